/*
 * Shows each string of the numbers list in its own number_cell view, one grid cell per entry.
 */
package adapters;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.rtovehicalinfo.R;

import java.util.ArrayList;

/**
 * Grid cells of the generated numbers.
 */
public class NumberAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<String> numbers;

    public NumberAdapter(Activity activity, ArrayList<String> numbers) {
        this.activity = activity;
        this.numbers = numbers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the cell; the
        // layout's root view must be a TextView, since binding casts itemView to one.
        return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(R.layout.number_cell, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(numbers.get(position));
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }
}
