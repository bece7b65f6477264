/*
 * View model that supports sharing. share and shareWithContent store the callback (and content),
 * wrap the platform name in a ValueHolder and pass it through applySocialValue to the
 * SocialHelper. Lifecycle events and activity results are forwarded to activityHandler when it is
 * set. initSocial must run before onResume or any share call, because both dereference
 * socialHelper.
 */
package com.selvabex.lib_common.viewmodel;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.third_social_platform.core.SocialHelper;
import com.selvabex.lib_common.third_social_platform.model.ValueHolder;
import com.selvabex.lib_common.third_social_platform.share.BaseShareBean;
import com.selvabex.lib_common.third_social_platform.share.handler.ShareHandler;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost;

/**
 * 支持分享的ViewModel
 */
public abstract class WebSocialViewModel<T, V extends ViewDataBinding> extends BaseViewModel<T, V> {

    private SocialHelper socialHelper;

    public String shareContent;

    /**
     * Null-checked before each use, so lifecycle forwarding does nothing while it is unset.
     */
    private ShareHandler activityHandler;

    public JsBridgeHost.ObjectCallback callback;// 回调

    private BaseShareBean socialState = new BaseShareBean();

    /**
     * Same as share, except it also stores content in shareContent.
     */
    public void shareWithContent(String platformName, String content, JsBridgeHost.ObjectCallback callback) {
        this.callback = callback;// 回调
        this.shareContent = content;// 内容
        ValueHolder holder = new ValueHolder();
        holder.setValue(platformName);
        applySocialValue(holder);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityHandler != null) {
            activityHandler.onShareResult(requestCode, resultCode, data);
        }
    }

    /**
     * Requires initSocial to have created socialHelper.
     */
    public void applySocialValue(ValueHolder holder) {
        socialHelper.applyValue(holder);
    }

    /**
     * @param platformName 平台名称
     */
    public void share(String platformName, JsBridgeHost.ObjectCallback callback) {
        this.callback = callback;// 回调
        ValueHolder holder = new ValueHolder();
        holder.setValue(platformName);
        applySocialValue(holder);
    }

    @Override
    public void onResume() {
        super.onResume();
        socialHelper.onResume();
        if (activityHandler != null) {
            activityHandler.onShareStart();
        }
    }

    @Override
    public void onPause() {
        if (activityHandler != null) {
            activityHandler.onShareCancel();
        }
    }

    public void initSocial() {
        // Uses extra, so init has to have run before this call.
        socialHelper = new SocialHelper(WebSocialViewModel.this, extra);
        socialHelper.init();
    }
}
