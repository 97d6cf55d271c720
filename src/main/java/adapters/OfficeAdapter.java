/*
 * Binds RtoOffice entries to row_office rows showing district, state and code, and reports a
 * tapped row's office through OnOfficeClickListener. The constructor does not set the listener;
 * the hosting screen assigns the public field before any row can be tapped.
 */
package adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.rtovehicalinfo.R;

import java.util.ArrayList;

import model.RtoOffice;

/**
 * Lists RTO offices (district, state and code); a tapped row is handed to the listener.
 */
public class OfficeAdapter extends RecyclerView.Adapter {

    public interface OnOfficeClickListener {
        void onOfficeClick(RtoOffice office);
    }

    public Activity activity;
    public ArrayList<RtoOffice> items;
    /**
     * Must be assigned before the first tap, because the click handler calls it without checking
     * for null.
     */
    public OnOfficeClickListener listener;

    public OfficeAdapter(Activity activity, ArrayList<RtoOffice> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OfficeHolder(activity.getLayoutInflater().inflate(R.layout.row_office, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfficeHolder row = (OfficeHolder) holder;
        final RtoOffice office = items.get(position);
        row.districtText.setText(office.district);
        row.stateText.setText(office.state);
        row.codeText.setText(office.code);
        // The office captured here is the one bound to this row; a recycled row gets a new
        // listener on each bind, so a tap always reports the office the row currently shows.
        row.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOfficeClick(office);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class OfficeHolder extends RecyclerView.ViewHolder {
        /**
         * The row's root view, kept so the click listener covers the whole row.
         */
        public View view;
        public TextView districtText, stateText, codeText;

        public OfficeHolder(View view) {
            super(view);
            this.view = view;
            districtText = view.findViewById(R.id.tvOfficeDistrict);
            stateText = view.findViewById(R.id.tvOfficeState);
            codeText = view.findViewById(R.id.tvOfficeCode);
        }
    }
}
