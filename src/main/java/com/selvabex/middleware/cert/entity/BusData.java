/*
 * Holds the business data of a signing request: a certificate serial, a flag, and key/value pairs
 * in the nested signData type.
 */
package com.selvabex.middleware.cert.entity;

import java.util.List;

/**
 * busReqData中的busData对应的类
 */
public class BusData {
    private String certSerial;
    private List<BusData.signData> dataArray;
    private String flag;

    public String getCertSerial() {
        return certSerial;
    }


    public List<signData> getDataArray() {
        return dataArray;
    }

    public String getFlag() {
        return flag;
    }

    public void setCertSerial(String certSerial) {
        this.certSerial = certSerial;
    }


    public void setDataArray(List<signData> dataArray) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up here.
        this.dataArray = dataArray;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Its fields are package-private, so code in this package can set them directly as well as
     * through the setters.
     */
    public static class signData{
        String busKey;
        String busValue;

        public String getBusKey() {
            return busKey;
        }

        public String getBusValue() {
            return busValue;
        }

        public void setBusKey(String busKey) {
            this.busKey = busKey;
        }

        public void setBusValue(String busValue) {
            this.busValue = busValue;
        }
    }
}
