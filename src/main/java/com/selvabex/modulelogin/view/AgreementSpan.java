/*
 * Styles a clickable stretch of text for the registration fragment. It is drawn in a fixed colour
 * with no underline, and a tap shows a fixed toast message.
 */
package com.selvabex.modulelogin.view;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.selvabex.lib_common.base.util.toast.ToastUtils;

class AgreementSpan extends ClickableSpan {

    final RegisterFragment presenter;

    AgreementSpan(RegisterFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View widget) {
        // The toast text is fixed; nothing from the clicked widget is read.
        ToastUtils.getInstance().show("德玛西亚");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#FFFF842E"));
        ds.setUnderlineText(false);    //去掉下划线
    }
}
