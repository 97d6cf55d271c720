package adsinit;

import android.content.Context;

import initialization.OnInitializationCompleteListener;

/** Stand-in for AdMob's MobileAds.initialize: ads.AdsInitializer. */
public class AdsInitializer {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        ads.AdsInitializer.initialize(context, listener);
    }
}
