/*
 * Holds the settings used to generate arithmetic numpad questions: which operations are allowed, a
 * limit on answer length, and the operand bounds. The bounds come either as one maxNumber or as
 * separate min and max ranges for the left and right operands. useMaxArg records which form the
 * constructor received. The values are stored as given, without validation. power is never set by
 * either constructor, so it stays false until setPower is called.
 */
package com.torveno.shuki.math.Lesson;

public class NumpadQuestionAttributes {

    // NUMPAD ATTRIBUTES

    private int maxNumber;  // maximum size of number in question
    private int maxAnsLength;        //  maximum size of answer length
    private boolean add, sub, mul, div, power;


    //  MAX,MIN ATTRIBUTES
    private int minArgLeft;
    private int maxArgLeft;
    private int minArgRight;
    private int maxArgRight;
    private boolean useMaxArg;

    // constructor for numpad questions
    public NumpadQuestionAttributes(int maxNumber, int maxAnsLength, boolean add, boolean sub, boolean mul, boolean div) {
        this.maxNumber = maxNumber;
        this.maxAnsLength = maxAnsLength;
        this.add = add;
        this.sub = sub;
        this.mul = mul;
        this.div = div;
        useMaxArg = false;
    }

    /**
     * Range form: the arguments run left min, left max, right min, right max, then answer length;
     * maxNumber keeps its default 0.
     */
    public NumpadQuestionAttributes(int minArgLeft, int maxArgLeft, int minArgRight, int maxArgRight,int maxAnsLength ,boolean add, boolean sub, boolean mul, boolean div) {
        this.maxAnsLength = maxAnsLength;
        this.minArgLeft = minArgLeft;
        this.maxArgLeft = maxArgLeft;
        this.minArgRight = minArgRight;
        this.maxArgRight = maxArgRight;
        this.add = add;
        this.sub = sub;
        this.mul = mul;
        this.div = div;
        useMaxArg = true;
    }


    public int getMinArgLeft() {
        return minArgLeft;
    }

    public int getMaxArgLeft() {
        return maxArgLeft;
    }

    public int getMinArgRight() {
        return minArgRight;
    }

    public int getMaxArgRight() {
        return maxArgRight;
    }

    public boolean isUseMaxArg() {
        return useMaxArg;
    }

    public void setMinArgLeft(int minArgLeft) {
        this.minArgLeft = minArgLeft;
    }

    public void setMaxArgLeft(int maxArgLeft) {
        this.maxArgLeft = maxArgLeft;
    }

    /**
     * This flips the mode without touching any bounds, so setting it to true on an object built
     * with the first constructor leaves every range at 0.
     */
    public void setUseMaxArg(boolean useMaxArg) {
        this.useMaxArg = useMaxArg;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void setMaxAnsLength(int maxAnsLength) {
        this.maxAnsLength = maxAnsLength;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public void setSub(boolean sub) {
        this.sub = sub;
    }

    public void setMul(boolean mul) {
        this.mul = mul;
    }

    public void setDiv(boolean div) {
        this.div = div;
    }

    public void setPower(boolean power) {
        this.power = power;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public int getMaxAnsLength() {
        return maxAnsLength;
    }

    public boolean getAdd() {
        return add;
    }

    public boolean getSub() {
        return sub;
    }

    public boolean getMul() {
        return mul;
    }

    public boolean getDiv() {
        return div;
    }

    public boolean getPower() {
        return power;
    }

}
