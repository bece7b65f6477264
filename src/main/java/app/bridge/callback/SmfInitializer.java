/*
 * Fills a shared CallbackBean from the static Session state, and asks for a default token when
 * Session.limitNum has not been set yet.
 */
package app.bridge.callback;

import face.config.Session;
import face.model.CallbackBean;
import app.net.AuthApi;

public class SmfInitializer {
    public static void ensureInit() {
        if (Session.limitNum == null) {
            AuthApi.requestTokenDefault();
        }
    }

    /**
     * Desc and descDetail both get the same text.
     */
    private static void sendCallback(long code, String desc, CallbackBean<String> callback) {
        callback.setCode(code);
        callback.setDesc(desc);
        callback.setDescDetail(desc);
    }

    /**
     * Writes nothing while Session.enabled is true, so the caller's bean keeps the code and text
     * it already had.
     */
    public static void sendResult(CallbackBean<String> callback) {
        if (!Session.enabled) {
            sendCallback(1000046, Session.token, callback);
        }
    }

    public static void sendError(CallbackBean<String> callback) {
        if (!Session.enabled) {
            sendCallback(113, Session.token, callback);
        }
    }
}
