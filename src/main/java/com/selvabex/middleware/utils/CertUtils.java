/*
 * Static helpers around certificate type codes, the user session and local storage. Type checks
 * compare a string type code with String.valueOf of a CertType code, so a null or unknown code is
 * neither enterprise nor person. Every query method funnels into queryCert and then
 * CertRequests.findCertItem; they differ only in the type code, id card and unified code they
 * pass. The cache checks read CertListDao and CertLockedDao. The refresh and mismatch checks
 * compare the serial number parsed from the session's base64 certificate with the saved personal
 * certificate.
 */
package com.selvabex.middleware.utils;

import java.util.List;

import app.common.util.EmptyUtil;

import com.selvabex.lib_common.common.eum.CertType;
import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.cert.mode.CertListItem;
import com.selvabex.middleware.certificate.CertificateParser;
import com.selvabex.middleware.certificate.storage.CertListDao;
import com.selvabex.middleware.certificate.storage.CertLockedDao;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.requesmodel.certificate.PositionOrEntRecordDetailFindBody;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

public class CertUtils {
    /**
     * 解析整数字符串
     *
     * @param integerStr
     * @return
     */
    public static Integer parseInteger(String integerStr) {
        // Integer.valueOf throws NumberFormatException for null, empty or non-numeric text such as
        // "12a"; " 7" also fails because spaces are not trimmed.
        return Integer.valueOf(integerStr);
    }

    /**
     * int转字符串
     *
     * @param a
     * @return
     */
    public static String intToString(int a) {
        return String.valueOf(a);
    }

    /**
     * 获取证书的列表显示
     *
     * @param certListItem
     * @return
     */
    public static String getDisplayCardNo(CertListItem certListItem) {
        // Enterprise certificates are shown by unified code and every other type by card number,
        // and a null type code also lands in the card number branch.
        String typeCode = certListItem.getTypeCode();
        String result;
        if (String.valueOf(CertType.ENTERPRISE.getCode()).equals(typeCode)) {
            result = certListItem.getUnifiedCode();
        } else {
            result = certListItem.getCardNo();
        }
        return result;
    }

    /**
     * 获取证书的base64
     *
     * @param resultAfterValidOrDownloadCert
     * @return
     */
    public static String getCertBase64(CertItemResponseBean resultAfterValidOrDownloadCert) {
        // Prefers the plain base64 certificate and falls back to the encrypted one when the plain
        // value is null or empty. The fallback is returned as is, so it may itself be null or
        // empty.
        String base64 = "";
        if (!EmptyUtil.isNullOrEmptyString(resultAfterValidOrDownloadCert.getBase64Cert())) {
            base64 = resultAfterValidOrDownloadCert.getBase64Cert();
        } else {
            base64 = resultAfterValidOrDownloadCert.getEncryptCertBase64();
        }
        return base64;
    }

    /**
     * 查询机构证书
     *
     * @param mvpPresenter
     * @param pageLoadManager
     * @param unifiedCode
     * @param doInitCertificate     查询证书回调
     */
    public static void queryEnterpriseCert(CertApi mvpPresenter, PageLoadManager pageLoadManager, String unifiedCode,
                                           ResultCallback<CertItemResponseBean> doInitCertificate) {
        // Enterprise lookups send an empty id card and identify the certificate by unified code
        // alone.
        queryCert(mvpPresenter,
                String.valueOf(CertType.ENTERPRISE.getCode()),
                "",
                unifiedCode,
                pageLoadManager,
                doInitCertificate);
    }

    /**
     * 查询个人证书
     *
     * @param certApi
     * @param callback
     */
    public static void queryPersonCert(CertApi certApi, ResultCallback<Boolean> callback) {
        // The loading manager is bound to whichever activity is on top of the stack at call time,
        // and shows a loading dialog during the request.
        PageLoadManager pageLoadManager = PageLoadManager.create(ActivityStack.getInstance().getTopActivity());
        pageLoadManager.setShowLoadingDialog(true);
        // Wrapping in CertInitCallback turns the returned bean into a Boolean needs-update flag
        // and updates the session certificate before the caller's callback runs.
        queryCert(certApi,
                String.valueOf(CertType.PERSON.getCode()),
                UserSession.userBaseInfo.getIdCard(),
                "",
                pageLoadManager,
                new CertInitCallback(callback));
    }

