/*
 * Holds the server's reply to a signing request. busKey has the same name as the key in
 * BusReqData, and signData carries the returned signature data.
 */
package com.selvabex.middleware.cert.entity;

/**
 * 应用签名后服务器返回值类名
 */
public class BusResSignData {
    private String busKey;
    private String signData;

    public String getBusKey() {
        return busKey;
    }

    public String getSignData() {
        return signData;
    }

    public void setBusKey(String busKey) {
        this.busKey = busKey;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }
}
