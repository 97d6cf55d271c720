/*
 * Click handler for the button of the no-connection warning dialog.
 */
package dlsupport;

import android.content.DialogInterface;

/**
 * The button is not checked, so any button of the dialog closes it the same way.
 */
public class NoConnectionDialogListener implements DialogInterface.OnClickListener {
    public final NetworkHelper helper;

    public NoConnectionDialogListener(NetworkHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only closes the warning; the screen stays open and usable.
        dialog.dismiss();
    }
}
