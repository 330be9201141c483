/*
 * Lists the app's courses as rows with a progress bar and passes a tapped row on to the hosting
 * activity. onCreateView opens the shared preferences file and builds one CoursesListItem per
 * course. It hands that list to the RecyclerViewAdapter and registers itself as the click
 * listener. Each row's lesson total and completed count come from per-course totals that
 * LearnFragment.onStop stores. When those were never stored, they are recounted from the Lessons
 * data and the per-lesson completion flags.
 */
package com.torveno.shuki.math.Courses;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torveno.shuki.math.Lesson.Lessons;
import com.torveno.shuki.math.MainActivity;
import com.torveno.shuki.math.R;

import java.util.ArrayList;

public class CoursesFragment extends Fragment implements RecyclerViewAdapter.ItemClickListener {

    private static final String TAG = "CoursesFragment";
    private RecyclerView mRecyclerView;
    /**
     * Rows in display order. A row's position equals the course number passed to getLessonsSize
     * and getCompletedLessons, and later to MainActivity.courseSelected.
     */
    ArrayList<CoursesListItem> coursesListItems;
    private RecyclerViewAdapter mRecyclerViewAdapter;
    private SharedPreferences mPreferences;

    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_courses, container, false);


        Log.d(TAG, "onCreateView: ");

        mRecyclerView = view.findViewById(R.id.rv_view);
        // Must be assigned before loadCoursesListItems runs, because both counting helpers read
        // from it.
        mPreferences = getActivity().getSharedPreferences(getString(R.string.shared_preference_filename), Context.MODE_PRIVATE);
        loadCoursesListItems();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter stores this same list object, so the list has to be filled first. Taps then
        // come back through onItemClick.
        mRecyclerViewAdapter = new RecyclerViewAdapter(getActivity(), coursesListItems);
        mRecyclerViewAdapter.setClickListener(this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);


        return view;
    }

    private void loadCoursesListItems(){
        Log.d(TAG, "loadCoursesListItems: ");

        coursesListItems = new ArrayList<>();

        coursesListItems.add(new CoursesListItem(
                "Level 1",
                getContext().getString(R.string.basic),
                getContext().getString(R.string.grade1_3),
                getLessonsSize(0),
                getCompletedLessons(0),
                R.drawable.ic_add));

        coursesListItems.add(new CoursesListItem(
                "Level 2",
                getContext().getString(R.string.negative),
                getContext().getString(R.string.grade4_6),
                getLessonsSize(1),
                getCompletedLessons(1),
                R.drawable.ic_negative));

        coursesListItems.add(new CoursesListItem(
                "Level 3",
                getContext().getString(R.string.fractions),
                getContext().getString(R.string.grade4_6),
                getLessonsSize(2),
                getCompletedLessons(2),
                R.drawable.ic_fractions12));

        coursesListItems.add(new CoursesListItem(
                "Level 5",
                getContext().getString(R.string.decimals),
                getContext().getString(R.string.grade5_6),
                getLessonsSize(3),
                getCompletedLessons(3),
                R.drawable.ic_decimals_01));

        coursesListItems.add(new CoursesListItem(
                "Level 6",
                getContext().getString(R.string.percentages),
                getContext().getString(R.string.grade5_6),
                getLessonsSize(4),
                getCompletedLessons(4),
                R.drawable.ic_percentages_100));
    }

    /**
     * Returns the number of lessons in a course, preferring the total cached under
     * "Course<n>Lessons". The default of -1 means no total was stored, and then the lesson counts
     * of every level in Lessons are summed. For example, levels of 3, 4 and 2 lessons give 9.
     */
    private int getLessonsSize(int courseNumber){
        int size;
        size = mPreferences.getInt("Course" + courseNumber + "Lessons", -1);

        if (size == -1){
            size = 0;
            for (int i = 0; i < Lessons.getInstance().getLevelsSize(courseNumber); i++){
                size += Lessons.getInstance().getLessonsSize(courseNumber, i);
            }
        }
        return size;
    }

    /**
     * Returns how many lessons of a course are completed, preferring the cached
     * "Course<n>Completed" total. Without it, every lesson of every level is checked for a true
     * "Lesson<id>LessonCompleted" flag, the per-lesson key LearnFragment also reads and writes.
     */
    private int getCompletedLessons(int courseNumber){
        int completedSize;
        completedSize = mPreferences.getInt("Course" + courseNumber + "Completed", -1);

        if (completedSize == -1){
            completedSize = 0;
            for (int i = 0; i < Lessons.getInstance().getLevelsSize(courseNumber); i++){
                for (int j = 0; j < Lessons.getInstance().getLessonsSize(courseNumber, i); j++){
                    if (mPreferences.getBoolean("Lesson" +
                            Lessons.getInstance().getLessonData(courseNumber, i, j).getLessonId() +
                            "LessonCompleted", false)){
                        completedSize ++;
                    }
                }
            }
        }
        return completedSize;
    }


    @Override
    public void onItemClick(View view, int position) {

        Log.d(TAG, "onItemClick: position= " + position);

        // The hosting activity is cast to MainActivity. If the fragment is detached, getActivity()
        // is null, and the resulting NullPointerException is only logged, so the tap is dropped.
        try {
            ((MainActivity) getActivity()).courseSelected(position);
        }catch (NullPointerException e){
            Log.e(TAG, "onItemClick: " + e.getMessage());
        }
    }
}
