/*
 * Lists the saved records as OwnerDetails by copying getSavedVehicles into a new list that callers
 * may change without touching the store.
 */
package data;

import android.content.Context;

import java.util.ArrayList;

import model.OwnerDetails;

/**
 * The search history's name for VehicleDatabase's store.
 */
public class SearchHistoryDbHelper extends VehicleDatabase {
    public SearchHistoryDbHelper(Context context) {
        super(context);
    }

    public ArrayList<OwnerDetails> getAllHistory() {
        return new ArrayList<>(getSavedVehicles());
    }
}
