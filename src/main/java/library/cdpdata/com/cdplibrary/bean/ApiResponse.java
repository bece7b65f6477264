/*
 * Gson response envelope whose JSON keys map to these fields; data takes the payload type T.
 */
package library.cdpdata.com.cdplibrary.bean;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
    @SerializedName("code")
    public String code;

    @SerializedName("data")
    public T data;

    @SerializedName("success")
    public boolean success;

    @SerializedName("seqNo")
    public String seqNo;

    @SerializedName("message")
    public String message;
}