    public static void queryCert(CertApi certApi, String certTypeCode,
                                 String idCard,
                                 String unifiedCode,
                                 PageLoadManager pageLoadManager,
                                 ResultCallback<CertItemResponseBean> doInitCertificate) {
        // Passes every argument through unchanged, so the callers decide which of idCard and
        // unifiedCode stay empty.
        CertRequests.findCertItem(certApi, certTypeCode,
                idCard, unifiedCode,
                pageLoadManager,
                doInitCertificate
        );

    }

    /**
     * 当前是否有缓存证书
     *
     * @return 缓存证书
     */
    public static boolean hasCachedCert() {
        // Only the personal certificate is checked; the enterprise and position caches have their
        // own methods below.
        CertListItem cacheCert = CertListDao.getPersonCert();
        return !EmptyUtil.isEmpty(cacheCert);
    }

    /**
     * 构建公共的请求实体
     *
     * @param businessId
     * @return 公共的请求实体
     */
    public static PositionOrEntRecordDetailFindBody buildRecordDetailBody(String businessId) {
        return new PositionOrEntRecordDetailFindBody(businessId);
    }

    /**
     * 转换成响应对象
     *
     * @param cert
     */
    public static CertItemResponseBean toResponseBean(CertListItem cert) {
        // Copies field by field; certName and certUser both take the list item's certUser.
        CertItemResponseBean certItemResponseBean = new CertItemResponseBean();
        certItemResponseBean.setBase64Cert(cert.getBase64Cert());
        certItemResponseBean.setEncryptCertBase64(cert.getEncryptCertBase64());
        certItemResponseBean.setCertOfflineInitPolicy(cert.getCertOfflineInitPolicy());
        certItemResponseBean.setValidDate(cert.getValidDate());
        certItemResponseBean.setSerialNumber(cert.getSerialNumber());
        certItemResponseBean.setCardNo(cert.getCardNo());
        certItemResponseBean.setUnifiedCode(cert.getUnifiedCode());
        certItemResponseBean.setCertName(cert.getCertUser());
        certItemResponseBean.setCertUser(cert.getCertUser());
        certItemResponseBean.setCertIssuer(cert.getCertIssuer());
        certItemResponseBean.setCertBindDeviceId(cert.getCertBindDeviceId());
        certItemResponseBean.setTrustNo(cert.getTrustNo());
        certItemResponseBean.setEnterpriseName(cert.getEnterpriseName());

        //证书类型数字转换
        String typeCode = cert.getTypeCode();
        certItemResponseBean.setTypeCode(typeCode);
        // For example, a type code equal to the enterprise code gives the enterprise label, while
        // any unrecognised code, including null, gives the position label.
        certItemResponseBean.setTypeCodeChina(getCertTypeNameByCode(typeCode));
        return certItemResponseBean;
    }

    /**
     * 根据证书类型数字转换-类别
     *
     * @param type 证书类型
     * @return 类型名称
     */
    public static String getCertTypeName(int type) {
        // Any value that is neither the enterprise nor the person code, including values outside
        // CertType, yields the position certificate label.
        String certTypeChina;
        if (CertType.ENTERPRISE.getCode() == type) {
            certTypeChina = "机构证书";
        } else if (CertType.PERSON.getCode() == type) {
            certTypeChina = "个人证书";
        } else {
            certTypeChina = "职位证书";
        }
        return certTypeChina;
    }

    /**
     * 根据证书对象确定使用统一编码或身份证号
     * 此方法首先尝试获取证书对象的统一编码，如果统一编码非空，则返回统一编码；否则，返回证书对象的卡号
     *
     * @param argsSelectedCert 选中的证书对象，包括统一编码和卡号等信息
     * @return 返回选中的证书对象的统一编码或卡号
     */
    public static String getCertIdentifier(CertItemResponseBean argsSelectedCert) {
        // 检查统一编码是否为空，如果非空，则使用统一编码，否则使用身份证号
        // 检查统一编码是否为空，并根据情况返回统一编码或卡号
        return !EmptyUtil.isNullOrEmptyString(argsSelectedCert.getUnifiedCode()) ? argsSelectedCert.getUnifiedCode() : argsSelectedCert.getCardNo();
    }

