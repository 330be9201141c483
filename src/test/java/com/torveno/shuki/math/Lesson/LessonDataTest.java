/*
 * Tests how LessonData builds its question list: the weighted choice between question types,
 * drawing again when a question repeats, the order of prepared questions, and a null list when
 * nothing can be drawn. additions gives numpad attributes bounded by max. parts joins a numpad
 * question's two text parts, so that questions can be compared by their text.
 */
package com.torveno.shuki.math.Lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class LessonDataTest {

    private static NumpadQuestionAttributes additions(int max) {
        return new NumpadQuestionAttributes(1, max, 1, max, 3, true, false, false, false);
    }

    private static String parts(Object question) {
        return ((NumpadQuestion) question).getQuestion_p1() + ((NumpadQuestion) question).getQuestion_p2();
    }

    @Test
    public void weightedPickNeverDrawsATypeOfWeightZero() {
        // Prepared questions have weight 0 and numpad questions weight 1, so every one of the 40
        // items must be numpad.
        LessonData onlyNumpad = new LessonData("a", 1, 0, 0, 40);
        onlyNumpad.addPreparedQuestion("prepared");
        onlyNumpad.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 0, null);
        onlyNumpad.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 1, additions(9));
        for (Object question : onlyNumpad.getQuestionList()) {
            assertTrue(question instanceof NumpadQuestion);
        }

        // With the weights swapped, the list holds nothing but the one prepared string.
        LessonData onlyPrepared = new LessonData("b", 2, 0, 0, 40);
        onlyPrepared.addPreparedQuestion("prepared");
        onlyPrepared.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 0, additions(9));
        onlyPrepared.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 1, null);
        assertEquals(new HashSet<>(Arrays.asList("prepared")), new HashSet<>(onlyPrepared.getQuestionList()));
    }

    @Test
    public void repeatedQuestionsAreDrawnAgainUntilTheRetriesRunOut() {
        // Thirty draws from additions(10) must all differ in text, because a repeated question is
        // drawn again.
        LessonData lesson = new LessonData("a", 1, 0, 0, 30);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 1, additions(10));
        HashSet<String> seen = new HashSet<>();
        for (Object question : lesson.getQuestionList()) {
            assertTrue(parts(question), seen.add(parts(question)));
        }

        // Only "1 + 1" can be drawn: after the retries the repeats are kept.
        LessonData single = new LessonData("b", 2, 0, 0, 5);
        single.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 1, additions(1));
        ArrayList<Object> questions = single.getQuestionList();
        // The list still has its full length of 5, and its first and last items read the same.
        assertEquals(5, questions.size());
        assertEquals(parts(questions.get(0)), parts(questions.get(4)));
    }

    @Test
    public void preparedQuestionsComeInOrderThenTheLastRepeats() {
        // With shuffling off, the two prepared questions fill the first two of the four places in
        // order, and the last one fills the rest.
        LessonData lesson = new LessonData("a", 1, 0, 0, 4);
        lesson.setShufflePreparedQuestions(false);
        lesson.addPreparedQuestion("first");
        lesson.addPreparedQuestion("second");
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 1, null);
        assertEquals(Arrays.asList("first", "second", "second", "second"), lesson.getQuestionList());
    }

    @Test
    public void aLessonWithoutTypesOrWithoutPreparedQuestionsHasNoList() {
        // A lesson with no question type gives null, and so does a prepared type with no prepared
        // questions.
        assertNull(new LessonData("a", 1, 0, 0, 3).getQuestionList());
        LessonData empty = new LessonData("b", 2, 0, 0, 3);
        empty.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 1, null);
        assertNull(empty.getQuestionList());
    }
}
