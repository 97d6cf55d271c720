package ads;

import android.content.Context;

/**
 * Stand-in for the AdMob adaptive banner size. Banners here load nothing, so a size carries
 * nothing; ads.BannerSize, admob.AdSize, t2.AdSize and t2.e_2 extend it.
 */
public class AdSize {
    public static AdSize forWidth(Context context, int width) {
        return new AdSize();
    }

    public static AdSize getAdaptiveSize(Context context, int width) {
        return forWidth(context, width);
    }

    public static AdSize getAdaptiveBannerAdSize(Context context, int width) {
        return forWidth(context, width);
    }
}
