package face.info;

import app.soltetro.StringUtil;
import app.net.config.SignKeys;

/**
 * Application form data; issuer and defaultPin are set at construction, pinCode by setter only.
 */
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

    private String appCode;
    private String validDate;
    private String expireDate;
    private String issuer = SignKeys.sealKeyName;
    private String defaultPin = "123456";
    private String pinCode;
    private String combined;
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
     * Uses status as the second part when it is non-empty, otherwise repeats cardNo: card "A1" and
     * status "" give "A1+A1", status "S" gives "A1+S".
     */
    public String buildCombined(){
        this.combined = StringUtil.isEmpty(this.status) ? this.cardNo + "+" + this.cardNo : this.cardNo + "+" + this.status;
        return combined;
    }
    /**
     * Same choice as buildCombined: the status if it is non-empty, otherwise cardNo. Also stores
     * the value in appCode.
     */
    public String resolveAppCode(){
        this.appCode = StringUtil.isEmpty(this.status) ? this.cardNo : this.status;
        return appCode;
    }
}
