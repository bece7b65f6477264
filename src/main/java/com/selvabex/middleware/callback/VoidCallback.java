/*
 * A single no-argument callback, onCall, for notifications that carry no data.
 */
package com.selvabex.middleware.callback;

public interface VoidCallback {
    void onCall();
}
