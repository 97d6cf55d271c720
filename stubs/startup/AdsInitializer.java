package startup;

import android.content.Context;

import adstatus.AdsInitListener;

/** Stand-in for AdMob's MobileAds.initialize: ads.AdsInitializer, nothing is called back. */
public class AdsInitializer extends ads.AdsInitializer {
    public static void initialize(Context context, AdsInitListener listener) {}
}
