/*
 * Click handler for the load-more view: it calls the module's h() when status c() is Fail or
 * Complete, and for End only when b() also returns true. Any other status leaves the click without
 * effect.
 */
package com.chad.library.adapter.base.d;

import android.view.View;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

final class LoadMoreViewClickListener implements View.OnClickListener {

    final f_2 module;

    LoadMoreViewClickListener(f_2 module) {
        this.module = module;
    }


    @Override
    public final void onClick(View view) {
        if (module.c() == LoadMoreStatus.Fail) {
            module.h();
            return;
        }

        if (module.c() == LoadMoreStatus.Complete) {
            module.h();
            return;
        }

        // End only reacts to clicks when b() allows it
        if (module.b() && module.c() == LoadMoreStatus.End) {
            module.h();
        }
    }

}
