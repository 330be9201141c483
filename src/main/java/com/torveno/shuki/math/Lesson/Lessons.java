/*
 * Builds a fixed catalogue of math lessons once and answers lookups into it by course, level and
 * lesson index. Class initialization creates the single instance. Its private constructor makes
 * five empty course lists and runs loadLessonDataList, one long pass that appends each level as a
 * new inner list and fills it with one or two LessonData objects. Each lesson gets a localized
 * title, an id, two drawable ids, an int, and either generated question types or prepared
 * multiple-choice questions. The public getters only read that nested list afterward, and a
 * Context must be reachable before getInstance is first called.
 */
package com.torveno.shuki.math.Lesson;

import android.content.Context;
import android.util.Log;

import com.torveno.shuki.math.MainActivity;
import com.torveno.shuki.math.R;
import com.torveno.shuki.math.Utils.AppContextWrapper;
import com.torveno.shuki.math.Utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Eager singleton: the only instance is the static field below, built while the class initializes.
 * The loaded catalogue is never changed after the constructor returns, so any number of callers
 * can read it through the getters without coordinating with each other. None of the getters adds,
 * removes or replaces entries in the nested list; they return sizes or the stored LessonData
 * references themselves.
 */
public class Lessons {
    /**
     * Shared by every Log call in this class, including the getters, so each lookup writes a debug
     * line under this tag in logcat.
     */
    private static final String TAG = "Lessons";
    /**
     * Created during class initialization, so the whole catalogue, with every string lookup and
     * object allocation in loadLessonDataList, is built on whichever thread first touches Lessons.
     * The JVM's class-initialization lock makes any other thread that arrives meanwhile wait until
     * the build has finished, so no caller can observe a half-filled list.
     */
    private static final Lessons ourInstance = new Lessons();

    /**
     * Returns the one instance, which is non-null whenever this method can be reached. If the
     * constructor threw, class initialization would have failed instead and this call would raise
     * an error rather than return null.
     */
    public static Lessons getInstance() {
        return ourInstance;
    }

    /**
     * Three nested levels indexed as [course][level][lesson]. The outer list holds five courses,
     * indexes 0 to 4, matching the COURSE 1 to COURSE 5 banners in the loader. Each course holds
     * its levels in order, and each level holds one or two lessons. After loading, courses 0 to 4
     * contain 19, 3, 25, 32 and 20 levels respectively.
     */
    private ArrayList<ArrayList<ArrayList<LessonData>>> courseLevelLessonData;

    /**
     * Always 5 with the data loaded here, because the constructor adds exactly five course lists
     * and the loader only ever adds inside them, never to the outer list.
     */
    public int getCoursesSize() {
        Log.d(TAG, "getLessonsSize: ");
        return courseLevelLessonData.size();
    }

    ///get level size- the first layer of lessons
    public int getLevelsSize(int course){
        Log.d(TAG, "getLessonsSize: course= "+course);
        // Only the upper bound is checked. A course of 5 or more yields 0, while a negative course
        // still reaches get and throws IndexOutOfBoundsException. Example: getLevelsSize(1)
        // returns 3, the three levels of course index 1, and getLevelsSize(7) returns 0.
        if (course < courseLevelLessonData.size()){
            return courseLevelLessonData.get(course).size();
        }else{
            return 0;
        }

    }

    ///get lesson size-the second layer of lessons
    public int getLessonsSize(int course, int level_no){
        Log.d(TAG, "getLessonsSize: course= "+course+", level= "+level_no);
        // No bounds check here, so an out-of-range course or level throws
        // IndexOutOfBoundsException instead of returning 0. Callers must pass a level below
        // getLevelsSize(course). With the data loaded here the result is always 1 or 2. For
        // example, getLessonsSize(0, 2) is 2 (addition 2 and subtraction 2) and getLessonsSize(0,
        // 0) is 1.
        return courseLevelLessonData.get(course).get(level_no).size();
    }

    public LessonData getLessonData(int course, int level_no, int lesson_no){
        Log.d(TAG, "getLessonData: course= "+course+", level= "+level_no+", lessonNumber= "+lesson_no+", size= "+courseLevelLessonData.size());
        // The size checks run left to right and && short-circuits, so each later size call runs
        // only after the index before it has passed. Any index that is too large gives null, but a
        // negative index passes every < test and makes get throw. Trace: getLessonData(1, 2, 1)
        // passes 1<5, 2<3 and 1<2, and returns the division lesson with id 25. getLessonData(1, 3,
        // 0) fails 3<3 and returns null.
        if((course < courseLevelLessonData.size()) && (level_no < courseLevelLessonData.get(course).size()) && (lesson_no <
                courseLevelLessonData.get(course).get(level_no).size())){

            return courseLevelLessonData.get(course).get(level_no).get(lesson_no);
        }else{
            return null;
        }
    }

    /**
     * Private, so the static field holds the only instance. The five course lists must exist
     * before loading, because loadLessonDataList reaches each course through get(0) to get(4) and
     * never adds to the outer list itself. With fewer lists, the first get on a missing index
     * would throw during construction.
     */
    private Lessons() {
        Log.d(TAG, "Lessons: ");
        courseLevelLessonData = new ArrayList<>();
        // The count of five matches the highest course index the loader uses, 4. Adding a course
        // means raising this bound and loading lessons into get(5).
        for (int i = 0; i < 5; i++){
            courseLevelLessonData.add(new ArrayList<ArrayList<LessonData>>());
        }
        // Runs synchronously inside the constructor, so the instance is fully populated before
        // getInstance can hand it out.
        loadLessonDataList();
    }

