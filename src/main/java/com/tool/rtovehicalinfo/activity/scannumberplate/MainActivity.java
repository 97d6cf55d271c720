/*
 * Drives a vehicle-number lookup screen. Four text fields take the parts of a registration number,
 * and a search button checks their lengths before starting a VehicleInfoTask with the four
 * strings. A camera button sends an image-capture intent that writes temp1.jpg to external
 * storage. onActivityResult decodes that photo, re-encodes it, leaves the bitmap in the static
 * capturedBitmap and opens CropImageActivity, while a third button opens MyVehicleInfoActivity.
 * From API 23 each action first checks camera and storage permissions, and
 * onRequestPermissionsResult resumes it by request code: 102 for the camera, 103 for search, 104
 * for photos.
 */
package com.tool.rtovehicalinfo.activity.scannumberplate;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tool.rtovehicalinfo.R;

import util.ViewUtils;

import androidx.appcompat.app.AppCompatActivity;

import listeners.VehicleInfoTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * The four entry fields and capturedBitmap are static, so the anonymous listeners reach them
     * through the class name. onCreate reassigns the fields each time the activity is created.
     */
    public static EditText firstEdit;
    public static EditText fourthEdit;
    /**
     * Holds the camera photo. onActivityResult replaces it with the decode of the re-encoded JPEG
     * just before starting CropImageActivity.
     */
    public static Bitmap capturedBitmap;
    public static ArrayList<String> pathList;
    public static EditText secondEdit;
    public static EditText thirdEdit;
    public AdView adView;
    public AdView adView1;
    public ImageView button;
    public FrameLayout adContainerView;
    public FrameLayout adContainerView1;
    public ImageView butt;
    public ImageView button1;
    /**
     * Set in onActivityResult to the two temporary JPEG paths so both files can be deleted at the
     * end of the camera-result handling.
     */
    public File file;
    public File file2;
    public String pathDefault;
    public String pathDefault2;

    /**
     * Static wrappers that let the Runnables posted in onCreate call the banner loaders on a given
     * instance.
     */
    public static void setInit(MainActivity BannerAddActivity) {
        BannerAddActivity.loadBanner();
    }

    public static void setInit1(MainActivity BannerAddActivity) {
        BannerAddActivity.loadBanner1();
    }

    /**
     * Builds the second banner into adContainerView1, clearing the container first so repeated
     * calls leave only one banner in it. The banner is sized as an anchored adaptive banner for
     * the current orientation. The width passed to AdSize is in dp: the container's pixel width
     * divided by density, truncated by the int cast. For example, 1080 px at density 2.75 gives
     * 392 dp.
     */
    public final void loadBanner1() {
        this.adView1 = new AdView(this);
        this.adView1.setAdUnitId(getString(R.string.Admob_Banner));
        this.adContainerView1.removeAllViews();
        this.adContainerView1.addView(this.adView1);
        DisplayMetrics metrics = ViewUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float width = (float) this.adContainerView1.getWidth();
        // A container that has not been laid out yet reports width 0, so the full screen width in
        // pixels is used instead.
        if (width == 0.0f) {
            width = (float) metrics.widthPixels;
        }
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (width / density));
        AdRequest.Builder builder = ViewUtils.newRequestBuilder(this.adView1, adSize);
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
        this.adView1.loadAd(adRequest);
    }

    /**
     * Same steps as loadBanner1, applied to adView and adContainerView. It must run after onCreate
     * has assigned adContainerView.
     */
    public final void loadBanner() {
        this.adView = new AdView(this);
        this.adView.setAdUnitId(getString(R.string.Admob_Banner));
        this.adContainerView.removeAllViews();
        this.adContainerView.addView(this.adView);
        DisplayMetrics metrics = ViewUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float width = (float) this.adContainerView.getWidth();
        if (width == 0.0f) {
            width = (float) metrics.widthPixels;
        }
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (width / density));
        AdRequest.Builder builder = ViewUtils.newRequestBuilder(this.adView, adSize);
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
        this.adView.loadAd(adRequest);
    }

    /**
     * Handles two request codes. Code 90 finishes this activity and, 500 ms later, starts a fresh
     * MainActivity, which restarts the screen. Code 10 is the camera capture started by button1 or
     * by the permission callback, and it is handled only on RESULT_OK.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 90) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Activity activity = MainActivity.this;
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
            }, 500);
            // The restart Runnable is posted before finish, so it still runs after this instance
            // starts finishing; the instance serves only as the Context for the new Intent.
            finish();
        }
        if (requestCode == 10 && resultCode == RESULT_OK) {
            // Locate the photo the camera wrote to temp1.jpg
            File imageFile = new File(Environment.getExternalStorageDirectory().toString());
            // listFiles returns null when the path cannot be listed as a directory; length 0 then
            // skips the search loop.
            File[] listFiles = imageFile.listFiles();
            int length = listFiles == null ? 0 : listFiles.length;
            int index = 0;
            // If no entry is named temp1.jpg, or the root can't be listed, imageFile keeps
            // pointing at the storage root directory itself.
            while (true) {
                if (index >= length) {
                    break;
                }
                File candidate = listFiles[index];
                if (candidate.getName().equals("temp1.jpg")) {
                    imageFile = candidate;
                    break;
                }
                index++;
            }
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // If imageFile is still the storage directory, decodeFile yields null. The
                // compress call below then throws, the inner catch swallows it, and no crop screen
                // opens.
                MainActivity.capturedBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
                // defaultPath is only written to the log below; nothing is created at that
                // location.
                String defaultPath = Environment.getExternalStorageDirectory() + File.separator + "test" + File.separator + "default";
                // The camera's file is removed as soon as it has been decoded, so from here on
                // only the in-memory bitmap holds the photo.
                imageFile.delete();
                this.pathDefault = Environment.getExternalStorageDirectory() + "/.jpg";
                this.pathDefault2 = Environment.getExternalStorageDirectory() + "/1.jpg";
                // Re-encodes at JPEG quality 100 to pathDefault and decodes the file back, so
                // capturedBitmap ends up as the JPEG round-trip of the photo. The stream is closed
                // here and again by try-with-resources; a second close on a FileOutputStream has
                // no effect.
                try (FileOutputStream fileOutputStream = new FileOutputStream(this.pathDefault)) {
                    MainActivity.capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    Log.e("path", this.pathDefault);
                    Log.e("path", defaultPath);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    MainActivity.capturedBitmap = BitmapFactory.decodeFile(this.pathDefault);
                    // startActivity only queues the launch, so the deletions below run before
                    // CropImageActivity appears. capturedBitmap already holds the image by then.
                    startActivity(new Intent(this, CropImageActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both temporary paths are removed whether or not the crop screen was started.
            // pathDefault2 is never written here, so its delete only removes a file if one already
            // exists at that path.
            this.file = new File(this.pathDefault);
            this.file2 = new File(this.pathDefault2);
            this.file.delete();
            this.file2.delete();
        }
    }

    /**
     * Finishes directly instead of calling super, so back always closes this activity.
     */
    public void onBackPressed() {
        finish();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // setSoftInputMode replaces the whole mode, so ADJUST_NOTHING supersedes the state set just
        // above.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setContentView(R.layout.main_content);

        // The completion callback is empty; banner loading does not wait for it and starts from
        // the posted Runnables below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        adContainerView = findViewById(R.id.ad_view_container);
        adContainerView1 = findViewById(R.id.ad_view_container1);
        // Posting defers each banner load until the view's queue runs, by which time the container
        // has usually been measured. If it has not, the loader falls back to the screen width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                setInit(MainActivity.this);
            }
        });
        adContainerView1.post(new Runnable() {
            @Override
            public void run() {
                setInit1(MainActivity.this);
            }
        });
        // An empty VmPolicy replaces the default one, turning off the file URI exposure check that
        // Uri.fromFile in the camera intent would otherwise trip from API 24 on.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        pathList = new ArrayList<>();
        this.butt = findViewById(R.id.ibtnBackScanNum);
        firstEdit = findViewById(R.id.first_edit);
        secondEdit = findViewById(R.id.second_edit);
        thirdEdit = findViewById(R.id.third_edit);
        fourthEdit = findViewById(R.id.fourth_edit);
        this.butt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MainActivity.this.finish();
            }
        });
        // Each watcher moves focus to the next field when its own field reaches exactly two
        // characters; fourthEdit has no watcher. Deleting from three characters down to two also
        // moves focus.
        firstEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 2) {
                    MainActivity.secondEdit.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        secondEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 2) {
                    MainActivity.thirdEdit.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        thirdEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 2) {
                    MainActivity.fourthEdit.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        this.button = findViewById(R.id.btn_search_info);
        this.button1 = findViewById(R.id.camera_scan_img);

        this.button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent;
                File file;
                // Below API 23, permissions are granted at install, so the capture intent is built
                // directly. Otherwise the two results are summed: PERMISSION_GRANTED is 0 and
                // denied is -1, so only two grants give 0. Granted plus denied gives -1 and
                // triggers request 102, whose callback repeats the capture.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    file = new File(Environment.getExternalStorageDirectory(), "temp1.jpg");
                } else if (!(MainActivity.this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") + MainActivity.this.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED)) {
                    MainActivity.this.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 102);
                    return;
                } else {
                    intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    file = new File(Environment.getExternalStorageDirectory(), "temp1.jpg");
                }
                // The output extra tells the camera app to write the full-size photo to temp1.jpg
                // in the storage root. That is where onActivityResult looks for it under request
                // code 10.
                intent.putExtra("output", Uri.fromFile(file));
                MainActivity.this.startActivityForResult(intent, 10);
            }
        });
        findViewById(R.id.my_photos_img).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Uses the same summed permission check as the camera button. A refusal goes out
                // as request 104, whose callback opens MyVehicleInfoActivity once camera access is
                // granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !(MainActivity.this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") + MainActivity.this.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED)) {
                    MainActivity.this.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 104);
                    return;
                }
                startActivity(new Intent(MainActivity.this, MyVehicleInfoActivity.class));
            }
        });
        this.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks in order: the first field needs at least 2 characters, the second at
                    // least 2, the third at least 1 and the fourth at least 4. The first field
                    // that falls short gets the error; only when all pass does VehicleInfoTask
                    // start with the four texts. For example, "MH", "12", "A", "123" flags
                    // fourthEdit. The pre-API-23 branch repeats these checks without the
                    // permission step.
                    EditText editText;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!(MainActivity.this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") + MainActivity.this.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED)) {
                            // Request 103's callback reruns the same validation once permission
                            // arrives, so the user does not have to tap again.
                            MainActivity.this.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 103);
                            return;
                        }
                        if (MainActivity.firstEdit.length() >= 2) {
                            if (MainActivity.secondEdit.length() < 2) {
                                editText = MainActivity.secondEdit;
                            } else if (MainActivity.thirdEdit.length() < 1) {
                                editText = MainActivity.thirdEdit;
                            } else if (MainActivity.fourthEdit.length() < 4) {
                                editText = MainActivity.fourthEdit;
                            } else {
                                new VehicleInfoTask(MainActivity.this, MainActivity.firstEdit.getText().toString(), MainActivity.secondEdit.getText().toString(), MainActivity.thirdEdit.getText().toString(), MainActivity.fourthEdit.getText().toString()).execute(new String[0]);
                                return;
                            }
                        }else{
                            editText = MainActivity.firstEdit;
                        }
                    } else if (MainActivity.firstEdit.length() >= 2) {
                        if (MainActivity.secondEdit.length() < 2) {
                            editText = MainActivity.secondEdit;
                        } else if (MainActivity.thirdEdit.length() < 1) {
                            editText = MainActivity.thirdEdit;
                        } else if (MainActivity.fourthEdit.length() < 4) {
                            editText = MainActivity.fourthEdit;
                        } else {
                            new VehicleInfoTask(MainActivity.this, MainActivity.firstEdit.getText().toString(), MainActivity.secondEdit.getText().toString(), MainActivity.thirdEdit.getText().toString(), MainActivity.fourthEdit.getText().toString()).execute(new String[0]);
                            return;
                        }
                    }else{
                        editText = MainActivity.firstEdit;
                    }
                    // Reached only when a field failed validation; every path that gets here has
                    // assigned editText.
                    editText.setError("Enter Value");
                }
            });
    }

    /**
     * Either banner may still be null if the activity is destroyed before the posted loaders ran.
     * Banners are destroyed before super.onDestroy.
     */
    public void onDestroy() {
        BaseAdView view = this.adView;
        if (view != null) {
            view.destroy();
        }
        BaseAdView view1 = this.adView1;
        if (view1 != null) {
            view1.destroy();
        }
        super.onDestroy();
    }

    /**
     * Banners are paused before the superclass pause; onResume mirrors this by resuming them
     * before super.onResume.
     */
    public void onPause() {
        BaseAdView view = this.adView;
        if (view != null) {
            view.pause();
        }
        BaseAdView view1 = this.adView1;
        if (view1 != null) {
            view1.pause();
        }
        super.onPause();
    }

    /**
     * Every request listed WRITE_EXTERNAL_STORAGE and then CAMERA, so grantResults[1] is the
     * camera result and 0 means granted. The storage result at index 0 is not consulted. An empty
     * or null grantResults, as after an interrupted request, does nothing.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults != null && grantResults.length > 0) {
            switch (requestCode) {
                // Camera granted: starts the same capture intent as button1, with request code 10,
                // so onActivityResult handles the photo.
                case 102:
                    if (grantResults[1] == 0) {
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        intent.putExtra("output", Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp1.jpg")));
                        startActivityForResult(intent, 10);
                        return;
                    }
                    Toast.makeText(this, "Please allow permission", Toast.LENGTH_SHORT).show();
                    return;
                // Repeats the search button's validation order and error text, then starts
                // VehicleInfoTask once all four fields are long enough.
                case 103:
                    if (grantResults[1] == 0) {
                        if (firstEdit.length() < 2) {
                            firstEdit.setError("Enter Value");
                            return;
                        } else if (secondEdit.length() < 2) {
                            secondEdit.setError("Enter Value");
                            return;
                        } else if (thirdEdit.length() < 1) {
                            thirdEdit.setError("Enter Value");
                            return;
                        } else if (fourthEdit.length() < 4) {
                            fourthEdit.setError("Enter Value");
                            return;
                        } else {
                            new VehicleInfoTask(this, firstEdit.getText().toString(), secondEdit.getText().toString(), thirdEdit.getText().toString(), fourthEdit.getText().toString()).execute(new String[0]);
                            return;
                        }
                    } else {
                        Toast.makeText(this, "Please allow permission", Toast.LENGTH_SHORT).show();
                        return;
                    }
                case 104:
                    if (grantResults[1] == 0) {
                        startActivity(new Intent(this, MyVehicleInfoActivity.class));
                        return;
                    } else {
                        Toast.makeText(this, "Please allow permission", Toast.LENGTH_SHORT).show();
                        return;
                    }
                default:
                    return;
            }
        }
    }

    /**
     * The null checks cover a resume that comes before the posted loaders have created the banner
     * views.
     */
    public void onResume() {
        BaseAdView view = this.adView;
        if (view != null) {
            view.resume();
        }
        BaseAdView view1 = this.adView1;
        if (view1 != null) {
            view1.resume();
        }
        super.onResume();
    }
}
