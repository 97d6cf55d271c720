/*
 * Timed task that gives up on MainActivityDL's Facebook interstitial if the ad has still not
 * appeared.
 */
package dlsupport;

import com.tool.rtovehicalinfo.activity.dl.MainActivityDL;

public class DismissAdDialogTask implements Runnable {
    public final MainActivityDL activity;

    public DismissAdDialogTask(MainActivityDL activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The ad is only dropped while its loading dialog is still up.
        if (activity.adLoadingDialog.isShowing()) {
            activity.adLoadingDialog.dismiss();
            // Clearing the field makes FacebookAdListener.onAdLoaded skip an ad that arrives late.
            activity.facebookInterstitial = null;
        }
    }
}
