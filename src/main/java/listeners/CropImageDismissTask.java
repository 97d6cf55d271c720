/*
 * If CropImageActivity's loading dialog is still showing, closes it and drops the ad reference, so
 * a later onAdLoaded in CropImageAdListener finds null and shows nothing.
 */
package listeners;

import com.tool.rtovehicalinfo.activity.scannumberplate.CropImageActivity;

public class CropImageDismissTask implements Runnable{
    public final CropImageActivity activity;

    public CropImageDismissTask(CropImageActivity activity){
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
