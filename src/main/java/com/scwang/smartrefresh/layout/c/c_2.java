package com.scwang.smartrefresh.layout.c;

import com.google.android.material.appbar.AppBarLayout;

final class c_2 implements AppBarLayout.OnOffsetChangedListener {

    final com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener a;

    c_2(com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener listener) {
        this.a = listener;
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int offset) {
        // The first flag means fully expanded (offset 0). The second means fully collapsed: with
        // range 200, offset -200 gives 0.
        a.onCoordinatorUpdate(offset >= 0, layout.getTotalScrollRange() + offset <= 0);
    }
}
