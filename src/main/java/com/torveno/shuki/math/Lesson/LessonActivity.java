/*
 * Runs one lesson of a math course: the course, level and lesson indices arrive as intent extras,
 * the lesson's question list is fetched from Lessons, and each question is shown in turn by
 * swapping in a fragment chosen by the question's class. Question fragments read their data
 * through the typed getters and report back through questionFragmentFinished or
 * introFragmentFinished, which advance currentQuestion, colour the bullet progress bar and fade
 * hearts. Three mistakes open a failed dialog that can offer one rewarded video to win back a
 * heart. Every ending path goes through a dialog callback to endLesson, which returns the counts
 * to the caller as a result intent.
 */
package com.torveno.shuki.math.Lesson;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.torveno.shuki.math.BulletProgressBar;
import com.torveno.shuki.math.R;
import com.torveno.shuki.math.Utils.Analytics;
import com.torveno.shuki.math.Utils.AppContextWrapper;
import com.torveno.shuki.math.Utils.Utils;

import java.util.ArrayList;

public class LessonActivity extends AppCompatActivity implements LessonFinishedDialogFragment.LessonFinishedDialogFragmentListener,
                                                                 LessonFailedDialogFragment.LessonFailedDialogFragmentListener,
                                                                 LessonQuitDialogFragment.LessonQuitDialogFragmentListener,
                                                                 RewardedVideoAdListener {

    private static final String TAG = "LessonActivity";

    /**
     * Holds the lesson's questions as plain objects of several classes, which
     * startQuestionFragment and the typed getters tell apart with instanceof. loadQuestionList
     * replaces it wholesale, so the empty list made in onCreate remains only when the indices were
     * invalid.
     */
    private ArrayList<Object> questionList;

    private int courseNumber;
    private int levelNumber;
    private int lessonNumber;

    private BulletProgressBar bulletProgressBar;

    /**
     * Index into questionList of the item on screen; it also serves as the count of questions
     * reached when the end dialog is shown.
     */
    private int currentQuestion;
    private int correctAnswers;
    /**
     * Mistakes that count against the three hearts; onRewarded lowers it by one, so it can differ
     * from totalMistakes, which only grows and is what endLesson reports.
     */
    private int mistakesCounter;
    private int totalMistakes;

    /**
     * Assigned in startQuestionFragment, so the dialogs that use it can only be shown after the
     * first question has been started.
     */
    FragmentManager fm;

    private static final int MISTAKES_ALLOWED = 3;

    private int extraTries; // remaining extra tries that can be gained by watching an ad video
    private boolean reward; // true if one mistake was canceled in the lesson by watching an ad.
    private RewardedVideoAd mRewardedVideoAd;

    private ImageView ivSound;

    private SharedPreferences mPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
        setContentView(R.layout.activity_lesson);

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        bulletProgressBar = findViewById(R.id.bpb);

        // Get a handle to the shared preferences.
        mPreferences = getSharedPreferences(getString(R.string.shared_preference_filename), Context.MODE_PRIVATE);

        // Get the value of sound from the shared preferences.
        boolean sound = mPreferences.getBoolean("sound", true);

        ivSound = findViewById(R.id.iv_sound);

        // The saved flag is put into Utils before any fragment starts, so it holds from the first
        // question on; it is written back only in endLesson.
        Utils.getInstance().setSound(sound);
        if (sound) {
            ivSound.setImageResource(R.drawable.ic_sound_on_24);
        } else {
            ivSound.setImageResource(R.drawable.ic_sound_off_24);
        }

        ivSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSound();
            }
        });

        // Counters start at zero and one extra try is allowed per lesson, so only a single
        // rewarded video can win back a heart.
        currentQuestion = 0;
        correctAnswers = 0;
        mistakesCounter = 0;
        totalMistakes = 0;
        extraTries = 1;
        reward = false;

        questionList = new ArrayList<>();

        Intent thisIntent = getIntent();

        // Missing extras default to index 0, which loadQuestionList then checks against the lesson
        // catalogue.
        courseNumber = thisIntent.getIntExtra("CourseNumber", 0);
        lessonNumber = thisIntent.getIntExtra("LessonNumber", 0);
        levelNumber = thisIntent.getIntExtra("LevelNumber", 0);

        // Set before loadQuestionList asks Lessons for the catalogue; loadQuestionList sets it
        // again if it is still null or if reading the course count throws.
        AppContextWrapper.getInstance().setContext(this);

        loadQuestionList();
        if (isFinishing()) return;   // no such lesson: loadQuestionList has closed the screen
        // One bullet per item, intro screens included, which is why introFragmentFinished moves
        // the bar both ways.
        bulletProgressBar.setLength(questionList.size());
        bulletProgressBar.setProgress(0);
        startQuestionFragment();

        // The video is requested up front so it may be ready when the failed dialog offers it;
        // onLessonFailedDialogAd ends the lesson instead if it has not loaded.
        loadRewardedVideoAd();

        Log.d(TAG, "onCreate: finished.");
    }

    /**
     * Flips the sound flag in Utils and the icon together; the flag reaches preferences only in
     * endLesson, so a change made here is lost if the activity ends any other way.
     */
    private void toggleSound() {
        if (Utils.getInstance().isSound()) {
            ivSound.setImageResource(R.drawable.ic_sound_off_24);
            Utils.getInstance().setSound(false);
        } else {
            ivSound.setImageResource(R.drawable.ic_sound_on_24);
            Utils.getInstance().setSound(true);
        }
    }

    /**
     * Picks the fragment for the current item by its runtime class, with both multiple choice
     * classes using the grid fragment. An item of none of the four classes leaves the transaction
     * uncommitted and the previous fragment on screen. The new fragment then calls the matching
     * getter for its data.
     */
    private void startQuestionFragment() {
        Log.d(TAG, "startQuestionFragment: ");
        fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (questionList.get(currentQuestion) instanceof MultipleChoiceQuestion) {
            ft.replace(R.id.fragment_container, new MultipleChoiceGridFragment());
            ft.commit();
        } else if (questionList.get(currentQuestion) instanceof NumpadQuestion) {
            Log.d(TAG, "startQuestionFragment: loading numpad question");
            ft.replace(R.id.fragment_container, new QuestionNumpadFragment());
            ft.commit();
        } else if (questionList.get(currentQuestion) instanceof MultipleChoiceGridQuestion) {
            ft.replace(R.id.fragment_container, new MultipleChoiceGridFragment());
            ft.commit();
        } else if (questionList.get(currentQuestion) instanceof IntroQuestion) {
            ft.replace(R.id.fragment_container, new IntroFragment());
            ft.commit();
        }
    }

    /**
     * Checks each index against the size Lessons reports, course first, since the level and lesson
     * sizes need the outer indices. An index too large closes the activity and leaves questionList
     * empty, which onCreate detects through isFinishing. For example, courseNumber 2 with two
     * courses logs an error and finishes.
     */
    private void loadQuestionList() {
        Log.d(TAG, "loadQuestionList: courseNumber= " + courseNumber + ", levelNumber= " + levelNumber + ", lessonNumber= " + lessonNumber);
        if (AppContextWrapper.getInstance().getContext() == null) AppContextWrapper.getInstance().setContext(this);
        // The course count is read inside a try so a failure in Lessons setup is logged and the
        // context set again before the checks below read the sizes.
        try {
            Log.d(TAG, "loadQuestionList: courses: " + Lessons.getInstance().getCoursesSize());
        } catch (Exception e) {
            Log.e(TAG, "loadQuestionList: error in Lessons initialization");
            AppContextWrapper.getInstance().setContext(this);
        }
        if (courseNumber >= Lessons.getInstance().getCoursesSize()) {
            Log.e(TAG, "loadQuestionList: invalid course number. courseNumber= " + courseNumber + ", size= " + Lessons.getInstance().getCoursesSize());
            finish();
        } else if (levelNumber >= Lessons.getInstance().getLevelsSize(courseNumber)) {
            Log.e(TAG, "loadQuestionList: invalid level number. lessonNumber= " + levelNumber + ", size= " + Lessons.getInstance().getLevelsSize(courseNumber));
            finish();
        } else if (lessonNumber >= Lessons.getInstance().getLessonsSize(courseNumber, levelNumber)) {
            Log.e(TAG, "loadQuestionList: invalid lesson number. lessonNumber= " + lessonNumber + ", size= " + Lessons.getInstance().getLessonsSize(courseNumber, levelNumber));
            finish();
        } else {
            questionList = Lessons.getInstance().getLessonData(courseNumber, levelNumber, lessonNumber).getQuestionList();
            Log.d(TAG, "loadQuestionList: finished.");
        }
    }

    /**
     * Called by the fragments in order to initialize their question data.
     * @return the current multiple choice question.
     */
    public MultipleChoiceQuestion getMultipleChoiceQuestion() {
        Log.d(TAG, "getMultipleChoiceQuestion: ");
        MultipleChoiceQuestion question = null;
        if (questionList.get(currentQuestion) instanceof MultipleChoiceQuestion) {
            question = (MultipleChoiceQuestion) questionList.get(currentQuestion);
        }
        return question;
    }

    /**
     * Like the other getters, returns null when the current item is of another class, so each
     * fragment must ask for its own kind.
     */
    public NumpadQuestion getNumpadQuestion() {
        Log.d(TAG, "getNumpadQuestion: ");
        NumpadQuestion question = null;
        if (questionList.get(currentQuestion) instanceof  NumpadQuestion) {
            question = (NumpadQuestion) questionList.get(currentQuestion);
        }
        return question;
    }

    public MultipleChoiceGridQuestion getMultipleChoiceGridQuestion() {
        Log.d(TAG, "getMultipleChoiceGridQuestion: currentQuestion= " + currentQuestion);
        MultipleChoiceGridQuestion question = null;
        if (questionList.get(currentQuestion) instanceof MultipleChoiceGridQuestion) {
            question = (MultipleChoiceGridQuestion) questionList.get(currentQuestion);
        }
        return question;
    }

    public IntroQuestion getIntroQuestion() {
        Log.d(TAG, "getIntroQuestion: ");
        IntroQuestion question = null;
        if (questionList.get(currentQuestion) instanceof IntroQuestion) {
            question = (IntroQuestion) questionList.get(currentQuestion);
        }
        return question;
    }

    /**
     * Handles an answer from a question fragment. A correct answer adds a green bullet and moves
     * on; a wrong one adds a red bullet, fades a heart and moves on only while below three
     * mistakes. Example: five questions missed on the second and fourth end with success, three
     * correct and two mistakes.
     */
    public void questionFragmentFinished(boolean isCorrect) {
        Log.d(TAG, "questionFragmentFinished: correct= " + isCorrect);

        if (isCorrect) {
            bulletProgressBar.increaseWithColor(Color.GREEN);
            correctAnswers++;
            currentQuestion++;
        } else {
            bulletProgressBar.increaseWithColor(Color.RED);
            mistakesCounter++;
            totalMistakes++;
            // mistakesCounter picks the heart to fade; after a reward it drops back to 2, so the
            // next miss fades the third heart again.
            switch (mistakesCounter) {
                case 1:
                    ImageView iv1 = findViewById(R.id.iv_heart1);
                    iv1.animate().alpha(0.0f);
                    break;
                case 2:
                    ImageView iv2 = findViewById(R.id.iv_heart2);
                    iv2.animate().alpha(0.0f);
                    break;
                case 3:
                    ImageView iv3 = findViewById(R.id.iv_heart3);
                    iv3.animate().alpha(0.0f);
                    break;
            }

            // At three mistakes the method returns without advancing, leaving currentQuestion on
            // the missed question. With the extra try unused the failed dialog offers a video;
            // once it is spent the lesson ends as failed through the end dialog.
            if (mistakesCounter >= MISTAKES_ALLOWED) {
                if (extraTries > 0) {
                    LessonFailedDialogFragment failedDialog = LessonFailedDialogFragment.newInstance();
                    failedDialog.setCancelable(false);
                    Log.d(TAG, "questionFragmentFinished: show failed dialog");
                    failedDialog.show(fm, "Lesson Failed");
                } else {
                    showEndLessonDialog(false);
                }
                return;
            } else {
                currentQuestion++;
            }
        }

        if (currentQuestion >= questionList.size()) {
            Log.d(TAG, "questionFragmentFinished: lesson finished");
            showEndLessonDialog(true);
        } else {
            startQuestionFragment();
        }
    }

    // called when finished with introFragment
    public void introFragmentFinished(boolean next) {
        // Intro screens count as correct answers so the score stays in step with the bar: forward
        // adds a green bullet and a correct answer, back undoes both. Back on the first item is
        // ignored, so currentQuestion never goes below zero.
        Log.d(TAG, "introFragmentFinished: next= " + next);
        if (next) {
            currentQuestion++;
            bulletProgressBar.increaseWithColor(Color.GREEN);
            correctAnswers++;
        } else {
            if (currentQuestion <= 0) {
                return; // do nothing.
            }
            currentQuestion--;  // go to previous question.
            bulletProgressBar.decrease();
            correctAnswers--;
        }

        if (currentQuestion < questionList.size()) {
            startQuestionFragment();
        } else {
            Log.d(TAG, "questionFragmentFinished: lesson finished");
            showEndLessonDialog(true);
        }
    }

    /**
     * Back never leaves directly; the non-cancelable quit dialog decides through
     * onLessonQuitDialogQuit or onLessonQuitDialogStay.
     */
    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed: ");
        LessonQuitDialogFragment quitDialogFragment = LessonQuitDialogFragment.newInstance();
        quitDialogFragment.setCancelable(false);
        quitDialogFragment.show(fm, "Quit Lesson");
    }

    private void showEndLessonDialog(boolean success) {
        Log.d(TAG, "showEndLessonDialog: ");
        // currentQuestion goes in as the number of questions reached: the list size on a finished
        // lesson, the index of the missed question on a failed one.
        LessonFinishedDialogFragment lessonFinishedFragment = LessonFinishedDialogFragment.newInstance(correctAnswers, currentQuestion, success);
        lessonFinishedFragment.setCancelable(false); // ensure user must press OK to exit.
        lessonFinishedFragment.show(fm, "Lesson Finished");
    }

    /**
     * Every exit funnels here. It logs the end event, saves the sound flag and returns the indices
     * and counts with RESULT_OK even when the lesson failed, so the caller must read the Success
     * extra; Mistakes is totalMistakes, so a mistake won back by a video still counts.
     */
    private void endLesson(boolean success) {
        Log.d(TAG, "endLesson: success= " + success);
        Analytics.logEventLevelEnd(this, Lessons.getInstance().getLessonData(courseNumber, levelNumber, lessonNumber).getName(), success);

        // Save sound state when the user leaves the level.
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean("sound", Utils.getInstance().isSound());
        preferencesEditor.apply();

        Intent resultIntent = new Intent();
        resultIntent.putExtra("CourseNumber", courseNumber);
        resultIntent.putExtra("LevelNumber", levelNumber);
        resultIntent.putExtra("LessonNumber", lessonNumber);
        resultIntent.putExtra("CorrectAnswers", correctAnswers);
        resultIntent.putExtra("Mistakes", totalMistakes);
        resultIntent.putExtra("Success", success);
        resultIntent.putExtra("RewardedVideo", reward);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
    }

   /**
    * The rewarded video object is resumed, paused and destroyed along with the activity lifecycle,
    * as the ads library expects.
    */
   @Override
    public void onResume() {
       Log.d(TAG, "onResume: ");
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause: ");
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onLessonFinishedDialogFinish(boolean success) {
        Log.d(TAG, "onLessonFinishedDialogFinish: ");
        endLesson(success);
    }

    @Override
    public void onLessonFailedDialogFinish() {
        Log.d(TAG, "onLessonFailedDialogFinish: ");
        endLesson(false);
    }

    /**
     * Restarts the fragment for the question that caused the third mistake, since currentQuestion
     * was not advanced, then plays the video; if none has loaded the lesson ends as failed at
     * once.
     */
    @Override
    public void onLessonFailedDialogAd() {
        Log.d(TAG, "onLessonFailedDialogAd: ");

        startQuestionFragment();
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        } else {
            endLesson(false);
        }
    }

    @Override
    public void onLessonQuitDialogQuit() {
        Log.d(TAG, "onLessonQuitDialogQuit: ");
        endLesson(false);
    }

    @Override
    public void onLessonQuitDialogStay() {
        Log.d(TAG, "onLessonQuitDialogStay: ");
        // just dismiss the dialog.
    }

    private void loadRewardedVideoAd() {
        Log.d(TAG, "loadRewardedVideoAd: ");
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d(TAG, "onRewardedVideoAdLoaded: ");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d(TAG, "onRewardedVideoAdOpened: ");
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.d(TAG, "onRewardedVideoStarted: ");
    }

    /**
     * Closing the video without the reward ends the lesson as failed; once onRewarded has set
     * reward, the player is left on the restarted question.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        Log.d(TAG, "onRewardedVideoAdClosed: ");
        if (!reward) endLesson(false);
    }

    /**
     * Grants the single extra try: the third heart reappears, mistakesCounter drops from 3 to 2,
     * the red bullet of the missed question is removed because that question is shown again, and
     * extraTries falls to 0 so a further third mistake goes straight to the end dialog.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.d(TAG, "onRewarded: ");
        ImageView iv3 = findViewById(R.id.iv_heart3);
        iv3.animate().alpha(1.0f);
        reward = true;
        mistakesCounter--;
        bulletProgressBar.decrease();
        extraTries--;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.d(TAG, "onRewardedVideoAdLeftApplication: ");
    }

    /**
     * A failed load is only logged; isLoaded then stays false and onLessonFailedDialogAd ends the
     * lesson.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        Log.d(TAG, "onRewardedVideoAdFailedToLoad: ");
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.d(TAG, "onRewardedVideoCompleted: ");
    }

}
