/*
 * Rebuilds BaseWebViewRequestData from a Parcel through its parcel-reading constructor, and makes
 * typed arrays for the Parcelable framework.
 */
package com.sina.weibo.sdk.web;

import android.os.Parcel;
import android.os.Parcelable;

final class BaseWebViewRequestDataCreator implements Parcelable.Creator<BaseWebViewRequestData> {
    @Override
    public BaseWebViewRequestData createFromParcel(Parcel parcel) {
        return new BaseWebViewRequestData(parcel);
    }

    @Override
    public BaseWebViewRequestData[] newArray(int i) {
        return new BaseWebViewRequestData[i];
    }
}
