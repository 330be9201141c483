/*
 * Value holder for one course row. It keeps the level label, title and grade texts, the lesson
 * total and completed count, and a drawable resource id for the icon. RecyclerViewAdapter uses the
 * total as the progress bar maximum and the completed count as its progress.
 */
package com.torveno.shuki.math.Courses;

import android.util.Log;

public class CoursesListItem {

    private static final String TAG = "CoursesListItem";

    private String level;
    private String title;
    private String grade;
    private int lessons;
    private int completed;
    private int courseImage;

    public CoursesListItem(String level, String title, String grade, int lessons, int completed, int courseImage) {
        Log.d(TAG, "CoursesListItem: ");
        this.level = level;
        this.title = title;
        this.grade = grade;
        this.lessons = lessons;
        this.completed = completed;
        this.courseImage = courseImage;
    }

    public int getCourseImage() {
        return courseImage;
    }

    public String getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public String getGrade() {
        return grade;
    }

    public int getLessons() {
        return lessons;
    }

    public int getCompleted() {
        return completed;
    }
}
