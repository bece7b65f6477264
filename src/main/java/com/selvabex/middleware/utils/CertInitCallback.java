/*
 * Converts a certificate lookup result into a needs-update flag for a Boolean callback and keeps
 * the session's certificate fields in line with it. A non-empty bean stores its base64 certificate
 * in UserSession and asks CertUtils.isCertNeedsRefresh, which compares serial numbers with the
 * saved personal certificate. An empty bean clears the session's three certificate fields and
 * reports true. Errors are not forwarded, so the wrapped callback only hears about successes.
 */
package com.selvabex.middleware.utils;

import app.common.util.EmptyUtil;

import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

/**
 * 证书初始化回调
 */
final class CertInitCallback implements ResultCallback<CertItemResponseBean> {
    final ResultCallback callback;

    CertInitCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    /**
     * 成功回调，处理接收到的CertItemResponseBean对象
     * @param baseBean 返回的证书信息对象
     */
    public void onSuccess(CertItemResponseBean baseBean) {
        // 判断证书是否需要更新的标志
        boolean certNeedsUpdate;

        // 检查传入的baseBean是否非空
        if (!EmptyUtil.isEmpty(baseBean)) {
            // 如果不为空，则更新用户基础信息中的Base64证书字符串
            UserSession.userBaseInfo.setBase64Cert(baseBean.getBase64Cert());
            // 判断证书是否需要刷新，并赋值给certNeedsUpdate变量
            certNeedsUpdate = CertUtils.isCertNeedsRefresh();
        } else {
            // 如果baseBean为空，则清除用户基础信息中的相关证书数据
            UserSession.userBaseInfo.setBase64Cert(null);
            UserSession.userBaseInfo.setEncryptCertBase64(null);
            UserSession.userBaseInfo.setCertOfflineInitPolicy(null);
            certNeedsUpdate = true;
        }

        // 如果callback对象不为空，则调用其onSuccess方法，传递certNeedsUpdate作为参数
        if (callback != null) {
            callback.onSuccess(certNeedsUpdate);
        }
    }

    @Override
    public void onError(String message) {
    }
}
