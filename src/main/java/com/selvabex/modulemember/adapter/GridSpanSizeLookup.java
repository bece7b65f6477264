/*
 * Span rule used by GridItemAdapter. It reads the row at a position from the adapter and gives
 * PromptConfig cells one span and every other row four, so four prompt cells take the width of one
 * other row.
 */
package com.selvabex.modulemember.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selvabex.middleware.prompt.PromptConfig;

/**
 * 网格布局管理器占位规则
 */
class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final GridItemAdapter adapter;

    GridSpanSizeLookup(GridItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.getItem(position) instanceof PromptConfig ? 1 : 4;
    }
}
