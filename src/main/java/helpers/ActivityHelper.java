package helpers;

import android.app.Activity;
import android.content.Context;

import dlsupport.NetworkHelper;

/** The licence screens' helper under the name the result screen uses. */
public class ActivityHelper extends NetworkHelper {

    public ActivityHelper(Context context, Activity activity) {
        super(context, activity);
    }
}
