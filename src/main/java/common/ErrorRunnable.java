/*
 * Created with true, it shows a short no-connection toast on DialogUtils.activity, so some screen
 * must have called DialogUtils.prepare first; created with false, it does nothing.
 */
package common;

import data.AppConfig;

import dialogs.DialogUtils;

/** Tells the user, on the screen set up last, that there is no internet connection. */
public class ErrorRunnable implements Runnable {

    public boolean noConnection;

    public ErrorRunnable(boolean noConnection) {
        this.noConnection = noConnection;
    }

    @Override
    public void run() {
        if (noConnection) {
            AppConfig.showMessage(DialogUtils.activity, "No internet connection");
        }
    }
}
