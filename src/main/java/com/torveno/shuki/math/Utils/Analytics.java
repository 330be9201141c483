/*
 * Static helpers that send level start, level end and share events to Firebase Analytics. Each one
 * packs its arguments into a new Bundle under fixed parameter keys and logs it through the
 * instance for the given context.
 */
package com.torveno.shuki.math.Utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics {

    public static void logEventLevelStarted(Context context, String levelName){
        Bundle params = new Bundle();
        params.putString("level_name", levelName);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.LEVEL_START, params);
    }

    public static void logEventLevelEnd(Context context, String levelName, boolean success){
        Bundle  params = new Bundle();
        params.putString("level_name", levelName);
        // The boolean is sent as a long, 1 for true and 0 for false, so a failed level logs
        // success with the value 0.
        params.putLong("success", success ? 1:0);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.LEVEL_END, params);
    }

    public static void logEventShare(Context context, String content_type, String method){
        Bundle  params = new Bundle();
        params.putString("content_type", content_type);
        params.putString("method", method);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SHARE, params);
    }
}
