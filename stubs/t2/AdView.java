package t2;

import android.content.Context;

/** Stand-in for the AdMob banner AdView: ads.BannerAdView. */
public class AdView extends ads.BannerAdView {
    public AdView(Context context) {
        super(context);
    }
}
