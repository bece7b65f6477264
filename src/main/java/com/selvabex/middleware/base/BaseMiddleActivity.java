/*
 * Gives every activity built on the shared base a shortcut to open WebViewTextActivity. The
 * shortcut passes a URL and an optional back-entrance icon as Bundle extras.
 */
package com.selvabex.middleware.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.middleware.ui.WebViewTextActivity;

public abstract class BaseMiddleActivity<M extends BaseViewModel, I extends DataObserver,
        V extends ViewDataBinding> extends BaseActivity<M,I,V> {

    public void jumpToH5Page(String mainUrl){
        // The one-argument form sends an empty string as the icon, not null.
        jumpToH5Page(mainUrl,"");
    }

    public void jumpToH5Page(String mainUrl,String goBackEntranceIcon){
        Bundle bundle = new Bundle();
        // main_url and goBack are the keys the receiving activity has to look up to get these
        // values.
        bundle.putString("main_url", mainUrl);
        bundle.putString("goBack", goBackEntranceIcon);
        jumpToPage(WebViewTextActivity.class,bundle);
    }
}
