/*
 * Acts as the single SDK entry point: every interface method forwards its arguments unchanged to
 * one of the stub objects built in the constructor. Those stubs fall into three groups: network
 * API stubs, certificate stubs and a device stub. Each stub is handed this instance, and
 * AbstractApi-based stubs read the shared UserInfoCfg and CdsApiClient back out of it, so every
 * call works on the same two objects. The only state replaced after construction is initParams,
 * whose cert_type_is_dual_cert flag getCertInLocal and getLocalCertStatus read at call time, so
 * setInitParams must come first if the default InitParams is not wanted.
 */
package kl.cds.android.sdk.impl;

import android.content.Context;

import app.client.ClientFactory;
import app.client.config.ApiClientConfig;
import app.client.impl.CdsApiClient;
import app.common.config.store.ConfigStore;

import java.util.List;
import java.util.Map;

import kl.cds.android.sdk.CdsSdkEx;
import kl.cds.android.sdk.bean.AuthFinalResults;
import kl.cds.android.sdk.bean.AuthInitResults;
import kl.cds.android.sdk.bean.CertBindParams;
import kl.cds.android.sdk.bean.CertEntity;
import kl.cds.android.sdk.bean.InitParams;
import kl.cds.android.sdk.bean.PinParams;
import kl.cds.android.sdk.bean.PushInfo;
import kl.cds.android.sdk.bean.ServiceAddress;
import kl.cds.android.sdk.bean.TestUserInfo;
import kl.cds.android.sdk.bean.UpgradeInfo;
import kl.cds.android.sdk.bean.UploadPolicySSL;
import kl.cds.android.sdk.bean.UploadPolicyVPN;
import kl.cds.android.sdk.bean.UserInfo;
import kl.cds.android.sdk.bean.policy.PersonalPolicyParams;
import kl.cds.android.sdk.config.ApiClientCfg;
import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.constant.StatusDevice;
import kl.cds.android.sdk.constant.StatusLocalCert;
import kl.cds.android.sdk.constant.StatusRemoteCert;
import kl.cds.android.sdk.constant.StatusTerminal;
import kl.cds.android.sdk.constant.TypeAuth;
import kl.cds.android.sdk.constant.TypeFeedback;
import kl.cds.android.sdk.constant.TypePolicy;
import kl.cds.android.sdk.constant.TypePush;
import kl.cds.android.sdk.constant.TypeUpdate;
import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.exception.ParamsInValidException;
import kl.cds.android.sdk.impl.apiStub.AuthStub;
import kl.cds.android.sdk.impl.apiStub.CertStub;
import kl.cds.android.sdk.impl.apiStub.HelpStub;
import kl.cds.android.sdk.impl.apiStub.MsgPushStub;
import kl.cds.android.sdk.impl.apiStub.MsgTunnelStub;
import kl.cds.android.sdk.impl.apiStub.PolicyStub;
import kl.cds.android.sdk.impl.apiStub.PublicApiStub;
import kl.cds.android.sdk.impl.apiStub.TermStub;
import kl.cds.android.sdk.impl.certStub.CertBusinessStub;
import kl.cds.android.sdk.impl.certStub.CertFunctionStub;
import kl.cds.android.sdk.impl.deviceStub.DevStub;
import kl.certdevice.JDevice;
import kl.certdevice.bean.PINInfo;
import kl.certdevice.callback.InputPINCallBack;
import kl.certdevice.constant.PINType;
import kl.certdevice.exception.DeviceException;

public class CdsSdkExImpl implements CdsSdkEx {
    /**
     * Android context given at construction, exposed as a public final field rather than through a
     * getter.
     */
    public final Context mContext;
    /**
     * Built once from the ConfigStore and returned by getUserInfoCfg, so a uid change made by one
     * stub, such as AuthStub.auth, is seen by every other holder.
     */
    private final UserInfoCfg userInfoCfg;
    /**
     * Created by ClientFactory from an ApiClientCfg over the same ConfigStore, and handed to the
     * stubs through getNetworkOperator.
     */
    private final CdsApiClient networkOperator;

    /**
     * Starts as a fresh InitParams so the certificate methods have a value before setInitParams is
     * called; setInitParams replaces the whole object rather than merging fields.
     */
    private InitParams initParams = new InitParams();

    //接口实例集合：证书功能(即如何操作证书)，证书业务(即分阶段如何申请证书)
    public AuthStub authStub;
    public PolicyStub policyStub;
    public TermStub termStub;
    public CertStub certStub;
    /**
     * The private stubs can be reached only through the facade methods below, while the public
     * ones can also be called directly by anything holding this instance.
     */
    private MsgPushStub msgPushStub;
    public MsgTunnelStub msgTunnelStub;
    private HelpStub helpStub;
    private PublicApiStub publicApiStub;

    public CertBusinessStub certBusinessStub;
    public CertFunctionStub certFunctionStub;

    public DevStub devStub;

