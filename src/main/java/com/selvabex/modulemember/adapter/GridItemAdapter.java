/*
 * Adapter for a grid-laid menu screen. initView registers one binder per row class, including the
 * MemberInfo, PromptConfig and Placeholder rows. onAttachedToRecyclerView installs
 * GridSpanSizeLookup, so each PromptConfig cell takes one span and every other row takes four.
 */
package com.selvabex.modulemember.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvabex.lib_common.item.binder.DividerItemBinder;
import com.selvabex.lib_common.item.binder.TitleTextBinder;
import com.selvabex.lib_common.model.Placeholder;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.libcustomview.view.recyclerview.binding.PayloadAdapter;
import com.selvabex.middleware.prompt.PromptConfig;
import com.selvabex.modulemember.binder.MemberTopInfoBinder;
import com.selvabex.modulemember.binder.MenuItemBinder;
import com.selvabex.modulemember.binder.MineMenuBinder;
import com.selvabex.modulemember.binder.ViewIdBinder;
import com.selvabex.modulemember.bean.member.MemberInfo;

import java.util.List;

/**
 * 网格布局列表适配器
 */
public class GridItemAdapter extends PayloadAdapter {
    public GridItemAdapter(List<Object> mData) {
        super(mData);
    }

    /**
     * 网格布局：提示配置项占一格，其余项占满一行
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView rvList) {
        // The super call runs first so the base adapter's attach handling still happens. The cast
        // then requires the RecyclerView to use a GridLayoutManager; any other layout manager
        // throws ClassCastException.
        super.onAttachedToRecyclerView(rvList);
        ((GridLayoutManager) rvList.getLayoutManager()).setSpanSizeLookup(new GridSpanSizeLookup(this));
    }

    @Override
    public void convertPayloads(BaseViewHolder baseViewHolder, int position, List<Object> payloads) {
        // Binds with the first payload as the item, so the payload list must hold at least one
        // entry.
        getItemBinder(baseViewHolder.getItemViewType()).convert(baseViewHolder, payloads.get(0), payloads);
    }

    @Override
    protected void initView() {
        // Each row class maps to exactly one binder; a row of a class not listed here has no
        // binder.
        addItemBinder(MemberInfo.class, new MemberTopInfoBinder());
        addItemBinder(PromptConfig.class, new MenuItemBinder());
        addItemBinder(Placeholder.class, new ViewIdBinder());
        addItemBinder(SwitchItem.class, new MineMenuBinder());
        addItemBinder(StyledTextItem.class, new TitleTextBinder());
        addItemBinder(ToggleItem.class, new DividerItemBinder());
    }
}
