/*
 * Reports an action's outcome: onSuccess with no data, or onError2 with an error message.
 */
package com.selvabex.middleware.callback;

public interface ActionCallback {
    void onSuccess();
    void onError2(String errorMsg);
}
