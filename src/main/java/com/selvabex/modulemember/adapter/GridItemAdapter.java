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
    public void a(RecyclerView rvList) {
        super.a(rvList);
        ((GridLayoutManager) rvList.getLayoutManager()).setSpanSizeLookup(new GridSpanSizeLookup(this));
    }

    @Override
    public void convertPayloads(BaseViewHolder baseViewHolder, int position, List<Object> payloads) {
        i(baseViewHolder.getItemViewType()).a(baseViewHolder, payloads.get(0), payloads);
    }

    @Override
    protected void initView() {
        // SwitchItem uses the menu binder here, unlike the plain binder in the settings list.
        a(MemberInfo.class, new MemberTopInfoBinder());
        a(PromptConfig.class, new MenuItemBinder());
        a(Placeholder.class, new ViewIdBinder());
        a(SwitchItem.class, new MineMenuBinder());
        a(StyledTextItem.class, new TitleTextBinder());
        a(ToggleItem.class, new DividerItemBinder());
    }
}
