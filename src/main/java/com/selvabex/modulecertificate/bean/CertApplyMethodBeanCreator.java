/*
 * Parcelable.Creator for CertApplyMethodBean: createFromParcel hands reading to the bean's Parcel
 * constructor, and newArray allocates an empty array of the requested size.
 */
package com.selvabex.modulecertificate.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CertApplyMethodBeanCreator implements Parcelable.Creator<CertApplyMethodBean> {
    @Override
    public CertApplyMethodBean createFromParcel(Parcel parcel) {
        return new CertApplyMethodBean(parcel);
    }

    @Override
    public CertApplyMethodBean[] newArray(int size) {
        return new CertApplyMethodBean[size];
    }
}
