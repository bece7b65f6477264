// Stand-in for the Bugly crash-reporting SDK (com.tencent.bugly.crashreport.CrashReport): no
// report is sent anywhere; init keeps the app id it was given.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private static String appId;

    public static void initCrashReport(Context context, String crashAppId, boolean debug) {
        // Only the id is kept, and the context and debug flag are ignored. Bugly itself installs
        // its crash handler here and uploads crash reports.
        appId = crashAppId;
    }
}
