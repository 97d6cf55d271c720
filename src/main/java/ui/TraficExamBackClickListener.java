package ui;

import android.view.View;

import com.tool.rtovehicalinfo.activity.TraficSignExamActivity;

/**
 * Click handler that forwards any click to TraficSignExamActivity's onBackPressed, so the view
 * acts like the Back key.
 */
public class TraficExamBackClickListener implements View.OnClickListener
{
    public final TraficSignExamActivity activity;

    public TraficExamBackClickListener(final TraficSignExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.onBackPressed();
    }
}
