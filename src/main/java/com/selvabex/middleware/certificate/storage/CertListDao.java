/*
 * Persists the local certificate list. Each row's typeCode holds a CertType code as a string, and
 * a row is identified by card number, unified code or both. The push methods parse the base64
 * certificate with CertificateParser, copy its fields into a CertListItem, and update an existing
 * row or insert a new one. They then call the matching CertPinCodeDao method with the pin key and
 * the certificate policy. Person certificates are also copied into UserSession.userBaseInfo and
 * written through UserBaseInfoDao. Most queries are limited to the logged-in user's ID card, so
 * UserSession.userBaseInfo must be loaded first.
 */
package com.selvabex.middleware.certificate.storage;

import com.selvabex.lib_common.common.eum.CertType;
import com.selvabex.lib_common.database.Dao;
import com.selvabex.lib_common.database.QueryBuilder;
import com.selvabex.lib_common.database.TableManager;
import com.selvabex.middleware.cert.mode.CertListItem;
import com.selvabex.middleware.certificate.CertificateInfo;
import com.selvabex.middleware.certificate.CertificateParser;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.database.MiddlewareTableManager;
import com.selvabex.middleware.requesmodel.certificate.CertPushToWanBanBody;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.CertUtils;

import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;
import face.info.ApplyInfo;
import face.info.IdentityInfo;

import java.util.List;

public class CertListDao {

    /**
     * Obtained once when the class loads and shared by every static method.
     */
    private static Dao<CertListItem> dao = MiddlewareTableManager.getCertDaoSupport();

    /**
     * 获取当前登陆人的人员证书
     */
    public static CertListItem getPersonCert() {
        String where = "typeCode=? and cardNo=?";
        // Only the first matching row is returned. Null means the current user has no person
        // certificate stored.
        List<CertListItem> list = queryList(where, String.valueOf(CertType.PERSON.getCode()), UserSession.userBaseInfo.getIdCard());
        if (EmptyUtil.isEmptyList(list)) {
            return null;
        } else {
            return list.get(0);
        }
    }

    /**
     * 根据IdCard查询
     */
    public static List<CertListItem> queryByCardNo(String iDCard) {
        // Matches on card number alone, so rows of every certificate type for that card are
        // returned.
        QueryBuilder<CertListItem> queryBuilder = dao.queryBuilder();
        queryBuilder.where("cardNo=?");
        queryBuilder.whereArgs(iDCard);
        return queryBuilder.query();
    }

    private static List<CertListItem> queryList(String where, String... args) {
        // All typed lookups go through here, and args bind to the ? placeholders in order.
        return TableManager.queryTable(CertListItem.class, dao.queryBuilder(), where, args);
    }

