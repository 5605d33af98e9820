// Stand-in for Bugly's crash reporting (its server can't be reached from here): logs uncaught crashes locally, then hands them on.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
        Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
        if (next instanceof Reporter) return;
        Thread.setDefaultUncaughtExceptionHandler(new Reporter(appId, next));
    }

    private static final class Reporter implements Thread.UncaughtExceptionHandler {
        private final String appId;
        private final Thread.UncaughtExceptionHandler next;

        Reporter(String appId, Thread.UncaughtExceptionHandler next) {
            this.appId = appId;
            this.next = next;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable error) {
            // This stub only logs the crash to Logcat, whereas Bugly itself uploads crash reports
            // to its server.
            Log.e("CrashReport", appId + " crash in " + thread.getName(), error);
            if (next != null) next.uncaughtException(thread, error);
        }
    }
}
