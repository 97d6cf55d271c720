package ads;

import android.content.Context;

/** Stand-in for the AdMob adaptive banner size: ads.AdSize. */
public class BannerSize extends AdSize {
    public static BannerSize forWidth(Context context, int width) {
        return new BannerSize();
    }

    public static BannerSize adaptiveForWidth(Context context, int width) {
        return forWidth(context, width);
    }
}
