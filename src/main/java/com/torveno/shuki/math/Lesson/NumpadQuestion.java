/*
 * Models a typed-answer arithmetic question shown as text before and after an answer slot
 * (question_p1, question_p2), with up to two optional headers. The correct answer is an int or a
 * double, depending on which constructor overload is used. isAnsDouble records that choice and
 * steers both checkAnswer and getCorrectAnswerString. The filler defaults to "_" and the style to
 * NORMAL; both can be changed later through setters, as can the two text parts.
 */
package com.torveno.shuki.math.Lesson;

import android.util.Log;

import com.torveno.shuki.math.Utils.Utils;

import java.text.DecimalFormat;

public class NumpadQuestion {
    private static final String TAG = "NumpadQuestion";

    /**
     * These values are only stored and returned here; how each one is drawn is decided by whoever
     * reads getAnswerStyle.
     */
    public enum ANSWER_STYLE{
        NORMAL,NOMINATOR,DENOMINATOR,EXPONENT
    }

    private String questionHeader,
            questionHeader2, question_p1, question_p2, answerFiller;
    private boolean hasHeader, hasHeader2, isAnsDouble;
    private int correctAnswer, maxAnsLength;
    private double correctAnswerDouble;
    private ANSWER_STYLE answerStyle;

    // integer answer, no header
    public NumpadQuestion(String question_p1, String question_p2, int correctAnswer, int maxAnsLength) {
        // Java picks between this overload and the double one by the argument type: passing 7
        // lands here, while 7.0 picks the double version.
        this.question_p1 = question_p1;
        this.question_p2 = question_p2;
        this.correctAnswer = correctAnswer;
        this.maxAnsLength = maxAnsLength;

        hasHeader = false;
        hasHeader2 = false;

        answerFiller = "_";
        isAnsDouble = false;
        answerStyle = ANSWER_STYLE.NORMAL;   // style of answer field
    }

    // integer answer, one header
    public NumpadQuestion(String questionHeader, String question_p1, String question_p2, int correctAnswer,int maxAnsLength) {
        this.questionHeader = questionHeader;
        this.question_p1 = question_p1;
        this.question_p2 = question_p2;
        this.correctAnswer = correctAnswer;
        this.maxAnsLength = maxAnsLength;

        hasHeader = true;
        hasHeader2 = false;

        answerFiller = "_";
        isAnsDouble = false;
        answerStyle = ANSWER_STYLE.NORMAL;   // style of answer field
    }

    // integer answer, two headers
    public NumpadQuestion(String questionHeader, String questionHeader2 ,String question_p1, String question_p2, int correctAnswer,int maxAnsLength) {
        this.questionHeader = questionHeader;
        this.questionHeader2 = questionHeader2;
        this.question_p1 = question_p1;
        this.question_p2 = question_p2;
        this.correctAnswer = correctAnswer;
        this.maxAnsLength = maxAnsLength;

        hasHeader = true;
        hasHeader2 = true;
        answerFiller = "_";
        isAnsDouble = false;
        answerStyle = ANSWER_STYLE.NORMAL;   // style of answer field
    }

    // double answer, no header
    public NumpadQuestion(String question_p1, String question_p2, double correctAnswerDouble, int maxAnsLength) {
        // hasHeader2 is not assigned in the double constructors, so it keeps Java's default false.
        this.question_p1 = question_p1;
        this.question_p2 = question_p2;
        this.correctAnswerDouble = correctAnswerDouble;
        this.maxAnsLength = maxAnsLength;
        hasHeader = false;
        answerFiller = "_";
        isAnsDouble = true;
        answerStyle = ANSWER_STYLE.NORMAL;   // style of answer field
    }

    // double answer, one header
    public NumpadQuestion(String questionHeader,String question_p1, String question_p2, double correctAnswerDouble, int maxAnsLength) {
        this.questionHeader = questionHeader;
        this.question_p1 = question_p1;
        this.question_p2 = question_p2;
        this.correctAnswerDouble = correctAnswerDouble;
        this.maxAnsLength = maxAnsLength;
        hasHeader = true;
        answerFiller = "_";
        isAnsDouble = true;
        answerStyle = ANSWER_STYLE.NORMAL;   // style of answer field
    }

    /**
     * The typed string is parsed with Integer.parseInt or Double.parseDouble, so an empty or
     * non-numeric string throws NumberFormatException instead of returning false. On the int path
     * "007" parses to 7 and matches a correct answer of 7. On the double path the result is true
     * only when Utils.compareDouble returns 0.
     */
    public boolean checkAnswer(String ans) {
        Log.d(TAG, "checkAnswer: ans= " + ans + ", isAnsDouble= " + isAnsDouble + ", correctAnswerDouble= " + this.correctAnswerDouble);
        if (isAnsDouble) {  // check DOUBLE correctness ?
            return Utils.getInstance().compareDouble(correctAnswerDouble,Double.parseDouble(ans)) != 0 ? false : true;  // true if equal
        } else return Integer.parseInt(ans) != correctAnswer ? false : true;  // check INT correctness
    }

    public boolean isAnsDouble() { return isAnsDouble; }

    public ANSWER_STYLE getAnswerStyle() {
        return answerStyle;
    }

    public void setAnswerStyle(ANSWER_STYLE answerStyle) {
        this.answerStyle = answerStyle;
    }

    public String getQuestion_p1() {
        return question_p1;
    }

    public String getQuestion_p2() {
        return question_p2;
    }

    public String getAnswerFiller() {
        return answerFiller;
    }

    public void setAnswerFiller(String answerFiller) {
        this.answerFiller = answerFiller;
    }

    public void setQuestion_p1(String question_p1) {
        this.question_p1 = question_p1;
    }

    public void setQuestion_p2(String question_p2) {
        this.question_p2 = question_p2;
    }

    public String getQuestionHeader() {
        return questionHeader;
    }

    public String getQuestionHeader2() {
        return questionHeader2;
    }

    public boolean hasHeader() {
        return hasHeader;
    }

    public boolean hasHeader2() {
        return hasHeader2;
    }

    public int getCorrectAnswer() {
        return correctAnswer;
    }

    public double getCorrectAnswerDouble() {
        return correctAnswerDouble;
    }

    public String getCorrectAnswerString(){
        // "###.###" prints at most three fraction digits and drops trailing zeros, using the
        // default locale's decimal separator: 2.5 gives "2.5", 4.0 gives "4" and 1.23456 gives
        // "1.235". The int path is plain string concatenation.
        if(isAnsDouble) return new DecimalFormat("###.###").format(correctAnswerDouble);
        else return "" + correctAnswer;
    }

    public int getMaxAnsLength() {
        return maxAnsLength;
    }

}
