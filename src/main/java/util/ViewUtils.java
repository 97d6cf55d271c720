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
 * builders and StringBuilder helpers. The ViewUtils of utils, helper, helpers and viewutil extend
 * this one.
 */
public class ViewUtils {

    public static DisplayMetrics getMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    public static DisplayMetrics getDisplayMetrics(Display display) {
        return getMetrics(display);
    }

    public static DisplayMetrics metricsOf(Display display) {
        return getMetrics(display);
    }

    public static Handler dialogHandler(ProgressDialog dialog) {
        return new Handler(Looper.getMainLooper());
    }

    public static Handler handlerFor(ProgressDialog dialog) {
        return dialogHandler(dialog);
    }

    public static Handler getHandler(ProgressDialog dialog) {
        return dialogHandler(dialog);
    }

    /** A new request builder for the banner. */
    public static AdRequest.Builder sizedRequestBuilder(AdView adView, AdSize adSize) {
        return new AdRequest.Builder();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Capacity for a StringBuilder that starts with text and gets extra more characters. */
    public static int capacity(String text, int extra) {
        return text.length() + extra;
    }
}
