/*
 * Offers showError, a static helper taking a ResultCallback and an error message.
 */
package com.selvabex.middleware.callback;

public final class CallbackUtils {

    public static void showError(ResultCallback callback, String errorMsg){
        // Does nothing.
    }

}
