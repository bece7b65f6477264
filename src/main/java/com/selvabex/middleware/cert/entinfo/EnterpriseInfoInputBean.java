/*
 * Collects data for an enterprise certificate application through chained setters and carries it
 * between Android components as a Parcelable. It can also turn part of that data into a Base64
 * JSON payload. The one-argument constructor fixes the operation action before the setters fill in
 * the rest. Parcelling uses writeToParcel and the protected Parcel constructor, and
 * EnterpriseInfoInputBeanCreator rebuilds instances. getEncryptedPayload runs toJson at the moment
 * it is called, so the payload reflects whatever fields are set at that time.
 */
package com.selvabex.middleware.cert.entinfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import app.common.util.DateUtil;
import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;
import app.common.util.StringUtil;

import com.selvabex.middleware.utils.CertUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 企业信息设置
 */
public class EnterpriseInfoInputBean  implements Parcelable {
    //企业信息设置
    private String enterpriseName;//企业名称
    private String enterpriseType;//企业类型
    private String enterpriseSocialCreditCode;//企业社会信用代码
    private String legalPersonName;//法人姓名
    private String legalPersonId;//法人身份证号
    private String enterprisePublicAccounts;//企业对公账号
    private String enterpriseAddress;//企业地址
    //经办人信息
    private String operationUserName;//经办人姓名
    private String operationAgent;//代理人信息
    private String operationOrgName;//代理机构名称
    private String operationPhone;//经办人联系方式
    private String operationRemark;//备注
    private String operationCertWay;  // 签章方式
    private String operationCertAction;//签章行为

    /**
     * An int code, not a name: toJson turns it into certTypeName through
     * CertUtils.getCertTypeName, so the number itself is never sent.
     */
    private int certType;
    //证书序列号
    private String certSerialNumber;
    //备注
    private String certApplyReason;

    //账户id (accountsId)
    private String accountsId;
    private String certReserved;

    /**
     * Sets only operationCertAction. Every other field stays null, and certType stays 0, until a
     * setter runs.
     */
    public EnterpriseInfoInputBean(String operationCertAction){
        this.operationCertAction = operationCertAction;
    }

