/*
 * Caches Typeface objects in one static map keyed by the string they were created from, either an
 * asset path or a font family name. The get methods return the cached face, or create, store and
 * return a new one. The load methods always create and overwrite the entry, so they can fill the
 * cache before later lookups.
 */
package com.torveno.shuki.math.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class FontCache {
    private static final String TAG = "FontCache";


    private static final FontCache ourInstance = new FontCache();
    /**
     * Asset paths and family names share this map, so a key stored by an asset method is also
     * returned by getFontFamily, and the other way round.
     */
    private static Map<String, Typeface> fontMap = new HashMap<>();


    public static FontCache getInstance() {
        return ourInstance;
    }

    private FontCache() {
    }

    public Typeface getAssetFont(Context context, String fontName) {
        if (fontMap.containsKey(fontName)) {
            return fontMap.get(fontName);
        } else {
            Typeface tf = Typeface.createFromAsset(context.getAssets(), fontName);
            fontMap.put(fontName, tf);
            return tf;
        }
    }

    public void loadFontFromAsset(Context context, String fontName) {
        Log.d(TAG, "loadFont: fontName= " + fontName);
        Typeface fontTypeface = Typeface.createFromAsset(context.getAssets(), fontName);
        fontMap.put(fontName, fontTypeface);
    }

    public Typeface getFontFamily(String fontFamily) {
        Log.d(TAG, "getFontFamily: fontName= " + fontFamily);
        if (fontMap.containsKey(fontFamily)) {
            Log.d(TAG, "getFontFamily: found");
            return fontMap.get(fontFamily);
        } else {
            Log.d(TAG, "getFontFamily: adding");

            Typeface tf = Typeface.create(fontFamily, Typeface.NORMAL);
            fontMap.put(fontFamily, tf);
            return tf;
        }
    }

    public void loadFontFamily(String fontFamily) {
        Log.d(TAG, "loadFont: fontName= " + fontFamily);
        Typeface fontTypeface = Typeface.create(fontFamily, Typeface.NORMAL);
        fontMap.put(fontFamily, fontTypeface);
    }
}
