/*
 * Builds random practice questions and returns each one as a NumpadQuestion that holds display
 * text, optional filler text and the expected answer. The topics are whole-number arithmetic,
 * number sequences, decimals, fractions and percents. Most generators work backwards: they draw
 * the result or the operands first and then build the question around them, so the answer stays a
 * whole number or a short decimal within the configured range. Whole-number expressions are trees
 * of the inner Term class, created by generateOppTerm and wrapped in a parent by growTerm. They
 * are rendered by getTermString, or by getTermVariableString when one operand is shown as X. Every
 * draw comes from the one shared Random, so calling setSeed before a series makes that series
 * repeatable.
 */
package com.torveno.shuki.math.Lesson;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.torveno.shuki.math.R;
import com.torveno.shuki.math.Utils.AppContextWrapper;
import com.torveno.shuki.math.Utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Generates arithmetic questions
 */

public class ArithmeticQuestionGenerator {
    /**
     * Created eagerly and returned by getInstance, so every caller shares the same Random and the
     * same denominator pairs. A setSeed call therefore affects every question generated after it,
     * whoever asks for it.
     */
    private static final ArithmeticQuestionGenerator ourInstance = new ArithmeticQuestionGenerator();
    /**
     * Denominator pairs that share no common factor, so the product of a pair is their least
     * common denominator. In every pair the first value is smaller than the second, and the
     * fraction generators rely on that to keep their random bounds at one or more.
     */
    private ArrayList<Pair<Integer,Integer>> independentPairArray;
    /**
     * The single source of randomness for every generator. It is shared state, so interleaved
     * calls from different callers change each other's sequences.
     */
    private Random r;
    /**
     * The four operations that randomOpp() chooses from. POWER is left out, so it only appears
     * when a caller passes it explicitly, as generatePowerQuestion does.
     */
    private ArrayList<OPP> oppArrayList;
    private static final String TAG = "ArithmeticQuestionGener";
    public static ArithmeticQuestionGenerator getInstance() {
        return ourInstance;
    }

    private ArithmeticQuestionGenerator() {
        Log.d(TAG, "ArithmeticQuestionGenerator: ");
        r = new Random();
        oppArrayList = new ArrayList<>();

        oppArrayList.add(OPP.ADD);
        oppArrayList.add(OPP.SUB);
        oppArrayList.add(OPP.MUL);
        oppArrayList.add(OPP.DIV);

        // The order matters: randomSmallIndependentPair only draws from the first five entries,
        // (2,3), (2,5), (3,4), (2,7) and (3,5), which keeps the scaled denominators in the
        // common-denominator questions small.
        independentPairArray = new ArrayList<Pair<Integer,Integer>>(
                Arrays.asList(
                        new Pair<Integer, Integer>(2,3),
                        new Pair<Integer, Integer>(2,5),
                        new Pair<Integer, Integer>(3,4),
                        new Pair<Integer, Integer>(2,7),
                        new Pair<Integer, Integer>(3,5),
                        new Pair<Integer, Integer>(2,9),
                        new Pair<Integer, Integer>(3,7),
                        new Pair<Integer, Integer>(3,8),
                        new Pair<Integer, Integer>(4,5),
                        new Pair<Integer, Integer>(4,7),
                        new Pair<Integer, Integer>(4,9),
                        new Pair<Integer, Integer>(5,6),
                        new Pair<Integer, Integer>(5,7),
                        new Pair<Integer, Integer>(5,8),
                        new Pair<Integer, Integer>(5,9),
                        new Pair<Integer, Integer>(6,7),
                        new Pair<Integer, Integer>(7,8),
                        new Pair<Integer, Integer>(7,9),
                        new Pair<Integer, Integer>(8,9)
                ));
    }

    /**
     * The operation of a Term node. POWER is rendered differently from the others: it is drawn as
     * a base followed by a superscript exponent rather than as two operands around a sign.
     */
    public enum OPP{ADD, SUB, MUL, DIV, POWER}
    /**
     * One node of an expression tree. value holds the result of the node. Each side is either a
     * plain int operand (operandA on the left, operandB on the right) or a child Term, and a
     * non-null child is rendered in place of the operand on that side. A node marked with
     * printAsVariable is the one whose hidden operand becomes the answer.
     */
    private class Term{
        private int value;
        private boolean isLeaf;
        private Term leftTerm;
        private Term rightTerm;
        private int operandA;
        private int operandB;
        private OPP opp;
        /**
         * When true, getTermVariableString replaces one operand of this node with X.
         * variableOnLeft chooses which one.
         */
        private boolean printAsVariable;
        private boolean variableOnLeft;

        /**
         * Marks this node as the one holding the unknown. With variableOnLeft true, operandA is
         * hidden and returned as the answer; otherwise operandB is. Only this node and its direct
         * children are searched when rendering, so the mark must sit on the root or on one of its
         * children.
         */
        public void printAsVariableQuestion(boolean variableOnLeft){
            printAsVariable = true;
            this.variableOnLeft = variableOnLeft;
        }

        public void setOpp(OPP opp) {
            this.opp = opp;
        }

        /**
         * Every other constructor chains here, so a new node never starts marked as a variable.
         */
        public Term(int value, boolean isLeaf) {
            this.value = value;
            this.isLeaf = isLeaf;
            printAsVariable = false;
        }

        /**
         * A node whose two sides are both plain numbers, for example value 12, operands 3 and 4,
         * MUL for 3 × 4.
         */
        public Term(int value, boolean isLeaf, int operandA, int operandB, OPP opp) {
            this(value, isLeaf);
            this.operandA = operandA;
            this.operandB = operandB;
            this.opp = opp;
        }

        /**
         * A node with a number on the left and a subtree on the right. operandB is left at 0 and
         * is not read while rightTerm is set.
         */
        public Term(int value, boolean isLeaf, int operandA, Term rightTerm, OPP opp) {
            this(value, isLeaf);
            this.operandA = operandA;
            this.rightTerm = rightTerm;
            this.opp = opp;
        }
        /**
         * The mirror case: a subtree on the left and a number on the right. operandA stays 0.
         */
        public Term(int value, boolean isLeaf, Term leftTerm, int operandB, OPP opp) {
            this(value, isLeaf);
            this.operandB = operandB;
            this.leftTerm = leftTerm;
            this.opp = opp;
        }
        public void setA(int operandA) {
            this.operandA = operandA;
        }

        public void setB(int operandB) {
            this.operandB = operandB;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setLeftTerm(Term leftTerm) {
            this.leftTerm = leftTerm;
        }

        public void setRightTerm(Term rightTerm) {
            this.rightTerm = rightTerm;
        }

        public void setLeaf(boolean leaf) {
            isLeaf = leaf;
        }

        public boolean isLeaf() {
            return isLeaf;
        }

        public Term getLeftTerm() {
            return leftTerm;
        }

        public Term getRightTerm() {
            return rightTerm;
        }

        public int getValue() {
            return value;
        }
        /**
         * Renders the expression with one operand replaced by X and returns the text paired with
         * the hidden value, which is the expected answer. Example: value 12, operandA 3, operandB
         * 4, MUL, with the variable on the left gives "X × 4" and 3. If neither this node nor a
         * direct child is marked, it logs an error and returns an empty string with 0.
         */
        public Pair<String, Integer> getTermVariableString(boolean brackets){
            if(printAsVariable){
                if(variableOnLeft) {
                    String term;
                    if (getRightTerm() == null) {
                        // A negative number is wrapped in parentheses so that a sign never
                        // directly follows the operator, for example "X - (-3)".
                        if(operandB < 0)
                            term = "X " + oppString(opp) + " (" + operandB + ")";
                        else
                            term = "X " + oppString(opp) + " " + operandB;
                    } else {
                        // The right subtree is rendered as plain text because it holds no
                        // variable. needBrackets decides whether it needs parentheses under this
                        // node's operation.
                        term = "X " + oppString(opp) + " " + getRightTerm().getTermString(needBrackets(opp, getRightTerm().opp, false));
                    }
                    // The caller's brackets flag wraps the whole expression, including X. The
                    // hidden value is returned unchanged either way.
                    if(brackets)
                        return new Pair<String, Integer>("(" + term + ")", operandA);
                    return new Pair<String, Integer>(term, operandA);
                }else{
                    String term;
                    if (getLeftTerm() == null) {
                        if(operandA < 0)
                            term = "(" + operandA + ")" + " " + oppString(opp) + " X";
                        else
                            term = operandA + " " + oppString(opp) + " X";
                    } else {
                        term = getLeftTerm().getTermString(needBrackets(opp, getLeftTerm().opp, true)) + " " + oppString(opp) + " X";
                    }
                    if(brackets)
                        return new Pair<String, Integer>("(" + term + ")", operandB);
                    return new Pair<String, Integer>(term, operandB);
                }
            }else {
                // This node is not the variable node, so the variable must be in a child. The left
                // child is checked first, and its answer (pair.second) is passed up unchanged as
                // the answer of the whole expression.
                if (getLeftTerm() != null && getLeftTerm().printAsVariable) {
                    // The left child gets its brackets from needBrackets with isLeft true, so
                    // under SUB it is never wrapped and under DIV it is wrapped unless it is a MUL
                    // or DIV.
                    Pair<String, Integer> pair = getLeftTerm().getTermVariableString(needBrackets(opp, getLeftTerm().opp, true));
                    String term;
                    if (getRightTerm() == null) {
                        if(operandB < 0)
                            term = pair.first + " " + oppString(opp) + " (" + operandB + ")";
                        else
                            term = pair.first + " " + oppString(opp) + " " + operandB;
                    } else {
                        term = pair.first + " " + oppString(opp) + " " + getRightTerm().getTermString(needBrackets(opp, getRightTerm().opp, false));
                    }
                    if(brackets)
                        return new Pair<String, Integer>("(" + term + ")", pair.second);
                    return new Pair<String, Integer>(term, pair.second);
                }
                // Reached only when the left child is not the variable node. The variable text
                // from the right child goes after the operator.
                if (getRightTerm() != null && getRightTerm().printAsVariable) {
                    Pair<String, Integer> pair = getRightTerm().getTermVariableString(needBrackets(opp, getRightTerm().opp, false));
                    String term;
                    if (getLeftTerm() == null) {
                        if(operandA < 0)
                            term = "(" + operandA + ") " + oppString(opp) + " " + pair.first;
                        else
                            term = operandA + " " + oppString(opp) + " " + pair.first;
                    } else {

                        // The non-variable left subtree is passed isLeft false here, so its
                        // brackets follow the right-side rules of needBrackets.
                        term = getLeftTerm().getTermString(needBrackets(opp, getLeftTerm().opp, false)) + " " + oppString(opp) + " " + pair.first;
                    }
                    if(brackets)
                        return new Pair<String, Integer>("(" + term + ")", pair.second);
                    return new Pair<String, Integer>(term, pair.second);
                }
            }
            // Fallback when no node within one level holds the variable. The empty text with
            // answer 0 is what the caller then uses.
            Log.e(TAG, "getTermVariableString: not variable term");
            return new Pair<String, Integer>("", 0);
        }

        /**
         * Renders the tree in order: left side, operator, right side, recursing into child Terms.
         * Example: SUB with operandA 10 and a right child 2 + 3 gives "10 - (2 + 3)", because
         * needBrackets(SUB, ADD, false) is true. POWER writes the base followed by the exponent
         * from Utils.superScripsInt, with no operator sign.
         */
        public String getTermString(boolean brackets){
            String term;
            Log.d(TAG, "getTermString: ");
            if(opp == OPP.POWER){
                term = "";
                // A negative base is wrapped in parentheses, so the exponent applies to the whole
                // signed number in the text.
                if(operandA < 0)
                    term += "(" + operandA + ")";
                else
                    term += operandA;
                term += Utils.getInstance().superScripsInt(operandB);
            }else{
                // A plain operand is used only when there is no left child, which matches how the
                // constructors fill one side or the other.
                if(getLeftTerm() == null){
                    term = "";
                    if(operandA < 0)
                        term += "(" + operandA + ")";
                    else
                        term += operandA;
                }else
                    term = getLeftTerm().getTermString(needBrackets(opp, getLeftTerm().opp, true));

                term += " " + oppString(opp) + " ";
                if(getRightTerm() == null){
                    if(operandB < 0)
                        term += "(" + operandB + ")";
                    else
                        term += operandB;
                }else
                    term += getRightTerm().getTermString(needBrackets(opp, getRightTerm().opp, false));
            }
            if(brackets)
                return "(" + term + ")";
            return term;
        }

        /**
         * Decides whether a child expression must be wrapped so that the rendered text evaluates
         * the way the tree does. Under ADD nothing is wrapped. Under SUB only a right-hand ADD or
         * SUB child is wrapped, as in 10 - (2 + 3). Under MUL any ADD or SUB child is wrapped.
         * Under DIV or POWER a right child is always wrapped, and a left child is wrapped unless
         * it is MUL or DIV, so (6 ÷ 2) ÷ 3 prints as 6 ÷ 2 ÷ 3.
         */
        private boolean needBrackets(OPP topOpp, OPP childOpp, boolean isLeft){
            switch (topOpp){
                case ADD:
                    return false;
                case SUB:
                    return !isLeft && (childOpp == OPP.ADD || childOpp == OPP.SUB);
                case MUL:
                    return childOpp == OPP.ADD || childOpp == OPP.SUB;
                default:
                    return !isLeft || (childOpp != OPP.DIV && childOpp != OPP.MUL);
            }
        }
    }

    /**
     * Picks one of all 19 coprime pairs with equal chance.
     */
    private Pair<Integer,Integer> randomIndependentPair(){
        return independentPairArray.get(r.nextInt(independentPairArray.size()));
    }

    /**
     * Picks only from the first five pairs. The common-denominator generators multiply these by 2
     * or 3, so their denominators stay at 15 or below.
     */
    private Pair<Integer,Integer> randomSmallIndependentPair(){
        return independentPairArray.get(r.nextInt(5));
    }

    /**
     * Picks one of ADD, SUB, MUL or DIV with equal chance, ignoring any user flags.
     */
    private OPP randomOpp(){
        return oppArrayList.get(r.nextInt(oppArrayList.size()));
    }

    /**
     * Picks among only the operations whose flags are true. At least one flag must be set; with
     * none, the list is empty and Random.nextInt(0) throws IllegalArgumentException.
     */
    private OPP randomOpp(boolean isAdd, boolean isSub, boolean isMul, boolean isDiv){
        Log.d(TAG, "randomOpp: ");
        ArrayList<OPP> arrayList = new ArrayList<>();
        if(isAdd)
            arrayList.add(OPP.ADD);
        if(isSub)
            arrayList.add(OPP.SUB);
        if(isMul)
            arrayList.add(OPP.MUL);
        if(isDiv)
            arrayList.add(OPP.DIV);
        return arrayList.get(r.nextInt(arrayList.size()));
    }


