package t2;

import android.content.Context;

/** Stand-in for the AdMob adaptive banner size: ads.AdSize. */
public class e_2 extends ads.AdSize {
    public static e_2 a(Context context, int width) {
        return new e_2();
    }
}
