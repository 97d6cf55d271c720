/*
 * Shows fuel prices for the city saved in the userinfo preferences, fetched from a web endpoint,
 * while also loading an interstitial and two adaptive banner ads. onCreate sets up a
 * non-cancelable loading dialog with a delayed dismiss task and starts the interstitial. It then
 * posts both banner loads to run after their containers are laid out, wires the back and copy
 * buttons, and starts PriceFetchTask last. The task downloads a JSON array on a background thread
 * and keeps the first element's prices in its own fields and the city name in cityNameEn.
 * onPostExecute then writes these into the four TextViews. Banner pause, resume and destroy follow
 * the activity's lifecycle callbacks.
 */
package com.tool.rtovehicalinfo.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.tool.rtovehicalinfo.R;

import util.ViewUtils;

import ui.FuelAdListener;
import ui.FuelDismissTask;
import ui.ProgressDialogHolder;

import prefs.UserPreferences;

import dialogs.DialogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FuelDetailsRtoActivity extends ProgressDialogHolder {



    /**
     * Set to this in onCreate; DialogUtils.prepare and onBackPressed receive it.
     */
    public Activity activity;

    public UserPreferences prefsHelper;
    /**
     * Written by PriceFetchTask on its background thread and read in onPostExecute on the main
     * thread; onCreate resets it to the empty string, so a failed fetch leaves the city label
     * blank.
     */
    public String cityNameEn;

    public TextView cityName;
    public TextView petrolPrice;
    public TextView dieselPrice;
    public TextView lpgPrice;

    /**
     * Base query; doInBackground appends the city id and a package parameter to it.
     */
    public String priceUrl = "http://www.api-host.example/apps/all.cshtml?task=getprice_city&cityid=";

    public ImageView backButton;
    public LinearLayout copyLayout;


    public AdView topBanner;
    public FrameLayout topAdContainer;
    public AdView bottomBanner;
    public FrameLayout bottomAdContainer;

    public ProgressDialog progressDialog3;
    public InterstitialAd interstitialAd;



    /**
     * Back does not call super, so the default finish is skipped; leaving the screen goes through
     * AppState.reset and DialogUtils.handleBackPress.
     */
    @Override
    public void onBackPressed() {
        AppState.reset();
        DialogUtils.handleBackPress(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fuel_details_rto);

        progressDialog3 = new ProgressDialog(this, R.style.FbAdDialogStyle);
        progressDialog3.setMessage("Loading Ads..");
        // Queues FuelDismissTask, given this activity, 5000 ms ahead on the handler ViewUtils
        // returns for the dialog.
        ViewUtils.handlerFor(progressDialog3).postDelayed(new FuelDismissTask(this), 5000);
        progressDialog3.setCancelable(false);

        // Interstitial events go to FuelAdListener; loadAd starts the request here, before the
        // banner loads and the price fetch.
        interstitialAd = new InterstitialAd(this, this.getString(R.string.fbinterstitial));
        interstitialAd.setAdListener(new FuelAdListener(this));
        interstitialAd.loadAd();

        MobileAds.initialize(this, (status) -> {});

        topAdContainer = findViewById(R.id.ad_view_container);
        bottomAdContainer = findViewById(R.id.ad_view_container1);

        // Posting to the container defers the load until after the first layout pass, so getWidth
        // in loadTopBanner normally returns the measured width instead of 0.
        topAdContainer.post(new Runnable() {
            @Override
            public void run() {
                        runTopBanner(FuelDetailsRtoActivity.this);
            }
        });
        bottomAdContainer.post(new Runnable() {
            @Override
            public void run() {
                runBottomBanner(FuelDetailsRtoActivity.this);
            }
        });

        // Assigned after the banner runnables are posted; those run later on the main thread, by
        // which time this is set.
        activity = this;

            DialogUtils.prepare(activity);

        prefsHelper = new UserPreferences(this);

        cityNameEn = "";

        cityName = findViewById(R.id.city_name);
        petrolPrice = findViewById(R.id.petrol_price);
        dieselPrice = findViewById(R.id.diesel_price);
        lpgPrice = findViewById(R.id.lpg_price);

        backButton = activity.findViewById(R.id.fuelibtnBack);
        copyLayout = findViewById(R.id.ll_copy);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        copyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies a fixed source link, not the displayed prices, through the android.text
                // ClipboardManager.
                ClipboardManager clipboard = (ClipboardManager) FuelDetailsRtoActivity.this.getSystemService(CLIPBOARD_SERVICE);
                clipboard.setText("https://www.mypetrolprice.com/");
                Toast.makeText(FuelDetailsRtoActivity.this, "Link Copied successfully", Toast.LENGTH_SHORT).show();
            }
        });


        // Started last, so every TextView that onPostExecute writes is already bound.
        new PriceFetchTask().execute();

    }

    // ✅ Banner methods

    public final void loadTopBanner() {
        // Each call builds a new AdView and empties the container first, so a repeated call
        // replaces the banner instead of stacking a second one.
        topBanner = new AdView(this);
        topBanner.setAdUnitId(getString(R.string.Admob_Banner));

        topAdContainer.removeAllViews();
        topAdContainer.addView(topBanner);

        DisplayMetrics metrics = ViewUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // The adaptive size is requested in dp, so pixels are divided by density; an unmeasured
        // container falls back to the screen width. For example, 1080 px at density 2.625 gives
        // 411.4, truncated to 411 dp.
        float adWidthPixels = topAdContainer.getWidth();
        if (adWidthPixels == 0) adWidthPixels = metrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        AdRequest.Builder builder = ViewUtils.newRequestBuilder(topBanner, adSize);
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();

        topBanner.loadAd(adRequest);
    }

    public final void loadBottomBanner() {
        // Same steps as loadTopBanner, for the bottom container and field.
        bottomBanner = new AdView(this);
        bottomBanner.setAdUnitId(getString(R.string.Admob_Banner));

        bottomAdContainer.removeAllViews();
        bottomAdContainer.addView(bottomBanner);

        DisplayMetrics metrics = ViewUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float adWidthPixels = bottomAdContainer.getWidth();
        if (adWidthPixels == 0) adWidthPixels = metrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        AdRequest.Builder builder = ViewUtils.newRequestBuilder(bottomBanner, adSize);
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();

        bottomBanner.loadAd(adRequest);
    }

    /**
     * Static entry points called by the runnables posted in onCreate.
     */
    public static void runTopBanner(FuelDetailsRtoActivity view) {
        view.loadTopBanner();
    }

    public static void runBottomBanner(FuelDetailsRtoActivity view) {
        view.loadBottomBanner();
    }

    /**
     * True when Double.parseDouble accepts the string. Null makes it throw, and the catch turns
     * that into false, so a price that was never fetched counts as non-numeric.
     */
    public static  boolean isNumeric(String string) {
        boolean hasException = false;
        try {
            Double.parseDouble(string);
        } catch (Exception e) {
            hasException = true;
        }
        return !hasException;
    }

    @Override
    public void onDestroy() {
        // Banners are destroyed before super.onDestroy, and the interstitial after it, with its
        // field cleared; a banner whose posted load never ran is still null and skipped.
        if (topBanner != null) {
            topBanner.destroy();
        }
        if (bottomBanner != null) {
            bottomBanner.destroy();
        }
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public void onPause() {
        // Pause runs before super.onPause and resume after super.onResume.
        if (topBanner != null) {
            topBanner.pause();
        }
        if (bottomBanner != null) {
            bottomBanner.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (topBanner != null) {
            topBanner.resume();
        }
        if (bottomBanner != null) {
            bottomBanner.resume();
        }
    }

    /**
     * Takes nothing from execute(); results travel through its fields and cityNameEn, and
     * doInBackground always returns null.
     */
    public class PriceFetchTask extends AsyncTask<String, Void, String> {
        /**
         * Price strings from the first JSON element; they stay null when the request or parsing
         * fails before they are set.
         */
        public String diesel;
        public String lpg;
        public String petrol;
        public StringBuilder response;

        public PriceFetchTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        public String doInBackground(String... strings) {
            try {

                getPackageName();
                // Only spaces in the base URL are encoded; the city id is appended as stored.
                final String url = priceUrl.replace(" ", "%20");

                // Falls back to city id 132 when none has been saved.
                final String get_city_id = prefsHelper.context.getSharedPreferences("userinfo", MODE_PRIVATE).getString("cityId", "132");


                URL url2 = new URL(url + get_city_id+ "&package=com.rtotools.vehicleinfo");
                HttpURLConnection conn = (HttpURLConnection) url2.openConnection();

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                response = new StringBuilder();
                // Lines are joined without separators before parsing.
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    response.append(line);
                }
                Log.e("SSSB", "" + response);
                bufferedReader.close();
                conn.disconnect();
                try {
                    // Only the first element is read; an empty array leaves every field as it was.
                    JSONArray arr = new JSONArray(response.toString().toString());
                    if (arr.length() > 0) {
                        JSONObject item = arr.getJSONObject(0);
                        petrol = item.getString("petrol");
                        // Diesel is read from the key spelled disel. getString throws when a key
                        // is missing, so later fields stay unset; a response without lpg sets
                        // petrol and diesel but leaves lpg null and cityNameEn unchanged.
                        diesel = item.getString("disel");
                        lpg = item.getString("lpg");
                        cityNameEn = item.getString("cityen");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            } catch (MalformedURLException e2) {
                e2.printStackTrace();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {

            cityName.setText(cityNameEn);

            // A price that parses above zero gets a rupee sign, and zero or less shows NA. A null
            // or non-numeric value leaves the view's existing text. For example, "101.5" shows ₹
            // 101.5 and "0" shows NA.
            if (isNumeric(petrol)) {
                if (Double.parseDouble(petrol) > 0) {

                    petrolPrice.setText("₹ " + petrol);
                } else {
                    petrolPrice.setText( "NA");
                }
            }
            if (isNumeric(diesel)) {
                if (Double.parseDouble(diesel) > 0.0d) {
                    dieselPrice.setText("₹ " + diesel);
                } else {
                    dieselPrice.setText("NA");
                }
            }
            if (isNumeric(lpg)) {
                if (Double.parseDouble(lpg) > 0.0d) {
                    lpgPrice.setText( "₹ " + lpg);
                } else {
                    lpgPrice.setText( "NA");
                }
            }

        }
    }

}
