/*
 * Starts MainActivity under Robolectric and checks that the course list has exactly five rows,
 * each with its expected title and grade range in order.
 */
package com.torveno.shuki.math;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class MainActivityTest {

    @Test
    public void startListsTheFiveCoursesWithTheirGrades() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView courses = activity.findViewById(R.id.rv_view);

        String[][] expected = {
                {"Basic arithmetic", "Grades 1-3"},
                {"Negative numbers", "Grades 4-6"},
                {"Fractions", "Grades 4-6"},
                {"Decimals", "Grades 5-6"},
                {"Percentages", "Grades 5-6"}};
        // The adapter count is checked apart from the rows, so a sixth course fails the test even
        // though the loop reads only five rows.
        assertEquals(5, courses.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            View row = App.row(activity, i);
            assertEquals(expected[i][0], ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(expected[i][1], ((TextView) row.findViewById(R.id.tv_grade)).getText().toString());
        }
    }
}
