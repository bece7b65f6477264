/*
 * busData is a String here, so a BusData object has to be turned into text before it is set.
 */
package com.selvabex.middleware.cert.entity;

/**
 * 应用签名时request参数
 */
public class BusReqData {
    private String busData;
    private String busKey;

    public String getBusData() {
        return busData;
    }

    public String getBusKey() {
        return busKey;
    }

    public void setBusData(String busData) {
        this.busData = busData;
    }

    public void setBusKey(String busKey) {
        this.busKey = busKey;
    }
}
