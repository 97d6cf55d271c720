/*
 * Shows a searchable list of RTO offices read from the bundled office.json asset and opens a
 * details screen for the tapped one, with banner and interstitial ads around it. onCreate parses
 * the asset into the offices list and hands it to an OfficeAdapter. It also wires a text watcher
 * so every edit of the search box re-filters the adapter through filterOffices. The search button
 * opens the search header and hideSearch closes it, while searchVisible tells onBackPressed
 * whether back closes the search or leaves the screen. Banners are built after layout through
 * posted runnables, and a fresh AdMob interstitial is loaded in each onResume and shown on an
 * office tap.
 */
package com.tool.rtovehicalinfo.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tool.rtovehicalinfo.R;

import util.ViewUtils;

import ui.RtoOfficeAdListener;
import ui.RtoOfficeAdmobListener;
import ui.RtoOfficeDismissTask;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import adapters.OfficeAdapter;

import model.RtoOffice;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;



import dialogs.DialogUtils;

/**
 * Acts as the adapter's click listener, so a tapped RtoOffice arrives in onOfficeClick.
 */
public class RtoVehiclesOfficeActivity extends AppCompatActivity implements OfficeAdapter.OnOfficeClickListener {


    public Activity activity;
    public FrameLayout topAdContainer;
    public AdView topBannerAd;
    public FrameLayout bottomAdContainer;
    public AdView bottomBannerAd;
    public InterstitialAd fbInterstitial;
    public ProgressDialog loadingDialog;


    public LinearLayout titleHeader, searchHeader;
    public EditText searchEditText;
    public RelativeLayout animationLayout;

    public RelativeLayout closeLayout;
    public ImageView backButton;
    public ImageButton searchButton;
    public RecyclerView stateList;

