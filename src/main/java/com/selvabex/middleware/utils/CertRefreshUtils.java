/*
 * Helpers that run after a certificate check. refreshCertificate posts a refresh event through
 * MessageDispatcher: enterprise certificates use their type code as the key, and other
 * certificates use a fixed list-refresh tag. It then resubmits the bean through CertSubmitHelper.
 * checkCertExists returns the boolean data from CertOperationManager.isCertRevoked.
 */
package com.selvabex.middleware.utils;

import android.content.Context;

import com.selvabex.middleware.auth.CertSubmitHelper;
import com.selvabex.middleware.certificate.push.CertOperationManager;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

import face.model.CallbackBean;

/**
 * 刷新证书
 */
public class CertRefreshUtils {

    /**
     * 刷新证书
     *
     * @param resultAfterValid
     */
    public static void refreshCertificate(CertItemResponseBean resultAfterValid) {
        if (CertUtils.isEnterpriseCert(resultAfterValid)) {
            MessageDispatcher.getInstance().postMessageEvent(resultAfterValid.getTypeCode());
        } else {
            MessageDispatcher.getInstance().postMessageEvent("refresh_person_and_position_cert_list");
        }
        CertSubmitHelper.getInstance().submit(null, resultAfterValid, true, null);
    }

    /**
     * 检查证书是否存在
     *
     * @param context         上下文
     * @param showErrorDialog 是否显示错误弹窗
     * @param certBase64      证书Base64
     * @return 是否存在
     */
    public static boolean checkCertExists(Context context, boolean showErrorDialog, String certBase64) {
        CallbackBean<Boolean> result = CertOperationManager.getInstance().isCertRevoked(certBase64);
        // The detail dialog appears only when the result is false and showErrorDialog is set; in
        // every other case nothing is shown.
        if (!result.getData() && showErrorDialog) {
            DialogUtils.showErrorWithDetail(context, false, result);
        }
        return result.getData();
    }
}
