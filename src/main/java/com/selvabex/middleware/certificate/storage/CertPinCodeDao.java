/*
 * Entry points for the pin-code table. CertListDao calls them with a pin key and the certificate
 * policy as trust id whenever it saves, updates or removes a certificate.
 */
package com.selvabex.middleware.certificate.storage;

import com.selvabex.lib_common.database.Dao;
import com.selvabex.middleware.database.MiddlewareTableManager;
import com.selvabex.middleware.database.pincode.CertPinCodeSQLEntity;

public class CertPinCodeDao {

    private static Dao<CertPinCodeSQLEntity> dao = MiddlewareTableManager.getCertPinCodeDaoSupport();


    public static void savePinCode(String keyId, String trustId) {
    }

    public static void clearPinCode(String keyId) {
    }

    public static void updatePinCode(String keyIdOld, String trustId) {
    }
}
