/*
 * Holds fixed generation settings for decimal questions: minimum and maximum bounds plus a
 * decimal-place count for a value A and a value B, and a maximum answer length. All values are set
 * only in the constructors and read through getters.
 */
package com.torveno.shuki.math.Lesson;

public class DecimalQuestionAttributes {
    private int minIntPartA;


    private int maxIntPartA;


    private int decimalPlacesA;



    private int minIntPartB;


    private int maxIntPartB;

    private int decimalPlacesB;

    /**
     * This is the upper limit on answer length. It is set by both constructors.
     */
    private int maxAnsLength;


    public DecimalQuestionAttributes(int minIntPartA, int maxIntPartA, int decimalPlacesA,int minIntPartB, int maxIntPartB, int decimalPlacesB ,int maxAnsLength) {
        this.minIntPartA = minIntPartA;
        this.maxIntPartA = maxIntPartA;
        this.decimalPlacesA=decimalPlacesA;
        this.minIntPartB = minIntPartB;
        this.maxIntPartB = maxIntPartB;
        this.decimalPlacesB=decimalPlacesB;

        this.maxAnsLength = maxAnsLength;
    }

    /**
     * This constructor is for questions using only value A. The B fields keep Java's default of 0,
     * so their getters return 0.
     */
    public DecimalQuestionAttributes(int minIntPartA, int maxIntPartA, int decimalPlacesA,int maxAnsLength) {
        this.minIntPartA = minIntPartA;
        this.maxIntPartA = maxIntPartA;
        this.decimalPlacesA=decimalPlacesA;

        this.maxAnsLength = maxAnsLength;
    }

    public  int getMinIntPartB() {
        return minIntPartB;
    }

    public int getMaxIntPartB() {
        return maxIntPartB;
    }

    public int getDecimalPlacesB() {
        return decimalPlacesB;
    }

    public  int getMinIntPartA() {
        return minIntPartA;
    }

    public  int getMaxIntPartA() {
        return maxIntPartA;
    }

    public  int getDecimalPlacesA() {
        return decimalPlacesA;
    }

    public  int getMaxAnsLength() {
        return maxAnsLength;
    }


}
