package com.chad.library.adapter.base.c;

import androidx.recyclerview.widget.GridLayoutManager;

public interface c_2 {

    /**
     * Returns the number of grid spans the item at this position should occupy.
     */
    int a(GridLayoutManager gridLayoutManager, int viewType, int position);
}
