/*
 * Runnable that stops waiting for the ad: if loadingDialog is still showing, it hides it and
 * clears interstitialAd, so a late load shows nothing.
 */
package ui;

import com.tool.rtovehicalinfo.activity.QuestionBankActivity;

public class QuestionDismissTask implements Runnable {
    public final QuestionBankActivity activity;

    public QuestionDismissTask(QuestionBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.loadingDialog.isShowing()) {// Hide progress dialog
            activity.loadingDialog.dismiss();// Reset ad
            activity.interstitialAd = null;
        }
    }

}
