/*
 * Builds the certificate serial-number string for a lock-state update and passes it to
 * CertRequests.updateLockState, along with a CertApi that injection sets when the shared instance
 * is built. For a non-enterprise certificate it joins the serial numbers of every certificate
 * stored locally under the signed-in user's ID card. For an enterprise certificate it sends only
 * the selected one.
 */
package com.selvabex.middleware.auth;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.cert.mode.CertListItem;
import com.selvabex.middleware.certificate.storage.CertListDao;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.CertUtils;

import java.util.List;

public class CertSubmitHelper {
    private static CertSubmitHelper instance;

    /**
     * Package-private so CertSubmitHelperInjector, in the same package, can assign it; it is null
     * until something assigns it.
     */
    CertApi certRepository;

    public CertSubmitHelper() {
        AppComponentHolder.getInstance().getComponent().inject(this);
    }

    public static CertSubmitHelper getInstance() {
        if (instance == null) {
            synchronized (CertSubmitHelper.class) {
                if (instance == null) {
                    instance = new CertSubmitHelper();
                }
            }
        }
        return instance;
    }

    public void submit(PageLoadManager pageLoadManager, CertItemResponseBean selectedCert, boolean supportSimple, ResultCallback<String> callback) {
        String serialNumberBuilder;
        if (!CertUtils.isEnterpriseCert(selectedCert)) {
            // 使用当前用户全部证书的序列号，以逗号分隔
            List<CertListItem> allCert = CertListDao.queryByCardNo(UserSession.userBaseInfo.getIdCard());
            StringBuilder selectCerts = new StringBuilder();
            for (int i = 0; i < allCert.size(); i++) {
                selectCerts.append(allCert.get(i).getSerialNumber());
                // The separator goes only between entries: for serials A, B and C the check skips
                // index 2, giving "A,B,C", and an empty list gives "".
                if (i < allCert.size() - 1) {
                    selectCerts.append(",");
                }
            }
            serialNumberBuilder=selectCerts.toString();
        } else {
            serialNumberBuilder=selectedCert.getSerialNumber();
        }

        // supportSimple and callback are passed on unchanged; the outcome reaches the caller only
        // through callback.
        CertRequests.updateLockState(certRepository, pageLoadManager,serialNumberBuilder,
                supportSimple, callback);
    }


}
