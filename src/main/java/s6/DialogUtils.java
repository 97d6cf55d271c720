package s6;

import android.app.Activity;

/** Same helpers as dialogs.DialogUtils: show sets a screen up, hide leaves it. */
public class DialogUtils extends dialogs.DialogUtils {

    public static void show(Activity activity) {
        prepare(activity);
    }

    public static void hide(Activity activity) {
        handleBackPress(activity);
    }
}
