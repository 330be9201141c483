/*
 * Holds a question string, a list of integer answers and the index of the correct one. All three
 * are set once in the constructor and read through getters. The list comes back as the very
 * reference the constructor was given.
 */
package com.torveno.shuki.math.Lesson;

import java.util.ArrayList;

public class MultipleChoiceGridQuestion {
    private static final String TAG = "MultipleChoiceImageQues";

    private String question;
    private ArrayList<Integer> arrayListAnswers;
    private int correctAnswerIndex;

    public MultipleChoiceGridQuestion(String question, ArrayList<Integer> arrayListAnswers, int correctAnswerIndex) {
        this.question = question;
        this.arrayListAnswers = arrayListAnswers;
        this.correctAnswerIndex = correctAnswerIndex;
    }

    public String getQuestion() {
        return question;
    }

    public  ArrayList<Integer> getArrayListAnswers() {
        return arrayListAnswers;
    }

    public int getAnswersListSize(){
        return arrayListAnswers.size();
    }

    public int getCorrectAnswerIndex() {
        return correctAnswerIndex;
    }
}
