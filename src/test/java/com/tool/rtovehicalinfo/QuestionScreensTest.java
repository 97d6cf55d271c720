/*
 * Checks that the question bank and traffic-sign screens show every entry of their JSON asset.
 * Both tests call checkListsAsset. It reads the asset's data array itself, compares it by position
 * with the views that find collects under the list, and then presses back.
 */
package com.tool.rtovehicalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tool.rtovehicalinfo.activity.QuestionBankActivity;
import com.tool.rtovehicalinfo.activity.TraficSignExamActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionScreensTest {

    @Test
    public void questionBankListsEveryAssetQuestionWithAnswerAndImage() throws Exception {
        checkListsAsset(Robolectric.buildActivity(QuestionBankActivity.class).setup().get(),
                "rtoexamquestions.json");
    }

    @Test
    public void trafficSignScreenListsEverySignOfItsAsset() throws Exception {
        checkListsAsset(Robolectric.buildActivity(TraficSignExamActivity.class).setup().get(),
                "traficsigns.json");
    }

    /** Each row, in asset order, shows the question, its answer and its image where one is named; back leaves. */
    static void checkListsAsset(Activity activity, String asset) throws Exception {
        // Lets posted work run before any rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        InputStream in = activity.getAssets().open(asset);
        JSONArray data = new JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONArray("data");
        View list = activity.findViewById(R.id.rvQuestionBamk);
        List<View> questions = find(list, R.id.tvQuestion), answers = find(list, R.id.tvAnswer),
                images = find(list, R.id.ivQuestionImage);
        // Views are matched to array items by index, so row i must show item i and every item
        // needs a row.
        assertEquals(data.length(), questions.size());
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            // The question view may hold more than the question text, so only containment is
            // checked; the answer must match exactly.
            assertTrue(((TextView) questions.get(i)).getText().toString().contains(item.getString("Question")));
            assertEquals(item.getString("Answer"), ((TextView) answers.get(i)).getText().toString());
            ImageView image = (ImageView) images.get(i);
            // An empty ImageUrl must leave the image hidden or without a drawable. A non-empty one
            // must show a visible drawable.
            boolean named = item.getString("ImageUrl").length() > 0;
            assertEquals(named, image.getVisibility() == View.VISIBLE && image.getDrawable() != null);
        }
        activity.findViewById(R.id.ibtnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The views with this id under root, in layout order. */
    static List<View> find(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }
}
