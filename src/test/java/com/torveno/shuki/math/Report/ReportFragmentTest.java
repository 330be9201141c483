/*
 * Checks the progress report's figures by writing shared preferences before opening the report
 * from MainActivity's options menu. preferences() creates the activity on first use and report()
 * needs it, so each test calls preferences() first. The cases cover counters saved on another day,
 * the rounded success rate, and course totals taken from saved counts or counted from lesson
 * flags, which the course list then shows as well.
 */
package com.torveno.shuki.math.Report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torveno.shuki.math.MainActivity;
import com.torveno.shuki.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The report's figures: today's counters, the success rate, and each course's totals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ReportFragmentTest {

    /**
     * Created lazily by preferences() and then reused by report() and the tests.
     */
    private MainActivity main;

    private SharedPreferences preferences() {
        if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main.getSharedPreferences(main.getString(R.string.shared_preference_filename), Context.MODE_PRIVATE);
    }

    private View report() {
        // Idling the looper puts the report's fragment in place; calling report() again reopens it
        // with the current preferences.
        shadowOf(main).clickMenuItem(R.id.menu_progress);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getWindow().getDecorView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date());
    }

    @Test
    public void countersOfAnEarlierDayShowAsZero() {
        // A stored Day other than today makes the report show 0 completed and 0%, whatever the
        // counters hold.
        preferences().edit().putString("Day", "2000.01.01").putInt("total_completed_today", 4)
                .putInt("correct_today", 9).putInt("mistakes_today", 1).commit();
        View report = report();
        assertEquals("0", text(report, R.id.tv_completed));
        assertEquals("0%", text(report, R.id.tv_success));
    }

    @Test
    public void theSuccessRateIsRoundedAndZeroWithoutAnswers() {
        // 2 right and 1 wrong give 2 / 3 = 66.7%, rounded to 67%, and the bar is set to the same
        // share of its maximum.
        preferences().edit().putString("Day", today()).putInt("correct_today", 2).putInt("mistakes_today", 1).commit();
        View report = report();
        assertEquals("67%", text(report, R.id.tv_success));
        ProgressBar bar = report.findViewById(R.id.pb_success);
        assertEquals(Math.round(bar.getMax() * 0.67), bar.getProgress());

        // With lessons completed but no answers recorded, the rate shows 0% while completed still
        // shows 2.
        preferences().edit().clear().putString("Day", today()).putInt("total_completed_today", 2).commit();
        report = report();
        assertEquals("2", text(report, R.id.tv_completed));
        assertEquals("0%", text(report, R.id.tv_success));
    }

    @Test
    public void courseTotalsComeFromTheSavedCountsOrElseFromTheLessons() {
        // Course 0 has counts saved on leaving its list; course 1 only its lessons' flags.
        preferences().edit().putInt("Course0Lessons", 30).putInt("Course0Completed", 5)
                .putBoolean("Lesson1LessonCompleted", true)
                .putBoolean("Lesson21LessonCompleted", true).putBoolean("Lesson22LessonCompleted", true).commit();
        RecyclerView rows = report().findViewById(R.id.rv_lessons);
        // Course 0 shows its saved 5/30 even though Lesson1 is flagged; course 1 counts its two
        // flagged lessons against its 5 lessons.
        assertEquals("5/30", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_progress));
        assertEquals("2/5", text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.tv_progress));

        // Back on the course list, the bars show the same totals as the report.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView courses = main.findViewById(R.id.rv_view);
        ProgressBar basic = courses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.progressbar);
        ProgressBar negative = courses.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.progressbar);
        assertEquals(5, basic.getProgress());
        assertEquals(5, negative.getMax());
        assertEquals(2, negative.getProgress());
    }
}
