/*
 * Exercises the owner lookup: the search form in FindOwnerNameDisplayActivity, its ownerListener
 * callbacks, the details screen and the saved-vehicle database. Server answers arrive on a
 * background thread, so await keeps draining the main looper until a value shows up. dialogMessage
 * waits for the first non-progress dialog, reads its message and resets the shadow so the next
 * call sees only newer dialogs. Other test classes also use await and text.
 */
package com.tool.rtovehicalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tool.rtovehicalinfo.activity.FindOwnerNameDisplayActivity;
import com.tool.rtovehicalinfo.activity.OwnerVehiclesDetailsActivity;

import data.VehicleDatabase;
import model.OwnerResponse;
import model.SavedVehicle;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OwnerLookupTest {

    FindOwnerNameDisplayActivity activity = Robolectric.buildActivity(FindOwnerNameDisplayActivity.class).setup().get();

    /** Idles the main looper until the value appears (a server answer comes on a background thread). */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        // Polls up to 200 times, 50 ms apart, for about ten seconds. It idles before each read so
        // that callbacks posted from the worker thread run. The first non-null value is returned,
        // and a Supplier that stays null fails the test.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.get();
            if (found != null) return found;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Fills the three fields and clicks search without waiting, so callers await whatever follows.
     */
    void search(String state, String series, String number) {
        ((EditText) activity.findViewById(R.id.editFindStateCode)).setText(state);
        ((EditText) activity.findViewById(R.id.editFindCerise)).setText(series);
        ((EditText) activity.findViewById(R.id.editFindNumber)).setText(number);
        activity.findViewById(R.id.btnSearch).performClick();
    }

    String dialogMessage() throws InterruptedException {
        // A ProgressDialog counts as not yet answered, so the wait continues until the please-wait
        // dialog is replaced by a message dialog.
        AlertDialog dialog = await(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog ? null
                : ShadowAlertDialog.getLatestAlertDialog());
        // Reset so a later call cannot return this same dialog again.
        ShadowAlertDialog.reset();
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void knownNumberShowsItsOwnerAndIsSavedOnce() throws Exception {
        standin.StandInServer.start();
        search("MH12", "AB", "1234");
        // The details intent is started only after the answer arrives, so the test waits for it.
        Intent intent = await(() -> shadowOf(activity).getNextStartedActivity());
        OwnerVehiclesDetailsActivity details = Robolectric.buildActivity(OwnerVehiclesDetailsActivity.class, intent).setup().get();
        assertEquals("RAHUL S PATIL", text(details, R.id.tvOwnerName));
        assertEquals("MH12AB1234", text(details, R.id.tvVehicleNumber));
        assertEquals("PUNE RTO, Maharashtra", text(details, R.id.tvRegistrationAuthority));
        assertEquals("MA3EWDE1S00123456", text(details, R.id.tvChasisNumber));
        // The search fields are cleared once the details screen is launched.
        assertEquals("", text(activity, R.id.editFindStateCode));

        // Showing the same record a second time still leaves a single saved row for recordId 1001,
        // so saving does not duplicate it.
        Robolectric.buildActivity(OwnerVehiclesDetailsActivity.class, intent).setup();
        ArrayList<SavedVehicle> saved = new VehicleDatabase(activity).getSavedVehicles();
        assertEquals(1, saved.size());
        assertEquals("1001", saved.get(0).recordId);
        assertEquals("K12MN4567890", saved.get(0).engineNumber);
    }

    @Test
    public void blankMalformedUnknownAndOfflineSearchesShowTheirMessage() throws Exception {
        standin.StandInServer.start();
        // A series of only a space counts as blank and is rejected before any request.
        search("MH12", " ", "1234");
        assertEquals(activity.getString(R.string.data_not_blank), dialogMessage());
        // A series that contains a digit is rejected as a malformed number.
        search("MH12", "A1", "1234");
        assertEquals(activity.getString(R.string.valid_number_alert), dialogMessage());
        // For an unknown number, the server's no-record text shows in a dialog and no details
        // screen starts.
        search("MH12", "AB", "9999");
        assertEquals("No record found for this vehicle number", dialogMessage());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        // With both mobile and Wi-Fi info removed, the screen treats the device as offline and
        // shows a toast instead of searching.
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        search("MH12", "AB", "1234");
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // no please-wait dialog: no request went out
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void failuresShowTheServerMessageOrTheGenericOne() throws Exception {
        // The listener is called directly, with no server. A failure carrying an OwnerResponse
        // shows that response's message.
        OwnerResponse answer = new OwnerResponse();
        answer.message = "Server busy";
        activity.ownerListener.onFailure(answer);
        assertEquals("Server busy", dialogMessage());
        // Any other failure object, such as an IOException, falls back to the generic try-again
        // text. So does a success payload that is not an OwnerResponse.
        activity.ownerListener.onFailure(new java.io.IOException("refused"));
        assertEquals(activity.getString(R.string.smthing_try_agains), dialogMessage());
        activity.ownerListener.onSuccess("not an answer");
        assertEquals(activity.getString(R.string.smthing_try_agains), dialogMessage());
    }
}
