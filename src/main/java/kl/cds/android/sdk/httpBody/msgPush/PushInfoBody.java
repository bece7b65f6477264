/*
 * Requests push information from the INFO_PUSH endpoint and converts the returned business map
 * into a PushInfo. The map may hold up to three optional sections, notice, policy and lock, each a
 * nested map. Each section found is copied field by field into its matching nested PushInfo
 * object, and sections that are absent are skipped.
 */
package kl.cds.android.sdk.httpBody.msgPush;

import java.util.Map;

import kl.cds.android.sdk.bean.PushInfo;
import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.api.client.logic.constant.ApisURI;

public class PushInfoBody extends AbstractHttpBody<PushInfo> {

    public PushInfoBody(UserInfoCfg userInfoCfg) {
        super(userInfoCfg);
    }

    @Override
    protected ApisURI getApisURI() {
        return ApisURI.INFO_PUSH;
    }

    @Override
    protected PushInfo parseBizBody(Map<String, Object> retBizBody) {
        // Each section is optional: a missing key gives null and leaves that PushInfo field unset,
        // so callers must null-check notice, policy and lock.
        Map<String, Object> noticeMap = (Map<String, Object>)retBizBody.get("notice");
        Map<String, Object> policyMap = (Map<String, Object>)retBizBody.get("policy");
        Map<String, Object> lockMap   = (Map<String, Object>)retBizBody.get("lock");
        PushInfo resultBuf = new PushInfo();
        if(noticeMap != null) {
            PushInfo.Notice notice = new PushInfo.Notice();
            notice.notice_msg = (String) noticeMap.get("notice_msg");
            notice.release_time = (String) noticeMap.get("release_time");
            resultBuf.notice = notice;
        }
        if(policyMap != null) {
            PushInfo.Policy policy = new PushInfo.Policy();
            // The cast requires a boolean value; a missing policy_updated key stores null in the
            // field rather than false.
            policy.policy_updated = (Boolean)policyMap.get("policy_updated");
            policy.release_time = (String) policyMap.get("release_time");
            resultBuf.policy = policy;
        }
        if(lockMap != null){
            PushInfo.Lock lock = new PushInfo.Lock();
            // The lock flag follows the same rule: a missing cert_locked key stores null.
            lock.cert_locked = (Boolean)lockMap.get("cert_locked");
            lock.release_time = (String) lockMap.get("release_time");
            resultBuf.lock = lock;
        }
        return resultBuf;
    }
}
