/*
 * Shows the home screen's mixed list by registering one item binder per data class, so each object
 * in the list is drawn and clicked by the binder for its class. When attached to a RecyclerView it
 * installs HomeSpanSizeLookup, which reads items back through this adapter to size them in the
 * grid. HomeMenuItem and PromptConfig cells, bound by CertificateItemBinder and AppListBinder,
 * share rows, while every other item takes a full row.
 */
package com.selvabex.modulehome.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvabex.lib_common.item.binder.DividerItemBinder;
import com.selvabex.lib_common.item.binder.TitleTextBinder;
import com.selvabex.lib_common.model.CardItem;
import com.selvabex.lib_common.model.MarqueeData;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.lib_common.model.VisibleTextItem;
import com.selvabex.libcustomview.view.recyclerview.binding.PayloadAdapter;
import com.selvabex.middleware.prompt.PromptConfig;
import com.selvabex.modulehome.binder.AppListBinder;
import com.selvabex.modulehome.binder.CertificateItemBinder;
import com.selvabex.modulehome.binder.MarqueeBinder;
import com.selvabex.modulehome.binder.NewsItemBinder;
import com.selvabex.modulehome.binder.StatusUrlBinder;
import com.selvabex.modulehome.bean.HomeMenuItem;

import java.util.List;

public class HomeAdapter extends PayloadAdapter {
    public HomeAdapter(List<Object> data) {
        super(data);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast requires the RecyclerView to have a GridLayoutManager set before this adapter
        // is attached; any other manager throws ClassCastException, and a missing one throws
        // NullPointerException.
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        manager.setSpanSizeLookup(new HomeSpanSizeLookup(this));
    }

    @Override
    protected void initView() {
        addItemBinder(HomeMenuItem.class, new CertificateItemBinder());
        addItemBinder(PromptConfig.class, new AppListBinder());
        addItemBinder(MarqueeData.class, new MarqueeBinder());
        addItemBinder(StyledTextItem.class, new TitleTextBinder());
        //状态、url
        addItemBinder(CardItem.class, new StatusUrlBinder());
        //新闻咨询
        addItemBinder(VisibleTextItem.class, new NewsItemBinder());
        addItemBinder(ToggleItem.class, new DividerItemBinder());
    }

}
