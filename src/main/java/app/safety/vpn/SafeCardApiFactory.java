package app.safety.vpn;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * SafeCardApi 工厂类，根据版本号 生成 SafeCardApi 接口实现类
 * 版本号大于5.0 生成 VpnApi50Impl 实例
 * 版本号小于5.0 生成 ContentProviderApiImpl 实例
 *
 */
public class SafeCardApiFactory {

    private static SafeCardApi safeCardApi;
    private static Context appContext;
    private static final ArrayList<String> VPN_PACKAGE_NAMES = new ArrayList<>();

    static {
        VPN_PACKAGE_NAMES.add("com.xdja.safeclient");
        VPN_PACKAGE_NAMES.add("com.xdja.sjj1320client");
        VPN_PACKAGE_NAMES.add("com.xdja.safeclient.tun");
        VPN_PACKAGE_NAMES.add("com.xdja.uaac");
    }

    /**
     * 根据版本号 生成 ContentProviderApi 或者 VpnApi 实例
     *
     * @param context the context
     * @return the api
     */
    public static SafeCardApi getApi(Context context) {
        // Keeps only the application context so the cached api does not hold an activity.
        appContext = context.getApplicationContext();
        // The provider implementation is the default when no matching package is found.
        safeCardApi = new ContentProviderApiImpl(appContext);
        List<PackageInfo> pis = appContext.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : pis) {
            // Only the first listed package is checked, and only when its versionCode is above
            // 50000000.
            if (info.packageName.equals(VPN_PACKAGE_NAMES.get(0)) && info.versionCode > 50000000) {
                safeCardApi = new VpnApi50Impl(appContext);
            }
        }
        return safeCardApi;
    }
}