    /**
     * The Android framework looks up this field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<EnterpriseInfoInputBean> CREATOR = new EnterpriseInfoInputBeanCreator();

    /**
     * Reads values in exactly the order writeToParcel writes them, because a Parcel has no field
     * names. Adding or moving a field on one side only shifts every later value into the wrong
     * field. operationCertAction is read last because it is written last, even though it is
     * declared earlier.
     */
    protected EnterpriseInfoInputBean(Parcel in){
        this.enterpriseName = in.readString();
        this.enterpriseType = in.readString();
        this.enterpriseSocialCreditCode = in.readString();
        this.legalPersonName = in.readString();
        this.legalPersonId = in.readString();
        this.enterprisePublicAccounts = in.readString();
        this.enterpriseAddress = in.readString();
        //经办人信息
        this.operationUserName = in.readString();
        this.operationAgent = in.readString();//代理人信息
        this.operationOrgName = in.readString();
        this.operationPhone = in.readString();
        this.operationRemark = in.readString();//备注
        this.operationCertWay = in.readString();
        // This readInt sits between the string reads to match the writeInt in writeToParcel.
        this.certType = in.readInt();
        this.certSerialNumber = in.readString();
        this.certApplyReason = in.readString();
        this.accountsId = in.readString();
        this.certReserved = in.readString();
        this.operationCertAction = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.enterpriseName);
        dest.writeString(this.enterpriseType);
        dest.writeString(this.enterpriseSocialCreditCode);
        dest.writeString(this.legalPersonName);
        dest.writeString(this.legalPersonId);
        dest.writeString(this.enterprisePublicAccounts);
        dest.writeString(this.enterpriseAddress);
        //经办人信息
        dest.writeString(this.operationUserName);
        dest.writeString(this.operationAgent);
        dest.writeString(this.operationOrgName);
        dest.writeString(this.operationPhone);
        dest.writeString(this.operationRemark);
        dest.writeString(this.operationCertWay);
        dest.writeInt(this.certType);
        dest.writeString(this.certSerialNumber);
        dest.writeString(this.certApplyReason);
        dest.writeString(this.accountsId);
        dest.writeString(this.certReserved);
        dest.writeString(this.operationCertAction);
    }

    /**
     * Only a subset of fields is sent. Address, phone, agent, remark, accounts id and reserved stay
     * local. operationTime is stamped when this runs, so two calls can give different JSON.
     */
    private String toJson() {
        Map<String, Object> contMap = new HashMap<>();
        contMap.put("operationTime", DateUtil.getCurrentDateTime());
        contMap.put("enterpriseName",this.enterpriseName);
        contMap.put("enterpriseSocialCreditCode",this.enterpriseSocialCreditCode);
        contMap.put("enterprisePublicAccounts",this.enterprisePublicAccounts);
        contMap.put("legalPersonName",this.legalPersonName);
        contMap.put("operationCertWay",this.operationCertWay);
        contMap.put("operationCertAction",this.operationCertAction);
        contMap.put("certSerialNumber",this.certSerialNumber);
        contMap.put("certTypeName", CertUtils.getCertTypeName(this.certType));
        // Gson writes the map in HashMap iteration order, so the keys in the JSON do not follow
        // the order of the put calls above.
        String json = GsonUtil.toJson(contMap);
        return json;
    }

    /**
     * 获取Base64编码后的请求体
     */
    public String getEncryptedPayload(){
        String entInfoJson = this.toJson();
        // getBytes() with no charset uses the platform default charset. Base64.DEFAULT breaks long
        // output into lines, which is why the result goes through StringUtil.removeNewlines. The
        // data is only encoded, so decoding it gives back the JSON from toJson.
        return StringUtil.removeNewlines(Base64.encodeToString(entInfoJson.getBytes(), Base64.DEFAULT));
    }


    public EnterpriseInfoInputBean setCertType(int certType) {
        this.certType = certType;
        return this;
    }

    public EnterpriseInfoInputBean setAccountsId(String accountsId) {
        this.accountsId = accountsId;
        return this;
    }

    public String getAccountsId() {
        return accountsId;
    }

    public EnterpriseInfoInputBean setCertSerialNumber(String certSerialNumber) {
        this.certSerialNumber = certSerialNumber;
        return this;
    }

    public String getCertSerialNumber() {
        return certSerialNumber;
    }

    public int getCertType() {
        return certType;
    }

    public EnterpriseInfoInputBean setOperationPhone(String operationPhone) {
        this.operationPhone = operationPhone;
        return this;
    }

    public EnterpriseInfoInputBean setEnterpriseAddress(String enterpriseAddress) {
        this.enterpriseAddress = enterpriseAddress;
        return this;
    }

    public String getOperationPhone() {
        return operationPhone;
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors.
        return 0;
    }

    public EnterpriseInfoInputBean setOperationAgent(String operationAgent) {
        this.operationAgent = operationAgent;
        return this;
    }

    public EnterpriseInfoInputBean setOperationRemark(String operationRemark) {
        this.operationRemark = operationRemark;
        return this;
    }

    public String getOperationAgent() {
        return operationAgent;
    }

    public EnterpriseInfoInputBean setEnterpriseName(String enterpriseName) {
        // A null or empty name returns without any change, so a name set earlier is kept rather
        // than cleared.
        if (EmptyUtil.isNullOrEmptyString(enterpriseName)) {
            return this;
        }
        //去掉测试后缀
        if (enterpriseName.endsWith("_TEST")){
            this.enterpriseName = enterpriseName.replace("_TEST", "");
        }else {
            this.enterpriseName = enterpriseName;
        }

        return this;
    }

    public String getOperationRemark() {
        return operationRemark;
    }

    public EnterpriseInfoInputBean setOperationUserName(String operationUserName) {
        this.operationUserName = operationUserName;
        return this;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public EnterpriseInfoInputBean setEnterprisePublicAccounts(String enterprisePublicAccounts) {
        this.enterprisePublicAccounts = enterprisePublicAccounts;
        return this;
    }

    public String getOperationUserName() {
        return operationUserName;
    }

    public EnterpriseInfoInputBean setEnterpriseSocialCreditCode(String enterpriseSocialCreditCode) {
        this.enterpriseSocialCreditCode = enterpriseSocialCreditCode;
        return this;
    }

    public String getEnterprisePublicAccounts() {
        return enterprisePublicAccounts;
    }

    public EnterpriseInfoInputBean setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
        return this;
    }

    public String getEnterpriseSocialCreditCode() {
        return enterpriseSocialCreditCode;
    }

    public EnterpriseInfoInputBean setOperationCertWay(String operationCertWay) {
        this.operationCertWay = operationCertWay;
        return this;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public EnterpriseInfoInputBean setCertApplyReason(String certApplyReason) {
        this.certApplyReason = certApplyReason;
        return this;
    }

    public String getLegalPersonId() {
        return legalPersonId;
    }

    public String getCertApplyReason() {
        return certApplyReason;
    }
}
