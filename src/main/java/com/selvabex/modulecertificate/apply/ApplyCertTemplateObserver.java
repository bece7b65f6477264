/*
 * Takes the certificate template fetched for an application and moves the ApplyCertModel flow
 * forward with it. For an enterprise owner the template name goes on the enterprise request and
 * the flow moves to PIN setup. Otherwise it goes on the position request and the application is
 * submitted with the enterprise info's apply reason. An empty name stops the flow with a toast.
 * Failures are left to the base observer.
 */
package com.selvabex.modulecertificate.apply;

import app.common.util.EmptyUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.cert.entinfo.EnterpriseInfoInputBean;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.certificate.CertApplyTemplate;

class ApplyCertTemplateObserver extends WangBanNewObserver<CertApplyTemplate> {
    final ApplyCertModel owner;
    final EnterpriseInfoInputBean enterpriseInfo;

    ApplyCertTemplateObserver(ApplyCertModel model, PageLoadManager manager, EnterpriseInfoInputBean inputBean) {
        super(manager);
        this.owner = model;
        this.enterpriseInfo = inputBean;
    }

    @Override
    public void onSuccess(CertApplyTemplate certTemplate) {
        String reqTemplate = certTemplate.getName();
        LogUtil.logError("CreatePositionOrEntCertModel", "获取模板：" + reqTemplate);
        if (!EmptyUtil.isEmpty(reqTemplate)) {
            // The template is stored on the request before gotoPinCodeSet or submitApply is
            // called, so the request already carries it when that step runs.
            if (owner.isEnterprise()) {
                owner.entRequest.setCertTemplate(reqTemplate);
                owner.gotoPinCodeSet();
            } else {
                owner.posRequest.setCertTemplate(reqTemplate);
                owner.submitApply(enterpriseInfo.getCertApplyReason());
            }
        } else {
            ToastUtils.getInstance().show("获取模板为空");
        }
    }

    @Override
    public void onFailure(Throwable th, String s) {
        super.onFailure(th, s);
    }

    @Override
    public void onFailureMessage(String s) {
        super.onFailureMessage(s);
    }
}
