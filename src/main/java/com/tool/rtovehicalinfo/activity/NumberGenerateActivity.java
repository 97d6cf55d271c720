/*
 * Builds the number-series input screen and sends its start, end and repeat inputs, after
 * validation by one shared click listener, to GenerateNumberListActivity as int extras. onCreate
 * starts the loading-dialog timer and the Facebook interstitial load. It also posts the two banner
 * loads onto their containers so they run later on the UI thread. The banner AdViews are created
 * by those posted runnables and then follow the pause, resume and destroy lifecycle, which is why
 * every lifecycle method null-checks them. The AdMob interstitial loaded in the latest onResume is
 * the one shown after a successful generate.
 */
package com.tool.rtovehicalinfo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tool.rtovehicalinfo.R;

import data.AppConfig;

import util.ViewUtils;

import ui.NumberAdListener;
import ui.NumberAdmobListener;
import ui.NumberDismissTask;

import dialogs.DialogUtils;

/**
 * Screen that collects a start number, an end number and a repeat count, then opens
 * GenerateNumberListActivity with them. It also hosts two adaptive banners and two interstitials:
 * one from the Facebook SDK, loaded once here, and one through AdMob's InterstitialAd, reloaded on
 * every resume.
 */
public class NumberGenerateActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and read by clickListener; that is sound because onCreate is also what
     * attaches the listener, so no click can arrive first.
     */
    public EditText startNumberField, endNumberField;
    public RelativeLayout repeatCountLayout;
    public TextView repeatCountView;
    public Button generateButton;
    public ImageView backButton;
    /**
     * Null until onCreate assigns it; used as the context for DialogUtils, AppConfig messages, the
     * Intent and the picker dialog.
     */
    public Activity activity;

    public AdView topBannerAd;
    public FrameLayout topAdContainer;
    public AdView bottomBannerAd;
    public FrameLayout bottomAdContainer;
    /**
     * Fully qualified to tell it apart from the Facebook InterstitialAd imported above; a new
     * instance replaces it on every onResume.
     */
    public com.google.android.gms.ads.InterstitialAd interstitialAd;
    public ProgressDialog loadingDialog;
    public InterstitialAd fbInterstitial;

    @Override
    public void onBackPressed() {
        // Does not call super.onBackPressed(); whether the screen closes is left to
        // DialogUtils.handleBackPress, after AppState.onBackNavigation has run. The back icon
        // routes here too.
        AppState.onBackNavigation();
        DialogUtils.handleBackPress(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_number_generate);

        loadingDialog = new ProgressDialog(NumberGenerateActivity.this, R.style.FbAdDialogStyle);
        loadingDialog.setMessage("Loading Ads..");
        // The handler that ViewUtils.handlerFor returns for the dialog runs NumberDismissTask 5000
        // ms after onCreate, whatever state the ads are in by then.
        ViewUtils.handlerFor(loadingDialog).postDelayed(new NumberDismissTask(this), 5000L);
        // Non-cancelable, so the back key cannot close the dialog while it is showing.
        loadingDialog.setCancelable(false);

        // Instantiate an InterstitialAd object.
        fbInterstitial = new InterstitialAd(this, getString(R.string.fbinterstitial));

        // Set listeners for the Interstitial Ad
        fbInterstitial.setAdListener(new NumberAdListener(this));

        // Initiate Ads
        fbInterstitial.loadAd();

        // The completion callback is empty, so nothing below waits for initialization to finish
        // before requesting banners.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        topAdContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        bottomAdContainer = (FrameLayout) findViewById(R.id.ad_view_container1);

        // post() defers the load to a later pass of the UI thread's queue, when the container may
        // already have its laid-out width; loadTopBannerAd falls back to the display width if it
        // still reads 0.
        topAdContainer.post(new Runnable() {
            @Override
            public void run() {
                postTopBannerLoad(NumberGenerateActivity.this);
            }
        });

        // Same deferral for the bottom container, which gets its own AdView from
        // loadBottomBannerAd.
        bottomAdContainer.post(new Runnable() {
            @Override
            public void run() {
                postBottomBannerLoad(NumberGenerateActivity.this);
            }
        });

        // Assigned after the banner runnables are posted, but those use
        // NumberGenerateActivity.this rather than this field, so the order does not affect them.
        activity = this;
        DialogUtils.prepare(activity);

        backButton = (ImageView) findViewById(R.id.ibtnBack);
        startNumberField = (EditText) findViewById(R.id.edtStartFrom);
        endNumberField = (EditText) findViewById(R.id.edtEndFrom);
        repeatCountLayout = (RelativeLayout) findViewById(R.id.rlSelectRepeatCount);
        repeatCountView = (TextView) findViewById(R.id.tvRepeatCount);
        generateButton = (Button) findViewById(R.id.btnGenerateNumber);

        // All three views share clickListener, which tells them apart by view id.
        backButton.setOnClickListener(clickListener);
        repeatCountLayout.setOnClickListener(clickListener);
        generateButton.setOnClickListener(clickListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume builds and loads a fresh AdMob interstitial, so coming back from
        // GenerateNumberListActivity prepares a new ad for the next generate.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_inter));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new NumberAdmobListener(this));

        // Can be null on the first resume after onCreate, before the posted banner load has run.
        if (topBannerAd != null) {
            topBannerAd.resume();
        }

        if (bottomBannerAd != null) {
            bottomBannerAd.resume();
        }
    }

    /**
     * Builds a new top AdView, swaps it into the container and requests an anchored adaptive
     * banner as wide as the container in dp. Example: 1080 px at density 3.0 gives 1080 / 3.0 =
     * 360 dp; the int cast drops any fraction, so 1079 px gives 359.
     */
    public final void loadTopBannerAd() {
        topBannerAd = new AdView(this);
        topBannerAd.setAdUnitId(getString(R.string.Admob_Banner));
        // Clears whatever the container held, so it holds only this banner.
        topAdContainer.removeAllViews();
        topAdContainer.addView(topBannerAd);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = ViewUtils.getMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = topAdContainer.getWidth();
        // A width of 0 means the container has not been laid out yet, so the full display width in
        // pixels is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // ViewUtils.newRequestBuilder receives both the AdView and the computed size; the builder
        // it returns is finished and built here.
        AdRequest.Builder builder = ViewUtils.newRequestBuilder(topBannerAd, adSize);
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        topBannerAd.loadAd(adRequest);


    }

    /**
     * Same steps as loadTopBannerAd for the bottom container, with the same zero-width fallback
     * and px-to-dp division.
     */
    public final void loadBottomBannerAd() {
        bottomBannerAd = new AdView(this);
        bottomBannerAd.setAdUnitId(getString(R.string.Admob_Banner));
        bottomAdContainer.removeAllViews();
        bottomAdContainer.addView(bottomBannerAd);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = ViewUtils.getMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = bottomAdContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        AdRequest.Builder builder = ViewUtils.newRequestBuilder(bottomBannerAd, adSize);
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        bottomBannerAd.loadAd(adRequest);
    }

    /**
     * Static forwarder called by the runnable posted in onCreate; it only invokes the instance
     * method.
     */
    public static void postTopBannerLoad(NumberGenerateActivity activity) {
        activity.loadTopBannerAd();
    }

    public static void postBottomBannerLoad(NumberGenerateActivity activity) {
        activity.loadBottomBannerAd();
    }

    @Override
    public void onDestroy() {
        // The banners are destroyed before super.onDestroy() and the Facebook interstitial after
        // it.
        if (topBannerAd != null) {
            topBannerAd.destroy();
        }
        if (bottomBannerAd != null) {
            bottomBannerAd.destroy();
        }
        // Some resources cannot be explicitly freed, so assigning it to null tells
        // the garbage collector that now it can free the resources if required
        super.onDestroy();
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
            fbInterstitial = null;
        }
    }

    @Override
    public void onPause() {
        // Banners are paused before super.onPause() and resumed after super.onResume(), so they
        // are paused while the activity is in the background.
        if (topBannerAd != null) {
            topBannerAd.pause();
        }
        if (bottomBannerAd != null) {
            bottomBannerAd.pause();
        }
        super.onPause();
    }

    /**
     * Initialized as a field, so it already exists when onCreate attaches it to the three views.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btnGenerateNumber) {
                // Inputs are trimmed, so " 1234 " validates as "1234".
                String startLimit = startNumberField.getText().toString().trim();
                String endLimit = endNumberField.getText().toString().trim();
                String repeats = repeatCountView.getText().toString().trim();

                // Checks run in this order and stop at the first failure, each showing one
                // message: empty start, empty end, start shorter than 4 characters, end shorter
                // than 4, no repeat count picked, then start greater than end.
                if (DialogUtils.isEmptyText(startLimit)) {
                    AppConfig.showMessage(activity, getString(R.string.vali_start_number));
                } else if (DialogUtils.isEmptyText(endLimit)) {
                    AppConfig.showMessage(activity, getString(R.string.valid_end_number));
                } else if (startLimit.length() < 4) {
                    AppConfig.showMessage(activity, getString(R.string.valid_ln_start));

                } else if (endLimit.length() < 4) {
                    AppConfig.showMessage(activity, getString(R.string.valid_ln_end));

                } else if (repeats.equalsIgnoreCase(getString(R.string.select_repeat_count))) {
                    AppConfig.showMessage(activity, getString(R.string.valid_repet_count));

                } else if (Integer.parseInt(startLimit) > Integer.parseInt(endLimit)) {
                    AppConfig.showMessage(activity, getString(R.string.select_valid));
                } else {
                    DialogUtils.hideKeyboard(generateButton, activity);
                    // Sent as SENTIMENT_NUMBER, so the next screen gets a non-null int[] of length
                    // 0.
                    int[] sentiNumber = new int[0];
                    Intent intent = new Intent(activity, GenerateNumberListActivity.class);
                    intent.putExtra("START_SERIES", Integer.parseInt(startLimit));
                    intent.putExtra("END_SERIES", Integer.parseInt(endLimit));
                    // Once the placeholder check has passed, the repeat text is expected to be one
                    // of the picker's values "1" to "4", parsed here to an int.
                    intent.putExtra("REPEATS", Integer.parseInt(repeats));
                    intent.putExtra("SENTIMENT_NUMBER", sentiNumber);
                    startActivity(intent);

                    // reset inputs
                    startNumberField.setText("");
                    // The fields are cleared after startActivity, so a user who comes back sees an
                    // empty form with the placeholder repeat text.
                    endNumberField.setText("");
                    repeatCountView.setText(getString(R.string.select_repeat_count));
                    startNumberField.requestFocus();

                    // show Interstitial ad after number generate
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        // The ad shows only if the one created in the latest onResume has finished
                        // loading; otherwise the generate goes ahead with no ad.
                        interstitialAd.show();
                    }
                }
            } else if (id == R.id.ibtnBack) {
                onBackPressed();
            } else if (id == R.id.rlSelectRepeatCount) {
                // In the item callback, which is the tapped row's index into this array, so
                // tapping the third row sets the text to "3".
                CharSequence[] repeatOptions = {"1", "2", "3", "4"};
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(getString(R.string.select_repeat_count));
                builder.setItems(repeatOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        repeatCountView.setText(repeatOptions[which]);
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                // The animation style is written into the dialog window's layout params after
                // create() and before show().
                WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                wmlp.windowAnimations = R.style.DialogAnimation;
                dialog.show();
            }
        }
    };

}
