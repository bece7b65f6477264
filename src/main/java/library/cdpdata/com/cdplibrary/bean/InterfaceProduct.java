package library.cdpdata.com.cdplibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One interface product entry of a CheckUserModel; it carries no fields of its own here.
 */
public class InterfaceProduct implements Parcelable {

    public InterfaceProduct() {
    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing; any field added must be written
     * and read in the same order.
     */
    protected InterfaceProduct(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Android rebuilds instances from a Parcel through this static field, which must be named
     * CREATOR.
     */
    public static final Parcelable.Creator<InterfaceProduct> CREATOR = new InterfaceProductCreator();
}
