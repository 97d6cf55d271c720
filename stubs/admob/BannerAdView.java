package admob;

import android.content.Context;

/** Stand-in for the AdMob banner AdView: ads.BannerAdView. */
public class BannerAdView extends ads.BannerAdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
