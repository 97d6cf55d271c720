package ui;

import android.app.ProgressDialog;

public class ProgressDialogHolder extends f.l_2{
    public static ProgressDialog progressDialog;

    /**
     * The reference is cleared only after a showing dialog is dismissed; a hidden dialog stays
     * referenced.
     */
    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
