/*
 * Carries a personal certificate application as a Parcelable: ID card number, name, code, phone
 * and price, all as strings. The no-argument constructor and the setters build an instance.
 * writeToParcel and the Parcel constructor move it across components, and CREATOR lets the
 * framework rebuild it.
 */
package com.selvabex.middleware.cert.entity.applycert;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyPersonCertBean implements Parcelable {

  private String idCardNum;
  private String userName;
  private String code;
  private String phone;
  /**
   * Price is kept as a string, so any arithmetic on it needs parsing first.
   */
  private String price;

  /**
   * Leaves every field null. writeString and readString accept null, so a bean that was never
   * filled in can still be parcelled.
   */
  public ApplyPersonCertBean() {
  }

  /**
   * Reads in the order writeToParcel writes: idCardNum, userName, code, phone, price. Swapping two
   * lines would silently swap those values.
   */
  protected ApplyPersonCertBean(Parcel parcel) {
    this.idCardNum = parcel.readString();
    this.userName = parcel.readString();
    this.code = parcel.readString();
    this.phone = parcel.readString();
    this.price = parcel.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getCode() {
    return this.code;
  }

  public String getIdCardNum() {
    return this.idCardNum;
  }

  public String getPhone() {
    return this.phone;
  }

  public String getPrice() {
    return this.price;
  }

  public String getUserName() {
    return this.userName;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setIdCardNum(String idCardNum) {
    this.idCardNum = idCardNum;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.idCardNum);
    dest.writeString(this.userName);
    dest.writeString(this.code);
    dest.writeString(this.phone);
    dest.writeString(this.price);
  }

  /**
   * The framework finds this Creator by the name CREATOR, which has to be public static final.
   */
  public static final Creator<ApplyPersonCertBean> CREATOR = new Creator<ApplyPersonCertBean>() {
    @Override
    public ApplyPersonCertBean createFromParcel(Parcel in) {
      return new ApplyPersonCertBean(in);
    }

    @Override
    public ApplyPersonCertBean[] newArray(int size) {
      // Returns an array of nulls that the framework fills when it unparcels an array of these
      // beans.
      return new ApplyPersonCertBean[size];
    }
  };
}
