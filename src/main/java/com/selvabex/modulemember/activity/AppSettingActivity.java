/*
 * Shows an app settings list whose only row opens LoginManageActivity. initView fills items and
 * gives it to SettingListAdapter in the page load view. onItemChildClick reads the tapped row back
 * from the same list by position and dispatches on its title.
 */
package com.selvabex.modulemember.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemChildClickListener;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.middleware.base.BaseMiddleActivity;
import com.selvabex.modulemember.R;
import com.selvabex.modulemember.adapter.SettingListAdapter;
import com.selvabex.modulemember.databinding.PageLoadDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：APP设置功能
 */
public class AppSettingActivity extends BaseMiddleActivity<BaseViewModel, DataObserver,
        PageLoadDetailBinding> implements OnItemChildClickListener {

    /**
     * Shared by the adapter and the click handler, so a position reported by the adapter indexes
     * it directly.
     */
    private List<Object> items;

    @Override
    protected int getLayoutResID() {
        return R.layout.member_activity_setting;
    }

    @Override
    protected void initView() {
        items = new ArrayList<>();
        // A row added here also needs a matching case in onItemChildClick, or tapping it does
        // nothing.
        items.add(new SwitchItem("登录管理", "", true));
        mViewDataBinding.pageLoadView
                .setRefreshBgColor(R.color.main_bg_gray1)
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(new SettingListAdapter(items))
                .addOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseViewModel getMVVMMode() {
        return null;
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (items.get(position) instanceof SwitchItem) {
            // The case label must equal the title added in initView; any other title falls through
            // with no action.
            switch (((SwitchItem)items.get(position)).getTitle()) {
                case "登录管理":
                    jumpToPage(LoginManageActivity.class);
                    break;
            }
        }
    }
}
