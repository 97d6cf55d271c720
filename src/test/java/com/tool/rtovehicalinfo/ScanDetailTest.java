/*
 * Checks the manual search on the plate-scan screen. The four parts of a number are typed into
 * MainActivity's static fields and search is pressed. A known number opens DetailActivity with its
 * data, and an unknown one shows a no-record toast. Answers come from StandInServer on a
 * background thread, so both outcomes are awaited.
 */
package com.tool.rtovehicalinfo;

import static com.tool.rtovehicalinfo.OwnerLookupTest.await;
import static com.tool.rtovehicalinfo.OwnerLookupTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.tool.rtovehicalinfo.activity.scannumberplate.DetailActivity;
import com.tool.rtovehicalinfo.activity.scannumberplate.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanDetailTest {

    MainActivity scan;

    /**
     * Writes through MainActivity's static edit fields rather than through scan's views, so it
     * depends on those fields belonging to the instance built in the test. scan must be built
     * before this is called.
     */
    void type(String first, String second, String third, String fourth) {
        MainActivity.firstEdit.setText(first);
        MainActivity.secondEdit.setText(second);
        MainActivity.thirdEdit.setText(third);
        MainActivity.fourthEdit.setText(fourth);
        scan.findViewById(R.id.btn_search_info).performClick();
    }

    @Test
    public void knownNumberOpensItsDetailsAndUnknownOneTellsSo() throws Exception {
        standin.StandInServer.start();
        // Both permissions are granted before setup, so the activity starts with them already
        // held.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        scan = Robolectric.buildActivity(MainActivity.class).setup().get();

        type("KA", "05", "MX", "9876");
        Intent intent = await(() -> shadowOf(scan).getNextStartedActivity());
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        DetailActivity details = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("K VENKATESH", text(details, R.id.tvOwnerName));
        assertEquals("TATA MOTORS / NEXON XZ", text(details, R.id.tvMakerModel));

        type("KA", "05", "MX", "1111");
        // The failure shows only as a toast, so the wait polls the latest toast text.
        assertEquals("No record found for this vehicle number", await(ShadowToast::getTextOfLatestToast));
        assertNull(shadowOf(scan).getNextStartedActivity());
    }
}
