/*
 * Handles the server's answer to resetting a locally stored certificate before a new application.
 * On success it logs the result and removes the matching local record from CertListDao by card
 * number, unified code and trust number. It then asks ApplyCertModel to prepare the certificate
 * request with the enterprise info and the two strings given at construction. On a server error it
 * closes the loading dialog, shows a retry toast and does not prepare the request.
 */
package com.selvabex.modulecertificate.apply;

import face.model.CallbackBean;
import app.common.util.LogUtil;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.cert.entinfo.EnterpriseInfoInputBean;
import com.selvabex.middleware.cert.mode.CertListItem;
import com.selvabex.middleware.d.DefaultCertObserver;
import com.selvabex.middleware.certificate.storage.CertListDao;

class LocalCertResetTask extends DefaultCertObserver<String> {
    final ApplyCertModel owner;
    final CertListItem certItem2;
    final EnterpriseInfoInputBean enterpriseInfo;
    final String tag, extra;

    LocalCertResetTask(ApplyCertModel model, CertListItem certItem, EnterpriseInfoInputBean enterpriseInfo, String str, String str2) {
        this.owner = model;
        this.certItem2 = certItem;
        this.enterpriseInfo = enterpriseInfo;
        this.tag = str;
        this.extra = str2;
    }

    @Override
    public void onServerError(CallbackBean<String> callbackBean) {
        loadingListener.setAutoDismiss(true);
        loadingListener.dismissLoadingDialog();
        ToastUtils.getInstance().show("重置本地证书异常，请重试");
    }

    @Override
    public void setData(String str) {
        LogUtil.logError("CreatePositionOrEntCertModel", "重置本地证书结果：" + str);
        // The local record is removed before prepareCertRequest runs, so the new request starts
        // after this certificate has left the local list.
        CertListDao.removeCert(certItem2.getCardNo(), certItem2.getUnifiedCode(), certItem2.getTrustNo());
        owner.prepareCertRequest(enterpriseInfo, tag, extra);
    }
}
