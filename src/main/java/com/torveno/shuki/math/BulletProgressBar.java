package com.torveno.shuki.math;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of bullets, one per question of a lesson. Bullets up to the progress are filled, each in
 * the colour it was given; the rest are drawn empty.
 */
public class BulletProgressBar extends View {
    private static final String TAG = "BulletProgressBar";
    private static final int EMPTY_COLOR = Color.LTGRAY;
    private static final int DEFAULT_COLOR = Color.GREEN;

    private int[] colors = new int[0];
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BulletProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the number of bullets and empties them all.
     */
    public void setLength(int length) {
        colors = new int[Math.max(length, 0)];
        progress = 0;
        invalidate();
    }

    /**
     * Fills the first k bullets: those filled before keep their colour, new ones get the default.
     */
    public void setProgress(int k) {
        k = Math.max(0, Math.min(k, colors.length));
        for (int i = progress; i < k; i++) {
            colors[i] = DEFAULT_COLOR;
        }
        progress = k;
        invalidate();
    }

    /**
     * Fills the next bullet in the given colour; a full bar stays as it is.
     */
    public void increaseWithColor(int color) {
        if (progress < colors.length) {
            colors[progress++] = color;
            invalidate();
        }
    }

    /**
     * Empties the last filled bullet.
     */
    public void decrease() {
        if (progress > 0) {
            progress--;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colors.length == 0) return;
        float cell = (float) getWidth() / colors.length;
        float radius = Math.min(cell, getHeight()) * 0.4f;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(i < progress ? colors[i] : EMPTY_COLOR);
            canvas.drawCircle(cell * (i + 0.5f), getHeight() / 2f, radius, paint);
        }
    }
}
