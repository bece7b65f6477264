/*
 * Sends help-channel messages to the server. Feedback goes as a JSON message built by
 * AppFeedbackBody. Log upload sends raw zip bytes without any request-body wrapper. In both
 * methods the response is passed to the body's getRespMessages and its result is discarded, so
 * nothing is returned to the caller.
 */
package kl.cds.android.sdk.impl.apiStub;

import java.util.HashMap;
import java.util.Map;

import kl.cds.android.sdk.constant.TypeFeedback;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.android.sdk.httpBody.help.AppFeedbackBody;
import kl.cds.android.sdk.httpBody.help.LogUploadBody;
import kl.cds.android.sdk.impl.CdsSdkExImpl;
import kl.cds.api.client.logic.constant.ApisURI;

/**
 * <p>第三方帮助相关API接口实现
 *
 * @hide
 */
public class HelpStub extends AbstractApi implements Api.IHelp {
    public HelpStub(CdsSdkExImpl cdsSdkEx) {
        super(cdsSdkEx);
    }

    /**
     * The feedback type is sent as its enum name lowercased, and result and information travel as
     * feedback_result and feedback_message.
     */
    @Override
    public void feedback(TypeFeedback typeFeedback, boolean result, String information) {
        AbstractHttpBody<Void> abstractHttpBody = new AppFeedbackBody(userInfoCfg);
        Map<String, Object> enReqParams = new HashMap<>();
        enReqParams.put("feedback_result", result);
        enReqParams.put("feedback_message", information);
        Map<String, Object> enMsg = abstractHttpBody.getReqMessages(enReqParams, typeFeedback.name().toLowerCase());
        Map<String, Object> rawRespParams = networkOperator.sendJson(enMsg, ApisURI.APP_FEEDBACK);
        abstractHttpBody.getRespMessages(rawRespParams);
    }

    @Override
    public void uploadLog(byte[] zipContent) {
        LogUploadBody logUploadBody = new LogUploadBody(userInfoCfg);
        // zipContent goes out unchanged through sendBytes; LogUploadBody only decodes the reply.
        Map<String, Object> rawRespParams = networkOperator.sendBytes(zipContent, ApisURI.LOG_UPLOAD);
        logUploadBody.getRespMessages(rawRespParams);
    }


}
