/*
 * Looks up a driving licence's status from a date of birth and a licence number, and shows ads
 * around that flow. The search button checks both inputs and shows the loading dialog, then starts
 * DlLookupTask. Its background step runs lookupDlStatus, which fetches the status form page and
 * replays its JSF partial-ajax submit with that page's cookies and view state, then scrapes four
 * result tables into the activity's public string fields. Its main-thread step either form-posts
 * those fields to NetworkHelper.submitUrl with a SubmitCallback or shows a not-found dialog.
 * openResultActivity packs the same fields into an Intent for Result. Banner ads follow the
 * activity's pause, resume and destroy; an AdMob interstitial is reloaded on every resume.
 */
package com.tool.rtovehicalinfo.activity.dl;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputFilter.AllCaps;
import android.text.InputFilter.LengthFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import asynchttp.HttpRequest;
import asynchttp.ParamMultimap;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.tool.rtovehicalinfo.R;

import androidx.appcompat.app.AppCompatActivity;

import dlsupport.DismissAdDialogTask;
import dlsupport.FacebookAdListener;
import dlsupport.InterstitialListener;
import dlsupport.NetworkHelper;
import dlsupport.NoConnectionDialogListener;
import dlsupport.NotFoundDialogListener;
import dlsupport.SubmitCallback;

import httpbody.FormBody;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import loaders.RequestLoader;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import parsers.TextParser;

import requests.RequestBuilder;
import requests.RequestHub;
import requests.ResponseFuture;
import requests.UploadObservingBody;
import requests.UploadProgressRelay;

import util.ViewUtils;

public class MainActivityDL extends AppCompatActivity {
    /**
     * Result fields start as empty strings, so a post or Intent built before any successful lookup
     * carries "" rather than null; lookupDlStatus overwrites them one by one only on its parsing
     * path.
     */
    public String classOfVehicle = "";
    public String covCategory = "";
    public String covIssueDate = "";
    public String currentStatus = "";
    /**
     * Set from the input fields on each search click; null until the first click.
     */
    public String dlNumber;
    public EditText dateOfBirthField;
    public String dateOfBirth;
    public String holderName = "";
    public String dateOfIssue = "";
    public String hazardousValidTill = "";
    public String hillValidTill = "";
    public String lastTransactionAt = "";
    public String nonTransportFrom = "";
    public String nonTransportTo = "";
    public String transportFrom = "";
    public String transportTo = "";

