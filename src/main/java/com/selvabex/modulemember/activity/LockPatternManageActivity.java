/*
 * Manages the gesture-pattern login setting. onResume rebuilds the list from
 * UserSession.memberLoginWay each time the page comes to the front, so the rows show the current
 * state after returning from SetLockPatternActivity. When pattern login is off, tapping the login
 * row opens SetLockPatternActivity in setup mode; when it is on, the tap shows a verification
 * dialog handled by LockPatternManageListener. The change row opens SetLockPatternActivity in
 * change mode.
 */
package com.selvabex.modulemember.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemChildClickListener;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.middleware.base.BaseMiddleActivity;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.modulemember.R;
import com.selvabex.modulemember.adapter.SettingListAdapter;
import com.selvabex.modulemember.databinding.PageLoadRetryBinding;

import java.util.ArrayList;
import java.util.List;

public class LockPatternManageActivity extends BaseMiddleActivity<BaseViewModel, DataObserver,
        PageLoadRetryBinding> implements OnItemChildClickListener {

    private List<Object> items;
    /**
     * Kept so refreshItems can notify it after replacing the rows in items.
     */
    private SettingListAdapter adapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.member_activity_lock_pattern_manage;
    }

    @Override
    protected void initView() {
        items = new ArrayList<>();

        // Created here and used by refreshItems, so initView must run before the first onResume.
        adapter = new SettingListAdapter(items);
        mViewDataBinding.pageLoadView
                .setRefreshBgColor(R.color.main_bg_gray1)
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(adapter)
                .addOnItemChildClickListener(this);
    }

    /**
     * 手势登录已开启时走对话框流程，未开启时跳转设置手势密码
     */
    private void onLockPatternLoginClick() {
        // Read from UserSession on each click rather than from the list, so the branch follows the
        // session even if the rows are out of date.
        if (UserSession.memberLoginWay.isOpenLockPatternLoginWay()) {
            verifyIdentityThenToggle();
        } else {
            jumpToSetLockPattern(false);
        }
    }

    private void jumpToSetLockPattern(boolean isChangePattern) {
        Bundle bundle = new Bundle();
        // false for first-time setup from the login row, true for the change row. The key must
        // match the one SetLockPatternActivity reads.
        bundle.putBoolean("IS_CHANGE_GESTURE_PSD", isChangePattern);
        jumpToPage(SetLockPatternActivity.class, bundle);
    }

    private void verifyIdentityThenToggle() {
        DialogUtils.showCloseVerificationTip(this, false, new LockPatternManageListener(this));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (items.get(position) instanceof SwitchItem) {
            switch (((SwitchItem)items.get(position)).getTitle()) {
                case "使用手势密码登录":
                    onLockPatternLoginClick();
                    break;
                case "修改手势密码":
                    // 跳转设置手势密码页面-修改
                    jumpToSetLockPattern(true);
                    break;
            }
        }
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

    /**
     *      刷新手势登录方式的开启状态
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshItems();
    }

    final void refreshItems() {
        items.clear();
        if (UserSession.memberLoginWay.isOpenLockPatternLoginWay()) {
            // Both states keep the same title so the click switch still matches; only the second
            // and third arguments differ.
            items.add(new SwitchItem("使用手势密码登录", "已开启", "已开启", true));
            // 开启了才有修改手势密码
            items.add(new SwitchItem("修改手势密码", "", true));
        } else {
            items.add(new SwitchItem("使用手势密码登录", "", "未开启", true));
        }
        // A full refresh, because the row count changes between one and two.
        adapter.notifyDataSetChanged();
    }
}
