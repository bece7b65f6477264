/*
 * Holds the three values SSO_getST sends with a service-ticket request: a message ID, an app ID
 * and an app name, each readable and replaceable through plain getters and setters.
 */
package com.kl.saic.sso.ssoGA;

public class AppInfoBundle {
    String messgeID;
    String AppName;
    String AppID;

    /**
     * Arguments are stored as given, with no null or empty checks.
     */
    public AppInfoBundle(String messgeID, String appName, String appID) {
        this.messgeID = messgeID;
        AppName = appName;
        AppID = appID;
    }

    public String getAppID() {
        return AppID;
    }

    public String getAppName() {
        return AppName;
    }

    public String getMessgeID() {
        return messgeID;
    }

    public void setAppID(String appID) {
        AppID = appID;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public void setMessgeID(String messgeID) {
        this.messgeID = messgeID;
    }
}
