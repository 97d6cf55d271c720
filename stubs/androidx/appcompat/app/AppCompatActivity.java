package androidx.appcompat.app;

import android.app.Activity;

/** Stand-in for AndroidX AppCompatActivity: its callers use only the Activity API. */
public class AppCompatActivity extends Activity {
}
