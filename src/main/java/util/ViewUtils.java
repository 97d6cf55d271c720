/*
 * Stateless static helpers; none of them keeps a reference to what it is passed.
 */
package util;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Display metrics, the main-thread Handler a loading dialog's delayed task runs on, banner request
 * builders and the parts of a vehicle number joined.
 */
public class ViewUtils {

    public static DisplayMetrics getMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Display.getMetrics fills the new object in place, so each call returns its own copy.
        display.getMetrics(metrics);
        return metrics;
    }

    public static Handler handlerFor(ProgressDialog dialog) {
        // Each call makes a new Handler bound to the main looper, so tasks posted through it run
        // on the main thread.
        return new Handler(Looper.getMainLooper());
    }

    /** A new request builder for the banner. */
    public static AdRequest.Builder newRequestBuilder(AdView adView, AdSize adSize) {
        // Returns an empty builder; the caller adds anything further before build().
        return new AdRequest.Builder();
    }

    /** Joins the parts of a vehicle number, e.g. "MH12", "AB", "1234" into "MH12AB1234". */
    public static String combineNumber(String first, String second, String third) {
        // Java string joining writes a null part as the text "null".
        return combineNumber(first, second) + third;
    }

    public static String combineNumber(String first, String second) {
        return first + second;
    }
}
