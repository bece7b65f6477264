/*
 * Routes several unrelated operations through the single ApisURI.INFO_QUERY endpoint: organisation
 * info, test-user listing, user registration, and uploads of SSL and VPN gateway policies. Each
 * operation builds a parameter map and lets its own AbstractHttpBody subclass wrap it with a
 * TypeMsgTunnel key, which is the only thing that tells the requests apart. It then posts the
 * message through networkOperator.sendJson and returns what the same body decodes. The map-based
 * registerUser is the exception: it posts the caller's map as is.
 */
package kl.cds.android.sdk.impl.apiStub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kl.cds.android.sdk.bean.TestUserInfo;
import kl.cds.android.sdk.bean.UploadPolicySSL;
import kl.cds.android.sdk.bean.UploadPolicyVPN;
import kl.cds.android.sdk.bean.UserInfo;
import kl.cds.android.sdk.constant.TypeMsgTunnel;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.android.sdk.httpBody.msgTunnel.QueryOrgMsgBody;
import kl.cds.android.sdk.httpBody.msgTunnel.QueryTestUsersMsgBody;
import kl.cds.android.sdk.httpBody.msgTunnel.RegisterUserBody;
import kl.cds.android.sdk.httpBody.msgTunnel.UploadPolicySSLBody;
import kl.cds.android.sdk.httpBody.msgTunnel.UploadPolicyVPNBody;
import kl.cds.android.sdk.impl.CdsSdkExImpl;
import kl.cds.api.client.logic.constant.ApisURI;

/**
 * <p>第三方消息通道相关API接口实现
 *
 * @hide
 */
public class MsgTunnelStub extends AbstractApi implements Api.IMsgTunnel {
    public MsgTunnelStub(CdsSdkExImpl cdsSdkEx) {
        super(cdsSdkEx);
    }

    /**
     * Asks for organisation info with no parameters; only the ORG key distinguishes this request
     * from the others sent to INFO_QUERY.
     */
    @Override
    public String queryOrgMsg() {
        AbstractHttpBody<String> abstractHttpBody = new QueryOrgMsgBody(userInfoCfg);
        Map<String, Object> enMsg = abstractHttpBody.getReqMessages(new HashMap<String, Object>(), TypeMsgTunnel.ORG.getKey());
        Map<String, Object> rawRespParams = networkOperator.sendJson(enMsg, ApisURI.INFO_QUERY);
        return abstractHttpBody.getRespMessages(rawRespParams);
    }

    /**
     * userCount is nested under query_param instead of being placed at the top level. The whole
     * map is then handed to getReqMessages, whose result replaces enMsg before sending.
     */
    @Override
    public List<TestUserInfo> queryTestUsers(int userCount) {
        AbstractHttpBody<List<TestUserInfo>> abstractHttpBody = new QueryTestUsersMsgBody(userInfoCfg);
        Map<String, Object> enMsg = new HashMap<>();
        Map<String, Object> querParam = new HashMap<>();
        querParam.put("user_count", userCount);
        enMsg.put("query_param", querParam);
        enMsg = abstractHttpBody.getReqMessages(enMsg, TypeMsgTunnel.INFO_GET_TEST_USERS.getKey());
        Map<String, Object> rawRespParams = networkOperator.sendJson(enMsg, ApisURI.INFO_QUERY);
        return abstractHttpBody.getRespMessages(rawRespParams);
    }

    /**
     * Posts testUser directly as the message, without getReqMessages, so the caller's map must
     * already be a complete request. RegisterUserBody only decodes the reply here.
     */
    @Override
    public String registerUser(Map<String, Object> testUser) {
        AbstractHttpBody<String> abstractHttpBody = new RegisterUserBody(userInfoCfg);
        Map<String, Object> rawRespParams = networkOperator.sendJson(testUser, ApisURI.INFO_QUERY);
        return abstractHttpBody.getRespMessages(rawRespParams);
    }

