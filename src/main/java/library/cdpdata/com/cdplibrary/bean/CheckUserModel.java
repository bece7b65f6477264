/*
 * Response model holding API credentials and two InterfaceProduct lists that Android can pass
 * through a Parcel. writeToParcel and the Parcel constructor must handle the same four fields in
 * the same order. The fields inherited from ApiResponse are not written, so a recreated instance
 * has them at their defaults. CREATOR hands reading to CheckUserModelCreator.
 */
package library.cdpdata.com.cdplibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CheckUserModel extends ApiResponse implements Parcelable{

    @SerializedName("apiKey")
    public String apiKey;

    @SerializedName("apiSecret")
    public String apiSecret;

    @SerializedName("interfaceProductOne")
    public ArrayList<InterfaceProduct> interfaceProductOne;

    @SerializedName("interfaceProductTwo")
    public ArrayList<InterfaceProduct> interfaceProductTwo;

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apiKey);
        dest.writeString(this.apiSecret);
        dest.writeTypedList(this.interfaceProductOne);
        dest.writeTypedList(this.interfaceProductTwo);
    }

    public CheckUserModel() {
    }

    protected CheckUserModel(Parcel in) {
        this.apiKey = in.readString();
        this.apiSecret = in.readString();
        // Reads the lists in the order writeToParcel wrote them.
        this.interfaceProductOne = in.createTypedArrayList(InterfaceProduct.CREATOR);
        this.interfaceProductTwo = in.createTypedArrayList(InterfaceProduct.CREATOR);
    }

    public static final Parcelable.Creator<CheckUserModel> CREATOR = new CheckUserModelCreator();


}
