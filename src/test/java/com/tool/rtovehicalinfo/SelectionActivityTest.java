/*
 * Walks the main menu. Each of nine icons must have an image and start its own screen, and that
 * screen must finish on back. The icons and screens arrays are paired by index. The test also
 * follows AppConfig.vehicleInfoClicks, a static counter that the menu and the owner lookup both
 * change.
 */
package com.tool.rtovehicalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.tool.rtovehicalinfo.activity.FindOwnerNameDisplayActivity;
import com.tool.rtovehicalinfo.activity.NumberGenerateActivity;
import com.tool.rtovehicalinfo.activity.QuestionBankActivity;
import com.tool.rtovehicalinfo.activity.RtoVehiclesOfficeActivity;
import com.tool.rtovehicalinfo.activity.SearchHistoryRtoActivity;
import com.tool.rtovehicalinfo.activity.SelectionActivity;
import com.tool.rtovehicalinfo.activity.StateActivity;
import com.tool.rtovehicalinfo.activity.TraficSignExamActivity;
import com.tool.rtovehicalinfo.activity.dl.MainActivityDL;
import com.tool.rtovehicalinfo.activity.scannumberplate.MainActivity;

import data.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SelectionActivityTest {

    @Test
    public void eachIconOpensItsScreenAndBackLeavesIt() {
        int[] icons = {R.id.ivVihicalInfo, R.id.ivSearchHistory, R.id.ivQuestionBank, R.id.ivTrafficSignals,
                R.id.ivRtoOffice, R.id.ivFuelPrice, R.id.ivNumberGenerate, R.id.ivScanNumber, R.id.ivDLSearch};
        Class<?>[] screens = {FindOwnerNameDisplayActivity.class, SearchHistoryRtoActivity.class,
                QuestionBankActivity.class, TraficSignExamActivity.class, RtoVehiclesOfficeActivity.class,
                StateActivity.class, NumberGenerateActivity.class, MainActivity.class, MainActivityDL.class};
        SelectionActivity menu = Robolectric.buildActivity(SelectionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Fixed to a known value before any click, so the checks after the loop do not depend on
        // what earlier code left in this static field.
        AppConfig.vehicleInfoClicks = 2;
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = menu.findViewById(icons[i]);
            assertNotNull(icon.getDrawable());
            icon.performClick();
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // asSubclass confirms each entry is an Activity. The screen is built from the started
            // intent, so it receives the menu's extras.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Back is pressed on the screen itself. Every screen except the owner lookup must
            // finish at once.
            screen.onBackPressed();
            if (i == 0) {
                // the owner lookup asks first; "Yes" leaves
                assertFalse(screen.isFinishing());
                ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The class name is the failure message, so a failure names the screen that did not
            // finish.
            assertTrue(screens[i].getName(), screen.isFinishing());
        }
        // the owner-lookup counter drops from 2 back to 1, then steps up again
        assertEquals(1, AppConfig.vehicleInfoClicks);
        menu.findViewById(R.id.ivVihicalInfo).performClick();
        assertEquals(2, AppConfig.vehicleInfoClicks);
        assertEquals(FindOwnerNameDisplayActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
