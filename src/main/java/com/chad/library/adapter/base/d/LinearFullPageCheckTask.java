/*
 * Runnable that passes its module and layout manager to f_2.a as a check, and calls f_2.a(module,
 * true) only when that check returns true.
 */
package com.chad.library.adapter.base.d;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

final class LinearFullPageCheckTask implements Runnable {

    final f_2 module;
    final RecyclerView.LayoutManager layoutManager;

    LinearFullPageCheckTask(f_2 module, RecyclerView.LayoutManager layoutManager) {
        this.module = module;
        this.layoutManager = layoutManager;
    }


    @Override
    public final void run() {
        // The cast throws ClassCastException if the stored manager is not a LinearLayoutManager,
        // so this task must only be built with linear managers.
        if (f_2.a(module, (LinearLayoutManager) layoutManager)) {
            f_2.a(module, true);
        }
    }

}
