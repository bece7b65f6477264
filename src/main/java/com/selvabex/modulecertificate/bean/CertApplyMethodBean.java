/*
 * Parcelable holder for one certificate apply method's type, title and description. writeToParcel
 * writes the three fields and the Parcel constructor reads them back in the same order. CREATOR
 * rebuilds the bean on the receiving side.
 */
package com.selvabex.modulecertificate.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The way a certificate is applied for (type, title, description), handed between screens in an
 * intent under "CERT_APPLY_METHOD_KEY".
 */
public class CertApplyMethodBean implements Parcelable {

    /**
     * Android's Parcelable contract requires a public static CREATOR field to rebuild the bean
     * from a parcel.
     */
    public static final Creator<CertApplyMethodBean> CREATOR = new CertApplyMethodBeanCreator();

    private int type;
    private String title;
    private String desc;

    public CertApplyMethodBean(int type, String title, String desc) {
        this.type = type;
        this.title = title;
        this.desc = desc;
    }

    /**
     * The read order must match writeToParcel (int type, then title, then desc), or title and desc
     * would be swapped.
     */
    CertApplyMethodBean(Parcel in) {
        type = in.readInt();
        title = in.readString();
        desc = in.readString();
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public int describeContents() {
        // 0 because the bean writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(desc);
    }
}
