/*
 * Holds the settings for initializing a certificate device in public, serializable fields. These
 * cover the device location (csp, device, application and container names), the certificate type
 * (id, key algorithm, dual-cert flag, key bit length) and the device PIN.
 */
package kl.cds.android.sdk.bean;

import java.io.Serializable;

public class InitParams implements Serializable {

    /**
     * Fixed so that serialized instances stay readable while the field layout is unchanged.
     */
    private static final long serialVersionUID = -1607559533695452342L;

    public String cert_device_csp_name;
    public String cert_device_device_name;
    public String cert_device_application_name;
    public String cert_device_container_name;

    public String cert_type_id;
    public String cert_type_key_asymm_algo;
    public boolean cert_type_is_dual_cert;
    public int cert_type_key_bit_length;
    public String cert_device_device_pin;

    public InitParams(){
    }

    /**
     * Includes every field except cert_device_device_pin, so that value never appears in the
     * returned text.
     */
    @Override
    public String toString() {
        return "InitParams{" +
                "cert_device_csp_name='" + cert_device_csp_name + '\'' +
                ", cert_device_device_name='" + cert_device_device_name + '\'' +
                ", cert_device_application_name='" + cert_device_application_name + '\'' +
                ", cert_device_container_name='" + cert_device_container_name + '\'' +
                ", cert_type_id='" + cert_type_id + '\'' +
                ", cert_type_key_asymm_algo='" + cert_type_key_asymm_algo + '\'' +
                ", cert_type_is_dual_cert=" + cert_type_is_dual_cert +
                ", cert_type_key_bit_length=" + cert_type_key_bit_length +
                '}';
    }
}
