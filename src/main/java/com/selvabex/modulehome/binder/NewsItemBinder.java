/*
 * Routes taps on a title bar's child views: a bar whose text is "最新资讯" posts event 120, and any
 * other bar opens the help list page in the apply web view.
 */
package com.selvabex.modulehome.binder;

import android.view.View;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;

import com.selvabex.lib_common.config.WebUrls;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.binding.TitleBarBinding;
import com.selvabex.lib_common.item.binder.TitleMoreBinder;
import com.selvabex.lib_common.model.VisibleTextItem;

import java.util.HashMap;
import java.util.Map;

public class NewsItemBinder extends TitleMoreBinder {


    @Override
    public void onChildClick(QuickDataBindingItemBinder.BinderDataBindingHolder<TitleBarBinding> holder, View view, VisibleTextItem item, int position) {
        if("最新资讯".equals(item.getText())){
            postEvent(120);
        }else{
            openMorePage();
        }
    }

    /**
     * The help list address is passed unchanged under main_url, unlike the formatted detail
     * addresses in the other binders.
     */
    private void openMorePage(){
        Map<String, Object> param = new HashMap<>();
        param.put("main_url", WebUrls.helpListUrl);
        IntentNavigator.openRoute(getContext(), "module_apply/ApplyWebViewActivity", param);
    }


}
