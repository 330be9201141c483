// Stand-in for the Fabric kit loader, which no registry serves: it logs the kits it is given.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    private static final String TAG = "Fabric";

    public static void with(Context context, Object... kits) {
        for (Object kit : kits) {
            Log.d(TAG, "with: " + kit.getClass().getSimpleName());
        }
    }
}
