package com.chad.library.adapter.base.c;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface g_2 {

    /**
     * Receives the adapter, the clicked view and the adapter position of its item.
     */
    void a(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
