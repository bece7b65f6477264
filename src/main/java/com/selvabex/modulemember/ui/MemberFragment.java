/*
 * Screen host for the member home, using MemberHomeFragment as its presenter. It builds that
 * presenter's list when data loads and forwards each ApiResult event to it. It has no model, so
 * createModel returns null.
 */
package com.selvabex.modulemember.ui;

import app.common.util.EmptyUtil;

import com.selvabex.lib_common.base.BaseFragment;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulemember.MemberResourceIds;
import com.selvabex.modulemember.databinding.PageLoadBinding;
import com.selvabex.modulemember.member.MemberHomeFragment;

public class MemberFragment extends BaseFragment<MemberHomeFragment, DataObserver, PageLoadBinding> {
    @Override
    protected DataObserver createModel() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return MemberResourceIds.member_fragment_home;
    }

    @Override
    protected MemberHomeFragment createPresenter() {
        return new MemberHomeFragment();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        presenter.setupList();
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public void onMessageEvent(ApiResult event) {
        // Events that arrive while the presenter is empty are dropped rather than forwarded.
        if (!EmptyUtil.isEmpty(presenter)) {
            presenter.onApiResult(event);
        }
    }
}
