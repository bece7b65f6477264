/*
 * Android Parcelable creator that rebuilds InterfaceProduct from a Parcel and allocates
 * null-filled arrays of it.
 */
package library.cdpdata.com.cdplibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class InterfaceProductCreator
        implements Parcelable.Creator<InterfaceProduct> {
    @Override
    public InterfaceProduct createFromParcel(Parcel parcel) {
        return new InterfaceProduct(parcel);
    }

    @Override
    public InterfaceProduct[] newArray(int size) {
        return new InterfaceProduct[size];
    }
}
