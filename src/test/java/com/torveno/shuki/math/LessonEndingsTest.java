/*
 * Tests how a lesson ends: three mistakes and the failed dialog, the ad retry, a fourth mistake
 * after the retry, quitting with back, and a passed level test. Each test starts MainActivity,
 * opens a LessonActivity through App's helpers and answers through the real views. It then reads
 * dialogs by their fragment tag, the result intent the lesson set, the sounds recorded since
 * App.recordSounds, and the bullet bar's pixels.
 */
package com.torveno.shuki.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import com.torveno.shuki.math.Lesson.LessonActivity;
import com.torveno.shuki.math.Lesson.LessonData;
import com.torveno.shuki.math.Lesson.Lessons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 8, 9 and 10: three mistakes and the ad retry, a level test, and quitting a lesson. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class LessonEndingsTest {

    /**
     * The result the lesson set for MainActivity, read from its shadow.
     */
    private static Intent result(LessonActivity lesson) {
        return shadowOf(lesson).getResultIntent();
    }

    /**
     * After the click, idle runs the queued work, such as a dismissal or a finish, before anything
     * is checked.
     */
    private static void press(DialogFragment dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        App.idle();
    }

    private static LessonActivity lessonWithThreeMistakes(MainActivity main) {
        App.openCourse(main, 0);
        LessonActivity lesson = App.openLesson(main, 0, 0);
        // Recording starts only after the lesson opens, so sounds holds just what the mistakes and
        // later steps play.
        App.recordSounds();
        App.answerWrong(lesson);
        App.answerWrong(lesson);
        App.answerWrong(lesson);
        return lesson;
    }

    @Test
    public void threeMistakesOpenTheFailedDialogAndContinueEndsTheLessonFailed() {
        MainActivity main = App.start();
        LessonActivity lesson = lessonWithThreeMistakes(main);
        // The third heart is fully transparent and the last sound is no_good.
        assertEquals(0f, lesson.findViewById(R.id.iv_heart3).getAlpha(), 0f);
        assertEquals(App.sound(R.raw.no_good), App.sounds.get(App.sounds.size() - 1));

        // Continue finishes the lesson with Success false and 3 mistakes. Once the result is back,
        // the course row's bar stays at 0 and mistakes_today is 3.
        press(App.dialog(lesson, "Lesson Failed"), R.id.btn_continue);
        assertTrue(lesson.isFinishing());
        assertFalse(result(lesson).getBooleanExtra("Success", true));
        assertEquals(3, result(lesson).getIntExtra("Mistakes", 0));
        App.returnResult(main, lesson);
        assertEquals(0, ((ProgressBar) App.row(main, 0).findViewById(R.id.progressbar)).getProgress());
        assertEquals(3, App.preferences(main).getInt("mistakes_today", 0));
    }

    @Test
    public void theAdVideoGivesTheHeartBackAndAsksTheSameQuestionAgain() {
        MainActivity main = App.start();
        App.openCourse(main, 0);
        LessonActivity lesson = App.openLesson(main, 0, 0);
        // The bar has 10 bullets, and the third wrong answer paints bullet 2 red.
        BulletProgressBar bar = lesson.findViewById(R.id.bpb);
        App.answerWrong(lesson);
        App.answerWrong(lesson);
        // Taken before the third wrong answer, so this is the question that failed and should be
        // asked again after the ad.
        Object failed = lesson.getNumpadQuestion();
        App.answerWrong(lesson);
        assertEquals(Color.RED, App.bulletColor(bar, 2, 10));

        DialogFragment dialog = App.dialog(lesson, "Lesson Failed");
        View ad = dialog.getView().findViewById(R.id.iv_ad);
        // The ad image must have a laid-out size, so the press below hits a visible view.
        assertTrue(ad.getWidth() > 0 && ad.getHeight() > 0);
        press(dialog, R.id.iv_ad);
        App.wait(1);
        // After the retry the third heart is opaque again and bullet 2 is empty again, while
        // bullet 1 keeps its red.
        assertEquals(1f, lesson.findViewById(R.id.iv_heart3).getAlpha(), 0f);
        assertEquals(Color.LTGRAY, App.bulletColor(bar, 2, 10));
        assertSame(failed, lesson.getNumpadQuestion());
        assertEquals(Color.RED, App.bulletColor(bar, 1, 10));

        // Eight right answers fill bullets 2 to 9. The result then reports success with the
        // rewarded video, and still counts 3 mistakes.
        for (int i = 2; i < 10; i++) App.answerRight(lesson);
        DialogFragment finished = App.dialog(lesson, "Lesson Finished");
        assertEquals("Great!", App.text(finished.getView(), R.id.tv_header));
        press(finished, R.id.btn_continue);
        assertTrue(result(lesson).getBooleanExtra("Success", false));
        assertTrue(result(lesson).getBooleanExtra("RewardedVideo", false));
        assertEquals(3, result(lesson).getIntExtra("Mistakes", 0));
    }

    @Test
    public void aThirdMistakeAfterTheRetryEndsTheLessonWithoutAnotherOffer() {
        MainActivity main = App.start();
        LessonActivity lesson = lessonWithThreeMistakes(main);
        press(App.dialog(lesson, "Lesson Failed"), R.id.iv_ad);
        // After the retry, the next mistake opens "Lesson Finished" headed "Game over" instead of
        // a second failed dialog, plays you_need_practice, and reports 4 mistakes.
        App.answerWrong(lesson);

        DialogFragment finished = App.dialog(lesson, "Lesson Finished");
        assertEquals("Game over", App.text(finished.getView(), R.id.tv_header));
        assertEquals(App.sound(R.raw.you_need_practice), App.sounds.get(App.sounds.size() - 1));
        press(finished, R.id.btn_continue);
        assertFalse(result(lesson).getBooleanExtra("Success", true));
        assertEquals(4, result(lesson).getIntExtra("Mistakes", 0));
    }

    @Test
    public void backAsksToQuitStayGoesOnAndQuitEndsTheLessonFailed() {
        MainActivity main = App.start();
        App.openCourse(main, 0);
        LessonActivity lesson = App.openLesson(main, 0, 0);
        App.recordSounds();
        Object question = lesson.getNumpadQuestion();

        // Back opens the quit dialog and plays leaving_already first. Stay closes the dialog and
        // keeps the same question, while quit finishes the lesson with Success false.
        lesson.onBackPressed();
        DialogFragment quit = App.dialog(lesson, "Quit Lesson");
        assertEquals(App.sound(R.raw.leaving_already), App.sounds.get(0));
        press(quit, R.id.btn_stay);
        assertNull(App.dialog(lesson, "Quit Lesson"));
        assertFalse(lesson.isFinishing());
        assertSame(question, lesson.getNumpadQuestion());

        lesson.onBackPressed();
        press(App.dialog(lesson, "Quit Lesson"), R.id.btn_quit);
        assertTrue(lesson.isFinishing());
        assertFalse(result(lesson).getBooleanExtra("Success", true));
    }

    @Test
    public void aPassedLevelTestOpensEveryLessonUpToTheNextLevel() {
        MainActivity main = App.start();
        // The lesson table holds no level test: Multiplication 1 (level 5) stands in as one.
        LessonData test = Lessons.getInstance().getLessonData(0, 5, 0);
        test.setLessonType(LessonData.LESSON_TYPE.TEST);
        try {
            App.openCourse(main, 0);
            LessonActivity lesson = App.openLesson(main, 5, 0);
            // Opening a test lesson puts Test true into the intent.
            assertTrue(lesson.getIntent().getBooleanExtra("Test", false));
            App.passLesson(main, lesson, 10);

            // Passing the level 5 test marks it "Passed" and opens lesson 4/1 and level 6, but
            // level 7 still starts nothing.
            assertEquals("Passed", ((Button) App.row(main, 5).findViewById(R.id.btn_test)).getText().toString());
            assertTrue(App.openLesson(main, 4, 1) != null);
            assertTrue(App.openLesson(main, 6, 0) != null);
            assertNull(App.openLesson(main, 7, 0));
        } finally {
            // The lesson type is set back even if an assertion fails, so the shared table stays
            // unchanged for later tests.
            test.setLessonType(LessonData.LESSON_TYPE.LESSON);
        }
    }
}
