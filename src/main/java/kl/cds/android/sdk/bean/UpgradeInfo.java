/*
 * Describes an available application upgrade in public fields. These cover the app name, latest
 * version, package, server ip, port and protocol, a description, a logo and a forceUpdate flag.
 */
package kl.cds.android.sdk.bean;

public class UpgradeInfo {
    public String app_name;
    public String last_version;
    public String last_upload_package;
    public String md ;
    public String ip ;
    public String port ;
    public String protocol;
    public String descript ;
    public String apkLogo ;
    /**
     * A primitive boolean, so it reads false unless set, unlike the string fields, which stay
     * null.
     */
    public boolean forceUpdate;

    /**
     * Builds a one-line summary of every field, with apkLogo placed last after forceUpdate.
     */
    @Override
    public String toString() {
        return "UpgradeInfo{" +
                "app_name='" + app_name + '\'' +
                ", last_version='" + last_version + '\'' +
                ", last_upload_package='" + last_upload_package + '\'' +
                ", md='" + md + '\'' +
                ", ip='" + ip + '\'' +
                ", port='" + port + '\'' +
                ", protocol='" + protocol + '\'' +
                ", descript='" + descript + '\'' +
                ", forceUpdate=" + forceUpdate + '\''+
                ",apkLogo=" + apkLogo + '}';
    }
}
