/*
 * Observer for the PIN-change request in FindPinCodeActivity. On success it stores the new PIN,
 * shows a toast saying the PIN was changed, posts event code 122 and finishes the screen; server
 * errors are split by code.
 */
package com.selvabex.modulecertificate.activity;

import face.model.CallbackBean;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.d.DefaultCertObserver;

class FindPinCodeSetCallback extends DefaultCertObserver<Integer> {
    final FindPinCodeActivity activity;

    FindPinCodeSetCallback(FindPinCodeActivity activity, PageLoadManager pageLoadManager) {
        super(pageLoadManager);
        this.activity = activity;
    }

    @Override
    public void onServerError(CallbackBean<Integer> response) {
        // Code 100010 goes to the activity's wrong-PIN handling; any other code only shows the
        // response's desc text as a toast.
        if (response.getCode() == 100010L) {
            this.activity.showWrongPinError();
        } else {
            ToastUtils.getInstance().show(response.getDesc());
        }

    }

    @Override
    public void setData(Integer data) {
        this.activity.saveNewPin();
        ToastUtils.getInstance().show("修改PIN码成功");
        this.activity.postEvent(122);
        this.activity.finish();
    }
}
