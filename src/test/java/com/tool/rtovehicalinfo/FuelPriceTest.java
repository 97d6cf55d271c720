/*
 * Checks the state list, which expands and collapses its cities in place, and the price screen it
 * opens, including the copy button and rows left as laid out. Both tests go through prices, which
 * waits for the screen's background price task and runs its main-thread result before any view is
 * read.
 */
package com.tool.rtovehicalinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.rtovehicalinfo.activity.FuelDetailsRtoActivity;
import com.tool.rtovehicalinfo.activity.StateActivity;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FuelPriceTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the whole class, before any screen loads.
        standin.StandInServer.start();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Starts the price screen from the intent and waits for its price task to post its result. */
    static FuelDetailsRtoActivity prices(Intent intent) throws Exception {
        FuelDetailsRtoActivity fuel = Robolectric.buildActivity(FuelDetailsRtoActivity.class, intent).setup().get();
        // The serial executor runs tasks one after another, so once this empty task completes, any
        // price task the screen queued there has finished its background work; the idle then runs
        // the result it posted.
        FutureTask<Void> after = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(after);
        after.get(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return fuel;
    }

    @Test
    public void stateExpandsAndCollapsesAndItsCityShowsItsPrices() throws Exception {
        StateActivity states = Robolectric.buildActivity(StateActivity.class).setup().get();
        RecyclerView list = states.findViewById(R.id.rvStates);
        // 11 laid-out rows with every state collapsed; tapping row 1 adds its 4 cities for 15
        // rows, so the next header sits at row 6 = 1 + 4 + 1.
        assertEquals(11, list.getChildCount());
        list.getChildAt(1).performClick();
        assertEquals(15, list.getChildCount());
        assertEquals("Ahmedabad", ((TextView) list.getChildAt(2)).getText().toString());
        assertEquals("Karnataka", ((TextView) list.getChildAt(6)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals(11, list.getChildCount());

        // Once re-expanded, row 5 is that state's fourth city, whose tap opens the price screen.
        list.getChildAt(1).performClick();
        list.getChildAt(5).performClick();
        Intent next = shadowOf(states).getNextStartedActivity();
        assertEquals(FuelDetailsRtoActivity.class.getName(), next.getComponent().getClassName());
        FuelDetailsRtoActivity fuel = prices(next);
        assertEquals("Rajkot", text(fuel, R.id.city_name));
        assertEquals("₹ 94.25", text(fuel, R.id.petrol_price));
        assertEquals("₹ 89.93", text(fuel, R.id.diesel_price));
        assertEquals("NA", text(fuel, R.id.lpg_price));
        fuel.findViewById(R.id.ll_copy).performClick();
        assertEquals("https://www.mypetrolprice.com/", ((ClipboardManager) fuel.getSystemService(Activity.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("Link Copied successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void priceNotANumberOrUnknownCityLeavesTheRowAsLaidOut() throws Exception {
        // The empty Intent makes the screen use the cityId stored in the userinfo preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", 0).edit().putString("cityId", "53").commit();
        FuelDetailsRtoActivity fuel = prices(new Intent());
        assertEquals("Kozhikode", text(fuel, R.id.city_name));
        assertEquals("₹ 94.88", text(fuel, R.id.diesel_price));
        // Here the LPG row stays empty, unlike the NA shown in the first test.
        assertEquals("", text(fuel, R.id.lpg_price));

        // An id with no matching city leaves even the name and petrol rows empty.
        RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", 0).edit().putString("cityId", "999").commit();
        fuel = prices(new Intent());
        assertEquals("", text(fuel, R.id.city_name));
        assertEquals("", text(fuel, R.id.petrol_price));
    }
}
