/*
 * Handles the template response for CertRenewPresenter. A null or empty template name only shows a
 * toast. Otherwise the name is stored on the presenter, and the flow branches on whether a
 * certificate for certItem's unified code is already cached: if so it calls setPushAccountsId, if
 * not it calls checkCertRenewal first.
 */
package com.selvabex.modulecertificate.apply;

import app.common.util.EmptyUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.certificate.CertApplyTemplate;
import com.selvabex.middleware.utils.CertUtils;

/**
 * 证书模板请求观察者
 */
class CertTemplateObserver extends WangBanNewObserver<CertApplyTemplate> {
    final CertRenewPresenter owner;
    /**
     * Passed through unchanged to whichever branch runs next.
     */
    final String methodType;
    CertTemplateObserver(CertRenewPresenter owner, PageLoadManager loading, String methodType) {
        super(loading);
        this.owner = owner;
        this.methodType=methodType;
    }

    @Override
    public void onSuccess(CertApplyTemplate data) {
        String templateName = data.getName();
        LogUtil.logError("获取模板：" + templateName);
        if (EmptyUtil.isNullOrEmptyString(templateName)) ToastUtils.getInstance().show("获取模板为空");
        else {
            owner.templateName=templateName;
            // owner.certItem must be non-null when a name arrives.
            if (CertUtils.hasCachedCertByType(owner.certItem.getUnifiedCode()))//已经存在证书
                owner.setPushAccountsId(methodType);
            else owner.checkCertRenewal(methodType);//未申请过证书，校验证书是否能续期
        }
    }

    /**
     * Both failure handlers only defer to the base observer.
     */
    @Override
    public void onFailure(Throwable throwable, String s) {
        super.onFailure(throwable, s);
    }

    @Override
    public void onFailureMessage(String message) {
        super.onFailureMessage(message);
    }
}
