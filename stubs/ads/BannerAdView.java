package ads;

import android.content.Context;

/** Stand-in for the AdMob banner AdView: ads.AdViewBase. */
public class BannerAdView extends AdViewBase {
    public BannerAdView(Context context) {
        super(context);
    }
}
