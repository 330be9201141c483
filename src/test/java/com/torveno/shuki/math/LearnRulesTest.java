/*
 * Tests LearnFragment's rules through MainActivity: which rows are active, what a result unlocks,
 * and today's totals. Each test feeds in saved preferences or lesson results, then reads back row
 * icons, progress bars and the test button's text. Tests that need a level test change a lesson's
 * type in the table shared through Lessons.getInstance() and set it back in a finally block, so
 * later tests see the table as it was.
 */
package com.torveno.shuki.math;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.ProgressBar;

import com.torveno.shuki.math.Lesson.LessonData;
import com.torveno.shuki.math.Lesson.Lessons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** LearnFragment's rules: which rows are active, what a result unlocks, and today's totals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class LearnRulesTest {

    /**
     * The drawable resource shown by image id in the row at position level, after scrolling that
     * row into view.
     */
    private static int icon(MainActivity main, int level, int id) {
        return App.icon(App.row(main, level), id);
    }

    /**
     * The text of the test button in that level's row, "Skip" or "Passed" in these tests.
     */
    private static String testButton(MainActivity main, int level) {
        return ((Button) App.row(main, level).findViewById(R.id.btn_test)).getText().toString();
    }

    /** Runs the body with a level's only lesson made a level test, as the table holds none. */
    private static void withTest(int course, int level, Runnable body) {
        // The lesson is fetched once, so the finally block restores the very object that was
        // changed, even when an assertion in body fails.
        LessonData lesson = Lessons.getInstance().getLessonData(course, level, 0);
        lesson.setLessonType(LessonData.LESSON_TYPE.TEST);
        try {
            body.run();
        } finally {
            lesson.setLessonType(LessonData.LESSON_TYPE.LESSON);
        }
    }

    @Test
    public void savedLessonsActivateUpToOneLevelPastTheHighestFinishedLevel() {
        // The two lessons are saved before the course opens, so the rows are built from these
        // preferences.
        MainActivity main = App.start();
        // Level 2 (lessons 3 and 4) is finished while levels 0 and 1 are not.
        App.preferences(main).edit().putBoolean("Lesson3LessonCompleted", true)
                .putBoolean("Lesson4LessonCompleted", true).commit();
        App.openCourse(main, 0);

        // Level 1 shows a coloured icon although it is unfinished. Level 3, one past the finished
        // level 2, is active in both its images, while level 4 stays grey.
        assertEquals(R.drawable.ic_sub, icon(main, 1, R.id.lv_image));
        assertEquals(R.drawable.ic_add, icon(main, 3, R.id.lv_image));
        assertEquals(R.drawable.ic_sub, icon(main, 3, R.id.lv_image2));
        assertEquals(R.drawable.ic_add_gray, icon(main, 4, R.id.lv_image));
        // Level 2's second bar is full and level 1's first is empty, so activation does not depend
        // on lower levels being finished.
        ProgressBar done = App.row(main, 2).findViewById(R.id.progressbar2);
        assertEquals(done.getMax(), done.getProgress());
        assertEquals(0, ((ProgressBar) App.row(main, 1).findViewById(R.id.progressbar)).getProgress());
    }

    @Test
    public void finishingTheLevelBeforeATestPassesTheTestAndOpensTheLevelAfterIt() {
        MainActivity main = App.start();
        // Level 1's lesson now counts as a test: before any result its button reads "Skip" and
        // level 2 is grey.
        withTest(0, 1, () -> {
            App.openCourse(main, 0);
            assertEquals("Skip", testButton(main, 1));
            assertEquals(R.drawable.ic_add_gray, icon(main, 2, R.id.lv_image));

            // Success on level 0, the level before the test, marks the test "Passed" and activates
            // level 2 but not level 3.
            App.finishLesson(main, 0, 0, true, 10, 0);
            assertEquals("Passed", testButton(main, 1));
            assertEquals(R.drawable.ic_add, icon(main, 2, R.id.lv_image));
            assertEquals(R.drawable.ic_sub, icon(main, 2, R.id.lv_image2));
            assertEquals(R.drawable.ic_add_gray, icon(main, 3, R.id.lv_image));
        });
    }

    @Test
    public void aFailedTestOrOneOnTheLastLevelChangesNoRows() {
        MainActivity main = App.start();
        withTest(0, 5, () -> {
            App.openCourse(main, 0);
            // A failed result on the test leaves "Skip" and keeps level 1 grey, so no row changes.
            App.finishLesson(main, 5, 0, false, 3, 3);
            assertEquals("Skip", testButton(main, 5));
            assertEquals(R.drawable.ic_sub_gray, icon(main, 1, R.id.lv_image));
        });
        // Back returns to the course list so that course 2 can be opened.
        main.onBackPressed();
        App.idle();
        withTest(2, 24, () -> {
            App.openCourse(main, 2);
            // Level 24 is the last level of course 2, so even a success there unlocks nothing: the
            // button stays "Skip" and level 1 stays grey.
            App.finishLesson(main, 24, 0, true, 10, 0);
            assertEquals("Skip", testButton(main, 24));
            assertEquals(R.drawable.ic_fractions2_gray, icon(main, 1, R.id.lv_image));
        });
    }

    @Test
    public void finishingTheLastLevelCompletesItWithNothingBeyond() {
        MainActivity main = App.start();
        App.preferences(main).edit().putBoolean("Lesson22LessonCompleted", true)
                .putBoolean("Lesson23LessonCompleted", true).commit();
        App.openCourse(main, 1);
        // Lessons 0 and 1 of level 2 are finished on top of the two saved ones.
        App.finishLesson(main, 2, 0, true, 10, 0);
        App.finishLesson(main, 2, 1, true, 10, 0);

        // Row 2's second bar is full, and on the course list course 1 shows 4 of 5.
        ProgressBar last = App.row(main, 2).findViewById(R.id.progressbar2);
        assertEquals(last.getMax(), last.getProgress());
        main.onBackPressed();
        App.idle();
        ProgressBar course = App.row(main, 1).findViewById(R.id.progressbar);
        assertEquals(5, course.getMax());
        assertEquals(4, course.getProgress());
    }

    @Test
    public void todaysTotalsStartAgainOnANewDayAndAddUpWithinIt() {
        MainActivity main = App.start();
        SharedPreferences preferences = App.preferences(main);
        // The saved day is a past one, so the first result below starts today's totals again
        // instead of adding to 5, 5, 50 and 7.
        preferences.edit().putString("Day", "2000.01.01").putInt("total_completed_today", 5)
                .putInt("newly_completed_today", 5).putInt("correct_today", 50)
                .putInt("mistakes_today", 7).commit();
        App.openCourse(main, 0);

        App.finishLesson(main, 0, 0, true, 8, 2);
        // After the reset the totals hold only this lesson: 1 completed, 1 newly completed, 8
        // correct, 2 mistakes.
        assertEquals(1, preferences.getInt("total_completed_today", -1));
        assertEquals(1, preferences.getInt("newly_completed_today", -1));
        assertEquals(8, preferences.getInt("correct_today", -1));
        assertEquals(2, preferences.getInt("mistakes_today", -1));

        App.finishLesson(main, 0, 0, true, 9, 1);
        App.finishLesson(main, 1, 0, false, 4, 3);
        // Repeating lesson 0 counts toward the total but not as newly completed. The failed lesson
        // counts toward neither, but its answers still add up: correct 8+9+4=21, mistakes 2+1+3=6.
        assertEquals(2, preferences.getInt("total_completed_today", -1));
        assertEquals(1, preferences.getInt("newly_completed_today", -1));
        assertEquals(21, preferences.getInt("correct_today", -1));
        assertEquals(6, preferences.getInt("mistakes_today", -1));
        assertEquals(0, ((ProgressBar) App.row(main, 1).findViewById(R.id.progressbar)).getProgress());
    }
}
