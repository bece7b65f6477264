/*
 * Shows a centered toast with a custom layout through a static instance that the most recently
 * constructed ToastUtils sets, so getInstance returns null until one is created. Each toast
 * inflates layout_new_toast and puts the text into its tvToast view.
 */
package com.selvabex.lib_common.base.util.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.common.util.LogUtil;

import com.selvabex.lib_common.LayoutIds;
import com.selvabex.lib_common.ViewIdConstants;

/**
 * Toast弹窗辅助类
 */
public class ToastUtils {

    private static ToastUtils instance;
    private Context context;

    /**
     * Each construction replaces the shared instance, so show uses the context of the latest one.
     */
    public ToastUtils(Context context) {
        this.context = context;
        LogUtil.logError("ToastUtils", "mContext：" + this.context);
        instance = this;
    }

    public static ToastUtils getInstance() {
        return instance;
    }

    private void show(String text, int duration) {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(LayoutIds.layout_new_toast, null);
        TextView tv = v.findViewById(ViewIdConstants.tvToast);
        tv.setText(text);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(v);
        toast.show();
    }

    public void show(String text) {
        this.show(text, 1000);
    }

}
