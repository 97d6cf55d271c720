/*
 * Builds a list of four-character registration numbers from a range passed by the calling screen
 * and shows them in a four-column grid, or an empty-state text when none qualify. onCreate reads
 * the start, end, repeat mode and selected sentiments from the intent and walks every number in
 * the range. It keeps each number that NumberUtils formats to non-empty text and, when sentiments
 * are selected, whose sentiment matches one of them, left-padding each to four characters. The
 * list is then filtered by repeat mode through the digit-count helpers. Two adaptive banners load
 * in posted runnables and follow the activity's pause, resume and destroy calls.
 */
package com.tool.rtovehicalinfo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.tool.rtovehicalinfo.R;

import util.ViewUtils;

import java.util.ArrayList;

import adapters.NumberAdapter;

import util.NumberUtils;

import dialogs.DialogUtils;



public class GenerateNumberListActivity extends AppCompatActivity {
    public ImageView backButton;

    /**
     * Assigned to this in onCreate before DialogUtils.prepare; onBackPressed passes it on.
     */
    public Activity activity;

    /**
     * Numbers that pass both the sentiment and repeat filters; NumberAdapter is handed this list.
     */
    public ArrayList<String> numbers = new ArrayList<>();
    public RecyclerView  numberList;
    public TextView emptyView;

    public NumberAdapter numberAdapter;

    public AdView topBanner;
    public FrameLayout topAdContainer;
    public AdView bottomBanner;
    public FrameLayout bottomAdContainer;


