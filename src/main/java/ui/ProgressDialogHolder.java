/*
 * Keeps one shared ProgressDialog in a static field; dismissProgressDialog hides it and clears the
 * field, and does nothing when it is null or not showing.
 */
package ui;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

public class ProgressDialogHolder extends AppCompatActivity {
    public static ProgressDialog progressDialog;

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
