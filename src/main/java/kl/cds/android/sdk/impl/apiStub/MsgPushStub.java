/*
 * Fetches pushed information from the server, with the caller choosing which kinds through
 * TypePush flags.
 */
package kl.cds.android.sdk.impl.apiStub;

import java.util.HashMap;
import java.util.Map;

import kl.cds.android.sdk.bean.PushInfo;
import kl.cds.android.sdk.constant.TypePush;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.android.sdk.httpBody.msgPush.PushInfoBody;
import kl.cds.android.sdk.impl.CdsSdkExImpl;
import kl.cds.api.client.logic.constant.ApisURI;

/**
 * <p>第三方消息推送相关API接口实现
 *
 * @hide
 */
public class MsgPushStub extends AbstractApi implements Api.IMsgPush {
    public MsgPushStub(CdsSdkExImpl cdsSdkEx) {
        super(cdsSdkEx);
    }

    /**
     * Each flag becomes its enum name in lowercase, in argument order, and the resulting array is
     * handed to getReqMessages along with an empty parameter map. With no flags, an empty array is
     * passed.
     */
    @Override
    public PushInfo getInfoPushed(TypePush... flags) {
        AbstractHttpBody<PushInfo> pushInfoAbstractHttpBody = new PushInfoBody(userInfoCfg);
        String[] cfgOptions = new String[flags.length];
        for (int i = 0; i < flags.length; i++) {
            cfgOptions[i] = flags[i].name().toLowerCase();
        }
        Map<String, Object> enMsg = pushInfoAbstractHttpBody.getReqMessages(new HashMap<String, Object>(), cfgOptions);
        Map<String, Object> rawRespParams = networkOperator.sendJson(enMsg, ApisURI.INFO_PUSH);
        return pushInfoAbstractHttpBody.getRespMessages(rawRespParams);
    }
}
