/*
 * Interface of the CDS SDK, covering terminal and user registration; certificate apply, issue,
 * update, revoke, recover and unlock; policy download and upload; authentication; and PIN and
 * container work on the local certificate device. Many methods declare both CdsSdkException and
 * DeviceException, so callers must handle both, while others, such as registerTerm, auth and
 * queryCertState, declare no checked exception. InitParams are set with setInitParams and read
 * back with getInitParams, and one verifyPIN overload takes them directly.
 */
package kl.cds.android.sdk;

import android.content.Context;
import app.client.config.ApiClientConfig;
import app.client.impl.CdsApiClient;
import java.util.List;
import java.util.Map;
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
import kl.certdevice.JDevice;
import kl.certdevice.bean.PINInfo;
import kl.certdevice.callback.InputPINCallBack;
import kl.certdevice.constant.PINType;
import kl.certdevice.exception.DeviceException;

/**
 * The CDS (certificate distribution service) SDK: terminal, user and device registration, certificate
 * apply/issue/update/revoke/unlock against the CDS server, policies, and the local certificate
 * device. CdsSdkFactory makes the implementation.
 */
public interface CdsSdkEx {
    /**
     * The four apply methods return the remote certificate status rather than a certificate;
     * applyUpdateCert also takes the TypeUpdate target.
     */
    StatusRemoteCert applyCert() throws CdsSdkException, DeviceException;

    StatusRemoteCert applyRevokeCert() throws CdsSdkException, DeviceException;

    StatusRemoteCert applyUnlockCert() throws CdsSdkException, DeviceException;

    StatusRemoteCert applyUpdateCert(TypeUpdate updateTo) throws CdsSdkException, DeviceException;

    /**
     * auth takes an Object-valued request map, while authApply takes String values; neither
     * declares a checked exception.
     */
    AuthFinalResults auth(TypeAuth type, Map<String, Object> requestMap);

    AuthInitResults authApply(TypeAuth type, Map<String, String> requestMap);

    void changePin(String oldPIN, String newPIN) throws DeviceException;

    void deleteApplication(String Appid) throws DeviceException;

    void deleteContainer() throws DeviceException;

    /**
     * Varargs: accepts any number of TypePolicy values; the result here is keyed by String, while
     * queryPolicyUpdate keys its answer by TypePolicy.
     */
    Map<String, Object> downloadPolicy(PersonalPolicyParams policyParams, TypePolicy... types);

    List<CertBindParams> enumCertWithSameCspName(String appName) throws DeviceException;

    void feedback(TypeFeedback feed, boolean isLog, String text);

    String genPKCS7Sign(byte[] dataVar) throws CdsSdkException;

    ApiClientConfig getApiClientCfg();

    CertEntity getCertInLocal() throws CdsSdkException, DeviceException;

    /**
     * Accepts any number of TypePush values as varargs.
     */
    PushInfo getInfoPushed(TypePush... pushTypes);

    InitParams getInitParams();

    /**
     * Declares CdsSdkException, so obtaining the device object can itself fail.
     */
    JDevice getJDevice() throws CdsSdkException;

    StatusLocalCert getLocalCertStatus() throws CdsSdkException, DeviceException;

    CdsApiClient getNetworkOperator();

    PINInfo getPINInfo(PINType pinType) throws DeviceException;

    ServiceAddress getServiceAddressInfo() throws CdsSdkException;

    UpgradeInfo getSoftwarePackageInfo() throws CdsSdkException;

    /**
     * Declares ParamsInValidException rather than CdsSdkException.
     */
    List<UpgradeInfo> getSoftwareSkinPackageInfoList() throws ParamsInValidException;

    UserInfoCfg getUserInfoCfg();

    String importPfx(boolean isDouble, String path, String path2, PinParams pinParams, String containerName) throws CdsSdkException, DeviceException;

    void initCertDevice() throws CdsSdkException, DeviceException;

    StatusRemoteCert issueCert() throws CdsSdkException, DeviceException;

    Map<String, Object> queryCertInfo() throws CdsSdkException, DeviceException;

    StatusRemoteCert queryCertState();

    String queryOrgMsg();

    Map<TypePolicy, String> queryPolicyUpdate(TypePolicy... typePolicies);

    StatusTerminal queryTermState();

    List<TestUserInfo> queryTestUsers(int currentPage);

    StatusRemoteCert recoverCert(String certId, String puk) throws CdsSdkException, DeviceException;

    /**
     * One of two ways to register the device: this one takes an InputPINCallBack and returns a
     * StatusDevice, while registerCertDeviceQuietly takes a PinParams and returns nothing.
     */
    StatusDevice registerCertDevice(InputPINCallBack pinCallBack) throws CdsSdkException, DeviceException;

    void registerCertDeviceQuietly(PinParams pinParams) throws CdsSdkException, DeviceException;

    StatusTerminal registerTerm();

    String registerUser(UserInfo userParams);

    /**
     * resetPin takes a user id instead of the old PIN that changePin needs.
     */
    void resetPin(String userId, String newPIN) throws DeviceException;

    StatusRemoteCert revokeCert(String statusCode) throws CdsSdkException, DeviceException;

    void setInitParams(InitParams initParams);

    String unlockCert() throws CdsSdkException, DeviceException;

    StatusRemoteCert updateCert(TypeUpdate updateType) throws CdsSdkException, DeviceException;

    void updateTermState(Map<String, Object> updRequestMap);

    /**
     * Both gateway policy upload methods return a boolean and declare no checked exception.
     */
    boolean uploadGWPolicySSL(List<UploadPolicySSL> sslPolictInfos);

    boolean uploadGWPolicyVPN(List<UploadPolicyVPN> vpnPolicyInfos);

    /**
     * Takes raw log bytes and returns nothing, so the caller gets no result from it.
     */
    void uploadLog(byte[] logByte);

    void verifyPIN(String pin) throws DeviceException;

    /**
     * Unlike the one-argument form, this overload also takes InitParams and can throw
     * CdsSdkException as well as DeviceException.
     */
    void verifyPIN(InitParams params, String pin) throws CdsSdkException, DeviceException;
}
