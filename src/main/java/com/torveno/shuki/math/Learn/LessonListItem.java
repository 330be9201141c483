/*
 * Holds the display state of one lesson row: its name, lesson id, whether it is a test, whether it
 * can be opened and whether it is completed, plus two icon resource ids. LearnFragment creates
 * these from the Lessons data and preference flags. It later flips the active and completed flags
 * as lessons and tests finish.
 */
package com.torveno.shuki.math.Learn;

public class LessonListItem {

    private static final String TAG = "LessonListItem";
    /**
     * Only active items start LessonActivity when tapped.
     */
    private boolean active;
    private boolean completed;
    private boolean test;

    private int iconActive;
    private int iconInactive;

    private int lessonId;
    private String name;

    /**
     * Leaves both icon ids at 0; LearnFragment uses this form for tests.
     */
    public LessonListItem(boolean active, String name, int lessonId, boolean completed, boolean test) {

        this.active = active;
        this.name = name;
        this.completed = completed;
        this.test = test;
        this.lessonId = lessonId;
    }

    /**
     * LearnFragment passes LessonData.getIconActive and getIconInactive.
     */
    public LessonListItem(boolean active, String name, int lessonId, boolean completed, boolean test, int iconActive, int iconInactive) {
        this(active,name,lessonId,completed,test);
        this.iconActive = iconActive;
        this.iconInactive = iconInactive;
    }

    public int getLessonId() {
        return lessonId;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isActive() {
        return active;
    }

    public String getName() {
        return name;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconInactive() {
        return iconInactive;
    }

    public int getIconActive() {
        return iconActive;
    }

    public boolean isTest() {
        return test;
    }

    public void setTest(boolean test) {
        this.test = test;
    }
}
