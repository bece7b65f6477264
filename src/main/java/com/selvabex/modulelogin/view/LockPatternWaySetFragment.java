/*
 * Lock pattern setup step backed by GestureLockPresenter. loadData registers the skip text and
 * asks the presenter to bind its gesture switch, and initData initialises the gesture lock.
 * Tapping skip posts ServerStatusCode 3.
 */
package com.selvabex.modulelogin.view;

import android.view.View;

import com.selvabex.lib_common.base.model.ServerStatusCode;
import com.selvabex.lib_common.base.BaseFragment;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulelogin.LayoutIds;
import com.selvabex.modulelogin.LoginViewIds;
import com.selvabex.modulelogin.binding.FragmentLoginPatternBinding;
import com.selvabex.modulelogin.presenter.GestureLockPresenter;

public class LockPatternWaySetFragment extends BaseFragment<GestureLockPresenter, DataObserver, FragmentLoginPatternBinding> {
    @Override
    protected int getLayoutId() {
        return LayoutIds.login_fragment_lock_pattern_way_set;
    }

    @Override
    protected DataObserver createModel() {
        return null;
    }

    @Override
    protected GestureLockPresenter createPresenter() {
        return new GestureLockPresenter();
    }

    @Override
    protected void loadData() {
        binding.jumpStepText.setOnClickListener(this);
        presenter.bindGestureSwitch();
    }

    @Override
    protected void initData() {
        presenter.initGestureLock();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == LoginViewIds.tvJumpStep) {
            // Unlike the fingerprint setup screen, skipping here posts an event directly instead
            // of going through the presenter.
            postEvent(new ServerStatusCode(3));
        }
    }

    @Override
    protected void onInvisible() {

    }
}
