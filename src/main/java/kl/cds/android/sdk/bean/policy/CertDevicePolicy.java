/*
 * Lists the certificate devices issued by policy, each described by csp name, default app,
 * manufacturer, model and capability flags. It also classifies csp names through two fixed static
 * lists.
 */
package kl.cds.android.sdk.bean.policy;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 认证下发的证书介质配置
 */
public class CertDevicePolicy {

    public String release_time;
    /**
     * Starts as an empty list, so it is never null unless a null is assigned.
     */
    public List<CertDevice> cert_device = new ArrayList<>();

    public static class CertDevice {
        public String  cert_device_csp_name;
        public String  cert_device_default_app_name;
        public String  cert_device_ext;
        public String  cert_device_manufacture;
        public String  cert_device_model;
        public Boolean cert_device_is_support_get_sn;
        public Boolean cert_device_is_forced_pin_input;
        public Boolean cert_device_supported_delete_and_create_app;
    }

    /**
     * 默认匹配不到，则为证书介质
     */
    public static final String               R_Koal_File_Store_V1_0 = "KOAL File Store v1.0";
    public static final String               R_Koal_File_Store_V2_0 = "KOAL File Store v2.0";
    /**
     * The static block fills this list with both store names; mCspSKSList gets only the v2.0 name.
     */
    public static final List<String>         mCspList = new LinkedList<>();
    public static final List<String>         mCspSKSList = new LinkedList<>();

    static {
        mCspList.add(R_Koal_File_Store_V1_0);
        mCspList.add(R_Koal_File_Store_V2_0);

        mCspSKSList.add(R_Koal_File_Store_V2_0);
    }

    /**
     * True for either store name; any other name, including null, gives false.
     */
    public static boolean isSoftDev(String cspName) {
        return mCspList.contains(cspName);
    }

    /**
     * True only for the v2.0 store name, so v1.0 counts as soft but not SKS.
     */
    public static boolean isSksDev(String cspName) {
        return mCspSKSList.contains(cspName);
    }
}
