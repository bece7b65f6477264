/*
 * Holds one device-binding id for a certificate; the setter returns this, so calls can be chained.
 */
package com.selvabex.middleware.database.certbinddevice;

/**
 * 证书绑定设备
 */
public class CertBindDeviceSQLEntity {

    private String certBindDeviceId;//证书绑定设备标识id

    public String getCertBindDeviceId() {
        return certBindDeviceId;
    }

    public CertBindDeviceSQLEntity setCertBindDeviceId(String certBindDeviceId) {
        this.certBindDeviceId = certBindDeviceId;
        return this;
    }
}
