/*
 * Keeps one Context in an eagerly created singleton so that code without a Context can read it.
 * getContext returns null until setContext has been called.
 */
package com.torveno.shuki.math.Utils;

import android.content.Context;

public class AppContextWrapper {
    private static final AppContextWrapper ourInstance = new AppContextWrapper();
    private Context context;


    public static AppContextWrapper getInstance() {
        return ourInstance;
    }

    private AppContextWrapper() {
    }


    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }
}