    private void loadLessonDataList() {
        Log.d(TAG, "loadLessonDataList: ");
        // The context held by AppContextWrapper is preferred, and MainActivity.getContext is
        // consulted only when that returns null. If both are null, the first context.getString
        // call below throws NullPointerException. That exception escapes the constructor and fails
        // the static initialization of the class, so every later use of Lessons fails too.
        Context context = AppContextWrapper.getInstance().getContext();
        if (context == null) {
            Log.e(TAG, "loadLessonDataList: getContextWrapper failed. getting the application context");
            context = MainActivity.getContext();
        }


        // lesson is reassigned for every entry. Each assignment creates a new LessonData after the
        // previous one is already stored in the list, so reusing the variable shares no state
        // between lessons. level is set before each block and must equal the index of the inner
        // list that block appends. lessonNumber supplies the ids through pre-increment until
        // course index 4, which uses literal ids instead.
        LessonData lesson;
        int level = 0;
        int lessonNumber;

        //----------------------------------------------
        //   courseLevelLessonData.get(course).get(level_no)
        //                       ######
        //----------- ############COURSE 1:AMAZING MATH ####################

        //----------- ##############LEVEL1##################
        level = 0;
        // Reset to 0 so that ++lessonNumber yields 1 for the first lesson. Each lesson of course
        // index 0 then takes the next integer: ids 1 through 20 go to levels 0 to 13, and the 1000
        // offset starts at level 14.
        lessonNumber = 0;
        // Arguments in order: a title made of a string resource plus a suffix, the id from
        // pre-increment (1 here), a drawable id, a second drawable id whose name ends in _gray,
        // and an int. That int is 10 for most lessons and 6, 7 or 8 for a few others.
        lesson = new LessonData(context.getString(R.string.addition) + " 1", ++lessonNumber, R.drawable.ic_add, R.drawable.ic_add_gray,
                10);
        // Six-argument NumpadQuestionAttributes, used for levels 0 to 4. Only the first of its
        // four booleans is true in the addition lessons and only the second in the subtraction
        // lessons. The nine-argument form further down keeps the same four flags last, with the
        // third set for multiplication and the fourth for division.
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(10, 3, true, false, false, false));  //only add, nums 1-10, up to 3 digits -->50 questions
        // Appending a fresh inner list right before the get(level) on the next line is what
        // creates the level. The loader keeps the rule that level equals the number of levels
        // already in the course, here 0. Skipping the append, or letting level fall out of step,
        // makes get(level) throw or files the lesson under an earlier level.
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------- ##############LEVEL2##################
        level = 1;
        // Level 1 of course index 0 has id 2. The icon pair switches to the subtraction drawables,
        // and only the second boolean is set.
        lesson = new LessonData(context.getString(R.string.subtraction) + " 1", ++lessonNumber, R.drawable.ic_sub, R.drawable.ic_sub_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(10, 3, false, true, false, false));  //only sub, nums 1-10, up to 3 digits-->50 questions
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------- ##############LEVEL3##################
        level = 2;
        // Level 2 is the first with two lessons. This addition lesson gets id 3 and opens the
        // level by appending a new list, and the subtraction lesson below joins it.
        lesson = new LessonData(context.getString(R.string.addition) + " 2", ++lessonNumber, R.drawable.ic_add, R.drawable.ic_add_gray,
                10);
        // This is the only addQuestionType in course index 0 whose second argument is 70 instead
        // of 50. The subtraction lesson of the same level keeps 50.
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 70,
                new NumpadQuestionAttributes(20, 3, true, false, false, false));   //only add, nums 1-20, up to 3 digits -->70 questions
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);
        // This is the second lesson of level 2, so no inner list is appended. It is added at index
        // 1 of the list created for addition 2, which is why getLessonsSize(0, 2) returns 2. Its
        // id is 4.
        lesson = new LessonData(context.getString(R.string.subtraction) + " 2", ++lessonNumber, R.drawable.ic_sub, R.drawable.ic_sub_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(20, 3, false, true, false, false));   //only sub, nums 1-20, up to 3 digits -->50 questions
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------- ##############LEVEL4##################
        level = 3;
        // Level 3, ids 5 and 6. It keeps the same addition-then-subtraction pairing, and only the
        // first integer argument of the attributes grows compared with level 2.
        lesson = new LessonData(context.getString(R.string.addition) + " 3", ++lessonNumber, R.drawable.ic_add, R.drawable.ic_add_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(50, 3, true, false, false, false));  //only add, min=1, max=50, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);
        lesson = new LessonData(context.getString(R.string.subtraction) + " 3", ++lessonNumber, R.drawable.ic_sub, R.drawable.ic_sub_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(50, 3, false, true, false, false));  //only sub, min=1, max=50, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------- ##############LEVEL5##################
        level = 4;
        // Level 4, ids 7 and 8, closes the run of addition and subtraction levels. Across levels 0
        // to 4 the first attributes argument goes 10, 10, 20, 50, 100, while the second stays 3.
        lesson = new LessonData(context.getString(R.string.addition) + " 4", ++lessonNumber, R.drawable.ic_add, R.drawable.ic_add_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(100, 3, true, false, false, false));  //only add, min=1, max=100, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);
        lesson = new LessonData(context.getString(R.string.subtraction) + " 4", ++lessonNumber, R.drawable.ic_sub, R.drawable.ic_sub_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(100, 3, false, true, false, false));  //only sub, min=1, max=100, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------- ##############LEVEL6##################
        level = 5;
        // Level 5 switches to the nine-argument NumpadQuestionAttributes. Its first four ints come
        // in two pairs, which the end-of-line comments read as ranges, and the fifth int is 3
        // throughout course index 0. Id 9.
        lesson = new LessonData(context.getString(R.string.multiplication) + " 1", ++lessonNumber, R.drawable.ic_mul, R.drawable.ic_mul_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(1, 10, 1, 4,3, false, false, true, false));  //mul, min1=1, max1=10-- min2=1, max2=4, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------- ##############LEVEL7##################
        level = 6;
        // Level 6 holds only this division lesson, id 10. It uses the same two integer pairs as
        // multiplication 1 with only the fourth flag set, so levels 5 and 6 each contain a single
        // lesson.
        lesson = new LessonData(context.getString(R.string.division) + " 1", ++lessonNumber, R.drawable.ic_div, R.drawable.ic_div_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(1, 10, 1, 4, 3, false, false, false, true));  //div, min1=1, max1=10-- min2=1, max2=4, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------- ##############LEVEL8##################
        level = 7;
        // From level 7 to level 9, each level pairs a multiplication lesson with a division lesson
        // that has identical integer pairs. Between levels only the second pair changes, while the
        // first pair stays the same. The ids here are 11 and 12.
        lesson = new LessonData(context.getString(R.string.multiplication) + " 2", ++lessonNumber, R.drawable.ic_mul, R.drawable.ic_mul_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(1, 10, 2,6, 3, false, false, true, false));  //mul, min1=1, max1=10-- min2=2, max2=6, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);
        // This division lesson is the second entry of level 7, so it reuses the list appended for
        // multiplication 2 instead of adding a new one.
        lesson = new LessonData(context.getString(R.string.division) + " 2", ++lessonNumber, R.drawable.ic_div, R.drawable.ic_div_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(1, 10, 2, 6, 3, false, false, false, true));  //div, min1=1, max1=10-- min2=2, max2=6, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------- ##############LEVEL9##################
        level = 8;
        // Level 8, ids 13 and 14. Its second pair moves up from the one used in level 7.
        lesson = new LessonData(context.getString(R.string.multiplication) + " 3", ++lessonNumber, R.drawable.ic_mul, R.drawable.ic_mul_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(1, 10, 3,8, 3, false, false, true, false));  //mul, min1=1, max1=10-- min2=3, max2=8, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);
        lesson = new LessonData(context.getString(R.string.division) + " 3", ++lessonNumber, R.drawable.ic_div, R.drawable.ic_div_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(1, 10, 3, 8, 3, false, false, false, true));  //div, min1=1, max1=10-- min2=3, max2=8, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------- ##############LEVEL10##################
        level = 9;
        // Level 9, ids 15 and 16, ends the single-operation multiplication and division levels
        // that use the 1000-free ids.
        lesson = new LessonData(context.getString(R.string.multiplication) + " 4", ++lessonNumber, R.drawable.ic_mul, R.drawable.ic_mul_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(1, 10, 4,10, 3, false, false, true, false));  //mul, min1=1, max1=10-- min2=4, max2=10, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);
        lesson = new LessonData(context.getString(R.string.division) + " 4", ++lessonNumber, R.drawable.ic_div, R.drawable.ic_div_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(1, 10, 4, 10, 3, false, false, false, true));  //div, min1=1, max1=10-- min2=4, max2=10, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------- ##############LEVEL11##################
        level = 10;
        // Level 10 uses the mix1 title with no number suffix and the combined ic_mul_div icons.
        // Setting both the third and fourth flags puts multiplication and division into one
        // lesson. Id 17.
        lesson = new LessonData(context.getString(R.string.mix1), ++lessonNumber, R.drawable.ic_mul_div, R.drawable.ic_mul_div_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(1, 10, 1, 5, 3, false, false, true, true));  //mix, min1=1, max1=10-- min2=1, max2=5, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------- ############## LEVEL12 ##################
        level = 11;
        // Level 11 has both flags set again, like mix1, but narrower pairs. Id 18.
        lesson = new LessonData(context.getString(R.string.mix2), ++lessonNumber, R.drawable.ic_mul_div, R.drawable.ic_mul_div_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(5, 10, 5, 10, 3, false, false, true, true));  //mix, min1=5, max1=10-- min2=5, max2=10, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------- ############## LEVEL13 ##################
        level = 12;
        // Levels 12 and 13 register QUESTION_TYPE.BRACKET instead of NUMPAD but still pass a
        // NumpadQuestionAttributes, here with all four flags true. The same attribute class
        // therefore feeds both question types. Ids 19 and 20.
        lesson = new LessonData(context.getString(R.string.order) + " 1", ++lessonNumber, R.drawable.ic_order, R.drawable.ic_order_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.BRACKET, 50,
                new NumpadQuestionAttributes(1, 7, 1, 7, 3, true, true, true, true));  //order related, min1=1, max1=7-- min2=1, max2=7, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------- ############## LEVEL14 ##################
        level = 13;
        // Level 13, id 20, differs from level 12 only in its integer pairs. lessonNumber now
        // stands at 20 before the 1000 offset begins.
        lesson = new LessonData(context.getString(R.string.order) + " 2", ++lessonNumber, R.drawable.ic_order, R.drawable.ic_order_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.BRACKET, 50,
                new NumpadQuestionAttributes(1, 10, 1, 10, 3, true, true, true, true));  //order related, min1=1, max1=10-- min2=1, max2=10, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------- ############## LEVEL15 ##################
        level = 14;
        // From level 14 onward the id is 1000 plus the pre-incremented counter. lessonNumber
        // becomes 21 and the id is 1021, because ++ binds to lessonNumber before the addition.
        // Levels 14 to 18 use ids 1021 to 1030. Without the offset these ids would be 21 to 30,
        // which the next two courses hand out again after the counter is reset to 20.
        lesson = new LessonData(context.getString(R.string.multiplication) + " 5", 1000 + ++lessonNumber, R.drawable.ic_mul, R.drawable.ic_mul_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(2, 10, 11,13, 3, false, false, true, false));  //mul, min1=2, max1=10-- min2=11, max2=13, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);
        // Division partner of level 14, id 1022, with the same pairs and the fourth flag in place
        // of the third.
        lesson = new LessonData(context.getString(R.string.division) + " 5", 1000 + ++lessonNumber, R.drawable.ic_div, R.drawable.ic_div_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(2, 10, 11, 13, 3, false, false, false, true));  //div, min1=2, max1=10-- min2=11, max2=13, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------- ############## LEVEL16 ##################
        level = 15;
        // Level 15, ids 1023 and 1024. Only the second pair changes from level 14.
        lesson = new LessonData(context.getString(R.string.multiplication) + " 6", 1000 + ++lessonNumber, R.drawable.ic_mul, R.drawable.ic_mul_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(2, 10, 12, 16, 3, false, false, true, false));  //mul, min1=2, max1=10-- min2=12, max2=16, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);
        lesson = new LessonData(context.getString(R.string.division) + " 6", 1000 + ++lessonNumber, R.drawable.ic_div, R.drawable.ic_div_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(2, 10, 12, 16, 3, false, false, false, true));  //div, min1=2, max1=10-- min2=12, max2=16, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------- ############## LEVEL17 ##################
        level = 16;
        // Level 16, ids 1025 and 1026. Both integer pairs are equal here, instead of a small first
        // pair and a larger second one.
        lesson = new LessonData(context.getString(R.string.multiplication) + " 7", 1000 + ++lessonNumber, R.drawable.ic_mul, R.drawable.ic_mul_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(11, 16, 11,16, 3, false, false, true, false));  //mul, min1=11, max1=16-- min2=11, max2=16, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);
        lesson = new LessonData(context.getString(R.string.division) + " 7", 1000 + ++lessonNumber, R.drawable.ic_div, R.drawable.ic_div_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(11, 16, 11, 16, 3, false, false, false, true));  //div, min1=11, max1=16-- min2=11, max2=16, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------- ############## LEVEL18 ##################
        level = 17;
        // Level 17, ids 1027 and 1028. This is the one place where the attribute comment sits
        // above addQuestionType instead of at the end of the line.
        lesson = new LessonData(context.getString(R.string.multiplication) + " 8", 1000 + ++lessonNumber, R.drawable.ic_mul, R.drawable.ic_mul_gray,
                10);
        //mul, min1=2, max1=10-- min2=17, max2=20, up to 3 digit-->50 questions
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(2, 10, 17, 20, 3, false, false, true, false));
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);
        // Division partner of level 17, id 1028, mirroring the multiplication lesson's pairs with
        // the fourth flag set.
        lesson = new LessonData(context.getString(R.string.division) + " 8", 1000 + ++lessonNumber, R.drawable.ic_div, R.drawable.ic_div_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(2, 10, 17, 20, 3, false, false, false, true));  //div, min1=2, max1=10-- min2=17, max2=20, up to 3 digit-->50 questions
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------- ############## LEVEL19 ##################
        level = 18;
        // Level 18, ids 1029 and 1030. The multiplication lesson repeats the pairs of
        // multiplication 5, while division 9 below uses a different first pair, so in this level
        // the two lessons do not share ranges the way the earlier pairs do.
        lesson = new LessonData(context.getString(R.string.multiplication) + " 9", 1000 + ++lessonNumber, R.drawable.ic_mul, R.drawable.ic_mul_gray,
                10);
        //mul, min1=2, max1=10-- min2=11, max2=13, up to 3 digit-->50 questions
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(2, 10, 11, 13, 3, false, false, true, false));
        courseLevelLessonData.get(0).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(0).get(level).add(lesson);
        lesson = new LessonData(context.getString(R.string.division) + " 9", 1000 + ++lessonNumber, R.drawable.ic_div, R.drawable.ic_div_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50,
                new NumpadQuestionAttributes(11, 20, 11, 20, 3, false, false, false, true));  //div, min1=11, max1=20-- min2=11, max2=20, up to 3 digit-->50 questions
        // Last lesson of course index 0. lessonNumber ends at 30, and the course holds 19 levels,
        // indexes 0 to 18.
        courseLevelLessonData.get(0).get(level).add(lesson);

        //----------------------------------------------
        //   courseLevelLessonData.get(course).get(level_no)
        //                       ##### ############
        //----------- ####### COURSE 2:CREATIVE MATH ###############

        //----------- ##############LEVEL1##################
        level = 0;
        //lesson numbers continue after the first 20 lessons of course 1
        lessonNumber = 20;
        // lessonNumber was just reset to 20, so this lesson's id is 21, and ids 21 to 25 go to the
        // five lessons of course index 1. Its trailing int is 7. It is built only from prepared
        // questions: ten MultipleChoiceQuestion entries follow, and then the PREPARED type is
        // registered.
        lesson = new LessonData(context.getString(R.string.negative), ++lessonNumber, R.drawable.ic_negative, R.drawable.ic_negative_gray,
                7);
        //Prepared questions - Line choice questions
        //Line negatives 1
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_negatives_6n, new ArrayList<String>(Arrays.asList("1", "-6", "6", "0")), 1));
        // Each entry passes an image id, a list of four option strings, and an int that is 0 to 3
        // throughout this file and points at one of the options; here 2 selects "-5". Wrapping
        // Arrays.asList in a new ArrayList gives every question its own resizable list, because
        // the fixed-size Arrays.asList view cannot be grown or shrunk.
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_negatives_5n, new ArrayList<String>(Arrays.asList("0", "-6", "-5", "5")), 2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_negatives_4n, new ArrayList<String>(Arrays.asList("-2", "-4", "4", "3")), 1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_negatives_3n, new ArrayList<String>(Arrays.asList("0", "-1", "3", "-3")), 3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_negatives_2n, new ArrayList<String>(Arrays.asList("2", "-1", "-2", "-5")), 2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_negatives_1n, new ArrayList<String>(Arrays.asList("1", "-2", "0", "-1")), 3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_negatives_0, new ArrayList<String>(Arrays.asList("-2", "1", "0", "-1")), 2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_negatives_1, new ArrayList<String>(Arrays.asList("1", "0", "-1", "2")), 0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_negatives_3, new ArrayList<String>(Arrays.asList("1", "-3", "0", "3")), 3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_negatives_5, new ArrayList<String>(Arrays.asList("5", "4", "-5", "0")), 0));

        // Shuffling is set before the PREPARED type is registered. Every prepared lesson in this
        // file passes true except fractions 23 in course index 2, level 19.
        lesson.setShufflePreparedQuestions(true);
        // PREPARED takes null instead of an attributes object, because its questions were supplied
        // one by one above. Its second argument is 30 for every PREPARED registration in the file,
        // against 50 for generated types except the 70 of addition 2.
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 30, null);
        // The first level of course index 1. level was reset to 0, and the append-then-get(level)
        // rule from course index 0 applies in the same way.
        courseLevelLessonData.get(1).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(1).get(level).add(lesson);

        //----------- ##############LEVEL2##################
        level = 1;
        // Id 22. The icon is ic_add_neg, but the second drawable is the plain ic_add_gray. The
        // same pairing of a _neg icon with the course-0 gray icon repeats for subtraction,
        // multiplication and division in this course.
        lesson = new LessonData(context.getString(R.string.addition), ++lessonNumber, R.drawable.ic_add_neg, R.drawable.ic_add_gray,
                10);
        // The nine-argument form again, now with negative bounds and 4 in the fifth slot where
        // course index 0 used 3. nq6 is given a new object for each lesson rather than being
        // mutated, so no two lessons share one attributes instance.
        NumpadQuestionAttributes nq6 = new NumpadQuestionAttributes(-10, 6, -10, 6, 4, true, false, false, false);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50, nq6);  //only add, nums -10 to 6, up to 4 digits -->50 questions
        courseLevelLessonData.get(1).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(1).get(level).add(lesson);
        // Second lesson of level 1, id 23, added to the existing inner list. Its attributes differ
        // from the addition lesson only in which flag is true.
        lesson = new LessonData(context.getString(R.string.subtraction), ++lessonNumber, R.drawable.ic_sub_neg, R.drawable.ic_sub_gray,
                10);
        nq6 = new NumpadQuestionAttributes(-10, 6, -10, 6, 4, false, true, false, false);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50, nq6);  //only sub, nums -10 to 6, up to 4 digits -->50 questions
        courseLevelLessonData.get(1).get(level).add(lesson);

        //----------- ##############LEVEL3##################
        level = 2;
        // Level 2 opens a new inner list for multiplication, id 24, with the same bounds as the
        // addition and subtraction lessons.
        lesson = new LessonData(context.getString(R.string.multiplication), ++lessonNumber, R.drawable.ic_mul_neg, R.drawable.ic_mul_gray,
                10);
        nq6 = new NumpadQuestionAttributes(-10, 6, -10, 6, 4, false, false, true, false);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50, nq6);  //only mul, nums -10 to 6, up to 4 digits -->50 questions
        courseLevelLessonData.get(1).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(1).get(level).add(lesson);
        // Id 25 is the last lesson of course index 1, which ends with three levels. lessonNumber
        // is left at 25 and is not reset for the next course.
        lesson = new LessonData(context.getString(R.string.division), ++lessonNumber, R.drawable.ic_div_neg, R.drawable.ic_div_gray,
                10);
        nq6 = new NumpadQuestionAttributes(-10, 6, -10, 6, 4, false, false, false, true);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.NUMPAD, 50, nq6);  //only div, nums -10 to 6, up to 4 digits -->50 questions
        courseLevelLessonData.get(1).get(level).add(lesson);

        //----------------------------------------------
        //   courseLevelLessonData.get(course).get(level_no)
        //                       ##### ############
        //----------- ####### COURSE 3:FRACTIONS ###############

        //----------- ##############LEVEL1##################
        level = 0;
        // Course index 2 continues the counter without a reset, so fractions 1 gets id 26. From
        // here each "fractions N" title carries id N + 25, ending with fractions 28 at id 53.
        lesson = new LessonData(context.getString(R.string.fractions) + " 1", ++lessonNumber, R.drawable.ic_fractions1, R.drawable.ic_fractions1_gray,
                10);
        // Option strings come from Utils.toFraction(numerator, denominator), which is called
        // separately for every option. Answer index 0 points at toFraction(1, 2). This lesson adds
        // 19 prepared questions, each with its own image.
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_1_2, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 2), Utils.getInstance().toFraction(1, 3),
                        Utils.getInstance().toFraction(2, 2), Utils.getInstance().toFraction(1, 4)))
                ,0));
        // Here index 2 selects toFraction(2, 2), the third option. Lists that share options still
        // choose their answer only by this index.
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_2_2, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 2), Utils.getInstance().toFraction(2, 3),
                        Utils.getInstance().toFraction(2, 2), Utils.getInstance().toFraction(2, 4)))
                ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_1_3, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 2), Utils.getInstance().toFraction(1, 3),
                        Utils.getInstance().toFraction(2, 3), Utils.getInstance().toFraction(1, 4)))
                ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_2_3, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 2), Utils.getInstance().toFraction(1, 3),
                        Utils.getInstance().toFraction(2, 3), Utils.getInstance().toFraction(3, 3)))
                ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_3_3, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 3), Utils.getInstance().toFraction(2, 3),
                        Utils.getInstance().toFraction(3, 3), Utils.getInstance().toFraction(3, 4)))
                ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_1_4, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(3, 4), Utils.getInstance().toFraction(1, 3),
                        Utils.getInstance().toFraction(2, 4), Utils.getInstance().toFraction(1, 4)))
                ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_2_4, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 4), Utils.getInstance().toFraction(2, 4),
                        Utils.getInstance().toFraction(2, 3), Utils.getInstance().toFraction(1, 3)))
                ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_3_4, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 4), Utils.getInstance().toFraction(2, 3),
                        Utils.getInstance().toFraction(2, 4), Utils.getInstance().toFraction(3, 4)))
                ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_1_5, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 4), Utils.getInstance().toFraction(1, 5),
                        Utils.getInstance().toFraction(2, 5), Utils.getInstance().toFraction(1, 3)))
                ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_2_5, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(2, 5), Utils.getInstance().toFraction(1, 3),
                        Utils.getInstance().toFraction(2, 4), Utils.getInstance().toFraction(1, 5)))
                ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_3_5, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 5), Utils.getInstance().toFraction(2, 4),
                        Utils.getInstance().toFraction(2, 5), Utils.getInstance().toFraction(3, 5)))
                ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_4_5, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(4, 5), Utils.getInstance().toFraction(2, 5),
                        Utils.getInstance().toFraction(4, 6), Utils.getInstance().toFraction(3, 5)))
                ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_1_6, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 5), Utils.getInstance().toFraction(1, 4),
                        Utils.getInstance().toFraction(1, 6), Utils.getInstance().toFraction(1, 7)))
                ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_2_6, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 6), Utils.getInstance().toFraction(1, 5),
                        Utils.getInstance().toFraction(2, 5), Utils.getInstance().toFraction(2, 6)))
                ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_5_6, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(5, 6), Utils.getInstance().toFraction(2, 6),
                        Utils.getInstance().toFraction(4, 5), Utils.getInstance().toFraction(2, 3)))
                ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_1_7, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 6), Utils.getInstance().toFraction(1, 7),
                        Utils.getInstance().toFraction(3, 7), Utils.getInstance().toFraction(2, 6)))
                ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_2_7, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(2, 5), Utils.getInstance().toFraction(1, 7),
                        Utils.getInstance().toFraction(1, 3), Utils.getInstance().toFraction(2, 7)))
                ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_3_7, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 2), Utils.getInstance().toFraction(2, 3),
                        Utils.getInstance().toFraction(3, 7), Utils.getInstance().toFraction(2, 7)))
                ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fraction_4_7, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(4, 7), Utils.getInstance().toFraction(4, 5),
                        Utils.getInstance().toFraction(3, 7), Utils.getInstance().toFraction(1, 2)))
                ,0));

        // Shuffling is on for this 19-question set, as it is for every prepared lesson here except
        // fractions 23.
        lesson.setShufflePreparedQuestions(true);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 30, null);
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL2##################
        level = 1;
        // Fractions 2, id 27, trailing int 7, is generated from FRACTION_UNIT with a
        // FractionQuestionAttributes. Every FractionQuestionAttributes in this file passes 3 as
        // its last argument, while the first two arguments vary from call to call.
        lesson = new LessonData(context.getString(R.string.fractions) + " 2", ++lessonNumber, R.drawable.ic_fractions2, R.drawable.ic_fractions2_gray,
                7);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_UNIT, 50,
                new FractionQuestionAttributes(2, 12, 3)); //2-12, 3
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL3##################
        level = 2;
        lesson = new LessonData(context.getString(R.string.fractions) + " 3", ++lessonNumber, R.drawable.ic_fractions3, R.drawable.ic_fractions3_gray,
                10);
        // Fractions 3, id 28, adds 22 prepared questions whose images are line_fractions
        // drawables. Several of its option lists and answer indexes are identical to ones in
        // fractions 1, for example this one matches the first entry there.
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_2_1, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 2), Utils.getInstance().toFraction(1, 3),
                        Utils.getInstance().toFraction(2, 2), Utils.getInstance().toFraction(1, 4)))
                ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_3_1, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 2), Utils.getInstance().toFraction(1, 3),
                        Utils.getInstance().toFraction(2, 3), Utils.getInstance().toFraction(1, 4)))
                ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_3_2, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 2), Utils.getInstance().toFraction(1, 3),
                        Utils.getInstance().toFraction(2, 3), Utils.getInstance().toFraction(3, 3)))
                ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_4_1, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(3, 4), Utils.getInstance().toFraction(1, 3),
                        Utils.getInstance().toFraction(2, 4), Utils.getInstance().toFraction(1, 4)))
                ,3));
        // line_fractions_4_2 is used again in fractions 12 below with a different option list and
        // answer index 0 instead of 1, so one image can back several questions.
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_4_2, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 4), Utils.getInstance().toFraction(2, 4),
                        Utils.getInstance().toFraction(2, 3), Utils.getInstance().toFraction(1, 3)))
                ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_4_3, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 4), Utils.getInstance().toFraction(2, 3),
                        Utils.getInstance().toFraction(2, 4), Utils.getInstance().toFraction(3, 4)))
                ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_5_1, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 4), Utils.getInstance().toFraction(1, 5),
                        Utils.getInstance().toFraction(2, 5), Utils.getInstance().toFraction(1, 3)))
                ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_5_2, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(2, 5), Utils.getInstance().toFraction(1, 3),
                        Utils.getInstance().toFraction(2, 4), Utils.getInstance().toFraction(1, 5)))
                ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_5_3, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 5), Utils.getInstance().toFraction(2, 4),
                        Utils.getInstance().toFraction(2, 5), Utils.getInstance().toFraction(3, 5)))
                ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_5_4, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(4, 5), Utils.getInstance().toFraction(2, 5),
                        Utils.getInstance().toFraction(4, 6), Utils.getInstance().toFraction(3, 5)))
                ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_6_1, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 5), Utils.getInstance().toFraction(1, 4),
                        Utils.getInstance().toFraction(1, 6), Utils.getInstance().toFraction(1, 7)))
                ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_6_2, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 6), Utils.getInstance().toFraction(1, 5),
                        Utils.getInstance().toFraction(2, 5), Utils.getInstance().toFraction(2, 6)))
                ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_6_3, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(2, 6), Utils.getInstance().toFraction(3, 6),
                        Utils.getInstance().toFraction(2, 5), Utils.getInstance().toFraction(3, 5)))
                ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_6_4, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(3, 6), Utils.getInstance().toFraction(4, 5),
                        Utils.getInstance().toFraction(4, 6), Utils.getInstance().toFraction(5, 6)))
                ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_6_5, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(5, 6), Utils.getInstance().toFraction(2, 6),
                        Utils.getInstance().toFraction(4, 5), Utils.getInstance().toFraction(2, 3)))
                ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_8_1, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 5), Utils.getInstance().toFraction(2, 8),
                        Utils.getInstance().toFraction(1, 6), Utils.getInstance().toFraction(1, 8)))
                ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_8_2, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(2, 6), Utils.getInstance().toFraction(2, 8),
                        Utils.getInstance().toFraction(1, 8), Utils.getInstance().toFraction(2, 7)))
                ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_8_3, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 3), Utils.getInstance().toFraction(3, 6),
                        Utils.getInstance().toFraction(3, 8), Utils.getInstance().toFraction(2, 7)))
                ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_8_4, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(4, 8), Utils.getInstance().toFraction(1, 4),
                        Utils.getInstance().toFraction(4, 6), Utils.getInstance().toFraction(1, 8)))
                ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_8_5, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(3, 5), Utils.getInstance().toFraction(5, 8),
                        Utils.getInstance().toFraction(1, 8), Utils.getInstance().toFraction(1, 5)))
                ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_8_6, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(5, 6), Utils.getInstance().toFraction(1, 6),
                        Utils.getInstance().toFraction(4, 6), Utils.getInstance().toFraction(6, 8)))
                ,3));
        // Last of the 22 entries. Index 2 selects toFraction(7, 8) from a list that also offers
        // toFraction(5, 8).
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_8_7, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(5, 6), Utils.getInstance().toFraction(1, 7),
                        Utils.getInstance().toFraction(7, 8), Utils.getInstance().toFraction(5, 8)))
                ,2));

        lesson.setShufflePreparedQuestions(true);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 30, null);
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL4##################
        level = 3;
        // Fractions 4, id 29, is generated by FRACTION_SAME_DEN. Its first two attribute arguments
        // are 3 and 10 instead of the 2 and 12 of fractions 2.
        lesson = new LessonData(context.getString(R.string.fractions) + " 4", ++lessonNumber, R.drawable.ic_fractions4, R.drawable.ic_fractions4_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_SAME_DEN, 50,
                new FractionQuestionAttributes(3, 10, 3)); //3-10, 3
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL5##################
        level = 4;
        // Fractions 5, id 30, is generated by FRACTION_COMPLETE_TO_ONE.
        lesson = new LessonData(context.getString(R.string.fractions) + " 5", ++lessonNumber, R.drawable.ic_fractions5, R.drawable.ic_fractions5_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_COMPLETE_TO_ONE, 50,
                new FractionQuestionAttributes(3, 16, 3)); //3-16, 3
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL6##################
        level = 5;
        // Fractions 6, id 31, trailing int 8, holds 11 questions. Its options include mixed
        // numbers, built by placing a whole-number string in front of toFraction, for example "1"
        // + toFraction(1, 2), and plain whole numbers such as "2" written as bare strings.
        lesson = new LessonData(context.getString(R.string.fractions) + " 6", ++lessonNumber, R.drawable.ic_fractions6, R.drawable.ic_fractions6_gray,
                8);
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_02_3_2, new ArrayList<String>
                (Arrays.asList("1" + Utils.getInstance().toFraction(1, 2), "1" + Utils.getInstance().toFraction(1, 3),
                        "2" + Utils.getInstance().toFraction(1, 2), Utils.getInstance().toFraction(3, 4)))
                ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_02_3_2a, new ArrayList<String>
                (Arrays.asList("1", "1" + Utils.getInstance().toFraction(1, 2),
                        Utils.getInstance().toFraction(3, 4), "1" + Utils.getInstance().toFraction(3, 4)))
                ,1));
        // An answer that is a whole number: index 2 selects the bare string "2".
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_02_4_2, new ArrayList<String>
                (Arrays.asList("2" + Utils.getInstance().toFraction(1, 4), "2" + Utils.getInstance().toFraction(3, 4),
                        "2", "1"))
                ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_02_4_3, new ArrayList<String>
                (Arrays.asList("1", "1" + Utils.getInstance().toFraction(1, 2),
                        "1" + Utils.getInstance().toFraction(1, 3), "1" + Utils.getInstance().toFraction(3, 4)))
                ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_02_5_2, new ArrayList<String>
                (Arrays.asList("2" + Utils.getInstance().toFraction(2, 3), Utils.getInstance().toFraction(2, 3),
                        "2" + Utils.getInstance().toFraction(1, 4), "2" + Utils.getInstance().toFraction(1, 2)))
                ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_02_5_2a, new ArrayList<String>
                (Arrays.asList("1" + Utils.getInstance().toFraction(1, 2), "2" + Utils.getInstance().toFraction(1, 2),
                        "2" + Utils.getInstance().toFraction(3, 4), "3"))
                ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_02_5_3, new ArrayList<String>
                (Arrays.asList("1" + Utils.getInstance().toFraction(1, 3), Utils.getInstance().toFraction(2, 3),
                        "1" + Utils.getInstance().toFraction(1, 3), "1" + Utils.getInstance().toFraction(2, 3)))
                ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_02_5_4, new ArrayList<String>
                (Arrays.asList("1" + Utils.getInstance().toFraction(1, 2), "1" + Utils.getInstance().toFraction(1, 4),
                        "1" + Utils.getInstance().toFraction(1, 3), "1" + Utils.getInstance().toFraction(2, 3)))
                ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_02_6_2, new ArrayList<String>
                (Arrays.asList("3", "2" + Utils.getInstance().toFraction(1, 2),
                        "3" + Utils.getInstance().toFraction(1, 2), "2"))
                ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_02_7_2, new ArrayList<String>
                (Arrays.asList("3" + Utils.getInstance().toFraction(3, 4), "3", "2" + Utils.getInstance().toFraction(3, 4),
                        "3" + Utils.getInstance().toFraction(1, 2)))
                ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_02_7_4, new ArrayList<String>
                (Arrays.asList("1" + Utils.getInstance().toFraction(3, 4), "1" + Utils.getInstance().toFraction(1, 2),
                        "1" + Utils.getInstance().toFraction(4, 5),"1" + Utils.getInstance().toFraction(2, 3)))
                ,0));

        lesson.setShufflePreparedQuestions(true);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 30, null);
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);


        //----------- ##############LEVEL7##################
        level = 6;
        // Fractions 7, id 32, uses the four-argument MultipleChoiceQuestion, which also takes a
        // prompt string ending in " = ?". Its 20 prompts alternate between an improper fraction to
        // be matched with a mixed number and a mixed number to be matched with an improper
        // fraction.
        lesson = new LessonData(context.getString(R.string.fractions) + " 7", ++lessonNumber, R.drawable.ic_fractions7, R.drawable.ic_fractions7_gray,
                10);
        // Worked check: 3/2 is one and a half, and answer index 0 selects "1" + toFraction(1, 2).
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_3_2, Utils.getInstance().toFraction(3, 2) + " = ?",
                new ArrayList<String>(Arrays.asList("1" + Utils.getInstance().toFraction(1, 2), Utils.getInstance().toFraction(1, 2),
                        "3", "2" + Utils.getInstance().toFraction(1, 2))) ,0));
        // The reverse direction: two and a half equals 5/2, and index 2 selects toFraction(5, 2).
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_5_2, "2" + Utils.getInstance().toFraction(1, 2) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(4, 2), Utils.getInstance().toFraction(3, 2),
                        Utils.getInstance().toFraction(5, 2), Utils.getInstance().toFraction(2, 5))) ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_4_3, Utils.getInstance().toFraction(4, 3) + " = ?",
                new ArrayList<String>(Arrays.asList("1" + Utils.getInstance().toFraction(2, 3), "1" + Utils.getInstance().toFraction(1, 3),
                        "1" + Utils.getInstance().toFraction(3, 4), "2" + Utils.getInstance().toFraction(1, 3))) ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_5_3, "1" + Utils.getInstance().toFraction(2, 3) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(8, 3), Utils.getInstance().toFraction(3, 5),
                        Utils.getInstance().toFraction(4, 3), Utils.getInstance().toFraction(5, 3))) ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_7_3, Utils.getInstance().toFraction(7, 3) + " = ?",
                new ArrayList<String>(Arrays.asList("1" + Utils.getInstance().toFraction(1, 3), "2" + Utils.getInstance().toFraction(1, 3),
                        "2" + Utils.getInstance().toFraction(2, 3), "1" + Utils.getInstance().toFraction(2, 3))) ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_8_3, "2" + Utils.getInstance().toFraction(2, 3) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(7, 3), Utils.getInstance().toFraction(9, 3),
                        Utils.getInstance().toFraction(8, 3), Utils.getInstance().toFraction(5, 3))) ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_5_4, Utils.getInstance().toFraction(5, 4) + " = ?",
                new ArrayList<String>(Arrays.asList("1" + Utils.getInstance().toFraction(1, 4), "2" + Utils.getInstance().toFraction(1, 4),
                        "1" + Utils.getInstance().toFraction(3, 4), "1" + Utils.getInstance().toFraction(1, 2))) ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_6_4, "1" + Utils.getInstance().toFraction(2, 4) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(8, 4), Utils.getInstance().toFraction(2, 4),
                        Utils.getInstance().toFraction(5, 4), Utils.getInstance().toFraction(6, 4))) ,3));
        // The entry two below repeats this exact option list with index 1. Here 7/4 = 1 3/4 picks
        // index 0, and there 11/4 = 2 3/4 picks index 1, so only the index records which option is
        // the answer.
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_7_4, Utils.getInstance().toFraction(7, 4) + " = ?",
                new ArrayList<String>(Arrays.asList("1" + Utils.getInstance().toFraction(3, 4), "2" + Utils.getInstance().toFraction(3, 4),
                        "1" + Utils.getInstance().toFraction(1, 4), "2" + Utils.getInstance().toFraction(1, 4))) ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_9_4, "2" + Utils.getInstance().toFraction(1, 4) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(11, 4), Utils.getInstance().toFraction(8, 4),
                        Utils.getInstance().toFraction(5, 4), Utils.getInstance().toFraction(9, 4))) ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_11_4, Utils.getInstance().toFraction(11, 4) + " = ?",
                new ArrayList<String>(Arrays.asList("1" + Utils.getInstance().toFraction(3, 4), "2" + Utils.getInstance().toFraction(3, 4),
                        "1" + Utils.getInstance().toFraction(1, 4), "2" + Utils.getInstance().toFraction(1, 4))) ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_7_6, "1" + Utils.getInstance().toFraction(1, 6) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(11, 6), Utils.getInstance().toFraction(5, 6),
                        Utils.getInstance().toFraction(7, 6), Utils.getInstance().toFraction(13, 6))) ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_11_6, Utils.getInstance().toFraction(11, 6) + " = ?",
                new ArrayList<String>(Arrays.asList("1" + Utils.getInstance().toFraction(1, 6), "1" + Utils.getInstance().toFraction(4, 6),
                        "1" + Utils.getInstance().toFraction(2, 6), "1" + Utils.getInstance().toFraction(5, 6))) ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_13_6, "2" + Utils.getInstance().toFraction(1, 6) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(11, 6), Utils.getInstance().toFraction(17, 6),
                        Utils.getInstance().toFraction(13, 6), Utils.getInstance().toFraction(15, 6))) ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_17_6, Utils.getInstance().toFraction(17, 6) + " = ?",
                new ArrayList<String>(Arrays.asList("1" + Utils.getInstance().toFraction(5, 6), "2" + Utils.getInstance().toFraction(5, 6),
                        "2" + Utils.getInstance().toFraction(1, 6), "2" + Utils.getInstance().toFraction(4, 6))) ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_9_8, "1" + Utils.getInstance().toFraction(1, 8) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(9, 8), Utils.getInstance().toFraction(15, 8),
                        Utils.getInstance().toFraction(7, 8), Utils.getInstance().toFraction(10, 8))) ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_11_8, Utils.getInstance().toFraction(11, 8) + " = ?",
                new ArrayList<String>(Arrays.asList("1" + Utils.getInstance().toFraction(1, 8), "1" + Utils.getInstance().toFraction(3, 8),
                        "1" + Utils.getInstance().toFraction(5, 8), "1" + Utils.getInstance().toFraction(7, 8))) ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_15_8, "1" + Utils.getInstance().toFraction(7, 8) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(15, 8), Utils.getInstance().toFraction(9, 8),
                        Utils.getInstance().toFraction(16, 8), Utils.getInstance().toFraction(13, 8))) ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_17_8, Utils.getInstance().toFraction(17, 8) + " = ?",
                new ArrayList<String>(Arrays.asList("1" + Utils.getInstance().toFraction(1, 8), "2" + Utils.getInstance().toFraction(3, 8),
                        "2" + Utils.getInstance().toFraction(7, 8), "2" + Utils.getInstance().toFraction(1, 8))) ,3));
        // Last of the 20. Two and seven eighths is 23/8, and index 2 selects toFraction(23, 8).
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.fractions_improper_23_8, "2" + Utils.getInstance().toFraction(7, 8) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(15, 8), Utils.getInstance().toFraction(7, 8),
                        Utils.getInstance().toFraction(23, 8), Utils.getInstance().toFraction(21, 8))) ,2));

        lesson.setShufflePreparedQuestions(true);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 30, null);
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL8##################
        level = 7;
        // Fractions 8, id 33, is generated by FRACTION_IMPROPER.
        lesson = new LessonData(context.getString(R.string.fractions) + " 8", ++lessonNumber, R.drawable.ic_fractions8, R.drawable.ic_fractions8_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_IMPROPER, 50,
                new FractionQuestionAttributes(2, 6, 3)); //2-6, 3
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL9##################
        level = 8;
        // Fractions 9, id 34, holds 23 prompted questions about equal fractions. Several images
        // are used twice, once with the prompt in each direction.
        lesson = new LessonData(context.getString(R.string.fractions) + " 9", ++lessonNumber, R.drawable.ic_fractions9, R.drawable.ic_fractions9_gray,
                10);
        // Here 1/2 = ? is answered by toFraction(2, 4) at index 0. The next entry uses the same
        // compare_2_4 image with 2/4 = ? and the answer toFraction(1, 2) at index 3.
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_2_4, Utils.getInstance().toFraction(1, 2) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(2, 4), Utils.getInstance().toFraction(1, 4),
                        Utils.getInstance().toFraction(2, 3), Utils.getInstance().toFraction(3, 4))) ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_2_4, Utils.getInstance().toFraction(2, 4) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(4, 2), Utils.getInstance().toFraction(1, 4),
                        Utils.getInstance().toFraction(2, 2), Utils.getInstance().toFraction(1, 2))) ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_2_6, Utils.getInstance().toFraction(1, 2) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(3, 4), Utils.getInstance().toFraction(3, 6),
                        Utils.getInstance().toFraction(2, 6), Utils.getInstance().toFraction(1, 6))) ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_2_6, Utils.getInstance().toFraction(3, 6) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(3, 2), Utils.getInstance().toFraction(2, 6),
                        Utils.getInstance().toFraction(1, 2), Utils.getInstance().toFraction(1, 6))) ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_2_8, Utils.getInstance().toFraction(1, 2) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(3, 8), Utils.getInstance().toFraction(4, 6),
                        Utils.getInstance().toFraction(4, 8), Utils.getInstance().toFraction(1, 8))) ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_2_8, Utils.getInstance().toFraction(4, 8) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(4, 2), Utils.getInstance().toFraction(1, 2),
                        Utils.getInstance().toFraction(2, 8), Utils.getInstance().toFraction(4, 6))) ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_2_12, Utils.getInstance().toFraction(1, 2) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(6, 12), Utils.getInstance().toFraction(3, 12),
                        Utils.getInstance().toFraction(1, 6), Utils.getInstance().toFraction(1, 12))) ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_3_6, Utils.getInstance().toFraction(1, 3) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(2, 3), Utils.getInstance().toFraction(4, 6),
                        Utils.getInstance().toFraction(1, 6), Utils.getInstance().toFraction(2, 6))) ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_3_6a, Utils.getInstance().toFraction(4, 6) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1, 3), Utils.getInstance().toFraction(2, 6),
                        Utils.getInstance().toFraction(1, 2), Utils.getInstance().toFraction(2, 3))) ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_3_12, Utils.getInstance().toFraction(1, 3) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(4, 12), Utils.getInstance().toFraction(2, 3),
                        Utils.getInstance().toFraction(8, 12), Utils.getInstance().toFraction(3, 12))) ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_3_12a, Utils.getInstance().toFraction(2, 3) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1, 3), Utils.getInstance().toFraction(8, 12),
                        Utils.getInstance().toFraction(4, 12), Utils.getInstance().toFraction(3, 12))) ,1));
        // Reuses compare_3_12a from the entry above. Here 8/12 reduces to 2/3, which sits at index
        // 2.
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_3_12a, Utils.getInstance().toFraction(8, 12) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1, 3), Utils.getInstance().toFraction(4, 12),
                        Utils.getInstance().toFraction(2, 3), Utils.getInstance().toFraction(2, 12))) ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_4_8, Utils.getInstance().toFraction(1, 4) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(3, 4), Utils.getInstance().toFraction(2, 8),
                        Utils.getInstance().toFraction(2, 6), Utils.getInstance().toFraction(6, 8))) ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_4_8a, Utils.getInstance().toFraction(4, 8) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(3, 4), Utils.getInstance().toFraction(2, 8),
                        Utils.getInstance().toFraction(2, 4), Utils.getInstance().toFraction(1, 4))) ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_4_8b, Utils.getInstance().toFraction(3, 4) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(6, 8), Utils.getInstance().toFraction(2, 8),
                        Utils.getInstance().toFraction(2, 3), Utils.getInstance().toFraction(1, 4))) ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_4_12, Utils.getInstance().toFraction(1, 4) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(4, 12), Utils.getInstance().toFraction(9, 12),
                        Utils.getInstance().toFraction(3, 4), Utils.getInstance().toFraction(3, 12))) ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_4_12a, Utils.getInstance().toFraction(6, 12) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(2, 4), Utils.getInstance().toFraction(1, 4),
                        Utils.getInstance().toFraction(2, 3), Utils.getInstance().toFraction(3, 4))) ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_4_12b, Utils.getInstance().toFraction(3, 4) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(3, 12), Utils.getInstance().toFraction(9, 12),
                        Utils.getInstance().toFraction(1, 4), Utils.getInstance().toFraction(8, 12))) ,1));
        // 1/6 equals 2/12, and index 2 selects it.
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_6_12, Utils.getInstance().toFraction(1, 6) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(10, 12), Utils.getInstance().toFraction(1, 12),
                        Utils.getInstance().toFraction(2, 12), Utils.getInstance().toFraction(3, 12))) ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_6_12a, Utils.getInstance().toFraction(4, 12) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(2, 6), Utils.getInstance().toFraction(1, 6),
                        Utils.getInstance().toFraction(4, 6), Utils.getInstance().toFraction(8, 6))) ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_6_12b, Utils.getInstance().toFraction(3, 6) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(3, 12), Utils.getInstance().toFraction(6, 12),
                        Utils.getInstance().toFraction(2, 12), Utils.getInstance().toFraction(1, 12))) ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_6_12c, Utils.getInstance().toFraction(8, 12) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(3, 6), Utils.getInstance().toFraction(2, 6),
                        Utils.getInstance().toFraction(5, 6), Utils.getInstance().toFraction(4, 6))) ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.compare_6_12d, Utils.getInstance().toFraction(5, 6) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(9, 12), Utils.getInstance().toFraction(8, 12),
                        Utils.getInstance().toFraction(10, 12), Utils.getInstance().toFraction(2, 12))) ,2));

        lesson.setShufflePreparedQuestions(true);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 30, null);
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL10##################
        level = 9;
        // Fractions 10, id 35, is generated by FRACTION_REDUCE.
        lesson = new LessonData(context.getString(R.string.fractions) + " 10", ++lessonNumber, R.drawable.ic_fractions10, R.drawable.ic_fractions10_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_REDUCE, 50,
                new FractionQuestionAttributes(2, 36, 3)); //2-36, 3
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL11##################
        level = 10;
        // Fractions 11, id 36, is generated by FRACTION_REDUCE_DEN with the same attribute
        // arguments as fractions 10.
        lesson = new LessonData(context.getString(R.string.fractions) + " 11", ++lessonNumber, R.drawable.ic_fractions11, R.drawable.ic_fractions11_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_REDUCE_DEN, 50,
                new FractionQuestionAttributes(2, 36, 3)); //2-36, 3
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL12##################
        level = 11;
        // Fractions 12, id 37, trailing int 7, holds 7 prepared questions, and all of its images
        // also appear in fractions 3.
        lesson = new LessonData(context.getString(R.string.fractions) + " 12", ++lessonNumber, R.drawable.ic_fractions12, R.drawable.ic_fractions12_gray,
                7);
        // Same image as the line_fractions_4_2 entry in fractions 3, but with a different list,
        // where index 0 selects toFraction(1, 2).
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_4_2, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 2), Utils.getInstance().toFraction(3, 4),
                        Utils.getInstance().toFraction(1, 3), Utils.getInstance().toFraction(2, 3)))
                ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_6_2, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 2), Utils.getInstance().toFraction(1, 5),
                        Utils.getInstance().toFraction(1, 3), Utils.getInstance().toFraction(1, 4)))
                ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_6_3, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 3), Utils.getInstance().toFraction(3, 4),
                        Utils.getInstance().toFraction(2, 3), Utils.getInstance().toFraction(1, 2)))
                ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_6_4, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 2), Utils.getInstance().toFraction(2, 3),
                        Utils.getInstance().toFraction(1, 4), Utils.getInstance().toFraction(3, 4)))
                ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_8_2, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(1, 4), Utils.getInstance().toFraction(1, 6),
                        Utils.getInstance().toFraction(3, 8), Utils.getInstance().toFraction(1, 7)))
                ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_8_4, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(3, 8), Utils.getInstance().toFraction(3, 4),
                        Utils.getInstance().toFraction(5, 8), Utils.getInstance().toFraction(1, 2)))
                ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_8_6, new ArrayList<String>
                (Arrays.asList(Utils.getInstance().toFraction(5, 8), Utils.getInstance().toFraction(3, 4),
                        Utils.getInstance().toFraction(2, 3), Utils.getInstance().toFraction(7, 8)))
                ,1));

        lesson.setShufflePreparedQuestions(true);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 30, null);
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL13##################
        level = 12;
        // Level 12 pairs fractions 13, id 38, with fractions 14, id 39, split by
        // FRACTION_REDUCE_ADD and FRACTION_REDUCE_SUB.
        lesson = new LessonData(context.getString(R.string.fractions) + " 13", ++lessonNumber, R.drawable.ic_fractions13, R.drawable.ic_fractions13_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_REDUCE_ADD, 50,
                new FractionQuestionAttributes(2, 16, 3)); //2-16, 3
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);
        // Second lesson of level 12, so it is added to the list appended for fractions 13 rather
        // than to a new one.
        lesson = new LessonData(context.getString(R.string.fractions) + " 14", ++lessonNumber, R.drawable.ic_fractions14, R.drawable.ic_fractions14_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_REDUCE_SUB, 50,
                new FractionQuestionAttributes(2, 16, 3)); //2-16, 3
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL14##################
        level = 13;
        // Level 13 pairs fractions 15, id 40, with fractions 16, id 41. The addition lesson's
        // attributes use 36 where the subtraction lesson's use 16.
        lesson = new LessonData(context.getString(R.string.fractions) + " 15", ++lessonNumber, R.drawable.ic_fractions15, R.drawable.ic_fractions15_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_IND_ADD, 50,
                new FractionQuestionAttributes(2, 36, 3)); //2-36, 3
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);
        lesson = new LessonData(context.getString(R.string.fractions) + " 16", ++lessonNumber, R.drawable.ic_fractions16, R.drawable.ic_fractions16_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_IND_SUB, 50,
                new FractionQuestionAttributes(2, 16, 3)); //2-16, 3
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL15##################
        level = 14;
        // Fractions 17, id 42, is the first lesson in this course with two addQuestionType calls.
        // The add and subtract types are attached to one lesson here, whereas the level before
        // split them into two lessons.
        lesson = new LessonData(context.getString(R.string.fractions) + " 17", ++lessonNumber, R.drawable.ic_fractions17, R.drawable.ic_fractions17_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_IND_DEN_ADD, 50,
                new FractionQuestionAttributes(2, 36, 3)); //2-36, 3
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_IND_DEN_SUB, 50,
                new FractionQuestionAttributes(2, 16, 3)); //2-16, 3
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL16##################
        level = 15;
        // Level 15 pairs fractions 18, id 43, with fractions 19, id 44. Unlike level 13, both
        // lessons use the same attribute arguments.
        lesson = new LessonData(context.getString(R.string.fractions) + " 18", ++lessonNumber, R.drawable.ic_fractions18, R.drawable.ic_fractions18_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_COM_ADD, 50,
                new FractionQuestionAttributes(2, 36, 3)); //2-36, 3
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);
        lesson = new LessonData(context.getString(R.string.fractions) + " 19", ++lessonNumber, R.drawable.ic_fractions19, R.drawable.ic_fractions19_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_COM_SUB, 50,
                new FractionQuestionAttributes(2, 36, 3)); //2-36, 3
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL17##################
        level = 16;
        // Fractions 20, id 45, combines FRACTION_COM_DEN_ADD and FRACTION_COM_DEN_SUB in one
        // lesson, in the same pattern as fractions 17.
        lesson = new LessonData(context.getString(R.string.fractions) + " 20", ++lessonNumber, R.drawable.ic_fractions20, R.drawable.ic_fractions20_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_COM_DEN_ADD, 50,
                new FractionQuestionAttributes(2, 36, 3)); //2-36, 3
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_COM_DEN_SUB, 50,
                new FractionQuestionAttributes(2, 16, 3)); //2-16, 3
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL18##################
        level = 17;
        // Fractions 21, id 46, trailing int 7, is generated by FRACTION_AS_DIV.
        lesson = new LessonData(context.getString(R.string.fractions) + " 21", ++lessonNumber, R.drawable.ic_fractions21, R.drawable.ic_fractions21_gray,
                7);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_AS_DIV, 50,
                new FractionQuestionAttributes(2, 12, 3)); //2-12, 3
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL19##################
        level = 18;
        // Fractions 22, id 47, is generated by FRACTION_OF.
        lesson = new LessonData(context.getString(R.string.fractions) + " 22", ++lessonNumber, R.drawable.ic_fractions22, R.drawable.ic_fractions22_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_OF, 50,
                new FractionQuestionAttributes(2, 10, 3)); //2-10, 3
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL20##################
        level = 19;
        // Fractions 23, id 48, holds ten prompted questions that use " × " for multiplication.
        // They are added in pairs, a × n then n × a, first with halves and then with thirds.
        lesson = new LessonData(context.getString(R.string.fractions) + " 23", ++lessonNumber, R.drawable.ic_fractions23, R.drawable.ic_fractions23_gray,
                10);
        // One half times 2 is 1, and index 2 selects the bare string "1".
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_1_2x2, Utils.getInstance().toFraction(1, 2) + " × 2 = ?",
                new ArrayList<String>(Arrays.asList("1" + Utils.getInstance().toFraction(1, 2), Utils.getInstance().toFraction(1, 2),
                        "1", "2")) ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_2x1_2, "2 × " + Utils.getInstance().toFraction(1, 2) + " = ?",
                new ArrayList<String>(Arrays.asList("2", Utils.getInstance().toFraction(1, 2), "1" + Utils.getInstance().toFraction(1, 2), "1")) ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_1_2x3, Utils.getInstance().toFraction(1, 2) + " × 3 = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1, 2), "1" + Utils.getInstance().toFraction(1, 2),
                        "1", "2" + Utils.getInstance().toFraction(1, 2))) ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_3x1_2, "3 × " + Utils.getInstance().toFraction(1, 2) + " = ?",
                new ArrayList<String>(Arrays.asList("1" + Utils.getInstance().toFraction(1, 2), Utils.getInstance().toFraction(1, 2),
                        "2" + Utils.getInstance().toFraction(1, 2), "1")) ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_1_3x2, Utils.getInstance().toFraction(1, 3) + " × 2 = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(2, 3), "1" + Utils.getInstance().toFraction(1, 3),
                        "1", Utils.getInstance().toFraction(1, 3))) ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_2x1_3, "2 × " + Utils.getInstance().toFraction(1, 3) + " = ?",
                new ArrayList<String>(Arrays.asList("1" + Utils.getInstance().toFraction(1, 3),
                        Utils.getInstance().toFraction(1, 6), "2" + Utils.getInstance().toFraction(1, 3), Utils.getInstance().toFraction(2, 3))) ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_2_3x2, Utils.getInstance().toFraction(2, 3) + " × 2 = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(2, 3), "1" + Utils.getInstance().toFraction(1, 3),
                        "2" + Utils.getInstance().toFraction(1, 3), "1" + Utils.getInstance().toFraction(2, 3))) ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_2x2_3, "2 × " + Utils.getInstance().toFraction(2, 3) + " = ?",
                new ArrayList<String>(Arrays.asList("1" + Utils.getInstance().toFraction(2, 3), Utils.getInstance().toFraction(2, 3),
                        "1" + Utils.getInstance().toFraction(1, 3), "2" + Utils.getInstance().toFraction(1, 3))) ,2));
        // 2/3 × 4 = 8/3 = 2 2/3, and index 2 selects "2" + toFraction(2, 3).
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_2_3x4, Utils.getInstance().toFraction(2, 3) + " × 4 = ?",
                new ArrayList<String>(Arrays.asList("1" + Utils.getInstance().toFraction(2, 3), "3" + Utils.getInstance().toFraction(1, 3),
                        "2" + Utils.getInstance().toFraction(2, 3), "2" + Utils.getInstance().toFraction(1, 3))) ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_4x2_3, "4 × " + Utils.getInstance().toFraction(2, 3) + " = ?",
                new ArrayList<String>(Arrays.asList("2" + Utils.getInstance().toFraction(2, 3), "1" + Utils.getInstance().toFraction(2, 3),
                        "2" + Utils.getInstance().toFraction(1, 3), "3" + Utils.getInstance().toFraction(1, 3))) ,0));


        // The only prepared lesson in this file that passes false. Its ten questions were added
        // above in paired order.
        lesson.setShufflePreparedQuestions(false);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 30, null);
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL21##################
        level = 20;
        // Fractions 24, id 49, attaches INT_TIMES_FRACTION and FRACTION_TIMES_INT to one lesson
        // with identical attribute arguments.
        lesson = new LessonData(context.getString(R.string.fractions) + " 24", ++lessonNumber, R.drawable.ic_fractions24, R.drawable.ic_fractions24_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.INT_TIMES_FRACTION, 50,
                new FractionQuestionAttributes(3, 8, 3)); //3-8, 3
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_TIMES_INT, 50,
                new FractionQuestionAttributes(3, 8, 3)); //3-8, 3
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL22##################
        level = 21;
        // Fractions 25, id 50, holds twelve prompted products of two fractions. The blank line
        // after the constructor has no effect.
        lesson = new LessonData(context.getString(R.string.fractions) + " 25", ++lessonNumber, R.drawable.ic_fractions25, R.drawable.ic_fractions25_gray,
                10);

        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_1_2x1_2, Utils.getInstance().toFraction(1, 2) + " × "
                + Utils.getInstance().toFraction(1, 2) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1, 4), Utils.getInstance().toFraction(1, 2),
                        Utils.getInstance().toFraction(3, 4), Utils.getInstance().toFraction(1, 3))) ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_1_2x1_3, Utils.getInstance().toFraction(1, 2) + " × "
                + Utils.getInstance().toFraction(1, 3) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1, 4), Utils.getInstance().toFraction(1, 6),
                        Utils.getInstance().toFraction(2, 3), Utils.getInstance().toFraction(1, 2))) ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_1_2x1_4, Utils.getInstance().toFraction(1, 2) + " × "
                + Utils.getInstance().toFraction(1, 4) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(3, 4), Utils.getInstance().toFraction(1, 6),
                         Utils.getInstance().toFraction(2, 8), Utils.getInstance().toFraction(1, 8))) ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_1_2x3_4, Utils.getInstance().toFraction(1, 2) + " × "
                + Utils.getInstance().toFraction(3, 4) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1, 3), Utils.getInstance().toFraction(2, 4),
                        Utils.getInstance().toFraction(3, 8), Utils.getInstance().toFraction(1, 8))) ,2));
        // 1/2 × 5/6 = 5/12, and index 2 selects toFraction(5, 12).
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_1_2x5_6, Utils.getInstance().toFraction(1, 2) + " × "
                + Utils.getInstance().toFraction(5, 6) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(4, 12), Utils.getInstance().toFraction(2, 6),
                        Utils.getInstance().toFraction(5, 12), Utils.getInstance().toFraction(2, 5))) ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_1_3x1_2, Utils.getInstance().toFraction(1, 3) + " × "
                + Utils.getInstance().toFraction(1, 2) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1, 3), Utils.getInstance().toFraction(2, 6),
                        Utils.getInstance().toFraction(2, 3), Utils.getInstance().toFraction(1, 6))) ,3));
        // 1/3 × 1/4 = 1/12, the option at index 0.
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_1_3x1_4, Utils.getInstance().toFraction(1, 3) + " × "
                + Utils.getInstance().toFraction(1, 4) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1, 12), Utils.getInstance().toFraction(1, 8),
                        Utils.getInstance().toFraction(3, 4), Utils.getInstance().toFraction(3, 12))) ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_1_4x1_2, Utils.getInstance().toFraction(1, 4) + " × "
                + Utils.getInstance().toFraction(1, 2) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1, 6), Utils.getInstance().toFraction(1, 8),
                        Utils.getInstance().toFraction(2, 4), Utils.getInstance().toFraction(3, 8))) ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_1_4x1_3, Utils.getInstance().toFraction(1, 4) + " × "
                + Utils.getInstance().toFraction(1, 3) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(3, 4), Utils.getInstance().toFraction(1, 7),
                        Utils.getInstance().toFraction(1, 12), Utils.getInstance().toFraction(7, 12))) ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_1_6x1_2, Utils.getInstance().toFraction(1, 6) + " × "
                + Utils.getInstance().toFraction(1, 2) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(2, 6), Utils.getInstance().toFraction(1, 12),
                        Utils.getInstance().toFraction(1, 8), Utils.getInstance().toFraction(4, 6))) ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_3_4x1_2, Utils.getInstance().toFraction(3, 4) + " × "
                + Utils.getInstance().toFraction(1, 2) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(3, 8), Utils.getInstance().toFraction(3, 6),
                        Utils.getInstance().toFraction(1, 8), Utils.getInstance().toFraction(1, 6))) ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_fractions_div_5_6x1_2, Utils.getInstance().toFraction(5, 6) + " × "
                + Utils.getInstance().toFraction(1, 2) + " = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1, 5), Utils.getInstance().toFraction(2, 5),
                        Utils.getInstance().toFraction(1, 6), Utils.getInstance().toFraction(5, 12))) ,3));

        lesson.setShufflePreparedQuestions(true);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 30, null);
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL23##################
        level = 22;
        // Fractions 26, id 51, is generated by FRACTION_TIMES_FRACTION.
        lesson = new LessonData(context.getString(R.string.fractions) + " 26", ++lessonNumber, R.drawable.ic_fractions26, R.drawable.ic_fractions26_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_TIMES_FRACTION, 50,
                new FractionQuestionAttributes(2, 10, 3)); //2-10, 3
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL24##################
        level = 23;
        // Fractions 27, id 52, is generated by FRACTION_DIV_INT.
        lesson = new LessonData(context.getString(R.string.fractions) + " 27", ++lessonNumber, R.drawable.ic_fractions27, R.drawable.ic_fractions27_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_DIV_INT, 50,
                new FractionQuestionAttributes(2, 10, 3)); //2-10, 3
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);

        //----------- ##############LEVEL25##################
        level = 24;
        // Fractions 28, id 53, is the last lesson of course index 2, which ends with 25 levels.
        lesson = new LessonData(context.getString(R.string.fractions) + " 28", ++lessonNumber, R.drawable.ic_fractions28, R.drawable.ic_fractions28_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.INT_DIV_UNIT_FRACTION, 50,
                new FractionQuestionAttributes(2, 10, 3)); //2-10, 3
        courseLevelLessonData.get(2).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(2).get(level).add(lesson);



        //----------------------------------------------
        //   courseLevelLessonData.get(course).get(level_no)
        //                       ########### ############
        //----------- ####### COURSE 4:DECIMAL AND FRACTION ###############
        //----------- ##############LEVEL1##################
        level = 0;
        // A new base for course index 3. "decimals N" gets id 400 + N, which gives 401 through
        // 438. That range is well clear of ids 1 to 53 above and of the 1000-based ids.
        lessonNumber = 400;
        lesson = new LessonData(context.getString(R.string.decimals) + " 1", ++lessonNumber, R.drawable.ic_decimals_01, R.drawable.ic_decimals_01_gray,
                10);
        // Decimals 1, id 401, holds 15 image questions whose options are plain number strings.
        // Index 0 here selects "4".
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals974, new ArrayList<String>(Arrays.asList("4", "7", "40", "1")), 0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals933, new ArrayList<String>(Arrays.asList("300", "900", "9", "100")), 1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals860, new ArrayList<String>(Arrays.asList("100", "6", "8", "800")), 3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals758, new ArrayList<String>(Arrays.asList("5", "100", "8", "1")), 2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals722, new ArrayList<String>(Arrays.asList("20", "7", "100", "1")), 0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals615, new ArrayList<String>(Arrays.asList("0", "100", "50", "10")), 3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals592, new ArrayList<String>(Arrays.asList("1", "2", "10", "200")), 1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals524, new ArrayList<String>(Arrays.asList("100", "5", "500", "1")), 2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals498, new ArrayList<String>(Arrays.asList("90", "10", "900", "9")), 0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals439, new ArrayList<String>(Arrays.asList("4", "10", "9", "900")), 2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals381, new ArrayList<String>(Arrays.asList("3", "100", "10", "300")), 3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals340, new ArrayList<String>(Arrays.asList("4", "40", "0", "10")), 1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals223, new ArrayList<String>(Arrays.asList("3", "2", "0", "30")), 0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals208, new ArrayList<String>(Arrays.asList("20", "0", "80", "10")), 1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals172, new ArrayList<String>(Arrays.asList("10", "0", "100", "1")), 2));
        lesson.setShufflePreparedQuestions(true);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 30, null);
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL2##################
        level = 1;
        // Decimals 2, id 402, holds 12 questions. Some option lists mix toFraction strings with
        // plain numbers, while others are plain only.
        lesson = new LessonData(context.getString(R.string.decimals) + " 2", ++lessonNumber, R.drawable.ic_decimals_02, R.drawable.ic_decimals_02_gray,
                10);
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals93_6, new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(6,10), "60",
                Utils.getInstance().toFraction(1,6), Utils.getInstance().toFraction(1,10))),0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals85_6, new ArrayList<String>(Arrays.asList("1", "6", "0", "10")),1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals85_3, new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1,3), "30",
                Utils.getInstance().toFraction(3,85), Utils.getInstance().toFraction(3,10))),3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals81_8, new ArrayList<String>(Arrays.asList("8", "10", "1", "0")),2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals67_1, new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1,7), "10", "0",
                Utils.getInstance().toFraction(1,10))),3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals64_8, new ArrayList<String>(Arrays.asList("1", "8", "10", "0")),1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals49_3, new ArrayList<String>(Arrays.asList("3", "10", "0", "9")),0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals29_4, new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1,4), "1", "40",
                Utils.getInstance().toFraction(4,10))),3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals20_7, new ArrayList<String>(Arrays.asList("1", "7", "0", "10")),1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals20_1, new ArrayList<String>(Arrays.asList("0", "2", "20", "1")),0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals15_2, new ArrayList<String>(Arrays.asList("20", Utils.getInstance().toFraction(2,10),
                Utils.getInstance().toFraction(1,2), "10")),1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals13_1, new ArrayList<String>(Arrays.asList("20", "3", "1", "0")),2));
        lesson.setShufflePreparedQuestions(true);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 30, null);
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL3##################
        level = 2;
        lesson = new LessonData(context.getString(R.string.decimals) + " 3", ++lessonNumber, R.drawable.ic_decimals_03, R.drawable.ic_decimals_03_gray,
                10);
        // Decimals 3, id 403, uses the four-argument DecimalQuestionAttributes.
        // FRACTION_TO_DECIMAL appears again at decimals 11 with different arguments.
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_TO_DECIMAL, 50,
                new DecimalQuestionAttributes(0, 9, 1,4)); //0-9, 1 decimal place, denominator of 4
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL4##################
        level = 3;
        // Decimals 4, id 404, trailing int 6, holds nine questions whose options are decimal
        // strings. The blank line before the first entry has no effect.
        lesson = new LessonData(context.getString(R.string.decimals) + " 4", ++lessonNumber, R.drawable.ic_decimals_04, R.drawable.ic_decimals_04_gray,
                6);

        // Here index 0 selects "0.1". Later entries keep a wrong whole-number option, such as "2"
        // or "8", next to the decimals.
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_decimal_1_01, new ArrayList<String>(Arrays.asList("0.1", "0.3", "0.2", "1")),0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_decimal_1_02, new ArrayList<String>(Arrays.asList("2", "0.1", "0.2", "0.4")),2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_decimal_1_03, new ArrayList<String>(Arrays.asList("0.2", "0.1", "0.4", "0.3")),3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_decimal_1_04, new ArrayList<String>(Arrays.asList("0.5", "0.4", "0.1", "0.3")),1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_decimal_1_05, new ArrayList<String>(Arrays.asList("0.5", "0.7", "0.4", "0.6")),0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_decimal_1_06, new ArrayList<String>(Arrays.asList("0.7", "0.4", "0.8", "0.6")),3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_decimal_1_07, new ArrayList<String>(Arrays.asList("0.9", "0.7", "0.5", "0.2")),1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_decimal_1_08, new ArrayList<String>(Arrays.asList("8", "0.9", "0.8", "0.7")),2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.line_decimal_1_09, new ArrayList<String>(Arrays.asList("0.9", "0.7", "0.5", "0.8")),0));
        lesson.setShufflePreparedQuestions(true);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 30, null);
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL5##################
        level = 4;
        // Level 4 pairs decimals 5, id 405, with decimals 6, id 406, split into
        // DECIMAL_ADD_UNDER_ONE and DECIMAL_SUB_UNDER_ONE with the same arguments.
        lesson = new LessonData(context.getString(R.string.decimals) + " 5", ++lessonNumber, R.drawable.ic_decimals_05, R.drawable.ic_decimals_05_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_ADD_UNDER_ONE, 50,
                new DecimalQuestionAttributes(0, 9, 1,4)); //0-9, 1 dec place, max 4
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);
        lesson = new LessonData(context.getString(R.string.decimals) + " 6", ++lessonNumber, R.drawable.ic_decimals_06, R.drawable.ic_decimals_06_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_SUB_UNDER_ONE, 50,
                new DecimalQuestionAttributes(0, 9, 1,4)); //0-9, 1 dec place, max 4
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL6##################
        level = 5;
        // Decimals 7, id 407, is generated by DECIMAL_COMPLETE_TO_ONE. The same type returns at
        // decimals 12 with a different third argument.
        lesson = new LessonData(context.getString(R.string.decimals) + " 7", ++lessonNumber, R.drawable.ic_decimals_07, R.drawable.ic_decimals_07_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_COMPLETE_TO_ONE, 50,
                new DecimalQuestionAttributes(0, 9, 1,5)); //0-9, 1 dec place, max 5
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL7##################
        level = 6;
        // Level 6 pairs decimals 8, id 408, and decimals 9, id 409, as DECIMAL_ADD and DECIMAL_SUB
        // with equal arguments.
        lesson = new LessonData(context.getString(R.string.decimals) + " 8", ++lessonNumber, R.drawable.ic_decimals_08, R.drawable.ic_decimals_08_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_ADD, 50,
                new DecimalQuestionAttributes(0, 2, 1,3)); //0-2, 1 dec place, max 3
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);
        lesson = new LessonData(context.getString(R.string.decimals) + " 9", ++lessonNumber, R.drawable.ic_decimals_09, R.drawable.ic_decimals_09_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_SUB, 50,
                new DecimalQuestionAttributes(0, 2, 1,3)); //0-2, 1 dec place, max 3
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL8##################
        level = 7;
        // Decimals 10, id 410, trailing int 8, holds 11 questions whose options mix toFraction
        // over 10 or 100 with whole numbers.
        lesson = new LessonData(context.getString(R.string.decimals) + " 10", ++lessonNumber, R.drawable.ic_decimals_10, R.drawable.ic_decimals_10_gray,
                8);
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals1_24, new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(2,10), "20",
                Utils.getInstance().toFraction(2,100), Utils.getInstance().toFraction(1,20))),0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals2_25, new ArrayList<String>(Arrays.asList("500", Utils.getInstance().toFraction(5,100),
                Utils.getInstance().toFraction(1,5), Utils.getInstance().toFraction(5,10))),1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals3_95, new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1,9), "90",
                Utils.getInstance().toFraction(9,100), Utils.getInstance().toFraction(9,10))),3));
        // Index 2 selects the bare "0" here, not a fraction. Every option list still holds exactly
        // four entries.
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals4_01, new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1,10), "10", "0",
                Utils.getInstance().toFraction(1,100))),2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals4_39, new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(9,100), "9",
                Utils.getInstance().toFraction(9,10), "900")),0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals5_92, new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1,200), "200", "20",
                Utils.getInstance().toFraction(2,100))),3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals6_88, new ArrayList<String>(Arrays.asList("8", Utils.getInstance().toFraction(8,10), "80",
                Utils.getInstance().toFraction(8,100))),1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals7_88, new ArrayList<String>(Arrays.asList("800", Utils.getInstance().toFraction(8,10),
                Utils.getInstance().toFraction(8,100), "8")),2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals8_27, new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(7,100),
                Utils.getInstance().toFraction(1,7), "7", "700")),0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals8_64, new ArrayList<String>(Arrays.asList("40", Utils.getInstance().toFraction(4,10),
                Utils.getInstance().toFraction(4,100), Utils.getInstance().toFraction(1,4))),2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.decimals9_43, new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1,3), "30",
                Utils.getInstance().toFraction(3,10), Utils.getInstance().toFraction(3,100))),3));
        lesson.setShufflePreparedQuestions(true);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 30, null);
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL9##################
        level = 8;
        // Decimals 11, id 411, reuses FRACTION_TO_DECIMAL from decimals 3, and only the third and
        // fourth arguments differ.
        lesson = new LessonData(context.getString(R.string.decimals) + " 11", ++lessonNumber, R.drawable.ic_decimals_11, R.drawable.ic_decimals_11_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.FRACTION_TO_DECIMAL, 50,
                new DecimalQuestionAttributes(0, 9, 2,5)); //0-9, 2 decimal places, denominator of 5
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL10##################
        level = 9;
        // Decimals 12, id 412, repeats DECIMAL_COMPLETE_TO_ONE with 2 where decimals 7 has 1 in
        // the third slot.
        lesson = new LessonData(context.getString(R.string.decimals) + " 12", ++lessonNumber, R.drawable.ic_decimals_12, R.drawable.ic_decimals_12_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_COMPLETE_TO_ONE, 50,
                new DecimalQuestionAttributes(0, 9, 2,5)); //0-9, 2 dec place, max 5
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL11##################
        level = 10;
        lesson = new LessonData(context.getString(R.string.decimals) + " 13", ++lessonNumber, R.drawable.ic_decimals_13, R.drawable.ic_decimals_13_gray,
                10);
        // Decimals 13, id 413, is the first lesson to use the seven-argument
        // DecimalQuestionAttributes.
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_FRACTION_ADD, 50,
                new DecimalQuestionAttributes(0, 9, 1,0,9,2,3)); //0-9, 1 dec place, max 0-9, 2 dec, max 3
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL12##################
        level = 11;
        // Level 11 pairs decimals 14, id 414, with decimals 15, id 415, which pass identical
        // seven-argument attributes to the ADD and SUB types.
        lesson = new LessonData(context.getString(R.string.decimals) + " 14", ++lessonNumber, R.drawable.ic_decimals_14, R.drawable.ic_decimals_14_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_PLACES_ADD, 50,
                new DecimalQuestionAttributes(0, 9, 1,0,9,2,4)); //0-9, 1 dec place, max 0-9, 2 dec, max 4
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);
        lesson = new LessonData(context.getString(R.string.decimals) + " 15", ++lessonNumber, R.drawable.ic_decimals_15, R.drawable.ic_decimals_15_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_PLACES_SUB, 50,
                new DecimalQuestionAttributes(0, 9, 1,0,9,2,4)); //0-9, 1 dec place, max 0-9, 2 dec, max 4
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL13##################
        level = 12;
        // Level 12 pairs decimals 16, id 416, and decimals 17, id 417. They reuse the UNDER_ONE
        // types of decimals 5 and 6 with 2 in place of 1 as the third argument.
        lesson = new LessonData(context.getString(R.string.decimals) + " 16", ++lessonNumber, R.drawable.ic_decimals_16, R.drawable.ic_decimals_16_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_ADD_UNDER_ONE, 50,
                new DecimalQuestionAttributes(0, 9, 2,4)); //0-9, 2 dec place, max 4
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);
        lesson = new LessonData(context.getString(R.string.decimals) + " 17", ++lessonNumber, R.drawable.ic_decimals_17, R.drawable.ic_decimals_17_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_SUB_UNDER_ONE, 50,
                new DecimalQuestionAttributes(0, 9, 2,4)); //0-9, 2 dec place, max 4
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL14##################
        level = 13;
        // Decimals 18, id 418, repeats DECIMAL_FRACTION_ADD with a larger sixth and seventh
        // argument than decimals 13.
        lesson = new LessonData(context.getString(R.string.decimals) + " 18", ++lessonNumber, R.drawable.ic_decimals_18, R.drawable.ic_decimals_18_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_FRACTION_ADD, 50,
                new DecimalQuestionAttributes(0, 9, 1,0,9,3,4)); //0-9, 1 dec place, max 0-9, 3 dec, max 4
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL15##################
        level = 14;
        // Level 14 pairs decimals 19, id 419, and decimals 20, id 420. Compared with level 11,
        // only the last two arguments change.
        lesson = new LessonData(context.getString(R.string.decimals) + " 19", ++lessonNumber, R.drawable.ic_decimals_19, R.drawable.ic_decimals_19_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_PLACES_ADD, 50,
                new DecimalQuestionAttributes(0, 9, 1,0,9,3,6)); //0-9, 1 dec place, max 0-9, 3 dec, max 6
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);
        lesson = new LessonData(context.getString(R.string.decimals) + " 20", ++lessonNumber, R.drawable.ic_decimals_20, R.drawable.ic_decimals_20_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_PLACES_SUB, 50,
                new DecimalQuestionAttributes(0, 9, 1,0,9,3,6)); //0-9, 1 dec place, max 0-9, 3 dec, max 6
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL16##################
        level = 15;
        // Level 15 pairs decimals 21, id 421, and decimals 22, id 422. The shift-multiply and
        // shift-divide lessons pass different four-argument attributes.
        lesson = new LessonData(context.getString(R.string.decimals) + " 21", ++lessonNumber, R.drawable.ic_decimals_21, R.drawable.ic_decimals_21_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_SHIFT_MUL, 50,
                new DecimalQuestionAttributes(0, 9, 2,6)); //0-9, 2 dec place, max 6
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);
        lesson = new LessonData(context.getString(R.string.decimals) + " 22", ++lessonNumber, R.drawable.ic_decimals_22, R.drawable.ic_decimals_22_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_SHIFT_DIV, 50,
                new DecimalQuestionAttributes(0, 19, 1,5)); //0-19, 1 dec place, max 5  -->allow bigger value for nominator
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL17##################
        level = 16;
        // Decimals 23, id 423, is generated by DECIMAL_MUL_UNIT.
        lesson = new LessonData(context.getString(R.string.decimals) + " 23", ++lessonNumber, R.drawable.ic_decimals_23, R.drawable.ic_decimals_23_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_MUL_UNIT, 50,
                new DecimalQuestionAttributes(0, 19, 1,5)); //0-19, 1 dec place, max 5
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL18##################
        level = 17;
        // Decimals 24, id 424, is generated by DECIMAL_DIV_UNIT.
        lesson = new LessonData(context.getString(R.string.decimals) + " 24", ++lessonNumber, R.drawable.ic_decimals_24, R.drawable.ic_decimals_24_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_DIV_UNIT, 50,
                new DecimalQuestionAttributes(0, 9, 2,6)); //0-9, 2 dec place, max 6
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL19##################
        level = 18;
        // Decimals 25 and 26, ids 425 and 426, sit on consecutive levels with the same
        // DECIMAL_INT_MUL type, and each passes its own four arguments.
        lesson = new LessonData(context.getString(R.string.decimals) + " 25", ++lessonNumber, R.drawable.ic_decimals_25, R.drawable.ic_decimals_25_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_INT_MUL, 50,
                new DecimalQuestionAttributes(2, 9, 1,4)); //2-9, 1 dec place, max 4
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL20##################
        level = 19;
        lesson = new LessonData(context.getString(R.string.decimals) + " 26", ++lessonNumber, R.drawable.ic_decimals_26, R.drawable.ic_decimals_26_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_INT_MUL, 50,
                new DecimalQuestionAttributes(2, 4, 2,5)); //2-4, 2 dec place, max 5
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL21##################
        level = 20;
        // Decimals 27, id 427, is the only DECIMAL_MUL lesson. It uses the seven-argument form.
        lesson = new LessonData(context.getString(R.string.decimals) + " 27", ++lessonNumber, R.drawable.ic_decimals_27, R.drawable.ic_decimals_27_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_MUL, 50,
                new DecimalQuestionAttributes(0, 0, 1, 0,0, 1,5)); //0-0, 1 dec place, max 0-0, 1 dec, max 5
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL22##################
        level = 21;
        // Levels 21 to 27 are seven consecutive DECIMAL_DIV lessons, decimals 28 to 34 with ids
        // 428 to 434, and each uses the seven-argument attributes. Only the argument values tell
        // these levels apart.
        lesson = new LessonData(context.getString(R.string.decimals) + " 28", ++lessonNumber, R.drawable.ic_decimals_28, R.drawable.ic_decimals_28_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_DIV, 50,
                new DecimalQuestionAttributes(2, 5, 0,0,0, 1,5)); //2-5, 0 dec place, max 0-0, denominator 1 dec, max 5
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL23##################
        level = 22;
        lesson = new LessonData(context.getString(R.string.decimals) + " 29", ++lessonNumber, R.drawable.ic_decimals_29, R.drawable.ic_decimals_29_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_DIV, 50,
                new DecimalQuestionAttributes(2, 9, 0,0,0, 1,5)); //2-9, 0 dec place, max 0-0, 1 dec, max 5
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL24##################
        level = 23;
        lesson = new LessonData(context.getString(R.string.decimals) + " 30", ++lessonNumber, R.drawable.ic_decimals_30, R.drawable.ic_decimals_30_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_DIV, 50,
                new DecimalQuestionAttributes(2, 9, 0,1,1, 1,5)); //2-9, 0 dec place, max 1-1, 1 dec, max 5
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL25##################
        level = 24;
        lesson = new LessonData(context.getString(R.string.decimals) + " 31", ++lessonNumber, R.drawable.ic_decimals_31, R.drawable.ic_decimals_31_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_DIV, 50,
                new DecimalQuestionAttributes(0, 0, 1,2,5,0, 5)); //0-0, 1 dec place, max 2-5, 0 dec,  max 5
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL26##################
        level = 25;
        lesson = new LessonData(context.getString(R.string.decimals) + " 32", ++lessonNumber, R.drawable.ic_decimals_32, R.drawable.ic_decimals_32_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_DIV, 50,
                new DecimalQuestionAttributes(0, 0, 1,4,9,0, 5)); //0-0, 1 dec place, max 4-9, 0 dec,  max 5
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL27##################
        level = 26;
        lesson = new LessonData(context.getString(R.string.decimals) + " 33", ++lessonNumber, R.drawable.ic_decimals_33, R.drawable.ic_decimals_33_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_DIV, 50,
                new DecimalQuestionAttributes(0, 0, 1,0,0,1, 5)); //0-0, 1 dec place, max 0-0, 1 dec,  max 5
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL28##################
        level = 27;
        lesson = new LessonData(context.getString(R.string.decimals) + " 34", ++lessonNumber, R.drawable.ic_decimals_34, R.drawable.ic_decimals_34_gray,
                10);
        // Decimals 34, id 434, is the last DECIMAL_DIV level. It has 1 in each of the first six
        // slots.
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_DIV, 50,
                new DecimalQuestionAttributes(1, 1, 1,1,1,1, 5)); //1-1, 1 dec place, max 1-1, 1 dec,  max 5
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL29##################
        level = 28;
        // Decimals 35 and 37, ids 435 and 437, use DECIMAL_CONVERT_FRACTION. Decimals 36 and 38,
        // ids 436 and 438, use DECIMAL_CONVERT, and the two types alternate from level 28 to level
        // 31.
        lesson = new LessonData(context.getString(R.string.decimals) + " 35", ++lessonNumber, R.drawable.ic_decimals_35, R.drawable.ic_decimals_35_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_CONVERT_FRACTION, 50,
                new DecimalQuestionAttributes(1, 1, 2,3 )); //1-1, 2 dec place, denominator of 3
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL30##################
        level = 29;
        lesson = new LessonData(context.getString(R.string.decimals) + " 36", ++lessonNumber, R.drawable.ic_decimals_36, R.drawable.ic_decimals_36_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_CONVERT, 50,
                new DecimalQuestionAttributes(1, 1, 2,5)); //1-1, 2 dec place, max 5
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL31##################
        level = 30;
        lesson = new LessonData(context.getString(R.string.decimals) + " 37", ++lessonNumber, R.drawable.ic_decimals_37, R.drawable.ic_decimals_37_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_CONVERT_FRACTION, 50,
                new DecimalQuestionAttributes(0, 0, 3,3 )); //0-0, 3 dec place, denominator of 3
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);

        //----------- ##############LEVEL32##################
        level = 31;
        // Decimals 38, id 438, is the last lesson of course index 3, which ends with 32 levels.
        // lessonNumber is not used after this point.
        lesson = new LessonData(context.getString(R.string.decimals) + " 38", ++lessonNumber, R.drawable.ic_decimals_38, R.drawable.ic_decimals_38_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.DECIMAL_CONVERT, 50,
                new DecimalQuestionAttributes(0, 0, 3,5)); //0-0, 3 dec place, max 5
        courseLevelLessonData.get(3).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(3).get(level).add(lesson);


        //----------------------------------------------
        //   courseLevelLessonData.get(course).get(level_no)
        //                       ########### ############
        //----------- ####### COURSE 5:PERCENTAGES ###############
        //----------- ##############LEVEL1##################
        level = 0;
        // Ids in this course are literals. They cover 1101 to 1103, 1105 to 1111 and 1113 to 1124,
        // with 1104 and 1112 unassigned here, and they do not follow title order: percentages 4 is
        // 1122 and percentages 14 is 1123. A new lesson needs a literal that no other lesson here
        // already uses. This first lesson holds 16 prompted questions.
        lesson = new LessonData(context.getString(R.string.percentages) + " 1", 1101, R.drawable.ic_percentages_01, R.drawable.ic_percentages_01_gray,
                8);
        // "1% = ?" is answered by toFraction(1, 100) at index 0. The prompts in this lesson are
        // plain literals and do not go through toFraction.
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_001, "1% = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1,100), Utils.getInstance().toFraction(1,10), "1", Utils.getInstance().toFraction(1,1000))),0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_005, "5% = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1,100), Utils.getInstance().toFraction(5,100), "5", Utils.getInstance().toFraction(1,5))),1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_010, "10% = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1,100), Utils.getInstance().toFraction(1,1000),
                        Utils.getInstance().toFraction(10,1000), Utils.getInstance().toFraction(10,100))),3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_016, "16% = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1,16), Utils.getInstance().toFraction(6,10),
                        Utils.getInstance().toFraction(16,100), Utils.getInstance().toFraction(16,1000))),2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_030, "30% = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1,30), Utils.getInstance().toFraction(3,100),
                        Utils.getInstance().toFraction(30,100), Utils.getInstance().toFraction(1,3))),2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_036, "36% = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(3,100), Utils.getInstance().toFraction(1,36),
                        Utils.getInstance().toFraction(3,6), Utils.getInstance().toFraction(36,100))),3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_050, "50% = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(50,100), Utils.getInstance().toFraction(1,5),
                        Utils.getInstance().toFraction(1,50), Utils.getInstance().toFraction(5,100))),0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_025, "25% = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1,25), Utils.getInstance().toFraction(25,100),
                        Utils.getInstance().toFraction(25,1000), Utils.getInstance().toFraction(2,5))),1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_064, "64% = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(4,6), Utils.getInstance().toFraction(1,64),
                        Utils.getInstance().toFraction(36,100), Utils.getInstance().toFraction(64,100))),3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_070, "70% = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(70,100), Utils.getInstance().toFraction(7,100),
                        Utils.getInstance().toFraction(1,7), Utils.getInstance().toFraction(1,70))),0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_080, "80% = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1,80), Utils.getInstance().toFraction(80,100),
                        Utils.getInstance().toFraction(20,100), Utils.getInstance().toFraction(1,8))),1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_091, "91% = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1,9), Utils.getInstance().toFraction(1,10),
                        Utils.getInstance().toFraction(91,100), Utils.getInstance().toFraction(1,91))),2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_095, "95% = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(5,9), Utils.getInstance().toFraction(1,95),
                        Utils.getInstance().toFraction(95,100), Utils.getInstance().toFraction(5,100))),2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_097, "97% = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1,97), Utils.getInstance().toFraction(3,100),
                        Utils.getInstance().toFraction(7,9), Utils.getInstance().toFraction(97,100))),3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_099, "99% = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(99,100), Utils.getInstance().toFraction(1,100),
                        Utils.getInstance().toFraction(1,99), Utils.getInstance().toFraction(99,1000))),0));
        // Last of the 16. Index 1 selects toFraction(100, 100), which is kept unreduced, in the
        // same way as the other hundredths options.
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_100, "100% = ?",
                new ArrayList<String>(Arrays.asList(Utils.getInstance().toFraction(1,100), Utils.getInstance().toFraction(100,100),
                        Utils.getInstance().toFraction(10,100), Utils.getInstance().toFraction(100,1000))),1));
        lesson.setShufflePreparedQuestions(true);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 30, null);
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL2##################
        level = 1;
        // Level 1 pairs percentages 2, id 1102, with percentages 3, id 1103. Both have trailing
        // int 6 and split PERCENTAGES_FRACTION from PERCENTAGES_TO_FRACTION.
        lesson = new LessonData(context.getString(R.string.percentages) + " 2", 1102, R.drawable.ic_percentages_02, R.drawable.ic_percentages_02_gray,
                6);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENTAGES_FRACTION, 50,
                new DecimalQuestionAttributes(1, 100, 2,3)); //1-100 percent, 2 dec place, max 3
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);
        lesson = new LessonData(context.getString(R.string.percentages) + " 3", 1103, R.drawable.ic_percentages_03, R.drawable.ic_percentages_03_gray,
                6);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENTAGES_TO_FRACTION, 50,
                new DecimalQuestionAttributes(1, 100, 2,4)); //1-100 percent, 2 dec place, max 4
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL3##################
        level = 2;
        // Percentages 4, id 1122, is generated by PERCENT_OF with seven-argument attributes. The
        // same type returns at levels 3, 15 and 16.
        lesson = new LessonData(context.getString(R.string.percentages) + " 4", 1122, R.drawable.ic_percentages_04, R.drawable.ic_percentages_04_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENT_OF, 50,
                new DecimalQuestionAttributes(1, 1, 1,1,10, 2,2)); //1 dec place, max 1, 1-10 percent, 2 dec, max 2
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL4##################
        level = 3;
        // Percentages 5, id 1105, is PERCENT_OF again, and only the second and third arguments
        // change from level 2.
        lesson = new LessonData(context.getString(R.string.percentages) + " 5", 1105, R.drawable.ic_percentages_05, R.drawable.ic_percentages_05_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENT_OF, 50,
                new DecimalQuestionAttributes(1, 2, 2,1,10, 2,2)); //2 dec place, max 1-2, 1-10 percent, 2 dec, max 2
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL5##################
        level = 4;
        // Percentages 6, id 1106, attaches both fraction-conversion types to one lesson with
        // identical arguments, unlike level 1, where they were split.
        lesson = new LessonData(context.getString(R.string.percentages) + " 6", 1106, R.drawable.ic_percentages_06, R.drawable.ic_percentages_06_gray,
                6);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENTAGES_FRACTION, 50,
                new DecimalQuestionAttributes(100, 300, 2,3)); //100-300% , 2 dec place, max 3
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENTAGES_TO_FRACTION, 50,
                new DecimalQuestionAttributes(100, 300, 2,3)); //100-300% , 2 dec place, max 3
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL6##################
        level = 5;
        // Percentages 7, id 1107, and percentages 8, id 1108, take the TO_FRACTION and FRACTION
        // types on separate levels, each with its own last argument.
        lesson = new LessonData(context.getString(R.string.percentages) + " 7", 1107, R.drawable.ic_percentages_07, R.drawable.ic_percentages_07_gray,
                6);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENTAGES_TO_FRACTION, 50,
                new DecimalQuestionAttributes(1, 999, 3,3)); //1-999% , 3 dec place, max 3
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL7##################
        level = 6;
        lesson = new LessonData(context.getString(R.string.percentages) + " 8", 1108, R.drawable.ic_percentages_08, R.drawable.ic_percentages_08_gray,
                6);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENTAGES_FRACTION, 50,
                new DecimalQuestionAttributes(1, 999, 3,4)); //1-999% , 3 dec place, max 4
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL8##################
        level = 7;
        // Percentages 9, id 1109, holds 13 questions. It reuses the images of percentages 1 except
        // 091, 097 and 099, with decimal strings as options instead of fractions.
        lesson = new LessonData(context.getString(R.string.percentages) + " 9", 1109, R.drawable.ic_percentages_09, R.drawable.ic_percentages_09_gray,
                8);
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_001, "1% = ?",
                new ArrayList<String>(Arrays.asList("0.01", "0.1", "1", "0.001"))
                ,0));
        // "5% = ?" is answered by "0.05" at index 1. This is the same index that percentages 1
        // uses for toFraction(5, 100) on this image.
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_005, "5% = ?",
                new ArrayList<String>(Arrays.asList("0.5", "0.05", "5", "0.005"))
                ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_010, "10% = ?",
                new ArrayList<String>(Arrays.asList("0.01", "0.001", "1", "0.1"))
                ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_016, "16% = ?",
                new ArrayList<String>(Arrays.asList("1.6", "0.016", "0.16", "16"))
                ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_030, "30% = ?",
                new ArrayList<String>(Arrays.asList("0.03", "3", "0.3", "0.003"))
                ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_036, "36% = ?",
                new ArrayList<String>(Arrays.asList("0.036", "3.06", "3.6", "0.36"))
                ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_050, "50% = ?",
                new ArrayList<String>(Arrays.asList("0.5", "0.2", "0.05", "5"))
                ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_025, "25% = ?",
                new ArrayList<String>(Arrays.asList("0.4", "0.25", "0.025", "2.5"))
                ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_064, "64% = ?",
                new ArrayList<String>(Arrays.asList("0.46", "6.4", "0.064", "0.64"))
                ,3));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_070, "70% = ?",
                new ArrayList<String>(Arrays.asList("0.7", "7", "0.17", "0.07"))
                ,0));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_080, "80% = ?",
                new ArrayList<String>(Arrays.asList("0.08", "0.8", "0.125", "8"))
                ,1));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_095, "95% = ?",
                new ArrayList<String>(Arrays.asList("9.5", "0.59", "0.95", "0.095"))
                ,2));
        lesson.addPreparedQuestion(new MultipleChoiceQuestion(R.drawable.percentages_100, "100% = ?",
                new ArrayList<String>(Arrays.asList("0.01", "1", "0.1", "10"))
                ,1));
        lesson.setShufflePreparedQuestions(true);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PREPARED, 30, null);
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL9##################
        level = 8;
        // Level 8 pairs percentages 10, id 1110, with percentages 11, id 1111, as the decimal
        // counterparts of the fraction-conversion types.
        lesson = new LessonData(context.getString(R.string.percentages) + " 10", 1110, R.drawable.ic_percentages_10, R.drawable.ic_percentages_10_gray,
                6);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENTAGES_DECIMAL, 50,
                new DecimalQuestionAttributes(1, 99, 2,3)); //1-99, 2 dec places, max 3
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);
        lesson = new LessonData(context.getString(R.string.percentages) + " 11", 1111, R.drawable.ic_percentages_11, R.drawable.ic_percentages_11_gray,
                6);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENTAGES_TO_DECIMAL, 50,
                new DecimalQuestionAttributes(1, 99, 2,4)); //1-99, 2 dec places, max 4
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL10##################
        level = 9;
        // Percentages 12, id 1113, combines the two decimal-conversion types in one lesson, and
        // each type gets its own attributes object.
        lesson = new LessonData(context.getString(R.string.percentages) + " 12", 1113, R.drawable.ic_percentages_12, R.drawable.ic_percentages_12_gray,
                6);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENTAGES_DECIMAL, 50,
                new DecimalQuestionAttributes(100, 300, 2,3)); //100-300 percent, 2 dec places, max 3
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENTAGES_TO_DECIMAL, 50,
                new DecimalQuestionAttributes(100, 300, 2,4)); //100-300 percent, 2 dec places, max 4
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL11##################
        level = 10;
        // Percentages 13, id 1114, combines the same two types, this time with identical attribute
        // arguments.
        lesson = new LessonData(context.getString(R.string.percentages) + " 13", 1114, R.drawable.ic_percentages_13, R.drawable.ic_percentages_13_gray,
                6);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENTAGES_DECIMAL, 50,
                new DecimalQuestionAttributes(1, 999, 3,5)); //1-999 percent, 3 dec places, max 5
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENTAGES_TO_DECIMAL, 50,
                new DecimalQuestionAttributes(1, 999, 3,5)); //1-999 percent, 3 dec places, max 5
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL12##################
        level = 11;
        // Levels 11 to 14 are four PERCENT_CONVERT lessons, percentages 14 to 17 with ids 1123,
        // 1115, 1124 and 1116. Only the four-argument attributes tell them apart.
        lesson = new LessonData(context.getString(R.string.percentages) + " 14", 1123, R.drawable.ic_percentages_14, R.drawable.ic_percentages_14_gray,
                8);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENT_CONVERT, 50,
                new DecimalQuestionAttributes(1, 1, 2,2)); //1 dec place, max 1, 2 dec, max 2
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL13##################
        level = 12;
        lesson = new LessonData(context.getString(R.string.percentages) + " 15", 1115, R.drawable.ic_percentages_15, R.drawable.ic_percentages_15_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENT_CONVERT, 50,
                new DecimalQuestionAttributes(1, 2, 2,2)); //1 dec place, max 1-2, 2 dec, max 2
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL14##################
        level = 13;
        lesson = new LessonData(context.getString(R.string.percentages) + " 16", 1124, R.drawable.ic_percentages_16, R.drawable.ic_percentages_16_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENT_CONVERT, 50,
                new DecimalQuestionAttributes(1, 1, 3,4)); //1 dec place, max 1, 3 dec, max 4
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL15##################
        level = 14;
        lesson = new LessonData(context.getString(R.string.percentages) + " 17", 1116, R.drawable.ic_percentages_17, R.drawable.ic_percentages_17_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENT_CONVERT, 50,
                new DecimalQuestionAttributes(1, 2, 3,4)); //1 dec place, max 1-2, 3 dec, max 4
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL16##################
        level = 15;
        // Percentages 18, id 1117, and percentages 19, id 1118, return to PERCENT_OF with the
        // seven-argument attributes.
        lesson = new LessonData(context.getString(R.string.percentages) + " 18", 1117, R.drawable.ic_percentages_18, R.drawable.ic_percentages_18_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENT_OF, 50,
                new DecimalQuestionAttributes(2, 5, 2,1,1, 1,2)); //2 dec place, max 2-5, 1 dec, max 1
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL17##################
        level = 16;
        lesson = new LessonData(context.getString(R.string.percentages) + " 19", 1118, R.drawable.ic_percentages_19, R.drawable.ic_percentages_19_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENT_OF, 50,
                new DecimalQuestionAttributes(1, 3, 2,2,4, 1,2)); //2 dec place, max 1-3, 1 dec, max 2-4
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL18##################
        level = 17;
        // Levels 17 to 19 are PERCENT_PRICE lessons, percentages 20 to 22 with ids 1119 to 1121.
        // The third argument steps 0, 1, 2 across them.
        lesson = new LessonData(context.getString(R.string.percentages) + " 20", 1119, R.drawable.ic_percentages_20, R.drawable.ic_percentages_20_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENT_PRICE, 50,
                new DecimalQuestionAttributes(1,10,0, 1,2,1,2)); //0 dec place, max 1, 1-10 percent, 2 dec, max 2
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL19##################
        level = 18;
        lesson = new LessonData(context.getString(R.string.percentages) + " 21", 1120, R.drawable.ic_percentages_21, R.drawable.ic_percentages_21_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENT_PRICE, 50,
                new DecimalQuestionAttributes(1,10,1, 1,2,1,2)); //1 dec place, max 1, 1-10 percent, 2 dec, max 2
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);

        //----------- ##############LEVEL20##################
        level = 19;
        // Percentages 22, id 1121, is the last lesson loaded. Course index 4 ends with 20 levels,
        // indexes 0 to 19.
        lesson = new LessonData(context.getString(R.string.percentages) + " 22", 1121, R.drawable.ic_percentages_22, R.drawable.ic_percentages_22_gray,
                10);
        lesson.addQuestionType(LessonData.QUESTION_TYPE.PERCENT_PRICE, 50,
                new DecimalQuestionAttributes(1,10,2, 1,2,1,3)); //2 dec place, max 1, 1-10 percent, 2 dec, max 3
        courseLevelLessonData.get(4).add(new ArrayList<LessonData>());
        courseLevelLessonData.get(4).get(level).add(lesson);

        // Dumps the whole nested list in one line. ArrayList.toString walks every course, level
        // and lesson and calls each LessonData's toString, so the output grows with the catalogue.
        Log.d(TAG, "loadLessonDataList: courseLevelLessonData= "+courseLevelLessonData);
    }
}
