/*
 * Parses the asset's "data" array into Question objects and lists them with QuestionAdapter on the
 * question bank's RecyclerView. The back button is handled by TraficExamBackClickListener.
 */
package com.tool.rtovehicalinfo.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.rtovehicalinfo.R;

import adapter.QuestionAdapter;

import model.Question;

import ui.TraficExamBackClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the traffic-sign questions of the bundled asset "traficsigns.json" (the shape of
 * rtoexamquestions.json) on the question bank's layout.
 */
public class TraficSignExamActivity extends AppCompatActivity {

    public ArrayList<Question> questions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_bank);
        findViewById(R.id.ibtnBack).setOnClickListener(new TraficExamBackClickListener(this));
        RecyclerView signList = findViewById(R.id.rvQuestionBamk);
        signList.setLayoutManager(new LinearLayoutManager(this));
        try (InputStream is = getAssets().open("traficsigns.json")) {
            // Each element must carry ImageUrl, Question and Answer strings; getString throws on a
            // missing key, which ends parsing.
            JSONArray data = new JSONObject(new String(is.readAllBytes(), "UTF-8")).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                questions.add(new Question(item.getString("ImageUrl"), item.getString("Question"),
                        item.getString("Answer")));
            }
        } catch (IOException | JSONException e) {
            // On a read or parse error the questions parsed so far are kept. The adapter below is
            // still set, so the screen shows a partial or empty list instead of closing.
            e.printStackTrace();
        }
        signList.setAdapter(new QuestionAdapter(this, questions));
    }
}
