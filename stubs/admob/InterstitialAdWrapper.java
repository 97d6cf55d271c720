package admob;

import android.content.Context;

/** Stand-in for the AdMob InterstitialAd: ads.InterstitialAdWrapper. */
public class InterstitialAdWrapper extends ads.InterstitialAdWrapper {
    public InterstitialAdWrapper(Context context) {
        super(context);
    }
}
