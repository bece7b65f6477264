/*
 * Opens a web page when a status row is tapped, choosing the page by the row's title. Title "0"
 * selects WebUrls.newsViewUrl and "1" selects WebUrls.helpViewUrl; any other title, including
 * null, does nothing, because equals is called on the literal. The row's code then fills the
 * chosen address.
 */
package com.selvabex.modulehome.binder;

import android.view.View;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;

import com.selvabex.lib_common.config.WebUrls;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.binding.MsgTipItemBinding;
import com.selvabex.lib_common.item.binder.RightTextItemBinder;
import com.selvabex.lib_common.model.CardItem;

import java.util.HashMap;
import java.util.Map;

public class StatusUrlBinder extends RightTextItemBinder {

    @Override
    public void onClick(QuickDataBindingItemBinder.BinderDataBindingHolder<MsgTipItemBinding> holder, View view, CardItem item, int position) {
        String title = item.getTitle();
        String url;
        if("0".equals(title)){
            url = WebUrls.newsViewUrl;
        }else if("1".equals(title)){
            url = WebUrls.helpViewUrl;
        }else{
            return;
        }
        openWebView(url,item.getCode());
    }

    private void openWebView(String url,int applyId){
        Map<String, Object> param = new HashMap<>();
        // String.format inserts the int code into the address's format placeholder, so each row
        // opens the page for its own id.
        String trueUrl = String.format(url, applyId);
        param.put("main_url", trueUrl);
        IntentNavigator.openRoute(getContext(), "module_apply/ApplyWebViewActivity", param);
    }
}
