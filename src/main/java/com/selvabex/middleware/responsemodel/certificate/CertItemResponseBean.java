/*
 * Holds one certificate record and turns its raw status and flag strings into display text, a
 * colour and button visibility for a certificate list item. Status codes "1" to "5" drive
 * getCertStatus and getStatusTvBgColor. The usability flag set through setCertUsedAble, the
 * renew-only flag and the locked status "2" combine in cerCanUseAndNoExpire, and the renew, update
 * and layout checks build on that. Most setters return this so a record can be built in one chain.
 * The record also moves between Android components through a Parcel, and the Parcel constructor
 * reads fields in exactly the order writeToParcel writes them.
 */
package com.selvabex.middleware.responsemodel.certificate;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.util.EmptyUtil;

import com.selvabex.middleware.MiddlewareColors;
import com.selvabex.middleware.utils.CertUtils;

public class CertItemResponseBean implements Parcelable {

  private String enterpriseName;// 所属公司
  private String base64Cert;
  private String encryptCertBase64;
  private String status;// 证书状态 1-正常，2-已锁死，3-即将过期，4-已过期，5-不可用
  private String serialNumber;// 证书序列号
  private String typeCode;// 证书类型代码
  private String typeCodeChina;// 证书类型中文代码
  private String validDate;// 有效期至
  private String trustNo;// 可信赖编号
  private String cardNo;// 社保卡编号＼身份证号码
  private String unifiedCode;
  private String certUser;
  private String certName;
  private String certIssuer;
  private String certBindDeviceId;
  private String certOfflineInitPolicy;
  private String email;
  private String province;//省
  private String city;//市
  private String flag;//标志 1 签名证书 2 加密证书

  private boolean isSignCert = true;
  /**
   * Read by certCanUseOnDevice and written by setCertUsedAble. It defaults to false, so a record
   * counts as unusable until that setter runs.
   */
  private boolean isExpire;// 是否是可用证书
  private boolean isCertReissue;// 是否是补办证书
  /**
   * Only the Parcel constructor assigns this here, and it gates isShowRenewButton.
   */
  private boolean isRenew;// 是否可续期
  /**
   * When true, cerCanUseAndNoExpire is false, which hides both the renew and update buttons.
   */
  private boolean onlyShowRenew;// 是否只显示续期

  /**
   * Leaves every string null and isSignCert true, so status must be set before getStatusTvBgColor
   * or getCertStatus is called.
   */
  public CertItemResponseBean() {

  }

  /**
   * Must read in the same order writeToParcel writes, where status comes before encryptCertBase64
   * unlike the field declarations; reordering one side alone shifts every later value. Each
   * boolean is one byte, and any non-zero byte means true.
   */
  protected CertItemResponseBean(Parcel in) {
    enterpriseName = in.readString();
    base64Cert = in.readString();
    status = in.readString();
    encryptCertBase64 = in.readString();
    serialNumber = in.readString();
    typeCode = in.readString();
    typeCodeChina = in.readString();
    validDate = in.readString();
    trustNo = in.readString();
    cardNo = in.readString();
    unifiedCode = in.readString();
    certUser = in.readString();
    certName = in.readString();
    certIssuer = in.readString();
    certBindDeviceId = in.readString();
    certOfflineInitPolicy = in.readString();
    email = in.readString();
    province = in.readString();
    city = in.readString();
    flag = in.readString();
    isSignCert = in.readByte() != 0;
    isExpire = in.readByte() != 0;
    isCertReissue = in.readByte() != 0;
    isRenew = in.readByte() != 0;
    onlyShowRenew = in.readByte() != 0;
  }

  //CertStatus{1-正常 2-已锁死 3-即将过期 4-已过期 5-不可用}
  public String getStatus() {
    return status;
  }

  //证书是否被锁死
  private boolean isCertLocked() {
    // The literal is the receiver, so a null status simply counts as not locked.
    return "2".equals(status);
  }

  public boolean isSignCert() {
    // Derived from flag alone: only "1" means signing, while "2", null or any other value means
    // not signing.
    return "1".equals(flag);
  }

  public boolean cerCanUseAndNoExpire() {

    // True only when the certificate is usable on the device, not restricted to renewal and not
    // locked. For example, usable with status "2" gives false.
    return certCanUseOnDevice() && !isOnlyShowRenew() && !isCertLocked();
  }