    /**
     * Order matters: userInfoCfg and networkOperator are assigned before any stub is built,
     * because AbstractApi's constructor fetches both through the getters and would otherwise keep
     * null.
     */
    public CdsSdkExImpl(Context mContext, ConfigStore configStore) {
        this.mContext = mContext;
        userInfoCfg = new UserInfoCfg(configStore);
        networkOperator = ClientFactory.create(new ApiClientCfg(configStore));
        initAPIOperation();
        initCertOperation();
        initDevOperation();
    }

    /**
     * Each of the eight network stubs is handed this facade.
     */
    private void initAPIOperation() {
        policyStub = new PolicyStub(this);
        authStub = new AuthStub(this);
        termStub = new TermStub(this);
        certStub = new CertStub(this);
        msgTunnelStub = new MsgTunnelStub(this);
        msgPushStub = new MsgPushStub(this);
        helpStub = new HelpStub(this);
        publicApiStub = new PublicApiStub(this);

    }

    private void initCertOperation() {
        certBusinessStub = new CertBusinessStub(this);
        certFunctionStub = new CertFunctionStub(this);
    }

    private void initDevOperation() {
        devStub = new DevStub(this);
    }

    /**
     * The apply methods return whatever remote certificate status CertStub reports for the
     * request.
     */
    @Override
    public StatusRemoteCert applyCert() throws CdsSdkException, DeviceException {
        return certStub.applyCert();
    }

    @Override
    public StatusRemoteCert applyRevokeCert() throws CdsSdkException, DeviceException {
        return certStub.applyRevokeCert();
    }

    @Override
    public StatusRemoteCert applyUnlockCert() throws CdsSdkException, DeviceException {
        return certStub.applyUnlockCert();
    }

    @Override
    public StatusRemoteCert applyUpdateCert(TypeUpdate updateTo) throws CdsSdkException, DeviceException {
        return certStub.applyUpdateCert(updateTo);
    }

    /**
     * Through AuthStub, this may replace the stored uid and always replaces the session token.
     */
    @Override
    public AuthFinalResults auth(TypeAuth type, Map<String, Object> requestMap) {
        return authStub.auth(type, requestMap);
    }

    /**
     * Unlike auth, the AuthStub path for this leaves the uid and session token untouched.
     */
    @Override
    public AuthInitResults authApply(TypeAuth type, Map<String, String> requestMap) {
        return authStub.authApply(type, requestMap);
    }

    @Override
    public void changePin(String oldPIN, String newPIN) throws DeviceException {
        devStub.changePin(oldPIN, newPIN);
    }

    @Override
    public void deleteApplication(String Appid) throws DeviceException {
        devStub.deleteApplication(Appid);
    }

    @Override
    public void deleteContainer() throws DeviceException {
        devStub.deleteContainer();
    }

    /**
     * The varargs types array is passed through as given, so a call with no types forwards an
     * empty array.
     */
    @Override
    public Map<String, Object> downloadPolicy(PersonalPolicyParams policyParams, TypePolicy... types) {
        return policyStub.downloadPolicy(policyParams, types);
    }

    @Override
    public List<CertBindParams> enumCertWithSameCspName(String appName) throws DeviceException {
        return certFunctionStub.enumCertWithSameCspName(appName);
    }

    @Override
    public void feedback(TypeFeedback feed, boolean isLog, String text) {
        helpStub.feedback(feed, isLog, text);
    }

    @Override
    public String genPKCS7Sign(byte[] dataVar) throws CdsSdkException {
        // The public name differs from the stub method it calls, genB64PKCS7Sign.
        return certFunctionStub.genB64PKCS7Sign(dataVar);
    }

    /**
     * Reads the config held by the client built in the constructor instead of building a new
     * ApiClientCfg.
     */
    @Override
    public ApiClientConfig getApiClientCfg() {
        return networkOperator.getApiClientCfg();
    }

    @Override
    public CertEntity getCertInLocal() throws CdsSdkException, DeviceException {
        // Reads the flag from initParams at call time, so the result follows the last
        // setInitParams; if null was set there, this throws NullPointerException.
        return certFunctionStub.outputCert(initParams.cert_type_is_dual_cert);
    }

    @Override
    public PushInfo getInfoPushed(TypePush... pushTypes) {
        return msgPushStub.getInfoPushed(pushTypes);
    }

    @Override
    public InitParams getInitParams() {
        // Returns the live object, not a copy, so changes made by the caller affect later
        // certificate calls.
        return initParams;
    }

    @Override
    public JDevice getJDevice() throws CdsSdkException {
        return devStub.getJDevice();
    }

    /**
     * Uses the same call-time flag lookup on initParams as getCertInLocal.
     */
    @Override
    public StatusLocalCert getLocalCertStatus() throws CdsSdkException, DeviceException {
        //返回枚举值，表示本地证书的状态(也决定能干什么)
        return certBusinessStub.getLocalCertStatus(initParams.cert_type_is_dual_cert);
    }

    @Override
    public CdsApiClient getNetworkOperator() {
        return networkOperator;
    }

    @Override
    public PINInfo getPINInfo(PINType pinType) throws DeviceException {
        return devStub.getPINInfo(pinType);
    }

    @Override
    public ServiceAddress getServiceAddressInfo() throws CdsSdkException {
        return publicApiStub.getServiceAddressInfo();
    }

