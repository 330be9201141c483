/*
 * Covers when a finished lesson leads to the rate dialog and when it leads to an interstitial ad.
 * Tests mark lessons completed in shared preferences to open the levels they need, then finish
 * lessons through App.passLesson or App.finishLesson. They read the rate dialog by its tag, the
 * intents started and the count of InterstitialAd log lines. The dialog's buttons are pressed
 * through its view, and the looper is idled so their effects are done before the checks.
 */
package com.torveno.shuki.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.DialogFragment;

import com.torveno.shuki.math.Lesson.Lessons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Jobs 12 and 13: the rate dialog after a rate level, and the interstitial ad. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class RateAndAdTest {

    /**
     * The store URI that the rate actions should open when a store app handles it.
     */
    private static final String STORE = "market://details?id=com.torveno.shuki.math";

    /** The fractions course with levels 0 to 24 open; level 24 is a rate level (rateInterval_2 is 25). */
    private static MainActivity fractionsUpToTheRateLevel() {
        MainActivity main = App.start();
        // Marking level 23's lesson completed, by its id in the Lesson<id>LessonCompleted key,
        // opens level 24.
        int lastButOne = Lessons.getInstance().getLessonData(2, 23, 0).getLessonId();
        App.preferences(main).edit().putBoolean("Lesson" + lastButOne + "LessonCompleted", true).commit();
        App.openCourse(main, 2);
        return main;
    }

    private static DialogFragment rateDialog(MainActivity main) {
        return App.dialog(main, "Rate Dialog");
    }

    private static void press(MainActivity main, int id) {
        rateDialog(main).getView().findViewById(id).performClick();
        App.idle();
    }

    /**
     * Each ad shown leaves one log line under this tag, so the count is the number of ads.
     */
    private static int adsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void aSuccessOnARateLevelAsksToRateAndRatingOpensTheStoreOnce() {
        MainActivity main = fractionsUpToTheRateLevel();
        App.passLesson(main, App.openLesson(main, 24, 0), 10);

        // Rate closes the dialog, opens the store and saves rated; after that, another success on
        // the same level no longer asks.
        press(main, R.id.btn_rate);
        assertNull(rateDialog(main));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        assertTrue(App.preferences(main).getBoolean("rated", false));

        App.finishLesson(main, 24, 0, true, 10, 0);
        assertNull(rateDialog(main));
    }

    @Test
    public void theStarsRateShareSendsTheLinkAndCancelOnlyCloses() {
        MainActivity main = fractionsUpToTheRateLevel();
        App.finishLesson(main, 24, 0, true, 10, 0);
        // Cancel closes with no intent and leaves rated false, so the next success asks again.
        press(main, R.id.btn_cancel);
        assertNull(rateDialog(main));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(App.preferences(main).getBoolean("rated", false));

        App.finishLesson(main, 24, 0, true, 10, 0);
        press(main, R.id.btn_share);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.torveno.shuki.math",
                share.getStringExtra(Intent.EXTRA_TEXT));

        App.finishLesson(main, 24, 0, true, 10, 0);
        // Tapping the stars acts like Rate.
        press(main, R.id.ll_stars);
        assertEquals(STORE, shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(App.preferences(main).getBoolean("rated", false));
    }

    @Test
    public void withoutAStoreAppTheWebPageOpens() {
        MainActivity main = fractionsUpToTheRateLevel();
        // With activity checks on, only intents that some registered activity handles can start.
        // The browser added here takes https but not the market scheme, so Rate falls back to the
        // web page.
        shadowOf(main.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(browser, web);

        App.finishLesson(main, 24, 0, true, 10, 0);
        press(main, R.id.btn_rate);
        assertEquals("https://play.google.com/store/apps/details?id=com.torveno.shuki.math",
                shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(App.preferences(main).getBoolean("rated", false));
    }

    @Test
    public void onlySuccessesOnTheRateLevelAskToRateUntilRated() {
        MainActivity main = fractionsUpToTheRateLevel();
        // A success on level 23 and a failure on level 24 both leave the dialog closed; only a
        // success on level 24 opens it.
        App.finishLesson(main, 23, 0, true, 10, 0);
        assertNull(rateDialog(main));
        App.finishLesson(main, 24, 0, false, 5, 3);
        assertNull(rateDialog(main));
        App.finishLesson(main, 24, 0, true, 10, 0);
        // Three successes have come, but the rate dialog takes the place of the ad.
        assertNotNull(rateDialog(main));
        assertEquals(0, adsShown());
    }

    @Test
    public void everyThirdSuccessFromLevelTwoOnShowsAnInterstitial() {
        MainActivity main = App.start();
        // Lessons 1 and 2 are marked completed so that level 2 of course 0 can be opened.
        App.preferences(main).edit().putBoolean("Lesson1LessonCompleted", true)
                .putBoolean("Lesson2LessonCompleted", true).commit();
        App.openCourse(main, 0);
        for (int run = 1; run <= 3; run++) {
            App.passLesson(main, App.openLesson(main, 2, 0), 10);
            // The first two passes show no ad; the third shows one.
            assertEquals(run == 3 ? 1 : 0, adsShown());
        }
    }

    @Test
    public void theAdCounterSkipsEarlyLevelsFailuresAndRewardedLessons() {
        MainActivity main = App.start();
        App.preferences(main).edit().putBoolean("Lesson1LessonCompleted", true)
                .putBoolean("Lesson2LessonCompleted", true).commit();
        App.openCourse(main, 0);
        // Successes on levels 0 and 1, and the rewarded lesson on level 2 (set by the last
        // argument), show no ad. The next plain success on level 2 shows the first one.
        App.finishLesson(main, 0, 0, true, 10, 0);
        App.finishLesson(main, 1, 0, true, 10, 0);
        App.finishLesson(main, 1, 0, true, 10, 0);
        App.finishLesson(main, 2, 0, true, 10, 3, true);
        assertEquals(0, adsShown());
        App.finishLesson(main, 2, 1, true, 10, 0);
        assertEquals(1, adsShown());

        // A failure shows no ad, and the next ad waits for the third success after the first.
        App.finishLesson(main, 2, 1, false, 4, 3);
        App.finishLesson(main, 2, 1, true, 10, 0);
        App.finishLesson(main, 2, 1, true, 10, 0);
        assertEquals(1, adsShown());
        App.finishLesson(main, 2, 1, true, 10, 0);
        assertEquals(2, adsShown());
    }
}