    /**
     * Maps an operation to the sign shown in question text. Any value not matched by a case falls
     * back to the division sign.
     */
    private String oppString(OPP opp){
        switch (opp){
            case ADD:
                return "+";
            case SUB:
                return "-";
            case MUL:
                return "\u00D7";
            case POWER:
                return "^";
            case DIV:
                return "\u00F7";
        }

        return  "\u00F7";
    }

    /**
     * Reseeds the shared Random. The same seed followed by the same sequence of generator calls
     * and attributes reproduces the same questions.
     */
    public void setSeed(int seed){
        Log.d(TAG, "setSeed: seed = " + seed);
        r.setSeed(seed);
    }

    /**
     * Builds a four-term sequence followed by X and asks for the next term. The operation is
     * chosen from the enabled flags: ADD counts up, SUB counts down, MUL grows by a factor and DIV
     * shrinks by one. Returns null when maxNumber is below 4.
     */
    public NumpadQuestion generateSequenceQuestion(NumpadQuestionAttributes attributes){
        Log.d(TAG, "generateSequenceQuestion: ");
        // With maxNumber below 4, maxNumber / 4 would be 0 and nextInt(0) would throw, so the
        // method returns null instead.
        if(attributes.getMaxNumber() < 4){
            Log.e(TAG, "generateSequenceQuestion: Number too small. maxNumber= " + attributes.getMaxNumber());
            return null;
        }

        OPP opp;
        opp = randomOpp(attributes.getAdd(), attributes.getSub(), attributes.getMul(), attributes.getDiv());

        int diff;
        int start;
        StringBuilder sb = new StringBuilder();
        switch (opp){
            case ADD:
                // The step is between 1 and maxNumber / 4, and the start is between 0 and
                // maxNumber - 4 * step, so the answer start + 4 * step never exceeds maxNumber.
                // Example with maxNumber 20: step 3 and start 5 give "5, 8, 11, 14, X" with answer
                // 17.
                diff = r.nextInt(attributes.getMaxNumber()/4 ) + 1;
                start = r.nextInt(attributes.getMaxNumber() - 4*diff + 1);
                for(int i = 0; i < 4; i++){
                    sb.append(start + i * diff);
                    sb.append(", ");
                }
                sb.append("X");
                return new NumpadQuestion(sb.toString(), "X = ", "", (start + 4*diff), attributes.getMaxAnsLength());
            case MUL:
                // limit is roughly the cube root of maxNumber. The exponent 0.3333 is just below
                // one third, so for 1000 this yields 9. Taking the smaller of two draws biases the
                // factor toward small values; it ranges from 2 to limit. limit must be at least 2
                // or nextInt(limit - 1) throws, which needs maxNumber of at least 9.
                int limit = (int) Math.pow(attributes.getMaxNumber(), 0.3333);
                int factor = Math.min(r.nextInt(limit-1), r.nextInt(limit-1))+2;
                // The start is between 1 and maxNumber / factor³, so the fourth term start ×
                // factor³ stays within maxNumber. Example with maxNumber 100: limit 4, factor 3,
                // start at most 3; start 2 gives "2, 6, 18, X" with answer 54.
                int startM = r.nextInt((int)(attributes.getMaxNumber() / Math.pow(factor, 3))) + 1;
                int a = startM*factor, b = a*factor, c = b*factor;
                String question = startM + ", " + a + ", " + b + ", X";
                return new NumpadQuestion(question, "X = ", "", c, attributes.getMaxAnsLength());
            case DIV:
                // The same construction as MUL, with the sequence printed from largest to
                // smallest. The answer is the smallest term. Example: "54, 18, 6, X" with answer
                // 2.
                int limitD = (int) Math.pow(attributes.getMaxNumber(), 0.3333);
                int factorD = Math.min(r.nextInt(limitD-1), r.nextInt(limitD-1))+2;
                int startD = r.nextInt((int)(attributes.getMaxNumber() / Math.pow(factorD, 3))) + 1;
                int ad = startD*factorD, bd = ad*factorD, cd = bd*factorD;
                String question2 = cd + ", " + bd + ", " + ad + ", X";
                return new NumpadQuestion(question2, "X = ", "", startD, attributes.getMaxAnsLength());
                case SUB:
                // The same bounds as ADD, but the loop prints start + 4·step down to start + step,
                // so the missing last term is start itself. Example: step 3 and start 5 give "17,
                // 14, 11, 8, X" with answer 5.
                diff = r.nextInt(attributes.getMaxNumber()/4 ) + 1;
                start = r.nextInt(attributes.getMaxNumber() - 4*diff + 1);
                for(int i = 4; i > 0; i--){
                    sb.append(start + i * diff);
                    sb.append(", ");
                }
                sb.append("X");
                return new NumpadQuestion(sb.toString(), "X = ", "", start, attributes.getMaxAnsLength());
        }
        // Reached only for POWER, which the flag-based randomOpp never returns.
        Log.e(TAG, "generateSequenceQuestion: ERROR, Unknown operation!, opp= " + opp );
        return null;
    }

    /**
     * Asks for the decimal value of a mixed number whose fractional part has a power-of-ten
     * denominator. Example with two decimal places: integer part 3 and numerator 7 give 3 and
     * 7/100, with answer 3.07. An integer part of 0 is left out of the text. decimalPlacesA must
     * be at least 1, because a denominator of 1 makes nextInt(0) throw.
     */
    public NumpadQuestion generateFractionToDecimalQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateFractionToDecimalQuestion: ");
        String question;
        String answerFiller = "";
        double ans;
        int localMin = attributes.getMinIntPartA();
        int localMax = attributes.getMaxIntPartA();
        int intPart = r.nextInt(localMax - localMin + 1) + localMin;
        int denomiator = 1;
        for(int i = 0; i < attributes.getDecimalPlacesA(); i++){
            denomiator *= 10;
        }
        // The numerator is between 1 and denominator - 1, so the fraction is always proper and
        // never zero.
        int numerator = r.nextInt(denomiator - 1) + 1;

        question = (intPart!=0?"" + intPart: "");
        question += Utils.getInstance().toFraction(numerator, denomiator) + " = ";
        ans = intPart + (double) numerator / denomiator;

        return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
    }

    /**
     * Builds a two-level expression with an unknown inside it. The inner term uses the square root
     * of maxNumber as its limit, so that after growTerm wraps it the total stays within maxNumber.
     * The variable mark is set on the inner term, which becomes a direct child of the root; that
     * is exactly the depth getTermVariableString searches. The outer operation ignores the enabled
     * flags.
     */
    public NumpadQuestion generateVarBracketQuestion(NumpadQuestionAttributes attributes){
        Log.d(TAG, "generateVarBracketQuestion: ");
        Term term = generateOppTerm((int)Math.sqrt(attributes.getMaxNumber()), randomOpp(attributes.getAdd(), attributes.getSub(), attributes.getMul(), attributes.getDiv()));
        term.printAsVariableQuestion(r.nextBoolean());
        OPP opp = randomOpp();
        term = growTerm(term, opp, attributes.getMaxNumber(), r.nextBoolean());
        Pair<String, Integer> pair = term.getTermVariableString(false);
        // The text is the expression with X, then "=" and the full value of the tree. The expected
        // answer is the hidden operand returned in pair.second.
        String question = pair.first + " = " + term.getValue();
        return new NumpadQuestion(question, "X = ", "", pair.second, attributes.getMaxAnsLength());
    }

    /**
     * A single-operation equation such as "X + 4 = 9". The root term itself is marked, so
     * getTermVariableString takes its first branch, and the answer is the hidden operand.
     */
    public NumpadQuestion generateVariableQuestion(NumpadQuestionAttributes attributes){
        Log.d(TAG, "generateVariableQuestion: ");
        Term term = generateOppTerm(attributes.getMaxNumber(), randomOpp(attributes.getAdd(), attributes.getSub(), attributes.getMul(), attributes.getDiv()));
        term.printAsVariableQuestion(r.nextBoolean());
        Pair<String, Integer> pair = term.getTermVariableString(false);
        String question = pair.first + " = " + term.getValue();
        return new NumpadQuestion(question, "X = ", "", pair.second, attributes.getMaxAnsLength());
    }

    /**
     * Decimal addition whose sum stays below 1, with all numbers having the same number of decimal
     * places. q chooses one of four forms: the sum of two numbers, a missing second addend with
     * the sum shown in the filler, the sum of three numbers, or a missing third addend.
     */
    public NumpadQuestion generateDecimalAddUnder1Question(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateDecimalAddUnder1Question: ");
        String question, answerFiller = "";
        double ans;
        DecimalFormat decimalFormat;
        int base = 1, nominatorA, nominatorB, q = r.nextInt(4);

        // base is 10 to the power of decimalPlacesA. The two-term forms need base at least 3 and
        // the three-term forms need it at least 4 for their random bounds to be positive, so at
        // least one decimal place is required.
        for(int i = 0; i < attributes.getDecimalPlacesA(); i++){
            base *= 10;
        }

        // The pattern prints at most three fraction digits and drops trailing zeros, so one-, two-
        // and three-place numbers all show without padding.
        decimalFormat = new DecimalFormat("###.###");
        //Addition without ignoring decimal places
        if(q == 0) {
            // The first numerator is between 1 and base - 2. The second is between 1 and base -
            // first - 1, so their sum is at most base - 1 and the total stays below 1. Example
            // with base 10: first 4 gives a second between 1 and 5.
            nominatorA = r.nextInt(base - 2) + 1;
            nominatorB = r.nextInt(base - nominatorA - 1) + 1;
            question = decimalFormat.format((double) nominatorA / base) + " + " + decimalFormat.format((double) nominatorB / base) + " = ";
            ans = (double) (nominatorA + nominatorB ) /base ;
            return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }else if(q == 1) {
            nominatorA = r.nextInt(base - 2) + 1;
            nominatorB = r.nextInt(base - nominatorA - 1) + 1;
            question = decimalFormat.format((double) nominatorA / base) + " + ";
            // In this form the user supplies the second addend. The filler carries "=" and the
            // sum, which is worked out from the same numerators.
            answerFiller = " = " + decimalFormat.format((double) (nominatorA + nominatorB)/base);
            ans = (double) nominatorB/base;
            return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }else if(q == 2) {
            // Each later numerator is drawn from the room the earlier ones leave, keeping one unit
            // in reserve, so the three numerators sum to at most base - 1.
            int intNomA = r.nextInt(base - 3) + 1;
            int intNomB = r.nextInt(base - intNomA - 2) + 1;
            int intNomC = r.nextInt(base - intNomA - intNomB - 1) + 1;
            question = decimalFormat.format((double) intNomA / base) + " + " + decimalFormat.format((double) intNomB / base) + " + " +
                    decimalFormat.format((double) intNomC / base) + " = ";
            ans = (double) (intNomA + intNomB + intNomC) /base ;
            return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }else{
            int intNomA = r.nextInt(base - 3) + 1;
            int intNomB = r.nextInt(base - intNomA - 2) + 1;
            int intNomC = r.nextInt(base - intNomA - intNomB - 1) + 1;
            question = decimalFormat.format((double) intNomA / base) + " + " + decimalFormat.format((double) intNomB / base) + " + ";
            answerFiller = " = " + decimalFormat.format((double) (intNomA + intNomB + intNomC) / base);
            ans = (double) intNomC /base ;
            return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }

    }

    /**
     * Adds two mixed decimals. Both integer parts come from the A range, and both fractional
     * numerators come from 1 to base - 1 independently, so the fractional parts may carry into the
     * integer part. One form asks for the sum; the other shows the sum in the filler and asks for
     * the second addend.
     */
    public NumpadQuestion generateDecimalAddQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateDecimalAddQuestion: ");
        String question, answerFiller = "";
        double ans;
        DecimalFormat decimalFormat;
        int base = 1, nominatorA, intPartA, intPartB, nominatorB;

        for(int i = 0; i < attributes.getDecimalPlacesA(); i++){
            base *= 10;
        }

        decimalFormat = new DecimalFormat("###.###");
        intPartA = r.nextInt(attributes.getMaxIntPartA() + 1 - attributes.getMinIntPartA()) + attributes.getMinIntPartA();
        nominatorA = r.nextInt(base - 1) + 1;
        intPartB = r.nextInt(attributes.getMaxIntPartA() + 1 - attributes.getMinIntPartA()) + attributes.getMinIntPartA();
        nominatorB = r.nextInt(base - 1) + 1;

