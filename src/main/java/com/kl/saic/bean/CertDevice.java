/*
 * Describes a certificate device by its provider, application and container names plus two PINs,
 * and builds one from a loosely typed map.
 */
package com.kl.saic.bean;

import java.io.Serializable;
import java.util.Map;

public class CertDevice implements Serializable {
    public String certdevice_csp_name;
    public String application_name;
    public String container_name;
    public String sopin;
    public String device_pin;


    /**
     * Reads five keys from the map, which must not be null. A value that is not a String throws
     * ClassCastException, and a missing key leaves its field null.
     */
    public static CertDevice getCertDeviceFromMap(Map<String, Object> map){
        String sopin = (String) map.get("sopin");
        String device_pin = (String) map.get("device_pin");

        CertDevice certDevice = new CertDevice();
        // Only non-empty PINs are Base64-decoded, so an absent or empty PIN stays null. For
        // example, "MTIz" is decoded to bytes and then turned into the String "123" using the
        // platform charset.
        if (null != sopin && !sopin.equals("")) {
            certDevice.sopin = new String(org.apache.commons.codec.binary.Base64.decodeBase64(sopin.getBytes()));
        }
        if (null != device_pin && !device_pin.equals("")) {
            certDevice.device_pin = new String(org.apache.commons.codec.binary.Base64.decodeBase64(device_pin.getBytes()));
        }
        certDevice.application_name = (String) map.get("application_name");
        certDevice.container_name = (String) map.get("container_name");
        // The map key here is cert_device_csp_name, while the field is named certdevice_csp_name.
        certDevice.certdevice_csp_name = (String) map.get("cert_device_csp_name");
        return  certDevice;
    }

    @Override
    public String toString() {
        return "CertDevice{" +
                "certdevice_csp_name='" + certdevice_csp_name + '\'' +
                ", application_name='" + application_name + '\'' +
                ", container_name='" + container_name + '\'' +
                ", sopin='" + sopin + '\'' +
                ", device_pin='" + device_pin + '\'' +
                '}';
    }
}
