/*
 * If DetailActivity's loading dialog is still showing, closes it and drops the ad reference, so a
 * later onAdLoaded in DetailAdListener finds null and shows nothing.
 */
package listeners;

import com.tool.rtovehicalinfo.activity.scannumberplate.DetailActivity;

public class DetailDismissTask implements Runnable{
    public final DetailActivity activity;

    public DetailDismissTask(DetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        // Does nothing once the dialog is already gone, for example after the ad loaded or failed.
        if (this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
            this.activity.interstitialAd = null;
        }

    }
}
