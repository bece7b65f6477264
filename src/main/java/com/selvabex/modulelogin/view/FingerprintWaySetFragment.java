/*
 * Fingerprint setup step. loadData makes this fragment the click listener for the skip text and
 * the fingerprint icon and asks FingerprintPresenter to bind its switch. initData calls onEnter,
 * and onClick forwards skip and fingerprint taps to the presenter. There is no model; createModel
 * returns null.
 */
package com.selvabex.modulelogin.view;

import android.view.View;

import com.selvabex.lib_common.base.BaseFragment;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulelogin.LayoutIds;
import com.selvabex.modulelogin.LoginViewIds;
import com.selvabex.modulelogin.binding.FragmentLoginFingerprintBinding;
import com.selvabex.modulelogin.presenter.FingerprintPresenter;

public class FingerprintWaySetFragment extends BaseFragment<FingerprintPresenter, DataObserver, FragmentLoginFingerprintBinding> {
    @Override
    protected int getLayoutId() {
        return LayoutIds.login_fragment_fingerprint_way_set;
    }

    @Override
    protected DataObserver createModel() {
        return null;
    }

    @Override
    protected FingerprintPresenter createPresenter() {
        return new FingerprintPresenter();
    }

    @Override
    protected void loadData() {
        binding.jumpStepText.setOnClickListener(this);
        binding.fingerprintIcon.setOnClickListener(this);
        presenter.bindFingerprintSwitch();
    }

    @Override
    protected void initData() {
        presenter.onEnter();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {
        // Dispatch is by the ids tvJumpStep and ivFingerWay; a click from a view with any other id
        // does nothing.
        if (v.getId() == LoginViewIds.tvJumpStep) {
            presenter.onSkipClick();
        } else if (v.getId() == LoginViewIds.ivFingerWay) {
            presenter.onFingerprintClick();
        }
    }

    @Override
    protected void onInvisible() {

    }
}
