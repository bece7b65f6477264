/*
 * Answers the card-id lookup by delegating to a ContentProviderApiImpl built from the same
 * context, so it returns exactly what that provider call returns, including an empty string on
 * failure.
 */
package app.safety.vpn;

import android.content.ContentResolver;
import android.content.Context;

/**
 * The type Vpn api 50 impl.
 */
public class VpnApi50Impl implements VpnApi {
    private final String RET_KEY = "ret";
    private final String PARAM_KEY = "param";
    private final String GATEWAY_LIST_KEY = "gateWayList";
    private final String START_SAFE_CLIENT_METHOD = "startSafeClient";
    private final String STOP_SAFE_CLIENT_METHOD = "stopSafeClient";
    private final String GET_LAST_VERIFY_TIME_METHOD = "getLastVerifyTime";
    private final String GET_VPN_TUNNEL_STATE_METHOD = "getVPNTunnelState";
    private final String GET_ERROR_CODE_METHOD = "getErrorCode";
    private final String GET_MONITOR_SERVER_ADDRESS_METHOD = "getMonitorServerAddress";
    private final String START_VPN_BY_JSON_METHOD = "startVpnByJson";
    private final String GET_GATE_WAY_STATE_METHOD = "getGateWayState";
    private final String LOG_TAG = "VpnApi50Impl";

    private ContentProviderApiImpl contentApi;
    ContentResolver contentResolver;

    public VpnApi50Impl(Context context) {
        context.getPackageManager().getInstalledPackages(0);
        // The delegate takes its own application context and resolver from this context.
        this.contentApi = new ContentProviderApiImpl(context);
        contentResolver = context.getContentResolver();
    }


    @Override
    public String getCardId() {
        return contentApi.getCardId();
    }

}