    /**
     * Ad-loading dialog, not cancelable; a DismissAdDialogTask is scheduled for it 5000 ms after
     * creation.
     */
    public ProgressDialog adLoadingDialog;
    public InterstitialAd facebookInterstitial;
    public ProgressDialog loadingDialog;
    public ImageView backButton;
    public Button dateButton;
    public FrameLayout topAdContainer;
    public FrameLayout bottomAdContainer;
    public AdView topBannerAd;
    public AdView bottomBannerAd;
    public com.google.android.gms.ads.InterstitialAd interstitialAd2;
    public NetworkHelper dataHelper;
    /**
     * Today's date, captured on each date-button click as the picker's initial selection; month is
     * zero-based as Calendar returns it.
     */
    public int year;
    public int month;
    public int day;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //noinspection deprecation
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Created before the layout; it supplies the context for the connectivity check, the
        // post-parameter map and messages.
        dataHelper = new NetworkHelper(this, this);
        setContentView(R.layout.activity_dlmain);
        adLoadingDialog = new ProgressDialog(this, R.style.FbAdDialogStyle);
        adLoadingDialog.setMessage("Loading Ads..");
        // Schedules DismissAdDialogTask on the handler ViewUtils returns for this dialog, 5000 ms
        // from now.
        ViewUtils.handlerFor(adLoadingDialog).postDelayed(new DismissAdDialogTask(this), 5000);
        adLoadingDialog.setCancelable(false);
        facebookInterstitial = new InterstitialAd(this, getString(R.string.fbinterstitial));
        facebookInterstitial.setAdListener(new FacebookAdListener(this));
        facebookInterstitial.loadAd();
        // The completion listener is empty, so the banners below are requested without waiting for
        // initialization to finish.
        MobileAds.initialize(
                MainActivityDL.this, initializationStatus -> {
        });
        topAdContainer = findViewById(R.id.ad_view_container);
        bottomAdContainer = findViewById(R.id.ad_view_container1);
        // Posting to the containers defers the banner setup until after layout, so getWidth can
        // return the measured width; each loader falls back to the screen width if it is still 0.
        topAdContainer.post(MainActivityDL.this::loadTopBannerAd);
        bottomAdContainer.post(MainActivityDL.this::loadBottomBannerAd);
        backButton=(ImageView)findViewById(R.id.ibtnBackDl);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
   }});
        dateButton = findViewById(R.id.btn_date);
        dateButton.setOnClickListener(new OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View v) {

                Calendar myCalendar = Calendar.getInstance();

                SimpleDateFormat MMMdateFormat = new SimpleDateFormat("dd-MM-yyyy");

                year = myCalendar.get(Calendar.YEAR);
                 month = myCalendar.get(Calendar.MONTH);
                day = myCalendar.get(Calendar.DAY_OF_MONTH);
                final DatePickerDialog datePickerDialog=new DatePickerDialog(MainActivityDL.this,new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int Year, int monthOfYear, int dayOfMonth) {
                        String date=null;
                        String month=null;
                        date=String.valueOf(dayOfMonth);
                        month=String.valueOf(monthOfYear+1);
                        if(dayOfMonth<10){
                            date="0"+date;
                        }
                        if(monthOfYear+1<10){
                            month="0"+month;
                        }
                     dateOfBirthField.setText(date+"-"+month+"-"+Year);

                    }
                }, year, month, day);
                datePickerDialog.show();

            }
        });
        // Warn when there is no network connection
        NetworkHelper helper = dataHelper;
        // getActiveNetworkInfo returns null when there is no default network; the dialog only
        // warns, and onCreate carries on, so the search button is still wired up.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) helper.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (!(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(helper.context);
            builder.setTitle("No Internet Connection");
            builder.setMessage("Please check your mobile internet connection and then try again.");
            builder.setPositiveButton("OK", new NoConnectionDialogListener(helper));
            builder.show();
        }
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.pd_loading));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setIndeterminate(false);
        EditText dlNumberField = findViewById(R.id.reg1);
        // Caps the licence number at 18 characters and upper-cases what is typed, so the value
        // sent to the server is upper-case.
        dlNumberField.setFilters(new InputFilter[]{new LengthFilter(18), new AllCaps()});
        dateOfBirthField = findViewById(R.id.reg3);
        Button searchButton = findViewById(R.id.btn_search);
        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are read at click time into the activity fields that the lookup, the
                // form post and the result Intent all reuse.
                dlNumber = dlNumberField.getText().toString();
                dateOfBirth = dateOfBirthField.getText().toString();
                if (dlNumber.isEmpty()) {
                    dlNumberField.setError("Please enter DL number");
                    dlNumberField.requestFocus();
                } else if (dateOfBirth.isEmpty()) {
                    dateOfBirthField.setError("Please your Date of Birth");
                    dateOfBirthField.requestFocus();
                } else {
                    // Shown before the task starts; the not-found branch of onPostExecute
                    // dismisses it.
                    loadingDialog.show();
                    DlLookupTask lookupTask = new DlLookupTask();
                    // The argument order matters: doInBackground reads strings[0] as the licence
                    // number and strings[1] as the date of birth.
                    lookupTask.execute(dlNumber, dateOfBirth);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh interstitial is built and loaded on every resume, replacing the earlier one;
        // openResultActivity shows it only once it reports loaded.
        interstitialAd2 = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd2.setAdUnitId(this.getResources().getString(R.string.admob_inter));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd2.loadAd(adRequest);
        interstitialAd2.setAdListener(new InterstitialListener(MainActivityDL.this));
        // The banners stay null until the posted layout tasks from onCreate have run, hence the
        // checks.
        if (topBannerAd != null)
            topBannerAd.resume();

        if (bottomBannerAd != null)
            bottomBannerAd.resume();
    }


    /**
     * The extra keys are exact strings that the receiving screen must use to read each value. The
     * interstitial is shown after startActivity, so it appears over the result screen when it is
     * ready.
     */
    public final void openResultActivity() {
        Intent intent = new Intent(MainActivityDL.this, Result.class);
        intent.putExtra("DL Number", dlNumber);
        intent.putExtra("Date of Birth", dateOfBirth);
        intent.putExtra("Current Status", currentStatus);
        intent.putExtra("Name", holderName);
        intent.putExtra("Date Of Issue", dateOfIssue);
        intent.putExtra("Last Transaction At", lastTransactionAt);
        intent.putExtra("Non-Transport Fr", nonTransportFrom);
        intent.putExtra("Non-Transport To", nonTransportTo);
        intent.putExtra("Transport From", transportFrom);
        intent.putExtra("Transport To", transportTo);
        intent.putExtra("Hazardous Valid Till", hazardousValidTill);
        intent.putExtra("Hill Valid Till", hillValidTill);
        intent.putExtra("COV Category", covCategory);
        intent.putExtra("Class Of Vehicle", classOfVehicle);
        intent.putExtra("COV Issue Date", covIssueDate);
        startActivity(intent);
        if (interstitialAd2 != null && interstitialAd2.isLoaded()) {
            interstitialAd2.show();
        }
    }

    /**
     * Inner, non-static task: it reads and writes the enclosing activity's fields. doInBackground
     * runs off the main thread because lookupDlStatus does blocking network I/O, and onPostExecute
     * runs on the main thread to touch dialogs.
     */
    public class DlLookupTask extends AsyncTask<String, Void, Boolean> {

        @Override
        public Boolean doInBackground(String... strings) {
            return lookupDlStatus(strings[0], strings[1]);
        }

        @Override
        public void onPostExecute(Boolean isReady) {

            // lookupDlStatus returns a primitive boolean, so isReady is never null when it is
            // unboxed here.
            if (isReady) {
                MainActivityDL activity = MainActivityDL.this;
                // Each scraped field goes in as a one-element list under a short form key: fifteen
                // entries in all, including the user's own inputs.
                Map<String, List<String>> postReq = activity.dataHelper.newPostParams();
                postReq.put("dl_num", Collections.singletonList(activity.dlNumber));
                postReq.put("dl_dob", Collections.singletonList(activity.dateOfBirth));
                postReq.put("dl_cur_sta", Collections.singletonList(activity.currentStatus));
                postReq.put("dl_nam", Collections.singletonList(activity.holderName));
                postReq.put("dl_doi", Collections.singletonList(activity.dateOfIssue));
                postReq.put("dl_las_tra", Collections.singletonList(activity.lastTransactionAt));
                postReq.put("dl_non_tra_fr", Collections.singletonList(activity.nonTransportFrom));
                postReq.put("dl_non_tra_to", Collections.singletonList(activity.nonTransportTo));
                postReq.put("dl_tra_fr", Collections.singletonList(activity.transportFrom));
                postReq.put("dl_tra_to", Collections.singletonList(activity.transportTo));
                postReq.put("dl_haz_val", Collections.singletonList(activity.hazardousValidTill));
                postReq.put("dl_hil_val", Collections.singletonList(activity.hillValidTill));
                postReq.put("dl_cov_cat", Collections.singletonList(activity.covCategory));
                postReq.put("dl_cov", Collections.singletonList(activity.classOfVehicle));
                postReq.put("dl_cov_iss", Collections.singletonList(activity.covIssueDate));
                RequestBuilder postCli = (RequestBuilder) RequestHub.with(activity);
                String submitUrl = NetworkHelper.submitUrl;
                // method is assigned directly and methodWasSet is not touched here, so the flag's
                // current value decides below whether the form body turns the request into a POST.
                postCli.method = "GET";
                // A submitUrl beginning with "/" is treated as a local path and turned into a
                // file: URI. Any other value, including null or empty, is used unchanged and can
                // make buildUri return null.
                postCli.uri = !TextUtils.isEmpty(submitUrl) && submitUrl.startsWith("/") ? new File(submitUrl).toURI().toString() : submitUrl;
                // Form-encode the parameters; switches to POST unless a method was set explicitly
                if (postCli.bodyParameters == null) {
                    postCli.bodyParameters = new ParamMultimap();
                    FormBody formBody = new FormBody(postCli.bodyParameters);
                    if (!postCli.methodWasSet) {
                        postCli.method = "POST";
                    }
                    postCli.body = formBody;
                }
                // The parameters go into the same ParamMultimap instance the FormBody was built
                // on.
                postCli.bodyParameters.putAll(postReq);
                TextParser parser = new TextParser();
                // A null URI is not thrown; it is reported to the future as an "Invalid URI"
                // exception.
                Uri uri = postCli.buildUri();
                HttpRequest request;
                if (uri != null) {
                    request = postCli.buildRequest(uri);
                    Type type = parser.getType();
                    // Every registered loader is given this first request and the parser's type to
                    // prepare.
                    for (Object loader : postCli.hub.loaders) {
                        RequestHub hub = postCli.hub;
                        ((RequestLoader) loader).prepare(hub, request, type);
                    }
                } else {
                    request = null;
                }
                ResponseFuture future = new ResponseFuture(postCli, null, parser);
                if (uri == null) {
                    future.report(new Exception("Invalid URI"), null);
                } else {
                    future.request = request;
                    // The URI and request are built a second time, and this second request
                    // replaces the first on the future and is the one executed.
                    Uri finalUri = postCli.buildUri();
                    if (finalUri == null) {
                        future.report(new Exception("Invalid URI"), null);
                    } else {
                        HttpRequest finalRequest = postCli.buildRequest(finalUri);
                        future.request = finalRequest;
                        // The body is wrapped for upload progress only when a body exists and at
                        // least one progress target is configured on the builder.
                        if (postCli.body != null && (postCli.uploadProgress != null || postCli.uploadProgressHandler != null || postCli.uploadProgressBar != null || postCli.uploadProgressDialog != null)) {
                            finalRequest.setBody(new UploadObservingBody(postCli.body, new UploadProgressRelay(postCli, future)));
                        }
                        postCli.execute(finalRequest, future);
                    }
                }
                // SubmitCallback receives the future's result or reported exception.
                future.setCallback(new SubmitCallback(activity));
            } else {
                MainActivityDL activity = MainActivityDL.this;
                activity.loadingDialog.dismiss();
                // Error path: the loading dialog is dismissed first, then a modal not-found dialog
                // is shown; NotFoundDialogListener handles its OK button.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setIcon(R.drawable.error);
                dialogBuilder.setTitle("Data Not Found");
                dialogBuilder.setMessage("Vehicle Details are not available for this number.\nPlease check your vehicle number.");
                dialogBuilder.setPositiveButton("OK", new NotFoundDialogListener(activity));
                dialogBuilder.show();
            }
        }

    }


    /**
     * Two-step scrape. A GET of the form page, with redirects off, yields the session cookies, the
     * JSF view state and the generated submit-button id. A POST then replays the button's
     * partial-ajax submit with the same cookies. Returns true only when every expected table cell
     * was read; a "No DL Details Found" reply, a status above 500 or any exception yields false.
     */
    public final boolean lookupDlStatus(String dlNumber, String dateOfBirth) {

        try {
            Connection connection = Jsoup.connect("https://parivahan.gov.in/rcdlstatus/?pur_cd=101");
            connection.followRedirects(false);
            connection.ignoreContentType(true);
            connection.ignoreHttpErrors(true);
            connection.method(Connection.Method.GET);
            final Connection.Response response = connection.execute();
            Log.e("AA", "execute.statusCode() = " + response.statusCode());

            // Only codes above 500 stop here; because HTTP errors are ignored, 500 itself, 4xx and
            // redirect codes go on to parsing and usually fail there.
            if (response.statusCode() > 500){
                dataHelper.showMessage("Somthing wrong!");
                return false;
            }

            // These cookies are sent with the POST so the server can match the view state to the
            // same session.
            Map<String, String> cookies = response.cookies();

            Document pageDoc = Jsoup.parse(response.body());
            Log.e("AA", "parse = " + pageDoc);
            // Fall back to the element id when no input is named javax.faces.ViewState
            Element viewStateInput = pageDoc.getElementsByAttributeValue("name", "javax.faces.ViewState").first();
            // If neither element exists, attr is called on null and throws; the outer catch then
            // returns false.
            String viewState = (viewStateInput == null ? pageDoc.getElementById("j_id1:javax.faces.ViewState:0") : viewStateInput).attr("value");

            // The button id is generated by the page, so it is found anew on each fetch as the
            // first button inside elements whose id starts with "form_rcdl:j_idt"; get(0) throws
            // if there is none.
            String btnSubmit = Jsoup.parse(response.body()).getElementsByAttributeValueStarting("id", "form_rcdl:j_idt").select("button").get(0).attr("id").trim();

            try {

                // Prepare the post data
                Connection connection1 = Jsoup.connect(NetworkHelper.ajaxUrl);
                connection1.followRedirects(false);
                connection1.ignoreContentType(true);
                connection1.method(Connection.Method.POST);
                connection1.cookies(cookies);
                connection1.referrer("https://parivahan.gov.in/rcdlstatus/?pur_cd=101");
                connection1.header("Content-Type", "application/x-www-form-urlencoded");
                connection1.header("Host", "parivahan.gov.in");
                connection1.header("Accept", "application/xml, text/xml, */*; q=0.01");
                connection1.header("Accept-Language", "en-US,en;q=0.5");
                connection1.header("Accept-Encoding", "gzip, deflate, br");
                connection1.header("X-Requested-With", "XMLHttpRequest");
                connection1.header("Faces-Request", "partial/ajax");
                connection1.header("Origin", "https://parivahan.gov.in");
                connection1.userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/66.0.3359.181 Safari/537.36");
                // These fields mimic the browser's partial-ajax submit: the source and the
                // button-id key name the button that fired, and render lists the panels the server
                // should send back.
                connection1.data("javax.faces.partial.ajax", "true");
                connection1.data("javax.faces.source", btnSubmit);
                connection1.data("javax.faces.partial.execute", "@all");
                connection1.data("javax.faces.partial.render", "form_rcdl:pnl_show form_rcdl:pg_show form_rcdl:rcdl_pnl");
                connection1.data(btnSubmit, btnSubmit);
                connection1.data("form_rcdl", "form_rcdl");
                connection1.data("form_rcdl:tf_dlNO", dlNumber);
                // Sent exactly as it appears in the field, normally dd-MM-yyyy from the picker.
                connection1.data("form_rcdl:tf_dob_input", dateOfBirth);
                connection1.data("javax.faces.ViewState", viewState);
                final Connection.Response response1 = connection1.execute();
                // The partial response wraps its markup in CDATA sections
                String trimmed = response1.body().replace("<![CDATA[", "");
                Log.e("AA", "trim = " + trimmed);
                // The not-found text is checked before any table parsing.
                if (trimmed.contains("No DL Details Found")) {
                    return false;
                }

                Document d = Jsoup.parse(trimmed);
                // At least four tables are needed: with fewer, get(1), get(2) or get(3) throws
                // IndexOutOfBoundsException, which the inner catch turns into false.
                Element firstTable = d.select("table").first();
                Element secondTable = d.select("table").get(1);
                Element thirdTable = d.select("table").get(2);
                Element fourthTable = d.select("table").get(3);
                Log.e("AA", "first2 = " + firstTable);

                if (firstTable == null) {
                    return false;
                }

                String summary = dlNumber + " : " + dateOfBirth;
                // Fields are read by fixed row and cell positions. The first table has one value
                // per row in cell 1 of rows 0 to 3. The second has from/to pairs in cells 1 and 2
                // of rows 0 and 1. The third has cells 1 and 3 of row 0, and the fourth has cells
                // 0 to 2 of row 1. A missing cell throws midway, so fields already assigned keep
                // their new values while the rest keep their old ones.
                currentStatus = firstTable.select("tr").get(0).select("td").get(1).text();
                holderName = firstTable.select("tr").get(1).select("td").get(1).text();
                dateOfIssue = firstTable.select("tr").get(2).select("td").get(1).text();
                lastTransactionAt = firstTable.select("tr").get(3).select("td").get(1).text();
                nonTransportFrom = secondTable.select("tr").get(0).select("td").get(1).text();
                nonTransportTo = secondTable.select("tr").get(0).select("td").get(2).text();
                transportFrom = secondTable.select("tr").get(1).select("td").get(1).text();
                transportTo = secondTable.select("tr").get(1).select("td").get(2).text();
                hazardousValidTill = thirdTable.select("tr").get(0).select("td").get(1).text();
                hillValidTill = thirdTable.select("tr").get(0).select("td").get(3).text();
                covCategory = fourthTable.select("tr").get(1).select("td").get(0).text();
                classOfVehicle = fourthTable.select("tr").get(1).select("td").get(1).text();
                covIssueDate = fourthTable.select("tr").get(1).select("td").get(2).text();
                System.out.println("text 1: " + nonTransportTo);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("AA", "Error = " + e.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AA", "Error = " + e.toString());
        }
        return false;
    }


    /**
     * Builds a new AdView on each call and replaces whatever the top container held, so the old
     * view is dropped from the layout. It then requests an adaptive anchored banner sized to the
     * container width in dp.
     */
    public final void loadTopBannerAd() {

        topBannerAd = new AdView(this);

        topBannerAd.setAdUnitId(getString(R.string.Admob_Banner));
        topAdContainer.removeAllViews();
        topAdContainer.addView(topBannerAd);


        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = ViewUtils.getMetrics(display);

        // Despite its name, this holds the screen density, the divisor that turns pixels into dp.
        float widthPixels = outMetrics.density;
        float adWidthPixels = topAdContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp with truncation. Example: a 1080 px container at density 2.75
        // gives (int) 392.7 = 392 dp.
        int adwidth = (int) (adWidthPixels / widthPixels);

        // Get adaptive ad size for that width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adwidth);

        // Build the ad request for this view and size.
        AdRequest.Builder requestBuilder = ViewUtils.newRequestBuilder(topBannerAd, adSize);
        // Registers a device id as a test device for this request only.
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest request = requestBuilder.build();


        // Start loading the ad in the background.
        topBannerAd.loadAd(request);


    }

    /**
     * Mirrors loadTopBannerAd for the bottom container: a new AdView each call, a width computed
     * from the container or the screen, and an adaptive anchored size for the current orientation.
     */
    public final void loadBottomBannerAd() {
        bottomBannerAd = new AdView(this);

        bottomBannerAd.setAdUnitId(getString(R.string.Admob_Banner));
        bottomAdContainer.removeAllViews();
        bottomAdContainer.addView(bottomBannerAd);

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = ViewUtils.getMetrics(display);

        float widthPixels = outMetrics.density;
        float adWidthPixels = bottomAdContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Same pixel-to-dp conversion as the top banner; for example, 720 px at density 2.0 gives
        // 360 dp.
        int adwidth = (int) (adWidthPixels / widthPixels);

        // Get adaptive ad size for that width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adwidth);

        // Build the ad request for this view and size.
        AdRequest.Builder requestBuilder = ViewUtils.newRequestBuilder(bottomBannerAd, adSize);
        // Same test-device registration as the top banner's request.
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest request = requestBuilder.build();


        // Start loading the ad in the background.
        bottomBannerAd.loadAd(request);


    }

    @Override
    public void onBackPressed() {
        // Back closes this screen directly.
        finish();

    }


    @Override
    public void onDestroy() {
        // Banners are destroyed before super.onDestroy; the Facebook interstitial is destroyed
        // after it and nulled so later checks skip it.
        if (topBannerAd != null) {
            topBannerAd.destroy();
        }
        if (bottomBannerAd != null) {
            bottomBannerAd.destroy();
        }
        super.onDestroy();
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
            facebookInterstitial = null;
        }
    }

    @Override
    public void onPause() {
        // Banners are paused before super.onPause; onResume resumes them after super.onResume, so
        // the two are symmetric around the activity's own handling.
        if (topBannerAd != null) {
            topBannerAd.pause();
        }
        if (bottomBannerAd != null) {
            bottomBannerAd.pause();
        }
        super.onPause();
    }


}
