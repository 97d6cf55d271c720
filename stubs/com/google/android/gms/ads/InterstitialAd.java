// Stand-in for AdMob's InterstitialAd: every load reports "no fill" to the listener; nothing shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Posted, so a listener set just after the load call still hears of the failure. */
    public void loadAd(AdRequest adRequest) {
        // Posts even when no ad unit id was set; AdMob's loadAd throws IllegalStateException in
        // that case.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {}
}
