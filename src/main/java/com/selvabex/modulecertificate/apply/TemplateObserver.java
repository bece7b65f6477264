/*
 * Handles the certificate template reply for CertUpdatePresenter. It carries the PIN that was
 * entered so the update can continue once a template name arrives.
 */
package com.selvabex.modulecertificate.apply;

import app.common.util.EmptyUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.certificate.CertApplyTemplate;

/**
 * 获取证书模板的网络回调
 */
class TemplateObserver extends WangBanNewObserver<CertApplyTemplate> {
    final String password;  //证书PIN码
    final CertUpdatePresenter owner;

    TemplateObserver(CertUpdatePresenter owner, PageLoadManager loader, String password) {
        super(loader);
        this.owner = owner;
        this.password = password;
    }

    @Override
    public void onSuccess(CertApplyTemplate model) {
        String templateResult = model.getName();

        LogUtil.logError("获取模板：" + templateResult);
        // A non-empty name is stored on the owner's operationEntity before updateCertWithPassword
        // runs with the kept PIN. A null or empty name only shows a toast, and the update stops.
        if (!EmptyUtil.isNullOrEmptyString(templateResult)) {  //解析到有模板
            owner.operationEntity.setCertTemplate(templateResult);
            owner.updateCertWithPassword(password);
        } else {
            ToastUtils.getInstance().show("获取模板为空");
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        // Both failure overrides simply defer to the parent observer.
        super.onFailure(e, errorMsg);
    }

    @Override
    public void onFailureMessage(String errorMessage) {
        super.onFailureMessage(errorMessage);
    }
}
