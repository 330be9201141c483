/*
 * Drives the app end to end under Robolectric: from the course list into a level list, into a
 * lesson, and back to MainActivity with the lesson's result. Each test starts a fresh MainActivity
 * through App helpers and opens course and level rows by position. It then types, chooses or
 * checks answers and reads the views, bullet colours, played sounds and shared preferences they
 * leave behind. Time is stepped by hand with App.wait and App.idle, so progress bar assertions
 * come only after the delay that follows a check. The intro test swaps one entry of the shared
 * lesson table and puts it back in its finally block.
 */
package com.torveno.shuki.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torveno.shuki.math.Lesson.IntroQuestion;
import com.torveno.shuki.math.Lesson.LessonActivity;
import com.torveno.shuki.math.Lesson.LessonData;
import com.torveno.shuki.math.Lesson.Lessons;
import com.torveno.shuki.math.Lesson.LessonFinishedDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;

/** Jobs 2 to 7 and 11: from a course to a finished lesson, run from the started app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class LessonFlowTest {

    @Test
    public void courseRowOpensItsLevelsWithActiveAndLockedIcons() {
        MainActivity main = App.start();
        App.openCourse(main, 0);

        // Row 0 is the only open level, so it has the coloured icon and an empty bar. Row 2 holds
        // two levels side by side, both still locked and so shown with gray icons.
        View first = App.row(main, 0);
        assertEquals("Addition 1", App.text(first, R.id.tv_item_title));
        assertEquals(R.drawable.ic_add, App.icon(first, R.id.lv_image));
        assertEquals(0, ((ProgressBar) first.findViewById(R.id.progressbar)).getProgress());
        View pair = App.row(main, 2);
        assertEquals("Addition 2", App.text(pair, R.id.tv_item_title));
        assertEquals("Subtraction 2", App.text(pair, R.id.lv_item_title2));
        assertEquals(R.drawable.ic_add_gray, App.icon(pair, R.id.lv_image));
        assertEquals(R.drawable.ic_sub_gray, App.icon(pair, R.id.lv_image2));
    }

    @Test
    public void activeLessonOpensWithItsQuestionsAndALockedOneDoesNot() {
        MainActivity main = App.start();
        App.openCourse(main, 0);
        // Level 1 is still locked, so trying to open it yields no activity.
        assertNull(App.openLesson(main, 1, 0));

        LessonActivity lesson = App.openLesson(main, 0, 0);
        // The level's index reaches the lesson as the LevelNumber extra.
        assertEquals(0, lesson.getIntent().getIntExtra("LevelNumber", -1));
        BulletProgressBar bar = lesson.findViewById(R.id.bpb);
        // A fresh ten-question lesson shows its bullets gray (checked here on the last one) and
        // its hearts at full opacity.
        assertEquals(Color.LTGRAY, App.bulletColor(bar, 9, 10));
        assertEquals(1f, lesson.findViewById(R.id.iv_heart3).getAlpha(), 0f);
        // A numpad question ends in "= _" until a key is typed.
        assertTrue(App.text(lesson.getWindow().getDecorView(), R.id.tv_answer).endsWith("= _"));

        // A lesson beyond the level's lessons closes without a question.
        Intent beyond = new Intent().putExtra("CourseNumber", 0).putExtra("LevelNumber", 0).putExtra("LessonNumber", 1);
        // setup() runs the lifecycle through resume, so isFinishing shows that the activity closed
        // itself while being created.
        assertTrue(Robolectric.buildActivity(LessonActivity.class, beyond).setup().get().isFinishing());
    }

    @Test
    public void numpadRightAnswerMovesOnAndWrongOneShowsTheCorrection() {
        MainActivity main = App.start();
        App.openCourse(main, 0);
        LessonActivity lesson = App.openLesson(main, 0, 0);
        BulletProgressBar bar = lesson.findViewById(R.id.bpb);
        // Sounds are recorded from here on, so index 0 below is the first sound of this lesson.
        App.recordSounds();

        String first = App.text(lesson.getWindow().getDecorView(), R.id.tv_answer);
        App.type(lesson, lesson.getNumpadQuestion().getCorrectAnswerString());
        App.check(lesson);
        assertEquals(App.sound(R.raw.ok), App.sounds.get(0));
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.pw_check).getVisibility());
        // The bullet turns green only after the delay that follows a right answer, which
        // App.wait(2) lets pass; by then the next question has replaced the text.
        App.wait(2);
        assertEquals(Color.GREEN, App.bulletColor(bar, 0, 10));
        assertFalse(first.equals(App.text(lesson.getWindow().getDecorView(), R.id.tv_answer)));

        String right = lesson.getNumpadQuestion().getCorrectAnswerString();
        // Any number other than the right one is wrong: "2" when the answer is "1", otherwise "1".
        App.type(lesson, right.equals("1") ? "2" : "1");
        App.check(lesson);
        assertEquals(App.sound(R.raw.fail), App.sounds.get(1));
        TextView answer = lesson.findViewById(R.id.tv_answer);
        // The wrong answer stays on screen struck through by exactly one span, the correction is
        // spelled out below it, and the button turns into Continue.
        assertEquals(1, ((Spanned) answer.getText()).getSpans(0, answer.length(), StrikethroughSpan.class).length);
        assertEquals("Correct answer: " + right, App.text(lesson.getWindow().getDecorView(), R.id.tv_incorrect));
        assertEquals("Continue", App.text(lesson.getWindow().getDecorView(), R.id.btn_check));

        // Continue moves on: bullet 1 turns red, and the first heart fades to zero opacity while
        // the second is kept.
        App.check(lesson);
        App.wait(1);
        assertEquals(Color.RED, App.bulletColor(bar, 1, 10));
        assertEquals(0f, lesson.findViewById(R.id.iv_heart1).getAlpha(), 0f);
        assertEquals(1f, lesson.findViewById(R.id.iv_heart2).getAlpha(), 0f);
    }

    @Test
    public void multipleChoiceQuestionMarksTheChoiceAndGradesIt() {
        MainActivity main = App.start();
        // Course 1 opens with a multiple choice lesson of seven questions shown with a picture.
        App.openCourse(main, 1);
        LessonActivity lesson = App.openLesson(main, 0, 0);
        BulletProgressBar bar = lesson.findViewById(R.id.bpb);
        View screen = lesson.getWindow().getDecorView();
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.iv_question).getVisibility());
        assertEquals(lesson.getMultipleChoiceQuestion().getArrayListAnswers().get(3), App.text(screen, R.id.rb3));

        int right = lesson.getMultipleChoiceQuestion().getCorrectAnswerIndex();
        // (right + 1) % 4 always picks one of the other three choices; for right = 3 it picks 0.
        App.choose(lesson, (right + 1) % 4);
        App.check(lesson);
        assertEquals("Correct answer: " + lesson.getMultipleChoiceQuestion().getArrayListAnswers().get(right),
                App.text(screen, R.id.tv_incorrect));
        App.check(lesson);
        App.wait(1);
        assertEquals(Color.RED, App.bulletColor(bar, 0, 7));

        // After the red bullet 0, a right answer colours bullet 1 green.
        App.answerRight(lesson);
        assertEquals(Color.GREEN, App.bulletColor(bar, 1, 7));
    }

    @Test
    public void finishedLessonCompletesItUnlocksTheNextLevelAndCountsOnTheCourseList() {
        MainActivity main = App.start();
        App.openCourse(main, 0);
        LessonActivity lesson = App.openLesson(main, 0, 0);
        App.recordSounds();
        // Ten right answers end the ten-question lesson without a mistake.
        for (int i = 0; i < 10; i++) App.answerRight(lesson);

        LessonFinishedDialogFragment dialog = App.dialog(lesson, "Lesson Finished");
        assertEquals("Great!", App.text(dialog.getView(), R.id.tv_header));
        // The finished dialog counts right answers over questions, and the last sound played is
        // the great one.
        assertEquals("10/10", App.text(dialog.getView(), R.id.tv_stat));
        assertEquals(App.sound(R.raw.great), App.sounds.get(App.sounds.size() - 1));
        // Continue closes the lesson; returnResult then hands its result back to MainActivity,
        // which updates the level list.
        dialog.getView().findViewById(R.id.btn_continue).performClick();
        App.idle();
        assertTrue(lesson.isFinishing());
        App.returnResult(main, lesson);

        // The completed level's bar is full and the level in row 1 is unlocked with its coloured
        // icon. Today's counters hold one completed lesson, ten right answers and no mistakes.
        ProgressBar done = App.row(main, 0).findViewById(R.id.progressbar);
        assertEquals(done.getMax(), done.getProgress());
        assertEquals(R.drawable.ic_sub, App.icon(App.row(main, 1), R.id.lv_image));
        SharedPreferences preferences = App.preferences(main);
        assertEquals(1, preferences.getInt("total_completed_today", 0));
        assertEquals(1, preferences.getInt("newly_completed_today", 0));
        assertEquals(10, preferences.getInt("correct_today", 0));
        assertEquals(0, preferences.getInt("mistakes_today", -1));

        // Back returns from the level list to the course list, where course 0 now shows one of its
        // thirty lessons done.
        main.onBackPressed();
        App.idle();
        ProgressBar course = App.row(main, 0).findViewById(R.id.progressbar);
        assertEquals(30, course.getMax());
        assertEquals(1, course.getProgress());
    }

    @Test
    public void soundIconMutesTheLessonAndTheChoiceIsKeptForTheNext() {
        MainActivity main = App.start();
        App.openCourse(main, 0);
        LessonActivity lesson = App.openLesson(main, 0, 0);
        App.recordSounds();
        // Tapping the sound icon mutes the lesson and switches the icon. A whole ten-question
        // lesson then plays nothing and saves sound as false.
        lesson.findViewById(R.id.iv_sound).performClick();
        assertEquals(R.drawable.ic_sound_off_24, App.icon(lesson.getWindow().getDecorView(), R.id.iv_sound));
        App.passLesson(main, lesson, 10);
        assertTrue(App.sounds.isEmpty());
        assertFalse(App.preferences(main).getBoolean("sound", true));

        // Level 1, unlocked by the passed lesson, opens muted from the saved choice. Tapping its
        // icon turns sound back on for the next answer.
        LessonActivity next = App.openLesson(main, 1, 0);
        assertEquals(R.drawable.ic_sound_off_24, App.icon(next.getWindow().getDecorView(), R.id.iv_sound));
        next.findViewById(R.id.iv_sound).performClick();
        App.answerRight(next);
        assertEquals(App.sound(R.raw.ok), App.sounds.get(0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void introPagesGoForwardAndBack() throws Exception {
        // A two-page intro lesson, kept in page order by turning shuffling off.
        LessonData intro = new LessonData("Intro", 9001, R.drawable.ic_add, R.drawable.ic_add_gray, 2);
        intro.setShufflePreparedQuestions(false);
        intro.addPreparedQuestion(new IntroQuestion(R.drawable.line_negatives_0));
        intro.addPreparedQuestion(new IntroQuestion(R.drawable.line_negatives_1));
        intro.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 1, null);
        // The lesson table holds no intro page: this test lends one to the first lesson.
        Field table = Lessons.class.getDeclaredField("courseLevelLessonData");
        table.setAccessible(true);
        ArrayList<LessonData> level = ((ArrayList<ArrayList<ArrayList<LessonData>>>) table.get(Lessons.getInstance())).get(0).get(0);
        // set returns the entry it replaces, kept so the finally block can restore it whatever the
        // outcome.
        LessonData original = level.set(0, intro);
        try {
            MainActivity main = App.start();
            App.openCourse(main, 0);
            LessonActivity lesson = App.openLesson(main, 0, 0);
            BulletProgressBar bar = lesson.findViewById(R.id.bpb);
            assertEquals(R.drawable.line_negatives_0, App.icon(lesson.getWindow().getDecorView(), R.id.iv_question));

            // Next shows the second page and marks bullet 0 green; Prev goes back and returns that
            // bullet to gray.
            lesson.findViewById(R.id.ib_next).performClick();
            App.idle();
            assertEquals(R.drawable.line_negatives_1, App.icon(lesson.getWindow().getDecorView(), R.id.iv_question));
            assertEquals(Color.GREEN, App.bulletColor(bar, 0, 2));
            lesson.findViewById(R.id.ib_prev).performClick();
            App.idle();
            assertEquals(R.drawable.line_negatives_0, App.icon(lesson.getWindow().getDecorView(), R.id.iv_question));
            assertEquals(Color.LTGRAY, App.bulletColor(bar, 0, 2));

            lesson.findViewById(R.id.ib_next).performClick();
            App.idle();
            // Next on the last page ends the lesson, with both pages counted as done.
            lesson.findViewById(R.id.ib_next).performClick();
            LessonFinishedDialogFragment dialog = App.dialog(lesson, "Lesson Finished");
            assertEquals("2/2", App.text(dialog.getView(), R.id.tv_stat));
        } finally {
            // Without this restore, later code reading the same Lessons instance would still find
            // the intro in place of the first lesson.
            level.set(0, original);
        }
    }
}