    /**
     * Holds every parsed office for the life of the screen; filtering never changes it, and
     * onOfficeClick checks its size before opening details.
     */
    public ArrayList<RtoOffice> offices;
    public OfficeAdapter adapter;
    /**
     * Null until the first onResume, which replaces it with a new instance each time.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;


    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ibtnBack:
                    onBackPressed();
                    break;
                case R.id.ibtnSearch:
                    // Set before the animation starts, so a back press during the slide-in already
                    // closes the search.
                    searchVisible = true;

                    // Clearing the text fires the watcher, so filterOffices("") runs and the list
                    // shows all offices again, since every string contains the empty one.
                    searchEditText.setText("");
                    searchEditText.requestFocus();
                    titleHeader.setVisibility(View.GONE);
                    Animation transRightIn = AnimationUtils.loadAnimation(activity,
                            R.anim.trans_right_in_animation_search);
                    searchHeader.setVisibility(View.VISIBLE);
                    animationLayout.startAnimation(transRightIn);
                    transRightIn.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The keyboard is requested only once the slide-in has ended, when the
                            // focused search box is on screen.
                            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(searchEditText, 0);
                        }
                    });
                    break;
                case R.id.rlClose:
                    hideSearch();
                    break;
            }
        }
    };
    /**
     * True while the search header is showing; onBackPressed reads it and hideSearch clears it.
     */
    public boolean searchVisible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rto_vehicles_office);

        loadingDialog = new ProgressDialog(this, R.style.FbAdDialogStyle);
        loadingDialog.setMessage("Loading Ads..");
        // RtoOfficeDismissTask, built on this activity, is posted with a 5000 ms delay on the
        // handler ViewUtils gives for the dialog.
        ViewUtils.handlerFor(loadingDialog).postDelayed(new RtoOfficeDismissTask(this), 5000L);

        this.loadingDialog.setCancelable(false);
        fbInterstitial = new InterstitialAd(this, getString(R.string.fbinterstitial));
        fbInterstitial.setAdListener(new RtoOfficeAdListener(this));
        // Loading starts only after the listener is attached, so its callbacks are in place for
        // the result.
        fbInterstitial.loadAd();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        topAdContainer = findViewById(R.id.ad_view_container);
        bottomAdContainer = findViewById(R.id.ad_view_container1);

        // Posting defers loading until the container has had a layout pass so loadTopBanner can
        // read its width; if the width is still zero it falls back to the screen width.
        topAdContainer.post(new Runnable() {
            @Override
            public void run() {
                refreshTopBanner(RtoVehiclesOfficeActivity.this);
            }
        });
        bottomAdContainer.post(new Runnable() {
            @Override
            public void run() {
                refreshBottomBanner(RtoVehiclesOfficeActivity.this);
            }
        });

        // Set before the views are bound, because the animations, keyboard calls and adapter below
        // all use activity.
        activity = this;
        DialogUtils.prepare(activity);


        titleHeader = findViewById(R.id.llTitleHeader);
        searchHeader = findViewById(R.id.llSearchHeader);
        closeLayout = findViewById(R.id.rlClose);
        animationLayout = findViewById(R.id.rlanimation);
        searchEditText = findViewById(R.id.editSearch);

        backButton = findViewById(R.id.ibtnBack);
        searchButton = findViewById(R.id.ibtnSearch);

        stateList = findViewById(R.id.rvStateList);

        stateList.setHasFixedSize(true);
        stateList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        stateList.setItemAnimator(new DefaultItemAnimator());

        backButton.setOnClickListener(clickListener);
        searchButton.setOnClickListener(clickListener);
        searchButton.setOnClickListener(clickListener);
        closeLayout.setOnClickListener(clickListener);

        offices = new ArrayList<>();

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the programmatic clears done by the search button
                // and hideSearch.
                filterOffices(s.toString());
            }
        });
        try {
            // A JSONException at any entry ends the loop; offices keeps only the entries parsed
            // before it.
            JSONArray array = new JSONArray(readOfficeJson());
            for (int i = 0; i < array.length(); i++) {
                JSONObject oj = array.getJSONObject(i);
                Log.e("Name", (oj.getString("district")));
                String address = oj.getString("address");
                String code = oj.getString("code");
                String district = oj.getString("district");
                String phone = oj.getString("phone");
                String state = oj.getString("state");
                String office = oj.getString("website");
                // optString gives an empty string when myState is absent, where getString would
                // throw; the check below then stores "mysyate1" instead.
                String myState = oj.optString("myState");
                if (myState.equalsIgnoreCase("")) {
                    myState = "mysyate1";
                }
                offices.add(new RtoOffice(address, code, district, phone, state, office, myState));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With no office parsed no adapter is set and the list stays empty; filterOffices checks
        // for this null adapter.
        if (offices.size() > 0) {
            adapter = new OfficeAdapter(activity, offices);
            adapter.listener = this;
            stateList.setAdapter(adapter);
        }
    }

    @Override
    public void onOfficeClick(RtoOffice office) {
        // The details screen is started before the interstitial is shown, and the ad appears only
        // if it finished loading since the last onResume.
        if (offices.size() > 0) {
            Intent intent = new Intent(activity, RtoVehiclesOfficeDetailsActivity.class);
            // The office goes in under "RTO_DETAILS_OBJ", the key the details screen reads back
            // with getSerializableExtra.
            intent.putExtra("RTO_DETAILS_OBJ", office);
            startActivity(intent);
            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                admobInterstitial.show();
            }
        } else {
            Toast.makeText(activity, "Sorry, Something Went Wrong: Please try again later", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Keeps an office when the query is a case-insensitive substring of its district or state;
     * e.g. "pun" keeps an office in district "Pune" because "pune" contains "pun".
     */
    public void filterOffices(String query) {
        ArrayList<RtoOffice> filteredOffices = new ArrayList<>();
        for (RtoOffice office : offices) {
            if (office.district.toLowerCase().contains(query.toLowerCase()) || office.state.toLowerCase().contains(query.toLowerCase())) {
                filteredOffices.add(office);
            }
        }
        // Only the adapter's items are replaced; offices keeps the full set, so each query filters
        // from everything, not from the previous result. With no office parsed there is no adapter.
        if (adapter != null) {
            adapter.items = filteredOffices;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // While searching, back only closes the search and keeps the user on this screen.
        if (searchVisible) {
            hideSearch();
            return;
        }
        // Otherwise AppState.onBack runs first, then DialogUtils.handleBackPress is handed the
        // activity.
        AppState.onBack();
        DialogUtils.handleBackPress(activity);
    }


    @Override
    public void onResume() {
        super.onResume();

        // A new interstitial and ad request are made on every resume, so each return to this screen
        // loads a fresh interstitial.
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(getResources().getString(R.string.admob_inter));
        AdRequest adRequest = new AdRequest.Builder().build();
        admobInterstitial.loadAd(adRequest);

        // The listener is attached after loadAd has already been called and receives this
        // activity.
        admobInterstitial.setAdListener(new RtoOfficeAdmobListener(this));
        // Banners are null until the runnables posted in onCreate have run, hence these checks.
        if (topBannerAd != null) {
            topBannerAd.resume();
        }
        if (bottomBannerAd != null) {
            bottomBannerAd.resume();
        }
    }

    /**
     * Builds a new banner on each call and replaces whatever the top container held before loading
     * it.
     */
    public final void loadTopBanner() {

        topBannerAd = new AdView(this);
        topBannerAd.setAdUnitId(getString(R.string.Admob_Banner));
        topAdContainer.removeAllViews();
        topAdContainer.addView(topBannerAd);
        DisplayMetrics displayMetrics = ViewUtils.getMetrics(getWindowManager()
                .getDefaultDisplay());
        float density = displayMetrics.density;

        float adWidthPixels = topAdContainer.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Adaptive sizes take width in dp: e.g. a 1080 px container at density 2.75 gives 1080 /
        // 2.75 = 392.7, truncated to 392.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // ViewUtils builds the request builder from the banner and the computed adaptive size.
        AdRequest.Builder builder = ViewUtils.newRequestBuilder(topBannerAd, adSize);
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        topBannerAd.loadAd(adRequest);
    }

    /**
     * Same steps as loadTopBanner, for the bottom container and bottomBannerAd.
     */
    public final void loadBottomBanner() {

        bottomBannerAd = new AdView(this);
        bottomBannerAd.setAdUnitId(getString(R.string.Admob_Banner));
        bottomAdContainer.removeAllViews();
        bottomAdContainer.addView(bottomBannerAd);
        DisplayMetrics displayMetrics = ViewUtils.getMetrics(getWindowManager()
                .getDefaultDisplay());
        float density = displayMetrics.density;

        float adWidthPixels = bottomAdContainer.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        AdRequest.Builder builder = ViewUtils.newRequestBuilder(bottomBannerAd, adSize);
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        bottomBannerAd.loadAd(adRequest);
    }

    /**
     * Static entry used by the runnable posted in onCreate.
     */
    public static void refreshTopBanner(RtoVehiclesOfficeActivity mainActivity) {
        mainActivity.loadTopBanner();
    }

    public static void refreshBottomBanner(RtoVehiclesOfficeActivity mainActivity) {
        mainActivity.loadBottomBanner();
    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8; on
     * IOException it returns null.
     */
    public String readOfficeJson() {
        String json = null;
        try {
            InputStream inputStream = getAssets().open("office.json");
            int size = inputStream.available();

            //to  convert it to string
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();

            //write it to  string
            json = new String(buffer, "UTF-8");


        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public void onDestroy() {
        // Banners are destroyed before super.onDestroy, the Facebook interstitial after it, and
        // that field is then cleared.
        if (topBannerAd != null) {
            topBannerAd.destroy();
        }
        if (bottomBannerAd != null) {
            bottomBannerAd.destroy();
        }
        super.onDestroy();

        if (fbInterstitial != null) {
            fbInterstitial.destroy();
            fbInterstitial = null;
        }
    }

    @Override
    public void onPause() {
        // Banners are paused before super.onPause, while onResume resumes them only after
        // super.onResume.
        if (topBannerAd != null) {
            topBannerAd.pause();
        }
        if (bottomBannerAd != null) {
            bottomBannerAd.pause();
        }
        super.onPause();
    }

    /**
     * Clears searchVisible at once and slides the search header out, and it swaps back to the
     * title header only when the animation ends.
     */
    public void hideSearch() {
        searchVisible = false;
        Animation transRightOut = AnimationUtils.loadAnimation(activity,
                R.anim.trans_right_out_animation_search);
        animationLayout.startAnimation(transRightOut);
        transRightOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                DialogUtils.hideKeyboard(closeLayout, activity);
                titleHeader.setVisibility(View.VISIBLE);
                searchHeader.setVisibility(View.GONE);
            }
        });
        // Clearing the text triggers the watcher, so the adapter shows every office again.
        searchEditText.setText("");
        DialogUtils.hideKeyboard(searchEditText, activity);
    }
}
