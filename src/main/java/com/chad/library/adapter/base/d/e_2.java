package com.chad.library.adapter.base.d;

import android.view.View;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

/**
 * Click handler for the load-more view that decides from the current status whether to call h().
 */
final class e_2 implements View.OnClickListener {

    final f_2 a;

    e_2(f_2 module) {
        this.a = module;
    }


    @Override
    public final void onClick(View view) {
        // A click in the Fail state always triggers h(), whatever b() returns.
        if (a.c() == LoadMoreStatus.Fail) {
            a.h();
            return;
        }

        if (a.c() == LoadMoreStatus.Complete) {
            a.h();
            return;
        }

        // End only reacts to clicks when b() allows it
        if (a.b() && a.c() == LoadMoreStatus.End) {
            a.h();
        }
    }

}
