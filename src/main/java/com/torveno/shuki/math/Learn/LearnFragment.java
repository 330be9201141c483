/*
 * Shows one course's lessons grouped by level, decides which lessons can be opened, and updates
 * progress when a lesson returns. onCreateView reads the course number from the arguments and
 * loads completion flags from shared preferences into a nested list of LessonListItem for the
 * adapter. A tap on an active lesson starts LessonActivity. Its result goes to testFinished or
 * lessonFinished, which change the active and completed flags and redraw the affected levels; a
 * rate dialog or an interstitial ad may follow. onStop writes the flags and per-course totals back
 * for CoursesFragment.
 */
package com.torveno.shuki.math.Learn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.torveno.shuki.math.Config;
import com.torveno.shuki.math.Lesson.LessonActivity;
import com.torveno.shuki.math.Lesson.LessonData;
import com.torveno.shuki.math.Lesson.Lessons;
import com.torveno.shuki.math.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LearnFragment extends Fragment implements RecyclerViewAdapter.OnLessonListener {

    /**
     * Request code that lets onActivityResult pick out lesson results.
     */
    private static final int REQUEST_LESSON = 1;
    private static final String TAG = "LearnFragment";
    /**
     * The outer index is the level and the inner index the lesson within it. Both match the
     * indices used by Lessons, the adapter's click positions and the extras sent to
     * LessonActivity.
     */
    private ArrayList<ArrayList<LessonListItem>> lessonLevelItems;

    private RecyclerViewAdapter mLessonRecyclerAdapter;
    private SharedPreferences mPreferences;
    /**
     * Highest level index unlocked so far. It only grows through Math.max, is stored per course in
     * onStop, and is read back in onCreateView.
     */
    private int mLessonActiveIndex;

    private int courseNumber;

    private InterstitialAd mInterstitialAd;

    /**
     * Ad settings from Config: an ad needs at least adLessonInterval successes (default 3) and a
     * level index of at least adLevelStart (default 2).
     */
    private int adLessonInterval;
    private int adLevelStart;
    /**
     * Successful lessons since the last shown ad. It restarts at 0 each time the view is created
     * and whenever an ad is shown.
     */
    private int adIntervalCounter;

    private RecyclerView mRecyclerView;

    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_learn, container, false);

        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Listen to any events broadcast from the instance of InterstitialAd.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Request another ad to make sure one is ready
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        adLessonInterval = Config.getInstance().getInt("adLessonInterval", 3);
        adLevelStart = Config.getInstance().getInt("adLevelStart", 2);
        adIntervalCounter = 0;

        Log.d(TAG, "onCreateView: ");
        Bundle args = getArguments();
        // The arguments must be set. Bundle.getInt falls back to 0, the first course, when
        // "SelectedCourse" is absent.
        courseNumber = args.getInt("SelectedCourse");
        lessonLevelItems = new ArrayList<>();
        // Preferences must be opened before the active index and the completion flags are read
        // below.
        mPreferences = getActivity().getSharedPreferences(getString(R.string.shared_preference_filename), Context.MODE_PRIVATE);

        mLessonActiveIndex = mPreferences.getInt("Course" + courseNumber + "lessonActiveIndex", 0);
        loadLessonLevelChooserArray();

        mLessonRecyclerAdapter = new RecyclerViewAdapter(getActivity(), lessonLevelItems, this);
        mRecyclerView = view.findViewById(R.id.rv_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mLessonRecyclerAdapter);


        return view;
    }

    /**
     * Saves progress each time the fragment stops. Each item's completed flag is written under a
     * position-based key and under the "Lesson<id>LessonCompleted" key that loading reads,
     * followed by per-course totals. For example, levels of 2 and 3 items with 4 completed store
     * Lessons=5 and Completed=4, which CoursesFragment then shows without recounting.
     */
    @Override
    public void onStop() {
        super.onStop();

        Log.d(TAG, "onStop: ");
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        int lessons = 0, completed = 0;
        preferencesEditor.putInt("Course" + courseNumber + "lessonActiveIndex", mLessonActiveIndex);
        for (int i = 0; i < lessonLevelItems.size(); i++) {
            for (int j = 0; j < lessonLevelItems.get(i).size(); j++) {
                preferencesEditor.putBoolean("Course" + courseNumber + "Level " + i + " LevelItem " + j + "LessonCompleted",
                        lessonLevelItems.get(i).get(j).isCompleted());
                preferencesEditor.putBoolean("Lesson" + lessonLevelItems.get(i).get(j).getLessonId() + "LessonCompleted",
                        lessonLevelItems.get(i).get(j).isCompleted());
                if (lessonLevelItems.get(i).get(j).isCompleted()) completed++;
                lessons++;
            }
        }
        preferencesEditor.putInt("Course" + courseNumber + "Lessons", lessons);
        preferencesEditor.putInt("Course" + courseNumber + "Completed", completed);
        preferencesEditor.apply();
    }

    /**
     * Builds lessonLevelItems in two passes over this course's Lessons data. The first pass finds
     * the last completed level. The second creates one LessonListItem per lesson with its active
     * and completed state.
     */
    private void loadLessonLevelChooserArray() {

        Log.d(TAG, "loadLessonChooserArray: courseNumber= " + courseNumber);

        // Stays -1 when no level is complete. Then only non-test lessons of level 0 and tests of
        // level 1 onward are active.
        int lastCompletedLevel = -1;
        boolean levelCompleted;
        for (int i = 0; i < Lessons.getInstance().getLevelsSize(courseNumber); i++) {
            // A level counts as completed only if every lesson flag is true, so a level with no
            // lessons passes. The last such level wins even if earlier ones are open. For example,
            // levels 0 and 2 done with level 1 open gives 2.
            levelCompleted = true;
            for (int j = 0; j < Lessons.getInstance().getLessonsSize(courseNumber, i); j++) {
                levelCompleted &= mPreferences.getBoolean("Lesson" +
                                Lessons.getInstance().getLessonData(courseNumber, i, j).getLessonId() +
                                "LessonCompleted",
                        false);
            }
            if (levelCompleted) lastCompletedLevel = i;
        }

        for (int i = 0; i < Lessons.getInstance().getLevelsSize(courseNumber); i++) {
            lessonLevelItems.add(new ArrayList<LessonListItem>());
            for (int j = 0; j < Lessons.getInstance().getLessonsSize(courseNumber, i); j++) {

                LessonData lesson = Lessons.getInstance().getLessonData(courseNumber, i, j);

                Log.d(TAG, "loadLessonLevelChooserArray: lessonId= " + lesson.getLessonId() +
                        ", courseNumber= " + courseNumber + ", i= " + i + ", j= " + j);

                boolean active;
                // Non-test lessons are active up to one level past the last finished level. Tests
                // are active only beyond that point. For example, if lastCompletedLevel is 1,
                // non-test lessons on levels 0 to 2 are active and tests on level 3 and later are
                // active.
                if ((i <= lastCompletedLevel + 1 && lesson.getLessonType() != LessonData.LESSON_TYPE.TEST) ||
                        (i > lastCompletedLevel + 1 && lesson.getLessonType() == LessonData.LESSON_TYPE.TEST)) {
                    active = true;
                } else {
                    active = false;
                }

                // Tests use the shorter constructor, so their icon ids stay 0. Other lessons also
                // carry their active and inactive icons.
                if (lesson.getLessonType() == LessonData.LESSON_TYPE.TEST) {
                    lessonLevelItems.get(i).add(
                            new LessonListItem(active, lesson.getName(),
                                    lesson.getLessonId(),
                                    mPreferences.getBoolean("Lesson" + lesson.getLessonId() +
                                            "LessonCompleted", false),
                                    true));
                } else {
                    lessonLevelItems.get(i).add(
                            new LessonListItem(active, lesson.getName(),
                                    lesson.getLessonId(),
                                    mPreferences.getBoolean("Lesson" + lesson.getLessonId() +
                                            "LessonCompleted", false),
                                    false,
                                    lesson.getIconActive(),
                                    lesson.getIconInactive()));
                }

                Log.d(TAG, "loadLessonLevelChooserArray: course= " + courseNumber + ", level= " + i +
                        ", lesson= " + j + ", lessonId= " + lesson.getLessonId());
            }
        }
    }



    @Override
    public void onLessonClick(int position, int innerPosition) {

        Log.d(TAG, "onLessonClick: position= " + position + ", innerPosition= " + innerPosition +
                ", mLessonActiveIndex= " + mLessonActiveIndex);


        // Taps on inactive items are ignored. The level and lesson indices travel as extras, and
        // onActivityResult reads LevelNumber and LessonNumber back to find the same item.
        if (lessonLevelItems.get(position).get(innerPosition).isActive()) {
            Intent intent = new Intent(getActivity(), LessonActivity.class);
            intent.putExtra("CourseNumber", courseNumber);
            intent.putExtra("LevelNumber", position);
            intent.putExtra("LessonNumber", innerPosition);
            intent.putExtra("Test", lessonLevelItems.get(position).get(innerPosition).isTest());
            startActivityForResult(intent, REQUEST_LESSON);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.d(TAG, "onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode);

        // Only successful lesson results are handled; any other result changes nothing. Missing
        // extras default to 0 or false, so an absent LevelNumber and LessonNumber point at the
        // first item.
        if (requestCode == REQUEST_LESSON) {
            if (resultCode == Activity.RESULT_OK) {

                int levelNumber = intent.getIntExtra("LevelNumber", 0);
                int lessonNumber = intent.getIntExtra("LessonNumber", 0);
                int correctAnswers = intent.getIntExtra("CorrectAnswers", 0);
                int mistakes = intent.getIntExtra("Mistakes", 0);
                boolean success = intent.getBooleanExtra("Success", false);
                boolean rewardedVideo = intent.getBooleanExtra("RewardedVideo", false);

                if (lessonLevelItems.get(levelNumber).get(lessonNumber).isTest()) {
                    testFinished(levelNumber,lessonNumber,correctAnswers,success);
                } else {
                    lessonFinished(levelNumber,lessonNumber,correctAnswers,mistakes,success);
                }
                if (success){
                    adIntervalCounter ++;
                }


                // The rate dialog takes priority over an ad. It is offered after a success while
                // "rated" is false and levelNumber + 1 is a multiple of rateInterval_<course>;
                // with 3, that means level indices 2, 5 and 8. With the default of -1, any int
                // modulo -1 is 0, so every success qualifies.
                if (success && !mPreferences.getBoolean("rated", false) &&
                        (levelNumber + 1) % Config.getInstance().getInt("rateInterval_" + courseNumber, -1) == 0) {

                    showRateDialog();

                } else {

                    Log.d(TAG , "onActivityResult: Check show ad. adIntervalCounter= " + adIntervalCounter
                            + ", levelNumber= " + levelNumber);
                    // With the default settings, an ad can appear from level index 2 after three
                    // successes, and never after a result that involved a rewarded video. The
                    // counter resets only when an ad is shown, so an unloaded ad is tried again on
                    // the next qualifying result.
                    if (levelNumber >= adLevelStart && adIntervalCounter >= adLessonInterval && !rewardedVideo) {
                        if (mInterstitialAd.isLoaded()) {
                            adIntervalCounter = 0;
                            mInterstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
                }
            }
        }
    }

    private void showRateDialog() {
        Log.d(TAG, "showRateDialog: ");

        // getFragmentManager() is null while the fragment is not attached, and then no dialog is
        // shown.
        if (getFragmentManager() != null) {
            RateDialogFragment dialogFragment = RateDialogFragment.newInstance();
            dialogFragment.setCancelable(true);
            dialogFragment.show(getFragmentManager(),"Rate Dialog");
        }
    }

    /**
     * On a passed test that has a following level, all non-test items on levels 0 to levelNumber +
     * 1 become active and all tests there inactive, and those levels are redrawn. For example,
     * passing level 1 of 4 activates levels 0 to 2. A test on the last level changes only
     * mLessonActiveIndex, a failed test changes nothing, and correctAnswers is only logged.
     */
    private void testFinished(int levelNumber, int lessonNumber, int correctAnswers, boolean success){

        int i,j;

        Log.d(TAG, "testFinished:levelNumber= " + levelNumber + ", lessonNumber= " + lessonNumber +
                ", correctAnswers= " + correctAnswers);

        //go to next level. acquire next lessons. update recycle adapter
        if (success) {
            mLessonActiveIndex = Math.max(mLessonActiveIndex, (levelNumber + 1));

            if (levelNumber + 1 < lessonLevelItems.size()) {
                for (i = 0; i<= (levelNumber + 1); i++) {
                    for (j = 0; j < lessonLevelItems.get(i).size(); j++) {
                        if (lessonLevelItems.get(i).get(j).isTest()) { //test found
                            lessonLevelItems.get(i).get(j).setActive(false); //set test to unavailable
                        } else {
                            lessonLevelItems.get(i).get(j).setActive(true); //set active
                        }
                    }
                }


                Log.d(TAG, "testFinished: updating the recycleAdapter.");
                for (i = 0; i<= (levelNumber + 1); i++) {
                    mLessonRecyclerAdapter.updateItem(i, lessonLevelItems.get(i));
                }
            }

        }

    }

    /**
     * Marks the lesson completed, unlocks the following level if this one is done
     * and updates the recycle adapter
     */
    private void lessonFinished(int levelNumber, int lessonNumber, int correctAnswers, int mistakes, boolean success) {

        int i;

        boolean newlyCompleted = false;
        Log.d(TAG, "lessonFinished: levelNumber= " + levelNumber + ", lessonNumber= " +
                lessonNumber + ", " + correctAnswers);

        if (success) {
            // True only the first time this item succeeds, so repeated passes do not raise the
            // newly completed count.
            newlyCompleted = !lessonLevelItems.get(levelNumber).get(lessonNumber).isCompleted();
            lessonLevelItems.get(levelNumber).get(lessonNumber).setCompleted(true);
        }

        // Also runs for failures, which still add their correct answers and mistakes to today's
        // totals but leave both completed counts unchanged.
        updateStatistic(success, newlyCompleted, correctAnswers, mistakes);

        mLessonRecyclerAdapter.updateItem(levelNumber, lessonLevelItems.get(levelNumber));

        boolean levelCompleted = true;
        for (i = 0; i < lessonLevelItems.get(levelNumber).size(); i++) {
            levelCompleted &= lessonLevelItems.get(levelNumber).get(i).isCompleted();
        }

        if (levelCompleted) {
            // Only the first item of the next level is checked for a test. If it is one, finishing
            // this level disables that test and unlocks the level after it. For example,
            // completing level 1 with a test on level 2 activates level 3 and raises
            // mLessonActiveIndex to 3.
            if (levelNumber + 1 < lessonLevelItems.size()) {
                //if next level is a test
                if (lessonLevelItems.get(levelNumber + 1).get(0).isTest()) {
                    //disable the test
                    lessonLevelItems.get(levelNumber + 1).get(0).setActive(false);
                    Log.d(TAG, "onActivityResult: updating the recycleAdapter.");
                    mLessonRecyclerAdapter.updateItem(levelNumber + 1, lessonLevelItems.get(levelNumber + 1));
                    mLessonActiveIndex = Math.max(mLessonActiveIndex, (levelNumber + 2));
                    if (levelNumber + 2 < lessonLevelItems.size()) {
                        for (i = 0; i < lessonLevelItems.get(levelNumber + 2).size(); i++) {
                            lessonLevelItems.get(levelNumber + 2).get(i).setActive(true);
                        }
                        Log.d(TAG, "onActivityResult: updating the recycleAdapter.");
                        mLessonRecyclerAdapter.updateItem(levelNumber + 2, lessonLevelItems.get(levelNumber + 2));
                    }
                } else { //if next level is not a test
                    for (i = 0; i < lessonLevelItems.get(levelNumber + 1).size(); i++) {
                        lessonLevelItems.get(levelNumber + 1).get(i).setActive(true);
                    }
                    mLessonActiveIndex = Math.max(mLessonActiveIndex, (levelNumber + 1));
                    Log.d(TAG, "onActivityResult: updating the recycleAdapter.");
                    mLessonRecyclerAdapter.updateItem(levelNumber + 1, lessonLevelItems.get(levelNumber + 1));
                }
            }

        }

        Log.d(TAG, "onActivityResult: levelNumber= " + levelNumber +
                ", lessonNumber= " + lessonNumber + ", correctAnswers= " + correctAnswers
                + ", mLessonActiveIndex= " + mLessonActiveIndex);
    }

    /**
     *Updates the statistic in sharedPreferences.
     */
    private void updateStatistic(boolean completed, boolean newlyCompleted, int correct, int mistakes){

        // Counters start from 0 unless the stored day matches today, so the first call on a new
        // day replaces the older figures instead of adding to them.
        int totalCompletedToday = 0, newlyCompletedToday = 0;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        // The day key is the current date formatted as yyyy.MM.dd in the default time zone. When
        // no day has been saved, the comparison fails and counting starts fresh.
        String currentDay = simpleDateFormat.format(new Date());
        String saveDay = mPreferences.getString("Day", "");
        if (currentDay.equals(saveDay)) {
            totalCompletedToday = mPreferences.getInt("total_completed_today", 0);
            newlyCompletedToday = mPreferences.getInt("newly_completed_today", 0);
            // Incoming values are added to today's stored sums. For example, 10 correct earlier
            // today plus 4 now stores 14.
            correct += mPreferences.getInt("correct_today", 0);
            mistakes += mPreferences.getInt("mistakes_today", 0);
        }

        // newlyCompletedToday counts only first completions, while totalCompletedToday counts
        // every success, including repeats.
        if (newlyCompleted) {
            newlyCompletedToday++;
        }

        if (completed) {
            totalCompletedToday++;
        }

        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putInt("total_completed_today", totalCompletedToday);
        preferencesEditor.putInt("newly_completed_today", newlyCompletedToday);
        preferencesEditor.putInt("correct_today", correct);
        preferencesEditor.putInt("mistakes_today", mistakes);
        // The day is saved with the counters so the next call can tell whether they belong to
        // today.
        preferencesEditor.putString("Day", currentDay);
        preferencesEditor.apply();
    }

}
