/*
 * Extends the right-aligned info row binder for order details. Child taps are dispatched on the
 * item's category, and the value text turns bold for extended items.
 */
package com.selvabex.modulemember.binder.order;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.binding.LeftCenterRightItemBinding;
import com.selvabex.lib_common.item.binder.RightItemBinder;
import com.selvabex.lib_common.model.InfoItem;

public class OrderDetailItemBinder extends RightItemBinder {

    @Override
    public void onChildClick(QuickDataBindingItemBinder.BinderDataBindingHolder<LeftCenterRightItemBinding> holder, View view, InfoItem item, int position) {
        String title = "";
        // The my-certificates category opens the certificate list and then toasts its title. The
        // paid-amount category only toasts the pay-now label, and every other category toasts the
        // about label.
        switch (item.getCategory()) {
            case "我的证书":
                IntentNavigator.openRoute(getContext(), "module_certificate/CertificateListActivity");
                title = "我的证书";
                break;
            case "实付金额":
                title = "立即支付";
                break;
            default:
                title = "关于";
                break;
        }
        ToastUtils.getInstance().show(title);
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<LeftCenterRightItemBinding> holder, InfoItem data) {
        // The parent binds first and then the typeface is overridden. Both branches set it,
        // because a recycled row would otherwise keep bold text from an earlier item.
        super.convert(holder, data);
        TextView tvRightInfo = holder.getDataBinding().valueText;
        if (data.isExtended()) {
            tvRightInfo.setTypeface(null, Typeface.BOLD);
        } else {
            tvRightInfo.setTypeface(null, Typeface.NORMAL);
        }
    }
}
