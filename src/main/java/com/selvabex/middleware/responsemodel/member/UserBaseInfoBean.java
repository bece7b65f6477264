/*
 * Holds a member's profile from the server: identity, contact, certificate and token fields, plus
 * temporary identity values and applied items. Several getters derive values instead of returning
 * fields: gender and birth date are parsed from the ID number by IdCardParser, display forms are
 * masked by MaskUtil, and the boolean checks test whether idCard, base64Cert or isReal hold data.
 * Some setters return this for chaining while others return nothing.
 */
package com.selvabex.middleware.responsemodel.member;

import app.common.util.EmptyUtil;
import app.common.util.IdCardParser;
import app.common.util.MaskUtil;

import com.selvabex.middleware.responsemodel.apply.ApplyResItemBean;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

import java.util.ArrayList;

/**
 * 会员基本信息类
 */
public class UserBaseInfoBean {
    /**
     * Kept apart from token; each has its own getter and setter.
     */
    public String getAutoToken() {
        return autoToken;
    }

    private String autoToken;
    /**
     * isReal is a flag string checked against "Y", and sex a code checked against "0".
     */
    private String sex,base64Cert,idCard,birthday,avatar,isReal,phone,mail,realName,token,encryptCertBase64,certOfflineInitPolicy;
    private boolean isFirst,isRegisterOperation;
    private ArrayList<ApplyResItemBean> hasApplyItems;
    /**
     * Temporary identity values kept apart from idCard and realName, so setting them changes
     * neither isFaceAuth nor the masked hints.
     */
    private String tempIdCard,tempRealName;
    private CertItemResponseBean mPersonCertItemBean;

    public String getIdCard() {
        return idCard;
    }

    public String getSexByIdCard() {
        // Parsed from idCard, so it may differ from the stored sex field that getSexName reads.
        return IdCardParser.getGender(idCard);
    }

    public String getBirthDayByIdCard() {
        // Parsed from idCard, independently of the stored birthday field.
        return IdCardParser.getBirthDate(idCard);
    }

    public String getUserTid() {
        // Joins the ID number with itself around a plus sign, so "A1" gives "A1+A1"; a null idCard
        // gives "null+null" by string concatenation.
        return idCard+"+"+idCard;
    }
    public String getBirthday() {
        return birthday;
    }
    //有身份证号即视为已实名认证（过）
    public boolean isFaceAuth() {
        return !EmptyUtil.isNullOrEmptyString(idCard);
    }

    public String getSexName() {
        // "0" gives 男, and every other value, null included, gives 女.
        return "0".equals(sex)?"男":"女";
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isFirstLogin() {
        return isFirst;
    }

    public String getHintIdCard() {
        return MaskUtil.maskIdCard(idCard);
    }

    public String getHintPhone(){
        return MaskUtil.maskPhone(phone);
    }

    //是否不需要进行手机验证
    public boolean isNoNeedPhoneAuth(){
        // Only the exact string "Y" counts; "y", null or any other value returns false.
        return "Y".equals(isReal);
    }

    public String getMail() {
        return mail;
    }

    public String getHintRealName() {
        // Masks the last character of the real name for display.
        return MaskUtil.maskLastChar(realName);
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public UserBaseInfoBean setBase64Cert(String base64Cert) {
        this.base64Cert = base64Cert;
        return this;
    }

    public String getBase64Cert() {
        return base64Cert;
    }

    public boolean isReissuePersonCert(){
        // True whenever a Base64 certificate string is present.
        return !EmptyUtil.isNullOrEmptyString(base64Cert);
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public UserBaseInfoBean setFirst(boolean first) {
        isFirst = first;
        return this;
    }

    public UserBaseInfoBean setIsReal(String isReal) {
        this.isReal = isReal;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSex() {
        return sex;
    }

    public String getEncryptCertBase64() {
        return encryptCertBase64;
    }

    public UserBaseInfoBean setEncryptCertBase64(String encryptCertBase64) {
        this.encryptCertBase64 = encryptCertBase64;
        return this;
    }

    public String getCertOfflineInitPolicy() {
        return certOfflineInitPolicy;
    }

    public UserBaseInfoBean setCertOfflineInitPolicy(String certOfflineInitPolicy) {
        this.certOfflineInitPolicy = certOfflineInitPolicy;
        return this;
    }

    public UserBaseInfoBean setHasApplyItems(ArrayList<ApplyResItemBean> hasApplyItems) {
        this.hasApplyItems = hasApplyItems;
        return this;
    }

    public ArrayList<ApplyResItemBean> getHasApplyItems() {
        return hasApplyItems;
    }

    public UserBaseInfoBean setAutoToken(String autoToken) {
        this.autoToken = autoToken;
        return this;
    }

    public String getTempIdCard() {
        return tempIdCard;
    }

    public String getTempRealName() {
        return tempRealName;
    }

    public UserBaseInfoBean setTempIdCard(String tempIdCard) {
        this.tempIdCard = tempIdCard;
        return this;
    }

    public UserBaseInfoBean setTempRealName(String tempRealName) {
        this.tempRealName = tempRealName;
        return this;
    }

    public boolean isRegisterOperation() {
        return isRegisterOperation;
    }

    public UserBaseInfoBean setRegisterOperation(boolean registerOperation) {
        isRegisterOperation = registerOperation;
        return this;
    }

    public CertItemResponseBean getPersonCertItemBean() {
        return mPersonCertItemBean;
    }

    public UserBaseInfoBean setPersonCertItemBean(CertItemResponseBean personCertItemBean) {
        mPersonCertItemBean = personCertItemBean;
        return this;
    }
}
