/*
 * Holds an image resource id for an intro step; the only constructor marks it as an image.
 */
package com.torveno.shuki.math.Lesson;

public class IntroQuestion {
    private static final String TAG="IntroQuestion";

    private String question;
    private int image;
    private boolean isImage;

    public IntroQuestion(int image) {
        this.image=image;
        isImage=true;
    }

    public int getImage() {
        return image;
    }



}
