// Stand-in for the library's OnItemChildClickListener (BaseRecyclerViewAdapterHelper) under the
// name one caller imports; the first commit holds the listener as c.g_2.
package com.chad.library.adapter.base.c;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener extends g_2 {

    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);

    @Override
    default void a(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemChildClick(adapter, view, position);
    }
}
