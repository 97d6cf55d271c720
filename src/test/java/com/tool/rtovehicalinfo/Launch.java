/*
 * Runs the app's first screen, or any activity class named by the activity system property, inside
 * Robolectric and prints its visible view tree to standard output. start brings up StandInServer,
 * builds the activity through setup, drains the main looper, then hands the decor view to print,
 * which walks the tree depth first.
 */
package com.tool.rtovehicalinfo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tool.rtovehicalinfo.activity.SelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Not a test: the host's part of the README's start command. Starts the stand-in servers, then the
 * launcher (or the activity named by -Dactivity=...) under Robolectric, and prints each visible
 * view's id and text.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /**
     * Declared as a JUnit test only so the Robolectric runner provides an Android environment; it
     * asserts nothing.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        StandInServer.start();
        String name = System.getProperty("activity", SelectionActivity.class.getName());
        // An unknown class name throws ClassNotFoundException out of the test. The cast is
        // unchecked, so a class that is not an Activity is not rejected at this point.
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name)).setup().get();
        // Runs the work posted during setup so that views filled in by posted callbacks show their
        // final text.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + name);
        print(activity, activity.getWindow().getDecorView(), "");
    }

    /**
     * Skips a view that is not VISIBLE together with its whole subtree; otherwise prints the view
     * if it has output and recurses into its children with two more spaces of indent.
     */
    private static void print(Activity activity, View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        // Only ids whose top byte is 0x7f are resolved to an entry name; NO_ID and any other id
        // leave id empty.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f) {
            id = activity.getResources().getResourceEntryName(view.getId());
        }
        // Every TextView, including buttons and edit fields, gets a quoted text even when its text
        // is empty, so every TextView prints a line.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A container with no resolved id is not printed, but its children are still walked.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(activity, group.getChildAt(i), indent + "  ");
            }
        }
    }
}
