/*
 * Holds one app-wide settings object, built eagerly when the class loads: a mutable color string
 * and a fixed table of named integers. Callers read integers through getInt with a fallback, so
 * missing keys never fail.
 */
package com.torveno.shuki.math;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Config {
    private static final String TAG = "Config";
    private static final Config ourInstance = new Config();
    private Map<String, Integer> mIntegerMap;
    private int currentTheme;

    public static Config getInstance() {
        return ourInstance;
    }

    private String color;

    private Config() {
        color = "#1CB0F6";
        Log.d(TAG, "Config: " + color);
        initIntegerMap();
    }

    private void initIntegerMap(){
        mIntegerMap = new HashMap<>();
        mIntegerMap.put("rateInterval_0", 20);
        mIntegerMap.put("rateInterval_1", 10);
        mIntegerMap.put("rateInterval_2", 25);
        mIntegerMap.put("rateInterval_3", 32);
        mIntegerMap.put("rateInterval_4", 20);

        mIntegerMap.put("adLessonInterval", 3);
        mIntegerMap.put("adLevelStart", 2);
    }

    /**
     * Looks the key up in the table and falls back on a miss; e.g. getInt("adLessonInterval", 5)
     * gives 3, while getInt("other", 5) gives 5.
     */
    public int getInt(String key, int defaultValue){
        Integer answer = mIntegerMap.get(key);
        if (answer == null)
            return defaultValue;
        else
            return answer;
    }

    public String getColor() {
        Log.d(TAG, "getColor: " + color);
        return color;
    }

    /**
     * Any string, null included, replaces the current color without checks.
     */
    public void setColor(String color) {
        Log.d(TAG, "setColor: " + color);
        this.color = color;
    }
}
