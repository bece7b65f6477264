/*
 * Holds device management policy. The so PIN, device PIN, new so PIN and new user PIN are stored
 * Base64-encoded in private fields. Setters store the encoded text as given, and getters return it
 * decoded.
 */
package kl.cds.android.sdk.bean.policy;

import android.text.TextUtils;

import org.apache.commons.codec.binary.Base64;

import java.util.List;

/**
 * Description :  设备管理策略
 */
public class DeviceManagerPolicy {
    public String              release_time;
    public Boolean             cert_device_use_userpin;
    private String             cert_device_sopin;
    private String             cert_device_device_pin;
    private String             cert_device_new_sopin;
    private String             cert_device_new_userpin;
    public  String             cert_device_application_name;
    public  List<String> cert_device_container_name;

    /**
     * Decodes a non-empty value with commons-codec Base64 and builds a String from the bytes with
     * the platform default charset; four Base64 characters become three bytes. A null or empty
     * value is returned unchanged.
     */
    private String getB64DecodeMsg(String b64enPin) {
        if (! TextUtils.isEmpty(b64enPin)) {
            byte[] bytPin = Base64.decodeBase64(b64enPin.getBytes());
            return new String(bytPin);
        }

        return b64enPin;
    }

    public String getCert_device_device_pin() {
        return getB64DecodeMsg(this.cert_device_device_pin);
    }

    public String getCert_device_new_sopin() {
        return getB64DecodeMsg(this.cert_device_new_sopin);
    }

    public String getCert_device_new_userpin() {
        return getB64DecodeMsg(this.cert_device_new_userpin);
    }

    public String getCert_device_sopin() {
        return getB64DecodeMsg(this.cert_device_sopin);
    }

    /**
     * Expects the Base64 form; passing plain text would make the getter return its decoding
     * instead.
     */
    public void setCert_device_device_pin(String certDeviceDevicePin) {
        this.cert_device_device_pin = certDeviceDevicePin;
    }

    public void setCert_device_new_sopin(String certDeviceNewSopin) {
        this.cert_device_new_sopin = certDeviceNewSopin;
    }

    public void setCert_device_new_userpin(String certDeviceNewUserpin) {
        this.cert_device_new_userpin = certDeviceNewUserpin;
    }
    public void setCert_device_sopin(String certDeviceSopin) {
        this.cert_device_sopin = certDeviceSopin;
    }
}
