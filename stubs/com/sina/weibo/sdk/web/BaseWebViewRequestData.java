// Stand-in for the Weibo SDK's web page request (the page address), handed between activities.
package com.sina.weibo.sdk.web;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseWebViewRequestData implements Parcelable {
    public static final Parcelable.Creator<BaseWebViewRequestData> CREATOR = new BaseWebViewRequestDataCreator();

    /**
     * Only the address is parcelled, whereas the SDK's request also carries its sign-in details
     * and request type.
     */
    private final String url;

    public BaseWebViewRequestData(String url) {
        this.url = url;
    }

    BaseWebViewRequestData(Parcel parcel) {
        this.url = parcel.readString();
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }
}