    /**
     * 查询单位岗位证书
     *
     * @param certApi
     * @param pageLoadManager
     * @param code            单位或岗位 号
     * @param callback        查询证书回调
     */
    public static void queryPositionCert(CertApi certApi,
                                         PageLoadManager pageLoadManager,
                                         String code,
                                         ResultCallback<CertItemResponseBean> callback) {
        // Position lookups send the session id card and put the unit or position code in the
        // unified code slot.
        queryCert(certApi,
                String.valueOf(CertType.POSITION.getCode()),
                UserSession.userBaseInfo.getIdCard(),
                code,
                pageLoadManager,
                callback);
    }

    /**
     * 当前是否有缓存的岗位证书
     *
     * @return 岗位证书
     */
    public static boolean hasCachedPositionCert() {
        // True when at least one position certificate is cached, whatever its code.
        List<CertListItem> cacheCerts = CertListDao.getPositionCerts();
        return !EmptyUtil.isEmptyList(cacheCerts);
    }

    /**
     * Same rule as getDisplayCardNo, applied to response beans: an enterprise type code gives the
     * unified code and any other code gives the card number. hasLockRecord uses this to choose the
     * key for locked records.
     */
    public static String getDisplayCardNoOf(CertItemResponseBean selectedCert) {
        String typeCode = selectedCert.getTypeCode();
        String displayCardNo;
        if (String.valueOf(CertType.ENTERPRISE.getCode()).equals(typeCode)) {
            displayCardNo = selectedCert.getUnifiedCode();
        } else {
            displayCardNo = selectedCert.getCardNo();
        }
        return displayCardNo;
    }

    /**
     * String counterpart of getCertTypeName, with the same fallback to the position label.
     */
    public static String getCertTypeNameByCode(String typeCode) {
        String result;
        if (String.valueOf(CertType.ENTERPRISE.getCode()).equals(typeCode)) {
            result = "机构证书";
        } else if (String.valueOf(CertType.PERSON.getCode()).equals(typeCode)) {
            result = "个人证书";
        } else {
            result = "职位证书";
        }
        return result;
    }

