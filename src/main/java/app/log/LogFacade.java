/*
 * Forwards messages to SsoLog.log, so they are logged at debug level under that class's fixed tag.
 */
package app.log;

import app.util.SsoLog;

public class LogFacade {
    public static void log(String msg){
        SsoLog.log(msg);
    }
}
