package a1;

import android.content.Context;

import java.util.Objects;

/** Stand-in for a Preconditions null check, a(Object), and MobileAds.initialize, a(Context, c_2). */
public class y_2 {
    public static void a(Object reference) {
        Objects.requireNonNull(reference);
    }

    /** There is no ad SDK to start, as in ads.AdsInitializer: nothing is called back. */
    public static void a(Context context, y2.c_2 listener) {}
}
