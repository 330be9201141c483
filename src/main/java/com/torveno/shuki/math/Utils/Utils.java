package com.torveno.shuki.math.Utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

public class Utils {
    private static final String TAG = "Utils";


    private static final Utils ourInstance = new Utils();

    /**
     * Sound starts enabled, and because there is one instance, setSound changes it for every
     * caller.
     */
    private boolean bSound = true;

    public boolean isSound() {
        return bSound;
    }

    public void setSound(boolean bSound) {
        this.bSound = bSound;
    }

    public static Utils getInstance() {
        return ourInstance;
    }

    private Utils() {
    }

    /**
     * Animated  change of progress bar
     *
     * @param progressBar
     * @param from
     * @param to
     */
    public void startAnimation(ProgressBar progressBar, int from, int to) {
        // ObjectAnimator drives the bar through its progress property, calling setProgress with
        // each value between from and to. It runs for 500 ms at a constant rate, so 20 to 70 moves
        // the bar by 10 every 100 ms.
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", from, to);
        animation.setDuration(500L);
        animation.setInterpolator(new LinearInterpolator());
        animation.start();
    }

    public void playSound(final Context context, int id) {
        // When sound is off, the call returns before any player is created.
        if (!this.bSound) return;

        try {
            // Each call creates its own player for the resource id. If creation fails,
            // MediaPlayer.create returns null, and the exception from start is caught and logged
            // below.
            MediaPlayer mp = MediaPlayer.create(context, id);
            mp.start();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // The player resets and releases itself once playback completes, so no caller
                    // has to hold or free it.
                    mediaPlayer.reset();
                    mediaPlayer.release();
                }
            });
        } catch (Exception ex) {
            Log.e(TAG, "playSound: could not play sound. " + ex.getMessage());
        }
    }

    public String toFraction(int numerator, int denominator) {
        String fraction;
        // On API 21 and later the result is markup: toFraction(3, 4) gives 3/4 wrapped in opening
        // and closing afrc tags, which must go through a tag handler to show as a fraction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fraction = "<afrc>"+numerator+"/"+denominator+"</afrc>";
        } else {
            fraction = superScripsInt(numerator) + "\u2044" + subScripsInt(denominator);
        }

        return fraction;
    }

    public String toFraction(String numerator, String denominator) {
        String fraction;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fraction = "<afrc>"+numerator+"/"+denominator+"</afrc>";
        } else {
            // Unlike the int version, these strings go through toSuperScrips and toSubScrips, so
            // signs, parentheses and x are converted as well, and other characters are kept as
            // they are.
            fraction = toSuperScrips(numerator) + "\u2044" + toSubScrips(denominator);
        }

        return fraction;
    }

    /**
     * The open and close methods split toFraction's output so callers can write the fraction body
     * between them. On older devices the no-argument pair yields a space and an empty string, so
     * the body is shown exactly as passed.
     */
    public String openFraction(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return "<afrc>";
        } else {
            return " ";
        }
    }

    public String openFraction(int numerator){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // For example, openFraction(3) gives an opening afrc tag followed by 3/, leaving the
            // denominator and the closing tag to the caller.
            return "<afrc>"+numerator+"/";
        } else {
            return  " " + superScripsInt(numerator) + "\u2044" ;
        }
    }

    public String closeFraction(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return "</afrc>";
        } else {
            return  "";
        }
    }

    public String closeFraction(int denominator){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The slash is included, so openFraction() + "3" + closeFraction(4) yields 3/4 inside
            // afrc tags.
            return "/" + denominator + "</afrc>";
        } else {
            return  "\u2044" + subScripsInt(denominator);
        }
    }

    public String superScripsInt(int n) {
        String t = "";

        // Numbers of two or more digits recurse on n / 10 and the last digit. For example, 105
        // splits into 10 and 5, then 10 into 1 and 0, giving three raised digits in order.
        if (n >= 10) {
            int t1 = n / 10;
            n %= 10;
            t = superScripsInt(t1) + superScripsInt(n);
        } else {
            // Only 0 to 9 reach this switch, and a negative n matches no case, so it returns an
            // empty string.
            switch (n) {
                case 0:
                    t = "\u2070";
                    break;
                case 1:
                    t = "\u00B9";
                    break;
                case 2:
                    t = "\u00B2";
                    break;
                case 3:
                    t = "\u00B3";
                    break;
                case 4:
                    t = "\u2074";
                    break;
                case 5:
                    t = "\u2075";
                    break;
                case 6:
                    t = "\u2076";
                    break;
                case 7:
                    t = "\u2077";
                    break;
                case 8:
                    t = "\u2078";
                    break;
                case 9:
                    t = "\u2079";
                    break;
            }
        }

        return t;
    }

    public String toSuperScrips(String s) {
        String t = "";
        // Digits, plus, minus, parentheses and x or X are replaced by raised forms, and any other
        // character is copied unchanged. An empty input returns an empty string.
        for (int i = 0; i < s.length(); i++)
            switch (s.charAt(i)) {
                case '0':
                    t = t.concat("\u2070");
                    break;
                case '1':
                    t = t.concat("\u00B9");
                    break;
                case '2':
                    t = t.concat("\u00B2");
                    break;
                case '3':
                    t = t.concat("\u00B3");
                    break;
                case '4':
                    t = t.concat("\u2074");
                    break;
                case '5':
                    t = t.concat("\u2075");
                    break;
                case '6':
                    t = t.concat("\u2076");
                    break;
                case '7':
                    t = t.concat("\u2077");
                    break;
                case '8':
                    t = t.concat("\u2078");
                    break;
                case '9':
                    t = t.concat("\u2079");
                    break;
                case '+':
                    t = t.concat("\u207A");
                    break;
                case '-':
                    t = t.concat("\u207B");
                    break;
                case '(':
                    t = t.concat("\u207D");
                    break;
                case ')':
                    t = t.concat("\u207E");
                    break;
                case 'X':
                case 'x':
                    t = t.concat("\u02E3");
                    break;
                default:
                    t += s.charAt(i);
            }
        return t;
    }

    public String subScripsInt(int n) {
        String t = "";

        // Uses the same digit splitting as superScripsInt, so 12 becomes subscript 1 then
        // subscript 2, and negative values give an empty string.
        if (n >= 10) {
            int t1 = n / 10;
            n %= 10;
            t = subScripsInt(t1) + subScripsInt(n);
        } else {
            switch (n) {
                case 0:
                    t = "\u2080";
                    break;
                case 1:
                    t = "\u2081";
                    break;
                case 2:
                    t = "\u2082";
                    break;
                case 3:
                    t = "\u2083";
                    break;
                case 4:
                    t = "\u2084";
                    break;
                case 5:
                    t = "\u2085";
                    break;
                case 6:
                    t = "\u2086";
                    break;
                case 7:
                    t = "\u2087";
                    break;
                case 8:
                    t = "\u2088";
                    break;
                case 9:
                    t = "\u2089";
                    break;
            }
        }

        return t;
    }

    public String toSubScrips(String s) {
        String t = "";
        // Mirrors toSuperScrips with lowered forms, and upper and lower case x map to the same
        // subscript character.
        for (int i = 0; i < s.length(); i++)
            switch (s.charAt(i)) {
                case '0':
                    t = t.concat("\u2080");
                    break;
                case '1':
                    t = t.concat("\u2081");
                    break;
                case '2':
                    t = t.concat("\u2082");
                    break;
                case '3':
                    t = t.concat("\u2083");
                    break;
                case '4':
                    t = t.concat("\u2084");
                    break;
                case '5':
                    t = t.concat("\u2085");
                    break;
                case '6':
                    t = t.concat("\u2086");
                    break;
                case '7':
                    t = t.concat("\u2087");
                    break;
                case '8':
                    t = t.concat("\u2088");
                    break;
                case '9':
                    t = t.concat("\u2089");
                    break;
                case '+':
                    t = t.concat("\u208A");
                    break;
                case '-':
                    t = t.concat("\u208B");
                    break;
                case '(':
                    t = t.concat("\u208D");
                    break;
                case ')':
                    t = t.concat("\u208E");
                    break;
                case 'X':
                case 'x':
                    t = t.concat("\u2093");
                    break;
                default:
                    t += s.charAt(i);
            }

        return t;
    }
    /**
     * Values closer than 0.00001 count as equal.
     */
    private final static double EPSILON = 0.00001;
    public int compareDouble(double a, double b){
        // For example, compareDouble(0.1 + 0.2, 0.3) returns 0 because the difference is about
        // 5.5e-17, while compareDouble(1.0001, 1.0) returns 1. NaN on either side makes both tests
        // false and returns 0.
        if(a-b > EPSILON){
            return 1;
        }else if(b - a > EPSILON){
            return -1;
        }else{
            return 0;
        }
    }
}
