package face.info;

import app.net.config.SignKeys;

import com.selvabex.lib_common.config.AppConstants;

/**
 * Identity form data; issuer and pinCode get defaults at construction time.
 */
public class IdentityInfo {
    private String name;
    private String idNumber;
    private String cardNo;
    private String phone;
    private String email;
    private String issuer = SignKeys.sealKeyName;
    private String address;
    private String issueDate;
    private String expireDate;
    private String nationality;
    private String gender;
    private String note = "";
    /**
     * There is no setter, so every instance reports this PIN.
     */
    private String pinCode = "123456";
    private String signKey;
    private String phonePair;
    private String phoneCopy;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getNationality() {
        return nationality;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Joins the phone with itself, for example "138" gives "138+138"; a null phone gives
     * "null+null".
     */
    public String buildPhonePair(){
        phonePair = this.phone + "+" + this.phone;
        return phonePair;
    }
    /**
     * Copies phone into phoneCopy on every call, so it always reflects the current phone.
     */
    public String getPhoneCopy(){
        phoneCopy = this.phone;
        return phoneCopy;
    }

    // Fields of the certificate SDK user record (USER_* / tid) that the SDK (GEMobileImpl) reads; pin is pinCode,
    // the certificate type is the template, the institution's ID number (and unified code) is its credit code,
    // which the apply screen hands on as the credit code and a renewal as the card number (cardNo), its name
    // is the enterprise's, which the apply screen hands on as phone, the terminal is this device's
    // certificate binding (AppConstants.caName) and the certificate's own terminal on it (tidEx) is the
    // credit code twice, as a revoke opens it (GEMobileImpl.bindCert); an apply registers the institution
    // for the first time (appCode "", the SDK's register time, which marks it ENT).
    private String appCode = "";
    private String password;
    private String policyCertNotAfter;
    private String reserve3;
    private String reserve10;
    private String reserve14;
    private String reserve17;

    public String getIdNumber() {
        return cardNo;
    }

    public String getName() {
        return phone;
    }

    public String getPin() {
        return pinCode;
    }

    public String getTid() {
        return AppConstants.caName;
    }

    public String getTidEx() {
        return cardNo + "+" + cardNo;
    }

    public String getCertType() {
        return certTemplate;
    }

    public void setCertType(String certType) {
        this.certTemplate = certType;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPolicyCertNotAfter() {
        return policyCertNotAfter;
    }

    public void setPolicyCertNotAfter(String policyCertNotAfter) {
        this.policyCertNotAfter = policyCertNotAfter;
    }

    public String getReserve3() {
        return reserve3;
    }

    public void setReserve3(String reserve3) {
        this.reserve3 = reserve3;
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
    // serial number is the record's reserve14, which the SDK reads as the certificate's serial.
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

    public void setSerialNumber(String serialNumber) {
        this.reserve14 = serialNumber;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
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

    public void setUnifiedCode(String unifiedCode) {
        this.cardNo = unifiedCode;
    }

    public String getUnifiedCode() {
        return cardNo;
    }

    public void setPinKey(String pinKey) {
        this.pinKey = pinKey;
    }

    public String getPinKey() {
        return pinKey;
    }

    private String city;

    public void setCity(String city) {
        this.city = city;
    }

    // Fields the certificate module's enterprise apply screen fills (credit code, operator, legal person, user id at the CA);
    // the PIN it hands on as the user id is pinCode.
    private String userName;
    private String legalPersonName;
    private String legalPersonId;

    public String getCreditCode() {
        return cardNo;
    }

    public void setCreditCode(String creditCode) {
        this.cardNo = creditCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public String getLegalPersonId() {
        return legalPersonId;
    }

    public void setLegalPersonId(String legalPersonId) {
        this.legalPersonId = legalPersonId;
    }

    public String getUserId() {
        return pinCode;
    }

    public void setUserId(String userId) {
        this.pinCode = userId;
    }
}
