/*
 * Models QR code content for a request: identifying and routing strings, a list of BusReqData
 * items, and base64 certificate and data strings. Every value is held as set, with no validation
 * or copying.
 */
package com.selvabex.middleware.cert.entity.orcode;

import com.selvabex.middleware.cert.entity.BusReqData;

import java.util.List;

public class QRcode {
    private String clientId;
    /**
     * Stored as given, and the URL is not parsed or checked here.
     */
    private String callbackURL;
    private String flag;
    private String tag;
    private String type;
    private List<BusReqData> data;
    private String certBase64;
    private String dataBase64;

    public String getClientId() {
        return clientId;
    }

    public String getCallbackURL() {
        return callbackURL;
    }

    public String getFlag() {
        return flag;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object, and it is
     * null until setData is called.
     */
    public List<BusReqData> getData() {
        return data;
    }

    public String getCertBase64() {
        return certBase64;
    }

    public String getDataBase64() {
        return dataBase64;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCallbackURL(String callbackURL) {
        this.callbackURL = callbackURL;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setData(List<BusReqData> data) {
        this.data = data;
    }

    public void setCertBase64(String certBase64) {
        this.certBase64 = certBase64;
    }

    public void setDataBase64(String dataBase64) {
        this.dataBase64 = dataBase64;
    }
}
