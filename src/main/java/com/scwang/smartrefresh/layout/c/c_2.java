package com.scwang.smartrefresh.layout.c;

import com.google.android.material.appbar.AppBarLayout;

final class c_2 implements AppBarLayout.b_2 {

    final com.scwang.smartrefresh.layout.b.a_2 a;

    c_2(com.scwang.smartrefresh.layout.b.a_2 listener) {
        this.a = listener;
    }

    @Override
    public void a(AppBarLayout layout, int offset) {
        // The first flag means fully expanded (offset 0). The second means fully collapsed: with
        // range 200, offset -200 gives 0.
        a.a(offset >= 0, layout.getTotalScrollRange() + offset <= 0);
    }
}
