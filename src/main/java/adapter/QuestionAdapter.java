/*
 * Binds each Question in the list to a row_question row: a numbered question, its answer, and an
 * image decoded from the app's assets when imageUrl is non-empty. The adapter holds the list it
 * was given, so later edits to that list show only after the adapter is notified.
 */
package adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.rtovehicalinfo.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import model.Question;

/**
 * Shows each question with its answer and, where ImageUrl names a bundled asset, its image.
 */
public class QuestionAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<Question> questions;

    public QuestionAdapter(Activity activity, ArrayList<Question> questions) {
        this.activity = activity;
        this.questions = questions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionHolder(activity.getLayoutInflater().inflate(R.layout.row_question, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionHolder row = (QuestionHolder) holder;
        Question question = questions.get(position);
        // Numbering is one-based: position 0 shows as "1. " followed by the question text.
        row.questionText.setText((position + 1) + ". " + question.question);
        row.answerText.setText(question.answer);
        // Rows are recycled, so the image is hidden first; otherwise a row without an image would
        // keep the picture of the row it was reused from.
        row.image.setVisibility(View.GONE);
        // An empty imageUrl means the row has no image; a non-empty one is opened as a path
        // relative to the assets folder.
        if (question.imageUrl.length() > 0) {
            try (InputStream in = activity.getAssets().open(question.imageUrl)) {
                row.image.setImageBitmap(BitmapFactory.decodeStream(in));
                row.image.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                // If the asset cannot be opened, the image stays hidden and the row still shows
                // its question and answer.
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    public static class QuestionHolder extends RecyclerView.ViewHolder {
        public TextView questionText, answerText;
        public ImageView image;

        public QuestionHolder(View view) {
            super(view);
            questionText = view.findViewById(R.id.tvQuestion);
            answerText = view.findViewById(R.id.tvAnswer);
            image = view.findViewById(R.id.ivQuestionImage);
        }
    }
}
