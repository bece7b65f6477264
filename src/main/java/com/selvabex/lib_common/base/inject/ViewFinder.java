/*
 * Looks up views by id inside the activity it was created with, for ViewInjector's field and click
 * binding.
 */
package com.selvabex.lib_common.base.inject;

import android.app.Activity;
import android.view.View;

public class ViewFinder {

    private Activity activity;
    private View rootView;

    public ViewFinder(Activity activity) {
        this.activity = activity;
    }

    public View findView(int viewId) {
        return activity != null ? activity.findViewById(viewId) : rootView.findViewById(viewId);
    }
}
