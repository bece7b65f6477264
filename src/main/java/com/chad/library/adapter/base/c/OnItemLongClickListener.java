/*
 * Long-click callback that takes the adapter, view and position and returns a boolean result.
 */
package com.chad.library.adapter.base.c;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {

    boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
}
