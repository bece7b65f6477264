/*
 * Downloads policy sets from the server, turns each returned entry into a typed policy bean held
 * in a public field, checks it, and copies some values into shared configuration.
 * downAndPrasePolicy is the entry point: it decides whether to download, calls downloadPolicy to
 * build and send the request, then hands the result to parseAndSetPlyLocal, which dispatches on
 * each policy id. SKS values go to the Threshold configuration through saveSKSToLocal, and cert
 * type values are copied into the InitParams held by cdsSdkEx. queryPolicyUpdate sends the same
 * kind of id list to a separate update-query endpoint.
 */
package kl.cds.android.sdk.impl.apiStub;

import android.text.TextUtils;

import app.monitor.GsonUtil;
import app.monitor.Reflection;

import com.skf_filestore.sdk.Threshold;
import com.skf_filestore.sdk.ThresholdProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kl.cds.android.sdk.bean.InitParams;
import kl.cds.android.sdk.bean.policy.CertDevicePolicy;
import kl.cds.android.sdk.bean.policy.CertTypePolicy;
import kl.cds.android.sdk.bean.policy.DeviceManagerPolicy;
import kl.cds.android.sdk.bean.policy.PersonalPolicyParams;
import kl.cds.android.sdk.bean.policy.SKSPolicy;
import kl.cds.android.sdk.constant.TypePolicy;
import kl.cds.android.sdk.exception.ImplParamsInValidErrorCode;
import kl.cds.android.sdk.exception.ParamsInValidException;
import kl.cds.android.sdk.httpBody.AbstractHttpBody;
import kl.cds.android.sdk.httpBody.policy.PolicyDownloadBody;
import kl.cds.android.sdk.httpBody.policy.PolicyUpdateQueryBody;
import kl.cds.android.sdk.impl.CdsSdkExImpl;
import kl.cds.android.sdk.utils.LogCdsAndroidSdk;
import kl.cds.api.client.logic.constant.ApisURI;

import lombok.SneakyThrows;

public class PolicyStub extends AbstractApi implements Api.IPolicy{


    /**
     * The constructor fills these public fields with empty beans, so readers get non-null objects
     * before any download. parseAndSetPlyLocal replaces them with server data.
     */
    public SKSPolicy sksPolicy;
    public CertDevicePolicy certDevicePolicy;
    public DeviceManagerPolicy deviceManagerPolicy;
    public CertTypePolicy certTypePolicy;

    public PolicyStub(CdsSdkExImpl cdsSdkEx) {
        super(cdsSdkEx);
        sksPolicy = new SKSPolicy();
        certDevicePolicy = new CertDevicePolicy();
        deviceManagerPolicy = new DeviceManagerPolicy();
        certTypePolicy = new CertTypePolicy();
    }

