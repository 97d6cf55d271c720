/*
 * Static helpers the screens call. prepare records the current screen and keeps the soft keyboard
 * hidden on entry. The back helpers finish the screen, either directly or after a Yes/No prompt.
 * The dialog helpers show one-button alerts.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import com.tool.rtovehicalinfo.R;

/**
 * Screen setup, back handling, keyboard and message dialogs shared by the screens.
 */
public class DialogUtils {

    /** The screen set up last; messages with no screen of their own (ErrorRunnable) show on it. */
    public static Activity activity;

    /**
     * Must run in each screen's setup, because ErrorRunnable shows its message on whichever
     * activity was stored here last.
     */
    public static void prepare(Activity activity) {
        DialogUtils.activity = activity;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /** Back: leaves the screen. */
    public static void handleBackPress(Activity activity) {
        activity.finish();
    }

    /** Back on the owner lookup: asks before leaving the screen. */
    public static void showExitDialog(final Activity activity) {
        // Yes finishes the screen through handleBackPress; No has no listener, so it only closes
        // the dialog.
        new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.app_name))
                .setMessage("Do you want to leave this screen?")
                .setPositiveButton("Yes", (dialog, which) -> handleBackPress(activity))
                .setNegativeButton("No", null).show();
    }

    /**
     * Whitespace-only text counts as empty: "  " trims to "" and returns true.
     */
    public static boolean isEmptyText(String text) {
        return text == null || TextUtils.isEmpty(text.trim());
    }

    /**
     * Defaults to not cancelable, so only the OK button closes the dialog.
     */
    public static void showDialog(Activity activity, String title, String message) {
        showDialog(activity, title, message, false);
    }

    public static void showDialog(Activity activity, String title, String message, boolean cancelable) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton("OK", null).show();
    }

    public static void hideKeyboard(View view, Activity activity) {
        // The flag 0 hides the keyboard however it was opened; view must be attached to a window
        // to supply its token.
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
