package com.chad.library.adapter.base.d;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Deferred check for a linear layout; it only acts when f_2.a reports true for this manager.
 */
final class b_2 implements Runnable {

    final f_2 a;
    final RecyclerView.LayoutManager b;

    b_2(f_2 module, RecyclerView.LayoutManager layoutManager) {
        this.a = module;
        this.b = layoutManager;
    }


    @Override
    public final void run() {
        // The cast assumes the layout manager really is a LinearLayoutManager; any other type
        // throws ClassCastException here.
        if (f_2.a(a, (LinearLayoutManager) b)) {
            f_2.a(a, true);
        }
    }

}
