/*
 * Android Parcelable creator for CheckUserModel, handing Parcel reading to its protected
 * constructor.
 */
package library.cdpdata.com.cdplibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CheckUserModelCreator
        implements Parcelable.Creator<CheckUserModel> {
    @Override
    public CheckUserModel createFromParcel(Parcel parcel) {
        return new CheckUserModel(parcel);
    }

    @Override
    public CheckUserModel[] newArray(int size) {
        // The new array holds only nulls.
        return new CheckUserModel[size];
    }
}