    /**
     * Reacts only to the back button's id; any other view id does nothing.
     */
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ibtnBack:
                    onBackPressed();
                    break;
            }
        }
    };

    /**
     * Back does not call super; leaving goes through AppState.reset and
     * DialogUtils.handleBackPress.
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

        setContentView(R.layout.activity_generate_number_list);

        activity = this;

            DialogUtils.prepare(activity);

        MobileAds.initialize(this, (status) -> {});

        topAdContainer = findViewById(R.id.ad_view_container);
        bottomAdContainer = findViewById(R.id.ad_view_container1);

        topAdContainer.post(new Runnable() {
            @Override
            public void run() {
                runTopBanner(GenerateNumberListActivity.this);
            }
        });
        bottomAdContainer.post(new Runnable() {
            @Override
            public void run() {
                runBottomBanner(GenerateNumberListActivity.this);
            }
        });

        // Emptied before onCreate refills it.
        numbers.clear();
        backButton = findViewById(R.id.ibtnBack);
        numberList = findViewById(R.id.rvNumberGenerateList);
        emptyView = findViewById(R.id.tvEmpty);



        backButton.setOnClickListener(backClickListener);

        // Four numbers per row.
        numberList.setLayoutManager(new GridLayoutManager(activity, 4));
        numberList.setItemAnimator(new DefaultItemAnimator());
        numberList.setHasFixedSize(true);

        int sfrom, sto,frepeat,startCnt;
        Intent intent = getIntent();
        if (intent != null) {
            // When these extras are absent, the defaults give the range 1 to 9999 and repeat mode
            // 4.
            sfrom = intent.getIntExtra("START_SERIES", 1);
            sto = intent.getIntExtra("END_SERIES", 9999);
            frepeat = intent.getIntExtra("REPEATS", 4);
            // Has no default: its length is read below, so the caller supplies an array, empty for
            // no sentiment filter.
            int[] sentiment_number = getIntent().getIntArrayExtra("SENTIMENT_NUMBER");

            ArrayList<String> resultList = new ArrayList<>();

            // Stored in a static NumberUtils field before any NumberUtils call in the loop, so the
            // value is shared state for that class.
            NumberUtils.repeatCount = frepeat;
            // Boxed copy of the selected sentiments; because it comes from an int array, no
            // element is null.
            Integer[] selSentimentList = new Integer[sentiment_number.length];
            int i = 0;
            for (int sent : sentiment_number) {
                selSentimentList[i] = sent;
                i++;
            }
            boolean isValidSeries;
            String regNumber;

            // The range is inclusive; a start above the end adds nothing and leads to the empty
            // view.
            for (int num = sfrom; num <= sto; num++) {
                isValidSeries = false;
                Integer sentimentNumber = NumberUtils.sentimentOf(num);
                // With no sentiments selected, each number whose formatted text is non-empty is
                // added here, and neither branch below can add it again, so each number appears at
                // most once.
                if (sentiment_number.length == 0) {
                    regNumber = NumberUtils.formatNumber(num);
                    if (!TextUtils.isEmpty(regNumber)) {
                        // Shorter text gets NumberUtils.zeros for the missing count in front: a
                        // three-character result gets zeros(1). Text of four or more characters is
                        // kept as is.
                        if (regNumber.length() < 4) {
                            startCnt = 4 - regNumber.length();
                            regNumber = NumberUtils.zeros(startCnt) + regNumber;
                        }
                        resultList.add(regNumber);
                    }
                }
                // The search for a null entry finds none, since every element was boxed from an
                // int, so a number with no sentiment is not added by this branch.
                if (sentimentNumber == null) {
                    for (Integer sentiment : selSentimentList) {
                        if (sentiment == null) {
                            isValidSeries = true;
                            break;
                        }
                    }
                } else if (selSentimentList.length > 0) {
                    // every selected sentiment is compared
                    for (Integer sentiment : selSentimentList) {
                        // equals compares by value; == only compares the Integer references.
                        if (sentiment == sentimentNumber || sentimentNumber.equals(sentiment)) {
                            isValidSeries = true;
                            break;
                        }
                    }
                }
                if (isValidSeries) {
                    regNumber = NumberUtils.formatNumber(num);
                    if (!TextUtils.isEmpty(regNumber)) {

                        if (regNumber.length() < 4) {
                            startCnt = 4 - regNumber.length();
                            regNumber = NumberUtils.zeros(startCnt) + regNumber;
                        }
                        resultList.add(regNumber);
                    }
                }
            }

            String[] finalNumber = resultList.toArray(new String[0]);
            if (finalNumber.length > 0) {

                String selected = "";
                for (int i2 = 0; i2 < finalNumber.length; i2++) {
                    selected = finalNumber[i2];

                    // Mode 1 keeps text whose characters are all distinct, and 2 keeps text with
                    // some character exactly twice. Mode 3 keeps text with some character exactly
                    // three times, and 4 keeps text made of one repeated character. Any other
                    // value adds nothing, so the empty view appears.
                    if (frepeat == 1) {
                        boolean matches = !hasRepeatedDigit(selected);
                        if (matches) {
                            numbers.add(selected);
                        }
                    } else if (frepeat == 2) {
                        boolean matches = hasDigitTwice(selected);
                        if (matches) {
                            numbers.add(selected);
                        }
                    } else if (frepeat == 3) {
                        boolean matches = hasDigitThreeTimes(selected);
                        if (matches) {
                            numbers.add(selected);
                        }
                    } else if (frepeat == 4) {
                        boolean matches = isSingleDigitRepeated(selected);
                        if (matches) {
                            numbers.add(selected);
                        }
                    }
                }
                // The adapter is created only when something passed; otherwise the grid is hidden
                // behind the empty text.
                if (numbers.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    numberList.setVisibility(View.VISIBLE);
                    numberAdapter = new NumberAdapter(activity, numbers);
                    numberList.setAdapter(numberAdapter);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    numberList.setVisibility(View.GONE);
                }

            } else {
                // Reached when no number in the range produced a non-empty candidate.
                emptyView.setVisibility(View.VISIBLE);
                numberList.setVisibility(View.GONE);
            }


        }


    }

    // ✅ Banner methods

    public final void loadTopBanner() {
        // Each call builds a new AdView and empties the container first, so repeats replace the
        // banner.
        topBanner = new AdView(this);
        topBanner.setAdUnitId(getString(R.string.Admob_Banner));

        topAdContainer.removeAllViews();
        topAdContainer.addView(topBanner);

        DisplayMetrics metrics = ViewUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // Pixels are divided by density for the dp-based adaptive size, with the screen width used
        // if the container is unmeasured; 720 px at density 2.0 gives 360 dp.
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
        // Same steps as loadTopBanner, for the bottom container.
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
    public static void runTopBanner(GenerateNumberListActivity view) {
        view.loadTopBanner();
    }

    public static void runBottomBanner(GenerateNumberListActivity view) {
        view.loadBottomBanner();
    }

    /**
     * True when every character equals the first: "7777" gives true and "7770" false. Length 0 or
     * 1 gives true because the loop never runs.
     */
    public boolean isSingleDigitRepeated(String num) {
        int len = num.length();
        for (int i = 1; i < len; i++) {
            if (num.charAt(i) != num.charAt(0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * For each position, counts how often its character occurs in the whole string. A character
     * always matches itself, so the count is at least 1 and any count other than 1 means a repeat.
     * "1234" gives false, "1123" true.
     */
    public boolean hasRepeatedDigit(String s) {

        for (int i = 0; i < s.length(); i++) {
            int count = 0;
            for (int j = 0; j < s.length(); j++) {
                if (s.charAt(i) == s.charAt(j)) {
                    count++;
                }
            }
            if (count != 1) {
                // There is a repeated digit at index i
                return true;
            }
        }
        // No repeated digit found
        return false;
    }

    /**
     * True when some character occurs exactly three times: "1112" gives true, "1111" false since
     * its count is 4.
     */
    public boolean hasDigitThreeTimes(String s) {
        for (int i = 0; i < s.length(); i++) {
            int count = 0;
            for (int j = 0; j < s.length(); j++) {
                if (s.charAt(i) == s.charAt(j)) {
                    count++;
                }
            }
            if (count == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when some character occurs exactly twice: "1123" and "1122" give true, "1112" false
     * with counts 3 and 1.
     */
    public boolean hasDigitTwice(String s) {
        for (int i = 0; i < s.length(); i++) {
            int count = 0;
            for (int j = 0; j < s.length(); j++) {
                if (s.charAt(i) == s.charAt(j)) {
                    count++;
                }
            }
            if (count == 2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Banners are destroyed before super.onDestroy; one whose posted load has not run is still
        // null and skipped.
        if (topBanner != null) {
            topBanner.destroy();
        }
        if (bottomBanner != null) {
            bottomBanner.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pause runs before super.onPause, and resume after super.onResume.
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
}
