/*
 * Exercises MainActivity's options menu and what each item opens: the progress report with its
 * share button, the about and help dialogs, and the store and share intents. It also covers back
 * handling between the course list, a level list and the report. Small helpers click a menu item
 * through Robolectric's shadow and drain the main looper, format today's date the way the report
 * compares it, and fetch a row of the report list. A last test swipes the pager below the courses
 * to the shop page.
 */
package com.torveno.shuki.math;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torveno.shuki.math.Settings.AboutDialogFragment;
import com.torveno.shuki.math.Settings.HelpDialogFragment;
import com.torveno.shuki.math.Shop.ShopFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Jobs 14 to 18: the options menu, the report, the dialogs, going back, and the pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class MainMenuTest {

    /**
     * Idling the main looper lets the fragment transactions started by the click finish before any
     * assertion runs.
     */
    private static void menu(MainActivity main, int id) {
        shadowOf(main).clickMenuItem(id);
        App.idle();
    }

    /**
     * Uses the same yyyy.MM.dd form as the saved Day; the report shows the counters only when Day
     * matches today.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date());
    }

    /**
     * The row must already be laid out; otherwise findViewHolderForAdapterPosition gives null.
     */
    private static View reportRow(MainActivity main, int position) {
        RecyclerView rows = main.findViewById(R.id.rv_lessons);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theMenuHoldsItsFiveItems() {
        MainActivity main = App.start();
        // PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill.
        Menu menu = new PopupMenu(main, null).getMenu();
        main.onCreateOptionsMenu(menu);
        String[] titles = new String[menu.size()];
        for (int i = 0; i < menu.size(); i++) titles[i] = menu.getItem(i).getTitle().toString();
        assertArrayEquals(new String[]{"Progress", "About", "Help", "Rate", "Share"}, titles);
    }

    @Test
    public void progressShowsTodaysTotalsAndTheCoursesAndCloseGoesBack() {
        MainActivity main = App.start();
        // Seven right and three wrong answers saved for today give 7 / (7 + 3) = 70%, shown as
        // text and as 70 hundredths of the bar's maximum.
        App.preferences(main).edit().putString("Day", today()).putInt("total_completed_today", 3)
                .putInt("correct_today", 7).putInt("mistakes_today", 3).commit();
        menu(main, R.id.menu_progress);

        assertEquals("3", App.text(main.getWindow().getDecorView(), R.id.tv_completed));
        assertEquals("70%", App.text(main.getWindow().getDecorView(), R.id.tv_success));
        android.widget.ProgressBar bar = main.findViewById(R.id.pb_success);
        assertEquals(bar.getMax() * 70 / 100, bar.getProgress());
        View fractions = reportRow(main, 2);
        assertEquals("Fractions", App.text(fractions, R.id.tv_item_title));
        // Fractions has 28 lessons, none of them done yet.
        assertEquals("0/28", App.text(fractions, R.id.tv_progress));
        assertEquals(R.drawable.ic_fractions12,
                App.icon(fractions, R.id.iv));

        // Close removes the report, so its list is gone and the course list is back.
        main.findViewById(R.id.btn_close).performClick();
        App.idle();
        assertNull(main.findViewById(R.id.rv_lessons));
        assertEquals("Basic arithmetic", App.text(App.row(main, 0), R.id.tv_title));
    }

    @Test
    public void shareSendsAPictureOfTheReportThroughTheFileProvider() throws Exception {
        // AsyncTask work waits in this executor until runAll, so the test decides when the picture
        // is written relative to the clicks.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        MainActivity main = App.start();
        menu(main, R.id.menu_progress);
        App.wait(1);

        main.findViewById(R.id.btn_share).performClick();
        // Running the background task writes the picture to the cache; idling then delivers the
        // chooser intent.
        background.runAll();
        App.idle();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertEquals(Uri.parse("content://com.torveno.shuki.fileprovider/images/image.png"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        File image = new File(main.getCacheDir(), "images/image.png");
        byte[] png = java.nio.file.Files.readAllBytes(image.toPath());
        // Bytes 1 to 3 of every PNG file spell PNG, which shows that a real image was written.
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));

        // The report is closed before the picture is written: nothing is shared.
        main.findViewById(R.id.btn_share).performClick();
        main.findViewById(R.id.btn_close).performClick();
        App.idle();
        background.runAll();
        App.idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aboutAndHelpOpenTheirDialogsAndTheirButtonsCloseThem() {
        MainActivity main = App.start();
        menu(main, R.id.menu_about);
        DialogFragment about = App.dialog(main, "About");
        assertTrue(about instanceof AboutDialogFragment);
        about.getView().findViewById(R.id.btn_ok).performClick();
        assertNull(App.dialog(main, "About"));

        menu(main, R.id.menu_help);
        // Help is looked up under the same "About" tag; the instanceof check tells which dialog is
        // shown under it.
        DialogFragment help = App.dialog(main, "About");
        assertTrue(help instanceof HelpDialogFragment);
        assertEquals("Got it", App.text(help.getView(), R.id.btn_got_it));
        help.getView().findViewById(R.id.btn_got_it).performClick();
        assertNull(App.dialog(main, "About"));
    }

    @Test
    public void rateOpensTheStoreAndShareSendsTheAppsLink() {
        MainActivity main = App.start();
        menu(main, R.id.menu_rate);
        // Rate opens the store page and records rated. Share sends the web link, and both are
        // logged as analytics events with their content type.
        assertEquals("market://details?id=com.torveno.shuki.math", shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(App.preferences(main).getBoolean("rated", false));

        menu(main, R.id.menu_share);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.torveno.shuki.math",
                share.getStringExtra(Intent.EXTRA_TEXT));
        String events = ShadowLog.getLogsForTag("FirebaseAnalytics").toString();
        assertTrue(events, events.contains("content_type=Rate") && events.contains("content_type=Share"));
    }

    @Test
    public void backFromTheLessonsOrTheReportShowsTheCoursesAndBackThereLeaves() {
        MainActivity main = App.start();
        App.openCourse(main, 1);
        // Back from a level list returns to the courses.
        main.onBackPressed();
        App.idle();
        assertEquals("Negative numbers", App.text(App.row(main, 1), R.id.tv_title));

        menu(main, R.id.menu_progress);
        // Back from the report closes it the same way, and back on the course list then finishes
        // the activity.
        main.onBackPressed();
        App.idle();
        assertNull(main.findViewById(R.id.rv_lessons));
        assertEquals("Fractions", App.text(App.row(main, 2), R.id.tv_title));

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void thePagesBelowTheCoursesSwipeToTheShop() {
        MainActivity main = App.start();
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // The fragment container is taller than the pager, so the course list stays visible above
        // the pages.
        assertTrue(main.findViewById(R.id.fragment_container).getHeight() > pager.getHeight());

        pager.setCurrentItem(2);
        App.wait(1);
        // instantiateItem gives the fragment for page 2, the shop, whose list begins with coins
        // and lesson colours and which holds an ad view.
        ShopFragment shop = (ShopFragment) pager.getAdapter().instantiateItem(pager, 2);
        RecyclerView items = shop.getView().findViewById(R.id.rv_view);
        View coins = items.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Coins", App.text(coins, R.id.tv_item_title));
        assertEquals("Get more coins!", App.text(coins, R.id.tv_item_description));
        View colors = items.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Lesson colors", App.text(colors, R.id.tv_item_title));
        assertEquals(R.drawable.keypad,
                App.icon(colors, R.id.iv_icon));
        assertNotNull(shop.getView().findViewById(R.id.adView));
        assertEquals("Basic arithmetic", App.text(App.row(main, 0), R.id.tv_title));
    }
}
