/*
 * Span rule for the module's grid: a PromptConfig item takes 1 span and any other item takes 4.
 * With a four-span grid, four PromptConfig cells share a row and every other item fills a row.
 */
package com.selvabex.moduleapply.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selvabex.middleware.prompt.PromptConfig;

class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final ModuleAdapter adapter;

    GridSpanSizeLookup(ModuleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        // PromptConfig 类型的 item 占 1 列，其余占满 4 列
        return adapter.getItem(position) instanceof PromptConfig ? 1 : 4;
    }
}
