/*
 * Static session state shared across the process; enabled starts true and limitNum starts null.
 */
package face.config;

import face.info.SdkLimitNum;

public class Session {
    public static boolean enabled = true;
    public static String token;
    public static String appId;
    public static SdkLimitNum limitNum = null;
}
