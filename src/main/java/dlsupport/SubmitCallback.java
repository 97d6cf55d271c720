/*
 * Whatever the outcome, the loading dialog is dismissed first so it never outlives the request. An
 * error is logged under "AA" and shown as a toast. Only a null error opens the result screen.
 */
package dlsupport;

import android.util.Log;

import com.tool.rtovehicalinfo.activity.dl.MainActivityDL;

/** Gets the answer to the licence-data POST on the main thread and then opens the result screen. */
public class SubmitCallback {
    public final MainActivityDL activity;

    public SubmitCallback(MainActivityDL activity) {
        this.activity = activity;
    }

    public void onCompleted(Exception error, String result) {
        activity.loadingDialog.dismiss();
        if (error != null) {
            Log.e("AA", "submit = " + error);
            activity.dataHelper.showMessage("Somthing wrong!");
            return;
        }
        activity.openResultActivity();
    }
}
