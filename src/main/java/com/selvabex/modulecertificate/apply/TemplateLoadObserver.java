/*
 * Handles the template response for ApplyPersonCertPresenter. It logs the name under the
 * presenter's tag and stores it on personInfo only when it is non-empty. goPinCodeSet is called
 * either way, so an empty name does not stop the flow but leaves personInfo's template unchanged.
 */
package com.selvabex.modulecertificate.apply;

import app.common.util.EmptyUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.certificate.CertApplyTemplate;

/**
 * ==============================================================
 * 说明：模板加载观察者回调
 */
class TemplateLoadObserver extends WangBanNewObserver<CertApplyTemplate>{
    final ApplyPersonCertPresenter owner;

    TemplateLoadObserver(ApplyPersonCertPresenter owner, PageLoadManager loading) {
        super(loading);
        this.owner = owner;
    }

    @Override
    public void onSuccess(CertApplyTemplate data) {
        String name = data.getName();
        LogUtil.logError(owner.tag, "获取模板：" +name);
        if (!EmptyUtil.isNullOrEmptyString(name)){
            owner.personInfo.setCertTemplate(name);
        }
        owner.goPinCodeSet();
    }
}