        //Addition without ignoring decimal places
        if(r.nextInt(2) == 0) {
            question = decimalFormat.format(intPartA + (double) nominatorA / base) + " + " + decimalFormat.format(intPartB + (double) nominatorB / base) + " = ";
            // The integer parts and the numerators are added separately before division, so the
            // carry is handled exactly. Example with base 10: 2.7 + 1.6 gives 3 + 13/10 = 4.3.
            ans = (intPartA + intPartB) + (double) (nominatorA + nominatorB ) /base;
            return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }else{
            question = decimalFormat.format(intPartA + (double) nominatorA / base) + " + ";
            answerFiller = " = " + decimalFormat.format((intPartA + intPartB) + (double) (nominatorA + nominatorB)/base);
            ans = intPartB + (double) nominatorB/base;
            return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }
    }

    /**
     * Subtraction built from an addition: the minuend is the sum of two random mixed decimals, so
     * the result is always the first of them and is never negative. In the first form the user
     * enters the difference. In the second, the filler shows the second number as the difference
     * and the user enters the subtrahend, which equals the same first number.
     */
    public NumpadQuestion generateDecimalSubQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateDecimalSubQuestion: ");
        String question, answerFiller = "";
        double ans;
        DecimalFormat decimalFormat;
        int base = 1, nominatorA, intPartA, intPartB, nominatorB;

        for(int i = 0; i < attributes.getDecimalPlacesA(); i++){
            base *= 10;
        }

        decimalFormat = new DecimalFormat("###.###");

        intPartA = r.nextInt(attributes.getMaxIntPartA() + 1 - attributes.getMinIntPartA()) + attributes.getMinIntPartA();
        nominatorA = r.nextInt(base - 1) + 1;
        intPartB = r.nextInt(attributes.getMaxIntPartA() + 1 - attributes.getMinIntPartA()) + attributes.getMinIntPartA();
        nominatorB = r.nextInt(base - 1) + 1;

        //Subtraction without ignoring decimal places
        if(r.nextInt(2) == 0) {
            // Example with base 10: 2.3 and 1.4 give "3.7 - 1.4 = " with answer 2.3.
            question = decimalFormat.format(intPartA + intPartB + (double) (nominatorA + nominatorB) / base) + " - " + decimalFormat.format(intPartB + (double) nominatorB / base) + " = ";
            ans = intPartA + (double) nominatorA / base;
            return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }else{
            question = decimalFormat.format(intPartA + intPartB + (double) (nominatorA + nominatorB) / base) + " - ";
            answerFiller = " = " + decimalFormat.format((intPartB + (double) nominatorB/base));
            ans = intPartA + (double) nominatorA / base;
            return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }


    }

    /**
     * Asks the user to simplify a two-digit decimal ending in zero to its one-digit form, for
     * example 2.70 = 2.7. The digit is between 1 and 9, and the answer is that digit. The integer
     * part is drawn from [min, max), so max itself is never chosen and max must be greater than
     * min.
     */
    public NumpadQuestion generateSimplifyDecimalQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateSimplifyDecimalQuestion: ");
        String question, answerFiller;
        int ans;
        int intPart = r.nextInt(attributes.getMaxIntPartA() - attributes.getMinIntPartA()) + attributes.getMinIntPartA();
        int decimalPart = r.nextInt(9) + 1;
        if(intPart != 0) {
            // The text shows the hundredths fraction equal to the tenths fraction. The filler
            // shows the decimal with its trailing zero followed by the integer part and a point,
            // leaving the digit for the user.
            question = intPart + Utils.getInstance().toFraction(decimalPart * 10, 100) + " = " + intPart + Utils.getInstance().toFraction(decimalPart, 10);
            answerFiller = intPart + "." + decimalPart*10 + " = " + intPart + ".";
            ans = decimalPart;
            return new NumpadQuestion(question, answerFiller, "", ans, attributes.getMaxAnsLength());
        }else{
            question = Utils.getInstance().toFraction(decimalPart * 10, 100) + " = " + Utils.getInstance().toFraction(decimalPart, 10);
            answerFiller = "0." + decimalPart*10 + " = " + "0.";
            ans = decimalPart;
            return new NumpadQuestion(question, answerFiller, "", ans, attributes.getMaxAnsLength());
        }

    }

    /**
     * Adds two fractions with power-of-ten denominators that have different numbers of decimal
     * places, and asks for the numerator over the larger denominator. The larger place count is
     * used for B's denominator baseA and the smaller for A's denominator baseB. The order of the
     * two fractions in the text is random.
     */
    public NumpadQuestion generateDecimalFractionAddQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateDecimalFractionAddQuestion: ");
        String question, answerFiller = "";
        int ans;
        int baseA = 1, baseB = 1, numeratorA, numeratorB;
        int decimalPlacesA = Math.max(attributes.getDecimalPlacesA(), attributes.getDecimalPlacesB());
        int decimalPlacesB = Math.min(attributes.getDecimalPlacesA(), attributes.getDecimalPlacesB());
        // When the place counts differ by more than one, the larger one is redrawn between the
        // smaller + 1 and the original value. Example: 1 and 3 become 1 and either 2 or 3.
        if(decimalPlacesA > decimalPlacesB+1)
            decimalPlacesA = decimalPlacesB + r.nextInt(decimalPlacesA - decimalPlacesB) + 1;

        for(int i = 0; i < decimalPlacesB; i++){
            baseB *= 10;
        }

        for(int i = 0; i < decimalPlacesA; i++){
            baseA *= 10;
        }

        // numeratorA is over baseB. numeratorB is below (baseA / baseB) × (baseB - numeratorA), so
        // the sum stays below 1. Example: bases 10 and 100 with numeratorA 3 give numeratorB
        // between 1 and 69, and a sum of at most 0.99.
        numeratorA = r.nextInt(baseB - 1) + 1;
        numeratorB = r.nextInt((baseA/baseB)*(baseB - numeratorA) - 1) + 1;

        // A numeratorB ending in 0 would be expressible with fewer decimal places, so it is moved
        // down by 1 to 9, which gives it a nonzero last digit. Because it was a multiple of 10, it
        // stays at 1 or more.
        if (numeratorB%10 == 0)
            numeratorB -= r.nextInt(9) + 1;

        //Addition without ignoring decimal places
        if(r.nextBoolean()) {
            question = Utils.getInstance().toFraction(numeratorA, baseB) + " + "
                    + Utils.getInstance().toFraction(numeratorB, baseA) + " = " + Utils.getInstance().openFraction();
            answerFiller = Utils.getInstance().closeFraction(baseA);
            // The answer is the sum rewritten over baseA. Example: 3/10 + 47/100 gives 30 + 47 =
            // 77.
            ans = numeratorB + numeratorA*(baseA/baseB);
        }else {
            question = Utils.getInstance().toFraction(numeratorB, baseA) + " + "
                    + Utils.getInstance().toFraction(numeratorA, baseB) + " = " + Utils.getInstance().openFraction();
            answerFiller = Utils.getInstance().closeFraction(baseA);
            ans = numeratorB + numeratorA*(baseA/baseB);
        }

        // The filler built above is handed to the constructor and then replaced with an empty
        // string, and the answer is marked as a numerator entry. The same pattern is used by the
        // other fraction-entry generators below.
        NumpadQuestion question1 = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        question1.setAnswerFiller("");
        question1.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
        return question1;
    }

    /**
     * The same numbers as generateDecimalFractionAddQuestion, but shown as decimals and answered
     * as a decimal. Example: 3/10 and 47/100 appear as 0.3 + 0.47, with answer 0.77.
     */
    public NumpadQuestion generateDecimalPlacesAddQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateDecimalPlacesAddQuestion: ");
        String question, answerFiller = "";
        double ans;
        DecimalFormat decimalFormat;
        int baseA = 1, baseB = 1, numeratorA, numeratorB;
        int decimalPlacesA = Math.max(attributes.getDecimalPlacesA(), attributes.getDecimalPlacesB());
        int decimalPlacesB = Math.min(attributes.getDecimalPlacesA(), attributes.getDecimalPlacesB());
        if (decimalPlacesA > decimalPlacesB + 1)
            decimalPlacesA = decimalPlacesB + r.nextInt(decimalPlacesA - decimalPlacesB) + 1;

        for (int i = 0; i < decimalPlacesB; i++) {
            baseB *= 10;
        }

        for (int i = 0; i < decimalPlacesA; i++) {
            baseA *= 10;
        }
        numeratorA = r.nextInt(baseB - 1) + 1;
        numeratorB = r.nextInt((baseA / baseB) * (baseB - numeratorA) - 1) + 1;

        if (numeratorB % 10 == 0)
            numeratorB -= r.nextInt(9) + 1;

        decimalFormat = new DecimalFormat("###.###");
        //Addition without ignoring decimal places
        if (r.nextBoolean()) {
            question = decimalFormat.format((double) numeratorA / (double) baseB) + " + "
                    + decimalFormat.format((double) numeratorB / (double) baseA) + " = ";
            // The numerator is computed in integer arithmetic first and divided by baseA only
            // after it is stored in a double, so the division is not truncated.
            ans = numeratorB + numeratorA * (baseA / baseB);
            ans /= baseA;
            return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        } else {
            question = decimalFormat.format((double) numeratorB / (double) baseA) + " + "
                    + decimalFormat.format((double) numeratorA / (double) baseB) + " = ";
            ans = numeratorB + numeratorA * (baseA / baseB);
            ans /= baseA;
            return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }
    }

    /**
     * Asks for a fraction with a small denominator rewritten over 10, 100 or 1000, with the
     * numerator as the answer. More than two decimal places chooses from index 2 onward, which
     * leaves out the bases that divide 10. Otherwise only the first six bases are used, so the
     * target denominator is never 1000.
     */
    public NumpadQuestion generateDecimalConvertFractionQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateDecimalConvertFractionQuestion: ");
        List<Integer> baseArr = Arrays.asList(2,5,4,20,25,50,8,40,200,125,250,500);
        String question, answerFiller;
        int base, nominator, factor, index, denominator;
        ArrayList<Integer> smallBases = new ArrayList<Integer>(baseArr);
        if(attributes.getDecimalPlacesA() > 2)
            index = r.nextInt(10) + 2;
        else
            index = r.nextInt(6);
        base = smallBases.get(index);
        nominator = r.nextInt(base - 1) + 1;
        // The first two bases divide 10, the next four divide 100, the rest divide 1000
        if(index < 2)
            denominator = 10;
        else if(index < 6)
            denominator = 100;
        else
            denominator = 1000;
        // The scale factor is exact because the chosen base always divides its target denominator.
        factor = denominator/base;
        // Every base here has only 2 and 5 as prime factors, so decrementing until the numerator
        // shares neither leaves an irreducible fraction. The loop always stops by 1 at the latest.
        // Example: base 25 and numerator 15 become 14; with factor 4 the answer is 56 over 100.
        while((base%2 == 0 && nominator%2 == 0) || (base%5 == 0 && nominator%5 == 0))
            nominator--;

        question = Utils.getInstance().toFraction(nominator, base) + " = " + Utils.getInstance().openFraction();
        answerFiller = Utils.getInstance().closeFraction(denominator);
        NumpadQuestion numpadQuestion = new NumpadQuestion(question, answerFiller, factor*nominator, attributes.getMaxAnsLength());
        numpadQuestion.setAnswerFiller("");
        numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
        return numpadQuestion;
    }

    /**
     * The same fraction selection as generateDecimalConvertFractionQuestion, but the answer is the
     * decimal value itself. Example: 3/8 gives 0.375.
     */
    public NumpadQuestion generateDecimalConvertQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateDecimalConvertQuestion: ");
        List<Integer> baseArr = Arrays.asList(2,5,4,20,25,50,8,40,200,125,250,500);
        String question;
        double ans;
        int base, nominator;
        ArrayList<Integer> smallBases = new ArrayList<Integer>(baseArr);
        if(attributes.getDecimalPlacesA() > 2)
            base = smallBases.get(r.nextInt(10) + 2);
        else
            base = smallBases.get(r.nextInt(6));
        nominator = r.nextInt(base - 1) + 1;

        while((base%2 == 0 && nominator%2 == 0) || (base%5 == 0 && nominator%5 == 0))
            nominator--;

        question = Utils.getInstance().toFraction(nominator, base) + " = ";
        ans = (double) nominator/base;
        return new NumpadQuestion(question, "", ans, attributes.getMaxAnsLength());
    }

    /**
     * Subtraction mirrored from the decimal-places addition: the minuend is (numeratorB +
     * numeratorA × baseA / baseB) / baseA and the subtrahend is numeratorA / baseB, so the answer
     * is numeratorB / baseA. Example: 0.77 - 0.3 gives 0.47.
     */
    public NumpadQuestion generateDecimalPlacesSubQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateDecimalPlacesAddQuestion: ");
        String question, answerFiller = "";
        double ans;
        DecimalFormat decimalFormat;
        int baseA = 1, baseB = 1, numeratorA, numeratorB;
        int decimalPlacesA = Math.max(attributes.getDecimalPlacesA(), attributes.getDecimalPlacesB());
        int decimalPlacesB = Math.min(attributes.getDecimalPlacesA(), attributes.getDecimalPlacesB());
        if (decimalPlacesA > decimalPlacesB + 1)
            decimalPlacesA = decimalPlacesB + r.nextInt(decimalPlacesA - decimalPlacesB) + 1;

        for (int i = 0; i < decimalPlacesB; i++) {
            baseB *= 10;
        }

        for (int i = 0; i < decimalPlacesA; i++) {
            baseA *= 10;
        }

        numeratorA = r.nextInt(baseB - 1) + 1;
        numeratorB = r.nextInt((baseA / baseB) * (baseB - numeratorA) - 1) + 1;

        if (numeratorB % 10 == 0)
            numeratorB -= r.nextInt(9) + 1;

        decimalFormat = new DecimalFormat("###.###");

        //Subtraction without ignoring decimal places
        question = decimalFormat.format((double) (numeratorB + numeratorA * (baseA / baseB))/(double)baseA)
                + " - " + decimalFormat.format((double) numeratorA / (double) baseB) + " = ";
        // The numerator is assigned to the double before dividing, so the result keeps its decimal
        // digits.
        ans = numeratorB;
        ans /= baseA;

        return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
    }

    /**
     * Multiplies a whole number by a decimal below 1. The numerator is forced to a nonzero last
     * digit, so the decimal really has decimalPlacesA digits. Example: 3 × 0.45 gives 1.35.
     */
    public NumpadQuestion generateDecimalIntMulQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateDecimalIntMulQuestion: ");
        String question;
        double ans;
        DecimalFormat decimalFormat;
        int base = 1, nominator, intPart;

        intPart = r.nextInt(attributes.getMaxIntPartA() + 1 - attributes.getMinIntPartA()) + attributes.getMinIntPartA();

        for(int i = 0; i < attributes.getDecimalPlacesA(); i++){
            base *= 10;
        }

        nominator = r.nextInt(base - 1) + 1;
        if(nominator%10 == 0)
            nominator-= r.nextInt(9) + 1;

        decimalFormat = new DecimalFormat("###.###");
        question = intPart + " \u00D7 " + decimalFormat.format((double) nominator / base) + " = ";

        ans = intPart * (double) nominator / base;
        return new NumpadQuestion(question, "", ans, attributes.getMaxAnsLength());
    }

    /**
     * Division built from a multiplication. The divisor m2 and the expected quotient are random
     * mixed decimals, and the dividend m1 is their product expanded term by term. Example: 2.5 and
     * 3 give m1 = 6 + 0 + 1.5 + 0 = 7.5, shown as "7.5 ÷ 2.5" with answer 3. With zero decimal
     * places for a side, its numerator stays 0 and its base stays 1, so that side is a whole
     * number.
     */
    public NumpadQuestion generateDecimalDivQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateDecimalDivQuestion: ");
        String question;
        double ans, m1, m2;
        int base = 1, base2 = 1, nominator, nominator2, intPart, intPart2;

        intPart = r.nextInt(attributes.getMaxIntPartA() + 1 - attributes.getMinIntPartA()) + attributes.getMinIntPartA();
        nominator = 0;
        base = 1;

        if(attributes.getDecimalPlacesA() > 0) {
            for (int i = 0; i < attributes.getDecimalPlacesA(); i++) {
                base *= 10;
            }

            nominator = r.nextInt(base - 1) + 1;
        }

        intPart2 = r.nextInt(attributes.getMaxIntPartB() + 1 - attributes.getMinIntPartB()) + attributes.getMinIntPartB();
        nominator2 = 0;
        base2 = 1;
        if(attributes.getDecimalPlacesB() > 0) {
            for (int i = 0; i < attributes.getDecimalPlacesB(); i++) {
                base2 *= 10;
            }

            nominator2 = r.nextInt(base2 - 1) + 1;
        }

        DecimalFormat decimalFormat = new DecimalFormat("###.###");
        // Expanding (i + n/b)(j + m/c) keeps each partial product as its own term rather than
        // multiplying two rounded decimals.
        m1 = intPart * intPart2
                + (double) intPart*nominator2/base2
                + (double) intPart2*nominator/base
                + ((double)nominator*nominator2)/(base*base2);
        m2 = intPart + (double) nominator/base;
        question = decimalFormat.format(m1) + " \u00F7 " +
                decimalFormat.format(m2) + " = ";

        ans = intPart2 + (double) nominator2/base2;
        return new NumpadQuestion(question, "", ans, attributes.getMaxAnsLength());
    }

    /**
     * Multiplies two random mixed decimals, each with its own integer range and number of decimal
     * places. The product is computed with the same distributive expansion used by
     * generateDecimalDivQuestion. Example: 1.5 × 2.4 = 1.2 + (2 + 0.6 + 2) = 5.8.
     */
    public NumpadQuestion generateDecimalMulQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateDecimalMulQuestion: ");
        String question;
        double ans, m1, m2;
        int baseA, baseB, nominatorA, intPartA, intPartB, nominatorB;

        intPartA = r.nextInt(attributes.getMaxIntPartA() + 1 - attributes.getMinIntPartA()) + attributes.getMinIntPartA();
        baseA = 1;
        for(int i = 0; i < attributes.getDecimalPlacesA(); i++){
            baseA *= 10;
        }
        nominatorA = r.nextInt(baseA - 1) + 1;

        intPartB = r.nextInt(attributes.getMaxIntPartB() + 1 - attributes.getMinIntPartB()) + attributes.getMinIntPartB();
        baseB = 1;
        for(int i = 0; i < attributes.getDecimalPlacesB(); i++){
            baseB *= 10;
        }
        nominatorB = r.nextInt(baseB - 1) + 1;

        DecimalFormat decimalFormat = new DecimalFormat("###.###");
        m1 = (double) intPartA + (double)nominatorA/baseA;
        m2 = (double) intPartB + (double) nominatorB/baseB;
        question = decimalFormat.format(m1) + " \u00D7 " +
                decimalFormat.format(m2) + " = ";

        ans = ((double)nominatorA*nominatorB)/(baseA*baseB)
                + (intPartA * intPartB
                + (double) intPartA*nominatorB/baseB
                + (double) intPartB*nominatorA/baseA);

        return new NumpadQuestion(question, "", ans, attributes.getMaxAnsLength());
    }

    /**
     * Multiplies a mixed decimal by a negative power of ten. The shift ranges from 1 to
     * decimalPlacesA + 1, so the multiplier is between 0.1 and one more place than the decimal
     * has. Example: 3.25 × 0.01 gives 0.0325.
     */
    public NumpadQuestion generateDecimalMulUnitQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateDecimalMulUnitQuestion: ");
        String question;
        double ans;
        int base = 1, unit = 1, nominator, intPart, shift;

        intPart = r.nextInt(attributes.getMaxIntPartA() + 1 - attributes.getMinIntPartA()) + attributes.getMinIntPartA();
        shift = r.nextInt(attributes.getDecimalPlacesA() +1) + 1;
        for(int i = 0; i < shift; i++){
            unit *= 10;
        }
        for(int i = 0; i < attributes.getDecimalPlacesA(); i++){
            base *= 10;
        }

        nominator = r.nextInt(base - 1) + 1;
        if(nominator%10 == 0)
            nominator-= r.nextInt(9) + 1;

        DecimalFormat decimalFormat = new DecimalFormat("###.###");
        question = decimalFormat.format(intPart + (double)nominator/base) + " \u00D7 " +
                decimalFormat.format(1/(double)unit) + " = ";

        // The answer is computed as the integer part and the fraction each divided by the unit,
        // which avoids dividing the already-combined double.
        ans = intPart/(double)unit + nominator/(double)(unit*base);
        return new NumpadQuestion(question, "", ans, attributes.getMaxAnsLength());
    }

    /**
     * Dividing by 0.1, 0.01 and so on, which scales the number up. The shift ranges from 1 to
     * decimalPlacesA, so the answer has no fractional digits left only when the shift equals the
     * place count. decimalPlacesA must be at least 1 or nextInt(0) throws. Example: 3.25 ÷ 0.1
     * gives 32.5.
     */
    public NumpadQuestion generateDecimalDivUnitQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateDecimalDivUnitQuestion: ");
        String question;
        double ans;
        int base = 1, unit = 1, nominator, intPart, shift;

        intPart = r.nextInt(attributes.getMaxIntPartA() + 1 - attributes.getMinIntPartA()) + attributes.getMinIntPartA();
        shift = r.nextInt(attributes.getDecimalPlacesA()) + 1;
        for(int i = 0; i < shift; i++){
            unit *= 10;
        }
        for(int i = 0; i < attributes.getDecimalPlacesA(); i++){
            base *= 10;
        }

        nominator = r.nextInt(base - 1) + 1;
        if(nominator%10 == 0)
            nominator-= r.nextInt(9) + 1;

        DecimalFormat decimalFormat = new DecimalFormat("###.###");
        question = decimalFormat.format(intPart + (double)nominator/base) + " \u00F7 " +
                decimalFormat.format(1/(double)unit) + " = ";

        // nominator × unit is multiplied in int before the double division. Example: 25 × 10 / 100
        // = 2.5, added to 30.
        ans = intPart*unit + nominator*unit/(double)(base);
        return new NumpadQuestion(question, "", ans, attributes.getMaxAnsLength());
    }

    /**
     * Multiplies by 10, 100 and so on, up to 10 to the power of decimalPlacesA. The answer formula
     * matches generateDecimalDivUnitQuestion, because both scale the value up by the same unit.
     * Example: 3.25 × 100 gives 325.
     */
    public NumpadQuestion generateDecimalShiftMulQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateDecimalShiftMulQuestion: ");
        String question;
        double ans;
        int base = 1, unit = 1, nominator, intPart, shift;

        intPart = r.nextInt(attributes.getMaxIntPartA() + 1 - attributes.getMinIntPartA()) + attributes.getMinIntPartA();
        shift = r.nextInt(attributes.getDecimalPlacesA()) + 1;
        for(int i = 0; i < shift; i++){
            unit *= 10;
        }
        for(int i = 0; i < attributes.getDecimalPlacesA(); i++){
            base *= 10;
        }

        nominator = r.nextInt(base - 1) + 1;
        if(nominator%10 == 0)
            nominator-= r.nextInt(9) + 1;

        DecimalFormat decimalFormat = new DecimalFormat("###.###");
        question = decimalFormat.format(intPart + (double)nominator/base) + " \u00D7 " + unit
                + " = ";

        ans = intPart*unit + nominator*unit/(double)(base);
        return new NumpadQuestion(question, "", ans, attributes.getMaxAnsLength());
    }

    /**
     * Divides by 10, 100 and so on, which scales the number down. The answer formula matches
     * generateDecimalMulUnitQuestion. Example: 3.25 ÷ 10 gives 0.325.
     */
    public NumpadQuestion generateDecimalShiftDivQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateDecimalShiftDivQuestion: ");
        String question;
        double ans;
        int base = 1, unit = 1, nominator, intPart, shift;

        intPart = r.nextInt(attributes.getMaxIntPartA() + 1 - attributes.getMinIntPartA()) + attributes.getMinIntPartA();
        shift = r.nextInt(attributes.getDecimalPlacesA()) + 1;
        for(int i = 0; i < shift; i++){
            unit *= 10;
        }
        for(int i = 0; i < attributes.getDecimalPlacesA(); i++){
            base *= 10;
        }

        nominator = r.nextInt(base - 1) + 1;
        if(nominator%10 == 0)
            nominator-= r.nextInt(9) + 1;

        DecimalFormat decimalFormat = new DecimalFormat("###.###");
        question = decimalFormat.format(intPart + (double)nominator/base) + " \u00f7 " + unit
                + " = ";

        ans = intPart/(double)unit + nominator/(double)(unit*base);
        return new NumpadQuestion(question, "", ans, attributes.getMaxAnsLength());
    }

    /**
     * Decimal subtraction within 0 to 1, built as (A + B) - A = B, where A + B is at most base - 1
     * units. In the first form the user enters the difference. In the second, the filler shows the
     * difference and the user enters the subtrahend, whose value is the same numerator B.
     */
    public NumpadQuestion generateDecimalSubUnder1Question(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateDecimalSubUnder1Question: ");
        String question, answer = "";
        double ans;
        DecimalFormat decimalFormat;
        int base = 1, nominatorA, numeratorB, q = r.nextInt(2);

        for(int i = 0; i < attributes.getDecimalPlacesA(); i++){
            base *= 10;
        }

        decimalFormat = new DecimalFormat("###.###");
        //Substraction without ignoring decimal places
        if(q == 0) {
            // Same bounds as the two-term addition in generateDecimalAddUnder1Question. Example
            // with base 10: A 4 and B 3 give "0.7 - 0.4 = " with answer 0.3.
            nominatorA = r.nextInt(base - 2) + 1;
            numeratorB = r.nextInt(base - nominatorA -1) + 1;
            question = decimalFormat.format((double) (nominatorA + numeratorB ) / base) + " - "
                    +decimalFormat.format((double) nominatorA / base) + " = ";
            ans = (double) numeratorB/base ;
            return new NumpadQuestion(question, answer, ans, attributes.getMaxAnsLength());
        }else {
            nominatorA = r.nextInt(base - 2) + 1;
            numeratorB = r.nextInt(base - nominatorA -1) + 1;
            question = decimalFormat.format((double) (nominatorA + numeratorB ) / base) + " - ";
            answer = " = " + decimalFormat.format((double)nominatorA/base);
            ans = (double)numeratorB/base;
            return new NumpadQuestion(question, answer, ans, attributes.getMaxAnsLength());
        }
    }

    /**
     * Complement-to-one questions with decimals, in four forms chosen by q: x + ? = 1, x + y + ? =
     * 1, 1 - ? = x, and 1 - x = ?. Each answer is 1 minus the shown part, computed in double.
     */
    public NumpadQuestion generateCompleteToOneDecimalQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateCompleteToOneDecimalQuestion: ");
        String question, answer;
        double ans;
        DecimalFormat decimalFormat;
        int base = 1, nominatorA, numeratorB, q = r.nextInt(4);

        for(int i = 0; i < attributes.getDecimalPlacesA(); i++){
            base *= 10;
        }

        decimalFormat = new DecimalFormat("###.###");
        if(q == 0) {
            // Single-number forms draw between 1 and base - 1, so the shown part and the answer
            // are both above 0 and below 1.
            nominatorA = r.nextInt(base - 1) + 1;
            question = decimalFormat.format((double) nominatorA / base) + " + ";
            answer = " = 1";
            ans = 1 - ((double) nominatorA / base);
            return new NumpadQuestion(question, answer, ans, attributes.getMaxAnsLength());
        }else if(q == 1){
            // The two-number form reserves at least one unit, so the missing part is never 0.
            nominatorA = r.nextInt(base - 2) + 1;
            numeratorB = r.nextInt(base - nominatorA -1) + 1;
            question = decimalFormat.format((double) nominatorA / base) + " + " + decimalFormat.format((double)numeratorB/base) + " + ";
            answer = " = 1";
            ans = 1 - ((double) (nominatorA + numeratorB ) / base);
            return new NumpadQuestion(question, answer, ans, attributes.getMaxAnsLength());
        }else if(q == 2) {
            nominatorA = r.nextInt(base - 1) + 1;
            answer = " = " + decimalFormat.format((double) nominatorA / base);
            ans = 1 - ((double) nominatorA / base);
            // The question text is just "1 - ". The filler holds "=" and the shown value, and the
            // answer is its complement.
            return new NumpadQuestion("1 - ", answer, ans, attributes.getMaxAnsLength());
        }else{
            nominatorA = r.nextInt(base - 1) + 1;
            question = "1 - " + decimalFormat.format((double) nominatorA / base) + " = ";
            ans = 1 - ((double) nominatorA / base);
            return new NumpadQuestion(question, "", ans, attributes.getMaxAnsLength());
        }

    }

    //Creates a question based on the flags and the max argument for each flag
    public NumpadQuestion generateQuestion(NumpadQuestionAttributes attributes){
        // When isUseMaxArg is set, the left and right operands each come from their own ranges.
        // Otherwise a single maxNumber bounds the question through the single-limit
        // generateOppTerm.
        Log.d(TAG, "generateQuestion: ");
        Term term;

        if(attributes.isUseMaxArg())
            term = generateOppTerm(attributes.getMinArgLeft(), attributes.getMaxArgLeft(),
                    attributes.getMinArgRight(), attributes.getMaxArgRight(),
                    randomOpp(attributes.getAdd(), attributes.getSub(), attributes.getMul(), attributes.getDiv()));
        else
            term = generateOppTerm(attributes.getMaxNumber(), randomOpp(attributes.getAdd(), attributes.getSub(), attributes.getMul(), attributes.getDiv()));
        // The rendered expression followed by "=" is the question, and the tree's value is the
        // answer.
        return new NumpadQuestion(term.getTermString(false)	+ " = ", "", term.getValue(), attributes.getMaxAnsLength());
    }

    /**
     * Only the single-limit generateOppTerm handles POWER, through its default branch. The result
     * is a base with a superscript exponent, and its value is the answer.
     */
    public NumpadQuestion generatePowerQuestion(NumpadQuestionAttributes attributes){
        Log.d(TAG, "generateQuestion: ");
        Term term = generateOppTerm(attributes.getMaxNumber(), OPP.POWER);
        return new NumpadQuestion(term.getTermString(false)	+ " = ", "", term.getValue(), attributes.getMaxAnsLength());
    }

    /**
     * Like generateVarBracketQuestion but with no unknown. Both operations come from randomOpp()
     * regardless of the flags, and the inner limit is the square root of maxNumber so the grown
     * result stays near maxNumber.
     */
    public NumpadQuestion generateBracketQuestion(NumpadQuestionAttributes attributes){
        Log.d(TAG, "generateBracketQuestion: ");
        Term term = generateOppTerm((int)Math.sqrt(attributes.getMaxNumber()), randomOpp());
        term = growTerm(term, randomOpp(), attributes.getMaxNumber(), r.nextBoolean());
        return new NumpadQuestion(term.getTermString(false)	+ " = ", "", term.getValue(), attributes.getMaxAnsLength());
    }

    /**
     * Builds an expression mixing two random operations, to practise the order of operations. When
     * the outer operation is ADD or SUB, the inner term uses both argument ranges; otherwise it
     * uses a single limit taken from one side. addFirst is forced false when the outer operation
     * is DIV.
     */
    public NumpadQuestion generateOrderQuestion(NumpadQuestionAttributes attributes){
        Log.d(TAG, "generateOrderQuestion: ");
        Term term;
        OPP opp1 = randomOpp(), opp2 = randomOpp();
        boolean addFirst = r.nextBoolean() && opp2 != OPP.DIV;
        if(opp2 == OPP.ADD || opp2 == OPP.SUB){
            term = generateOppTerm(attributes.getMinArgLeft(), attributes.getMaxArgLeft(), attributes.getMinArgRight(), attributes.getMaxArgRight(), opp1);
        }else{
            if(addFirst)
                term = generateOppTerm(attributes.getMaxArgLeft(), opp1);
            else
                term = generateOppTerm(attributes.getMaxArgRight(), opp1);
        }

        // With addFirst, the new number comes from the right range and, because the flag passed is
        // false, is placed on the left with the inner term on the right. Otherwise the new number
        // comes from the left range and goes on the right. SUB and DIV in growTerm ignore the
        // flag.
        if(addFirst)
            term = growTerm(term, opp2, attributes.getMinArgRight(), attributes.getMaxArgRight(), false);
        else
            term = growTerm(term, opp2, attributes.getMinArgLeft(), attributes.getMaxArgLeft(), true);

        return new NumpadQuestion(term.getTermString(false)	+ " = ", "", term.getValue(), attributes.getMaxAnsLength());
    }

    /**
     * Wraps inputTerm in a new parent with a random number from [minArg, maxArg] and returns the
     * parent, or null when the range is empty. ADD and MUL honour newTermOnLeft: true puts the
     * existing term on the left. SUB and nonzero DIV always put the existing term on the right and
     * build the left number so the result is the drawn number.
     */
    private Term growTerm(Term inputTerm, OPP opp, int minArg, int maxArg, boolean newTermOnLeft){
        Log.d(TAG, "growTerm: " + "opp= " + opp + ", minArg= " + minArg + ", maxArg= " + maxArg + ", putChildOnLeft= " + newTermOnLeft);
        if(maxArg < minArg){
            Log.e(TAG, "growTerm: ERROR. maxArg < minArg.");
            return null;
        }

        int a, b, outCome;
        Term term;

        switch (opp){
            case ADD:
                a = minArg + r.nextInt(maxArg - minArg + 1);
                if(newTermOnLeft)
                    term = new Term(a + inputTerm.getValue(), false, inputTerm, a, opp);
                else
                    term = new Term(a + inputTerm.getValue(), false, a, inputTerm, opp);
                break;
            case SUB:
                a = r.nextInt(maxArg - minArg + 1) + minArg;
                // The left operand is drawn + inner value, so the parent's value is the drawn
                // number. Example: inner value 5 and a = 3 give "8 - (inner)" = 3.
                term = new Term(a, false, a + inputTerm.getValue(), inputTerm, opp);
                break;
            case MUL:
                a = minArg + r.nextInt(maxArg - minArg +1);
                if(newTermOnLeft)
                    term = new Term(a * inputTerm.getValue(), false, inputTerm, a, opp);
                else
                    term = new Term(a * inputTerm.getValue(), false, a, inputTerm, opp);
                break;
            default:
                // A zero value cannot be a divisor, so the inner term becomes the dividend over a
                // nonzero b and the result is 0. The range must contain a nonzero value, or the
                // redraw loop never ends.
                if(inputTerm.getValue() == 0)
                {
                    b =  r.nextInt(maxArg - minArg + 1) + minArg;
                    while (b == 0)
                        b = r.nextInt(maxArg - minArg + 1) + minArg;

                    term = new Term(inputTerm.getValue()/b, false, inputTerm, b, opp);
                }else{
                    b = r.nextInt(maxArg - minArg + 1) + minArg;
                    // The dividend is b times the inner value, so the division is exact. Example:
                    // inner value 4 and b = 6 give "24 ÷ (inner)" = 6.
                    outCome = b * inputTerm.getValue();
                    term = new Term(outCome/inputTerm.getValue(), false, outCome, inputTerm, opp);
                }
                break;

        }

        return term;
    }

    /**
     * Wraps inputTerm so the new result stays within maxAns. ADD adds between 0 and maxAns - v.
     * SUB subtracts the inner term from a number between v and maxAns, so the result is at least
     * 0. MUL multiplies by 1 to maxAns / v. DIV divides a multiple of v, at most maxAns, by the
     * inner term. MUL and DIV need 0 < v ≤ maxAns, or the division or nextInt throws.
     */
    private Term growTerm(Term inputTerm, OPP opp, int maxAns, boolean newTermOnLeft){
        Log.d(TAG, "growTerm: " + "opp= " + opp + ", maxAns= " + maxAns);
        int a, b;
        Term term;

        switch (opp){
            case ADD:
                // Example: inner value 7 and maxAns 20 give a between 0 and 13, so the sum is at
                // most 20.
                a = r.nextInt(maxAns - inputTerm.getValue() + 1);
                if(newTermOnLeft)
                    term = new Term(a + inputTerm.getValue(), false, inputTerm, a, opp);
                else
                    term = new Term(a + inputTerm.getValue(), false, a, inputTerm, opp);
                break;
            case SUB:
                // a is between v and maxAns, so "a - (inner)" lies between 0 and maxAns - v.
                a = r.nextInt(maxAns - inputTerm.getValue() + 1) + inputTerm.getValue();
                term = new Term(a - inputTerm.getValue(), false, a, inputTerm, opp);
                break;
            case MUL:
                // Example: inner value 4 and maxAns 30 give a between 1 and 7, and a product of at
                // most 28.
                a =  r.nextInt( maxAns/ inputTerm.getValue()) + 1 ;
                if(newTermOnLeft)
                    term = new Term(a * inputTerm.getValue(), false, inputTerm, a, opp);
                else
                    term = new Term(a * inputTerm.getValue(), false, a, inputTerm, opp);
                break;
            default:
                    // b is a multiple of the inner value between v and (maxAns / v) × v, so b ÷
                    // (inner) is a whole number between 1 and maxAns / v.
                    b =  (r.nextInt( maxAns/ inputTerm.getValue()) + 1) * inputTerm.getValue();
                    term = new Term(b/inputTerm.getValue(), false, b, inputTerm, opp);
                break;

        }

        return term;
    }

    //this function generates a term given a maxArg and the opp.
