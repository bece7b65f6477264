/*
 * Handles taps on application items by opening the apply web view route, passing the page in a
 * parameter named main_url. Items whose isCancelable flag is set open the fixed my-app URL.
 * Otherwise, items whose isDismissOnTouch flag is set open the store details URL formatted with
 * the item's confirm text, and all other items do nothing.
 */
package com.selvabex.modulemember.binder;

import android.view.View;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.config.WebUrls;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.middleware.adapter.ApplicationItemAdapter;
import com.selvabex.middleware.binding.RoundedAvatarBinding;
import com.selvabex.middleware.prompt.PromptConfig;

import java.util.HashMap;
import java.util.Map;

public class MenuItemBinder extends ApplicationItemAdapter {

    private void openApplyWebView(PromptConfig item) {
        Map<String, Object> params = new HashMap<>();
        // The item's confirm text fills the format placeholder in storeDetailsAltUrl.
        params.put("main_url", String.format(WebUrls.storeDetailsAltUrl, item.getConfirmText()));
        IntentNavigator.openRoute(getContext(), "module_apply/ApplyWebViewActivity", params);
    }

    private void openDefaultApplyWebView() {
        Map<String, Object> params = new HashMap<>();
        params.put("main_url", WebUrls.myAppUrl);
        IntentNavigator.openRoute(getContext(), "module_apply/ApplyWebViewActivity", params);
    }

    @Override
    public void onClick(QuickDataBindingItemBinder.BinderDataBindingHolder<RoundedAvatarBinding> holder, View view, PromptConfig item, int position) {
        // isCancelable is checked first, so an item with both flags set opens the default URL, not
        // the store details page.
        if (item.isCancelable()) {
            openDefaultApplyWebView();
        } else {
            if (item.isDismissOnTouch()) {
                openApplyWebView(item);
            }
        }
    }
}
