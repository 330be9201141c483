/*
 * Span that turns on the OpenType "afrc" font feature for its text while measuring and drawing, so
 * a font that supports it shows the digits as a fraction.
 */
package com.torveno.shuki.math.Utils;

import android.os.Build;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class FractionSpan extends MetricAffectingSpan {

    private static final String FONT_FEATURE_SETTINGS = "afrc";

    @Override
    public void updateMeasureState(TextPaint p) {

        // setFontFeatureSettings needs API 21, so older devices measure and draw the text
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            p.setFontFeatureSettings(FONT_FEATURE_SETTINGS);
        }
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tp.setFontFeatureSettings(FONT_FEATURE_SETTINGS);
        }
    }
}
