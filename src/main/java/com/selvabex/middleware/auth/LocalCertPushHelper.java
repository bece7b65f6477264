/*
 * Retries certificate pushes that failed earlier: each failed record is written to the error log,
 * then the whole list goes to CertPushHelper.pushFailedCerts with the injected CertApi.
 */
package com.selvabex.middleware.auth;

import app.common.util.LogUtil;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.database.pushcert.CertPushFailedSQLEntity;
import com.selvabex.middleware.certificate2.CertPushHelper;
import com.selvabex.middleware.di.AppComponentHolder;

import java.util.List;

public class LocalCertPushHelper {
    private static LocalCertPushHelper instance;

    /**
     * Assigned by LocalCertPushHelperInjector from the same package.
     */
    CertApi localCertRepository;

    public LocalCertPushHelper() {
        AppComponentHolder.getInstance().getComponent().inject(this);
    }

    public static LocalCertPushHelper getInstance() {
        if (instance == null) {
            synchronized (LocalCertPushHelper.class) {
                if (instance == null) {
                    instance = new LocalCertPushHelper();
                }
            }
        }
        return instance;
    }

    public void retryPush(List<CertPushFailedSQLEntity> failedCertEntities) {
        // A null list throws here before any push; an empty list logs nothing but is still handed
        // on.
        for (CertPushFailedSQLEntity sqlEntity : failedCertEntities) {
            LogUtil.logError("CyclePushLocalCertHelper", sqlEntity.toString());
        }

        CertPushHelper.pushFailedCerts(localCertRepository, failedCertEntities);
    }

}
