/*
 * Holds package-private settings for fraction questions: two min/max argument pairs and a maximum
 * answer length. Values are set only in the constructors.
 */
package com.torveno.shuki.math.Lesson;

class FractionQuestionAttributes {
    private int minArg;

    private int maxArg;

    private int minArg2;

    private int maxArg2;

    private int maxAnsLength;


    public FractionQuestionAttributes(int minArg, int maxArg, int minArg2, int maxArg2, int maxAnsLength) {
        this.minArg = minArg;
        this.maxArg = maxArg;
        this.minArg2 = minArg2;
        this.maxArg2 = maxArg2;
        this.maxAnsLength = maxAnsLength;
    }

    /**
     * This constructor leaves minArg2 and maxArg2 at Java's default of 0.
     */
    public FractionQuestionAttributes(int minArg, int maxArg, int maxAnsLength) {
        this.minArg = minArg;
        this.maxArg = maxArg;
        this.maxAnsLength = maxAnsLength;
    }

    public  int getMinArg() {
        return minArg;
    }

    public  int getMaxArg() {
        return maxArg;
    }

    public  int getMinArg2() {return minArg2;}

    public  int getMaxArg2() {return maxArg2;}

    public  int getMaxAnsLength() {
        return maxAnsLength;
    }


}
