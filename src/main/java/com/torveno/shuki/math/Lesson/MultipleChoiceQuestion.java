/*
 * Describes a multiple choice question whose prompt is text, an image or both, depending on which
 * constructor builds it. The two flags record that choice, and MultipleChoiceGridFragment reads
 * them to show or hide its text and image views. The answers are strings, and correctAnswerIndex
 * picks the right one by its position in the list.
 */
package com.torveno.shuki.math.Lesson;

import android.util.Log;

import java.util.ArrayList;

public class MultipleChoiceQuestion {
    private static final String TAG = "MultipleChoiceQuestion";

    private String question;
    private ArrayList<String> arrayListAnswers;
    private int correctAnswerIndex, imgQuestion;
    private boolean isImgQuestion,isStringQuestion;

    /**
     * Text-only form: imgQuestion keeps its default 0 and is never read, because isImgQuestion is
     * false.
     */
    public MultipleChoiceQuestion(String question, ArrayList<String> arrayListAnswers, int correctAnswerIndex) {
        Log.d(TAG, "MultipleChoiceQuestion: ");

        this.question = question;
        this.arrayListAnswers = arrayListAnswers;
        this.correctAnswerIndex = correctAnswerIndex;
        isImgQuestion = false;  // question is text only
        isStringQuestion = true;
    }

    /**
     * Image-only form: question stays null, and the fragment does not read it because
     * isStringQuestion is false.
     */
    public MultipleChoiceQuestion(int imgQuestion, ArrayList<String> arrayListAnswers, int correctAnswerIndex) {
        Log.d(TAG, "MultipleChoiceQuestion: ");

        this.imgQuestion = imgQuestion;
        this.arrayListAnswers = arrayListAnswers;
        this.correctAnswerIndex = correctAnswerIndex;
        isImgQuestion = true;  // question is image only
        isStringQuestion = false;
    }

    public MultipleChoiceQuestion(int imgQuestion, String question, ArrayList<String> arrayListAnswers, int correctAnswerIndex) {
        Log.d(TAG, "MultipleChoiceQuestion: ");
        this.question = question;
        this.imgQuestion = imgQuestion;
        this.arrayListAnswers = arrayListAnswers;
        this.correctAnswerIndex = correctAnswerIndex;
        isImgQuestion = true;
        isStringQuestion = true;  // question has both image and text
    }

    /**
     * The fragment passes this value to getDrawable as a resource id, so it means something only
     * when isImgQuestion is true.
     */
    public int getImgQuestion() {
        return imgQuestion;
    }

    public boolean isImgQuestion() {
        return isImgQuestion;
    }

    public boolean isStringQuestion() {
        return isStringQuestion;
    }

    public String getQuestion() {
        return question;
    }

    public  ArrayList<String> getArrayListAnswers() {
        return arrayListAnswers;
    }

    public int getAnswersListSize(){
        return arrayListAnswers.size();
    }

    public int getCorrectAnswerIndex() {
        return correctAnswerIndex;
    }
}
