/*
 * Mutable record for a certificate application, filled through setters and read through getters.
 * Several accessors alias one field. pinCode answers to pin, user id and relative user id. status
 * answers to reserve 9 and unified code. reserve14 answers to serial number and org code, and
 * cardNo to id card. Writing through one name therefore changes what every alias returns.
 * buildCombined and resolveAppCode derive values from cardNo and status and store them in combined
 * and appCode, and getTidEx recomputes combined on each call.
 */
package face.info;

import app.soltetro.StringUtil;
import app.net.config.SignKeys;

import com.selvabex.lib_common.config.AppConstants;

public class ApplyInfo{
    private String reference;
    private String extra;
    private String contact;
    private String address;
    private String email;
    private String status;
    private String city;
    private String cardNo;
    private String phone;

    /**
     * Set directly by setAppCode or overwritten by resolveAppCode; getAppCode returns null until
     * one of them has run.
     */
    private String appCode;
    private String validDate;
    private String expireDate;
    /**
     * Copied from SignKeys.sealKeyName when the object is created, so later reassigning that
     * static value does not reach existing instances.
     */
    private String issuer = SignKeys.sealKeyName;
    /**
     * A fixed default with no setter, kept apart from pinCode, which stays null until set.
     */
    private String defaultPin = "123456";
    private String pinCode;
    /**
     * Written only by buildCombined, and it has no getter or setter of its own.
     */
    private String combined;
    /**
     * Starts as an empty string rather than null, so getNote returns non-null unless setNote(null)
     * is called.
     */
    private String note = "";
    private String gender;
    private String approver;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getGender() {
        return gender;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getCity() {
        return city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getApprover() {
        return approver;
    }

    /**
     * status also feeds buildCombined and resolveAppCode, and it is the same field as reserve 9
     * and the unified code.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getStatus() {
        return status;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDefaultPin() {
        return defaultPin;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getEmail() {
        return email;
    }

    public String getReference() {
        return reference;
    }

    public String getContact() {
        return contact;
    }

    /**
     * With cardNo "A1" and status "U9" the result is "A1+U9". When StringUtil.isEmpty(status)
     * holds, cardNo stands in for it, giving "A1+A1". A null cardNo is concatenated as the text
     * null. Each call also stores the result in combined.
     */
    public String buildCombined(){
        this.combined = StringUtil.isEmpty(this.status) ? this.cardNo + "+" + this.cardNo : this.cardNo + "+" + this.status;
        return combined;
    }
    /**
     * Picks status when StringUtil.isEmpty does not report it empty, and cardNo otherwise; with
     * cardNo "A1" and status "U9" it yields "U9". Any value set through setAppCode is overwritten.
     */
    public String resolveAppCode(){
        this.appCode = StringUtil.isEmpty(this.status) ? this.cardNo : this.status;
        return appCode;
    }

    // Fields of the certificate SDK user record (USER_*) that the SDK (GEMobileImpl) reads; pin is
    // pinCode, idCard is cardNo, the certificate type is the template, the group code (reserve 9) is
    // the unit's credit code a position request carries in status, the terminal is this device's
    // certificate binding (AppConstants.caName) and the certificate's own terminal on it (tidEx) is
    // the combined card number and unit (buildCombined), so a person's and a position's differ.
    private String userName;
    private String policyCertNotAfter;
    private String reserve1;
    private String reserve3;
    private String reserve4;
    private String reserve6;
    private String reserve10;
    private String reserve14;
    private String reserve17;

    /**
     * Reads the same field as getPinCode, getRelativeUserId and getUserId.
     */
    public String getPin() {
        return pinCode;
    }

    public String getIdCard() {
        return cardNo;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    /**
     * Returns the static AppConstants.caName, which is identical for every instance and unaffected
     * by any setter here.
     */
    public String getTid() {
        return AppConstants.caName;
    }

    /**
     * Calls buildCombined each time, so it reflects the current cardNo and status and refreshes
     * combined as a side effect.
     */
    public String getTidEx() {
        return buildCombined();
    }

    /**
     * Reads certTemplate, so setCertTemplate controls it; there is no separate certificate-type
     * field.
     */
    public String getCertType() {
        return certTemplate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPolicyCertNotAfter() {
        return policyCertNotAfter;
    }

    public void setPolicyCertNotAfter(String policyCertNotAfter) {
        this.policyCertNotAfter = policyCertNotAfter;
    }

    public String getReserve1() {
        return reserve1;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public String getReserve3() {
        return reserve3;
    }

    public void setReserve3(String reserve3) {
        this.reserve3 = reserve3;
    }

    public String getReserve4() {
        return reserve4;
    }

    public void setReserve4(String reserve4) {
        this.reserve4 = reserve4;
    }

    public String getReserve6() {
        return reserve6;
    }

    public void setReserve6(String reserve6) {
        this.reserve6 = reserve6;
    }

    /**
     * Returns status, so setStatus and setUnifiedCode both change it.
     */
    public String getReserve9() {
        return status;
    }

    public String getReserve10() {
        return reserve10;
    }

    public void setReserve10(String reserve10) {
        this.reserve10 = reserve10;
    }

    public String getReserve14() {
        return reserve14;
    }

    public void setReserve14(String reserve14) {
        this.reserve14 = reserve14;
    }

    public String getReserve17() {
        return reserve17;
    }

    public void setReserve17(String reserve17) {
        this.reserve17 = reserve17;
    }

    // Fields the certificate operations fill in (middleware CertOperationManager, CertListDao); the
    // serial number is the record's reserve14, which the SDK reads as the certificate's serial, and
    // the unit's credit code (unified code) is status, where a position request puts it.
    private String certBase64;
    private String province;
    private String certTemplate;
    private String pinKey;

    public void setCertBase64(String certBase64) {
        this.certBase64 = certBase64;
    }

    public String getCertBase64() {
        return certBase64;
    }

    /**
     * Writes reserve14, the field that setReserve14 and setOrgCode also write; whichever of these
     * setters ran last wins.
     */
    public void setSerialNumber(String serialNumber) {
        this.reserve14 = serialNumber;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }

    public void setCertTemplate(String certTemplate) {
        this.certTemplate = certTemplate;
    }

    public String getCertTemplate() {
        return certTemplate;
    }

    /**
     * Writes status, which also changes what getReserve9, buildCombined and resolveAppCode return.
     */
    public void setUnifiedCode(String unifiedCode) {
        this.status = unifiedCode;
    }

    public String getUnifiedCode() {
        return status;
    }

    public void setPinKey(String pinKey) {
        this.pinKey = pinKey;
    }

    public String getPinKey() {
        return pinKey;
    }

    private String certName;
    private String enterpriseName;

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * cardNo is the first half of the combined value and the fallback for appCode when status is
     * empty.
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getCertName() {
        return certName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    // Fields the certificate module's person and position apply screens fill (reissue ids, enterprise
    // and operator details); the PIN they hand on as the relative/user id is pinCode, the reissued
    // certificate's serial they hand on as the org code is reserve14 (the SDK's reissue serial).
    private String certId;
    private String enterpriseCode;
    private String orgName;
    private String operationUserName;
    private String operationAgent;

    public String getRelativeUserId() {
        return pinCode;
    }

    /**
     * Writes pinCode, replacing any PIN or user id set earlier.
     */
    public void setRelativeUserId(String relativeUserId) {
        this.pinCode = relativeUserId;
    }

    /**
     * Returns reserve14, the same value getReserve14 returns and that setSerialNumber may have
     * stored.
     */
    public String getOrgCode() {
        return reserve14;
    }

    public void setOrgCode(String orgCode) {
        this.reserve14 = orgCode;
    }

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOperationUserName() {
        return operationUserName;
    }

    public void setOperationUserName(String operationUserName) {
        this.operationUserName = operationUserName;
    }

    public String getOperationAgent() {
        return operationAgent;
    }

    public void setOperationAgent(String operationAgent) {
        this.operationAgent = operationAgent;
    }

    public String getUserId() {
        return pinCode;
    }

    /**
     * Also writes pinCode; setPinCode, setRelativeUserId and this setter overwrite one another.
     */
    public void setUserId(String userId) {
        this.pinCode = userId;
    }
}
