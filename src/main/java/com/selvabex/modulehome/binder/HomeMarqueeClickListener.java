/*
 * Responds to a tap on any home marquee line by showing the same fixed toast message through the
 * ToastUtils singleton, whichever line was tapped.
 */
package com.selvabex.modulehome.binder;

import android.view.View;

import com.selvabex.lib_common.base.util.toast.ToastUtils;

class HomeMarqueeClickListener implements com.selvabex.libcustomview.view.textmarquee.MarqueeClickListener{
    final MarqueeBinder binder;
    HomeMarqueeClickListener(MarqueeBinder binder){
        this.binder = binder;
    }
    @Override
    public void onClick(View view) {
        ToastUtils.getInstance().show("1111");
    }
}
