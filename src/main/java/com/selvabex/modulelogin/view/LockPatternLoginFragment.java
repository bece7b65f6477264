/*
 * Lock pattern login screen using GestureLoginPresenter and no model. loadData wires the switch
 * and back controls to onClick, and initData asks the presenter to show the login info.
 * initPresenter clears the gesture input only when hasPermissions returns false. onClick goes back
 * or posts ServerStatusCode 7.
 */
package com.selvabex.modulelogin.view;

import android.view.View;

import com.selvabex.lib_common.base.model.ServerStatusCode;
import com.selvabex.lib_common.base.BaseFragment;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulelogin.LayoutIds;
import com.selvabex.modulelogin.LoginViewIds;
import com.selvabex.modulelogin.binding.GestureLoginBindingBase;
import com.selvabex.modulelogin.presenter.GestureLoginPresenter;

public class LockPatternLoginFragment extends BaseFragment<GestureLoginPresenter, DataObserver, GestureLoginBindingBase> {

    @Override
    protected void loadData() {
        binding.switchLoginWayButton.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected DataObserver createModel() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.login_fragment_login_by_lock_pattern;
    }

    @Override
    protected GestureLoginPresenter createPresenter() {
        return new GestureLoginPresenter();
    }

    @Override
    protected void initData() {
        presenter.showLoginInfo();
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Returns early when hasPermissions is true; otherwise the presenter clears the entered
     * gesture.
     */
    public void initPresenter() {
        if (hasPermissions()) {
            return;
        } else {
            presenter.clearGestureInput();
        }
    }

    @Override
    public void onClick(View v) {
        // There are two independent if checks instead of else-if. A view has one id, so at most
        // one of them fires: back press for ivBack, event code 7 for the switch button.
        if (v.getId() == LoginViewIds.ivBack) {
            activity.onBackPressed();
        }
        if (v.getId() == LoginViewIds.switchLoginWayButton) {
            postEvent(new ServerStatusCode(7));
        }
    }
}
