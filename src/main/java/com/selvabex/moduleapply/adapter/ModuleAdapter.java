/*
 * Multi-type list adapter for the module. initView registers one item binder per model class. When
 * the adapter is attached, it installs GridSpanSizeLookup, so PromptConfig cells share a row while
 * other items take a whole row.
 */
package com.selvabex.moduleapply.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvabex.libcustomview.view.recyclerview.binding.PayloadAdapter;
import com.selvabex.lib_common.item.binder.DividerItemBinder;
import com.selvabex.lib_common.item.binder.TitleTextBinder;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.lib_common.model.VisibleTextItem;
import com.selvabex.middleware.prompt.PromptConfig;
import com.selvabex.middleware.adapter.ApplicationItemAdapter;
import com.selvabex.moduleapply.binder.ModuleItemBinder;

import java.util.List;

public class ModuleAdapter extends PayloadAdapter {


    public ModuleAdapter(List<Object> data) {
        super(data);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // This cast requires the RecyclerView to have a GridLayoutManager already set; any other
        // manager throws ClassCastException, and no manager at all throws NullPointerException.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        // 设置 GridLayout 的 SpanSizeLookup，实现不同的 binder 不同布局效果
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));
    }

    @Override
    protected void initView() {
        // Each model class is bound to exactly one binder, and the class decides which layout a
        // row uses.
        addItemBinder(VisibleTextItem.class, new ModuleItemBinder());
        addItemBinder(StyledTextItem.class, new TitleTextBinder());
        addItemBinder(ToggleItem.class, new DividerItemBinder());
        addItemBinder(PromptConfig.class, new ApplicationItemAdapter());
    }

}
