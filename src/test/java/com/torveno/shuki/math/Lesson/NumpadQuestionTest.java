/*
 * Tests NumpadQuestion's answer check and the correct-answer string that App types into the
 * numpad. Integer answers are compared as numbers, while decimal ones are accepted within a small
 * tolerance.
 */
package com.torveno.shuki.math.Lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumpadQuestionTest {

    @Test
    public void integerAnswersMustMatchExactly() {
        // "-02" reads as the number -2 and is accepted, while "2" is not.
        NumpadQuestion question = new NumpadQuestion("3 - 5 = ", "", -2, 3);
        assertTrue(question.checkAnswer("-2"));
        assertTrue(question.checkAnswer("-02"));
        assertFalse(question.checkAnswer("2"));
        assertEquals("-2", question.getCorrectAnswerString());
    }

    @Test
    public void decimalAnswersMatchWithinTheTolerance() {
        // 0.1 + 0.2 is 0.30000000000000004 as a double, so "0.3" passes only through the
        // tolerance. That tolerance accepts 0.300001 but rejects 0.3001.
        NumpadQuestion question = new NumpadQuestion("0.1 + 0.2 = ", "", 0.1 + 0.2, 4);
        assertTrue(question.checkAnswer("0.3"));
        assertTrue(question.checkAnswer("0.300001"));
        assertFalse(question.checkAnswer("0.3001"));
        // The string carries no floating-point noise and no trailing zero: 0.1 + 0.2 gives "0.3"
        // and 2.50 gives "2.5".
        assertEquals("0.3", question.getCorrectAnswerString());
        assertEquals("2.5", new NumpadQuestion("", "", 2.50, 3).getCorrectAnswerString());
        assertEquals("1.235", new NumpadQuestion("", "", 1.23456, 5).getCorrectAnswerString());
    }
}
