/*
 * Keeps the status site's two endpoints as static strings and gives each screen helpers bound to
 * its context and activity.
 */
package dlsupport;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The licence-status site's addresses and the screen's helpers for network work. */
public class NetworkHelper {
    /** Where the looked-up licence fields are posted. */
    public static String submitUrl = "https://parivahan.gov.in/rcdlstatus/submit";
    /** Where the status form's partial-ajax POST goes. */
    public static String ajaxUrl = "https://parivahan.gov.in/rcdlstatus/vahan/rcDlHome.xhtml";
    public final Context context;
    public final Activity activity;

    public NetworkHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public Map<String, List<String>> newPostParams() {
        // LinkedHashMap keeps insertion order, so the form fields are written in the order they
        // were put.
        return new LinkedHashMap<>();
    }

    /** Shows the message on the UI thread; may be called from any thread. */
    public void showMessage(String message) {
        // runOnUiThread runs the toast at once when already on the UI thread and posts it
        // otherwise; the toast is made with context, not activity.
        activity.runOnUiThread(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }
}
