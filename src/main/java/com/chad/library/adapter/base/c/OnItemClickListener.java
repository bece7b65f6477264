/*
 * Callback that receives the raw adapter, the clicked view and its position for an item click.
 */
package com.chad.library.adapter.base.c;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {

    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
