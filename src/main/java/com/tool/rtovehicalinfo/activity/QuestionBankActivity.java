/*
 * Lists question, answer and image-URL entries read from the bundled rtoexamquestions.json asset.
 * onCreate starts the Facebook interstitial load and posts the two banner loads. It then reads the
 * asset through readQuestionsJson, turns each entry of its "data" array into a Question and hands
 * the list to QuestionAdapter. The banners follow the pause, resume and destroy lifecycle with
 * null checks, and the interstitial is released in onDestroy.
 */
package com.tool.rtovehicalinfo.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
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

import adapter.QuestionAdapter;

import util.ViewUtils;

import model.Question;

import ui.QuestionAdListener;
import ui.QuestionBackClickListener;
import ui.QuestionDismissTask;

import dialogs.DialogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionBankActivity extends AppCompatActivity {

    public RecyclerView questionList;
    /**
     * Filled once in onCreate; it is cleared before parsing, so it holds only the entries from
     * this read of the asset.
     */
    public ArrayList<Question> questions;
    public Activity activity;
    public ImageView backButton;
    public ProgressDialog loadingDialog;
    // Create variable for fb interstitial ad
    public InterstitialAd interstitialAd;

    public AdView topBannerAd;
    public FrameLayout topAdContainer;
    public AdView bottomBannerAd;
    public FrameLayout bottomAdContainer;

    @Override
    public void onBackPressed() {
        // Does not call super.onBackPressed(); closing is left to DialogUtils.handleBackPress
        // after AppState.onBackNavigation has run.
        AppState.onBackNavigation();
        DialogUtils.handleBackPress(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_question_bank);

        loadingDialog = new ProgressDialog(this, R.style.FbAdDialogStyle);
        loadingDialog.setMessage("Loading Ads..");
        // The handler that ViewUtils.handlerFor returns runs QuestionDismissTask 5000 ms after
        // onCreate, whatever state the ad is in by then.
        ViewUtils.handlerFor(loadingDialog).postDelayed(new QuestionDismissTask(this), 5000L);
        // Non-cancelable, so the back key cannot close the dialog while it is showing.
        loadingDialog.setCancelable(false);

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, getString(R.string.fbinterstitial));

        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new QuestionAdListener(this));

        // Initiate Ads
        interstitialAd.loadAd();

        // The completion callback is empty, so the banner requests below do not wait on it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        topAdContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        bottomAdContainer = (FrameLayout) findViewById(R.id.ad_view_container1);

        // Deferred through post() so the load runs later on the UI thread, when the container may
        // have a measured width; the load method falls back to the display width otherwise.
        topAdContainer.post(new Runnable() {
            @Override
            public void run() {
                postTopBannerLoad(QuestionBankActivity.this);
            }
        });

        bottomAdContainer.post(new Runnable() {
            @Override
            public void run() {
                postBottomBannerLoad(QuestionBankActivity.this);
            }
        });

        // Must be set before readQuestionsJson runs, because that method opens the asset through
        // this field.
        activity = this;
        DialogUtils.prepare(activity);
        questions = new ArrayList<>();

        questionList = (RecyclerView) findViewById(R.id.rvQuestionBamk);
        backButton = (ImageView) findViewById(R.id.ibtnBack);
        backButton.setOnClickListener(new QuestionBackClickListener(this));


        // A LinearLayoutManager built this way lays the questions out in a vertical list.
        questionList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        try {
            // readQuestionsJson returns null if the asset cannot be opened or read.
            String json = readQuestionsJson();
            JSONObject obj = new JSONObject(json);
            JSONArray m_jArry = obj.getJSONArray("data");
            questions.clear();
            for (int i = 0; i < m_jArry.length(); i++) {

                // getJSONObject and getString throw JSONException on a missing key or a wrong
                // type, which ends the loop, but the entries added before that stay. If the fourth
                // entry lacks "Answer", the first three are kept and still shown.
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                Question objs = new Question(jo_inside.getString("ImageUrl"),
                        jo_inside.getString("Question"),
                        jo_inside.getString("Answer"));


                questions.add(objs);
            }
            // Logs the whole parsed document at error level.
            Log.e("objobj", "" + obj.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With an empty list no adapter is attached, and the list stays blank.
        if (questions.size() > 0) {
            questionList.setAdapter(new QuestionAdapter(activity, questions));
        }

    }

    /**
     * Creates a new top AdView, puts it in place of the container's children and requests a banner
     * as wide as the container in dp. Example: 1440 px at density 4.0 gives 360 dp, with the cast
     * dropping any fraction.
     */
    public final void loadTopBannerAd() {
        topBannerAd = new AdView(this);
        topBannerAd.setAdUnitId(getString(R.string.Admob_Banner));
        topAdContainer.removeAllViews();
        topAdContainer.addView(topBannerAd);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = ViewUtils.getMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = topAdContainer.getWidth();
        // 0 means the container is not laid out yet, so the display width in pixels is used.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        AdRequest.Builder builder = ViewUtils.newRequestBuilder(topBannerAd, adSize);
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        topBannerAd.loadAd(adRequest);


    }

    /**
     * Same steps as loadTopBannerAd for the bottom container.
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
     * Static forwarder called from the posted runnable; it only invokes the instance method.
     */
    public static void postTopBannerLoad(QuestionBankActivity activity) {
        activity.loadTopBannerAd();
    }

    public static void postBottomBannerLoad(QuestionBankActivity activity) {
        activity.loadBottomBannerAd();
    }

    /**
     * Reads the whole asset by allocating a buffer of is.available() bytes, filling it with one
     * read() call and decoding it as UTF-8. Returns null on IOException.
     */
    public String readQuestionsJson() {
        String json = null;
        try {
            InputStream is = activity.getAssets().open("rtoexamquestions.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public void onDestroy() {
        // The interstitial is destroyed and dropped before the banners are destroyed and
        // super.onDestroy() runs.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }

        if (topBannerAd != null) {
            topBannerAd.destroy();
        }
        if (bottomBannerAd != null) {
            bottomBannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Paused before super.onPause() here, and resumed after super.onResume() in onResume.
        if (topBannerAd != null) {
            topBannerAd.pause();
        }
        if (bottomBannerAd != null) {
            bottomBannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Can be null on the first resume if the posted banner load has not run yet.
        if (topBannerAd != null) {
            topBannerAd.resume();
        }
        if (bottomBannerAd != null) {
            bottomBannerAd.resume();
        }
    }
}
