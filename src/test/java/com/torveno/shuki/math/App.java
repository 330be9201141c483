package com.torveno.shuki.math;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torveno.shuki.math.Lesson.LessonActivity;
import com.torveno.shuki.math.Lesson.MultipleChoiceQuestion;
import com.torveno.shuki.math.Lesson.NumpadQuestion;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives the app as a user would: taps, keys and the results that Android hands back. */
final class App {

    /** Data sources of the sounds played since the last call of recordSounds. */
    static final List<DataSource> sounds = new ArrayList<>();

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets animations such as the right-answer panel run to their end. */
    static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The row at this position of the list that the screen shows, scrolled into view. */
    static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_view);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static void openCourse(MainActivity main, int course) {
        row(main, course).performClick();
        idle();
    }

    /** Taps a lesson's icon (the skip button of a test row) and returns what it starts, or null. */
    static Intent tapLesson(MainActivity main, int level, int second) {
        View row = row(main, level);
        View button = row.findViewById(R.id.btn_test);
        if (button == null) button = row.findViewById(second == 0 ? R.id.lv_image : R.id.lv_image2);
        button.performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).getNextStartedActivity();
        return started == null ? null : started.intent;
    }

    /** Taps a lesson and starts the LessonActivity that it asks for, or returns null. */
    static LessonActivity openLesson(MainActivity main, int level, int second) {
        Intent intent = tapLesson(main, level, second);
        return intent == null ? null : Robolectric.buildActivity(LessonActivity.class, intent).setup().get();
    }

    /** Taps a lesson and hands back the result that a lesson with these figures would give. */
    static void finishLesson(MainActivity main, int level, int second, boolean success, int correct, int mistakes) {
        finishLesson(main, level, second, success, correct, mistakes, false);
    }

    static void finishLesson(MainActivity main, int level, int second, boolean success, int correct, int mistakes,
                             boolean rewardedVideo) {
        Intent request = tapLesson(main, level, second);
        Intent result = new Intent()
                .putExtra("LevelNumber", level).putExtra("LessonNumber", second)
                .putExtra("CorrectAnswers", correct).putExtra("Mistakes", mistakes)
                .putExtra("Success", success).putExtra("RewardedVideo", rewardedVideo);
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, result);
        idle();
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getString(R.string.shared_preference_filename), Context.MODE_PRIVATE);
    }

    /** Hands the lesson's result back to the main screen, as Android does when it finishes. */
    static void returnResult(MainActivity main, LessonActivity lesson) {
        shadowOf(main).receiveResult(lesson.getIntent(), shadowOf(lesson).getResultCode(),
                shadowOf(lesson).getResultIntent());
        idle();
    }

    /** Answers all the lesson's questions right, ends it from the finished dialog and hands back its result. */
    static void passLesson(MainActivity main, LessonActivity lesson, int questions) {
        for (int i = 0; i < questions; i++) answerRight(lesson);
        App.<DialogFragment>dialog(lesson, "Lesson Finished").getView().findViewById(R.id.btn_continue).performClick();
        idle();
        returnResult(main, lesson);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The drawable resource that an ImageView shows. */
    static int icon(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Presses numpad keys: digits, '-', '.', and 'd' for delete. */
    static void type(LessonActivity lesson, String keys) {
        for (char key : keys.toCharArray()) {
            int id;
            switch (key) {
                case '-': id = R.id.tv_minus; break;
                case '.': id = R.id.tv_dot; break;
                case 'd': id = R.id.tv_del; break;
                default: id = lesson.getResources().getIdentifier("tv" + key, "id", lesson.getPackageName());
            }
            lesson.findViewById(id).performClick();
        }
    }

    static void check(LessonActivity lesson) {
        lesson.findViewById(R.id.btn_check).performClick();
    }

    /** Answers the current question right and lets the next one come. */
    static void answerRight(LessonActivity lesson) {
        NumpadQuestion numpad = lesson.getNumpadQuestion();
        if (numpad != null) {
            type(lesson, numpad.getCorrectAnswerString());
        } else {
            MultipleChoiceQuestion question = lesson.getMultipleChoiceQuestion();
            choose(lesson, question.getCorrectAnswerIndex());
        }
        check(lesson);
        wait(2);
    }

    /** Answers the current question wrong and presses "continue". */
    static void answerWrong(LessonActivity lesson) {
        NumpadQuestion numpad = lesson.getNumpadQuestion();
        if (numpad != null) {
            type(lesson, numpad.getCorrectAnswerString().equals("1") ? "2" : "1");
        } else {
            choose(lesson, (lesson.getMultipleChoiceQuestion().getCorrectAnswerIndex() + 1) % 4);
        }
        check(lesson);
        check(lesson);
        wait(1);
    }

    static void choose(LessonActivity lesson, int answer) {
        int[] ids = {R.id.rb0, R.id.rb1, R.id.rb2, R.id.rb3};
        lesson.findViewById(ids[answer]).performClick();
    }

    @SuppressWarnings("unchecked")
    static <T extends DialogFragment> T dialog(FragmentActivity activity, String tag) {
        idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The colour at the centre of bullet i, as the bar draws it. */
    static int bulletColor(BulletProgressBar bar, int i, int length) {
        Bitmap bitmap = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        float cell = (float) bar.getWidth() / length;
        return bitmap.getPixel((int) (cell * (i + 0.5f)), bar.getHeight() / 2);
    }

    /** From now on every sound that the app plays is recorded in sounds. */
    static void recordSounds() {
        sounds.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
    }

    static DataSource sound(int rawId) {
        return DataSource.toDataSource("android.resource://com.torveno.shuki.math/" + rawId);
    }

    private App() {
    }
}
