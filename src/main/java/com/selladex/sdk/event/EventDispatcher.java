/*
 * Stores the last reported client status and passes each new status and message to every
 * registered StateListener, on the caller's thread.
 */
package com.selladex.sdk.event;

import com.selladex.sdk.constant.EVENT_STATUS;

import java.util.Vector;

public class EventDispatcher {
    private static Vector<StateListener> listeners = new Vector<StateListener>();
    private static EVENT_STATUS state = EVENT_STATUS.EVENT_CLIENT_STATUS_SERVICE_STOP;

    /**
     * Synchronized, so concurrent dispatches neither interleave their listener calls nor overwrite
     * the stored status midway.
     */
    public static synchronized void dispatchState(EVENT_STATUS newState, String msg) {
        state = newState;
        for (StateListener listener : listeners) {
            listener.updateState(state, msg);
        }
    }

public interface StateListener {
        abstract void updateState(EVENT_STATUS state, String msg);
    }
}
