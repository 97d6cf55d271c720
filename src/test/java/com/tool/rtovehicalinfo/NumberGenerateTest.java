/*
 * Checks number generation. The form activity validates start, end and repeat count, and the list
 * activity filters the range. generate drives the form through its views and returns any toast.
 * list builds the result screen from an Intent carrying START_SERIES, END_SERIES, REPEATS and
 * SENTIMENT_NUMBER, and checks that the empty view agrees with the numbers.
 */
package com.tool.rtovehicalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.tool.rtovehicalinfo.activity.GenerateNumberListActivity;
import com.tool.rtovehicalinfo.activity.NumberGenerateActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NumberGenerateTest {

    /**
     * JUnit creates a new instance for each test, so each test method starts with a freshly set-up
     * form.
     */
    NumberGenerateActivity form = Robolectric.buildActivity(NumberGenerateActivity.class).setup().get();

    /** Fills the form (repeat 0: none chosen), taps generate and returns the toast or null. */
    String generate(String start, String end, int repeat) {
        ((EditText) form.findViewById(R.id.edtStartFrom)).setText(start);
        ((EditText) form.findViewById(R.id.edtEndFrom)).setText(end);
        // repeat is 1-based: repeat 2 clicks item 1 of the repeat-count dialog, and 0 leaves the
        // count unchosen.
        if (repeat > 0) {
            form.findViewById(R.id.rlSelectRepeatCount).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(repeat - 1);
        }
        // Cleared first, so a null result means this click showed no toast rather than returning
        // an older one.
        ShadowToast.reset();
        form.findViewById(R.id.btnGenerateNumber).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Returns the screen's numbers field as is. The assertion ties tvEmpty being VISIBLE to an
     * empty list, so every call also checks the empty state.
     */
    static List<String> list(Intent intent) {
        GenerateNumberListActivity screen = Robolectric.buildActivity(GenerateNumberListActivity.class, intent).setup().get();
        boolean empty = screen.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE;
        assertEquals(empty, screen.numbers.isEmpty());
        return screen.numbers;
    }

    /**
     * An empty sentiment array applies no sentiment filter, as the repeatRules cases without
     * sentiments show.
     */
    static List<String> list(int start, int end, int repeat) {
        return list(new Intent().putExtra("START_SERIES", start).putExtra("END_SERIES", end).putExtra("REPEATS", repeat)
                .putExtra("SENTIMENT_NUMBER", new int[0]));
    }

    @Test
    public void generationListsTheRangeNumbersWithSomeDigitTwice() {
        // A null toast means every check passed and the list screen was started.
        assertNull(generate("1000", "1100", 2));
        List<String> expected = new ArrayList<>();
        // Keeps a number when some digit occurs exactly twice. For example, 1001 has two 1s and
        // two 0s and is kept, while 1000 has three 0s and one 1 and is dropped.
        for (int n = 1000; n <= 1100; n++) {
            int[] counts = new int[10];
            for (char c : String.valueOf(n).toCharArray()) counts[c - '0']++;
            if (Arrays.stream(counts).anyMatch(k -> k == 2)) expected.add(String.valueOf(n));
        }
        assertEquals(expected, list(shadowOf(form).getNextStartedActivity()));
        // After generating, the repeat-count label is back at its prompt text.
        assertEquals(form.getString(R.string.select_repeat_count), ((android.widget.TextView) form.findViewById(R.id.tvRepeatCount)).getText().toString());
    }

    @Test
    public void repeatRules() {
        // REPEATS 4 over all four-digit numbers leaves only the nine numbers made of one repeated
        // digit.
        assertEquals(Arrays.asList("1111", "2222", "3333", "4444", "5555", "6666", "7777", "8888", "9999"), list(1000, 9999, 4));
        // Results are zero-padded to four digits, and the repeat must be exact. 0010 has three 0s
        // and is kept, 0000 has four and is absent, and 0011 has two of each and is absent.
        assertEquals(Arrays.asList("0001", "0002", "0003", "0004", "0005", "0006", "0007", "0008", "0009", "0010", "0020"), list(0, 20, 3));
        // With REPEATS 1, only 1203 to 1205 remain, because their four digits all differ. 1200,
        // 1201 and 1202 each repeat a digit.
        assertEquals(Arrays.asList("1203", "1204", "1205"), list(1200, 1205, 1));
        // 1234 has no digit three times, so a one-number range can give an empty list.
        assertEquals(Arrays.asList(), list(1234, 1234, 3));
        // each selected sentiment (digit sum down to one digit) keeps its numbers: 1203 is 6, 1205 is 8
        assertEquals(Arrays.asList("1203", "1205"), list(new Intent().putExtra("START_SERIES", 1200).putExtra("END_SERIES", 1205)
                .putExtra("REPEATS", 1).putExtra("SENTIMENT_NUMBER", new int[]{6, 8})));
    }

    @Test
    public void inputChecksShowTheirMessageInOrder() {
        // Each call fixes one more field, which fixes the order of the checks: blank start, blank
        // end, start too short, end too short, no repeat count, then start greater than end.
        assertEquals(form.getString(R.string.vali_start_number), generate("", "", 0));
        assertEquals(form.getString(R.string.valid_end_number), generate("1000", "", 0));
        assertEquals(form.getString(R.string.valid_ln_start), generate("100", "1", 0));
        assertEquals(form.getString(R.string.valid_ln_end), generate("1000", "100", 0));
        assertEquals(form.getString(R.string.valid_repet_count), generate("1000", "2000", 0));
        assertEquals(form.getString(R.string.select_valid), generate("2000", "1000", 2));
        // None of the failed checks started the list screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
