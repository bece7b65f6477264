/*
 * Holds the SKS service connection settings (protocol, ip and port) and their release time.
 */
package kl.cds.android.sdk.bean.policy;

/**
 * SKS策略
 */
public class SKSPolicy {
    public String  sks_protocol;
    public String  sks_ip;
    public Integer sks_port;
    public String  release_time;

    /**
     * The port is printed inside quotes even though it is an Integer, and a null port prints as
     * the text null.
     */
    @Override
    public String toString() {
        return "SKSPolicy{" +
                "sks_protocol='" + sks_protocol + '\'' +
                ", sks_ip='" + sks_ip + '\'' +
                ", sks_port='" + sks_port + '\'' +
                ", release_time='" + release_time + '\'' +
                '}';
    }
}
