/*
 * Binds saved OwnerDetails records to row_search_history rows showing owner, number, model and
 * registration date. A row tap starts SearchHistoryDetailsRtoActivity with the whole record passed
 * as the extra "OWNER_DETAILS_SEARCH_OBJ". Share and delete taps go to the OnHistoryActionListener
 * instead. The constructor leaves that listener null, so the hosting screen must assign it before
 * either button is pressed.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.rtovehicalinfo.R;
import com.tool.rtovehicalinfo.activity.SearchHistoryDetailsRtoActivity;

import java.util.ArrayList;

import model.OwnerDetails;

/**
 * One row per saved record: tapping it opens its details, its controls share or delete it.
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<OwnerDetails> items;
    /**
     * Receives share and delete taps; the shown adapter code never removes a row itself, so
     * changing items and notifying the adapter is up to the listener.
     */
    public OnHistoryActionListener listener;

    public SearchHistoryAdapter(Activity activity, ArrayList<OwnerDetails> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryHolder(activity.getLayoutInflater().inflate(R.layout.row_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HistoryHolder row = (HistoryHolder) holder;
        final OwnerDetails item = items.get(position);
        row.ownerName.setText(item.ownerName);
        row.vehicleNumber.setText(item.vehicleNumber);
        row.makerModel.setText(item.makerModel);
        row.registrationDate.setText(item.registrationDate);
        // Listeners are set again on every bind, so a recycled row always acts on the record it
        // currently shows.
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, SearchHistoryDetailsRtoActivity.class)
                        .putExtra("OWNER_DETAILS_SEARCH_OBJ", item));
            }
        });
        row.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position the row was bound at, the record's id and its displayed
                // fields, so the listener can build the share text without looking the record up.
                listener.onShareClick(position, item.id, item.ownerName, item.vehicleNumber, item.makerModel,
                        item.registrationDate);
            }
        });
        row.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives the listener both the row position and the record id, so the row and its
                // record can each be identified.
                listener.onDeleteClick(position, item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class HistoryHolder extends RecyclerView.ViewHolder {
        public TextView ownerName, vehicleNumber, makerModel, registrationDate;
        public View shareButton, deleteButton;

        public HistoryHolder(View view) {
            super(view);
            ownerName = view.findViewById(R.id.tvOwnerName);
            vehicleNumber = view.findViewById(R.id.tvVehicleNumber);
            makerModel = view.findViewById(R.id.tvMakerModel);
            registrationDate = view.findViewById(R.id.tvRegistrationDate);
            shareButton = view.findViewById(R.id.share_btn);
            deleteButton = view.findViewById(R.id.delete_btn);
        }
    }

    /**
     * Implemented by the screen hosting the list; ownerId is the record's id field and pos is the
     * row position at bind time.
     */
    public interface OnHistoryActionListener {
        void onDeleteClick(int pos, String ownerId);

        void onShareClick(int pos, String ownerId, String ownerName, String vehicalNo, String modelMaker,
                          String regnDate);
    }
}
