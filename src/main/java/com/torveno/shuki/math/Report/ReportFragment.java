/*
 * Builds a progress report screen from shared preferences, with today's completed count, today's
 * success rate and a row for each course, and lets the user share a snapshot of it as an image.
 * onCreateView opens the preferences first, because the stat loader and both course counters read
 * from them. It then fills today's counters, builds five course items and hands that list to the
 * RecyclerView adapter. Course totals come from stored counts when present, and otherwise from
 * walking the Lessons singleton. Sharing draws the report layout into a bitmap, writes it as a PNG
 * in the cache directory on a background task, then opens a chooser with a FileProvider URI for
 * that file.
 */
package com.torveno.shuki.math.Report;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torveno.shuki.math.Lesson.Lessons;
import com.torveno.shuki.math.R;
import com.torveno.shuki.math.Utils.Analytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ReportFragment extends Fragment {

    private static final String TAG = "ReportFragment";

    /**
     * Built by loadReportCourseItems before the adapter is created; the adapter receives this same
     * list reference.
     */
    private ArrayList<ReportCourseItem> reportCourseItems;
    private RecyclerView mRecyclerView;
    private ReportRecyclerViewAdapter mReportRecyclerViewAdapter;

    private SharedPreferences mPreferences;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report, container, false);

        mRecyclerView = view.findViewById(R.id.rv_lessons);
        // This must run before loadTodayStat and loadReportCourseItems, because both dereference
        // mPreferences.
        mPreferences = getActivity().getSharedPreferences(getString(R.string.shared_preference_filename), Context.MODE_PRIVATE);
        loadTodayStat(view);
        Analytics.logEventLevelStarted(getContext(), "Report");
        // This fills reportCourseItems, so it must run before the adapter below is constructed;
        // otherwise the adapter would be handed a null list.
        loadReportCourseItems();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mReportRecyclerViewAdapter = new ReportRecyclerViewAdapter(getActivity(), reportCourseItems);
        mRecyclerView.setAdapter(mReportRecyclerViewAdapter);

        // llReport is the region captured when sharing. The click listener below reads it, which
        // is why it is an effectively final local.
        LinearLayout llReport = view.findViewById(R.id.ll_report);

        Button btnClose = view.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        Button btnShare = view.findViewById(R.id.btn_share);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The live view is drawn into the bitmap here, on the UI thread; only the PNG
                // compression and file write move to the background task.
                Bitmap bitmap = setViewToBitmapImage(llReport);
                BitmapCompressAsyncTask bitmapCompressAsyncTask = new BitmapCompressAsyncTask();
                bitmapCompressAsyncTask.execute(bitmap);
            }
        });


        return view;
    }

    /**
     * Stored counters are used only when the saved "Day" string equals today's date formatted as
     * yyyy.MM.dd. Otherwise every counter reads as zero, so an earlier day's numbers are not
     * shown.
     */
    private void loadTodayStat(View view) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        String currentDateAndTime = sdf.format(new Date());
        String day = mPreferences.getString("Day", "");

        int completedToday,
                correctToday,
                mistakesToday, newlyCompletedToday;
        if (currentDateAndTime.equals(day)) {
            completedToday = mPreferences.getInt("total_completed_today", 0);
            newlyCompletedToday = mPreferences.getInt("newly_completed_today", 0);
            correctToday = mPreferences.getInt("correct_today", 0);
            mistakesToday = mPreferences.getInt("mistakes_today", 0);
        } else {
            completedToday = 0;
            newlyCompletedToday = 0;
            correctToday = 0;
            mistakesToday = 0;
        }
        TextView tvCompleted = view.findViewById(R.id.tv_completed);
        tvCompleted.setText(completedToday + "");

        TextView tvSuccess = view.findViewById(R.id.tv_success);
        int totalQuestions = mistakesToday + correctToday;
        int successRate = 0;
        // The guard avoids dividing by zero when no answers were recorded today; the rate then
        // stays 0. Example: 7 correct and 3 mistakes give round(700.0 / 10) = 70.
        if (totalQuestions > 0) {
            successRate = (int) Math.round(((double) correctToday * 100) / totalQuestions);
        }
        tvSuccess.setText(successRate + "%");
        ProgressBar progressBar = view.findViewById(R.id.pb_success);
        // The percentage is scaled to the bar's own max instead of assuming 100. Example:
        // successRate 70 with max 1000 gives 70000, then round(70000 / 100.0) = 700.
        int progress = successRate * progressBar.getMax();

        progressBar.setProgress((int) Math.round((double) progress / 100));

    }


    /**
     * Builds exactly five rows, for course indexes 0 to 4, pairing each index with a title string
     * and an icon. The order of the add calls is the order the list shows.
     */
    private void loadReportCourseItems() {
        Log.d(TAG, "loadReportCourseItems: ");
        reportCourseItems = new ArrayList<>();

        reportCourseItems.add(new ReportCourseItem(getContext().getString(R.string.basic), getLessonsSize(0),
                getCompletedLessons(0), R.drawable.ic_add));
        reportCourseItems.add(new ReportCourseItem(getContext().getString(R.string.negative), getLessonsSize(1),
                getCompletedLessons(1), R.drawable.ic_negative));
        reportCourseItems.add(new ReportCourseItem(getContext().getString(R.string.fractions), getLessonsSize(2),
                getCompletedLessons(2), R.drawable.ic_fractions12));
        reportCourseItems.add(new ReportCourseItem(getContext().getString(R.string.decimals), getLessonsSize(3),
                getCompletedLessons(3), R.drawable.ic_decimals_01));
        reportCourseItems.add(new ReportCourseItem(getContext().getString(R.string.percentages), getLessonsSize(4),
                getCompletedLessons(4), R.drawable.ic_percentages_100));
    }

    //get lessons size of COURSE (courseNumber)
    private int getLessonsSize(int courseNumber) {
        // A stored "Course<n>Lessons" value is used when present, with -1 as the marker for no
        // entry. Otherwise the lesson counts of every level of the course are summed from the
        // Lessons singleton; levels of 4, 5 and 6 lessons give 15. The computed sum is not stored
        // back.
        Log.d(TAG, "getLessonsSize: courseNumber= " + courseNumber);
        int courseLessons = mPreferences.getInt("Course" + courseNumber + "Lessons", -1);
        if (courseLessons == -1) {
            courseLessons = 0;
            int level;
            for (level = 0; level < (Lessons.getInstance().getLevelsSize(courseNumber)); level++) {
                courseLessons += Lessons.getInstance().getLessonsSize(courseNumber, level);

            }
        }

        return courseLessons;
    }


    //get completed size of COURSE (courseNumber)
    private int getCompletedLessons(int courseNumber) {

        // This follows the same stored-or-computed pattern, keyed "Course<n>Completed". On a miss
        // it visits every lesson of every level and counts those whose "Lesson<id>LessonCompleted"
        // flag is true; a missing flag counts as not completed.
        int completedLessons = mPreferences.getInt("Course" + courseNumber + "Completed", -1);
        if (completedLessons == -1) {
            completedLessons = 0;
            int level;
            int lesson;


            for (level = 0; level < (Lessons.getInstance().getLevelsSize(courseNumber)); level++) {
                for (lesson = 0; lesson < Lessons.getInstance().getLessonsSize(courseNumber, level); lesson++) {

                    if (mPreferences.getBoolean("Lesson" + Lessons.getInstance().
                            getLessonData(courseNumber, level, lesson).getLessonId() + "LessonCompleted", false)) {
                        completedLessons++;

                    }
                }
            }
        }
        return completedLessons;
    }


    /**
     * The view must already be laid out, because createBitmap rejects a zero width or height. The
     * background is painted first, or plain white when the view has none, so the image gets a
     * filled backdrop; view.draw then paints the view itself on top.
     */
    public static Bitmap setViewToBitmapImage(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Drawable drawable = view.getBackground();
        if (drawable != null) {
            drawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap to images/image.png under the cache directory off the UI thread, then
     * builds the share intent back on the UI thread. Every share overwrites the same file.
     */
    private class BitmapCompressAsyncTask extends AsyncTask<Bitmap, Void, FileOutputStream> {

        @Override
        protected FileOutputStream doInBackground(Bitmap... bitmaps) {
            FileOutputStream fileOutputStream = null;
            try {

                Context context = getContext();
                if (context == null) return null;   // the report was closed before the write
                File imagePath = new File(context.getCacheDir(), "images");
                // The return value is ignored: an existing folder is fine, and a failure to create
                // it surfaces as an IOException when the stream below is opened.
                imagePath.mkdirs();
                fileOutputStream = new FileOutputStream(imagePath + "/image.png");
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmaps[0].compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.close();
            } catch (IOException e) {

                e.printStackTrace();
            }
            // The returned value only marks that the task finished; onPostExecute does not use it
            // and rebuilds the file path itself.
            return fileOutputStream;

        }

        @Override
        protected void onPostExecute(FileOutputStream fileOutputStream) {
            if (getContext() == null) return;   // the report was closed: nothing to share from
            File imagePath = new File(getContext().getCacheDir(), "images");
            File newFile = new File(imagePath, "image.png");
            // The authority must match a FileProvider declared for the app, and that provider must
            // expose the images folder; otherwise getUriForFile throws IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(getContext(), "com.torveno.shuki.fileprovider", newFile);


            if (contentUri != null) {

                Analytics.logEventShare(getContext(), "Report", "Report Screen");
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND); // set the action to send
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
                // The provider derives the MIME type from the .png extension, so receiving apps
                // see an image type.
                shareIntent.setType(getActivity().getContentResolver().getType(contentUri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri); // attach the image

                // Wrapping the intent in a chooser shows the app picker on every share instead of
                // using a remembered default.
                startActivity(Intent.createChooser(shareIntent, "Choose an app"));
            }


        }
    }

}
