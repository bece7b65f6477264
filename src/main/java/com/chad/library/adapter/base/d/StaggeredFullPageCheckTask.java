/*
 * Runnable for staggered grids that has the layout manager fill one array slot per span and
 * reduces the array to one value through f_2.a. When that value plus one differs from the count
 * from f_2.a(module).a(), it calls f_2.a(module, true).
 */
package com.chad.library.adapter.base.d;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

final class StaggeredFullPageCheckTask implements Runnable {

    final f_2 module;
    final RecyclerView.LayoutManager layoutManager;

    StaggeredFullPageCheckTask(f_2 module, RecyclerView.LayoutManager layoutManager) {
        this.module = module;
        this.layoutManager = layoutManager;
    }


    @Override
    public final void run() {
        // one slot per span, filled by the layout manager
        int[] positions = new int[((StaggeredGridLayoutManager) layoutManager).J()];
        ((StaggeredGridLayoutManager) layoutManager).a(positions);
        // Example: a reduced value of 9 with a count of 10 gives 9 + 1 == 10, so nothing is
        // called; a count of 12 triggers the call.
        if (f_2.a(module, positions) + 1 != f_2.a(module).a()) {
            f_2.a(module, true);
        }
    }

}
