/*
 * Reads states.json from assets into TopicList groups of ValuePair cities and shows them with an
 * ExpandableAdapter subclass whose group and child rows are plain TextViews. The adapter inflates
 * its rows through its activity's LayoutInflater. Its activity field must therefore be set before
 * the RecyclerView asks for holders.
 */
package com.tool.rtovehicalinfo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.rtovehicalinfo.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import adapter.ExpandableAdapter;
import prefs.UserPreferences;
import ui.TopicList;
import ui.ValuePair;
import viewholder.ItemViewHolder;
import viewholder.SectionViewHolder;

/**
 * States from assets/states.json, each expanding to its cities; a city opens its fuel prices.
 */
public class StateActivity extends Activity {

    public UserPreferences dbHelper;
    public RecyclerView stateList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state);
        dbHelper = new UserPreferences(this);
        // Each entry is [state, [city, city id], ...].
        List<TopicList> states = new ArrayList<>();
        // Example: ["S", ["C", "7"], ["D", "8"]] becomes TopicList "S" holding ValuePair("C", "7")
        // and ValuePair("D", "8").
        try (InputStream in = getAssets().open("states.json")) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONArray state = array.getJSONArray(i);
                List<ValuePair> cities = new ArrayList<>();
                // The loop starts at 1 because index 0 holds the state's name.
                for (int j = 1; j < state.length(); j++) {
                    cities.add(new ValuePair(state.getJSONArray(j).getString(0), state.getJSONArray(j).getString(1)));
                }
                states.add(new TopicList(state.getString(0), cities));
            }
        } catch (Exception e) {
            // A missing or malformed asset is rethrown unchecked, so the screen fails to start
            // rather than showing a partial list.
            throw new IllegalStateException(e);
        }
        StateAdapter adapter = new StateAdapter(states);
        // Set before setAdapter, because the holder factories below inflate through activity and
        // the list may ask for holders as soon as the adapter is attached.
        adapter.activity = this;
        stateList = findViewById(R.id.rvStates);
        stateList.setLayoutManager(new LinearLayoutManager(this));
        stateList.setAdapter(adapter);
    }

    public static class StateAdapter extends ExpandableAdapter<StateViewHolder, CityViewHolder> {
        public StateActivity activity;

        public StateAdapter(List<TopicList> states) {
            super(states);
        }

        @Override
        public StateViewHolder onCreateGroupViewHolder(ViewGroup parent) {
            // row_state's root view must be a TextView for this cast; the holder keeps it as
            // stateName.
            return new StateViewHolder((TextView) activity.getLayoutInflater().inflate(R.layout.row_state, parent, false));
        }

        @Override
        public CityViewHolder onCreateChildViewHolder(ViewGroup parent) {
            // row_city's root view must likewise be a TextView; the holder keeps it as cityName.
            return new CityViewHolder((TextView) activity.getLayoutInflater().inflate(R.layout.row_city, parent, false));
        }
    }

    public static class StateViewHolder extends SectionViewHolder {
        public TextView stateName;

        public StateViewHolder(TextView view) {
            super(view);
            stateName = view;
        }
    }

    public static class CityViewHolder extends ItemViewHolder {
        public TextView cityName;

        public CityViewHolder(TextView view) {
            super(view);
            cityName = view;
        }
    }
}