    /**
     * Copies sixteen UserInfo fields one by one under their own names into a map nested under
     * user_info. Null fields still become entries with null values, because HashMap accepts them.
     */
    @Override
    public String registerUser(UserInfo userInfo) {
        AbstractHttpBody<String> abstractHttpBody = new RegisterUserBody(userInfoCfg);

        Map<String, Object> enParams = new HashMap<>();
        Map<String, Object> mapUserInfo = new HashMap<>();
        app.monitor.GsonUtil.fromJson(app.monitor.GsonUtil.toJson(userInfo), new MsgTunnelMapToken(this).getType());
        mapUserInfo.put("user_name", userInfo.user_name);
        mapUserInfo.put("user_user_type", userInfo.user_user_type);
        mapUserInfo.put("user_sex", userInfo.user_sex);
        mapUserInfo.put("user_org_rid", userInfo.user_org_rid);
        mapUserInfo.put("user_org_unit", userInfo.user_org_unit);
        mapUserInfo.put("user_org_subunit", userInfo.user_org_subunit);
        mapUserInfo.put("user_group", userInfo.user_group);
        mapUserInfo.put("group_code", userInfo.group_code);
        mapUserInfo.put("user_idno", userInfo.user_idno);
        mapUserInfo.put("user_country", userInfo.user_country);
        mapUserInfo.put("user_mobileph", userInfo.user_mobileph);
        mapUserInfo.put("user_email", userInfo.user_email);
        mapUserInfo.put("user_cert_type", userInfo.user_cert_type);
        mapUserInfo.put("user_cert_cn", userInfo.user_cert_cn);
        mapUserInfo.put("user_cert_not_before", userInfo.user_cert_not_before);
        mapUserInfo.put("user_cert_not_after", userInfo.user_cert_not_after);
        enParams.put("user_info", mapUserInfo);
        Map<String, Object> enMsg = abstractHttpBody.getReqMessages(enParams, TypeMsgTunnel.REGISTER_USER.getKey());
        Map<String, Object> rawRespParams = networkOperator.sendJson(enMsg, ApisURI.INFO_QUERY);
        return abstractHttpBody.getRespMessages(rawRespParams);
    }

    /**
     * Each UploadPolicySSL becomes a map of its eight portal fields, collected in list order under
     * policy_content. An empty list sends an empty policy_content. The decoded Boolean is unboxed
     * on return, so a null result would throw NullPointerException.
     */
    @Override
    public boolean uploadGWPolicySSL(List<UploadPolicySSL> policySSLList) {
        AbstractHttpBody<Boolean> abstractHttpBody = new UploadPolicySSLBody(userInfoCfg);
        Map<String, Object> enMsg = new HashMap<>();
        List<Map> policyContent = new ArrayList<>();
        for (UploadPolicySSL uploadPolicySSL : policySSLList) {
            Map<String, Object> content = new HashMap<>();
            content.put("portal_name", uploadPolicySSL.portal_name);
            content.put("portal_ssl_server_type", uploadPolicySSL.portal_ssl_server_type);
            content.put("portal_dest_type", uploadPolicySSL.portal_dest_type);
            content.put("portal_ssl_protocol", uploadPolicySSL.portal_ssl_protocol);
            content.put("portal_local_port", uploadPolicySSL.portal_local_port);
            content.put("portal_ssl_server_ip", uploadPolicySSL.portal_ssl_server_ip);
            content.put("portal_dest_ip", uploadPolicySSL.portal_dest_ip);
            content.put("portal_dest_port", uploadPolicySSL.portal_dest_port);
            policyContent.add(content);
        }
        enMsg.put("policy_content", policyContent);
        enMsg = abstractHttpBody.getReqMessages(enMsg, TypeMsgTunnel.UPLOAD_GWPOLICY_SSL.getKey());
        Map<String, Object> rawRespParams = networkOperator.sendJson(enMsg, ApisURI.INFO_QUERY);
        return abstractHttpBody.getRespMessages(rawRespParams);
    }

    /**
     * Has the same shape as the SSL upload but uses the VPN field set. It adds
     * portal_ssl_server_port, portal_uri and portal_server_mask, and it drops the server type,
     * destination type and local port.
     */
    @Override
    public boolean uploadGWPolicyVPN(List<UploadPolicyVPN> policyVPNList) {
        AbstractHttpBody<Boolean> abstractHttpBody = new UploadPolicyVPNBody(userInfoCfg);
        Map<String, Object> enMsg = new HashMap<>();
        List<Map> policyContent = new ArrayList<>();
        for (UploadPolicyVPN uploadPolicyVPN : policyVPNList) {
            Map<String, Object> content = new HashMap<>();
            content.put("portal_name", uploadPolicyVPN.portal_name);
            content.put("portal_ssl_protocol", uploadPolicyVPN.portal_ssl_protocol);
            content.put("portal_ssl_server_ip", uploadPolicyVPN.portal_ssl_server_ip);
            content.put("portal_ssl_server_port", uploadPolicyVPN.portal_ssl_server_port);
            content.put("portal_dest_ip", uploadPolicyVPN.portal_dest_ip);
            content.put("portal_dest_port", uploadPolicyVPN.portal_dest_port);
            content.put("portal_uri", uploadPolicyVPN.portal_uri);
            content.put("portal_server_mask", uploadPolicyVPN.portal_server_mask);
            policyContent.add(content);
        }
        enMsg.put("policy_content", policyContent);
        enMsg = abstractHttpBody.getReqMessages(enMsg, TypeMsgTunnel.UPLOAD_GWPOLICY_VPN.getKey());
        Map<String, Object> rawRespParams = networkOperator.sendJson(enMsg, ApisURI.INFO_QUERY);
        return abstractHttpBody.getRespMessages(rawRespParams);
    }

}
