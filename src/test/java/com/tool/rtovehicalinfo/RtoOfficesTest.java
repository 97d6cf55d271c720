/*
 * Tests the RTO office list: searching by district or state in any case, clearing the search,
 * opening an office's details, and how back behaves while a search is open. rows idles and then
 * collects the district views with QuestionScreensTest.find, so each call reflects the current
 * filter. MalformedOffices overrides the JSON source to supply an office with no fields.
 */
package com.tool.rtovehicalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tool.rtovehicalinfo.activity.RtoVehiclesOfficeActivity;
import com.tool.rtovehicalinfo.activity.RtoVehiclesOfficeDetailsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RtoOfficesTest {

    RtoVehiclesOfficeActivity activity = Robolectric.buildActivity(RtoVehiclesOfficeActivity.class).setup().get();

    List<View> rows() {
        shadowOf(Looper.getMainLooper()).idle();
        return QuestionScreensTest.find(activity.findViewById(R.id.rvStateList), R.id.tvOfficeDistrict);
    }

    @Test
    public void searchNarrowsAnyCaseClearRestoresAndRowOpensDetails() {
        // The unfiltered list shows 24 offices.
        assertEquals(24, rows().size());
        activity.findViewById(R.id.ibtnSearch).performClick();
        ((EditText) activity.findViewById(R.id.editSearch)).setText("pUNE");
        List<View> found = rows();
        assertEquals(1, found.size());
        assertEquals("Pune", ((TextView) found.get(0)).getText().toString());
        ((EditText) activity.findViewById(R.id.editSearch)).setText("KARNATAKA");
        assertEquals(4, rows().size());

        ((View) rows().get(0).getParent()).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        RtoVehiclesOfficeDetailsActivity details = Robolectric.buildActivity(RtoVehiclesOfficeDetailsActivity.class, intent).setup().get();
        assertEquals("KA-01", ((TextView) details.findViewById(R.id.tvRtoCode)).getText().toString());
        assertEquals("560034", ((TextView) details.findViewById(R.id.tvPincode)).getText().toString());
        assertEquals("080-25533525", ((TextView) details.findViewById(R.id.tvPhoneNo)).getText().toString());

        // rlClose clears the search and brings back all 24 rows.
        activity.findViewById(R.id.rlClose).performClick();
        assertEquals(24, rows().size());
    }

    /** The screen as it runs when the first office in its asset has no fields. */
    public static class MalformedOffices extends RtoVehiclesOfficeActivity {
        @Override
        public String readOfficeJson() {
            return "[{}]";
        }
    }

    @Test
    public void searchWithNoOfficeParsedKeepsTheListEmpty() {
        activity = Robolectric.buildActivity(MalformedOffices.class).setup().get();
        activity.findViewById(R.id.ibtnSearch).performClick();
        ((EditText) activity.findViewById(R.id.editSearch)).setText("pune");
        assertTrue(rows().isEmpty());
    }

    @Test
    public void backClosesOpenSearchFirstThenLeaves() {
        activity.findViewById(R.id.ibtnSearch).performClick();
        ((EditText) activity.findViewById(R.id.editSearch)).setText("delhi");
        assertEquals(1, rows().size());
        // While a search is open, back only closes it and restores the full list. ibtnBack then
        // finishes the screen.
        activity.onBackPressed();
        assertEquals(24, rows().size());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.ibtnBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