    @Override
    public UpgradeInfo getSoftwarePackageInfo() throws CdsSdkException {
        return publicApiStub.getSoftwarePackageInfo();
    }

    /**
     * Declares ParamsInValidException instead of CdsSdkException, matching IPublicApi.
     */
    @Override
    public List<UpgradeInfo> getSoftwareSkinPackageInfoList() throws ParamsInValidException {
        return publicApiStub.getSoftwareSkinPackageInfoList();
    }

    @Override
    public UserInfoCfg getUserInfoCfg() {
        return userInfoCfg;
    }

    @Override
    public String importPfx(boolean isDouble, String path, String path2, PinParams pinParams, String containerName) throws CdsSdkException, DeviceException {
        return certFunctionStub.importPfx(isDouble, path, path2, pinParams, containerName);
    }

    @Override
    public void initCertDevice() throws CdsSdkException, DeviceException {
        devStub.initCertDevice();
    }

    @Override
    public StatusRemoteCert issueCert() throws CdsSdkException, DeviceException {
        return certStub.issueCert();
    }

    @Override
    public Map<String, Object> queryCertInfo() throws CdsSdkException, DeviceException {
        return certStub.queryCertInfo();
    }

    @Override
    public StatusRemoteCert queryCertState() {
        return certStub.queryCertState();
    }

    @Override
    public String queryOrgMsg() {
        return msgTunnelStub.queryOrgMsg();
    }

    @Override
    public Map<TypePolicy, String> queryPolicyUpdate(TypePolicy... typePolicies) {
        return policyStub.queryPolicyUpdate(typePolicies);
    }

    @Override
    public StatusTerminal queryTermState() {
        return termStub.queryTermState();
    }

    /**
     * currentPage is passed on as the page number the stub expects (pageNo in IMsgTunnel).
     */
    @Override
    public List<TestUserInfo> queryTestUsers(int currentPage) {
        return msgTunnelStub.queryTestUsers(currentPage);
    }

    @Override
    public StatusRemoteCert recoverCert(String certId, String puk) throws CdsSdkException, DeviceException {
        // The public name differs: recoverCert maps to applyCertRecover, with puk passed as its
        // second argument.
        return certStub.applyCertRecover(certId, puk);
    }

    @Override
    public StatusDevice registerCertDevice(InputPINCallBack pinCallBack) throws CdsSdkException, DeviceException {
        // Routed through TermStub and takes a PIN callback, whereas the quiet variant below goes
        // to DevStub with PinParams.
        return termStub.registerCertDevice(pinCallBack);
    }

    //设置PIN码
    @Override
    public void registerCertDeviceQuietly(PinParams pinParams) throws CdsSdkException, DeviceException {
        devStub.registerCertDeviceQuietly(pinParams);
    }

    @Override
    public StatusTerminal registerTerm() {
        return termStub.registerTerm();
    }

    /**
     * Uses the UserInfo overload; IMsgTunnel's Map-based registerUser has no facade method here.
     */
    @Override
    public String registerUser(UserInfo userParams) {
        return msgTunnelStub.registerUser(userParams);
    }

    @Override
    public void resetPin(String userId, String newPIN) throws DeviceException {
        devStub.resetPin(userId, newPIN);
    }

    @Override
    public StatusRemoteCert revokeCert(String statusCode) throws CdsSdkException, DeviceException {
        return certStub.revokeCert(statusCode);
    }

    @Override
    public void setInitParams(InitParams initParams) {
        // Stores the reference as given, with no null check.
        this.initParams = initParams;
    }

    @Override
    public String unlockCert() throws CdsSdkException, DeviceException {
        return certStub.unlockCert();
    }

    @Override
    public StatusRemoteCert updateCert(TypeUpdate updateType) throws CdsSdkException, DeviceException {
        return certStub.updateCert(updateType);
    }

    @Override
    public void updateTermState(Map<String, Object> updRequestMap) {
        termStub.updateTermState(updRequestMap);
    }

    /**
     * Returns the stub's boolean result unchanged.
     */
    @Override
    public boolean uploadGWPolicySSL(List<UploadPolicySSL> sslPolictInfos) {
        return msgTunnelStub.uploadGWPolicySSL(sslPolictInfos);
    }

    /**
     * Returns the stub's boolean result unchanged.
     */
    @Override
    public boolean uploadGWPolicyVPN(List<UploadPolicyVPN> vpnPolicyInfos) {
        return msgTunnelStub.uploadGWPolicyVPN(vpnPolicyInfos);
    }

    @Override
    public void uploadLog(byte[] logByte) {
        helpStub.uploadLog(logByte);
    }

    //校验PIN码
    @Override
    public void verifyPIN(String pin) throws DeviceException {
        devStub.verifyPIN(pin);
    }

    /**
     * Takes the InitParams from the caller rather than the stored field, and unlike the
     * one-argument form it also declares CdsSdkException.
     */
    @Override
    public void verifyPIN(InitParams params, String pin) throws CdsSdkException, DeviceException {
        devStub.verifyPIN(params, pin);
    }
}
