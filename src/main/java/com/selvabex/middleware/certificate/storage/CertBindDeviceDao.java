/*
 * Stores the device ids bound to certificates in a table from MiddlewareTableManager. One method
 * reads every row, and the other inserts one row per call.
 */
package com.selvabex.middleware.certificate.storage;

import com.selvabex.lib_common.database.Dao;
import com.selvabex.middleware.database.MiddlewareTableManager;
import com.selvabex.middleware.database.certbinddevice.CertBindDeviceSQLEntity;

import java.util.List;

public class CertBindDeviceDao {

    private static Dao<CertBindDeviceSQLEntity> dao = MiddlewareTableManager.getCertBindDeviceDaoSupport();

    public static List<CertBindDeviceSQLEntity> getAllBindDevices() {
        return dao.queryBuilder().queryAll();
    }

    /**
     * No lookup comes before the insert, so repeated ids depend on the table's own constraints.
     */
    public static void addBindDevice(String certBindDeviceId) {
        CertBindDeviceSQLEntity certBindDeviceSQLEntity = new CertBindDeviceSQLEntity();
        certBindDeviceSQLEntity.setCertBindDeviceId(certBindDeviceId);
        dao.insert(certBindDeviceSQLEntity);
    }
}
