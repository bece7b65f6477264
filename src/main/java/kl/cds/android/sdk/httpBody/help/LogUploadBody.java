/*
 * Binds the LOG_UPLOAD endpoint to the shared request body base class, with a parse step that
 * returns no result.
 */
package kl.cds.android.sdk.httpBody.help;

import java.util.Map;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

public class LogUploadBody extends AbstractHttpBody<Void> {

    public LogUploadBody(UserInfoCfg userInfoCfg) {
        super(userInfoCfg);
    }

    @Override
    protected ApisURI getApisURI() {
        return ApisURI.LOG_UPLOAD;
    }

    @Override
    protected Void parseBizBody(Map<String, Object> retBizBody) {
        // Nothing in the upload response is read; the Void result is always null.
        return null;
    }
}
