/*
 * Registers the device with the TERM_REGISTER_SKF endpoint and passes the raw response map back to
 * the caller.
 */
package kl.cds.android.sdk.httpBody.terminal;

import java.util.Map;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

public class DeviceRegisterBody extends AbstractHttpBody<Map<String, Object>> {

    public DeviceRegisterBody(UserInfoCfg userInfoCfg) {
        super(userInfoCfg);
    }

    @Override
    protected ApisURI getApisURI() {
        return ApisURI.TERM_REGISTER_SKF;
    }

    @Override
    protected Map<String, Object> parseBizBody(Map<String, Object> retBizBody) {
        // The fields are not interpreted here; callers pick the registration values out of the map
        // by key.
        return retBizBody;
    }
}
