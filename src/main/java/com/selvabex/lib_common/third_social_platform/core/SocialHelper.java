package com.selvabex.lib_common.third_social_platform.core;

import android.util.Log;

import com.selvabex.lib_common.third_social_platform.model.ValueHolder;

/**
 * Hands a share request of a page to the social platform named in it. No social platform SDK is
 * part of this build, so a request is logged and goes no further.
 */
public class SocialHelper {

    private static final String TAG = "SocialHelper";

    private final Object host;
    private final Object extra;
    private boolean initialised;

    public SocialHelper(Object host, Object extra) {
        this.host = host;
        this.extra = extra;
    }

    /**
     * Only sets the flag that applyValue reports in its log. Nothing else is created or connected.
     */
    public void init() {
        initialised = true;
    }

    public void onResume() {
    }

    /** The holder names the platform; with no platform SDK present the share is not made. */
    public void applyValue(ValueHolder holder) {
        // A null holder is logged as "null" instead of failing.
        Log.w(TAG, "no social platform available for " + (holder == null ? null : holder.getValue())
                + (initialised ? "" : " (not initialised)"));
    }
}
