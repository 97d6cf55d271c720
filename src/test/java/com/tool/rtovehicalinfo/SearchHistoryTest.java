/*
 * Covers search history. Records are saved by showing them on OwnerVehiclesDetailsActivity, listed
 * by SearchHistoryRtoActivity, then opened, shared, and deleted through a confirm dialog. lookedUp
 * seeds the database the way a real lookup does. rows finds list rows through their owner-name
 * views, and delete clicks a row's delete button and answers the dialog. The history screen is
 * built again after seeding so it reads the new records.
 */
package com.tool.rtovehicalinfo;

import static com.tool.rtovehicalinfo.OwnerLookupTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tool.rtovehicalinfo.activity.OwnerVehiclesDetailsActivity;
import com.tool.rtovehicalinfo.activity.SearchHistoryDetailsRtoActivity;
import com.tool.rtovehicalinfo.activity.SearchHistoryRtoActivity;

import data.SearchHistoryDbHelper;
import model.OwnerVehicle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    SearchHistoryRtoActivity history;

    /** Shows a looked-up record the way the lookup does, which saves it. */
    static void lookedUp(String id, String owner, String number, String authority) {
        // Only these fields are set and the rest keep their defaults. The details screen is set up
        // and never read, because the save it performs on display is what the test needs.
        OwnerVehicle vehicle = new OwnerVehicle();
        vehicle.id = id;
        vehicle.ownerName = owner;
        vehicle.vehicleNumber = number;
        vehicle.makerModel = "HONDA / CITY";
        vehicle.registrationDate = "01-Jan-2020";
        vehicle.registrationAuthority = authority;
        Robolectric.buildActivity(OwnerVehiclesDetailsActivity.class,
                new Intent().putExtra("OWNER_DETAILS_OBJ", vehicle)).setup();
    }

    /**
     * Appends matches to the caller's list in the same depth-first order as
     * QuestionScreensTest.find.
     */
    static void find(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /** The list's rows, found by their owner-name view. */
    List<View> rows() {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> names = new ArrayList<>();
        find(history.findViewById(R.id.rvSearchHistory), R.id.tvOwnerName, names);
        List<View> rows = new ArrayList<>();
        // Each row is taken to be the direct parent of its owner-name view, so findViewById on it
        // reaches that row's buttons.
        for (View name : names) rows.add((View) name.getParent());
        return rows;
    }

    /**
     * button is a DialogInterface BUTTON constant. The dialog's title is checked before that
     * button is pressed.
     */
    void delete(int row, int button) {
        rows().get(row).findViewById(R.id.delete_btn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confirm Delete?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(button).performClick();
    }

    @Test
    public void savedRecordsAreListedOpenedSharedAndDeletedOnlyAfterYes() {
        history = Robolectric.buildActivity(SearchHistoryRtoActivity.class).setup().get();
        // With nothing saved yet, the empty message is visible.
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvHistoryEmpty).getVisibility());

        lookedUp("1001", "RAHUL S PATIL", "MH12AB1234", "PUNE RTO");
        lookedUp("1002", "ANITA KUMARI", "DL3CAB0042", "SHEIKH SARAI");
        // A third lookup of 1001 adds no row, so three lookups leave two records.
        lookedUp("1001", "RAHUL S PATIL", "MH12AB1234", "PUNE RTO");
        history = Robolectric.buildActivity(SearchHistoryRtoActivity.class).setup().get();
        assertEquals(View.GONE, history.findViewById(R.id.tvHistoryEmpty).getVisibility());
        List<View> rows = rows();
        assertEquals(2, rows.size());
        // The repeated 1001 lookup does not move its row, so the 1002 record stays at index 1.
        assertEquals("ANITA KUMARI", ((TextView) rows.get(1).findViewById(R.id.tvOwnerName)).getText().toString());
        assertEquals("DL3CAB0042", ((TextView) rows.get(1).findViewById(R.id.tvVehicleNumber)).getText().toString());

        rows.get(1).performClick();
        SearchHistoryDetailsRtoActivity details = Robolectric.buildActivity(SearchHistoryDetailsRtoActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        assertEquals("ANITA KUMARI", text(details, R.id.tvOwnerName));
        assertEquals("SHEIKH SARAI", text(details, R.id.tvRegistrationAuthority));

        rows.get(0).findViewById(R.id.share_btn).performClick();
        // Sharing starts a chooser that carries the text inside its EXTRA_INTENT. Only the start
        // of the text is compared.
        Intent share = shadowOf(history).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "\nOWNER NAME:RAHUL S PATIL\nVEHICAL NAME:MH12AB1234\n MODEL MAKER:HONDA / CITY\nREGN DATE:01-Jan-2020\n"));

        // No keeps both rows. Each Yes removes one row and its database record, and after the last
        // one the empty message returns.
        delete(0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, rows().size());
        delete(0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, rows().size());
        assertEquals(1, new SearchHistoryDbHelper(history).getAllHistory().size());
        delete(0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rows().size());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvHistoryEmpty).getVisibility());
        assertEquals(0, new SearchHistoryDbHelper(history).getAllHistory().size());
    }
}
