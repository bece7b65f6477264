/*
 * Generic HTTP response wrapper holding a Result and a payload of type T. It is declared both
 * Parcelable and Serializable, so it can be passed between Android components.
 */
package com.selvabex.middleware.cert.entity.orcode;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class HttpResponse<T> implements Parcelable , Serializable {
    public Result result;
    public T data;

    public HttpResponse() {
    }

    protected HttpResponse(Parcel in) {
    }


    /**
     * Treats the response as successful only when the result code equals the string 200. A null
     * code gives false, while a null result throws NullPointerException.
     */
    public boolean isOkCodeState() {
        return "200".equals(result.getCode()) ;
    }

    public Result getResult() {
        return result;
    }

    public T getData() {
        return data;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Creator required by the Parcelable contract. It rebuilds an instance through the Parcel
     * constructor and allocates typed arrays for newArray.
     */
    public static final Parcelable.Creator<HttpResponse> CREATOR = new Parcelable.Creator<HttpResponse>() {
        @Override
        public HttpResponse createFromParcel(Parcel in) {
            return new HttpResponse<>(in);
        }

        @Override
        public HttpResponse[] newArray(int size) {
            return new HttpResponse[size];
        }
    };
}
