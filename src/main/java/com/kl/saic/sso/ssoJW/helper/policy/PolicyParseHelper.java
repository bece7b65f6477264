/*
 * Fetches SSL application policy text from a gateway URL or the CDS SDK, turns it into one
 * '&'-separated line per application, and builds CertApp objects from those lines. The usual path
 * is getSSLPolicyContent for the raw properties text, then parseAppSSLPolicy for the lines, then
 * getAppInfo for the objects. getCertAppsFromPolicy and getCertAppInfolist run the last two steps
 * on policy text already in hand. The raw text is kept in StorageManager under "SSL_POLICY", and
 * that copy is the fallback when the CDS download fails. Separately, GetSysInfo caches a
 * server-supplied name/value list in a static field, and a JSON string map under another storage
 * key holds personal-term policy text per URL.
 */
package com.kl.saic.sso.ssoJW.helper.policy;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import app.logger.LiteSdkLog;
import app.storage.StorageManager;
import app.monitor.GsonUtil;
import app.monitor.PerfTracer;
import app.sso.api.SsoApiClient;
import app.sso.api.SsoClient;
import app.sso.model.Envelope;
import app.sso.model.NameValue;

import com.google.gson.Gson;
import com.kl.saic.constant.SmfError;
import com.kl.saic.impl.ISMFImpl;
import com.kl.saic.kit.CheckKit;
import com.kl.saic.sso.ssoJW.bean.CertApp;
import com.kl.saic.sso.ssoJW.bean.CertApp.ExtPolicy;
import com.kl.saic.sso.ssoJW.bean.Policy;
import com.kl.saic.sso.ssoJW.bean.exception.LiteCertSSOException;
import com.zentafen.kiamsso_sdk.exception.SSOApiException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kl.cds.android.sdk.constant.TypePolicy;
import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.exception.ImplCdsSdkErrorCode;

public class PolicyParseHelper {
    /**
     * StorageManager key under which a JSON object maps each URL to its cached personal-term
     * policy text.
     */
    private static final String PersonalTermPolicy = "PERSONAL_TERM_POLICY";

    public final static String TYPE_GW_PROXY_POLICY_URL = "proxyDownload";
    /**
     * Key of the system-info entry whose value GetSysInfo rewrites into host:port form.
     */
    public final static String TYPE_CDS_URL = "cds";
    /**
     * Protocol name written into every CertApp that getAppInfo builds.
     */
    private final static String protocol = "GMVPN";
    public static final String SSL_POLICY_HEADER = "HTTP/1.1 200 OK\n";

    /**
     * Static cache of name/value pairs shared by all callers of GetSysInfo; it is filled on first
     * use and fetched again only while it stays empty.
     */
    public static ArrayList<NameValue> sysInfoBeanList = new ArrayList<NameValue>();

