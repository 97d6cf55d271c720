package admob;

import android.content.Context;

/** Stand-in for the AdMob adaptive banner size: ads.AdSize. */
public class AdSize extends ads.AdSize {
    public static AdSize forWidth(Context context, int width) {
        return new AdSize();
    }
}
