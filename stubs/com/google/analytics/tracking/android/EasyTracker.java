/*
 * Both methods only log; the real EasyTracker sends Analytics hits.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for Google Analytics v2's EasyTracker, which no package registry serves here.
 * It keeps only what the game calls and sends nothing: each report is written to the log.
 */
public class EasyTracker {

    private static final EasyTracker INSTANCE = new EasyTracker();

    public static EasyTracker getInstance() {
        return INSTANCE;
    }

    public void activityStart(Activity activity) {
        Log.i("EasyTracker", "activityStart " + activity.getLocalClassName());
    }

    public void activityStop(Activity activity) {
        Log.i("EasyTracker", "activityStop " + activity.getLocalClassName());
    }
}
