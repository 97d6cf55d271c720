package compat;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's screens; base.BaseActivity, f.BaseActivity and f.l_2 extend it. */
public class BaseCompatActivity extends AppCompatActivity {
}