//To keep the answer of the q below the maxArg,
// the order of the operand depends on the opp
    private Term generateOppTerm(int maxArg, OPP opp){
    Log.d(TAG, "generateOppTerm: opp= " + opp);
    // Operands a and b are reused by each case with different meanings. Only POWER reaches the
    // default branch.
    int a, b;
    Term term;

    switch (opp){
        case ADD:
            // Both draws are between 1 and maxArg. The smaller one plus the gap equals the larger
            // one, so the sum never exceeds maxArg, and the second operand is 0 when the draws are
            // equal. Example: 7 and 3 give "3 + 4 = 7".
            a = r.nextInt(maxArg) + 1;
            b = r.nextInt(maxArg) + 1;
            term = new Term(Math.max(a,b), false, Math.min(a,b), Math.max(a,b)-Math.min(a,b), opp);
            Log.d(TAG, "generateOppTerm: q= " + Math.min(a,b) + " " + oppString(OPP.ADD) + " " + (Math.max(a,b)-Math.min(a,b)) + " = " + Math.max(a,b));
            break;
        case SUB:
            // Both draws are between 0 and maxArg - 1. The minuend is the larger + 1, at most
            // maxArg, so the difference is at least 1. Example: 2 and 9 give "10 - 2 = 8".
            a = r.nextInt(maxArg);
            b = r.nextInt(maxArg);
            term = new Term(Math.max(a,b)-Math.min(a,b) + 1, false, Math.max(a,b) + 1, Math.min(a,b), opp);
            Log.d(TAG, "generateOppTerm: q= " + (Math.max(a,b) + 1) + " " + oppString(OPP.SUB) + " " + Math.min(a,b) + " = " + (Math.max(a,b)-Math.min(a,b) + 1));
            break;
        case MUL:
            // a is between 1 and the integer square root of maxArg, and b between 1 and maxArg /
            // a, so the product never exceeds maxArg. Example with maxArg 50: a = 6 allows b up to
            // 8, giving 48. A coin flip swaps the operand order.
            a = r.nextInt( (int)Math.sqrt(maxArg)) + 1;
            b = r.nextInt( maxArg/a) + 1;
            if(r.nextBoolean()) {
                term = new Term(a * b, false, a, b, opp);
                Log.d(TAG, "generateOppTerm: q= " + a + " * " + b + " = " + a * b);
            }else {
                term = new Term(a * b, true, b, a, opp);
                Log.d(TAG, "generateOppTerm: q= " + b + " * " + a + " = " + a * b);
            }
            break;
        case DIV:
            // The same bounds as MUL, turned into an exact division whose dividend is a × b.
            // Example: a = 6 and b = 8 give "48 ÷ 8 = 6" or "48 ÷ 6 = 8".
            a = r.nextInt( (int)Math.sqrt(maxArg)) + 1;
            b = r.nextInt( maxArg/a) + 1;
            if(r.nextBoolean()) {
                term = new Term(a, false, a * b, b, opp);
                Log.d(TAG, "generateOppTerm: q= " + (a * b) + " / " + b + " = " + a);
            }else {
                term = new Term(b, false, a * b, a, opp);
                Log.d(TAG, "generateOppTerm: q= " + (a * b) + " / " + a + " = " + b);
            }
            break;
        default:
            // The base is between 2 and the integer square root of maxArg. The exponent is between
            // 2 and floor(log maxArg / log base), so base to that power stays within maxArg.
            // Example with maxArg 100: base 3 allows exponents 2 to 4, and 3⁴ = 81. maxArg must be
            // at least 4 for the first bound to be positive.
            a = r.nextInt((int)Math.sqrt(maxArg) - 1) + 2;
            b = r.nextInt((int)(Math.log10(maxArg)/Math.log10(a)) - 1) + 2;
            // Math.pow returns a double, so it is rounded before the cast to avoid a value such as
            // 80.999 becoming 80.
            term = new Term((int)Math.round(Math.pow(a, b)), false, a, b, opp);
            Log.d(TAG, "generateOppTerm: q= " + a + " " + oppString(OPP.POWER) + " " + b + " = " + Math.round(Math.pow(a, b)));
            break;
    }

return term;
}

    /**
     * Conversions between a mixed number and an improper fraction. The denominator is in [min,
     * max], the integer part in [min - 1, max - 1], and the numerator is proper. q chooses the
     * unknown: the integer part (two layouts), the numerator of the mixed form, or the numerator
     * of the improper form. Example: denominator 4, integer 2 and numerator 3 give 11/4.
     */
    public NumpadQuestion generateImproperFractionQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateImproperFractionQuestion: ");
        String question, answerFiller;
        int ans;
        int nominator, denominator, intPart, q;
        denominator = r.nextInt(attributes.getMaxArg() - attributes.getMinArg() + 1) + attributes.getMinArg();
        intPart = r.nextInt(attributes.getMaxArg() - attributes.getMinArg() + 1) + attributes.getMinArg() - 1;
        // The denominator must be at least 2, so minArg must be at least 2, or nextInt(0) throws.
        nominator = r.nextInt(denominator - 1) + 1;
        q = r.nextInt(4);

        if(q == 0) {
            question = Utils.getInstance().toFraction(intPart * denominator + nominator, denominator) + " = ";
            answerFiller = Utils.getInstance().toFraction(nominator, denominator);
            ans = intPart;
            return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }else if( q == 1) {
            // An empty question with everything in the filler: the whole part is entered first,
            // followed by the fraction and its improper form.
            question = "";
            answerFiller = Utils.getInstance().toFraction(nominator, denominator) + " = " + Utils.getInstance().toFraction(intPart * denominator + nominator, denominator);
            ans = intPart;
            return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }else if( q == 2){
            question = Utils.getInstance().toFraction(intPart*denominator + nominator, denominator) + " = " + intPart +  Utils.getInstance().openFraction() ;
            answerFiller =  Utils.getInstance().closeFraction(denominator);
            ans = nominator;
            NumpadQuestion numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
            numpadQuestion.setAnswerFiller("");
            numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
            return numpadQuestion;
        }else{
            question = intPart + Utils.getInstance().toFraction(nominator, denominator) + " = " +  Utils.getInstance().openFraction();
            answerFiller =  Utils.getInstance().closeFraction(denominator);
            // The numerator of the improper fraction is intPart × denominator + numerator.
            ans = intPart * denominator + nominator;
            NumpadQuestion numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
            numpadQuestion.setAnswerFiller("");
            numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
            return numpadQuestion;
        }
    }

    /**
     * Fraction complements to one over a shared denominator of at least 3. The three forms are a +
     * b + ? = 1, a + ? = 1, and 1 - a = ?. The answer is always the missing numerator nominatorA.
     * The filler and numerator style are applied once after the branch, for all three forms.
     */
    public NumpadQuestion generateCompleteToOneFractionQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateCompleteToOneFractionQuestion: ");
        String question, answerFiller;
        int ans;
        int nominatorA, nominatorB, denominator, q;
        NumpadQuestion numpadQuestion;
        denominator = r.nextInt(attributes.getMaxArg() - attributes.getMinArg() + 1) + attributes.getMinArg();
        q = r.nextInt(3);
        if(q == 0) {
            // Example: denominator 8 and nominatorA 3 allow nominatorB between 1 and 4. With 2 the
            // text is 3/8 + 2/8 + ?/8 = 1, and the answer is 3.
            nominatorA = r.nextInt(denominator - 2) + 1;
            nominatorB = r.nextInt(denominator - nominatorA - 1) + 1;
            question = Utils.getInstance().toFraction(denominator - nominatorA - nominatorB, denominator) + " + " +
                    Utils.getInstance().toFraction(nominatorB, denominator) + " + " + Utils.getInstance().openFraction();
            answerFiller = Utils.getInstance().closeFraction(denominator) + " = 1";
            ans = nominatorA;
            numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }else if( q == 1){
            nominatorA = r.nextInt(denominator - 2) + 1;
            question = Utils.getInstance().toFraction(denominator - nominatorA, denominator) + " + " + Utils.getInstance().openFraction();
            answerFiller = Utils.getInstance().closeFraction(denominator) + " = 1";
            ans = nominatorA;
            numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }else {
            nominatorA = r.nextInt(denominator - 2) + 1;
            question = "1 - " + Utils.getInstance().toFraction(denominator - nominatorA, denominator) + " = " + Utils.getInstance().openFraction();
            answerFiller = Utils.getInstance().closeFraction(denominator);
            ans = nominatorA;
            numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }
        numpadQuestion.setAnswerFiller("");
        numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
        return numpadQuestion;
    }

    /**
     * Adding or subtracting fractions with the same denominator, in four forms: the sum, a missing
     * addend, the difference, and a missing subtrahend. The answer is always a numerator over that
     * denominator.
     */
    public NumpadQuestion generateFractionSameDenQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateFractionSameDenQuestion: ");
        String question, answerFiller;
        int ans;
        int nominatorA, nominatorB, denominator, q;
        NumpadQuestion numpadQuestion;
        denominator = r.nextInt(attributes.getMaxArg() - attributes.getMinArg() + 1) + attributes.getMinArg();
        q = r.nextInt(4);
        if(q == 0) {
            // nominatorB is between 1 and denominator - nominatorA, so the sum can reach the
            // denominator itself, making the result equal to 1, but never more.
            nominatorA = r.nextInt(denominator - 1) + 1;
            nominatorB = r.nextInt(denominator - nominatorA) + 1;
            question = Utils.getInstance().toFraction(nominatorA, denominator) + " + " + Utils.getInstance().toFraction(nominatorB, denominator) + " = " + Utils.getInstance().openFraction();
            answerFiller = Utils.getInstance().closeFraction(denominator);
            ans = nominatorA + nominatorB;
            numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }else if( q == 1){
            nominatorA = r.nextInt(denominator - 1) + 1;
            nominatorB = r.nextInt(denominator - nominatorA) + 1;
            question = Utils.getInstance().toFraction(nominatorA, denominator) + " + " + Utils.getInstance().openFraction();
            answerFiller = Utils.getInstance().closeFraction(denominator) + " = " + Utils.getInstance().toFraction(nominatorA + nominatorB, denominator);
            ans = nominatorB;
            numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }else if( q == 2){
            // nominatorA is at least 2 so that nominatorB, between 1 and nominatorA - 1, always
            // fits and the difference is at least 1. The denominator must be at least 3.
            nominatorA = r.nextInt(denominator - 2) + 2;
            nominatorB = r.nextInt(nominatorA - 1) + 1;
            question = Utils.getInstance().toFraction(nominatorA, denominator) + " - " + Utils.getInstance().toFraction(nominatorB, denominator) + " = " + Utils.getInstance().openFraction();
            answerFiller = Utils.getInstance().closeFraction(denominator);
            ans = nominatorA - nominatorB;
            numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }else {
            nominatorA = r.nextInt(denominator - 2) + 2;
            nominatorB = r.nextInt(nominatorA - 1) + 1;
            question = Utils.getInstance().toFraction(nominatorA, denominator) + " - " + Utils.getInstance().openFraction();
            answerFiller = Utils.getInstance().closeFraction(denominator) + " = " + Utils.getInstance().toFraction(nominatorA - nominatorB, denominator);
            ans = nominatorB;
            numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }
        numpadQuestion.setAnswerFiller("");
        numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
        return numpadQuestion;
    }

    /**
     * Asks for a unit fraction of a whole number: 1/a of a × b = b. It reuses the ranged MUL term,
     * with both operands from [min, max]. Example: a = 4 and b = 6 give "1/4 of 24" with answer 6.
     */
    public NumpadQuestion generateFractionOfQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateFractionOfQuestion: ");
        String question, answerFiller;
        int ans;
        Term term = generateOppTerm(attributes.getMinArg(), attributes.getMaxArg(), attributes.getMinArg(), attributes.getMaxArg(), OPP.MUL);
        question = Utils.getInstance().toFraction(1, term.operandA) + "  of  " + term.getValue() + " = ";
        answerFiller = "";
        ans = term.operandB;
        return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
    }

    /**
     * Equivalent fractions by a factor. The denominator is in [min, floor(√max)] and the factor in
     * [min, max / denominator], so the scaled denominator stays within max. A coin flip chooses
     * between expanding (answer numerator × factor) and reducing (answer the original numerator).
     * Example: 3/5 with factor 4 gives 3/5 = ?/20 (12) or 12/20 = ?/5 (3).
     */
    public NumpadQuestion generateFractionReduceQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateFractionReduceQuestion: ");
        int nominator, denominator, factor;
        NumpadQuestion numpadQuestion;
        denominator = r.nextInt((int)Math.sqrt(attributes.getMaxArg()) - attributes.getMinArg() + 1) + attributes.getMinArg();
        nominator = r.nextInt(denominator - 1) + 1;
        factor = r.nextInt(attributes.getMaxArg()/denominator - attributes.getMinArg() + 1) + attributes.getMinArg();
        if(r.nextBoolean())
            numpadQuestion = new NumpadQuestion(Utils.getInstance().toFraction(nominator, denominator) + " = " + Utils.getInstance().openFraction(),
                    Utils.getInstance().closeFraction(denominator*factor),
                    nominator*factor, attributes.getMaxAnsLength());
        else
            numpadQuestion = new NumpadQuestion(Utils.getInstance().toFraction(nominator*factor, factor*denominator) + " = " + Utils.getInstance().openFraction(),
                    Utils.getInstance().closeFraction(denominator),
                    nominator, attributes.getMaxAnsLength());
        numpadQuestion.setAnswerFiller("");
        numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
        return numpadQuestion;
    }

    /**
     * The same numbers as generateFractionReduceQuestion, but the numerator is shown through
     * openFraction and the user enters the denominator, marked with the denominator answer style.
     */
    public NumpadQuestion generateFractionReduceDenQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateFractionReduceDenQuestion: ");
        int nominator, denominator, factor;
        NumpadQuestion numpadQuestion;
        denominator = r.nextInt((int)Math.sqrt(attributes.getMaxArg()) - attributes.getMinArg() + 1) + attributes.getMinArg();
        nominator = r.nextInt(denominator - 1) + 1;
        factor = r.nextInt(attributes.getMaxArg()/denominator - attributes.getMinArg() + 1) + attributes.getMinArg();
        if(r.nextBoolean())
            numpadQuestion = new NumpadQuestion(Utils.getInstance().toFraction(nominator, denominator) + " = " + Utils.getInstance().openFraction(nominator*factor),
                    Utils.getInstance().closeFraction(),
                    denominator*factor, attributes.getMaxAnsLength());
        else
            numpadQuestion = new NumpadQuestion(Utils.getInstance().toFraction(nominator*factor, factor*denominator) + " = " + Utils.getInstance().openFraction(nominator),
                    Utils.getInstance().closeFraction(),
                    denominator, attributes.getMaxAnsLength());
        numpadQuestion.setAnswerFiller("");
        numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.DENOMINATOR);
        return numpadQuestion;
    }

    /**
     * Adds two fractions with coprime denominators, and the answer is the numerator over their
     * product. nominatorB is capped at floor((dA·dB - dB·nA - 1) / dA), so nA·dB + nB·dA < dA·dB
     * and the sum stays below 1. Because dB > dA in every pair, the cap is at least 1. Example:
     * (3,4) with nA = 2 gives nB = 1, and 2/3 + 1/4 = 11/12.
     */
    public NumpadQuestion generateFractionAddIndQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateFractionAddIndQuestion: ");
        int nominatorA, nominatorB, denominatorA, denominatorB;
        Pair<Integer, Integer> pair = randomIndependentPair();
        denominatorA = pair.first;
        denominatorB = pair.second;
        nominatorA = r.nextInt(denominatorA - 1) + 1;
        nominatorB = r.nextInt((denominatorA*denominatorB - denominatorB*nominatorA - 1) / denominatorA) + 1;

        NumpadQuestion numpadQuestion = new NumpadQuestion(Utils.getInstance().toFraction(nominatorA, denominatorA) + " + " +
                Utils.getInstance().toFraction(nominatorB, denominatorB) + " = " + Utils.getInstance().openFraction(),
                Utils.getInstance().closeFraction(denominatorA*denominatorB),
                nominatorA*denominatorB + nominatorB*denominatorA,
                attributes.getMaxAnsLength());
        numpadQuestion.setAnswerFiller("");
        numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
        return numpadQuestion;
    }

    public NumpadQuestion generateFractionSubIndQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateFractionSubIndQuestion: ");
        int nominatorA, nominatorB, denominatorA, denominatorB;
        Pair<Integer, Integer> pair = randomIndependentPair();
        denominatorA = pair.first;
        denominatorB = pair.second;
        nominatorA = r.nextInt(denominatorA - 1) + 1;
        // Capping nominatorB at floor((dB·nA - 1) / dA) gives nB·dA < nA·dB, so the difference is
        // positive. Since dB > dA, the cap is at least 1. Example: (3,4) with nA = 2 allows nB of
        // 1 or 2, and 2/3 - 2/4 = 2/12.
        nominatorB = r.nextInt((denominatorB*nominatorA - 1) / denominatorA) + 1;

        NumpadQuestion numpadQuestion = new NumpadQuestion(Utils.getInstance().toFraction(nominatorA, denominatorA) + " - " +
                Utils.getInstance().toFraction(nominatorB, denominatorB) + " = " + Utils.getInstance().openFraction(),
                Utils.getInstance().closeFraction(denominatorA*denominatorB),
                nominatorA*denominatorB - nominatorB*denominatorA,
                attributes.getMaxAnsLength());
        numpadQuestion.setAnswerFiller("");
        numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
        return numpadQuestion;
    }

    /**
     * Both denominators are a small coprime pair scaled by the same factor of 2 or 3, so they
     * share that factor and their least common denominator is p1 × p2 × factor. The cap on
     * nominatorB keeps the sum below 1. The answer numerator rescales each fraction to the common
     * denominator. Example: (2,3) with factor 2 gives 3/4 + 1/6 = (9 + 2)/12 = 11/12.
     */
    public NumpadQuestion generateFractionAddComQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateFractionAddComQuestion: ");
        int nominatorA, nominatorB, denominatorA, denominatorB, factor;
        Pair<Integer, Integer> pair = randomSmallIndependentPair();
        factor = r.nextBoolean()?2:3;
        denominatorA = pair.first*factor;
        denominatorB = pair.second*factor;
        nominatorA = r.nextInt(denominatorA - 1) + 1;
        nominatorB = r.nextInt((pair.first*factor*denominatorB - denominatorB*nominatorA - 1) / (pair.first*factor)) + 1;

        NumpadQuestion numpadQuestion = new NumpadQuestion(Utils.getInstance().toFraction(nominatorA, denominatorA) + " + " +
                Utils.getInstance().toFraction(nominatorB, denominatorB) + " = " + Utils.getInstance().openFraction(),
                Utils.getInstance().closeFraction(pair.first*pair.second*factor),
                nominatorA*pair.second + nominatorB*pair.first,
                attributes.getMaxAnsLength());
        numpadQuestion.setAnswerFiller("");
        numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
        return numpadQuestion;
    }

    public NumpadQuestion generateFractionSubComQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateFractionSubComQuestion: ");
        int nominatorA, nominatorB, denominatorA, denominatorB, factor;
        Pair<Integer, Integer> pair = randomSmallIndependentPair();
        factor = r.nextBoolean()?2:3;
        denominatorA = pair.first*factor;
        denominatorB = pair.second*factor;

        nominatorA = r.nextInt(denominatorA - 1) + 1;
        // nominatorB ≤ (p2·nA - 1) / p1 guarantees nB·p1 < nA·p2, so the difference over the
        // common denominator is positive. Example: (2,3) with factor 2 and nA = 3 allow nB up to
        // 4; 3/4 - 4/6 = (9 - 8)/12 = 1/12.
        nominatorB = r.nextInt((pair.second*nominatorA - 1) / pair.first) + 1;
        NumpadQuestion numpadQuestion = new NumpadQuestion(Utils.getInstance().toFraction(nominatorA, denominatorA) + " - " +
                Utils.getInstance().toFraction(nominatorB, denominatorB) + " = " + Utils.getInstance().openFraction(),
                Utils.getInstance().closeFraction(pair.first*pair.second*factor),
                nominatorA*pair.second - nominatorB*pair.first,
                attributes.getMaxAnsLength());
        numpadQuestion.setAnswerFiller("");
        numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
        return numpadQuestion;
    }

    /**
     * The same fractions as generateFractionAddComQuestion, but the result numerator is shown and
     * the user enters the common denominator p1 × p2 × factor.
     */
    public NumpadQuestion generateFractionAddComDenQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateFractionAddComDenQuestion: ");
        int nominatorA, nominatorB, denominatorA, denominatorB, factor;
        Pair<Integer, Integer> pair = randomSmallIndependentPair();
        factor = r.nextBoolean()?2:3;
        denominatorA = pair.first*factor;
        denominatorB = pair.second*factor;
        nominatorA = r.nextInt(denominatorA - 1) + 1;
        nominatorB = r.nextInt((pair.first*factor*denominatorB - denominatorB*nominatorA - 1) / (pair.first*factor)) + 1;

        NumpadQuestion numpadQuestion = new NumpadQuestion(Utils.getInstance().toFraction(nominatorA, denominatorA) + " + " +
                Utils.getInstance().toFraction(nominatorB, denominatorB) + " = " + Utils.getInstance().openFraction(
                        nominatorA*pair.second + nominatorB*pair.first),
                Utils.getInstance().closeFraction(),
                pair.first*pair.second*factor,
                attributes.getMaxAnsLength());
        numpadQuestion.setAnswerFiller("");
        numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.DENOMINATOR);
        return numpadQuestion;
    }

    /**
     * The subtraction counterpart of generateFractionAddComDenQuestion: the result numerator is
     * shown, and the answer is the common denominator.
     */
    public NumpadQuestion generateFractionSubComDenQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateFractionSubComDenQuestion: ");
        int nominatorA, nominatorB, denominatorA, denominatorB, factor;
        Pair<Integer, Integer> pair = randomSmallIndependentPair();
        factor = r.nextBoolean()?2:3;
        denominatorA = pair.first*factor;
        denominatorB = pair.second*factor;

        nominatorA = r.nextInt(denominatorA - 1) + 1;
        nominatorB = r.nextInt((pair.second*nominatorA - 1) / pair.first) + 1;
        NumpadQuestion numpadQuestion = new NumpadQuestion(Utils.getInstance().toFraction(nominatorA, denominatorA) + " - " +
        Utils.getInstance().toFraction(nominatorB, denominatorB) + " = " + Utils.getInstance().openFraction(
                nominatorA*pair.second - nominatorB*pair.first),
                Utils.getInstance().closeFraction(),
                pair.first*pair.second*factor,
                attributes.getMaxAnsLength());
        numpadQuestion.setAnswerFiller("");
        numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.DENOMINATOR);
        return numpadQuestion;
    }

    /**
     * The same fractions as generateFractionAddIndQuestion, with the numerator shown and the
     * product of the coprime denominators as the expected answer.
     */
    public NumpadQuestion generateFractionAddIndDenQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateFractionAddIndDenQuestion: ");
        int nominatorA, nominatorB, denominatorA, denominatorB;
        Pair<Integer, Integer> pair = randomIndependentPair();
        denominatorA = pair.first;
        denominatorB = pair.second;
        nominatorA = r.nextInt(denominatorA - 1) + 1;
        nominatorB = r.nextInt((denominatorA*denominatorB - denominatorB*nominatorA - 1) / denominatorA) + 1;

        NumpadQuestion numpadQuestion = new NumpadQuestion(Utils.getInstance().toFraction(nominatorA, denominatorA) + " + " +
                Utils.getInstance().toFraction(nominatorB, denominatorB) + " = " + Utils.getInstance().openFraction(
                        nominatorA*denominatorB + nominatorB*denominatorA),
                Utils.getInstance().closeFraction(),
                denominatorA*denominatorB,
                attributes.getMaxAnsLength());
        numpadQuestion.setAnswerFiller("");
        numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.DENOMINATOR);
        return numpadQuestion;
    }

    /**
     * The same fractions as generateFractionSubIndQuestion, with the numerator shown and the
     * denominator product as the answer.
     */
    public NumpadQuestion generateFractionSubIndDenQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateFractionSubIndDenQuestion: ");
        int nominatorA, nominatorB, denominatorA, denominatorB;
        Pair<Integer, Integer> pair = randomIndependentPair();
        denominatorA = pair.first;
        denominatorB = pair.second;
        nominatorA = r.nextInt(denominatorA - 1) + 1;
        nominatorB = r.nextInt((denominatorB*nominatorA - 1) / denominatorA) + 1;

        NumpadQuestion numpadQuestion = new NumpadQuestion(Utils.getInstance().toFraction(nominatorA, denominatorA) + " - " +
                Utils.getInstance().toFraction(nominatorB, denominatorB) + " = " + Utils.getInstance().openFraction(
                nominatorA*denominatorB - nominatorB*denominatorA),
                Utils.getInstance().closeFraction(),
                denominatorA*denominatorB,
                attributes.getMaxAnsLength());
        numpadQuestion.setAnswerFiller("");
        numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.DENOMINATOR);
        return numpadQuestion;
    }

    /**
     * Adds two fractions where one denominator is a multiple of the other. nominatorB is below (dA
     * - nA) × factor, so the sum stays below 1. The answer is the numerator over the larger
     * denominator. Example: 1/3 + 5/12 gives 4 + 5 = 9 over 12.
     */
    public NumpadQuestion generateFractionReduceAddQuestion(FractionQuestionAttributes attributes) {
        Log.d(TAG, "generateFractionReduceAddSubQuestion: ");
        int nominatorA, nominatorB, denominatorA, denominatorB, factor;
        denominatorA = r.nextInt((int) Math.sqrt(attributes.getMaxArg()) - attributes.getMinArg() + 1) + attributes.getMinArg();
        nominatorA = r.nextInt(denominatorA - 1) + 1;
        factor = r.nextInt(attributes.getMaxArg() / denominatorA - attributes.getMinArg() + 1) + attributes.getMinArg();
        denominatorB = factor*denominatorA;
        nominatorB = r.nextInt((denominatorA - nominatorA)*factor - 1) + 1;

        NumpadQuestion numpadQuestion = new NumpadQuestion(Utils.getInstance().toFraction(nominatorA, denominatorA) + " + " +
                Utils.getInstance().toFraction(nominatorB, denominatorB) + " = " + Utils.getInstance().openFraction(),
                Utils.getInstance().closeFraction(denominatorB),
                nominatorA * factor + nominatorB,
                attributes.getMaxAnsLength());
        numpadQuestion.setAnswerFiller("");
        numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
        return numpadQuestion;
    }

    /**
     * Subtracts a fraction over dA × factor from one over dA. nominatorB is below nA × factor, so
     * the result is positive. Example: 2/3 - 5/12 gives 8 - 5 = 3 over 12.
     */
    public NumpadQuestion generateFractionReduceSubQuestion( FractionQuestionAttributes attributes){
        Log.d(TAG, "generateFractionReduceSubQuestion: ");
        int nominatorA, nominatorB, denominatorA, factor;
        denominatorA = r.nextInt((int) Math.sqrt(attributes.getMaxArg()) - attributes.getMinArg() + 1) + attributes.getMinArg();
        nominatorA = r.nextInt(denominatorA - 1) + 1;
        factor = r.nextInt(attributes.getMaxArg() / denominatorA - attributes.getMinArg() + 1) + attributes.getMinArg();
        nominatorB = r.nextInt(nominatorA*factor - 1) + 1;

        NumpadQuestion numpadQuestion = new NumpadQuestion(Utils.getInstance().toFraction(nominatorA, denominatorA) + " - " +
                Utils.getInstance().toFraction(nominatorB, denominatorA*factor) + " = " + Utils.getInstance().openFraction(),
                Utils.getInstance().closeFraction(denominatorA*factor),
                nominatorA * factor - nominatorB,
                attributes.getMaxAnsLength());
        numpadQuestion.setAnswerFiller("");
        numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
        return numpadQuestion;
    }

    /**
     * A fraction as a division: b/a = b ÷ a with b ≤ a, so the fraction is proper or equal to 1. q
     * places the unknown as the dividend or the divisor, on either side of the "=".
     */
    public NumpadQuestion generateFractionAsDivQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateFractionAsDivQuestion: ");
        String question, answerFiller;
        int ans;
        int a, b, q;
        a = r.nextInt(attributes.getMaxArg() - attributes.getMinArg() + 1) + attributes.getMinArg();
        // b is drawn from [min, a], which keeps it from ever exceeding a.
        b = r.nextInt(a - attributes.getMinArg() + 1) + attributes.getMinArg();
        q = r.nextInt(4);
        if(q == 0) {
            question = "";
            answerFiller = " \u00f7 " + a + " = " + Utils.getInstance().toFraction(b, a);
            ans = b;
            return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }else if( q == 1) {
            question = b + " \u00f7 ";
            answerFiller = " = " + Utils.getInstance().toFraction(b, a);
            ans = a;
            return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }else if( q == 2){
            question = Utils.getInstance().toFraction(b, a) + " = " + b +  " \u00f7 " ;
            answerFiller =  "";
            ans = a;
            return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }else{
            question =  Utils.getInstance().toFraction(b, a) + " = ";
            answerFiller =  " \u00f7 " + a;
            ans = b;
            return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }
    }

    /**
     * A whole number times a fraction, with the result left unreduced as (a × c)/b. q asks for the
     * whole number, the missing numerator, or the product numerator. Example: 3 × 2/5 = 6/5.
     */
    public NumpadQuestion generateIntTimesFractionQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateIntTimesFractionQuestion: ");
        String question, answerFiller;
        int ans;
        int a, b, c, q;
        a = r.nextInt(attributes.getMaxArg() - attributes.getMinArg() + 1) + attributes.getMinArg();
        b = r.nextInt(attributes.getMaxArg() - attributes.getMinArg() + 1) + attributes.getMinArg();
        c = r.nextInt(b - 1) + 1;
        q = r.nextInt(3);
        if(q == 0) {
            question = "";
            answerFiller = " \u00D7 " + Utils.getInstance().toFraction(c, b) + " = " + Utils.getInstance().toFraction(c * a, b);
            ans = a;
            return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }else if( q == 1) {
            question = a + " \u00D7 " +  Utils.getInstance().openFraction();
            answerFiller =  Utils.getInstance().closeFraction(b) + " = " + Utils.getInstance().toFraction(a*c, b);
            ans = c;
            NumpadQuestion numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
            numpadQuestion.setAnswerFiller("");
            numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
            return numpadQuestion;
        }else{
            question = a + " \u00D7 " + Utils.getInstance().toFraction(c, b) + " = " + Utils.getInstance().openFraction();
            answerFiller = Utils.getInstance().closeFraction(b);
            ans = c*a;
            NumpadQuestion numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
            numpadQuestion.setAnswerFiller("");
            numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
            return numpadQuestion;
        }
    }

    /**
     * Mirrors generateIntTimesFractionQuestion with the fraction written first. Only the layout of
     * the text differs; the three answers are the same quantities.
     */
    public NumpadQuestion generateFractionTimesIntQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateFractionTimesIntQuestion: ");
        String question, answerFiller;
        int ans;
        int a, b, c, q;
        a = r.nextInt(attributes.getMaxArg() - attributes.getMinArg() + 1) + attributes.getMinArg();
        b = r.nextInt(attributes.getMaxArg() - attributes.getMinArg() + 1) + attributes.getMinArg();
        c = r.nextInt(b - 1) + 1;
        q = r.nextInt(3);
        if(q == 0) {
            question =  Utils.getInstance().toFraction(c, b) + " \u00D7 ";
            answerFiller = " = " + Utils.getInstance().toFraction(c * a, b);
            ans = a;
            return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }else if( q == 1) {
            question =  Utils.getInstance().openFraction();
            answerFiller =  Utils.getInstance().closeFraction(b) + " \u00D7 " + a + " = " + Utils.getInstance().toFraction(a*c, b);
            ans = c;
            NumpadQuestion numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
            numpadQuestion.setAnswerFiller("");
            numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
            return numpadQuestion;
        }else{
            question = Utils.getInstance().toFraction(c, b) + " \u00D7 " + a + " = " + Utils.getInstance().openFraction();
            answerFiller = Utils.getInstance().closeFraction(b);
            ans = c*a;
            NumpadQuestion numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
            numpadQuestion.setAnswerFiller("");
            numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
            return numpadQuestion;
        }
    }

    /**
     * The product of two proper fractions, left unreduced over a × b. q asks for the product's
     * numerator, the product's denominator, the second numerator, or the second denominator.
     * Example: 2/3 × 3/5 = 6/15.
     */
    public NumpadQuestion generateFractionTimesFractionQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateFractionTimesFractionQuestion: ");
        String question, answerFiller;
        int ans;
        int a, b, c,d, q;
        a = r.nextInt(attributes.getMaxArg() - attributes.getMinArg() + 1) + attributes.getMinArg();
        b = r.nextInt(attributes.getMaxArg() - attributes.getMinArg() + 1) + attributes.getMinArg();
        c = r.nextInt(a - 1) + 1;
        d = r.nextInt(b - 1) + 1;
        q = r.nextInt(4);
        if(q == 0) {
            question =  Utils.getInstance().toFraction(c, a) + " \u00D7 " + Utils.getInstance().toFraction(d, b) + " = " + Utils.getInstance().openFraction();
            answerFiller = Utils.getInstance().closeFraction(a * b);
            ans = c * d;
            NumpadQuestion numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
            numpadQuestion.setAnswerFiller("");
            numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
            return numpadQuestion;
        }else if( q == 1) {
            question =  Utils.getInstance().toFraction(c, a) + " \u00D7 " + Utils.getInstance().toFraction(d, b) + " = " + Utils.getInstance().openFraction(c * d);
            answerFiller = Utils.getInstance().closeFraction();
            ans = a * b;
            NumpadQuestion numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
            numpadQuestion.setAnswerFiller("");
            numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.DENOMINATOR);
            return numpadQuestion;
        }else if( q == 2){
            question =  Utils.getInstance().toFraction(c, a) + " \u00D7 " + Utils.getInstance().openFraction();
            answerFiller =  Utils.getInstance().closeFraction(b) + " = " + Utils.getInstance().toFraction(c * d, a * b);
            ans = d;
            NumpadQuestion numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
            numpadQuestion.setAnswerFiller("");
            numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
            return numpadQuestion;
        }else{
            question =  Utils.getInstance().toFraction(c, a) + " \u00D7 " + Utils.getInstance().openFraction(d);
            answerFiller =  Utils.getInstance().closeFraction() + " = " + Utils.getInstance().toFraction(c * d, a * b);
            ans = b;
            NumpadQuestion numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
            numpadQuestion.setAnswerFiller("");
            numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.DENOMINATOR);
            return numpadQuestion;
        }
    }

    /**
     * A fraction divided by a whole number keeps its numerator and multiplies its denominator. The
     * user enters a × b. Example: 2/5 ÷ 3 = 2/15.
     */
    public NumpadQuestion generateFractionDivIntQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateFractionDivIntQuestion: ");
        int a, b, c;
        a = r.nextInt(attributes.getMaxArg() - attributes.getMinArg() + 1) + attributes.getMinArg();
        b = r.nextInt(attributes.getMaxArg() - attributes.getMinArg() + 1) + attributes.getMinArg();
        c = r.nextInt(a - 1) + 1;
        NumpadQuestion numpadQuestion = new NumpadQuestion(Utils.getInstance().toFraction(c, a) + " \u00f7 " + b + " = "
                + Utils.getInstance().openFraction(c), Utils.getInstance().closeFraction(),  a*b, attributes.getMaxAnsLength());
        numpadQuestion.setAnswerFiller("");
        numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.DENOMINATOR);
        return numpadQuestion;
    }

    /**
     * Dividing by the unit fraction 1/a multiplies by a. Example: 6 ÷ 1/4 gives 24.
     */
    public NumpadQuestion generateIntDivUnitFractionQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateIntDivUnitFractionQuestion: ");
        int a, b;
        a = r.nextInt(attributes.getMaxArg() - attributes.getMinArg() + 1) + attributes.getMinArg();
        b = r.nextInt(attributes.getMaxArg() - attributes.getMinArg() + 1) + attributes.getMinArg();
        return new NumpadQuestion(b + " \u00F7 " + Utils.getInstance().toFraction(1, a) + " = ", "",  b*a, attributes.getMaxAnsLength());
    }

    /**
     * Four views of 1 ÷ a = 1/a: the denominator, the numerator 1, the divisor, or the dividend 1.
     * The divisor form leaves the filler empty and needs no fraction style.
     */
    public NumpadQuestion generateFractionUnitQuestion(FractionQuestionAttributes attributes){
        Log.d(TAG, "generateFractionUnitQuestion: ");
        int a, q;
        a = r.nextInt(attributes.getMaxArg() - attributes.getMinArg() + 1) + attributes.getMinArg();
        q = r.nextInt(4);
        if(q == 0) {
            NumpadQuestion numpadQuestion = new NumpadQuestion("1 \u00f7 " + a + " = " + Utils.getInstance().openFraction(1),
                    Utils.getInstance().closeFraction(), a, attributes.getMaxAnsLength());
            numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.DENOMINATOR);
            numpadQuestion.setAnswerFiller("");
            return numpadQuestion;
        }else if( q == 1) {
            NumpadQuestion numpadQuestion = new NumpadQuestion("1 \u00f7 " + a + " = " + Utils.getInstance().openFraction(),
                    Utils.getInstance().closeFraction(a), 1, attributes.getMaxAnsLength());
            numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
            numpadQuestion.setAnswerFiller("");
            return numpadQuestion;
        }else if( q == 2){
            return new NumpadQuestion(Utils.getInstance().toFraction(1, a) + " = 1 \u00f7 ", "",  a, attributes.getMaxAnsLength());
        }else{
            return new NumpadQuestion(Utils.getInstance().toFraction(1, a) + " = ", " \u00f7 " + a,  1, attributes.getMaxAnsLength());
        }
    }

    /**
     * A fraction over 10 to the power of decimalPlacesA written as a percent. The integer A range
     * supplies the numerator directly. Math.round makes the power of ten exact before the cast.
     * Example with two places: 35/100 gives 35.
     */
    public NumpadQuestion generateFractionToPercentQuestion(DecimalQuestionAttributes attributes){
        String question;
        double ans;
        int base = (int)Math.round(Math.pow(10, attributes.getDecimalPlacesA()));
        int nominator = r.nextInt(attributes.getMaxIntPartA() - attributes.getMinIntPartA() + 1) + attributes.getMinIntPartA();
        question = Utils.getInstance().toFraction(nominator, base) + " = ";
        ans = (double)nominator * 100 / (double)base;
        return new NumpadQuestion(question, "%", ans, attributes.getMaxAnsLength());
    }

    /**
     * The question shows a fraction times opB, and the filler turns the answer into a percent of
     * opB. The answer is only the percent n × 100 / base and does not depend on opB. Without an
     * app context, the English word stands in for the localized string.
     */
    public NumpadQuestion generatePercentOfFractionQuestion(DecimalQuestionAttributes attributes){
        String question, answerFiller;
        double ans;
        Context context = AppContextWrapper.getInstance().getContext();
        String of = context != null?context.getString(R.string.of):"Of";
        int base = (int)Math.round(Math.pow(10, attributes.getDecimalPlacesA()));
        int nominator = r.nextInt(attributes.getMaxIntPartA() - attributes.getMinIntPartA() + 1) + attributes.getMinIntPartA();
        int opB = r.nextInt(attributes.getMaxIntPartB() - attributes.getMinIntPartB() + 1) + attributes.getMinIntPartB();
        question = Utils.getInstance().toFraction(nominator, base) + " \u00D7 " + opB + " = ";
        answerFiller =  "% " + of + " " + opB;
        ans = (double)nominator * 100 / (double)base;

        return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
    }

    /**
     * The same as generatePercentOfFractionQuestion, but the factor is shown as a decimal with at
     * most three fraction digits.
     */
    public NumpadQuestion generatePercentOfDecimalsQuestion(DecimalQuestionAttributes attributes){
        String question, answerFiller;
        double ans;
        Context context = AppContextWrapper.getInstance().getContext();
        String of = context != null?context.getString(R.string.of):"Of";
        int base = (int)Math.round(Math.pow(10, attributes.getDecimalPlacesA()));
        int nominator = r.nextInt(attributes.getMaxIntPartA() - attributes.getMinIntPartA() + 1) + attributes.getMinIntPartA();
        int opB = r.nextInt(attributes.getMaxIntPartB() - attributes.getMinIntPartB() + 1) + attributes.getMinIntPartB();
        DecimalFormat decimalFormat = new DecimalFormat("###.###");
        question = decimalFormat.format((double) nominator / (double) base) + " \u00D7 " + opB + " = ";
        answerFiller =  "% " + of + " " + opB;
        ans = (double)nominator * 100 / (double)base;

        return new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
    }

    /**
     * A percent written as a fraction over 10 to the power of decimalPlacesA, with the numerator
     * as the answer. For bases up to 100 the base divides 100, so integer arithmetic gives the
     * exact percent. Above that the percent can have fraction digits and goes through
     * DecimalFormat. Example: base 1000 and numerator 125 show 12.5%.
     */
    public NumpadQuestion generatePercentToFractionQuestion(DecimalQuestionAttributes attributes){
        String question, answerFiller;
        int ans;
        int base = (int)Math.round(Math.pow(10, attributes.getDecimalPlacesA()));
        int nominator = r.nextInt(attributes.getMaxIntPartA() - attributes.getMinIntPartA() + 1) + attributes.getMinIntPartA();
        DecimalFormat decimalFormat = new DecimalFormat("###.###");
        NumpadQuestion numpadQuestion;
        if(base > 100) {
            question = decimalFormat.format((double) nominator * 100 / (double) base)  + "% = " + Utils.getInstance().openFraction();
            answerFiller = Utils.getInstance().closeFraction(base);
            ans = nominator;
            numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }else {
            question = nominator * 100 / base + "% = " + Utils.getInstance().openFraction();
            answerFiller = Utils.getInstance().closeFraction(base);
            ans = nominator;
            numpadQuestion = new NumpadQuestion(question, answerFiller, ans, attributes.getMaxAnsLength());
        }
        numpadQuestion.setAnswerFiller("");
        numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
        return numpadQuestion;
    }

    /**
     * The decimal n / base converted to a percent by multiplying by 100. Example: 0.35 gives 35.
     */
    public NumpadQuestion generateDecimalToPercentQuestion(DecimalQuestionAttributes attributes){
        String question;
        double ans;
        int base = (int)Math.round(Math.pow(10, attributes.getDecimalPlacesA()));
        DecimalFormat decimalFormat = new DecimalFormat("###.###");
        int nominator = r.nextInt(attributes.getMaxIntPartA() - attributes.getMinIntPartA() + 1) + attributes.getMinIntPartA();
        question = decimalFormat.format((double) nominator/(double) base) + " = ";
        ans = (double)nominator * 100 / (double)base;
        return new NumpadQuestion(question, "%", ans, attributes.getMaxAnsLength());
    }

    /**
     * The reverse of generateDecimalToPercentQuestion: a percent is shown, and the answer is n /
     * base. Bases up to 100 divide 100, so the integer percent is exact.
     */
    public NumpadQuestion generatePercentToDecimalQuestion(DecimalQuestionAttributes attributes){
        String question;
        double ans;
        int base = (int)Math.round(Math.pow(10, attributes.getDecimalPlacesA()));
        int nominator = r.nextInt(attributes.getMaxIntPartA() - attributes.getMinIntPartA() + 1) + attributes.getMinIntPartA();
        DecimalFormat decimalFormat = new DecimalFormat("###.###");
        if(base > 100) {
            question = decimalFormat.format((double) nominator * 100 / (double) base)  + "% = ";
            ans = nominator/(double)base;
            return new NumpadQuestion(question, "", ans, attributes.getMaxAnsLength());
        }else{
            question = nominator * 100 / base  + "% = ";
            ans = nominator/(double)base;
            return new NumpadQuestion(question, "", ans, attributes.getMaxAnsLength());
        }
    }

    /**
     * Converts between a fraction with a small denominator and a percent, in either direction
     * chosen at random. The base selection and the reduction loop are the same as in
     * generateDecimalConvertQuestion. A maxIntPartA of 1 forces unit fractions. Example: 3/8 =
     * 37.5%.
     */
    public NumpadQuestion generatePercentConvertQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateDecimalConvertQuestion: ");
        List<Integer> baseArr = Arrays.asList(2,5,4,20,25,50,8,40,200,125,250,500);
        String question, answerFiller;
        int base, nominator;
        ArrayList<Integer> smallBases = new ArrayList<Integer>(baseArr);
        if(attributes.getDecimalPlacesA() > 2)
            base = smallBases.get(r.nextInt(10) + 2);
        else
            base = smallBases.get(r.nextInt(6));

        if(attributes.getMaxIntPartA() == 1){
            nominator = 1;
        }else{
            nominator = 1+r.nextInt(base - 1);
        }

        while((base%2 == 0 && nominator%2 == 0) || (base%5 == 0 && nominator%5 == 0))
            nominator--;

        if(r.nextBoolean()){
            question = Utils.getInstance().toFraction(nominator,base) + " = ";
            answerFiller = "%";
            return new NumpadQuestion(question, answerFiller, ((double)nominator*100)/base, attributes.getMaxAnsLength());
        }else{
            DecimalFormat decimalFormat = new DecimalFormat("###.###");
            question = decimalFormat.format(((double)nominator*100)/base) + "% = " + Utils.getInstance().openFraction();
            answerFiller = Utils.getInstance().closeFraction(base);
            NumpadQuestion numpadQuestion = new NumpadQuestion(question, answerFiller, nominator, attributes.getMaxAnsLength());
            numpadQuestion.setAnswerFiller("");
            numpadQuestion.setAnswerStyle(NumpadQuestion.ANSWER_STYLE.NOMINATOR);
            return numpadQuestion;
        }
    }

    /**
     * A discount question with three quantities: the original price, the discount percent and the
     * new price. decimalPlacesA chooses the unknown: 0 asks for the new price, 1 for the percent,
     * and anything else for the original price. Only the first two percent steps, 2 or 5, are
     * drawn.
     */
    public NumpadQuestion generatePercentPriceQuestion(DecimalQuestionAttributes attributes){
        Log.d(TAG, "generateDecimalConvertQuestion: ");
        Context context = AppContextWrapper.getInstance().getContext();
        String currency, orgPrice;
        String disc;
        String newPrice;
        List<Integer> percentArr = Arrays.asList(2,5,4,20,25,50);
        ArrayList<Integer> percent = new ArrayList<Integer>(percentArr);
        int base, nominator, orgNominator;

        base = percent.get(r.nextInt(2));
        // The original price is (100 / base) × orgNominator, so a discount of base × ans percent
        // removes exactly orgNominator × ans. Example: base 5, orgNominator 3 and ans 4 give a
        // price of 60, 20% off, and a new price of 48.
        nominator = 100/base;
        orgNominator = r.nextInt(attributes.getMaxIntPartB() - attributes.getMinIntPartB() + 1) + attributes.getMinIntPartB();
        nominator *= orgNominator;
        int ans = r.nextInt(attributes.getMaxIntPartA() - attributes.getMinIntPartA() + 1) + attributes.getMinIntPartA();

        // The labels and currency come from string resources when an app context is available,
        // with English fallbacks otherwise.
        if(context != null){
            orgPrice = context.getString(R.string.original_price);
            disc = context.getString(R.string.discount);
            newPrice = context.getString(R.string.new_price);
            currency = context.getString(R.string.currency);
        }else{
            orgPrice = "Original Price: ";
            disc = "Discount:      ";
            newPrice = "New Price:     ";
            currency = "$";
        }

        if(attributes.getDecimalPlacesA() == 0){
            return new NumpadQuestion(orgPrice + " " + nominator + currency , disc + " " + (int)(base*ans) + "%",
                    newPrice + " " , currency, nominator - orgNominator*ans, attributes.getMaxAnsLength());
        }else if(attributes.getDecimalPlacesA() == 1){
            return new NumpadQuestion(orgPrice + " " + nominator + currency , newPrice + " " + (nominator - orgNominator*ans) + currency,
                    disc + " " , "%", (int)(base*ans), attributes.getMaxAnsLength());
        }else {
            return new NumpadQuestion(newPrice + " " + (nominator - orgNominator*ans) + currency , disc + " " + (int)(base*ans) + "%",
                    orgPrice + " ", currency, nominator, attributes.getMaxAnsLength());
        }
    }

    /**
     * Asks for a percent of a whole number, built so the answer is whole: base × ans percent of
     * (100 / base) × orgNominator equals ans × orgNominator. With one decimal place the percent
     * step is 100, 1 or 10; otherwise it is 50, 5, 25, 20, 4 or 2. Example: step 25 gives a whole
     * of 4 × 6 = 24 and "75% of 24" for ans 3, with answer 18.
     */
    public NumpadQuestion generatePercentOfQuestion(DecimalQuestionAttributes attributes) {
        Log.d(TAG, "generateDecimalConvertQuestion: ");
        Context context = AppContextWrapper.getInstance().getContext();
        String of = context != null?context.getString(R.string.of):"Of";
        List<Integer> percentArr = Arrays.asList(100, 1, 10, 50, 5, 25, 20, 4, 2);
        ArrayList<Integer> percent = new ArrayList<>(percentArr);

        int base;
        if (attributes.getDecimalPlacesA() == 1) {
            base = percent.get(r.nextInt(3));
        }else{
            base = percent.get(r.nextInt(6) + 3);
        }
        int nominator = 100 / base;
        int orgNominator = r.nextInt(attributes.getMaxIntPartB() - attributes.getMinIntPartB() + 1) + attributes.getMinIntPartB();
        int ans = r.nextInt(attributes.getMaxIntPartA() - attributes.getMinIntPartA() + 1) + attributes.getMinIntPartA();

        return new NumpadQuestion(base * ans + "% " + of + " " + nominator * orgNominator + " = ", "", ans*orgNominator, attributes.getMaxAnsLength());
    }

    /**
     * Builds one operation with its left and right operands from separate ranges, or returns null
     * when either range is empty. ADD and MUL keep the operands in order. SUB shows a + b - a, so
     * the answer b comes from the right range. The default branch serves DIV: the dividend is a ×
     * b, the divisor is a and the answer is b.
     */
    private Term generateOppTerm(int minArgLeft, int maxArgLeft, int minArgRight, int maxArgRight, OPP opp){
        Term term;
        int a, b, ans;
        Log.d(TAG, "generateOppTerm: minArgLeft= " + minArgLeft + ", maxArg= " + maxArgLeft +
                ", minArgRight= " + minArgRight + ", maxArgRight= " + maxArgRight + ", opp= " + opp);
        if(maxArgLeft < minArgLeft || maxArgRight < minArgRight){
            Log.e(TAG, "generateOppTerm: ERROR. maxArg < minArg.");
            return null;
        }
        switch (opp){
            case ADD:
                a = r.nextInt(maxArgLeft - minArgLeft + 1) + minArgLeft;
                b = r.nextInt(maxArgRight - minArgRight + 1) + minArgRight;
                ans = a + b;
                term = new Term(ans, false, a, b, opp);
                Log.d(TAG, "generateOppTerm: q= " + a + " " + oppString(OPP.ADD) + " " + b + " = " + ans);
                break;
            case SUB:
                a = r.nextInt(maxArgLeft - minArgLeft + 1) + minArgLeft;
                b = r.nextInt(maxArgRight - minArgRight + 1) + minArgRight;
                ans = a + b;
                // The minuend is the sum a + b and the subtrahend is a, so the result is always b
                // and never negative. Example: a = 4 and b = 9 give "13 - 4 = 9".
                term = new Term(b, false, ans, a, opp);
                Log.d(TAG, "generateOppTerm: q= " + ans + " " + oppString(OPP.SUB) + " " + a + " = " + b);
                break;
            case MUL:
                a = r.nextInt(maxArgLeft - minArgLeft + 1) + minArgLeft;
                b = r.nextInt(maxArgRight - minArgRight + 1) + minArgRight;
                ans = a * b;
                term = new Term(ans, false, a, b, opp);
                Log.d(TAG, "generateOppTerm: q= " + a + " * " + b + " = " + ans);
                break;
            default:
                a = r.nextInt(maxArgLeft - minArgLeft + 1) + minArgLeft;
                // The divisor is redrawn until it is nonzero, so the left range must include a
                // nonzero value or the loop never ends.
                while (a == 0)
                    a =r.nextInt(maxArgLeft - minArgLeft + 1) + minArgLeft;

                b = r.nextInt(maxArgRight - minArgRight + 1) + minArgRight;
                ans = a * b;
                // The dividend is a × b, so the division is exact. Example: a = 6 and b = 7 give
                // "42 ÷ 6 = 7".
                term = new Term(b, false, ans, a, opp);
                Log.d(TAG, "generateOppTerm: q= " + ans + " / " + a + " = " + b);
        }

        return term;
    }
}
