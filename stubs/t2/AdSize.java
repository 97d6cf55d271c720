package t2;

import android.content.Context;

/** Stand-in for the AdMob adaptive banner size: ads.AdSize. */
public class AdSize extends ads.AdSize {
    public static AdSize a(Context context, int width) {
        return new AdSize();
    }
}