    /**
     * Returns true when the session holds no certificate, when no personal certificate is saved,
     * or when the parsed serial number differs from the saved one; for example, session serial A
     * against saved serial B gives true. Parsing errors and any other exception are logged and
     * yield false.
     */
    public static boolean isCertNeedsRefresh() {
        try {
            String certBase64 = UserSession.userBaseInfo.getBase64Cert();
            if (EmptyUtil.isNullOrEmptyString(certBase64)) {
                return true;
            }
            CertListItem localCertItem = CertListDao.getPersonCert();
            if (EmptyUtil.isEmpty(localCertItem)) {
                return true;
            }
            String serialNumber = CertificateParser.readCertificateInfo(certBase64).getSerialNumber();
            return !serialNumber.equals(localCertItem.getSerialNumber());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 去掉测试后缀 _TEST
     *
     * @param enterpriseName
     */
    public static String stripTestSuffix(String enterpriseName) {
        // Null or empty input returns an empty string rather than null.
        String result = "";
        if (EmptyUtil.isNullOrEmptyString(enterpriseName)) {
            return result;
        }
        if (enterpriseName.endsWith("_TEST")) {
            // replaceAll removes every occurrence and not only the suffix: Foo_TEST becomes Foo
            // and X_TESTY_TEST becomes XY. Names that do not end in _TEST come back untouched.
            result = enterpriseName.replaceAll("_TEST", "");
        } else {
            result = enterpriseName;
        }
        return result;
    }

    /**
     * 判断证书与本地保存的证书不一致，证书匹配检查
     *
     * @return 是否匹配
     */
    public static boolean isCertMismatched() {
        // Differs from isCertNeedsRefresh only when the session has no certificate, which counts
        // as a match here and returns false. Exceptions are logged and also return false.
        try {
            // 从UserSession获取用户的基本信息中的证书Base64编码
            String certBase64 = UserSession.userBaseInfo.getBase64Cert();

            // 如果证书Base64编码为空，则返回证书匹配成功
            if (EmptyUtil.isNullOrEmptyString(certBase64)) {
                return false;
            }

            // 从数据库获取本地保存的个人证书
            CertListItem localCertItem = CertListDao.getPersonCert();

            // 如果本地没有保存个人证书，则返回证书匹配失败
            if (EmptyUtil.isEmpty(localCertItem)) {
                return true;
            }

            // 解析Base64编码的证书，获取证书序列号
            String serialNumber = CertificateParser.readCertificateInfo(certBase64).getSerialNumber();

            // 检查证书序列号是否与本地保存的序列号匹配
            if (!serialNumber.equals(localCertItem.getSerialNumber())) {
                return true; // 证书序列号不匹配，证书匹配失败
            }
        } catch (Exception e) {
            // 捕获并打印异常，表示证书匹配检查过程中发生错误
            e.printStackTrace();
            return false;
        }

        // 如果所有检查都通过，则返回证书匹配成功
        return false;
    }

    /**
     * A null type code does not match the enterprise code, so such beans count as non-enterprise.
     */
    public static boolean isEnterpriseCert(CertItemResponseBean resultAfterValid) {
        String typeCode = resultAfterValid.getTypeCode();
        return String.valueOf(CertType.ENTERPRISE.getCode()).equals(typeCode);
    }

    public static boolean hasLockRecord(CertItemResponseBean resultAfterValid) {
        // Locked records are looked up by display number, so enterprise certificates are matched
        // by unified code and all others by card number.
        String displayCardNoOf = getDisplayCardNoOf(resultAfterValid);
        List<?> lockedCertItems = CertLockedDao.queryLockedCerts(displayCardNoOf);
        return !EmptyUtil.isEmptyList(lockedCertItems);
    }

    /**
     * Same comparison as isEnterpriseCert, applied to a raw type code.
     */
    public static boolean isEnterpriseType(String typeCode) {
        return String.valueOf(CertType.ENTERPRISE.getCode()).equals(typeCode);
    }

    /**
     * 是否是个人证书
     *
     * @param resultAfterValid
     * @return
     */
    public static boolean isPersonCert(CertItemResponseBean resultAfterValid) {
        return isPersonType(resultAfterValid.getTypeCode());
    }

    /***
     * 是否是个人证书
     * @param typeCode
     * @return
     */
    public static boolean isPersonType(String typeCode) {
        if (String.valueOf(CertType.PERSON.getCode()).equals(typeCode)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否是职位证书
     *
     * @param typeCode
     * @return
     */
    public static boolean isPositionType(String typeCode) {
        if (String.valueOf(CertType.POSITION.getCode()).equals(typeCode)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 当前是否有缓存的机构证书
     *
     * @return 是否有缓存的机构证书
     */
    public static boolean hasCachedCertByType(String unifiedCode) {
        // Checks only the enterprise certificate cached under the given unified code.
        CertListItem cacheCerts = CertListDao.getEnterpriseCert(unifiedCode);
        return !EmptyUtil.isEmpty(cacheCerts);
    }

    /**
     * 证书类型不是企业，即为个人
     *
     * @param certItem 证书项
     * @return 布尔值，表示证书类型是否为非企业证书如果证书类型不是特定的企业证书类型，则返回true
     * @implNote 此实现通过检查certItem的类型代码是否等于特定的企业证书类型代码来实现
     * 如果不等，则表示证书类型不是企业证书
     */
    public static boolean isNotEnterpriseCert(CertItemResponseBean certItem) {
        // Exact negation of isEnterpriseCert, so person, position and null type codes all return
        // true.
        final String typeCode = certItem.getTypeCode();
        // 机构证书
        return !String.valueOf(CertType.ENTERPRISE.getCode()).equals(typeCode);
    }

    /**
     * 当前是否有缓存的岗位证书
     *
     * @return 是否有缓存的岗位证书
     */
    public static boolean hasCachedCertByCode(String code) {
        // Checks one position certificate keyed by code, unlike hasCachedPositionCert, which
        // accepts any.
        CertListItem cacheCert = CertListDao.getPositionCert(code);
        return !EmptyUtil.isEmpty(cacheCert);
    }

}
