package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AdMob InterstitialAd. No ad is ever served: each load reports a failure to the
 * listener; nothing shows. admob.InterstitialAdWrapper extends it.
 */
public class InterstitialAdWrapper {
    /** AdMob's failure code for "no ad to serve". */
    public static final int ERROR_CODE_NO_FILL = 3;

    public t2.b_2 listener;
    public final Loader controller = new Loader(), ad = controller, adManager = controller, delegate = controller;

    public InterstitialAdWrapper(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(t2.b_2 listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isReady() {
        return isLoaded();
    }

    public class Loader {
        /** Posted, so a listener set just after the load call still hears of the failure. */
        public void loadAd(AdRequest request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.a(ERROR_CODE_NO_FILL);
            });
        }

        public void load(AdRequest request) {
            loadAd(request);
        }

        public void show() {}
    }
}
