/*
 * Hosts the app's screen, swapping one container between a course list, a lesson view for a chosen
 * course and a progress report, with an options menu for about, help, rate and share. onCreate
 * builds all three fragments, shows the course list and sets up the pager, and the other methods
 * rely on the fields it sets. courseSelected hands the course id to a fresh lesson fragment
 * through its arguments. Back from the lesson or the report returns to the course list instead of
 * leaving. Rating from the menu or the rate dialog opens the store and records a "rated" flag in
 * private preferences.
 */
package com.torveno.shuki.math;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;
import com.torveno.shuki.math.Courses.CoursesFragment;
import com.torveno.shuki.math.Learn.LearnFragment;
import com.torveno.shuki.math.Learn.RateDialogFragment;
import com.torveno.shuki.math.Report.ReportFragment;
import com.torveno.shuki.math.Settings.AboutDialogFragment;
import com.torveno.shuki.math.Settings.HelpDialogFragment;
import com.torveno.shuki.math.Utils.Analytics;
import com.torveno.shuki.math.Utils.AppContextWrapper;

import io.fabric.sdk.android.Fabric;

public class MainActivity extends AppCompatActivity implements RateDialogFragment.RateDialogFragmentListener {

    private static final String TAG = "MainActivity";
    /**
     * Static so code without a Context can reach one through getContext; it stays null until the
     * first onCreate.
     */
    private static Context mContext;

    public static Context getContext() {
        return mContext;
    }

    private CoursesFragment coursesFragment;
    private LearnFragment learnFragment;
    private ReportFragment reportFragment;
    FragmentManager fm;

    private int selectedCourseId;
    private MathStatePagerAdapter mMathStatePagerAdapter;
    private ViewPager mViewPager;
    private SharedPreferences mPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
        setContentView(R.layout.activity_main);
        // The application context, not this activity, goes into the static field, so the field
        // does not hold the activity after it is destroyed.
        mContext = getApplicationContext();

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // Private preferences file named by a string resource; gotoPlayStore writes to it, so it
        // must be opened before any rate action.
        mPreferences = getSharedPreferences(getString(R.string.shared_preference_filename), Context.MODE_PRIVATE);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        // Load the font once so a missing resource gets reported
        try {
            ResourcesCompat.getFont(this, R.font.finger_paint);
        } catch (Resources.NotFoundException e){
            Log.e(TAG, "onCreate: could not get font. " + e.getMessage());
            // The failure is logged and reported but not rethrown, so startup continues without
            // the font.
            Crashlytics.logException(new Exception("Load font failed. " + e.getMessage()));
        }

        AppContextWrapper.getInstance().setContext(this);

        // All three fragments exist from the start because onBackPressed calls isVisible on the
        // lesson and report fragments even if the user never opened them; a null there would
        // throw.
        coursesFragment = new CoursesFragment();
        learnFragment = new LearnFragment();
        reportFragment = new ReportFragment();
        fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, coursesFragment);
        fragmentTransaction.commit();

        selectedCourseId = 0;

        mMathStatePagerAdapter = new MathStatePagerAdapter(fm);
        mViewPager = findViewById(R.id.view_pager);
        mViewPager.setAdapter(mMathStatePagerAdapter);

        Fabric.with(this, new Crashlytics());
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Log.d(TAG, "onCreateOptionsMenu: ");
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.d(TAG, "onOptionsItemSelected: ");
        // Unknown item ids fall through and still return true, marking the event as handled.
        switch (item.getItemId()){
            case R.id.menu_progress:
                showProgress();
                break;
            case R.id.menu_about:
                showInfo();
                break;
            case R.id.menu_help:
                showHelp();
                break;
            case R.id.menu_rate:
                Analytics.logEventShare(this, "Rate", "Menu");
                gotoPlayStore();
                break;
            case R.id.menu_share:
                Analytics.logEventShare(this, "Share", "Menu");
                shareApp();
                break;
        }
        return true;
    }

    private void showProgress() {
        // A fresh report fragment replaces the field, so onBackPressed checks the instance that is
        // actually on screen.
        reportFragment = new ReportFragment();
        fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, reportFragment);
        fragmentTransaction.commit();
    }

    private void shareApp() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The store link is sent as plain text through ACTION_SEND with no chooser, leaving the
        // system to pick the receiving app.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.torveno.shuki.math");
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    public void gotoPlayStore() {
        // The market scheme targets the installed store app; NO_HISTORY keeps the store screen out
        // of the history once the user leaves it.
        Uri uri = Uri.parse("market://details?id=" + "com.torveno.shuki.math");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + "com.torveno.shuki.math")));
        }

        // The flag is written after either launch, whatever the user does in the store; apply
        // saves it in the background.
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("rated", true);
        editor.apply();
    }

    private void showSettings(){
        Log.d(TAG, "showSettings: ");

    }

    private void showInfo(){
        Log.d(TAG, "showInfo: ");
        FragmentManager fm = getSupportFragmentManager();
        AboutDialogFragment aboutDialogFragment = AboutDialogFragment.newInstance();
        aboutDialogFragment.show(fm, "About");

    }

    private void showHelp(){
        Log.d(TAG, "showInfo: ");
        FragmentManager fm = getSupportFragmentManager();
        HelpDialogFragment helpDialogFragment = HelpDialogFragment.newInstance();
        helpDialogFragment.show(fm, "About");
    }

    private void showContact(){
        Log.d(TAG, "showContact: ");
    }

    private void showRate(){
        Log.d(TAG, "showRate: ");
    }


    /**
     * Each selection gets a new lesson fragment whose arguments carry the id under
     * "SelectedCourse"; e.g. courseSelected(2) shows a lesson fragment with SelectedCourse=2.
     * Arguments are kept when the framework recreates the fragment.
     */
    public void courseSelected(int courseId) {
        Log.d(TAG, "courseSelected: courseId= " + courseId);
        selectedCourseId = courseId;
        Bundle bundle = new Bundle();
        bundle.putInt("SelectedCourse", courseId);

        learnFragment = new LearnFragment();
        learnFragment.setArguments(bundle);

        fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, learnFragment);
        fragmentTransaction.commit();
    }


    @Override
    public void onBackPressed() {
        // The replace calls never add to the back stack, so back is handled here: lesson or report
        // goes back to the course list, any other state gets the default behaviour.
        if ((learnFragment.isVisible()) || (reportFragment.isVisible())){
            fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, coursesFragment);
            fragmentTransaction.commit();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Closing the rate dialog needs no action from the activity.
     */
    @Override
    public void onRateDialogFinish() {
    }

    @Override
    public void onRateDialogRate() {
        // Logged with source "Dialog" so these events can be told apart from the same actions
        // taken from the menu.
        Analytics.logEventShare(this, "Rate", "Dialog");
        gotoPlayStore();
    }

    @Override
    public void onRateDialogShare() {
        Analytics.logEventShare(this, "Share", "Dialog");
        shareApp();
    }
}
