/*
 * Bundles four service address strings (crldp, ocsp, scep, cacerts), with a toString that prints
 * each value quoted.
 */
package kl.cds.android.sdk.bean;

/**
 * 各种服务地址
 */
public class ServiceAddress {
    public String crldp;
    public String ocsp;
    public String scep;
    public String cacerts;

    @Override
    public String toString() {
        return "ServiceAddress{" +
                "crldp='" + crldp + '\'' +
                ", ocsp='" + ocsp + '\'' +
                ", scep='" + scep + '\'' +
                ", cacerts='" + cacerts + '\'' +
                '}';
    }
}