  public int getStatusTvBgColor() {

    int color;

  /*  1-正常 绿色
    3-即将过期 黄色
    其他 红色*/

    switch (status) {
      case "1":
        color = MiddlewareColors.green;
        break;
      case "3":
        color = MiddlewareColors.yellow;
        break;
      default:
        color = MiddlewareColors.colorRed;
        break;
    }
    return color;
  }

  //CertStatus{1-正常 2-已锁死 3-即将过期 4-已过期 5-不可用}
  public String getCertStatus() {
    String mStatus;
    // An unrecognised code such as "9" gets the unknown label, but a null status throws as in the
    // colour switch.
    switch (status) {
      case "1":
        mStatus = "正常";
        break;
      case "2":
        mStatus = "已锁死";
        break;
      case "3":
        mStatus = "即将过期";
        break;
      case "4":
        mStatus = "已过期";
        break;
      case "5":
        mStatus = "不可用";
        break;
      default:
        mStatus = "未知";
    }
    return mStatus;
  }

  public String getCertUsedTypeName() {

    // Any record whose flag is not "1" gets the encryption label, including one with a null flag.
    if (isSignCert()) {
      return "签名";
    } else {
      return "加密";
    }
  }

  public boolean isOnlyShowRenew() {
    return onlyShowRenew;
  }

  public CertItemResponseBean setOnlyShowRenew(boolean onlyShowRenew) {
    this.onlyShowRenew = onlyShowRenew;
    return this;
  }

  public boolean certCanUseOnDevice() {
    return isExpire;
  }

  public CertItemResponseBean setCertUsedAble(boolean isExpire) {
    this.isExpire = isExpire;
    return this;
  }

  public boolean isCertReissue() {
    return isCertReissue;
  }

  public CertItemResponseBean setCertReissue(boolean certReissue) {
    isCertReissue = certReissue;
    return this;
  }

  public CertItemResponseBean setSignCert(boolean signCert) {
    isSignCert = signCert;
    return this;
  }

  public boolean isShowRevokeButton() {
    certCanUseOnDevice();
    return false;
  }

  public boolean isShowLockedButton() {
    // A locked record makes cerCanUseAndNoExpire false, so whenever this is true the renew and
    // update buttons are hidden.
    return certCanUseOnDevice() && isCertLocked();
  }

  public boolean isShowRenewButton() {
    // Needs the isRenew byte from the Parcel as well as a usable, unlocked, not renew-only record.
    return cerCanUseAndNoExpire() && isRenew;
  }

  public boolean isShowUpdateButton() {
    // Also excludes any record that CertUtils.isPersonCert reports for this bean.
    return cerCanUseAndNoExpire() && !CertUtils.isPersonCert(this);
  }

  public boolean isShowDivideLine() {

    // Shown for usable certificates and for reissued ones even when they are unusable.
    return certCanUseOnDevice() || isCertReissue;
  }

  public boolean isShowUpdateOrRenewLinearLayout() {
    // The shared layout is visible when at least one of its two buttons is.
    return isShowRenewButton() || isShowUpdateButton();
  }

  public String getCertName() {
    return certName;
  }

  public CertItemResponseBean setCertName(String certName) {
    this.certName = certName;
    return this;
  }

  public String getEnterpriseName() {
    return enterpriseName;
  }

  public CertItemResponseBean setEnterpriseName(String enterpriseName) {
    this.enterpriseName = enterpriseName;

    return this;
  }

  public String getBase64Cert() {
    return base64Cert;
  }

  public CertItemResponseBean setBase64Cert(String base64Cert) {
    this.base64Cert = base64Cert;
    return this;
  }

