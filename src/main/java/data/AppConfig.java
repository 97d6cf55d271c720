/*
 * Static fields live as long as the process, so these counters carry over between screens until
 * the app is stopped.
 */
package data;

import android.app.Activity;
import android.widget.Toast;

/** Counters and flags shared by the screens. */
public class AppConfig {

    /** Opens of the owner lookup from the home menu, cycling between 1 and 2. */
    public static int vehicleInfoClicks = 1;
    /** Opens of the owner details screen, cycling between 1 and 2. */
    public static int clickCount = 1;
    public static int userMode;

    public static void showMessage(Activity activity, String message) {
        // The given activity serves as the toast's context.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
