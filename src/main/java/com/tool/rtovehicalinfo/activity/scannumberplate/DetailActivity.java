/*
 * Runs the parent's owner-details setup, then prepares a non-cancelable loading dialog and loads a
 * Facebook interstitial whose events go to DetailAdListener. DetailDismissTask is posted to run on
 * the main thread five seconds later.
 */
package com.tool.rtovehicalinfo.activity.scannumberplate;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.InterstitialAd;
import com.tool.rtovehicalinfo.R;
import com.tool.rtovehicalinfo.activity.OwnerVehiclesDetailsActivity;

import listeners.DetailAdListener;
import listeners.DetailDismissTask;

/**
 * The scan screen's vehicle details: OwnerVehiclesDetailsActivity's screen with a Facebook
 * interstitial, as its sibling screens have.
 */
public class DetailActivity extends OwnerVehiclesDetailsActivity {
    public InterstitialAd interstitialAd;
    public ProgressDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent builds the screen first; the ad work below only adds to it.
        super.onCreate(savedInstanceState);
        loadingDialog = new ProgressDialog(this, R.style.FbAdDialogStyle);
        loadingDialog.setMessage("Loading Ads..");
        new Handler(Looper.getMainLooper()).postDelayed(new DetailDismissTask(this), 5000);
        loadingDialog.setCancelable(false);
        interstitialAd = new InterstitialAd(this, getString(R.string.fbinterstitial));
        // The listener is attached before loadAd so no load event is missed.
        interstitialAd.setAdListener(new DetailAdListener(this));
        interstitialAd.loadAd();
    }
}
