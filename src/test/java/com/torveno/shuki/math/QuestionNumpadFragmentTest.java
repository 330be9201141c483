/*
 * Checks the numpad's input rules by building LessonActivity straight from its intent extras and
 * typing keys through App.type. typed removes the question's first part, converted from HTML to
 * plain text, from the shown answer line, leaving only the typed input. The cases cover the length
 * limit, the minus sign, the decimal point and when check starts grading.
 */
package com.torveno.shuki.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.torveno.shuki.math.Lesson.LessonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The numpad's input rules, in a lesson as LearnFragment starts it. */
@RunWith(RobolectricTestRunner.class)
public class QuestionNumpadFragmentTest {

    /**
     * Opens lesson 0 of the given course and level; setup() brings the activity to resume.
     */
    private static LessonActivity lesson(int course, int level) {
        Intent intent = new Intent().putExtra("CourseNumber", course).putExtra("LevelNumber", level)
                .putExtra("LessonNumber", 0);
        return Robolectric.buildActivity(LessonActivity.class, intent).setup().get();
    }

    /**
     * Relies on the answer line starting with question_p1 as plain text; whatever follows it,
     * trimmed, is the typed input.
     */
    private static String typed(LessonActivity lesson) {
        String shown = ((TextView) lesson.findViewById(R.id.tv_answer)).getText().toString().trim();
        String p1 = Html.fromHtml(lesson.getNumpadQuestion().getQuestion_p1()).toString().trim();
        return shown.substring(p1.length()).trim();
    }

    @Test
    public void keysFollowTheAnswersLengthSignAndPoint() {
        // Addition 1: whole answers of up to three characters.
        LessonActivity lesson = lesson(0, 0);
        // The point is dropped along with the digits past the third, since these answers are whole
        // numbers.
        App.type(lesson, "12345.");
        assertEquals("123", typed(lesson));
        // Each d removes the last character: three clear "123", then "-5-" keeps only the leading
        // minus, giving "-5". One more d leaves "-".
        App.type(lesson, "ddd-5-");
        assertEquals("-5", typed(lesson));
        App.type(lesson, "d");
        assertEquals("-", typed(lesson));

        // Decimals 3: a point that comes first gives "0.", and only one is taken.
        LessonActivity decimals = lesson(3, 2);
        App.type(decimals, ".5.");
        assertEquals("0.5", typed(decimals));
        // A minus and a point are no number yet: check waits for a digit.
        App.type(decimals, "ddd-.");
        // A tv_incorrect that stays GONE shows the check was ignored. After the 5 the answer is
        // graded, and since it is wrong the correction appears.
        App.check(decimals);
        assertEquals(View.GONE, decimals.findViewById(R.id.tv_incorrect).getVisibility());
        App.type(decimals, "5");
        App.check(decimals);
        assertEquals(View.VISIBLE, decimals.findViewById(R.id.tv_incorrect).getVisibility());
    }

    @Test
    public void checkDoesNothingUntilANumberIsTyped() {
        LessonActivity lesson = lesson(0, 0);
        App.recordSounds();
        // Check with nothing typed, and again with only a minus, plays no sound, shows no
        // correction, keeps the Check label and leaves the minus in place.
        App.check(lesson);
        App.type(lesson, "-");
        App.check(lesson);
        assertTrue(App.sounds.isEmpty());
        assertEquals(View.GONE, lesson.findViewById(R.id.tv_incorrect).getVisibility());
        assertEquals("Check", ((TextView) lesson.findViewById(R.id.btn_check)).getText().toString());
        assertEquals("-", typed(lesson));
    }
}
