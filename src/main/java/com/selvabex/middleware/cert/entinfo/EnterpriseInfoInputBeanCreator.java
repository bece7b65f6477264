/*
 * Rebuilds EnterpriseInfoInputBean from a Parcel by calling its protected constructor, which works
 * because both classes share a package.
 */
package com.selvabex.middleware.cert.entinfo;

import android.os.Parcel;
import android.os.Parcelable;

final class EnterpriseInfoInputBeanCreator implements Parcelable.Creator<EnterpriseInfoInputBean>{
    @Override
    public EnterpriseInfoInputBean createFromParcel(Parcel source) {
        return new EnterpriseInfoInputBean(source);
    }

    @Override
    public EnterpriseInfoInputBean[] newArray(int size) {
        return new EnterpriseInfoInputBean[size];
    }
}
