// Stand-in for the Weibo SDK's log.
package com.sina.weibo.sdk.util;

import android.util.Log;

public final class SdkLogger {
    private SdkLogger() {
    }

    public static void log(String tag, String message) {
        Log.d("WeiboSdk-" + tag, String.valueOf(message));
    }
}
