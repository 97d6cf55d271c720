/*
 * Click handler for MainActivityDL's not-found dialog; the button is not checked, so every button
 * just dismisses it.
 */
package dlsupport;

import android.content.DialogInterface;

import com.tool.rtovehicalinfo.activity.dl.MainActivityDL;

public class NotFoundDialogListener implements DialogInterface.OnClickListener {
    public final MainActivityDL activity;

    public NotFoundDialogListener(MainActivityDL activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog so another number can be tried.
        dialog.dismiss();
    }
}
