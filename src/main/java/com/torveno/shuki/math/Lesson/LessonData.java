/*
 * Holds one lesson's settings (name, id, icons, lesson or test mode) together with a weighted
 * table of question types, an attributes object for each type and an optional list of prepared
 * questions, and builds a question list from them on request. Callers register types with
 * addQuestionType and prepared items with addPreparedQuestion, may call setSeed or
 * setShufflePreparedQuestions, and then call getQuestionList. For each slot, getQuestionList draws
 * a type through randomQuestionType. A PREPARED draw takes the next prepared item; any other type
 * calls the matching ArithmeticQuestionGenerator method with that type's stored attributes, and
 * near-identical generated questions are redrawn within a retry budget.
 */
package com.torveno.shuki.math.Lesson;

import android.util.Log;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class LessonData {
    private static final String TAG = "LessonData";

    /**
     * Only stored and returned here; the constructor defaults it to LESSON.
     */
    public enum LESSON_TYPE{LESSON, TEST}

    /**
     * Apart from PREPARED, each constant maps to one generator call in getQuestionList. The
     * attributes cast follows the group: NumpadQuestionAttributes for NUMPAD through POWER
     * (PREPARED excluded), FractionQuestionAttributes for FRACTION_OF through
     * INT_DIV_UNIT_FRACTION, and DecimalQuestionAttributes for FRACTION_TO_DECIMAL onward.
     */
    public enum QUESTION_TYPE{NUMPAD, BRACKET, PREPARED, VAR, VAR_BRACKET, SEQUENCE, POWER
        , FRACTION_OF, FRACTION_UNIT, FRACTION_SAME_DEN, FRACTION_AS_DIV,
        FRACTION_IMPROPER, FRACTION_COMPLETE_TO_ONE, FRACTION_REDUCE, FRACTION_REDUCE_DEN, FRACTION_REDUCE_ADD, FRACTION_REDUCE_SUB,
        FRACTION_IND_ADD, FRACTION_IND_SUB, FRACTION_IND_DEN_ADD, FRACTION_IND_DEN_SUB,
        FRACTION_COM_ADD, FRACTION_COM_SUB, FRACTION_COM_DEN_ADD, FRACTION_COM_DEN_SUB,
        INT_TIMES_FRACTION, FRACTION_TIMES_INT, FRACTION_TIMES_FRACTION, FRACTION_DIV_INT, INT_DIV_UNIT_FRACTION, FRACTION_TO_DECIMAL,

        DECIMAL_ADD_UNDER_ONE, DECIMAL_SUB_UNDER_ONE, DECIMAL_COMPLETE_TO_ONE, DECIMAL_SIMPLIFY, DECIMAL_ADD, DECIMAL_SUB, DECIMAL_FRACTION_ADD,
        DECIMAL_PLACES_ADD, DECIMAL_PLACES_SUB, DECIMAL_SHIFT_MUL, DECIMAL_SHIFT_DIV, DECIMAL_MUL_UNIT, DECIMAL_DIV_UNIT, DECIMAL_INT_MUL,
        DECIMAL_MUL, DECIMAL_DIV, DECIMAL_CONVERT_FRACTION, DECIMAL_CONVERT,

        PERCENTAGES_FRACTION, PERCENTAGES_DECIMAL, PERCENTAGES_TO_FRACTION, PERCENTAGES_TO_DECIMAL, PERCENT_CONVERT, PERCENT_OF_CONVERT, PERCENT_OF, PERCENT_OF_DECIMALS, PERCENT_PRICE};

    private int weightMCQ;
    private String name;
    private int iconActive, iconInactive;
    /**
     * Number of entries getQuestionList must produce; a rejected duplicate does not use up a slot,
     * so a non-null result always has exactly this size.
     */
    private int numberOfQuestions;
    private Random random;
    /**
     * Running total of all registered weights and the exclusive bound passed to nextInt in
     * randomQuestionType, so it must be above zero before any question is drawn.
     */
    private int questionTypesWeightSum;

    /**
     * One attributes object per type. Registering the same type twice overwrites its attributes
     * but leaves both weight pairs in the list, so NUMPAD added with weights 2 and 3 is drawn with
     * weight 5 and uses the second attributes.
     */
    private HashMap<QUESTION_TYPE, Object> mapAttributes;
    /**
     * Pairs of (weight, type) kept in insertion order; that order fixes which range of random
     * values each type covers.
     */
    private ArrayList<Pair<Integer, QUESTION_TYPE>> arrayListQuestionTypes;
    /**
     * Items are handed back unchanged inside the question list, mixed with generated
     * NumpadQuestion objects, so the list element type is Object.
     */
    private ArrayList<Object> arrayListPreparedQuestions;
    /**
     * Read at the start of each getQuestionList call to decide whether the prepared list is
     * reordered.
     */
    private boolean shufflePreparedQuestions;
    private int lessonId;
    private LESSON_TYPE lessonType;

    /**
     * Creates the empty type table, attribute map and prepared list; question types must still be
     * added before getQuestionList returns anything but null.
     */
    public LessonData(String name, int lessonId, int iconActive, int iconInactive, int numberOfQuestions) {
        Log.d(TAG, "LessonData: ");
        this.name = name;
        this.iconActive = iconActive;
        this.iconInactive = iconInactive;
        this.lessonId = lessonId;
        this.arrayListPreparedQuestions = new ArrayList<>();
        this.random = new Random();
        this.questionTypesWeightSum = 0;
        this.arrayListQuestionTypes = new ArrayList<>();
        this.mapAttributes = new HashMap<>();
        this.numberOfQuestions = numberOfQuestions;

        //default values:
        shufflePreparedQuestions = true;
        // Defaults: prepared questions are shuffled and the lesson is an ordinary LESSON until
        // setShufflePreparedQuestions or setLessonType changes them.
        this.lessonType = LESSON_TYPE.LESSON;
    }

    public void setLessonType(LESSON_TYPE lessonType) {
        Log.d(TAG, "setLessonType: lessonType= " + lessonType);
        this.lessonType = lessonType;
    }

    public int getLessonId() {
        return lessonId;
    }

    public LESSON_TYPE getLessonType() {
        Log.d(TAG, "getLessonType: lessonType= " + lessonType);
        return lessonType;
    }

    /**
     * Setting this to false keeps prepared questions in the order they were added, so PREPARED
     * slots take them first to last.
     */
    public void setShufflePreparedQuestions(boolean shufflePreparedQuestions) {
        this.shufflePreparedQuestions = shufflePreparedQuestions;
    }

    /**
     * Appends a weighted entry, adds the weight to the running total and stores the attributes
     * under the type. A weight of 0 adds an entry that randomQuestionType can never pick.
     */
    public void addQuestionType(QUESTION_TYPE questionType, Integer weight, Object attributes) {
        Log.d(TAG, "addQuestionType: questionType= " + questionType + ", weight= " + weight);
        this.arrayListQuestionTypes.add(new Pair<>(weight, questionType));
        this.questionTypesWeightSum += weight;
        this.mapAttributes.put(questionType, attributes);
    }

    /**
     * Weighted pick over cumulative ranges. With NUMPAD 3, BRACKET 1 and PREPARED 2 the bound is
     * 6: values 0 to 2 give NUMPAD, 3 gives BRACKET and 4 to 5 give PREPARED. For randomInt 4 the
     * sum runs 3, 4, 6 and the first sum above 4 belongs to PREPARED.
     */
    private QUESTION_TYPE randomQuestionType (){
        Log.d(TAG, "randomQuestionType: ");
        // nextInt throws IllegalArgumentException when questionTypesWeightSum is 0, which happens
        // if every registered weight is 0.
        int randomInt = this.random.nextInt(this.questionTypesWeightSum);

        int sum = 0;
        for (int i = 0; i < this.arrayListQuestionTypes.size(); i++) {
            // A NullPointerException while reading a weight is logged, and that entry adds nothing
            // to the running sum.
            try {
                sum += this.arrayListQuestionTypes.get(i).first;
            } catch (NullPointerException e) {
                Log.e(TAG, "randomQuestionType: error getting question type. i= " + i + ", arrayListQuestionTypes= " + arrayListQuestionTypes);
            }
            if (randomInt < sum)
                return this.arrayListQuestionTypes.get(i).second;
        }
        // The loop always returns first while weights are non-negative, because the last positive
        // weight brings the sum past any value below the total; this is only a fallback.
        return QUESTION_TYPE.NUMPAD;
    }

    /**
     * Reseeds the shared Random so later type draws repeat for the same seed. The prepared-list
     * shuffle in getQuestionList uses Collections' own random source, so the seed does not fix
     * that order.
     */
    public void setSeed(int seed){
        Log.d(TAG, "setSeed: seed = " + seed);
        random.setSeed(seed);
    }

    /**
     * Prepared items are used only when PREPARED is registered as a type with a positive weight.
     */
    public void addPreparedQuestion(Object object){
        Log.d(TAG, "addPreparedQuestion: ");
        arrayListPreparedQuestions.add(object);
    }

    public String getName() {
        return name;
    }

    public int getIconActive() {
        return iconActive;
    }

    public int getIconInactive() {
        return iconInactive;
    }

    /**
     * Returns null when no type is registered, or when a PREPARED slot is drawn while the prepared
     * list is empty. Because the second case only occurs if PREPARED is actually drawn, the same
     * setup can succeed on one call and return null on another.
     */
    public ArrayList<Object> getQuestionList() {
        Log.d(TAG, "getQuestionList: size= " + numberOfQuestions);

        if (arrayListQuestionTypes.isEmpty()){
            Log.e(TAG, "getQuestionList: Empty questionType list!");
            return null;
        }

        //shuffle prepared questions list if needed:
        if(!arrayListPreparedQuestions.isEmpty() && shufflePreparedQuestions){
            // Shuffles the stored list in place, so its order carries over to later calls and is
            // reshuffled on each one.
            Collections.shuffle(arrayListPreparedQuestions);
        }

        ArrayList<Object> arrayListQuestions = new ArrayList<>();

        //for checking probable repetitions:
        ArrayList<String> arrayListQuestionParts = new ArrayList<>();
        // Counts duplicate rejections across the whole call, not per slot; this caps how often
        // generation repeats.
        int repetitionCounter = 0;

        // Index of the next prepared item; it only moves on when a PREPARED slot is filled.
        int preparedQuestionsCounter=0;
        int i = 0;
        // i only advances when a question is added, so a rejected duplicate redraws the same slot,
        // including a fresh type.
        while (i < numberOfQuestions) {
            QUESTION_TYPE questionType = randomQuestionType();

            if (questionType == QUESTION_TYPE.PREPARED){
                //for prepared question, check that list isn't empty:
                if(arrayListPreparedQuestions.isEmpty()){
                    Log.e(TAG, "getQuestionList: ERROR. Empty PREPARED list!");
                    return null;
                }

                //take next prepared question or the last one if there are no prepareds left:
                preparedQuestionsCounter = Math.min(preparedQuestionsCounter, arrayListPreparedQuestions.size()-1);
                arrayListQuestions.add(arrayListPreparedQuestions.get(preparedQuestionsCounter));
                preparedQuestionsCounter++;

            } else {
                // The switch assigns this on every path because of the default branch; every
                // constant except PREPARED has its own case.
                NumpadQuestion question;
                switch (questionType) {
                    case VAR_BRACKET:
                        // Types without stored attributes cannot be drawn, since the weight and
                        // the attributes are added together. If a type was registered with an
                        // attributes object of another class, this cast throws ClassCastException.
                        question = ArithmeticQuestionGenerator.getInstance().generateVarBracketQuestion(((NumpadQuestionAttributes) mapAttributes.get(QUESTION_TYPE.VAR_BRACKET)));
                        break;
                    case VAR:
                        question = ArithmeticQuestionGenerator.getInstance().generateVariableQuestion((NumpadQuestionAttributes) mapAttributes.get(QUESTION_TYPE.VAR));
                        break;
                    case BRACKET:
                        question = ArithmeticQuestionGenerator.getInstance().generateOrderQuestion((NumpadQuestionAttributes) mapAttributes.get(QUESTION_TYPE.BRACKET));
                        break;
                    case NUMPAD:
                        question = ArithmeticQuestionGenerator.getInstance().generateQuestion((NumpadQuestionAttributes) mapAttributes.get(QUESTION_TYPE.NUMPAD));
                        break;
                    case SEQUENCE:
                        question = ArithmeticQuestionGenerator.getInstance().generateSequenceQuestion(((NumpadQuestionAttributes) mapAttributes.get(QUESTION_TYPE.SEQUENCE)));
                        break;
                    case POWER:
                        question = ArithmeticQuestionGenerator.getInstance().generatePowerQuestion((NumpadQuestionAttributes) mapAttributes.get(QUESTION_TYPE.POWER));
                        break;
                    case FRACTION_OF:
                        // From here to INT_DIV_UNIT_FRACTION the stored attributes must be
                        // FractionQuestionAttributes.
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionOfQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_OF));
                        break;
                    case FRACTION_UNIT:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionUnitQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_UNIT));
                        break;
                    case FRACTION_SAME_DEN:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionSameDenQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_SAME_DEN));
                        break;
                    case FRACTION_AS_DIV:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionAsDivQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_AS_DIV));
                        break;
                    case FRACTION_IMPROPER:
                        question = ArithmeticQuestionGenerator.getInstance().generateImproperFractionQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_IMPROPER));
                        break;
                    case FRACTION_COMPLETE_TO_ONE:
                        question = ArithmeticQuestionGenerator.getInstance().generateCompleteToOneFractionQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_COMPLETE_TO_ONE));
                        break;
                    case FRACTION_REDUCE:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionReduceQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_REDUCE));
                        break;
                    case FRACTION_REDUCE_DEN:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionReduceDenQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_REDUCE_DEN));
                        break;
                    case FRACTION_REDUCE_ADD:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionReduceAddQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_REDUCE_ADD));
                        break;
                    case FRACTION_REDUCE_SUB:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionReduceSubQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_REDUCE_SUB));
                        break;
                    case FRACTION_IND_ADD:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionAddIndQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_IND_ADD));
                        break;
                    case FRACTION_IND_SUB:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionSubIndQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_IND_SUB));
                        break;
                    case FRACTION_IND_DEN_ADD:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionAddIndDenQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_IND_DEN_ADD));
                        break;
                    case FRACTION_IND_DEN_SUB:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionSubIndDenQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_IND_DEN_SUB));
                        break;
                    case FRACTION_COM_ADD:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionAddComQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_COM_ADD));
                        break;
                    case FRACTION_COM_SUB:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionSubComQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_COM_SUB));
                        break;
                    case FRACTION_COM_DEN_ADD:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionAddComDenQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_COM_DEN_ADD));
                        break;
                    case FRACTION_COM_DEN_SUB:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionSubComDenQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_COM_DEN_SUB));
                        break;
                    case INT_TIMES_FRACTION:
                        question = ArithmeticQuestionGenerator.getInstance().generateIntTimesFractionQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.INT_TIMES_FRACTION));
                        break;
                    case FRACTION_TIMES_INT:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionTimesIntQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_TIMES_INT));
                        break;
                    case FRACTION_TIMES_FRACTION:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionTimesFractionQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_TIMES_FRACTION));
                        break;
                    case FRACTION_DIV_INT:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionDivIntQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_DIV_INT));
                        break;
                    case INT_DIV_UNIT_FRACTION:
                    // Default shares the INT_DIV_UNIT_FRACTION call. A new enum constant with no
                    // case of its own would silently use this generator and
                    // INT_DIV_UNIT_FRACTION's attributes, not its own.
                    default:
                        question = ArithmeticQuestionGenerator.getInstance().generateIntDivUnitFractionQuestion((FractionQuestionAttributes) mapAttributes.get(QUESTION_TYPE.INT_DIV_UNIT_FRACTION));
                        break;
                    case FRACTION_TO_DECIMAL:
                        // From here to PERCENT_PRICE the stored attributes must be
                        // DecimalQuestionAttributes.
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionToDecimalQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.FRACTION_TO_DECIMAL));
                        break;
                    case DECIMAL_ADD_UNDER_ONE:
                        question = ArithmeticQuestionGenerator.getInstance().generateDecimalAddUnder1Question((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.DECIMAL_ADD_UNDER_ONE));
                        break;
                    case DECIMAL_SUB_UNDER_ONE:
                        question = ArithmeticQuestionGenerator.getInstance().generateDecimalSubUnder1Question((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.DECIMAL_SUB_UNDER_ONE));
                        break;
                    case DECIMAL_COMPLETE_TO_ONE:
                        question = ArithmeticQuestionGenerator.getInstance().generateCompleteToOneDecimalQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.DECIMAL_COMPLETE_TO_ONE));
                        break;
                    case DECIMAL_SIMPLIFY:
                        question = ArithmeticQuestionGenerator.getInstance().generateSimplifyDecimalQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.DECIMAL_SIMPLIFY));
                        break;
                    case DECIMAL_ADD:
                        question = ArithmeticQuestionGenerator.getInstance().generateDecimalAddQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.DECIMAL_ADD));
                        break;
                    case DECIMAL_SUB:
                        question = ArithmeticQuestionGenerator.getInstance().generateDecimalSubQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.DECIMAL_SUB));
                        break;
                    case DECIMAL_FRACTION_ADD:
                        question = ArithmeticQuestionGenerator.getInstance().generateDecimalFractionAddQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.DECIMAL_FRACTION_ADD));
                        break;
                    case DECIMAL_PLACES_ADD:
                        question = ArithmeticQuestionGenerator.getInstance().generateDecimalPlacesAddQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.DECIMAL_PLACES_ADD));
                        break;
                    case DECIMAL_PLACES_SUB:
                        question = ArithmeticQuestionGenerator.getInstance().generateDecimalPlacesSubQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.DECIMAL_PLACES_SUB));
                        break;
                    case DECIMAL_SHIFT_MUL:
                        question = ArithmeticQuestionGenerator.getInstance().generateDecimalShiftMulQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.DECIMAL_SHIFT_MUL));
                        break;
                    case DECIMAL_SHIFT_DIV:
                        question = ArithmeticQuestionGenerator.getInstance().generateDecimalShiftDivQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.DECIMAL_SHIFT_DIV));
                        break;
                    case DECIMAL_MUL_UNIT:
                        question = ArithmeticQuestionGenerator.getInstance().generateDecimalMulUnitQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.DECIMAL_MUL_UNIT));
                        break;
                    case DECIMAL_DIV_UNIT:
                        question = ArithmeticQuestionGenerator.getInstance().generateDecimalDivUnitQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.DECIMAL_DIV_UNIT));
                        break;
                    case DECIMAL_INT_MUL:
                        question = ArithmeticQuestionGenerator.getInstance().generateDecimalIntMulQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.DECIMAL_INT_MUL));
                        break;
                    case DECIMAL_MUL:
                        question = ArithmeticQuestionGenerator.getInstance().generateDecimalMulQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.DECIMAL_MUL));
                        break;
                    case DECIMAL_DIV:
                        question = ArithmeticQuestionGenerator.getInstance().generateDecimalDivQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.DECIMAL_DIV));
                        break;
                    case DECIMAL_CONVERT_FRACTION:
                        question = ArithmeticQuestionGenerator.getInstance().generateDecimalConvertFractionQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.DECIMAL_CONVERT_FRACTION));
                        break;
                    case DECIMAL_CONVERT:
                        question = ArithmeticQuestionGenerator.getInstance().generateDecimalConvertQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.DECIMAL_CONVERT));
                        break;
                    case PERCENTAGES_FRACTION:
                        question = ArithmeticQuestionGenerator.getInstance().generateFractionToPercentQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.PERCENTAGES_FRACTION));
                        break;
                    case PERCENTAGES_TO_FRACTION:
                        question = ArithmeticQuestionGenerator.getInstance().generatePercentToFractionQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.PERCENTAGES_TO_FRACTION));
                        break;
                    case PERCENTAGES_DECIMAL:
                        question = ArithmeticQuestionGenerator.getInstance().generateDecimalToPercentQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.PERCENTAGES_DECIMAL));
                        break;
                    case PERCENTAGES_TO_DECIMAL:
                        question = ArithmeticQuestionGenerator.getInstance().generatePercentToDecimalQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.PERCENTAGES_TO_DECIMAL));
                        break;
                    case PERCENT_CONVERT:
                        question = ArithmeticQuestionGenerator.getInstance().generatePercentConvertQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.PERCENT_CONVERT));
                        break;
                    case PERCENT_OF_CONVERT:
                        question = ArithmeticQuestionGenerator.getInstance().generatePercentOfFractionQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.PERCENT_OF_CONVERT));
                        break;
                    case PERCENT_OF:
                        question = ArithmeticQuestionGenerator.getInstance().generatePercentOfQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.PERCENT_OF));
                        break;
                    case PERCENT_OF_DECIMALS:
                        question = ArithmeticQuestionGenerator.getInstance().generatePercentOfDecimalsQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.PERCENT_OF_DECIMALS));
                        break;
                    case PERCENT_PRICE:
                        question = ArithmeticQuestionGenerator.getInstance().generatePercentPriceQuestion((DecimalQuestionAttributes) mapAttributes.get(QUESTION_TYPE.PERCENT_PRICE));
                        break;
                }

                //for probable repetitions, get the question's parts as string:
                String questionParts;
                // Builds the text used to spot repeats. VAR, VAR_BRACKET and SEQUENCE compare only
                // the header, PERCENT_PRICE joins both headers, and all other types join the two
                // question parts.
                if (questionType == QUESTION_TYPE.VAR || questionType == QUESTION_TYPE.VAR_BRACKET || questionType == QUESTION_TYPE.SEQUENCE)
                    questionParts = question.getQuestionHeader();
                else if (questionType == QUESTION_TYPE.PERCENT_PRICE)
                    questionParts = question.getQuestionHeader() + question.getQuestionHeader2();
                else
                    questionParts = question.getQuestion_p1() + question.getQuestion_p2();

                //don't add repeated questions; retry without counting this one:
                if (arrayListQuestionParts.contains(questionParts) && repetitionCounter < numberOfQuestions*3){
                    // Repeats are rejected only while the budget lasts: with numberOfQuestions 10,
                    // up to 30 rejections are allowed per call, after which repeated questions are
                    // accepted so the loop always ends.
                    repetitionCounter++;
                    // Skips i++ so the slot is filled again instead of being left empty.
                    continue;
                }

                // The list and its repeat key grow together, so later draws are compared against
                // every generated question accepted so far.
                arrayListQuestions.add(question);
                arrayListQuestionParts.add(questionParts);
            }
            // Reached after both a prepared and an accepted generated question, so each completed
            // slot adds exactly one list entry.
            i++;
        }
        Log.d(TAG, "getQuestionList: Finish. size= " + arrayListQuestions.size() + ", repetitionCounter= " + repetitionCounter);
        // A new list on each call; the size matches numberOfQuestions, and the order is the order
        // in which slots were drawn.
        return arrayListQuestions;
    }


}
