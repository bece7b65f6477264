/*
 * Home screen fragment that fills the list owned by its YFYPageLoadView with three toggle rows and
 * three titled grid sections. It then shows the list in a four-column grid through ModuleAdapter.
 * Each grid section is padded to whole rows of four. Each cell's PromptConfig carries a
 * background, margins and a last-row flag chosen by the cell's position. The fragment registers
 * itself as the data observer.
 */
package com.selvabex.moduleapply.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selvabex.lib_common.base.BaseFragment;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.lib_common.item.data.entity.bean.CountBean;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.middleware.prompt.PromptConfig;
import com.selvabex.moduleapply.ColorIds;
import com.selvabex.moduleapply.DrawableIds;
import com.selvabex.moduleapply.LayoutIds;
import com.selvabex.moduleapply.adapter.ModuleAdapter;
import com.selvabex.moduleapply.databinding.PageLoadViewBinding;
import com.selvabex.moduleapply.presenter.ModuleBasePresenter;

import java.util.List;

public class HomeFragment extends BaseFragment<ModuleBasePresenter, DataObserver, PageLoadViewBinding>
        implements DataObserver<List<CountBean>> {

    private List<Object> dataList;

    @Override
    protected DataObserver createModel() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.apply_fragment_home;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected ModuleBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Items are appended to the view's own list, and the same list goes to ModuleAdapter, so
        // the order here is the display order.
        dataList = binding.pageLoadView.getDataList();
        ToggleItem item = new ToggleItem(true);
        dataList.add(item);
        dataList.add(new ToggleItem(true));
        dataList.add(new ToggleItem(true));
        addGridItems("", 5);
        addGridItems("", 3);
        addGridItems("", 7);
        // Span count 4 must match the four-column arithmetic in addGridItems, or the padding and
        // edge backgrounds land on the wrong cells.
        binding.pageLoadView.setLayoutManager(new GridLayoutManager(activity, 4))
                .setRecyclerBgColor(ColorIds.transparent_bg).setAdapter(new ModuleAdapter(dataList));
    }

    /**
     * 添加网格数据，不足一行（4列）的部分补空位
     */
    private void addGridItems(String title, int size) {
        dataList.add(new StyledTextItem(title));
        // rem is the number of cells in the last row, and a full row counts as 4, so count = size
        // + 4 - rem adds no padding. Size 5 gives rem 1 and count 8, three blank cells; size 4
        // gives rem 4 and count 4.
        int rem = size % 4;
        if (rem == 0) {
            rem = 4;
        }
        int count = size + 4 - rem;
        for (int index = 0; index < count; index++) {
            PromptConfig config = new PromptConfig();
            // Real cells carry their index as the description; padding cells only set the icon
            // flag.
            if (index < size) {
                config.setDescription("" + index);
                config.setTitle("");
                config.setDismissOnTouch(true);
            } else {
                config.setShowIcon(true);
            }
            int drawableId = DrawableIds.white_round_0_0_0_0;
            // Four or fewer cells form one row, so the first and fourth cells take the paired
            // backgrounds. Larger sections mark the corner cells; for count 8 those are indices 0,
            // 3, 4 and 7.
            if (size <= 4) {
                int mod4 = index % 4;
                if (mod4 == 0) {
                    drawableId = DrawableIds.white_round_10_0_10_0;
                } else if (mod4 == 3) {
                    drawableId = DrawableIds.white_round_0_10_0_10;
                }
            } else {
                if (index == 0) {
                    drawableId = DrawableIds.white_round_10_0_0_0;
                } else if (index == 3) {
                    drawableId = DrawableIds.white_round_0_10_0_0;
                } else if (index == count - 4) {
                    drawableId = DrawableIds.white_round_0_0_10_0;
                } else if (index == count - 1) {
                    drawableId = DrawableIds.white_round_0_0_0_10;
                }
            }
            config.setBackgroundRes(drawableId);
            // Indices 0 to 3 are the section's first row and get the larger top margin.
            if (index < 4) {
                config.setTopMargin(16);
            } else {
                config.setTopMargin(6);
            }
            // Flags every cell after the first size - rem, which is the final row including its
            // padding. Size 7 gives rem 3, so cells 4 to 7; size 3 gives a threshold of -1, so all
            // four cells.
            if (index > size - rem - 1) {
                config.setLastRow(true);
                config.setBottomMargin(16);
            }
            dataList.add(config);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onData(List<CountBean> data) {

    }

    @Override
    protected void onInvisible() {

    }
}
