/*
 * Drives the driving-licence search screen under Robolectric. search fills the number and
 * date-of-birth fields and taps search, and waitFor pumps the main looper while the lookup runs on
 * another thread. The three tests cover a found licence opening Result with its table, a date of
 * birth that does not match showing an alert, and the offline path, where the screen warns yet
 * still checks its fields and fills the date from the picker.
 */
package com.tool.rtovehicalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tool.rtovehicalinfo.activity.dl.MainActivityDL;
import com.tool.rtovehicalinfo.activity.dl.Result;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DlStatusTest {
    MainActivityDL activity;

    @Before
    public void startSite() throws Exception {
        // Runs before every test, so each search has StandInServer started.
        StandInServer.start();
    }

    void search(String number, String dateOfBirth) {
        activity = Robolectric.buildActivity(MainActivityDL.class).setup().get();
        ((EditText) activity.findViewById(R.id.reg1)).setText(number);
        ((EditText) activity.findViewById(R.id.reg3)).setText(dateOfBirth);
        activity.findViewById(R.id.btn_search).performClick();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 50 ms for up to 20 seconds; each pass first fails with "timed out" once the
        // deadline has passed, then runs the queued main-looper tasks so posted results can land
        // before the condition is checked again.
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); Thread.sleep(50)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String cell(ViewGroup table, int row, int column) {
        // Rows are child ViewGroups of the table; column 0 is the label cell and column 1 the
        // value, as the Name row shows.
        return ((TextView) ((ViewGroup) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    @Test
    public void knownLicenceShowsItsFifteenRowsInResult() throws Exception {
        // The number is typed in lower case and row 0 shows it in upper case, so its case is
        // normalised on the way to the result table.
        search("dl0420150098765", "21-11-1992");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // By the time the next activity has been started, the loading dialog is already dismissed.
        assertFalse(activity.loadingDialog.isShowing());
        Result result = Robolectric.buildActivity(Result.class, intent).setup().get();
        ViewGroup table = result.findViewById(R.id.tableView);
        assertEquals(15, table.getChildCount());
        assertEquals("DL0420150098765", cell(table, 0, 1));
        assertEquals("ACTIVE", cell(table, 2, 1));
        assertEquals("Name", cell(table, 3, 0));
        assertEquals("PRIYA SHARMA", cell(table, 3, 1));
        assertEquals("RTO JANAKPURI", cell(table, 5, 1));
        assertEquals("20-11-2042", cell(table, 7, 1));
        assertEquals("01-02-2018", cell(table, 9, 1));
        assertEquals("MCWG", cell(table, 13, 1));
        assertEquals("02-02-2015", cell(table, 14, 1));
    }

    @Test
    public void wrongDateOfBirthShowsDataNotFound() throws Exception {
        // Only the date of birth differs from the found case, by one day, so a match needs both
        // fields.
        search("DL0420150098765", "22-11-1992");
        waitFor(() -> !activity.loadingDialog.isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Data Not Found", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Closing the alert starts no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkWarnsAndFormStillChecksFieldsAndPicksDate() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, the screen warns as soon as it is created.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity = Robolectric.buildActivity(MainActivityDL.class).setup().get();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection", shadowOf(warning).getTitle().toString());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(warning.isShowing());

        EditText number = activity.findViewById(R.id.reg1);
        EditText dateOfBirth = activity.findViewById(R.id.reg3);
        // An empty number is flagged first; with a number but no date the date field is flagged,
        // and neither case shows the loading dialog.
        activity.findViewById(R.id.btn_search).performClick();
        assertEquals("Please enter DL number", number.getError().toString());
        number.setText("MH1220110012345");
        activity.findViewById(R.id.btn_search).performClick();
        assertEquals("Please your Date of Birth", dateOfBirth.getError().toString());
        assertFalse(activity.loadingDialog.isShowing());

        activity.findViewById(R.id.btn_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so 2 is March and the field reads 05-03-2000, day
        // first.
        picker.updateDate(2000, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05-03-2000", dateOfBirth.getText().toString());
    }
}
