package utils;

import android.app.Activity;

/** Same helpers as dialogs.DialogUtils. */
public class DialogUtils extends dialogs.DialogUtils {

    public static void setupActivity(Activity activity) {
        prepare(activity);
    }

    public static void closeActivity(Activity activity) {
        handleBackPress(activity);
    }

    public static boolean isEmpty(String text) {
        return isEmptyText(text);
    }
}
