package com.selvabex.modulehome.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selvabex.middleware.prompt.PromptConfig;
import com.selvabex.modulehome.bean.HomeMenuItem;

/**
 * Sizes grid cells for the home list, assuming the grid has four spans so a size of 4 fills one
 * row.
 */
class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final HomeAdapter adapter;
    HomeSpanSizeLookup(HomeAdapter adapter){
        this.adapter = adapter;
    }
    // Menu and app entries take one column, every other item spans the whole row
    @Override
    public int getSpanSize(int position) {
        // Resolves the item at this position through the adapter, so the item type alone decides
        // the span.
        Object item = adapter.getItem(position);
        if(item instanceof HomeMenuItem || item instanceof PromptConfig){
            return 1;
        }
        // Any other item type, including one not registered in HomeAdapter, takes the full
        // four-span row.
        return 4;
    }
}
