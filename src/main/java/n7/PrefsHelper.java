package n7;

import android.content.Context;

import prefs.UserPreferences;

/**
 * The "userinfo" preferences under FuelDetailsRtoActivity's name; prefs.UserPreferences does the work.
 */
public class PrefsHelper extends UserPreferences {
    public PrefsHelper(Context context) {
        super(context);
    }
}
