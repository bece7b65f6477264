/*
 * Gathers what is needed to bind certificates to a device: the certificate pair, the device info,
 * and five naming strings (csp, cert type, device, application, container). The strings default to
 * "" rather than null. Callers fill fields through setters, then read derived values from
 * getCertUri and isDoubleCert.
 */
package kl.cds.android.sdk.bean;

import android.text.TextUtils;

import kl.certdevice.bean.DeviceInfo;

/**
 * Description :绑定证书Bean
 */
public class CertBindParams {
    private CertEntity certEntity;
    private DeviceInfo deviceInfo;

    private String cspName = "";
    private String certType = "";
    private String devName = "";
    private String appName = "";
    private String conName = "";

    public String getAppName() {
        return appName;
    }

    public CertEntity getCertEntity() {
        return certEntity;
    }

    public String getCertType() {
        return certType;
    }

    /**
     * Returns "" unless the device, application and container names are all non-empty; a null set
     * through a setter also counts as empty. For example, devName "d", appName "a" and conName "c"
     * give "d/a/c".
     */
    public String getCertUri() {
        if (TextUtils.isEmpty(devName) || TextUtils.isEmpty(appName) || TextUtils.isEmpty(conName)) {
            return "";
        } else {
            return devName + "/" + appName + "/" + conName;
        }
    }

    public String getConName() {
        return conName;
    }

    public String getCspName() {
        return cspName;
    }

    public String getDevName() {
        return devName;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * True only when certEntity is set and holds both a signing and an encryption certificate; a
     * missing entity or either missing certificate gives false.
     */
    public boolean isDoubleCert() {
        return !(certEntity == null || certEntity.getSignCert() == null ||
                certEntity.getEncCert() == null);
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCertEntity(CertEntity certEntity) {
        this.certEntity = certEntity;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setConName(String conName) {
        this.conName = conName;
    }

    public void setCspName(String cspName) {
        this.cspName = cspName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public String toString() {
        return "CertBindParams{" +
                "certEntity=" + certEntity +
                ", deviceInfo=" + deviceInfo +
                ", cspName='" + cspName + '\'' +
                ", certType='" + certType + '\'' +
                ", devName='" + devName + '\'' +
                ", appName='" + appName + '\'' +
                ", conName='" + conName + '\'' +
                '}';
    }

}
