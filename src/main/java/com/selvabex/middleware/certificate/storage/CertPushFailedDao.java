/*
 * Keeps certificate pushes that failed, per logged-in user, so they can be listed and removed
 * later. Every method limits rows by the ID card in UserSession.userBaseInfo.
 */
package com.selvabex.middleware.certificate.storage;

import com.selvabex.lib_common.database.Dao;
import com.selvabex.lib_common.database.QueryBuilder;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.database.MiddlewareTableManager;
import com.selvabex.middleware.database.pushcert.CertPushFailedSQLEntity;
import com.selvabex.middleware.requesmodel.certificate.CertPushToWanBanBody;

import java.util.List;

/**
 * 证书推送失败的记录表
 */
public class CertPushFailedDao {

    private static Dao<CertPushFailedSQLEntity> dao = MiddlewareTableManager.getCertPushFailedDaoSupport();

    public static List<CertPushFailedSQLEntity> queryFailedPushes() {
        QueryBuilder<CertPushFailedSQLEntity> queryBuilder = dao.queryBuilder();
        queryBuilder.where("loginUserIdCardNo=?");
        queryBuilder.whereArgs(UserSession.userBaseInfo.getIdCard());
        return queryBuilder.query();
    }

    public static void saveFailedPush(CertPushToWanBanBody body) {
        CertPushFailedSQLEntity certPushFailedSQLEntity = new CertPushFailedSQLEntity();
        // The whole request body is passed to the entity's setter for the body column.
        certPushFailedSQLEntity.setCertPushToWanBanBodyJson(body);
        certPushFailedSQLEntity.setLoginUserIdCardNo(UserSession.userBaseInfo.getIdCard());
        dao.insert(certPushFailedSQLEntity);
    }

    public static void deleteFailedPush(String pinKey) {
        // The value passed as pinKey is matched against the certTrustServerNum column.
        // CertListDao's push code sets that number on the body from the certificate policy.
        String where = "certTrustServerNum=? and loginUserIdCardNo=?";
        dao.delete(where, new String[]{pinKey, UserSession.userBaseInfo.getIdCard()});
    }

}
