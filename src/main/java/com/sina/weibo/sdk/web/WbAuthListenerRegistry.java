/*
 * Keeps one lazily created registry for the process that maps string keys to WbAuthListener
 * objects. A listener is stored under a key and later looked up or removed. Instance creation and
 * all map access are synchronized, and every accessor ignores empty keys.
 */
package com.sina.weibo.sdk.web;

import android.text.TextUtils;

import com.sina.weibo.sdk.auth.WbAuthListener;

import java.util.HashMap;
import java.util.Map;

public class WbAuthListenerRegistry {

    private static WbAuthListenerRegistry instance;

    private Map<String, WbAuthListener> listeners = new HashMap<>();

    private WbAuthListenerRegistry() {
    }

    public static synchronized WbAuthListenerRegistry getInstance() {
        if (instance == null) {
            instance = new WbAuthListenerRegistry();
        }
        return instance;
    }

    public synchronized WbAuthListener getListener(String key) {
        // Returns null both for an empty key and for a key with no listener registered.
        if (TextUtils.isEmpty(key))
            return null;
        else
            return listeners.get(key);
    }

    // Keys are derived from the current time in milliseconds.
    public String generateKey() {
        // Two calls within the same millisecond return the same key, so a later putListener under
        // that key replaces the earlier listener.
        return String.valueOf(System.currentTimeMillis());
    }

    public synchronized void putListener(String key, WbAuthListener listener) {
        // An empty key or a null listener is dropped, so any mapping already stored under the key
        // stays unchanged.
        if (TextUtils.isEmpty(key) || listener == null)
            return;
        else
            listeners.put(key, listener);
    }

    public synchronized void removeListener(String key) {
        if (TextUtils.isEmpty(key))
            return;
        else
            listeners.remove(key);
    }
}
