/*
 * Checks the colours that BulletProgressBar really draws, using native graphics and reading the
 * pixel at each bullet's centre through App.bulletColor. The checks cover filling, emptying and
 * the clamping of every count to the bar's length.
 */
package com.torveno.shuki.math;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BulletProgressBarTest {

    private static BulletProgressBar bar(int length) {
        BulletProgressBar bar = new BulletProgressBar(RuntimeEnvironment.getApplication(), null);
        // Each bullet gets a 20-pixel cell. Without a layout the size is zero, and bulletColor
        // could not make a bitmap of the bar.
        bar.layout(0, 0, 20 * length, 20);
        bar.setLength(length);
        return bar;
    }

    @Test
    public void bulletsFillInTheirColoursAndEmptyFromTheEnd() {
        BulletProgressBar bar = bar(3);
        bar.increaseWithColor(Color.GREEN);
        bar.increaseWithColor(Color.RED);
        assertEquals(Color.GREEN, App.bulletColor(bar, 0, 3));
        assertEquals(Color.RED, App.bulletColor(bar, 1, 3));
        assertEquals(Color.LTGRAY, App.bulletColor(bar, 2, 3));

        // Emptying bullet 1 keeps its stored RED, but the next increaseWithColor writes over it,
        // so BLUE shows.
        bar.decrease();
        assertEquals(Color.LTGRAY, App.bulletColor(bar, 1, 3));
        bar.increaseWithColor(Color.BLUE);
        assertEquals(Color.BLUE, App.bulletColor(bar, 1, 3));
    }

    @Test
    public void countsStayWithinTheBar() {
        BulletProgressBar bar = bar(2);
        // decrease on an empty bar does nothing, so the first fill still lands on bullet 0.
        bar.decrease();
        bar.increaseWithColor(Color.RED);
        assertEquals(Color.RED, App.bulletColor(bar, 0, 2));

        // 5 is clamped to 2. The fill loop starts at the current progress of 1, so bullet 0 keeps
        // RED and only bullet 1 gets the default GREEN.
        bar.setProgress(5);
        assertEquals(Color.RED, App.bulletColor(bar, 0, 2));
        assertEquals(Color.GREEN, App.bulletColor(bar, 1, 2));
        // Filling a full bar is ignored. setProgress(0) then empties both bullets, and
        // setLength(3) gives three empty ones.
        bar.increaseWithColor(Color.BLUE);
        bar.setProgress(0);
        assertEquals(Color.LTGRAY, App.bulletColor(bar, 0, 2));
        assertEquals(Color.LTGRAY, App.bulletColor(bar, 1, 2));
        bar.setLength(3);
        assertEquals(Color.LTGRAY, App.bulletColor(bar, 2, 3));
    }
}
