/*
 * Creates vehicles.db with one table of ten text columns per looked-up vehicle. It inserts rows
 * from positional arguments and reads them all back as SavedVehicle objects. COLUMNS fixes the
 * order used by the table definition, the insert and the cursor reads, so all three must stay in
 * step.
 */
package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.SavedVehicle;

/**
 * The one store of looked-up records (table "contacts"), which the search history lists.
 */
public class VehicleDatabase extends SQLiteOpenHelper {
    /**
     * Order matters: insertVehicle pairs these names with its arguments by index, and
     * getSavedVehicles reads cursor columns 0 to 9 in this order.
     */
    public static final String[] COLUMNS = {"OwnerId", "ownerName", "vehicleNumber", "makerModel",
            "registrationDate", "fuelType", "vehicleClass", "registrationAuthority", "engineNumber", "chassisNumber"};

    public VehicleDatabase(Context context) {
        super(context, "vehicles.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // String.join puts " TEXT, " between the names and the literal adds the last " TEXT",
        // giving id INTEGER PRIMARY KEY, OwnerId TEXT, ownerName TEXT, and so on through
        // chassisNumber TEXT.
        db.execSQL("CREATE TABLE contacts (id INTEGER PRIMARY KEY, " + String.join(" TEXT, ", COLUMNS) + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long insertVehicle(String recordId, String ownerName, String vehicleNumber, String makerModel,
                              String registrationDate, String fuelType, String vehicleClass,
                              String registrationAuthority, String engineNumber, String chassisNumber) {
        String[] values = {recordId, ownerName, vehicleNumber, makerModel, registrationDate, fuelType,
                vehicleClass, registrationAuthority, engineNumber, chassisNumber};
        ContentValues row = new ContentValues();
        for (int i = 0; i < COLUMNS.length; i++) {
            row.put(COLUMNS[i], values[i]);
        }
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
        return getWritableDatabase().insert("contacts", null, row);
    }

    /**
     * All saved records, oldest first.
     */
    public ArrayList<SavedVehicle> getSavedVehicles() {
        ArrayList<SavedVehicle> vehicles = new ArrayList<>();
        // SQLite assigns the INTEGER PRIMARY KEY id column, which normally grows with each insert,
        // so sorting by it gives oldest first; id itself is not among the queried columns.
        try (Cursor cursor = getReadableDatabase().query("contacts", COLUMNS, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                SavedVehicle vehicle = new SavedVehicle();
                // Both id and recordId come from the OwnerId column, not from the table's own id.
                vehicle.id = vehicle.recordId = cursor.getString(0);
                vehicle.ownerName = cursor.getString(1);
                vehicle.vehicleNumber = cursor.getString(2);
                vehicle.makerModel = cursor.getString(3);
                vehicle.registrationDate = cursor.getString(4);
                vehicle.fuelType = cursor.getString(5);
                vehicle.vehicleClass = cursor.getString(6);
                vehicle.registrationAuthority = cursor.getString(7);
                vehicle.engineNumber = cursor.getString(8);
                vehicle.chassisNumber = cursor.getString(9);
                vehicles.add(vehicle);
            }
        }
        return vehicles;
    }
}
