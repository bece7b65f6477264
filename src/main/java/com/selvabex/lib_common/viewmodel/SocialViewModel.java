/*
 * View model with social features: initSocial builds a SocialHelper from this view model and
 * extra, and onResume forwards to it, so initSocial must run before onResume.
 */
package com.selvabex.lib_common.viewmodel;

import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.third_social_platform.core.SocialHelper;

public abstract class SocialViewModel<T, V extends ViewDataBinding> extends BaseViewModel<T, V> {

    private SocialHelper socialHelper;

    @Override
    public void onResume() {
        super.onResume();
        socialHelper.onResume();
    }

    public void initSocial() {
        this.socialHelper = new SocialHelper(SocialViewModel.this, extra);
        socialHelper.init();
    }
}
