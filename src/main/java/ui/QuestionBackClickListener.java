/*
 * Click handler that forwards any click to QuestionBankActivity's onBackPressed, so the view acts
 * like the Back key.
 */
package ui;

import android.view.View;

import com.tool.rtovehicalinfo.activity.QuestionBankActivity;

public class QuestionBackClickListener implements View.OnClickListener
{
    public final QuestionBankActivity activity;
    public QuestionBackClickListener(final QuestionBankActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v)
    {
        activity.onBackPressed();
    }
}
