package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.DialogUtils;

import java.util.Map;

/**
 * The user's certificates for the sign authorisation: opens the certificate choice with that page
 * and the params it was queried with.
 */
class CertPageObserver extends WangBanNewObserver<BaseWangBanNewMorePage<CertItemResponseBean>> {
    final SignAuthPresenter owner;
    final Map<String, Object> params;

    /**
     * No manager is passed to the base observer, unlike ApplyCertTemplateObserver.
     */
    CertPageObserver(SignAuthPresenter owner, Map<String, Object> params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void onSuccess(BaseWangBanNewMorePage<CertItemResponseBean> page) {
        // The query params are handed on with the page. CertUserInfoCallback reports back to the
        // same presenter.
        DialogUtils.showWangBanPageWithParams(page, params, owner.activity, new CertUserInfoCallback(owner));
    }
}
