package com.chad.library.adapter.base.c;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface h_2 {

    /**
     * Returns a boolean, so the caller can tell whether the listener handled the event.
     */
    boolean a(BaseQuickAdapter adapter, View view, int position);
}