    /**
     * Looks up the value whose key equals energy in the cached list; if several entries share the
     * key, the last one wins because the loop never stops early. Any failure, including one in the
     * fetch, is logged and gives null.
     */
    public static String GetSysInfo(String energy) {
        String value = null;
        try {
            if (sysInfoBeanList.size() == 0) {
                // 添加查询事件，并且添加一个事件id
                Envelope<ArrayList<NameValue>> envelope = SsoApiClient.getInstance().fetchItemList();
                PerfTracer.getInstance().recordSpan(1, "sso_querySysInfo_after");
                // The payload replaces the cache as a whole, so an empty payload leaves the list
                // empty and the next call fetches again.
                sysInfoBeanList = envelope.getPayload();
            }
            for (NameValue va : sysInfoBeanList) {
                if (va.getKey().equals(energy)) {
                    value = va.getValue();
                    if (value != null) {
                        // Only the "cds" entry goes through parserCdsUrl; other values are
                        // returned as stored.
                        if (va.getKey().equals("cds")) {
                            value = parserCdsUrl(value);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LiteSdkLog.error("Try Download url policy from sso failed!" + CheckKit.getStringFromThrow(e));
        }

        return value;
    }

    /**
     * Returns the cached policy text for url, or null when there is no entry; an unreadable stored
     * value reads as an empty map, so it also gives null.
     */
    public static String TryGetCacheCDSPersonalTermPolicy(String url){//尝试从本地缓存拿CDS个人信息收集政策
        HashMap<String,String> policy = getHashMapData(PersonalTermPolicy);
        if(policy.containsKey(url)){
            return policy.get(url);
        }else{
            return null;
        }
    }

    /**
     * Keeps only the entry for url and drops every other cached policy; when that entry is missing
     * or empty, the map is stored empty.
     */
    public static void clearCachePolicy(String url){
        HashMap<String,String> policy = getHashMapData(PersonalTermPolicy);
        String content = policy.get(url);
        policy.clear();
        if(!TextUtils.isEmpty(content)) {
            policy.put(url,content);
        }
        putHashMapData(PersonalTermPolicy,policy);
    }

    /**
     * Reads, changes and writes back the whole JSON map, so an existing entry for url is
     * overwritten.
     */
    public static void insertCacheCDSPersonalTermPolicy(String url, String policy){//缓存CDS个人信息收集政策
        HashMap<String,String> policys = getHashMapData(PersonalTermPolicy);
        policys.put(url,policy);
        putHashMapData(PersonalTermPolicy,policys);
    }

    /**
     * Each line of content must have the field layout that parseAppSSLPolicy produces:
     * name&type&server ip&server port&local address&dest ip&dest app&protocol&cert type. Lines
     * with fewer than six fields are logged and skipped; the rest become one CertApp each, in
     * input order. Empty content gives an empty list.
     */
    public static List<CertApp> getAppInfo(String content, List<ExtPolicy> extPolicies) {
        List<CertApp> appList = new ArrayList<CertApp>();
        if (TextUtils.isEmpty(content)) {
            return appList;
        }

        String apps[] = content.split("\n");
        CertApp certApp = null;
        String params[];

        for (String app : apps) {
            // 获取应用信息内容
            certApp = new CertApp();
            // String.split drops trailing empty fields, so a line whose last fields are empty can
            // fall below six or nine entries, and is then skipped or loses certUsed.
            params = app.split("&");
            if (params.length < 6) {
                LiteSdkLog.error("获取的应用信息内容不完整");
                continue;
            }

            // params: 用原始二进制传输
            String appName = getUTF8Name(params[0]);
            CertApp.ExtPolicy extPolicy1 = new ExtPolicy();
            extPolicy1.appName = appName == null ? "无" : appName;

            certApp.extPolicy = extPolicy1;
            certApp.isGreen = false;
            certApp.serverIP = !TextUtils.isEmpty(params[2]) ? params[2] : "default-empty-ip";
            certApp.serverPort = !TextUtils.isEmpty(params[3]) ? params[3] : "default-empty-port";
            certApp.serverType = !TextUtils.isEmpty(params[1]) ? params[1] : "default-empty-type";

            certApp.protocol = protocol;

            certApp.appAddress = String.format("http://%s", params[4]);

            // 证书应用策略
            certApp.certUsed = params.length > 8 ? params[8] : "";

            // For SSL entries, appIP is the destination ip and appPort is the local port after the
            // colon in params[4]; appPort stays unset when params[4] has no colon.
            if (certApp.serverType.equals("SSL")) {
                certApp.appIP = params[5];
                if (params[4].contains(":")) {
                    certApp.appPort = params[4].split(":")[1];
                }
            } else {
                // Other types read host and port from params[4] itself, so "host:8080/path" gives
                // appIP "host" and appPort "8080"; without a "/" after the colon, appPort is not
                // set.
                if (params[4].contains(":")) {
                    // 解析出ip 端口
                    String tmp[] = params[4].split(":");
                    certApp.appIP = tmp[0];
                    if (tmp[1].contains("/")) {
                        certApp.appPort = tmp[1].split("/")[0];
                    }
                }
            }

            // thirdSkipInfo comes from the seventh field. The literal "null", which
            // parseAppSSLPolicy writes for a missing property, is mapped to an empty string.
            if (params.length >= 8) {
                certApp.thirdSkipInfo = "null".equals(params[6]) ? "" : params[6];
            }

            LiteSdkLog.debug("获取的策略对象信息certApp:" + certApp.toString());
            appList.add(certApp);
        }

        return appList;
    }

    /**
     * Parses raw SSL properties text straight into CertApp objects with no extended policy list; a
     * properties load failure reaches the caller as CdsSdkException.
     */
    public static List<CertApp> getCertAppInfolist(String policy)
            throws CdsSdkException {
        List<CertApp> appList = new ArrayList<CertApp>();
        List<ExtPolicy> extPolicies = null;
        String SSLAppPolicy = parseAppSSLPolicy(policy);
        appList = getAppInfo(SSLAppPolicy, extPolicies);
        return appList;
    }

    /**
     * 获取应用策略信息
     *
     * @throws CdsSdkException
     */
    public static List<CertApp> getCertAppsFromPolicy(Map<TypePolicy, Policy> policyMap) throws CdsSdkException {
        // A null map gives an empty list. The E_SSL_EX_INFO entry, if it has content, is read as a
        // JSON array of ExtPolicy and passed to getAppInfo; the E_SSL content is stored as
        // "SSL_POLICY" before it is parsed.
        Map<TypePolicy, Policy> result = policyMap;
        List<CertApp> vpn_certapp_list = new ArrayList<CertApp>();
        if (result == null) {
            return vpn_certapp_list;
        }

        LiteSdkLog.debug("设置应用信息到内存中：" + result.toString());
        Policy policy = result.get(TypePolicy.E_SSL_EX_INFO);
        Policy sslPolicy = result.get(TypePolicy.E_SSL);

        List<ExtPolicy> extPolicyList = null;
        if (policy != null) {
            String extPloicy = policy.getPolicy_content();
            if (!TextUtils.isEmpty(extPloicy)) {
                extPolicyList = (List<ExtPolicy>) GsonUtil.fromJson(extPloicy, new ExtPolicyListTypeToken().getType());
            }
        }

        if (sslPolicy != null) {
            String sslPloicy = sslPolicy.getPolicy_content();
            StorageManager.getInstance().put("SSL_POLICY", sslPloicy);
            vpn_certapp_list.addAll(getAppInfo(parseAppSSLPolicy(sslPloicy), extPolicyList));
        }

        return vpn_certapp_list;
    }

    /**
     * Builds a Policy from a release_time string and an ssl_app_ext_info list of maps; any entry
     * without ssl_app_name aborts with LOCAL_PARSE_EXTEND_POLICY_ERROR. The content is the JSON
     * array of the collected entries, or an empty string when there are none; a null or empty map
     * gives a Policy with nothing set.
     */
    private static Policy getExtPolicy(Map<String, Object> map) throws CdsSdkException {
        Policy policy = new Policy();
        if (map != null && map.size() > 0) {
            String relese_time = (String) map.get("release_time");
            List<Map<String, String>> ssl_ext_info_in = (List<Map<String, String>>) map.get("ssl_app_ext_info");
            List<ExtPolicy> ssl_ext_info_out = new ArrayList<ExtPolicy>();
            if (ssl_ext_info_in != null) {
                for (Map<String, String> ss : ssl_ext_info_in) {
                    CertApp.ExtPolicy extPolicy = new CertApp.ExtPolicy();
                    String appName = ss.get("ssl_app_name");
                    String appLogo = ss.get("ssl_app_logo");
                    String appTag = ss.get("ssl_app_tag");

                    if (TextUtils.isEmpty(appName)) {
                        throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_PARSE_EXTEND_POLICY_ERROR);
                    }

                    extPolicy.appName = appName;
                    extPolicy.appTag = appTag;
                    if (!TextUtils.isEmpty(appLogo)) {
                        byte[] decodeByte = Base64.decode(appLogo, Base64.DEFAULT);
                        BitmapFactory.decodeByteArray(decodeByte, 0, decodeByte.length);
                    }

                    ssl_ext_info_out.add(extPolicy);
                }
            }

            String ssl_ext_info_out_str = "";
            if (ssl_ext_info_out.size() != 0) {
                ssl_ext_info_out_str = GsonUtil.toJson(ssl_ext_info_out);
            }

            policy.setPolicy_version(relese_time);
            policy.setPolicy_content(ssl_ext_info_out_str);
        }
        return policy;
    }

    /**
     * 获取解析后SSL应用的策略
     *
     * @throws CdsSdkException
     */
    public static String getSSLPolicyString(Map<TypePolicy, Policy> policyMap) throws CdsSdkException {
        // Returns null for a null map or for a map without an E_SSL entry; otherwise it returns
        // the app lines from parseAppSSLPolicy, which are empty when the policy content is empty.
        Map<TypePolicy, Policy> result = policyMap;
        if (result == null)
            return null;

        String out = null;

        Policy policy = result.get(TypePolicy.E_SSL);

        if (policy != null) {
            String policy_content = policy.getPolicy_content();
            out = parseAppSSLPolicy(policy_content);
        }

        return out;
    }

    /**
     * Reads the JSON string stored under key and parses it as a String-to-String map. A missing or
     * empty stored value, or a parse error, gives a new empty map.
     */
    public static HashMap<String, String> getHashMapData(String key) {

        String policy_content_str = (String) StorageManager.getInstance().get(key, String.class);
        java.lang.reflect.Type type;
        HashMap<String, String> hashMap = new HashMap<>();

        if(!TextUtils.isEmpty(policy_content_str)) {
            Gson gson = null;
            try {
                gson = new Gson();
                type = new StringMapTypeToken().getType();

                hashMap = gson.fromJson(policy_content_str, type);
            } catch (Throwable e) {
                LiteSdkLog.error("try to get cache policy failed!!!");
            }

            LiteSdkLog.debug("getHashMapData-------------------" + policy_content_str);
        }

        return hashMap;
    }

    /**
     * Serializes map to JSON with Gson and stores it under key, returning true only when both
     * steps finish without an exception.
     */
    public static <K, V> boolean putHashMapData(String key, Map<K, V> map) {
        boolean writeFlag = false;
        try {

            Gson gson = new Gson();
            String hashMapString = gson.toJson(map);
            StorageManager.getInstance().put(key, hashMapString);
            writeFlag = true;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return writeFlag;
    }

    /**
     * Converts a raw download map into typed policies. Keys are mapped with
     * TypePolicy.valueOfEnum, and only E_SSL keys produce an entry, built from the value's
     * "ssl_policy" string; each value is cast to a Map. Other types are left out.
     */
    public static Map<TypePolicy, Policy> getPolicyMap(Map<String, Object> map) {

        LiteSdkLog.debug("获取认证策略信息：" + map.toString());
        Map<TypePolicy, Policy> policyMap = new HashMap<TypePolicy, Policy>();
        Set<Map.Entry<String, Object>> set = map.entrySet();

        for (Map.Entry<String, Object> map2 : set) {
            String key = map2.getKey();
            TypePolicy type = TypePolicy.valueOfEnum(key);
            Map<String, Object> app = (Map<String, Object>) map2.getValue();
            switch (type) {
                case E_SSL:
                    Policy ssl = getVPNSSLPolicy(app, "ssl_policy");
                    policyMap.put(TypePolicy.E_SSL, ssl);
                    break;
            }
        }

        return policyMap;
    }

    /**
     * Tries the gateway first when url is non-empty, and accepts its text only if it parses into
     * at least one app; that text is then stored and returned. Otherwise the CDS SDK is asked, and
     * if that throws, the copy stored under "SSL_POLICY" is used. An empty result from both raises
     * SSL_JW_INVALIDATE_SSL_POLICY. CDS or cached text is stored and returned without the
     * app-count check.
     */
    public static String getSSLPolicyContent(String url, ISMFImpl iSMF) throws LiteCertSSOException {
        String gwPolicy = null;
        try {
            if (!TextUtils.isEmpty(url)) {
                LiteSdkLog.debug("Try download ssl policy from GW!");
                gwPolicy = PolicyParseHelper.getSSLPolicyContentFromGW(url);
            }
        } catch (Exception e) {
            LiteSdkLog.error("download ssl policy from GW failed!" + CheckKit.getStringFromThrow(e));
        }

        if (!TextUtils.isEmpty(gwPolicy)) {
            try {
                List<CertApp> apps = PolicyParseHelper.getCertAppInfolist(gwPolicy);
                if (apps != null && apps.size() > 0) {
                    StorageManager.getInstance().put("SSL_POLICY", gwPolicy);
                    return gwPolicy;
                }
            } catch (Exception e) {
                LiteSdkLog.error("parserPolicy from GW Failed,gwPolicy content=" + gwPolicy);
            }
        }

        String cdsPolicy = null;
        try {
            LiteSdkLog.debug("Try download ssl policy from CDS!");
            cdsPolicy = getSSLPolicyContentFromCds(iSMF);
        } catch (Exception e) {
            LiteSdkLog.error("download ssl policy from cds failed!" + CheckKit.getStringFromThrow(e));
            // The stored copy is whatever the last successful download or getCertAppsFromPolicy
            // wrote.
            cdsPolicy = StorageManager.getInstance().get("SSL_POLICY", String.class);
        }

        if (TextUtils.isEmpty(cdsPolicy)) {
            LiteSdkLog.error("can't get ssl policy by all way");
            throw new LiteCertSSOException(SmfError.SSL_JW_INVALIDATE_SSL_POLICY);

        }

        // Storing again keeps the saved copy equal to the returned text, even when that text came
        // from the saved copy.
        StorageManager.getInstance().put("SSL_POLICY", cdsPolicy);

        return cdsPolicy;
    }

    /**
     * Downloads the E_SSL policy through the SDK held by ISMF and returns its "ssl_policy" string.
     * An empty download or missing content raises SSL_JW_INVALIDATE_SSL_POLICY.
     */
    public static String getSSLPolicyContentFromCds(ISMFImpl ISMF) throws LiteCertSSOException {

        Map<String, Object> SSL_policy = ISMF.sdk.downloadPolicy(null, kl.cds.android.sdk.constant.TypePolicy.E_SSL);
        String policyString = null;
        if (SSL_policy == null || SSL_policy.size() == 0) {
            LiteSdkLog.error("下载的策略为空");
            throw new LiteCertSSOException(SmfError.SSL_JW_INVALIDATE_SSL_POLICY);
        }

        LiteSdkLog.debug("下载的策略内容：" + SSL_policy.toString());

        Map<TypePolicy, Policy> policymap = PolicyParseHelper.getPolicyMap(SSL_policy);

        Policy SSLPolocy = policymap.get(TypePolicy.E_SSL);
        if (SSLPolocy.getPolicy_content() == null) {
            LiteSdkLog.error("下载的策略内容为空");
            throw new LiteCertSSOException(SmfError.SSL_JW_INVALIDATE_SSL_POLICY);
        }

        policyString = SSLPolocy.getPolicy_content();

        return policyString;
    }

    /**
     * Passes the URL straight to SsoClient.downloadPolicy; an SSOApiException goes up to
     * getSSLPolicyContent, which logs it and moves on to CDS.
     */
    private static String getSSLPolicyContentFromGW(String url) throws SSOApiException {
        SsoClient ssoClient = SsoClient.getInstance();

        String policyContent = null;
        policyContent = ssoClient.downloadPolicy(url);
        return policyContent;
    }

    /**
     * 获取SSL应用的策略
     *
     * @param map
     * @param policyType
     */
    private static Policy getVPNSSLPolicy(Map<String, Object> map, String policyType) {
        // Removes "release_time" from the caller's map, so that map is changed, and uses it as the
        // version; the content is the string under policyType. A null or empty map gives an empty
        // Policy.
        Policy policy = new Policy();
        if (map != null && map.size() > 0) {
            String relese_time = (String) map.remove("release_time");
            String ssl_policy_in = (String) map.get(policyType);
            policy.setPolicy_version(relese_time);
            policy.setPolicy_content(ssl_policy_in);
        }
        return policy;
    }

    /**
     * 解析SSL远程应用策略信息
     *
     * @param content
     * @return
     */
    public static String parseAppSSLPolicy(String content) throws CdsSdkException {
        // Loads content as Java properties and emits one line per "reverse.N.displayname" key, in
        // the order the keys appear in the raw text, using the '&' layout that getAppInfo reads.
        // Empty content gives an empty string; a load failure becomes LOCAL_PARSESSLPOLICY_ERROR.
        if (TextUtils.isEmpty(content)) {
            return "";
        }

        Properties prop = new Properties();
        try {
            prop.load(new ByteArrayInputStream(content.getBytes()));
        } catch (IOException e) {
            LiteSdkLog.debugWithException("解析应用策略失败", e);
            throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_PARSESSLPOLICY_ERROR, e, false);
        }

        // The dots in the pattern are regex wildcards; keyBegin is the matched text with
        // ".displayname" removed, for example "reverse.3".
        String pattern = "reverse.\\d+.displayname";
        Matcher matcher = Pattern.compile(pattern).matcher(content);

        StringBuilder sb = new StringBuilder();
        while (matcher.find()) {
            String keyBegin = matcher.group(0).replace(".displayname", "");
            String displayname = prop.getProperty(keyBegin + ".displayname");
            String clientport = prop.getProperty(keyBegin + ".local.port");
            // 随机分配端口22000（包含） 至 25000（独占）
            if ("0".equals(clientport)) {
                Random ra = new Random();
                clientport = String.valueOf(ra.nextInt(3000) + 22000);
            }
            String serverip = prop.getProperty(keyBegin + ".server.ip");
            String serverport = prop.getProperty(keyBegin + ".server.port");
            String destip = prop.getProperty(keyBegin + ".dest.ip");
            String destport = prop.getProperty(keyBegin + ".dest.app");
            String destProtocol = prop.getProperty(keyBegin + ".dest.port");
            String servertype = prop.getProperty(keyBegin + ".server.type");
            String protocol = prop.getProperty(keyBegin + ".ssl_protocol");
            String certUsed = prop
                    .getProperty(keyBegin + ".dest.certtype");

            // Parsing stops at the first entry that has neither server.ip nor server.port, and
            // later entries are dropped even if they are complete.
            if (serverip == null && serverport == null)
                break;

            // A wildcard server ip is sent as empty, and getAppInfo then turns it into
            // "default-empty-ip".
            if (Objects.equals(serverip, "0.0.0.0")) serverip = "";
            String certArgs = displayname + "&SSL&" + serverip + "&" + serverport + "&127.0.0.1:" + clientport + "&"
                    + destip + "&" + destport + "&" + protocol + "&" + certUsed + "\n";

            sb.append(certArgs);
        }

        String outStr = sb.toString();
        LiteSdkLog.verbose("================== apps_ssl.list ===============");
        LiteSdkLog.verbose(outStr);
        LiteSdkLog.verbose("================== apps_ssl.end  ===============");
        return outStr;
    }

    /**
     * Treats the string's chars as ISO-8859-1 bytes and decodes them as UTF-8. This turns text
     * that was read one byte per char, as Properties.load does, back into multibyte characters;
     * the result is null when a charset is unsupported.
     */
    public static String getUTF8Name(String name) {
        String NewName = null;
        try {
            NewName = new String(name.getBytes("ISO-8859-1"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LiteSdkLog.debugWithException("应用名编码格式转换错误：", e);
        }
        return NewName;
    }

    private static String parserCdsUrl(String cdsUrl) {
        String url = cdsUrl.replace("http://", "").replace("https://", "");
        if (!url.contains(":")) {
            url = url + ":17666";
        }
        return url;
    }
}