    /**
     * 单位证书管理-证书推送
     */
    public static void pushEnterpriseCert(IdentityInfo companyInfo, CertPushToWanBanBody bodyPush, ResultCallback<Object> callback) {
        String base64Cert = bodyPush.getBase64Cert();
        String encryptCertBase64 = bodyPush.getEncryptCertBase64();
        String certOfflineInitPolicy = bodyPush.getCertOfflineInitPolicy();
        try {
            // An empty or null base64 certificate skips parsing and saving, but the callback still
            // gets onSuccess(null).
            if (!EmptyUtil.isNullOrEmptyString(base64Cert)) {
                CertificateInfo certificateInfo = CertificateParser.readCertificateInfo(base64Cert);
                saveEnterpriseCertItem(companyInfo, encryptCertBase64, base64Cert, certificateInfo, certOfflineInitPolicy);
                // Runs only after the row is saved, so a failure while saving leaves the body's
                // trust number unset.
                bodyPush.setCertTrustServerNum(certificateInfo.getPolicy());
            }
            if (callback != null) {
                callback.onSuccess(null);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            if (callback != null) {
                callback.onError(exception.getMessage());
            }
        }
    }

    /**
     * Card number is left unset, so updateCertItem matches this row as an enterprise certificate
     * by unified code alone.
     */
    private static void saveEnterpriseCertItem(IdentityInfo companyInfo, String encryptCertBase64, String base64Cert, CertificateInfo certificateInfo, String certOfflineInitPolicy) {
        CertListItem certListItem = new CertListItem();
        certListItem.setLoginUserIdCardNo(UserSession.userBaseInfo.getIdCard());
        certListItem.setEnterpriseName(certificateInfo.getOrganization());
        certListItem.setBase64Cert(base64Cert);
        certListItem.setEncryptCertBase64(encryptCertBase64);
        certListItem.setCertOfflineInitPolicy(certOfflineInitPolicy);
        certListItem.setValidDate(certificateInfo.getValidity());
        certListItem.setSerialNumber(certificateInfo.getSerialNumber());
        certListItem.setTypeCode(String.valueOf(CertType.ENTERPRISE.getCode()));
        certListItem.setUnifiedCode(companyInfo.getUnifiedCode());
        certListItem.setTidEx(companyInfo.getTidEx());
        certListItem.setTid(companyInfo.getTid());
        certListItem.setCertUser(certificateInfo.getOrganization());
        certListItem.setCertIssuer(certificateInfo.getIssuer());
        certListItem.setTrustNo(certificateInfo.getPolicy());
        // Whether the certificate exists is checked through CertUtils by unified code. The
        // pin-code row, keyed by the company's pin key, is then updated or created to match.
        if (CertUtils.hasCachedCertByType(companyInfo.getUnifiedCode())) {//证书存在就更新
            updateCertItem(certListItem);
            CertPinCodeDao.updatePinCode(companyInfo.getPinKey(), certificateInfo.getPolicy());
        } else {//证书不存在就添加
            insertCertItem(certListItem);
            CertPinCodeDao.savePinCode(companyInfo.getPinKey(), certificateInfo.getPolicy());//对应单位的pincodekey
        }
    }

    /**
     * 证书推送给gov服务器
     */
    public static void pushCert(ApplyInfo applyInfo, int certTypeCode, CertPushToWanBanBody bodyPush, ResultCallback<CertificateInfo> callback) {
        //人员证书单独处理，存本地一份
        boolean isPerson = CertUtils.isPersonType(String.valueOf(certTypeCode));
        String base64Cert = bodyPush.getBase64Cert();
        String encryptCertBase64 = bodyPush.getEncryptCertBase64();
        String certOfflineInitPolicy = bodyPush.getCertOfflineInitPolicy();
        // The person branch runs before the try block. Its user-info write and lock removal happen
        // even when parsing fails later, and any exception they throw does not reach the callback.
        if (isPerson) {
            saveUserCertInfo(base64Cert, encryptCertBase64, certOfflineInitPolicy);
            // Deletes the lock row whose certUserId equals the applicant's card number for the
            // logged-in user.
            CertLockedDao.unlockCertById(applyInfo.getCardNo());
        }
        try {
            //解析信任号
            CertificateInfo certificateInfo = CertificateParser.readCertificateInfo(base64Cert);
            // Here the trust number is set before saving, so the body carries it even if saving
            // then fails.
            bodyPush.setCertTrustServerNum(certificateInfo.getPolicy());
            saveCertItem(applyInfo, certTypeCode, encryptCertBase64, base64Cert, certificateInfo, certOfflineInitPolicy);
            if (callback != null) {
                callback.onSuccess(certificateInfo);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            if (callback != null) {
                callback.onError(exception.getMessage());
            }
        }
    }

    /**
     * 业务逻辑，有本地证书的时候就覆盖，没有的情况下就添加。
     */
    private static void saveCertItem(ApplyInfo applyInfo, int certTypeCode, String encryptCertBase64, String base64Cert, CertificateInfo certificateInfo, String certOfflineInitPolicy) {
        CertListItem certListItem = new CertListItem();
        // The enterprise name comes from the certificate's state field here, while the enterprise
        // path uses the organization.
        certListItem.setEnterpriseName(certificateInfo.getState());
        certListItem.setLoginUserIdCardNo(UserSession.userBaseInfo.getIdCard());
        certListItem.setBase64Cert(base64Cert);
        certListItem.setEncryptCertBase64(encryptCertBase64);
        certListItem.setCertOfflineInitPolicy(certOfflineInitPolicy);
        certListItem.setValidDate(certificateInfo.getValidity());
        certListItem.setSerialNumber(certificateInfo.getSerialNumber());
        certListItem.setTypeCode(String.valueOf(certTypeCode));
        certListItem.setCardNo(applyInfo.getCardNo());
        certListItem.setUnifiedCode(applyInfo.getUnifiedCode());
        certListItem.setTidEx(applyInfo.getTidEx());
        certListItem.setTid(applyInfo.getTid());
        certListItem.setCertUser(certificateInfo.getOrganization());
        certListItem.setCertIssuer(certificateInfo.getIssuer());
        certListItem.setTrustNo(certificateInfo.getPolicy());

        // && binds tighter than ||, so this reads as (person and a cached cert exists) or
        // (position and a cert is cached for this unified code). Any other type code always
        // inserts. Example: a position push for a code with no cached cert gives false, so a new
        // row is inserted.
        boolean isUpdate = certTypeCode == CertType.PERSON.getCode() && CertUtils.hasCachedCert()
                || certTypeCode == CertType.POSITION.getCode() && CertUtils.hasCachedCertByCode(applyInfo.getUnifiedCode());

        if (isUpdate) {
            //证书存在就更新
            updateCertItem(certListItem);
            CertPinCodeDao.updatePinCode(applyInfo.getPinKey(), certificateInfo.getPolicy());
        } else {
            //证书不存在就添加
            insertCertItem(certListItem);
            // The pin-code row is keyed by the applicant's pin key and stores the certificate
            // policy as the trust id.
            CertPinCodeDao.savePinCode(applyInfo.getPinKey(), certificateInfo.getPolicy());//对应不同的keyid
        }
    }

    public static void insertCertItem(CertListItem certListItem) {
        dao.insert(certListItem);
    }

    /**
     * 根据返回的证书信息，更新证书表
     */
    public static void saveCertResponse(CertItemResponseBean bean) {
        // Builds a partial item from the server bean. updateCertItem decides which row it
        // overwrites from the bean's card number and unified code.
        CertListItem convertCertListItem = new CertListItem();
        convertCertListItem.setBase64Cert(bean.getBase64Cert());
        convertCertListItem.setEncryptCertBase64(bean.getEncryptCertBase64());
        convertCertListItem.setCertOfflineInitPolicy(bean.getCertOfflineInitPolicy());
        convertCertListItem.setValidDate(bean.getValidDate());
        convertCertListItem.setSerialNumber(bean.getSerialNumber());
        convertCertListItem.setTypeCode(bean.getTypeCode());
        convertCertListItem.setCardNo(bean.getCardNo());
        convertCertListItem.setUnifiedCode(bean.getUnifiedCode());
        convertCertListItem.setCertUser(bean.getCertUser());
        convertCertListItem.setCertIssuer(bean.getCertIssuer());
        convertCertListItem.setTrustNo(bean.getTrustNo());
        updateCertItem(convertCertListItem);
    }

    /**
     * 注销证书完成之后，删除本地的证书
     */
    public static void removeCert(String cardNo, String unifiedCode, String pinOrKeyId) {
        // Always requests the member sync, so removing a person certificate also blanks the
        // certificate fields in the stored user info.
        removeCertByCardAndUnified(cardNo, unifiedCode, pinOrKeyId, true);
    }

    /**
     * 注销证书
     */
    public static void removeCertByCardAndUnified(String cardNo, String unifiedCode, String pinOrKeyId, boolean isDeleteMember) {
        // The row type comes from which identifiers are present: unified code only means
        // enterprise, both mean position, and card number only means person.
        if ((EmptyUtil.isNullOrEmptyString(cardNo)) && !EmptyUtil.isNullOrEmptyString(unifiedCode)) {
            String where = "typeCode=? and unifiedCode=?";
            dao.delete(where, new String[]{String.valueOf(CertType.ENTERPRISE.getCode()), unifiedCode});
        } else if (!EmptyUtil.isNullOrEmptyString(cardNo) && !EmptyUtil.isNullOrEmptyString(unifiedCode)) {
            String where = "typeCode=? and cardNo=? and unifiedCode=?";
            dao.delete(where, new String[]{String.valueOf(CertType.POSITION.getCode()), cardNo, unifiedCode});
        } else if (!EmptyUtil.isNullOrEmptyString(cardNo) && EmptyUtil.isNullOrEmptyString(unifiedCode)) {
            String where = "typeCode=? and cardNo=?";
            dao.delete(where, new String[]{String.valueOf(CertType.PERSON.getCode()), cardNo});
            if (isDeleteMember) {
                // Blank strings clear the session's certificate fields and save that change
                // through UserBaseInfoDao.
                saveUserCertInfo("", "", "");//注销并同步用户表
            }
        }
        // Runs after every branch, including when both identifiers are empty and no row is
        // deleted.
        CertPinCodeDao.clearPinCode(pinOrKeyId);
    }

    /**
     * @param unifiedCode 单位的统一社会代码
     */
    public static CertListItem getEnterpriseCert(String unifiedCode) {
        // Not limited to the logged-in user. Returns the first enterprise row for the code, or
        // null.
        String where = "typeCode=? and unifiedCode=?";
        List<CertListItem> list = queryList(where, String.valueOf(CertType.ENTERPRISE.getCode()), unifiedCode);
        if (EmptyUtil.isEmptyList(list)) {
            return null;
        } else {
            return list.get(0);
        }
    }

    public static List<CertListItem> getPositionCerts() {
        String where = "typeCode=? and cardNo=?";
        // Returns every position certificate held under the logged-in user's ID card, which may be
        // an empty list.
        return queryList(where, String.valueOf(CertType.POSITION.getCode()), UserSession.userBaseInfo.getIdCard());
    }

    private static void updateCertItem(CertListItem certListItem) {
        // Uses the same identifier rule as removeCertByCardAndUnified. Example: a card number with
        // an empty unified code updates the person row for that card, and two empty identifiers
        // update nothing. The item's own typeCode plays no part in choosing the row.
        String cardNo = certListItem.getCardNo();
        String unifiedCode = certListItem.getUnifiedCode();
        if ((EmptyUtil.isNullOrEmptyString(cardNo)) && !EmptyUtil.isNullOrEmptyString(unifiedCode)) {
            String where = "typeCode=? and unifiedCode=?";
            dao.update(certListItem, where, String.valueOf(CertType.ENTERPRISE.getCode()), unifiedCode);
        } else if (!EmptyUtil.isNullOrEmptyString(cardNo) && !EmptyUtil.isNullOrEmptyString(unifiedCode)) {
            String where = "typeCode=? and cardNo=? and unifiedCode=?";
            dao.update(certListItem, where, String.valueOf(CertType.POSITION.getCode()), cardNo, unifiedCode);
        } else if (!EmptyUtil.isNullOrEmptyString(cardNo) && EmptyUtil.isNullOrEmptyString(unifiedCode)) {
            String where = "typeCode=? and cardNo=?";
            dao.update(certListItem, where, String.valueOf(CertType.PERSON.getCode()), cardNo);
        }
    }

    //人员证书信息保存至用户登录本地表中
    private static void saveUserCertInfo(String base64Cert, String encryptCertBase64, String certOfflineInitPolicy) {
        // Changes the shared session bean first, then serializes all of it to JSON.
        // UserBaseInfoDao.updateUserBaseInfo expects a stored row to exist already.
        UserSession.userBaseInfo.setCertOfflineInitPolicy(certOfflineInitPolicy);
        UserSession.userBaseInfo.setEncryptCertBase64(encryptCertBase64);
        UserSession.userBaseInfo.setBase64Cert(base64Cert);
        UserBaseInfoDao.updateUserBaseInfo(GsonUtil.toJson(UserSession.userBaseInfo));
    }

    //根据统一社会代码查询当前用户的岗位证书
    public static CertListItem getPositionCert(String unifiedCode) {
        // Limited to the logged-in user's ID card and the given unified code. Returns the first
        // match or null.
        List<CertListItem> list = queryList("typeCode=? and cardNo=? and unifiedCode=?", String.valueOf(CertType.POSITION.getCode()), UserSession.userBaseInfo.getIdCard(), unifiedCode);
        if (EmptyUtil.isEmptyList(list)) {
            return null;
        } else {
            return list.get(0);
        }
    }

}
