/*
 * Reports how many grid spans one item takes, given its layout manager, view type and position.
 */
package com.chad.library.adapter.base.c;

import androidx.recyclerview.widget.GridLayoutManager;

public interface GridSpanSizeLookup {

    int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position);
}
