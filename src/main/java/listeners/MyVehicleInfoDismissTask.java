/*
 * If MyVehicleInfoActivity's adLoadingDialog is still showing, closes it and drops the ad
 * reference, so a later onAdLoaded in MyVehicleInfoAdListener finds null and shows nothing.
 */
package listeners;

import com.tool.rtovehicalinfo.activity.scannumberplate.MyVehicleInfoActivity;

public class MyVehicleInfoDismissTask implements Runnable{
    public final MyVehicleInfoActivity activity;

    public MyVehicleInfoDismissTask(MyVehicleInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        // Does nothing once the dialog is already gone, for example after the ad loaded or failed.
        if (this.activity.adLoadingDialog.isShowing()) {
            this.activity.adLoadingDialog.dismiss();
            this.activity.interstitialAd = null;
        }

    }
}
