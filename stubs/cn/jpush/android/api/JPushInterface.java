// Stand-in for the JPush push SDK (cn.jpush.android.api.JPushInterface): a push service is not
// reachable here, so init only records that it was called and no registration id is ever issued.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static boolean debugMode;
    private static boolean initialized;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }
}
