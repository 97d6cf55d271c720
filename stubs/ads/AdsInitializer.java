package ads;

import android.content.Context;

import initialization.InitializationListener;

/**
 * Stand-in for AdMob's MobileAds.initialize (and a Preconditions-style argument check). There is
 * no ad SDK to start, so nothing is called back. startup, adsinit, a1 and a1.y_2 point here.
 */
public class AdsInitializer {
    public static void initialize(Context context, InitializationListener listener) {}

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
