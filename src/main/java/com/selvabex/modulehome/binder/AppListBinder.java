/*
 * Extends the shared application-cell binder with home-screen click routing, opening detail pages
 * through IntentNavigator's route to the apply web view with an address built from the cell's
 * PromptConfig.
 */
package com.selvabex.modulehome.binder;

import android.view.View;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;

import app.common.util.EmptyUtil;

import com.selvabex.lib_common.config.WebUrls;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.middleware.adapter.ApplicationItemAdapter;
import com.selvabex.middleware.binding.RoundedAvatarBinding;
import com.selvabex.middleware.prompt.PromptConfig;

import java.util.HashMap;
import java.util.Map;

public class AppListBinder extends ApplicationItemAdapter {

    @Override
    public void onClick(QuickDataBindingItemBinder.BinderDataBindingHolder<RoundedAvatarBinding> holder, View view, PromptConfig item, int position) {
        // The inherited click handling runs first, before any event is posted or page opened.
        super.onClick(holder, view, item, position);
        // The exact text "更多" (HomePresenter's show-more cell) posts event 100; any other non-empty
        // description opens its detail page.
        if ("更多".equals(item.getDescription())) {
            postEvent(100);
        } else if (!EmptyUtil.isNullOrEmptyString(item.getDescription())) {
            openApplyPage(item);
        }
    }

    /**
     * Builds the address by formatting WebUrls.storeDetailsUrl with the item's confirmText, then
     * passes it under main_url, the same key StatusUrlBinder and NewsItemBinder use for this
     * route.
     */
    private void openApplyPage(PromptConfig item) {
        Map<String, Object> param = new HashMap<>();
        String url = String.format(WebUrls.storeDetailsUrl, item.getConfirmText());
        param.put("main_url", url);
        IntentNavigator.openRoute(getContext(), "module_apply/ApplyWebViewActivity", param);
    }

}