    @SneakyThrows
    private void checkCertDevicePolicy(CertDevicePolicy certDevicePolicy){
        /*已检测的校验项:
        *
        * common:
        * cert_device_csp_name
        *
        * */
        if(certDevicePolicy == null)
            throw new ParamsInValidException(ImplParamsInValidErrorCode.LOCAL_EMPTY_CSP_NAME_POLICY_ERROR);
        List<CertDevicePolicy.CertDevice> listCertDevice = certDevicePolicy.cert_device;
        if(listCertDevice == null || listCertDevice.size() == 0)
            throw new ParamsInValidException(ImplParamsInValidErrorCode.LOCAL_EMPTY_CSP_NAME_POLICY_ERROR);
        // Only the first device entry is inspected; later entries are not checked.
        CertDevicePolicy.CertDevice certDevice = listCertDevice.get(0);
        if (TextUtils.isEmpty(certDevice.cert_device_csp_name))
            throw new ParamsInValidException(ImplParamsInValidErrorCode.LOCAL_EMPTY_CSP_NAME_CSP_MANAGE_POLICY_ERROR);
    }
    /**
     * The first cert type needs non-empty id, caption and algorithm text, plus non-null bit length
     * and dual-cert flag. Any gap gives the same error code, and passing this check guarantees the
     * get(0) in parseAndSetPlyLocal has an element.
     */
    @SneakyThrows
    private void checkCertTypePolicy(CertTypePolicy certTypePolicy){
        if(certTypePolicy == null)
            throw new ParamsInValidException(ImplParamsInValidErrorCode.LOCAL_EMPTY_CERT_TYPE_POLICY_ERROR);
        List<CertTypePolicy.CertType> listCertType = certTypePolicy.cert_type;
        if(listCertType == null || listCertType.size() == 0)
            throw new ParamsInValidException(ImplParamsInValidErrorCode.LOCAL_EMPTY_CERT_TYPE_POLICY_ERROR);
        CertTypePolicy.CertType certType = listCertType.get(0);
        if(       TextUtils.isEmpty(certType.cert_type_id)
                ||TextUtils.isEmpty(certType.cert_type_caption)
                ||TextUtils.isEmpty(certType.cert_type_key_asymm_algo)
                || certType.cert_type_key_bit_length == null
                || certType.cert_type_is_dual_cert == null
               )
        throw new ParamsInValidException(ImplParamsInValidErrorCode.LOCAL_EMPTY_CERT_TYPE_POLICY_ERROR);
    }
    /**
     * Checks run in order (PIN, application name, container list), so only the first missing item
     * is reported, each with its own code. Entries inside the container list are not checked.
     */
    @SneakyThrows
    private void checkDeviceMangerPolicy(DeviceManagerPolicy deviceManagerPolicy){
        /*已检测的校验项:
        * common:
        * cert_device_device_pin
        * cert_device_application_name
        * cert_device_container_name
        *
        * */
        if(deviceManagerPolicy == null)
            throw new ParamsInValidException(ImplParamsInValidErrorCode.LOCAL_EMPTY_CSP_MANAGE_POLICY_ERROR);
        if(TextUtils.isEmpty(deviceManagerPolicy.getCert_device_device_pin()))
            throw new ParamsInValidException(ImplParamsInValidErrorCode.LOCAL_EMPTY_DEV_PIN_CSP_MANAGE_POLICY_ERROR);
        if(TextUtils.isEmpty(deviceManagerPolicy.cert_device_application_name))
            throw new ParamsInValidException(ImplParamsInValidErrorCode.LOCAL_EMPTY_APP_NAME_CSP_MANAGE_POLICY_ERROR);
        List<String> listCertDeviceContainerName = deviceManagerPolicy.cert_device_container_name;
        if(listCertDeviceContainerName == null || listCertDeviceContainerName.size() == 0)
            throw new ParamsInValidException(ImplParamsInValidErrorCode.LOCAL_EMPTY_CON_NAME_CSP_MANAGE_POLICY_ERROR);
    }
    /**
     * Each key is a policy id and each value a nested map. A JSON round trip with a type token
     * binds that generic map to the matching bean. A value that is not a Map fails the cast with
     * ClassCastException.
     */
    private void parseAndSetPlyLocal(Map<String, Object> mapPolicy){
        for(Map.Entry<String, Object> entrySet : mapPolicy.entrySet()){
            String id = entrySet.getKey();
            Map<String, Object> mapValue = (Map<String, Object>)entrySet.getValue();
            TypePolicy typePolicy = TypePolicy.valueOfEnum(id);
            switch(typePolicy){
                case G_SKS:
                    // Each bean is assigned to its field before it is checked. A failing check
                    // therefore leaves the rejected bean in place and stops the loop, so remaining
                    // entries are not processed.
                    sksPolicy = (SKSPolicy)GsonUtil.fromJson(GsonUtil.toJson(mapValue),  new PolicySksToken(this).getType());
                    // The SKS policy is not validated; saveSKSToLocal handles a null bean itself.
                    saveSKSToLocal(sksPolicy);
                    break;
                case G_DEVICE_TYPE:
                    certDevicePolicy=(CertDevicePolicy) GsonUtil.fromJson(GsonUtil.toJson(mapValue),  new PolicyCertDeviceToken(this).getType());
                    checkCertDevicePolicy(certDevicePolicy);
                    break;
                case P_DEVICE_MANAGE:
                    deviceManagerPolicy = (DeviceManagerPolicy)GsonUtil.fromJson(GsonUtil.toJson(mapValue),  new PolicyDeviceManagerToken(this).getType());
                    checkDeviceMangerPolicy(deviceManagerPolicy);
                    break;
                case P_CERT_TYPE:
                    certTypePolicy = (CertTypePolicy)GsonUtil.fromJson(GsonUtil.toJson(mapValue),  new PolicyCertTypeToken(this).getType());
                    checkCertTypePolicy(certTypePolicy);
                    CertTypePolicy.CertType certType = certTypePolicy.cert_type.get(0);
                    // This changes the InitParams object shared with cdsSdkEx, so later operations
                    // that read the init params see the server's cert type values.
                    InitParams initParams = cdsSdkEx.getInitParams();
                    initParams.cert_type_id = certType.cert_type_id;
                    initParams.cert_type_key_asymm_algo = certType.cert_type_key_asymm_algo;
                    initParams.cert_type_is_dual_cert = certType.cert_type_is_dual_cert;
                    initParams.cert_type_key_bit_length = certType.cert_type_key_bit_length;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The personal params are turned into a plain Map through a JSON round trip and sent under
     * "cert_device". Each TypePolicy id becomes a string in the same order, so two types give a
     * two-element array. The unwrapped response is cast to a map that parseAndSetPlyLocal reads as
     * policy id to policy content.
     */
    @Override
    public Map<String, Object> downloadPolicy(PersonalPolicyParams personalPolicyParams, TypePolicy... typePolicy) {
        //request params
        Map<String, Object> mapParams = new HashMap<String, Object>();
        mapParams.put("cert_device", GsonUtil.fromJson(GsonUtil.toJson(personalPolicyParams), Map.class));
        String[] arrTypePolicy = new String[typePolicy.length];
        for(int i = 0; i < typePolicy.length; ++i){
            arrTypePolicy[i] = String.valueOf(typePolicy[i].getId());

        }
        AbstractHttpBody abstractHttpBody = new PolicyDownloadBody(userInfoCfg);
        Map<String, Object> reqMessages = (Map<String, Object>)abstractHttpBody.getReqMessages(mapParams, arrTypePolicy);
        //request param and respond
        Map<String, Object> httpResp = networkOperator.sendJson(reqMessages, ApisURI.POLICY_DOWNLOAD);
        //respond params
        return (Map<String, Object>)abstractHttpBody.getRespMessages(httpResp);
    }

    /**
     * G_DEVICE_TYPE and G_SKS are always downloaded. Other types are downloaded only when the
     * reflected field lookup returns null; otherwise nothing is fetched and the log line says the
     * policy comes through the term_init interface.
     */
    public void downAndPrasePolicy(TypePolicy typePolicy, PersonalPolicyParams personalPolicyParams) {
        // errorMsg holds the log text for both branches, the success message included.
        String errorMsg = null;
        //reflection not load policy
        if(typePolicy.equals(TypePolicy.G_DEVICE_TYPE)
                || typePolicy.equals(TypePolicy.G_SKS)
                || Reflection.getField("com.kl.saic.constant.IsSdkReflection", "mIsSdk") == null) {

            LogCdsAndroidSdk.i(String.format("下载策略：id = %s , caption = %s", typePolicy.getId(), typePolicy.getCaption()));
            //not reflection load policy
            Map<String, Object> mapPolicyReturn = downloadPolicy(personalPolicyParams, typePolicy);
            parseAndSetPlyLocal(mapPolicyReturn);
            errorMsg = "策略下载成功:" + typePolicy;
        }else{
            errorMsg = "sdk不主动下载策略,通过term_init接口获取对应策略";
        }
        LogCdsAndroidSdk.i(errorMsg);
    }

    /**
     * Request and response handling match downloadPolicy, but no personal params are sent (null)
     * and the target is POLICY_QUERY_UPDATE. The response is cast to a map keyed by TypePolicy.
     */
    @Override
    public Map<TypePolicy, String> queryPolicyUpdate(TypePolicy... typePolicy) {
        //request params
        String[] arrTypePolicy = new String[typePolicy.length];
        for(int i = 0; i < typePolicy.length; ++i){
            arrTypePolicy[i] = String.valueOf(typePolicy[i].getId());
        }
        AbstractHttpBody abstractHttpBody = new PolicyUpdateQueryBody(userInfoCfg);
        Map<String, Object> reqMessages = (Map<String, Object>)abstractHttpBody.getReqMessages(null, arrTypePolicy);
        //request param and respond
        Map<String, Object> httpResp = networkOperator.sendJson(reqMessages, ApisURI.POLICY_QUERY_UPDATE);
        //respond params
        return (Map<TypePolicy, String>)abstractHttpBody.getRespMessages(httpResp);
    }

    /**
     * A null policy only logs a warning and leaves the Threshold configuration untouched.
     */
    public void saveSKSToLocal(SKSPolicy sksPolicy) {
        if(sksPolicy == null) {
            LogCdsAndroidSdk.w("服务端未设置SKS地址策略");
            return;
        }
        LogCdsAndroidSdk.i(sksPolicy.toString());
        String sks_ip = sksPolicy.sks_ip;
        Integer sks_port = sksPolicy.sks_port;
        String sks_protocol = sksPolicy.sks_protocol;
        Threshold localUkeyConfig = ThresholdProvider.getThreshold();
        // Auth-device is enabled before the address check, so a policy with no IP or port still
        // turns it on.
        localUkeyConfig.setAuthDevEnable(1);
        // The address is written only when both IP and port are present, so a partial address
        // keeps the old values.
        if(TextUtils.isEmpty(sks_ip) || sks_port == null)
            return;
        localUkeyConfig.setSksServerIp(sks_ip);
        // An Integer port such as 443 is stored as the string "443".
        localUkeyConfig.setSksServerPort(sks_port.toString());
        // An empty protocol keeps the previously stored one. A value such as "HTTPS" is stored as
        // "https".
        if(!TextUtils.isEmpty(sks_protocol))
            localUkeyConfig.setSksServerProtocol(sks_protocol.toLowerCase());

    }


}
