/*
 * Forwards AppBarLayout offset changes to a CoordinatorLayoutListener as two flags.
 */
package com.scwang.smartrefresh.layout.c;

import com.google.android.material.appbar.AppBarLayout;

final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    final com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener listener;

    AppBarOffsetListener(com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int offset) {
        // With a scroll range of 200, offset 0 gives (true, false), offset -200 gives (false,
        // true), and offsets in between give both false.
        listener.onCoordinatorUpdate(offset >= 0, layout.getTotalScrollRange() + offset <= 0);
    }
}
