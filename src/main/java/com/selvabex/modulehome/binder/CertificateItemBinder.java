/*
 * Binds home menu cells to their icon-and-title layout and turns taps into event codes sent
 * through postEvent. A tap without a session token posts event 2 and stops there, so signed-out
 * users never reach the title-based codes.
 */
package com.selvabex.modulehome.binder;

import android.view.View;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;

import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.middleware.utils.UserSessionUtils;
import com.selvabex.modulehome.ModuleHomeResourceLayouts;
import com.selvabex.modulehome.databinding.CertificateItemBinding;
import com.selvabex.modulehome.bean.HomeMenuItem;

public class CertificateItemBinder extends BaseDataBindingBinder<HomeMenuItem, CertificateItemBinding> {

    @Override
    public void onClick(QuickDataBindingItemBinder.BinderDataBindingHolder<CertificateItemBinding> holder, View view, HomeMenuItem item, int position) {
        if(!UserSessionUtils.hasToken()){
            postEvent(2);
            return;
        }
        int event;
        // Each listed title maps to a code of 100 or more; a null title would throw
        // NullPointerException here, since a String switch cannot take null.
        switch (item.getTitle()) {
            case "开通应用":
                event = 100;
                break;
            case "证书申请":
                event = 101;
                break;
            case "我的证书":
                event = 109;
                break;
            case "授权码办证":
                event = 125;
                break;
            case "扫一扫":
                event = 110;
                break;
            default:
                event = -1;
                break;
        }
        // Unknown titles keep -1, which fails this check, so only the five listed titles post
        // anything; for example "扫一扫" gives 110, which passes and is posted.
        if(event<100)
            return;
        postEvent(event);
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<CertificateItemBinding> holder, HomeMenuItem item) {
        // executePendingBindings applies the new item at once, so a recycled cell does not keep
        // the previous item's icon and title until the next scheduled rebind.
        holder.getDataBinding().setItem(item);
        holder.getDataBinding().executePendingBindings();
    }

    @Override
    protected int getLayoutId() {
        return ModuleHomeResourceLayouts.home_fragment_item_head;
    }

}
