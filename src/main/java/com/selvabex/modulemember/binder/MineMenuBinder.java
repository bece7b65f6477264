/*
 * Dispatches taps on the member menu rows by matching each row's title. The certificate, order,
 * invoice and seal rows first require a session token. Without one, a login toast is shown, the
 * login route opens and the tap goes no further. The order, invoice, seal and help rows open the
 * apply web view with the matching URL, while customer service, settings and any unrecognised
 * title start local activities.
 */
package com.selvabex.modulemember.binder;

import android.view.View;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.config.WebUrls;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.binding.LeftRightItemBinding;
import com.selvabex.lib_common.item.binder.PlainItemBinder;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.middleware.utils.UserSessionUtils;
import com.selvabex.modulemember.activity.AboutGZCAActivity;
import com.selvabex.modulemember.activity.AppSettingActivity;
import com.selvabex.modulemember.activity.CustomerServiceActivity;

import java.util.HashMap;
import java.util.Map;

public class MineMenuBinder extends PlainItemBinder {
    /**
     * All web pages share one route and differ only in the main_url parameter.
     */
    private void openWebView(String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("main_url", url);
        IntentNavigator.openRoute(getContext(), "module_apply/ApplyWebViewActivity", params);
    }

    /**
     * Returns true when a token exists. On false it has already shown the prompt and opened login,
     * so callers only need to skip their own navigation.
     */
    private boolean checkLoggedIn() {
        if (!UserSessionUtils.hasToken()) {
            ToastUtils.getInstance().show("请先进行登录");
            IntentNavigator.openRoute(getContext(), "module_login/LoginActivity");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(QuickDataBindingItemBinder.BinderDataBindingHolder<LeftRightItemBinding> holder, View view, SwitchItem item, int position) {
        // Titles are matched literally, so changing a menu label changes which branch runs. A null
        // title throws NullPointerException, because Java cannot switch on a null String.
        String ItemKey = item.getTitle();
        switch (ItemKey) {
            // The my-applications row has no action in this binder.
            case "我的应用":
                break;
            case "我的证书":
                if (checkLoggedIn()) {
                    IntentNavigator.openRoute(getContext(), "module_certificate/CertificateListActivity");
                }
                break;
            case "我的订单":
                if (checkLoggedIn()) {
                    openWebView(WebUrls.orderListUrl);
                }
                break;
            case "我的发票":
                if (checkLoggedIn()) {
                    openWebView(WebUrls.billListUrl);
                }
                break;
            case "我的印章":
                if (checkLoggedIn()) {
                    openWebView(WebUrls.sealListUrl);
                }
                break;
            case "客服中心":
                IntentNavigator.startActivity(getContext(), CustomerServiceActivity.class);
                break;
            case "帮助中心":
                openWebView(WebUrls.helpListUrl);
                break;
            case "设置":
                IntentNavigator.startActivity(getContext(), AppSettingActivity.class);
                break;
            // Any title not listed above, including a reworded one, opens the about screen.
            default:
                IntentNavigator.startActivity(getContext(), AboutGZCAActivity.class);
                break;
        }
    }
}
