/*
 * Models one response step of a scan session: an action code that says what the caller must do
 * next, plus the data that step needs, such as plaintexts to sign, plaintext and certificates for
 * encryption, ciphertext, a seal-picture list, a callback URL and an error message. Callers read
 * the action as a label through getActionName or through the is*Action predicates, and can first
 * screen out unknown codes with isSupportAction. Setters return this, so a response can be
 * assembled by chaining.
 */
package com.selvabex.middleware.gzcascanner.responsemodel;

import java.util.List;

public class ScanResponseBody {

    /**
     * 操作类型
     */
    private String action;

    /**
     * 后台回调地址
     */
    private String callBackUrl;

    /**
     * 解密证书信息（用户姓名或单位名称）
     */
    private String decryptCertUserCn;

    /**
     * 用于加密的证书
     */
    private String encryptCert;

    /**
     * 业务系统传入的（encryptCert）
     */
    private List<String> encryptCerts;

    /**
     * 待加密的原文
     */
    private String encryptPlain;

    /**
     * 加密后的base64编码的数据
     */
    private String encryptedData;

    /**
     * 错误信息
     */
    private String errorMsg;

    /**
     * 业务系统自定义数据(该字段内容直接由业务系统回传)
     */
    private Object expandContent;
    /**
     * 广州CA应用ID
     */
    private String gzcaAppId;

    /**
     * 图章列表对象
     */
    private ScanSealPictureObj sealPictureObj;

    /**
     * 签名方式类型
     */
    private String signMethodType;

    /**
     * 待签名的原文数据
     */
    private List<String> signPlains;

    public String getAction() {
        return action;
    }

    /**
     * Maps the action code to a readable label: 2 sign, 3 encrypt, 1 continue, 0 end, 4 decrypt, 5
     * show seals. Any other code yields a fallback text with the raw code appended, so action "7"
     * gives a message ending in action=7. Action must be set first, because a switch on a null
     * String throws NullPointerException.
     */
    public String getActionName() {
        String actionName;
        switch (action) {
            case "2":
                actionName = "签名";
                break;
            case "3":
                actionName = "加密";
                break;
            case "1":
                actionName = "连续";
                break;
            case "0":
                actionName = "结束";
                break;
            case "4":
                actionName = "解密";
                break;
            case "5":
                actionName = "展示印章";
                break;
            default:
                actionName = "暂不支持该操作：action=" + action;
                break;
        }
        return actionName;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public String getDecryptCertUserCn() {
        return decryptCertUserCn;
    }

    public String getEncryptCert() {
        return encryptCert;
    }

    public List<String> getEncryptCerts() {
        return encryptCerts;
    }

    public String getEncryptPlain() {
        return encryptPlain;
    }

    public String getEncryptedData() {
        return encryptedData;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Object getExpandContent() {
        return expandContent;
    }

    public String getGzcaAppId() {
        return gzcaAppId;
    }

    public ScanSealPictureObj getSealPictureObj() {
        return sealPictureObj;
    }

    public String getSignMethodType() {
        return signMethodType;
    }

    public List<String> getSignPlains() {
        return signPlains;
    }

    /**
     * Each predicate calls equals on the literal with action as the argument, so a null action
     * returns false instead of throwing.
     */
    public boolean isContinuousAction() {
        return "1".equals(action);
    }

    public boolean isDecryptAction() {
        return "4".equals(action);
    }

    public boolean isEncryptAction() {
        return "3".equals(action);
    }

    public boolean isEndAction() {
        return "0".equals(action);
    }

    public boolean isInvalidCallBackUrl() {
        return !callBackUrl.contains("http");
    }

    public boolean isShowSealPictureAction() {
        return "5".equals(action);
    }

    public boolean isSignAction() {
        return "2".equals(action);
    }

    /**
     * Accepts exactly the six codes that getActionName labels; when a code is added, both switches
     * and a matching predicate must change together, or the label and the support check will
     * disagree. Like getActionName, it throws NullPointerException when action is null.
     */
    public boolean isSupportAction() {
        switch (action) {
            case "2":
            case "3":
            case "1":
            case "0":
            case "4":
            case "5":
                return true;
            default:
                return false;
        }
    }

    public ScanResponseBody setAction(String action) {
        this.action = action;
        return this;
    }

    public ScanResponseBody setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
        return this;
    }

    public ScanResponseBody setDecryptCertUserCn(String decryptCertUserCn) {
        this.decryptCertUserCn = decryptCertUserCn;
        return this;
    }

    public ScanResponseBody setEncryptCert(String encryptCert) {
        this.encryptCert = encryptCert;
        return this;
    }

    /**
     * encryptCerts is a list kept apart from the single encryptCert field; the caller's list is
     * stored by reference.
     */
    public ScanResponseBody setEncryptCerts(List<String> encryptCerts) {
        this.encryptCerts = encryptCerts;
        return this;
    }

    public ScanResponseBody setEncryptPlain(String encryptPlain) {
        this.encryptPlain = encryptPlain;
        return this;
    }

    public ScanResponseBody setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
        return this;
    }

    public ScanResponseBody setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public ScanResponseBody setExpandContent(Object expandContent) {
        this.expandContent = expandContent;
        return this;
    }

    public ScanResponseBody setGzcaAppId(String gzcaAppId) {
        this.gzcaAppId = gzcaAppId;
        return this;
    }

    public ScanResponseBody setSealPictureObj(ScanSealPictureObj sealPictureObj) {
        this.sealPictureObj = sealPictureObj;
        return this;
    }

    public ScanResponseBody setSignMethodType(String signMethodType) {
        this.signMethodType = signMethodType;
        return this;
    }

    public ScanResponseBody setSignPlains(List<String> signPlains) {
        this.signPlains = signPlains;
        return this;
    }
}
