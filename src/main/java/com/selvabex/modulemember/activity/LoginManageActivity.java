/*
 * Shows the fingerprint and gesture login methods with their on or off state, and opens each
 * method's own page on tap. onResume rebuilds the rows from the MemberLoginWayBean captured in
 * initView. onItemChildClick maps a row title to SetFingerprintActivity or
 * LockPatternManageActivity.
 */
package com.selvabex.modulemember.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemChildClickListener;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.middleware.base.BaseMiddleActivity;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.responsemodel.member.MemberLoginWayBean;
import com.selvabex.modulemember.R;
import com.selvabex.modulemember.adapter.SettingListAdapter;
import com.selvabex.modulemember.databinding.PageLoadNoticeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 *  登录管理模块、指纹登录、手势登录开关
 */
public class LoginManageActivity extends BaseMiddleActivity<BaseViewModel, DataObserver,
        PageLoadNoticeBinding> implements OnItemChildClickListener {

    private List<Object> items;
    private SettingListAdapter adapter;
    /**
     * Captured once from UserSession in initView. refreshItems reads this reference, so it sees
     * changes made to that object but not a later reassignment of UserSession.memberLoginWay.
     */
    private MemberLoginWayBean loginWay;

    @Override
    protected int getLayoutResID() {
        return R.layout.member_activity_login_manage;
    }

    @Override
    protected void initView() {
        items = new ArrayList<>();
        loginWay = UserSession.memberLoginWay;

        adapter = new SettingListAdapter(items);
        mViewDataBinding.pageLoadView
                .setRefreshBgColor(R.color.main_bg_gray1)
                .setLayoutManager(new LinearLayoutManager(this))
                .setAdapter(adapter)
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
    protected void onResume() {
        super.onResume();
        // Runs after initView on first show and again whenever this page returns to the front, so
        // the labels are rebuilt from loginWay each time.
        refreshItems();
    }

    private void refreshItems() {
        // Cleared before re-adding, so each refresh yields exactly two rows instead of appending
        // duplicates.
        items.clear();
        if (loginWay.isOpenFingerprintLoginWay()) {
            // Enabled and disabled rows share the title, which the click switch depends on.
            items.add(new SwitchItem("指纹登录", "已开启", "已开启", true));
        } else {
            items.add(new SwitchItem("指纹登录", "", "未开启", true));
        }
        if (loginWay.isOpenLockPatternLoginWay()) {
            items.add(new SwitchItem("手势登录", "已开启", "已开启", true));
        } else {
            items.add(new SwitchItem("手势登录", "", "未开启", true));
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (items.get(position) instanceof SwitchItem) {
            // Stays null for titles with no case, and the check below then skips the jump.
            Class<? extends Activity> targetPage = null;
            switch (((SwitchItem)items.get(position)).getTitle()) {
                case "指纹登录":
                    targetPage = SetFingerprintActivity.class;
                    break;
                case "手势登录":
                    targetPage = LockPatternManageActivity.class;
                    break;
            }
            if (targetPage != null) {
                jumpToPage(targetPage);
            }
        }
    }
}
