/*
 * Queries the TERM_STATE_QUERY endpoint for the terminal's current state and converts the returned
 * term_status number to a StatusTerminal.
 */
package kl.cds.android.sdk.httpBody.terminal;

import java.util.Map;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.constant.StatusTerminal;
import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

public class TermStateQueryBody extends AbstractHttpBody<StatusTerminal> {

    public TermStateQueryBody(UserInfoCfg userInfoCfg) {
        super(userInfoCfg);
    }

    @Override
    protected ApisURI getApisURI() {
        return ApisURI.TERM_STATE_QUERY;
    }

    @Override
    protected StatusTerminal parseBizBody(Map<String, Object> retBizBody) throws CdsSdkException {
        // term_status may arrive as any Number type; intValue normalises it before the lookup, so
        // 2 and 2.0 map to the same status.
        return StatusTerminal.valueOf(((Number)retBizBody.get("term_status")).intValue());
    }
}