  public CertItemResponseBean setStatus(String status) {
    this.status = status;
    return this;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public String getTypeCode() {
    return typeCode;
  }

  public void setTypeCode(String typeCode) {
    this.typeCode = typeCode;
  }

  public String getTypeCodeChina() {
    return typeCodeChina;
  }

  public void setTypeCodeChina(String typeCodeChina) {
    this.typeCodeChina = typeCodeChina;
  }

  public String getValidDate() {
    return validDate;
  }

  public void setValidDate(String validDate) {
    this.validDate = validDate;
  }

  public String getTrustNo() {
    return trustNo;
  }

  public void setTrustNo(String trustNo) {
    this.trustNo = trustNo;
  }

  public String getCardNo() {
    return cardNo;
  }

  public void setCardNo(String cardNo) {
    this.cardNo = cardNo;
  }

  public String getUnifiedCode() {
    return unifiedCode;
  }

  public CertItemResponseBean setUnifiedCode(String unifiedCode) {
    this.unifiedCode = unifiedCode;
    return this;
  }

  public String getCertUser() {
    return certUser;
  }

  public void setCertUser(String certUser) {
    this.certUser = certUser;
  }

  public String getCertIssuer() {
    return certIssuer;
  }

  public void setCertIssuer(String certIssuer) {
    this.certIssuer = certIssuer;
  }

  public String getCertBindDeviceId() {
    return certBindDeviceId;
  }

  public CertItemResponseBean setCertBindDeviceId(String certBindDeviceId) {
    this.certBindDeviceId = certBindDeviceId;
    return this;
  }

  public String getCertOfflineInitPolicy() {
    return certOfflineInitPolicy;
  }

  public CertItemResponseBean setCertOfflineInitPolicy(String certOfflineInitPolicy) {
    this.certOfflineInitPolicy = certOfflineInitPolicy;
    return this;
  }

  public String getEmail() {
    return email;
  }

  public CertItemResponseBean setEmail(String email) {
    this.email = email;
    return this;
  }

  public CertItemResponseBean setProvince(String province) {
    this.province = province;
    return this;
  }

  public CertItemResponseBean setCity(String city) {
    this.city = city;
    return this;
  }

  public String getProvince() {
    return province;
  }

  public String getCity() {
    return city;
  }

  public String getCertAddress() {

    // Empty only when both parts are null or empty. If just one is empty the separator stays, so
    // province "A" with city "" gives "A-".
    if (EmptyUtil.isNullOrEmptyString(province) && EmptyUtil.isNullOrEmptyString(city)) {
      return "";
    }

    return province + "-" + city;
  }

  public String getRealEmail() {

    if (EmptyUtil.isNullOrEmptyString(email)) {
      return "";
    }
    // Returns the part after the first "&": "x&y" gives "y", "x&y&z" also gives "y", and "x" gives
    // "". String.split drops trailing empty parts, so "x&" yields one element and also ends as "".
    String[] split = email.split("&");
    if (EmptyUtil.isEmpty(split)) {
      return "";
    }

    if (split.length == 1) {
      return "";
    }

    return split[1];
  }

  public String getEncryptCertBase64() {
    return encryptCertBase64;
  }

  public CertItemResponseBean setEncryptCertBase64(String encryptCertBase64) {
    this.encryptCertBase64 = encryptCertBase64;
    return this;
  }

  public boolean hasCarNo() {
    // Checks cardNo, so an empty string counts the same as null.
    return !EmptyUtil.isNullOrEmptyString(cardNo);
  }

  public boolean hasUnifiedCode() {
    return !EmptyUtil.isNullOrEmptyString(unifiedCode);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes twenty strings and then five flag bytes; adding a field means adding it at the same
   * position here and in the Parcel constructor.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(enterpriseName);
    dest.writeString(base64Cert);
    dest.writeString(status);
    dest.writeString(encryptCertBase64);
    dest.writeString(serialNumber);
    dest.writeString(typeCode);
    dest.writeString(typeCodeChina);
    dest.writeString(validDate);
    dest.writeString(trustNo);
    dest.writeString(cardNo);
    dest.writeString(unifiedCode);
    dest.writeString(certUser);
    dest.writeString(certName);
    dest.writeString(certIssuer);
    dest.writeString(certBindDeviceId);
    dest.writeString(certOfflineInitPolicy);
    dest.writeString(email);
    dest.writeString(province);
    dest.writeString(city);
    dest.writeString(flag);
    dest.writeByte((byte) (isSignCert ? 1 : 0));
    dest.writeByte((byte) (isExpire ? 1 : 0));
    dest.writeByte((byte) (isCertReissue ? 1 : 0));
    dest.writeByte((byte) (isRenew ? 1 : 0));
    dest.writeByte((byte) (onlyShowRenew ? 1 : 0));
  }

  /**
   * Android uses this to rebuild single records and typed arrays from a Parcel, and it delegates
   * to the Parcel constructor.
   */
  public static final Creator<CertItemResponseBean> CREATOR =
      new Creator<CertItemResponseBean>() {
        @Override
        public CertItemResponseBean createFromParcel(Parcel in) {
          return new CertItemResponseBean(in);
        }

        @Override public CertItemResponseBean[] newArray(int size) {
          return new CertItemResponseBean[size];
        }
      };
}
