package util;

import android.app.Activity;

/** Same helpers as dialogs.DialogUtils. */
public class DialogUtils extends dialogs.DialogUtils {

    public static void handleBack(Activity activity) {
        handleBackPress(activity);
    }
}
