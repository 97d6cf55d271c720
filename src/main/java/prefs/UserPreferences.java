/*
 * Opens the private "userinfo" SharedPreferences once at construction; FuelPriceTest writes cityId
 * into the same file.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The "userinfo" preferences of a context.
 */
public class UserPreferences {
    public Context context;
    public SharedPreferences preferences;

    public UserPreferences(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
    }
}
