/*
 * Records which certificates are locked for the logged-in user. Each row pairs a certUserId with
 * that user's ID card number from UserSession. Locking inserts a row, unlocking deletes matching
 * rows, and the query reads them back for one certUserId.
 */
package com.selvabex.middleware.certificate.storage;

import com.selvabex.lib_common.database.Dao;
import com.selvabex.lib_common.database.QueryBuilder;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.database.MiddlewareTableManager;
import com.selvabex.middleware.database.certlocked.CertLockedSQLEntity;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.CertUtils;

import java.util.List;

public class CertLockedDao {

    private static Dao<CertLockedSQLEntity> dao = MiddlewareTableManager.getCertLockedDaoSupport();

    public static void lockCert(CertItemResponseBean certResponse) {
        CertLockedSQLEntity certLockedSQLEntity = new CertLockedSQLEntity();
        // certUserId comes from CertUtils.getDisplayCardNoOf, the same derivation unlockCert uses,
        // so locking and unlocking one bean refer to the same rows.
        certLockedSQLEntity.setCertUserId(CertUtils.getDisplayCardNoOf(certResponse));
        certLockedSQLEntity.setLoginUserIdCardNo(UserSession.userBaseInfo.getIdCard());
        dao.insert(certLockedSQLEntity);
    }

    public static void unlockCertById(String certUserId) {
        String where = "certUserId=? and loginUserIdCardNo=?";
        dao.delete(where, new String[]{certUserId, UserSession.userBaseInfo.getIdCard()});
    }

    /**
     * The parameter is matched against certUserId, not the login column. The result is empty when
     * that certificate is not locked for this user.
     */
    public static List<CertLockedSQLEntity> queryLockedCerts(String iDCard) {
        QueryBuilder<CertLockedSQLEntity> queryBuilder = dao.queryBuilder();
        queryBuilder.where("certUserId=? and loginUserIdCardNo=?");
        queryBuilder.whereArgs(iDCard, UserSession.userBaseInfo.getIdCard());
        return queryBuilder.query();
    }

    /**
     * 根据证书对象解锁
     */
    public static void unlockCert(CertItemResponseBean certResponse) {
        String where = "certUserId=? and loginUserIdCardNo=?";
        dao.delete(where, new String[]{CertUtils.getDisplayCardNoOf(certResponse), UserSession.userBaseInfo.getIdCard()});
    }
}
