/*
 * Runs a lookup screen where the user types a vehicle registration into three fields. The screen
 * validates the combined text, checks for a mobile or Wi-Fi connection, and asks an owner-details
 * API for the record. The click listener leads into fetchOwnerDetails, which shows the inherited
 * progressDialog and enqueues a call whose result reaches ownerListener. That listener dismisses
 * the dialog and either opens OwnerVehiclesDetailsActivity with the first returned vehicle or
 * shows a message. Alongside this, the screen creates two adaptive banners after layout and ties
 * them to the lifecycle, loads a Facebook interstitial once, and rebuilds an AdMob interstitial on
 * every resume.
 */
package com.tool.rtovehicalinfo.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tool.rtovehicalinfo.R;

import java.util.ArrayList;

import api.OwnerApiClient;
import api.OwnerCallback;
import api.OwnerListener;

import common.ErrorRunnable;

import data.AppConfig;

import dialogs.DialogUtils;

import util.ViewUtils;

import model.OwnerResponse;
import model.OwnerVehicle;

import ui.FindOwnerAdListener;
import ui.FindOwnerAdmobListener;
import ui.FindOwnerDismissTask;
import ui.ProgressDialogHolder;

public class FindOwnerNameDisplayActivity extends ProgressDialogHolder {
    /**
     * Matched with String.matches, so the whole string must fit one of two forms; each (|-) allows
     * either nothing or one hyphen. The first form is 2–3 letters, 1–2 digits, exactly 2 letters
     * and 1–4 digits, so MH12AB1234 matches. The second form is 2–3 letters followed by 1–4
     * digits, so DL1234 matches. MH12A1234 fails both forms, because the middle block needs two
     * letters.
     */
    public String vehicleNumberPattern = "(([A-Za-z]){2,3}(|-)(?:[0-9]){1,2}(|-)(?:[A-Za-z]){2}(|-)([0-9]){1,4})|(([A-Za-z]){2,3}(|-)([0-9]){1,4})";
    public Button searchButton, echallanButton;
    public InterstitialAd interstitialAd;
    public AdView topBannerAd, bottomBannerAd;
    public FrameLayout topAdContainer, bottomAdContainer;
    public ProgressDialog progressDialog2;
    /**
     * Fully qualified because the simple name InterstitialAd is already taken by the Facebook
     * import.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;

    /**
     * Builds a fresh top banner on each call and sizes it to the width its container will show.
     */
    public final void loadTopBanner() {
        topBannerAd = new AdView(this);
        topBannerAd.setAdUnitId(getString(R.string.Admob_Banner));
        // Clearing the container first means a repeated call replaces the old banner instead of
        // stacking a second one.
        topAdContainer.removeAllViews();
        topAdContainer.addView(topBannerAd);

        DisplayMetrics displayMetrics = ViewUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float screenWidth = topAdContainer.getWidth();
        // A container that has not been laid out reports width 0, so the full display width is
        // used instead.
        if (screenWidth == 0f) {
            screenWidth = displayMetrics.widthPixels;
        }
        // Converts pixels to density-independent units, truncating toward zero. For example, 1080
        // px at density 2.75 gives 392.
        int adWidth = (int) (screenWidth / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        AdRequest.Builder adRequestBuilder = ViewUtils.newRequestBuilder(topBannerAd, adSize);
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        topBannerAd.loadAd(adRequest);
    }

    /**
     * Same steps as loadTopBanner, applied to bottomAdContainer and bottomBannerAd. Each banner is
     * sized from its own container's width.
     */
    public final void loadBottomBanner() {
        bottomBannerAd = new AdView(this);
        bottomBannerAd.setAdUnitId(getString(R.string.Admob_Banner));
        bottomAdContainer.removeAllViews();
        bottomAdContainer.addView(bottomBannerAd);

        DisplayMetrics displayMetrics = ViewUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float screenWidth = bottomAdContainer.getWidth();
        if (screenWidth == 0f) {
            screenWidth = displayMetrics.widthPixels;
        }
        int adWidth = (int) (screenWidth / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        AdRequest.Builder adRequestBuilder = ViewUtils.newRequestBuilder(bottomBannerAd, adSize);
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        bottomBannerAd.loadAd(adRequest);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new interstitial is built on every resume and replaces the previous one. Only the
        // latest one can be shown by showInterstitialAd.
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(getResources().getString(R.string.admob_inter));
        AdRequest adRequestInter = new AdRequest.Builder().build();
        admobInterstitial.loadAd(adRequestInter);

        admobInterstitial.setAdListener(new FindOwnerAdmobListener(this));

        // The banners are created only by the Runnables posted in onCreate, so either field may
        // still be null when a resume arrives first.
        if (topBannerAd != null) {
            topBannerAd.resume();
        }

        if (bottomBannerAd != null) {
            bottomBannerAd.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Both banners are destroyed before super.onDestroy. The Facebook interstitial is
        // destroyed after it, and nulling the field makes a repeated call skip it.
        if (topBannerAd != null) {
            topBannerAd.destroy();
        }
        if (bottomBannerAd != null) {
            bottomBannerAd.destroy();
        }
        super.onDestroy();

        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public void onPause() {
        // The banners are paused before super.onPause, mirroring onResume, where they are resumed
        // after super.onResume.
        if (topBannerAd != null) {
            topBannerAd.pause();
        }
        if (bottomBannerAd != null) {
            bottomBannerAd.pause();
        }
        super.onPause();
    }

    public static void showInterstitialAd(FindOwnerNameDisplayActivity activity) {
        // Nothing happens if the interstitial is absent or its ad has not finished loading. The
        // call never waits for the ad.
        if (activity.admobInterstitial != null && activity.admobInterstitial.isLoaded()) {
            activity.admobInterstitial.show();
        }
    }

    /**
     * Called from the Runnable posted to topAdContainer, so it runs on the main thread once that
     * post is processed; it only forwards to loadTopBanner.
     */
    public static void loadTopBannerLater(FindOwnerNameDisplayActivity activity) {
        activity.loadTopBanner();
    }


    /**
     * Counterpart for the Runnable posted to bottomAdContainer.
     */
    public static void loadBottomBannerLater(FindOwnerNameDisplayActivity activity) {
        activity.loadBottomBanner();
    }

    @Override
    public void onBackPressed() {
        AppState.reset();
        // super.onBackPressed is not called, so the back key does not close the activity here; the
        // exit dialog is shown instead. ibtnBack takes this same path.
        DialogUtils.showExitDialog(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_find_owner_name_display);
        // A dialog separate from the inherited progressDialog that fetchOwnerDetails uses. A
        // FindOwnerDismissTask is posted on the handler from ViewUtils.handlerFor to run 5000 ms
        // later.
        progressDialog2 = new ProgressDialog(this, R.style.FbAdDialogStyle);
        progressDialog2.setMessage("Loading Ads..");
        ViewUtils.handlerFor(progressDialog2).postDelayed(new FindOwnerDismissTask(this), 5000);
        progressDialog2.setCancelable(false);
        interstitialAd = new InterstitialAd(this, getString(R.string.fbinterstitial));

        // The listener is attached before loadAd so that callbacks from this load reach it.
        FindOwnerAdListener interstitialAdListener = new FindOwnerAdListener(this);
        interstitialAd.setAdListener(interstitialAdListener );

        interstitialAd.loadAd();


        // The completion callback is empty. Nothing in this class waits for initialization, and
        // the banner loads are posted independently.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });



        // Both containers are looked up before the posts below, so the posted Runnables find them
        // non-null when they run.
        topAdContainer = findViewById(R.id.ad_view_container);
        bottomAdContainer = findViewById(R.id.ad_view_container1);

        // Delay ad creation until after the view has been laid out
        topAdContainer.post(new Runnable() {
            @Override
            public void run() {
                loadTopBannerLater(FindOwnerNameDisplayActivity.this);
            }
        });

        bottomAdContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBottomBannerLater(FindOwnerNameDisplayActivity.this);
            }
        });

        // Must be set before DialogUtils.prepare and before any listener runs, because the click and
        // owner listeners read this field.
        activity = this;
        DialogUtils.prepare(activity);
        searchButton = findViewById(R.id.btnSearch);
        echallanButton = findViewById(R.id.btnEchallan);
        editFindStateCode = findViewById(R.id.editFindStateCode);
        editFindCerise = findViewById(R.id.editFindCerise);
        editFindNumber = findViewById(R.id.editFindNumber);
        ibtnBack = findViewById(R.id.ibtnBackvehicleinfo);
        ibtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        searchButton.setOnClickListener(buttonClickListener);
        echallanButton.setOnClickListener(buttonClickListener);
        // Moves focus to the series field only when the state field holds exactly 4 characters.
        // Text that jumps from 3 to 5 characters, for example by pasting, leaves focus where it
        // is.
        editFindStateCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (editFindStateCode.getText().toString().length() == 4) {
                    editFindCerise.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Moves focus to the number field when the series field holds exactly 2 characters.
        editFindCerise.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (editFindCerise.getText().toString().length() == 2) {
                    editFindNumber.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Created as a field initializer during construction. Its body reads the edit texts and the
     * activity field only on a click, which is after onCreate has set them.
     */
    public View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnSearch:
                    String numStateCode = editFindStateCode.getText().toString().trim();
                    String numCeriseCode = editFindCerise.getText().toString().trim();
                    String numDigitCode = editFindNumber.getText().toString().trim();
                    // A field counts as blank only when DialogUtils.isEmptyText accepts it and its
                    // trimmed length is 0. Any one blank field stops the search with the
                    // data_not_blank dialog.
                    if ((DialogUtils.isEmptyText(numStateCode) && numStateCode.length() <= 0) || ((DialogUtils.isEmptyText(numCeriseCode) && numCeriseCode.length() <= 0) || (DialogUtils.isEmptyText(numDigitCode) && numDigitCode.length() <= 0))) {
                        DialogUtils.showDialog(activity, getString(R.string.app_name), getString(R.string.data_not_blank));
                        return;
                    }
                    String fullNumber =  ViewUtils.combineNumber(numStateCode, numCeriseCode, numDigitCode);
                    // The combined number must match vehicleNumberPattern in full. Otherwise
                    // control skips to the valid_number_alert dialog after this block.
                    if (fullNumber.matches(vehicleNumberPattern)) {
                        if (fullNumber.length() <= 0) {
                            DialogUtils.showDialog(activity, getString(R.string.app_name), getString(R.string.valid_number_alert));
                            return;
                        }
                        // The number sent to the API is rebuilt from the state and series parts
                        // only. The digits go to fetchOwnerDetails as its second argument.
                        fullNumber =  ViewUtils.combineNumber(numStateCode, numCeriseCode);
                        boolean getdata = false;
                        Activity activity = FindOwnerNameDisplayActivity.this.activity;
                        if (activity != null) {
                            boolean isConnected;
                            // getdata starts false and stays false when there is no
                            // ConnectivityManager, which leads to the error Runnable below.
                            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                            if (connectivityManager != null) {
                                NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                                boolean isMobileAvailable = mobileInfo != null ? mobileInfo.isAvailable() : false;
                                boolean isWifiAvailable = wifiInfo != null ? wifiInfo.isAvailable() : false;
                                // Connection state is read only when at least one network is
                                // available; isWifiAvailable is reused to hold whether Wi-Fi is
                                // connected. For example, with Wi-Fi available and connecting but
                                // mobile data off, isConnected is false, isWifiAvailable is true,
                                // and getdata is true.
                                if (isWifiAvailable || isMobileAvailable) {
                                    isConnected = mobileInfo != null ? mobileInfo.isConnectedOrConnecting() : false;
                                    isWifiAvailable = wifiInfo != null ? wifiInfo.isConnectedOrConnecting() : false;
                                } else {
                                    isWifiAvailable = false;
                                    isConnected = false;
                                }
                                getdata = isConnected || isWifiAvailable;
                            }
                            // AppTheme is applied whenever this check runs, whether or not a
                            // network was found.
                            activity.setTheme(R.style.AppTheme);
                            if (!getdata) {
                                Log.v("TAG", new StringBuilder("context : ").append(activity.toString()).toString());
                                // Posted to the UI thread only when neither network is connected
                                // or connecting; no request is made in that case.
                                activity.runOnUiThread(new ErrorRunnable(true));
                            }
                        }
                        if (getdata) {
                            fetchOwnerDetails(fullNumber, numDigitCode);
                            return;
                        }
                        return;
                    }
                    // Reached only when the combined number does not match the pattern.
                    DialogUtils.showDialog(activity, getString(R.string.app_name), getString(R.string.valid_number_alert));
                    return;
                // The e-challan button has a listener but does nothing when clicked.
                case R.id.btnEchallan:
                    return;
                case R.id.ibtnBack:
                    onBackPressed();
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * str is the state-plus-series text and str2 is the digits; the response is delivered later to
     * ownerListener, not returned from this method.
     */
    public void fetchOwnerDetails(String str, String str2) {
        Activity activity = this.activity;
        String string = getString(R.string.please_wait);
        // A progress dialog that is still showing is dismissed and dropped first, so a repeated
        // search leaves only the new dialog on screen.
        if (!(activity == null || activity.isFinishing() || progressDialog == null || !progressDialog.isShowing())) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // The new dialog cannot be cancelled by the user; it stays until ownerListener calls
        // dismissProgressDialog. Any exception from showing it is printed and the request still
        // proceeds.
        try {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(string);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getString(R.string.is_apps_api);
        // A new client is built for every search; nothing from a previous call is reused.
        OwnerApiClient ownerApiClient = new OwnerApiClient(null);
        OwnerListener ownerListener2 = this.ownerListener;
        try {
            Log.d("poo", "getOwnerDetails: " + str);
            Log.d("poo11", "getOwnerDetails: " + str2);
            // enqueue returns immediately. OwnerCallback later passes the outcome to
            // ownerListener2, which holds the same ownerListener field.
            ownerApiClient.api.getOwnerDetails(str, str2).enqueue(new OwnerCallback(ownerApiClient, ownerListener2));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Handles both outcomes of the owner request. Each path dismisses the progress dialog before
     * anything else, so it never stays up behind a message or a new screen.
     */
    public OwnerListener ownerListener = new OwnerListener() {

        @SuppressLint("NewApi")
        @Override
        public void onSuccess(Object result) {
            dismissProgressDialog();
            if (result instanceof OwnerResponse) {
                try {
                    OwnerResponse ownerResponse = (OwnerResponse) result;
                    ArrayList<OwnerVehicle> vehicleList;

                    // With status "0", only the message "already exist", compared
                    // case-insensitively, counts as a hit; any other message is shown in a dialog.
                    // A null status or message throws inside the try and ends in the toast below.
                    if (ownerResponse.status.equals("0")) {
                        // Status 0
                        if (ownerResponse.message.equalsIgnoreCase("already exist")) {
                            vehicleList = ownerResponse.vehicles;
                            // A null or empty vehicle list ends the callback silently: no screen
                            // opens, the fields keep their text and no interstitial is shown.
                            if (vehicleList == null || vehicleList.size() <= 0) {
                                return;
                            }
                            // With userMode 1 the steps are the same as the path below. That path
                            // falls through to the showInterstitialAd call after the branches, so
                            // both show the interstitial once.
                            if (AppConfig.userMode == 1) {
                                Intent i = new Intent(activity, OwnerVehiclesDetailsActivity.class);
                                // Only the first vehicle in the list is passed on, under the
                                // OWNER_DETAILS_OBJ key.
                                OwnerVehicle ownerVehicle = ownerResponse.vehicles.get(0);
                                i.putExtra("OWNER_DETAILS_OBJ", ownerVehicle);
                                startActivity(i);
                                // The inputs are cleared and focus goes back to the state field,
                                // so the screen is ready for a new search when the user returns.
                                editFindStateCode.setText("");
                                editFindCerise.setText("");
                                editFindNumber.setText("");
                                DialogUtils.hideKeyboard(searchButton, activity);
                                editFindStateCode.requestFocus();
                                showInterstitialAd(FindOwnerNameDisplayActivity.this);
                                return;
                            }
                            Intent i = new Intent(activity, OwnerVehiclesDetailsActivity.class);
                            OwnerVehicle ownerVehicle = ownerResponse.vehicles.get(0);
                            i.putExtra("OWNER_DETAILS_OBJ", ownerVehicle);
                            startActivity(i);
                            editFindStateCode.setText("");
                            editFindCerise.setText("");
                            editFindNumber.setText("");
                            DialogUtils.hideKeyboard(searchButton, activity);
                            editFindStateCode.requestFocus();
                        } else {
                            DialogUtils.showDialog(activity, getString(R.string.app_name), ownerResponse.message);
                            return;
                        }
                    } else {
                        // Other status codes
                        if (ownerResponse.message.equalsIgnoreCase("success")) {
                            vehicleList = ownerResponse.vehicles;
                            if (vehicleList == null || vehicleList.size() <= 0) {
                                return;
                            }
                            Intent i = new Intent(activity, OwnerVehiclesDetailsActivity.class);
                            OwnerVehicle ownerVehicle = ownerResponse.vehicles.get(0);
                            i.putExtra("OWNER_DETAILS_OBJ", ownerVehicle);
                            startActivity(i);
                            editFindStateCode.setText("");
                            editFindCerise.setText("");
                            editFindNumber.setText("");
                            DialogUtils.hideKeyboard(searchButton, activity);
                            editFindStateCode.requestFocus();
                        } else {
                            DialogUtils.showDialog(activity, getString(R.string.app_name), ownerResponse.message);
                            return;
                        }
                    }

                    // Reached only after a details screen was started; every message-dialog path
                    // returns before this line.
                    showInterstitialAd(FindOwnerNameDisplayActivity.this);
                } catch (Exception e) {
                    // Exceptions from parsing or navigation end here with a short toast.
                    // dismissProgressDialog runs a second time, after the call at the start of
                    // onSuccess.
                    dismissProgressDialog();
                    Toast.makeText(activity, getString(R.string.smthing_try_agains), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                // A result that is not an OwnerResponse gets the generic error dialog, called with
                // the extra true argument.
                DialogUtils.showDialog(activity, getString(R.string.app_name), getString(R.string.smthing_try_agains), true);
            }
        }

        @Override
        public void onFailure(Object result) {
            // A failure carrying an OwnerResponse shows that response's message; anything else
            // gets the generic error dialog.
            dismissProgressDialog();
            if (result instanceof OwnerResponse) {
                OwnerResponse ownerResponse = (OwnerResponse) result;
                DialogUtils.showDialog(activity, getString(R.string.app_name), ownerResponse.message);
            } else {
                DialogUtils.showDialog(activity, getString(R.string.app_name), getString(R.string.smthing_try_agains), true);
            }
        }
    };

    public ImageView ibtnBack;
    public EditText editFindStateCode, editFindCerise, editFindNumber;
    /**
     * Set to this in onCreate. The listeners and fetchOwnerDetails read this field rather than the
     * outer this, and fetchOwnerDetails checks it for null before dismissing an old dialog.
     */
    public Activity activity;
}
