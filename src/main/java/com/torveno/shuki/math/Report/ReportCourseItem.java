/*
 * Holds one course row of the report: a title, a lesson total, a completed count and a drawable
 * resource id. All four are set once in the constructor and then only read, by the report list
 * adapter.
 */
package com.torveno.shuki.math.Report;

public class ReportCourseItem {

    private static final String TAG = "ReportCourseItem";

    private String title;
    private int lessons;
    private int completed;
    /**
     * This is a drawable resource id such as R.drawable.ic_add, not an image; the adapter resolves
     * it when a row is bound.
     */
    private int courseImage;


    public ReportCourseItem(String title, int lessons, int completed, int courseImage) {
        this.title = title;
        this.lessons = lessons;
        this.completed = completed;
        this.courseImage = courseImage;
    }

    public String getTitle() {
        return title;
    }

    public int getLessons() {
        return lessons;
    }

    public int getCompleted() {
        return completed;
    }

    public int getCourseImage() {
        return courseImage;
    }
}
