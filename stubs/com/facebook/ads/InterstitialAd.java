package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook Audience Network's InterstitialAd. No ad is ever served: each load reports
 * a failure to the listener; nothing shows.
 */
public class InterstitialAd implements Ad {
    /** Audience Network's code for "no ad to serve". */
    public static final int NO_FILL = 1001;

    public InterstitialAdListener listener;

    /**
     * Both arguments are ignored here; Audience Network uses the placement id to request an ad.
     */
    public InterstitialAd(Context context, String placementId) {}

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Posted, so a listener set just after this call still hears of the failure. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(this, new AdError(NO_FILL, "No fill"));
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    /** A destroyed ad calls its listener no more. */
    public void destroy() {
        listener = null;
    }
}
