/*
 * Implements the SMF facade over a certificate device. It sets up a key container, drives the
 * certificate lifecycle against the remote service, and exposes signing, enveloping, ECC,
 * symmetric and native SSL-tunnel operations. SMF_Initialize, or SMF_InitializeOffline with a
 * Base64 JSON policy, parses the policy, prepares the application and container on a device and
 * returns an SMFCtx holding certDevice, certType and jDevice; later calls take that context back.
 * Online lifecycle methods validate the context, often demand a local certificate and a verified
 * PIN, point sdk.devStub at ctx.jDevice, then query the remote status and step it through apply,
 * issue or update calls. Shared state includes typeAuth, userInfoCfg, apiClientCfg, the static
 * Settings.INIT_PIN and the provider at index 0 of ProviderMgr. Many public methods are
 * synchronized on this instance, and most failures are caught and written into the returned Result
 * rather than thrown.
 */
package com.kl.saic.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.monitor.AppUtils;
import app.monitor.DeviceIdentity;
import app.monitor.GsonUtil;
import app.monitor.Preconditions;
import app.monitor.SignatureVerifier;
import app.logger.LiteSdkLog;
import app.storage.StorageManager;

import com.kl.saic.Exception.SmfSdkException;
import com.kl.saic.JInterface;
import com.kl.saic.bean.CertDevice;
import com.kl.saic.bean.Result;
import com.kl.saic.bean.SMFCtx;
import com.kl.saic.bean.SMFSslCtx;
import com.kl.saic.constant.Settings;
import com.kl.saic.constant.SignMethod;
import com.kl.saic.constant.SmfError;
import com.kl.saic.kit.CertKit;
import com.kl.saic.kit.CheckKit;
import com.kl.saic.kit.StringKit;
import com.kl.saic.sso.ssoJW.helper.policy.PolicyParseHelper;
import com.kl.saic.util.AndroidOSUpdateHelper;
import com.kl.saic.util.CertUtil;
import com.kl.saic.util.FileUtils;
import com.kl.saic.util.LogSaicSdk;
import com.skf_filestore.sdk.FileStoreSdk;

import app.sm2.Sm2Verifier;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kl.cds.android.sdk.bean.AuthFinalResults;
import kl.cds.android.sdk.bean.AuthInitResults;
import kl.cds.android.sdk.bean.InitParams;
import kl.cds.android.sdk.bean.policy.CertTypePolicy;
import kl.cds.android.sdk.constant.StatusLocalCert;
import kl.cds.android.sdk.constant.StatusRemoteCert;
import kl.cds.android.sdk.constant.TypeAuth;
import kl.cds.android.sdk.constant.TypeFeedback;
import kl.cds.android.sdk.constant.TypeUpdate;
import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.exception.ImplCdsSdkErrorCode;
import kl.cds.android.sdk.helper.IDHelper;
import kl.cds.android.sdk.utils.EncryptUtil;
import kl.cds.android.sdk.utils.LogCdsAndroidSdk;
import kl.cds.api.client.logic.exception.CdsApiException;
import kl.cds.tools.dfk.DeviceManager;
import kl.certdevice.JDevice;
import kl.certdevice.JDeviceEnroll;
import kl.certdevice.JDeviceMgr;
import kl.certdevice.bean.BlockCipherParam;
import kl.certdevice.bean.ECCCipherBlob;
import kl.certdevice.bean.ECCPublicKeyBlob;
import kl.certdevice.bean.ResultBlobAndHandle;
import kl.certdevice.callback.InputPINCallBack;
import kl.certdevice.constant.ContainerType;
import kl.certdevice.constant.PINType;
import kl.certdevice.constant.SymnCipher;
import kl.certdevice.exception.DeviceError;
import kl.certdevice.exception.DeviceException;
import kl.certdevice.exception.WrongPINException;
import kl.certdevice.loader.ProviderLoader;
import kl.certdevice.provider.ProviderMgr;
import kl.certdevice.util.Args;
import kl.certdevice.util.JDeviceUtil;
import kl.certdevice.util.PKCS7Utils;
import kl.certdevice.util.SignAlgorithmUtil;
import kl.common.jni.utils.ReturnBytes;
import app.security.asn1.Asn1BytesType;
import app.security.asn1.DecodeException;
import app.security.asn1.EncodeException;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.OctetString;
import kl.security.standard.naming.AttributeNames;
import koal.security.ec.KoalEcPublicKey;
import security.pki.x509.AuthorityKeyIdentifier;
import security.pki.x509.BasicConstraints;
import security.pki.x509.ExtensionEntry;
import security.pki.x509.ObjectIdentifiers;
import security.pki.x509.X509Cert;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Device-level calls here take the handle of ProviderMgr.getProviders()[0] rather than one stored
 * in the context, so every context shares the provider at index 0. When that provider is reloaded,
 * resetHandle must re-point existing JDevice handles to it, or they keep referring to the old one.
 */
public class ISMFImpl extends AbstractISMFImpl {

    static {
        // The SSL tunnel library (JInterface's JNISSL_* calls); where it is not present those calls
        // fail when used, the rest of the SDK works.
        try {
            System.loadLibrary("SKF");
        } catch (UnsatisfiedLinkError e) {
            LogSaicSdk.d("SSL tunnel library not present: " + e.getMessage());
        }
    }

    /**
     * The Context is read later for provider loading, the native library directory that holds
     * libSKFEngine.so and libSKFFileStore.so, the data directory wiped by SMF_ResetAll, and the
     * file-store clear.
     */
    public ISMFImpl(Context context) {
        super(context);
    }

    /**
     * Hands null to the superclass where the other constructor hands a Context. Methods that build
     * paths from mContext or load providers with it need the Context-taking constructor.
     */
    public ISMFImpl() {
        super(null);
    }

    /**
     * Builds the cipher parameter block that SKF_EncryptInit and SKF_DecryptInit pass to the
     * provider. The alg argument of those methods arrives here as the padding type.
     */
    private BlockCipherParam buildBlockCipherParam(int paddingType, byte[] iv) {
        BlockCipherParam blockCipherParam = new BlockCipherParam();
        blockCipherParam.setPaddingType(paddingType);
        // The length is zeroed first so that a null IV leaves no stale length. A 16-byte IV gives
        // IvLen 16, so the declared length always matches the array that is set.
        blockCipherParam.setIvLen(0);
        if (iv != null) {
            blockCipherParam.setIv(iv);
            blockCipherParam.setIvLen(iv.length);
        }
        return blockCipherParam;
    }

    /**
     * Removes every application from device "dev1" on the file-store provider, authenticating the
     * device with a fixed key before each delete. Used by SMF_clear and resetHandle. It loads the
     * provider itself, unlike deleteAll, which relies on one already being loaded.
     */
    private void clearDev() throws DeviceException {
        ProviderMgr.loadProvider("KOAL File Store v1.0", mContext);
        long prova = ProviderMgr.getProviders()[0].getHandle();
        // The device name is fixed. It is the same "dev1" that SMF_SSLNew writes into the key and
        // certificate path, so both refer to one store.
        long deva = ProviderLoader.connect(prova, "dev1");
        String[] applicationList = ProviderLoader.enumApplication(prova, deva);
        for (String applicationName : applicationList) {
            // Authentication is repeated inside the loop, once per application. An empty
            // application list therefore deletes nothing and never authenticates.
            ProviderLoader.authDevice(prova, deva, "1234567812345678".getBytes());
            ProviderLoader.deleteApplication(prova, deva, applicationName);
        }
    }

    /**
     * Returns the whole-day distance from s to e plus one, both parsed with formatStr. The
     * division by 86400 seconds truncates toward zero before the increment.
     */
    private int dateDiff(String s, String e, String formatStr) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr, Locale.getDefault());
        long s_ms, e_ms;
        long day;
        int temp;
        s_ms = sdf.parse(s).getTime();
        e_ms = sdf.parse(e).getTime();
        // The millisecond difference becomes seconds here and days below. For two identical dates:
        // 0 s, 0 days, result 1. For e one day later: 86400 s, 1 day, result 2. For e one day
        // earlier: -86400 s, -1 day, result 0.
        day = (e_ms - s_ms) / 1000;
        LogSaicSdk.d("s=" + s + " e=" + e + " s=" + day);

        temp = (int) (day / (3600 * 24));
        temp++;

        LogSaicSdk.d("s=" + s + " e=" + e + " month=" + " day=" + temp);
        return temp;
    }

    /**
     * Deletes all applications on "dev1" using the context's device_pin as the device
     * authentication key, then resets the stored identity info. It assumes a provider is already
     * loaded at index 0, and returns true whenever no exception is thrown.
     */
    private boolean deleteAll(SMFCtx ctx) throws DeviceException {
        long prova = ProviderMgr.getProviders()[0].getHandle();
        long deva = ProviderLoader.connect(prova, "dev1");
        String[] applicationList = ProviderLoader.enumApplication(prova, deva);
        for (String applicationName : applicationList) {
            ProviderLoader.authDevice(prova, deva, ctx.certDevice.device_pin.getBytes());
            ProviderLoader.deleteApplication(prova, deva, applicationName);
        }

        // Identity data is reset only after every application is gone. A DeviceException from any
        // delete skips this line and propagates to SMF_ResetAll.
        IDHelper.reset(sdk.getUserInfoCfg());
        return true;
    }

    private boolean deleteDir(File dir, String[] excludeFile) {
        boolean isDeleted = true;
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                if (excludeFile != null && Arrays.asList(excludeFile).contains(children[i])) {
                    // The exclusion only spares the directory that directly holds the name. If it
                    // sits one level deeper, the inner directory returns true without deleting
                    // itself, and the outer dir.delete() then returns false because it is not
                    // empty.
                    isDeleted = false;
                } else {
                    // The first child that fails to delete stops the walk and returns false, so
                    // later siblings are left untouched.
                    boolean success = deleteDir(new File(dir, children[i]), excludeFile);
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        // 目录此时为空，可以删除
        return isDeleted ? dir.delete() : true;
    }

    /**
     * Turns a non-Base64 initialisation reply into a CdsSdkException and always throws. When the
     * reply is JSON with a biz_body object, the message gains ":[code];msg" from result_code and
     * result_msg. Otherwise the suffix is just ":".
     */
    private void errorBase64(String result) throws CdsSdkException {
        String error = ":";
        if (!StringUtils.isEmpty(result)) {
            Map map3 = (Map) GsonUtil.fromJson(result, new MapTypeTokenA(this).getType());
            Object biz_body = map3.get("biz_body");
            if (biz_body instanceof Map) {
                Map bizBodyMap = (Map) biz_body;
                // The code goes through BigDecimal.toPlainString so it never prints in exponent
                // form. A parsed value shown as 1.0E7 becomes "10000000".
                BigDecimal big = new BigDecimal(String.valueOf(bizBodyMap.get("result_code")));
                error += "[" + big.toPlainString() + "];" + bizBodyMap.get("result_msg");
            }
        }
        throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_INITLIZE_RESULT_ERROR, "初始化返回结果异常" + error);
    }

    /**
     * Derives the CID from the public key that JDeviceEnroll exports with flag true and stores it
     * in userInfoCfg. The Log.e call records the uid, CID, application, device and container names
     * together.
     */
    private void freshCid(JDevice dev) throws DeviceException {
        JDeviceEnroll enroll = new JDeviceEnroll(dev);
        PublicKey encPublicKey = enroll.exportPublicKey(true);
        // A null key leaves the stored CID unchanged. SMF_Initialize sets the CID to an empty
        // string before this runs, so a failed export there leaves it empty.
        if (encPublicKey != null) {
            String cid = IDHelper.generateCid(encPublicKey.getEncoded());
            userInfoCfg.setCid(cid);
        }
        Log.e("MutipleCertTestAct",
                "手机号及证书标识关联关系==》UID:" + userInfoCfg.getUid() +
                        ",CID:" + userInfoCfg.getCid() + ",jDevice:" + "AppName=" + dev.getAppName() + ";DevName=" +
                        dev.getDevName() + ";ConName=" + dev.getConName());
    }

    /**
     * Returns the key size in bits used for cert_type_key_bit_length in SMF_CertBind. RSA reads
     * the modulus length, for example 2048 for a 2048-bit key. Any other certType keeps 256. The
     * cast assumes an RSA key whenever certType is "RSA".
     */
    private int getKeyLen(X509Cert x509Cert, String certType) {
        int keyLen = 256;
        PublicKey publicKey = x509Cert.getPublicKey();
        if (certType.equals("RSA")) {
            RSAPublicKey key = (RSAPublicKey) publicKey;
            keyLen = key.getModulus().bitLength();
        }
        return keyLen;
    }

    /**
     * Picks the signing method from the signature algorithm OID of the exported certificate, the
     * one true selects. The OID is mapped to an algorithm name by SignAlgorithmUtil and then to a
     * SignMethod. SMF_SignData switches on the outcome.
     */
    private SignMethod getLocalCertSignMethod(JDeviceEnroll deviceEnroll) throws DeviceException {
        X509Cert x509Cert = deviceEnroll.exportCertificate(true);
        String algorithmOid = x509Cert.getSignatureAlgorithm().getAlgorithm().toString();
        String signatureAlgorithm = SignAlgorithmUtil.getAlgorithmByOID(algorithmOid);
        return SignMethod.valueTypeOf(signatureAlgorithm);
    }

    /**
     * Returns the JDevice for the policy's application and container, creating either when absent.
     * It throws SmfSdkException when the provider named by certdevice_csp_name fails to load or
     * when no device is enumerated at all.
     */
    private JDevice initCertDevice(InputPINCallBack callBack, CertDevice certDevice) throws SmfSdkException, DeviceException {
        Preconditions.checkNotNull(callBack, "iuputInitialPINCallBack");
        // The callback is installed globally on JDeviceMgr before any device work, because
        // createApplication below reads it back through getInputPINCallBack.
        JDeviceMgr.setInputPINCallBack(callBack);
        JDevice jDevice;
        if (ProviderMgr.loadProvider(certDevice.certdevice_csp_name, mContext)) {
            List<JDevice> deviceIds = JDeviceMgr.enumDevice();
            if (!deviceIds.isEmpty()) {
                // the application is created on the first device only when no device has it yet
                if (JDeviceUtil.filterDevice(deviceIds, null, certDevice.application_name, null).isEmpty()) {
                    jDevice = deviceIds.get(0);
                    JDeviceMgr.openDevice(jDevice);
                    InputPINCallBack pinCallBack = JDeviceMgr.getInputPINCallBack();
                    // The initial user PIN comes from the callback at this point.
                    // SMF_InitializeOffline supplies an InitPinInputCallback for it.
                    String initialPin = pinCallBack.inputInitialUserPIN(jDevice, certDevice.application_name, JDeviceMgr
                            .getDeviceInfo(jDevice));
                    // The application receives the device_pin bytes, the sopin and the callback's
                    // initial PIN. The device is closed again straight after, since later steps
                    // re-enumerate devices.
                    JDeviceMgr.createApplication(jDevice, certDevice.application_name, certDevice.device_pin.getBytes(),
                            certDevice.sopin, initialPin);
                    JDeviceMgr.closeDevice(jDevice);
                }
            } else {
                throw new SmfSdkException("本地未检测到任何介质");
            }

            // Devices are listed again because the creation above changes which devices carry the
            // application. The earlier list would not show it.
            List<JDevice> deviceIds2 = JDeviceMgr.enumDevice();
            List<JDevice> jDeviceList = JDeviceUtil.filterDevice(deviceIds2, null, certDevice.application_name,
                    certDevice.container_name);
            // When no device has the container yet, the first device holding the application gets
            // one. Its conName is set by hand so the filter below matches it. This relies on
            // filterDevice returning a list that accepts add.
            if (jDeviceList.isEmpty()) {
                List<JDevice> deviceList = JDeviceUtil.filterDevice(deviceIds2, null, certDevice.application_name,
                        null);
                JDevice dev = deviceList.get(0);
                JDeviceMgr.createContainer(dev, certDevice.container_name);
                dev.setConName(certDevice.container_name);
                jDeviceList.add(dev);
            }
            // Filtering again keeps only entries whose container name matches. Element 0 is
            // returned, so with several matches the first device listed wins.
            jDeviceList = JDeviceUtil.filterDevice(jDeviceList, null, certDevice.application_name,
                    certDevice.container_name);
            jDevice = jDeviceList.get(0);
        } else {
            throw new SmfSdkException("ProviderMgr.loadProvider");
        }
        return jDevice;
    }

    /**
     * A certificate counts as present only for the four states holding both a sign key and a sign
     * certificate, expired ones included. S_LOCAL_HASSIGNKEY_NOSIGNCERT, for example, gives false.
     */
    private boolean isCertExist(StatusLocalCert localCertStatus) {
        boolean exist = true;
        switch (localCertStatus) {
            case S_LOCAL_HASSIGNKEY_HASSIGNCERT:
            case S_LOCAL_HASSIGNKEY_HASSIGNCERT_EXPIRED:
            case D_LOCAL_HASSIGNKEY_HASSIGNCERT_HASENCKEY_HASENCCERT:
            case D_LOCAL_HASSIGNKEY_HASSIGNCERT_HASENCKEY_HASENCCERT_EXPIRED:
                break;
            default:
                exist = false;
        }
        return exist;
    }

    /**
     * Fills the Result for a failed native SSL call. The returned code is kept as errorCode, and
     * the native library's last error text is read through JNIGetLastError and stored as detail.
     */
    private void logErrByJNI(String errorMsg, int errorCode, Result<?> result) {
        result.setErrorCode(errorCode);
        result.setMessage(errorMsg);
        String reason = JInterface.JNIGetLastError();
        result.setDetail(reason);
        LogSaicSdk.d(String.format("%s errorCode:%d reason:%s", errorMsg, errorCode, reason));
    }

    /**
     * Orders the certificates so that the root CA certificate comes last.
     */
    private static Collection<X509Certificate> orderCertificateChain(Collection<X509Certificate> certificateList) throws
            CertPathValidatorException {

        List<X509Certificate> orderedCertificateList = new ArrayList<X509Certificate>();
        HashMap<String, X509Certificate> certificateNameMap = new HashMap<String, X509Certificate>();
        Iterator<X509Certificate> it = certificateList.iterator();
        X509Certificate rootCertificate = null;
        while (it.hasNext()) {
            X509Certificate cur = it.next();
            // A cert counts as the root when issuer and subject DN are equal. If several are
            // self-signed, the last one iterated becomes the root and the others are ignored.
            if (cur.getIssuerDN().equals(cur.getSubjectDN())) {
                rootCertificate = cur;
            } else {
                // Keyed by issuer DN, so two certs from the same issuer overwrite each other and
                // only the later one can join the chain. The build then fails the size check
                // below.
                certificateNameMap.put(cur.getIssuerDN().toString(), cur);
            }
        }
        if (rootCertificate == null) {
            throw new CertPathValidatorException("No root CA certificate found in certificatelist");
        }
        orderedCertificateList.add(0, rootCertificate);
        int i = 0;
        // The loop stops once every input cert is placed. The counter bounds it at size plus one
        // steps, and passing that bound is reported below as a path-building error.
        while ((certificateList.size() != orderedCertificateList.size()) && (i <= certificateList.size())) {
            rootCertificate = certificateNameMap.get(rootCertificate.getSubjectDN().toString());
            // A missing link, meaning no cert issued by the current subject, aborts with
            // CertPathValidatorException, which validate turns into false.
            if (rootCertificate == null) {
                throw new CertPathValidatorException("Error building certificate path");
            }
            orderedCertificateList.add(0, rootCertificate);
            i++;
        }
        if (i > certificateList.size()) {
            throw new CertPathValidatorException("Error building certificate path");
        }
        return orderedCertificateList;
    }

    /**
     * Rebuilds the provider after a reset and rebinds device handles to it. Clearing the device is
     * best-effort, and any Throwable there is only logged.
     */
    private void resetHandle(SMFCtx ctx) throws CdsSdkException, DeviceException {
        try {
            clearDev();
        } catch (Throwable e) {
            e.printStackTrace();
            LiteSdkLog.error("resetHandle failed in ismf:" + getStringFromThrow(e));
        }

        // The old provider is uninitialised with the file-store library path before the same
        // provider is loaded again. Only then is the index-0 handle read, so both JDevices are
        // pointed at the fresh provider.
        ProviderMgr.getP7Provider().UnInitProvider(mContext.getApplicationInfo().nativeLibraryDir + "/libSKFFileStore.so");
        ProviderMgr.loadProvider("KOAL File Store v1.0", mContext);
        long prova = ProviderMgr.getProviders()[0].getHandle();
        // The context may be null here; the devStub device is rebound independently of it.
        if (ctx != null) {
            ctx.jDevice.getHandle().resetHandle(prova);
        }
        if (sdk.devStub.getJDevice() != null) {
            sdk.devStub.getJDevice().getHandle().resetHandle(prova);
        }
    }

    /**
     * Sets the terminal id from tid. An empty tid or the literal "null" uses the device channel,
     * or, when there is none, EncryptUtil.Base64_SM3 of the uid bytes. "enable" uses the uid
     * itself. Anything else joins them, so uid "u1" and tid "t9" give "u1+t9".
     */
    private void tidInit(String uid, String tid) {
        if (TextUtils.isEmpty(tid) || tid.equals("null")) {
            String channel = DeviceIdentity.getChannel();
            if (TextUtils.isEmpty(channel)) {
                userInfoCfg.setTid(EncryptUtil.Base64_SM3(uid.getBytes()));
            } else {
                userInfoCfg.setTid(channel);
            }
        } else {
            if (tid.equals("enable")) {
                userInfoCfg.setTid(uid);
            } else {
                userInfoCfg.setTid(uid + "+" + tid);
            }
        }
    }

    /**
     * Checks the given certificates form a valid PKIX chain anchored at its own self-signed cert,
     * using the provider registered as BC. Any ordering, provider or validation failure returns
     * false; only NoSuchAlgorithmException leaves the method.
     */
    private static boolean validate(List<X509Certificate> certList) throws NoSuchAlgorithmException {
        try {
            // The cast holds because orderCertificateChain builds an ArrayList.
            ArrayList<X509Certificate> orderedChain = (ArrayList<X509Certificate>) orderCertificateChain(certList);
            CertStore ccs = CertStore.getInstance("Collection", new
                    CollectionCertStoreParameters(orderedChain), "BC");
            CertificateFactory cf = CertificateFactory.getInstance("X.509", "BC");
            int length = orderedChain.size();
            // After ordering, the root is last. It is taken out of the list and used as the single
            // trust anchor, so the CertPath holds only the certs below it.
            X509Certificate rootCert = orderedChain.get(length - 1);
            orderedChain.remove(length - 1);
            CertPath cp = cf.generateCertPath(orderedChain);
            Set trust = Collections.singleton(new TrustAnchor(rootCert, null));
            CertPathValidator cpv = CertPathValidator.getInstance("PKIX", "BC");
            PKIXParameters param = new PKIXParameters(trust);
            param.addCertStore(ccs);
            param.setDate(new Date());
            // Validation runs at the current time with revocation checking off, so expiry is
            // enforced but revoked certs still pass.
            param.setRevocationEnabled(false);
            try {
                cpv.validate(cp, param);
                System.out.println("证书链校验成功");
                return true;
            } catch (CertPathValidatorException e) {
                System.out.println("证书链校验失败出错证书" + e.getIndex() + ", 出错详细信息: " + e.getMessage());
                return false;
            }
        } catch (InvalidAlgorithmParameterException | NoSuchProviderException
                | CertificateException | CertPathValidatorException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 对称解密数据，需先调用SKF_DecryptInit。
     *
     * @param keyHandle 解密过程中的密钥句柄
     * @param in        待解密的数据
     */
    public Result<byte[]> SKF_Decrypt(SMFCtx ctx, long keyHandle, byte[] in) {
        // Needs SKF_DecryptInit first on the same keyHandle. The update output and the final block
        // are joined; ArrayUtils.addAll returns a copy of the other array when either part is
        // null.
        Result<byte[]> result = new Result<>();
        try {
            JDevice jDevice = ctx.jDevice;
            long prova = ProviderMgr.getProviders()[0].getHandle();
            byte[] nLen1 = ProviderLoader.symDecryptUpdate(prova, keyHandle, in);
            byte[] nLen2 = ProviderLoader.symDecryptFinal(prova, keyHandle);
            result.setObject(ArrayUtils.addAll(nLen1, nLen2));
        } catch (DeviceException e) {
            e.printStackTrace();
            logErr(e, "SKF_Decrypt.failed", result);
        }
        return result;
    }

    /**
     * 初始化一个解密操作，需要与SKF_Decrypt一起调用完成一次解密操作。
     *
     * @param keyHandle 解密密钥句柄
     * @param alg       填充方式
     * @param iv        初始向量，可为null
     */
    public Result<Object> SKF_DecryptInit(SMFCtx ctx, long keyHandle, int alg, byte[] iv) {
        // Starts a decryption on keyHandle through the provider at index 0. alg is passed as the
        // padding type and iv may be null, as buildBlockCipherParam allows.
        Result<Object> result = new Result<>();
        try {
            JDevice jDevice = ctx.jDevice;

            long prova = ProviderMgr.getProviders()[0].getHandle();
            BlockCipherParam blockCipherParam = buildBlockCipherParam(alg, iv);
            ProviderLoader.symDecryptInit(prova, keyHandle, blockCipherParam);
            result.setMessage(SmfError.SMF_OK.getDesc());
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (DeviceException e) {
            e.printStackTrace();
            logErr(e, "SKF_DecryptInit.failed", result);
        }
        return result;
    }

    /**
     * 对称加密数据，需先调用SKF_EncryptInit。
     *
     * @param keyHandle 加密过程中的密钥句柄
     * @param in        待加密的数据
     */
    public Result<byte[]> SKF_Encrypt(SMFCtx ctx, long keyHandle, byte[] in) {
        // Needs SKF_EncryptInit first on the same keyHandle. One call both feeds all input and
        // finishes, so the key state ends with this call and a new Init is needed for more data.
        Result<byte[]> result = new Result<>();
        try {
            JDevice jDevice = ctx.jDevice;

            long prova = ProviderMgr.getProviders()[0].getHandle();
            byte[] nLen1 = ProviderLoader.symEncryptUpdate(prova, keyHandle, in);
            byte[] nLen2 = ProviderLoader.symEncryptFinal(prova, keyHandle);
            result.setObject(ArrayUtils.addAll(nLen1, nLen2));
        } catch (DeviceException e) {
            e.printStackTrace();
            logErr(e, "SKF_Encrypt.failed", result);
        }
        return result;
    }

    /**
     * 初始化一个加密操作，需要与SKF_Encrypt一起调用进行加密操作。
     *
     * @param keyHandle 加密密钥句柄
     * @param alg       填充方式
     * @param iv        初始向量，可为null
     */
    public Result<Object> SKF_EncryptInit(SMFCtx ctx, long keyHandle, int alg, byte[] iv) {
        // Mirrors SKF_DecryptInit for encryption. A DeviceException is recorded through logErr and
        // the OK code is never set.
        Result<Object> result = new Result<>();
        try {
            JDevice jDevice = ctx.jDevice;
            long prova = ProviderMgr.getProviders()[0].getHandle();
            BlockCipherParam blockCipherParam = buildBlockCipherParam(alg, iv);
            ProviderLoader.symEncryptInit(prova, keyHandle, blockCipherParam);
            result.setMessage(SmfError.SMF_OK.getDesc());
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (DeviceException e) {
            e.printStackTrace();
            logErr(e, "SKF_EncryptInit.failed", result);
        }
        return result;
    }

    /**
     * 基于ECC算法生成协商数据并计算会话密钥。
     *
     * @param hKeyHandle 加密密钥句柄
     */
    public Result<ResultBlobAndHandle<ECCPublicKeyBlob>> SKF_GenerateAgreementDataAndKeyWithECC(SMFCtx ctx, long hKeyHandle,
                                                                                                ECCPublicKeyBlob sponsorPublib,
                                                                                                ECCPublicKeyBlob sponsortemprus,
                                                                                                String hReserved,
                                                                                                String
                                                                                                        sessionkey
    ) {
        // Passes the container handle of ctx.jDevice with the sponsor's public and temporary keys
        // to the provider, which returns agreement data together with a session key handle.
        Result<ResultBlobAndHandle<ECCPublicKeyBlob>> result = new Result<>();
        try {
            JDevice jDevice = ctx.jDevice;

            long provb = ProviderMgr.getProviders()[0].getHandle();
            jDevice.getProvider().getHandle();
            jDevice.getHandle().getProvHandle();

            ResultBlobAndHandle<ECCPublicKeyBlob> key = ProviderLoader.SKF_GenerateAgreementDataAndKeyWithECC(provb,
                    jDevice.getHandle().getConHandle(), hKeyHandle, sponsorPublib, sponsortemprus, hReserved, sessionkey);
            // A null from the provider is not an exception, so it is mapped to the dedicated error
            // code and message and the method returns early.
            if (key == null) {
                result.setErrorCode(ImplCdsSdkErrorCode.
                        LOCAL_SKF_GENERATE_AGREEMENT_DATAANDKEYWITHECC_ERROR.getErrorCode());
                result.setMessage(ImplCdsSdkErrorCode.
                        LOCAL_SKF_GENERATE_AGREEMENT_DATAANDKEYWITHECC_ERROR.getErrorMsg());
                return result;
            }
            result.setObject(key);
            result.setMessage(SmfError.SMF_OK.getDesc());
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (DeviceException e) {
            e.printStackTrace();
            logErr(e, "SKF_GenerateAgreementDataAndKeyWithECC.failed", result);
        }
        return result;
    }

    /**
     * 基于ECC算法计算会话密钥，返回密钥句柄。
     *
     * @param hKeyHandle 加密密钥句柄
     * @param pKeyID     密钥ID字符串
     */
    public Result<Long> SKF_GenerateKeyWithECC(SMFCtx ctx, long hKeyHandle,
                                               ECCPublicKeyBlob MyEccPublicKeyBlobpublicKey,
                                               ECCPublicKeyBlob TempPublicKey,
                                               String pKeyID) {
        // Asks the provider to derive a session key from hKeyHandle and the peer's two public key
        // blobs. The Result's object is the new key handle, which the SKF encrypt and decrypt
        // methods can then use.
        Result<Long> result = new Result<>();
        try {
            JDevice jDevice = ctx.jDevice;

            long provb = ProviderMgr.getProviders()[0].getHandle();
            jDevice.getProvider().getHandle();
            jDevice.getHandle().getProvHandle();
            long key = ProviderLoader.SKF_GenerateKeyWithECC(provb, hKeyHandle, MyEccPublicKeyBlobpublicKey,
                    TempPublicKey, pKeyID);
            result.setObject(key);
            result.setMessage(SmfError.SMF_OK.getDesc());
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (DeviceException e) {
            e.printStackTrace();
            logErr(e, "SKF_GenerateKeyWithECC.failed", result);
        }
        return result;
    }

    /**
     * 发起认证申请，并保存认证类型供SMF_AuthFinal使用。
     *
     * @param typeAuth 认证类型
     * @param paramMap 认证请求参数
     */
    @Override
    public synchronized Result<AuthInitResults> SMF_AuthApply(
            TypeAuth typeAuth, Map<String, String> paramMap) {
        // Starts an authentication with the service. SMS authentication needs a non-empty
        // auth_request entry; the other types only need a non-null map.
        Result<AuthInitResults> result = new Result<>();
        try {
            if (paramMap == null)
                throw new SmfSdkException("paramMap can't be null");
            if (TextUtils.isEmpty(paramMap.get("auth_request")) && typeAuth.equals(TypeAuth.AUTH_SMS)) {
                throw new SmfSdkException("Param can't be null while auth type is auth_sms!");
            }
            result.setObject(sdk.authApply(typeAuth, paramMap));
            // The type is stored only after sdk.authApply returns, so a failed apply leaves the
            // previous type in place for SMF_AuthFinal.
            this.typeAuth = typeAuth;
            result.setErrorCode(0L);
        } catch (Exception e) {
            e.printStackTrace();
            logErr(e, "SMF_AuthApply.failed", result);
        }
        return result;
    }

    /**
     * Read and written only inside synchronized methods of this instance. SMF_AuthFinal never
     * clears it, so a later final reuses the last applied type.
     */
    private TypeAuth typeAuth = null;//保存SMF_AuthApply方法传入的TypeAuth类型值

    /**
     * 完成认证的执行。
     */
    @Override
    public synchronized Result<AuthFinalResults> SMF_AuthFinal(
            Map<String, Object> paramMap) {
        // Completes the authentication started by SMF_AuthApply, which must have succeeded at
        // least once before.
        Result<AuthFinalResults> result = new Result<>();
        try {
            if (typeAuth == null)
                throw new SmfSdkException("Please call SMF_AuthApply first!");
            if (paramMap == null)
                throw new SmfSdkException("paramMap can't be null");
            // Each type demands its own key: AUTH_SMS needs auth_sms and AUTH_SIGN needs
            // auth_signature. Other types reach sdk.auth without any key check.
            if (typeAuth.equals(TypeAuth.AUTH_SMS)){
                if (TextUtils.isEmpty((String) paramMap.get("auth_sms"))) {
                    throw new SmfSdkException("AuthExcuteReqKey.AUTH_SMS value can't be null while auth type is auth_sms!");
                }
            } else if (typeAuth.equals(TypeAuth.AUTH_SIGN)) {
                if (TextUtils.isEmpty((String) paramMap.get("auth_signature"))) {
                    throw new SmfSdkException("AuthExcuteReqKey.AUTH_SIGNATURE value can't be null while auth type is auth_sign!");
                }
            }
            result.setObject(sdk.auth(typeAuth, paramMap));
            result.setErrorCode(0L);
        } catch (Exception e) {
            e.printStackTrace();
            logErr(e, "SMF_AuthFinal.failed", result);
        }
        return result;
    }

    /**
     * 自动注册用户。
     *
     * @param userReg 注册参数
     * @param url     服务地址，格式为host:port
     */
    @Override
    public Result SMF_AutoRegisterUser(Map<String, Object> userReg, String... url) {

        // Registers a user through the message tunnel after pointing apiClientCfg at url[0]. The
        // response text is returned as the message.
        Result result = new Result();
        try {
            // url[0] must be host:port, such as "svc:8443". Without a colon, or with no url at
            // all, the array index fails; the catch of Exception reports it. The host and port
            // stay set for later calls.
            String host = url[0].split(":")[0];
            String port = url[0].split(":")[1];
            apiClientCfg.setServiceHost(host);
            apiClientCfg.setServicePort(port);
            String resp = sdk.msgTunnelStub.registerUser(userReg);
            result.setErrorCode(0L);
            result.setMessage(resp);
        } catch (Exception e) {
            e.printStackTrace();
            logErr(e, "SMF_AutoRegisterUser.failed", result);
        }
        return result;
    }

    @Override
    public synchronized Result<String> SMF_CertBind(String certRdProvider, String soPin,
                                                    String userPin) {
        // Builds an offline initialisation policy from a certificate already on a device. The
        // result is Base64 of JSON with the same initiallize_param, cert_device, cert_type and
        // protocol_type layout that SMF_InitializeOffline reads.
        Result<String> result = new Result<>();
        Map<String, Object> initParam = new HashMap<String, Object>();
        Map<String, Object> initiallizeParam = new HashMap<String, Object>();
        Map<String, Object> certDevice = new HashMap<String, Object>();
        Map<String, Object> certType = new HashMap<String, Object>();
        try {
            // Only the first device listed is examined, and failure to load the provider throws
            // SmfSdkException into the catch below.
            if (ProviderMgr.loadProvider(certRdProvider, mContext)) {
                List<JDevice> deviceIds = JDeviceMgr.enumDevice();
                if (!deviceIds.isEmpty()) {
                    JDevice device = deviceIds.get(0);

                    long prova = ProviderMgr.getProviders()[0].getHandle();
                    long deva = ProviderLoader.connect(prova, device.getDevName());

                    String[] nameAppList = ProviderLoader.enumApplication(prova, deva);
                    X509Cert signCert = null;
                    X509Cert envCert = null;
                    String conType;
                    // Every application and container is visited. The same maps are overwritten
                    // for each container that has a sign certificate, so the last such container
                    // decides the output.
                    for (String nameApp : nameAppList) {
                        LogCdsAndroidSdk.d(String.format(Locale.getDefault(), "enum current appName：%s", nameApp));

                        long devApp = ProviderLoader.openApplication(prova, deva, nameApp);
                        String[] conNames = ProviderLoader.enumContainer(prova, devApp);
                        LogCdsAndroidSdk.d(String.format(Locale.getDefault(), "enum conNames：%s", Arrays.toString(conNames)));

                        for (String conName : conNames) {
                            LogCdsAndroidSdk.d(String.format(Locale.getDefault(), "enum current conName：%s", conName));

                            long devCon = ProviderLoader.openContainer(prova, devApp, conName);
                            ContainerType container = ProviderLoader.getContainerType(prova, devCon);
                            if (container.equals(ContainerType.RSA)) {
                                conType = "RSA";
                            } else {
                                conType = "SM2";
                            }
                            LogCdsAndroidSdk.d(String.format(Locale.getDefault(), "enum conType：%s", conType));

                            // An exception from this export is not caught locally. It ends the
                            // whole bind through the outer catch and leaves the opened handles
                            // without their close calls.
                            signCert = ProviderLoader.exportCertificate(prova, devCon, true);
                            if (signCert != null) {
                                try {
                                    // A container without an encryption certificate throws here.
                                    // It is swallowed, so envCert stays null and the policy
                                    // describes a single-certificate type.
                                    envCert = ProviderLoader.exportCertificate(prova, devCon, false);
                                } catch (DeviceException e) {
                                    // no encryption certificate in this container
                                }
                                // Both PINs are stored Base64-encoded. The application and
                                // container names come from the enumerated JDevice, not from the
                                // loop's nameApp and conName.
                                certDevice.put("sopin", new String(Base64.encodeBase64(soPin.getBytes())));
                                certDevice.put("device_pin", new String(Base64.encodeBase64(userPin.getBytes())));
                                certDevice.put("cert_device_csp_name", certRdProvider);
                                certDevice.put("application_name", device.getAppName());
                                certDevice.put("container_name", device.getConName());
                                certType.put("cert_type_is_dual_cert", envCert != null);
                                // An SM2 container gets 256 bits; an RSA one gets its modulus
                                // length, such as 2048.
                                certType.put("cert_type_key_bit_length", getKeyLen(signCert, conType));
                                certType.put("cert_type_caption", conType + (envCert != null ? "双证书" : "单证书"));
                                certType.put("cert_type_key_asymm_algo", conType);
                                certType.put("cert_type_id", "type_id");
                                initiallizeParam.put("cert_device", certDevice);
                                initiallizeParam.put("cert_type", certType);
                                initiallizeParam.put("protocol_type", "PROTOCOL_OFFLINE");
                                initParam.put("initiallize_param", initiallizeParam);
                                initParam.put("hash_algo", "SHA1");
                                initParam.put("hash_value", "");
                            }
                            ProviderLoader.closeContainer(prova, devCon);
                        }
                        ProviderLoader.closeApplication(prova, devApp);
                    }

                    ProviderLoader.disConnect(prova, deva);
                }
            } else
                throw new SmfSdkException("本地未检测到任何有效储存设备");
            // When no device or no sign certificate is found, initParam stays empty and the empty
            // map is still encoded and returned.
            String jsonp9bean = GsonUtil.toJson((Object) initParam);
            result.setObject(new String(Base64.encodeBase64(jsonp9bean.getBytes())));
        } catch (DeviceException | SmfSdkException e) {
            e.printStackTrace();
            logErr(e, "SMF_CertBind.failed", result);
        }
        return result;
    }


    @Override
    public synchronized Result SMF_CertDelay(SMFCtx ctx) {
        // Renews the certificate online through a subject update. The flow is the same as
        // SMF_CertRenew: valid context, local certificate, verified PIN, then remote status.
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        if (!CertKit.localCertExist(this, ctx)) {
            Result.setResult(result, SmfError.SMF_NO_LOCAL_CERT_FOUND);
            return result;
        }
        if (!ctx.jDevice.isUserVerified()) {
            Result.setResult(result, SmfError.SMF_NOT_LOGIN);
            return result;
        }
        // The SDK's device stub must point at this context's device before any sdk call, since
        // those calls act on the stub's device.
        sdk.devStub.setJDevice(ctx.jDevice);
        try {
            StatusRemoteCert statusRemoteCert = sdk.queryCertState();
            // TOBE_UPDATE goes straight to the update. ISSUED first applies for a subject update
            // and continues only if the status becomes TOBE_UPDATE. Any other status, or a refused
            // apply, is reported through logPending and returns without updating.
            switch (statusRemoteCert) {
                case TOBE_UPDATE:
                    break;
                case ISSUED:
                    statusRemoteCert = sdk.applyUpdateCert(TypeUpdate.SUBJECT_UPDATE);
                    if (statusRemoteCert != StatusRemoteCert.TOBE_UPDATE) {
                        logPending(StatusRemoteCert.TOBE_UPDATE, statusRemoteCert, result);
                        return result;
                    }
                    break;
                default:
                    logPending(statusRemoteCert, result);
                    return result;
            }
            // Runs the update, then reports success to the service with a feedback call. An
            // exception from either skips the OK code.
            sdk.updateCert(TypeUpdate.SUBJECT_UPDATE);
            sdk.feedback(TypeFeedback.UPDATE_CERT, true, "更新证书");
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (CdsSdkException | CdsApiException | DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_CertDelay.failed", result);
        }
        return result;
    }

    @Override
    public synchronized Result<String> SMF_CertDelayOffline(SMFCtx ctx) {
        // Produces an offline renewal request for the existing key. Unlike SMF_CertDelay, it needs
        // no verified PIN.
        Result<String> result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        if (!CertKit.localCertExist(this, ctx)) {
            Result.setResult(result, SmfError.SMF_NO_LOCAL_CERT_FOUND);
            return result;
        }
        sdk.devStub.setJDevice(ctx.jDevice);
        try {
            // The CID is derived from the encoded public key exported with flag true, as in
            // SMF_GetCid and freshCid. It is then passed with the label "SMF_CertDelayOffline" to
            // genPKCS10Request.
            String cid = IDHelper.generateCid(new JDeviceEnroll(ctx.jDevice).exportPublicKey(true).getEncoded());
            String s = sdk.certFunctionStub.genPKCS10Request(true, "SMF_CertDelayOffline", cid);
            result.setErrorCode(SmfError.SMF_OK.getId());
            result.setObject(s);
        } catch (CdsSdkException | DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_CertDelayOffline", result);
        }
        return result;
    }

    @Override
    public synchronized Result SMF_CertEnroll(SMFCtx ctx, String userPin) {
        Args.notNull(userPin, "userPin");
        // Enrols a certificate online and then changes the user PIN from Settings.INIT_PIN to
        // userPin.
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        sdk.devStub.setJDevice(ctx.jDevice);
        StatusRemoteCert result2;
        try {
            StatusLocalCert localCertStatus = sdk.getLocalCertStatus();
            // The remote state is queried only when a key or certificate already exists and a CID
            // is known. An empty container, or no CID, is treated as UNREGISTERED so that a fresh
            // apply follows.
            if (localCertStatus != StatusLocalCert.S_LOCAL_NOSIGNKEY_NOSIGNCERT &&
                    localCertStatus != StatusLocalCert.S_LOCAL_HASSIGNKEY_NOSIGNCERT &&
                    localCertStatus != StatusLocalCert.D_LOCAL_NOSIGNKEY_NOSIGNCERT_NOENCKEY_NOENCCERT &&
                    localCertStatus != StatusLocalCert.D_LOCAL_HASSIGNKEY_NOSIGNCERT_NOENCKEY_NOENCCERT &&
                    !TextUtils.isEmpty(sdk.getUserInfoCfg().getCid())) {

                result2 = sdk.queryCertState();
            } else {
                result2 = StatusRemoteCert.UNREGISTERED;
            }

            switch (result2) {
                case TOBE_ISSUE:
                    break;
                case ISSUED:
                case LOGOUT:
                case CERT_REVOKED:
                case TOBE_REVOKED:
                case UNREGISTERED:
                    // Applying may yield TOBE_ISSUE or ISSUED, and both continue to issueCert. Any
                    // other outcome returns as pending.
                    result2 = sdk.applyCert();
                    LiteSdkLog.warn("cert status query in certEnroll after applyCert:" + result2.getId() + "," + result2
                            .getCaption());
                    if (result2 != StatusRemoteCert.TOBE_ISSUE && result2 != StatusRemoteCert.ISSUED) {
                        // REGISTER2REVIEW still changes the PIN before reporting pending, so the
                        // caller's PIN is in force even while the registration awaits review.
                        if (result2 == StatusRemoteCert.REGISTER2REVIEW)
                            sdk.changePin(Settings.INIT_PIN, userPin);
                        logPending(StatusRemoteCert.TOBE_ISSUE, result2, result);
                        return result;
                    }
                    break;
                default:
                    logPending(result2, result);
                    return result;
            }
            // Order matters: the certificate is issued first and the PIN changed from INIT_PIN
            // afterwards. If issuing throws, the PIN keeps its initial value.
            sdk.issueCert();
            sdk.changePin(Settings.INIT_PIN, userPin);
            sdk.feedback(TypeFeedback.ISSUE_CERT, true, "签发证书");
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (CdsSdkException | CdsApiException | DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_CertEnroll failed", result);
        }
        return result;
    }

    @Override
    public synchronized Result<String> SMF_CertEnrollOffline(SMFCtx ctx) {
        Result<String> result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        sdk.devStub.setJDevice(ctx.jDevice);
        try {
            // Builds an offline enrolment request for the context's device without a CID or label.
            // The caller later imports the returned certificate with SMF_CertInstallOffline.
            String s = sdk.certFunctionStub.genPKCS10Request(false, null, null);
            result.setErrorCode(SmfError.SMF_OK.getId());
            result.setObject(s);
        } catch (DeviceException | CdsSdkException e) {
            e.printStackTrace();
            logErr(e, "SMF_CertEnrollOffline.failed", result);
        }
        return result;
    }

    @Override
    public synchronized Result SMF_CertInstall(SMFCtx ctx) {
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        sdk.devStub.setJDevice(ctx.jDevice);

        try {
            // Finishes whatever the service has staged, with no login check. TOBE_ISSUE issues,
            // TOBE_UPDATE runs SUBJECT_UPDATE, TOBE_KEYUPDATE runs KEYPAIR_POSTPONE and
            // TOBE_POSTPONE runs POSTPONE_UPDATE. Any other status is reported as pending.
            StatusRemoteCert statusRemoteCert = sdk.queryCertState();
            switch (statusRemoteCert) {
                case TOBE_ISSUE:
                    sdk.issueCert();
                    result.setErrorCode(SmfError.SMF_OK.getId());
                    break;
                case TOBE_UPDATE:
                    sdk.updateCert(TypeUpdate.SUBJECT_UPDATE);
                    result.setErrorCode(SmfError.SMF_OK.getId());
                    break;
                case TOBE_KEYUPDATE:
                    sdk.updateCert(TypeUpdate.KEYPAIR_POSTPONE);
                    result.setErrorCode(SmfError.SMF_OK.getId());
                    break;
                case TOBE_POSTPONE:
                    sdk.updateCert(TypeUpdate.POSTPONE_UPDATE);
                    result.setErrorCode(SmfError.SMF_OK.getId());
                    break;
                default:
                    logPending(statusRemoteCert, result);
                    break;
            }
        } catch (CdsSdkException | CdsApiException | DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_CertInstall.failed", result);
        }
        return result;
    }

    @Override
    public synchronized Result SMF_CertInstallOffline(SMFCtx ctx, String b64Cert,
                                                      String userPin) {
        Args.notNull(userPin, "userPin");
        Args.notNull(b64Cert, "b64Cert");
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }

        JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(ctx.jDevice);
        try {
            // The Base64 text is decoded and imported as the certificate for flag true, the same
            // flag used to export the sign certificate elsewhere.
            jDeviceEnroll.importCertificate(true, Base64.decodeBase64(b64Cert.getBytes()));
            // The PIN change runs after the import. If it fails, the certificate stays imported
            // while the Result reports the error.
            JDeviceMgr.changePIN(ctx.jDevice, PINType.USER, Settings.INIT_PIN, userPin);
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_CertInstallOffline.failed", result);
        }
        return result;
    }


    @Override
    public synchronized Result SMF_CertRecover(SMFCtx ctx, String certId, String userPin) {
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        if (!ctx.jDevice.isUserVerified()) {
            Result.setResult(result, SmfError.SMF_NOT_LOGIN);
            return result;
        }
        sdk.devStub.setJDevice(ctx.jDevice);
        try {
            // Recovers a certificate by certId with the given PIN. Only an ISSUED outcome is
            // success; every other status sets error code 1 without logPending.
            StatusRemoteCert statusRemoteCert = sdk.recoverCert(certId, userPin);
            switch (statusRemoteCert) {
                case ISSUED:
                    result.setErrorCode(SmfError.SMF_OK.getId());
                    break;
                default:
                    result.setErrorCode(1);
                    break;
            }

        } catch (CdsSdkException | CdsApiException | DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_CertUpdate.failed", result);
        }
        return result;
    }

    @Override
    public synchronized Result SMF_CertRenew(SMFCtx ctx) {
        // Same subject-update renewal flow as SMF_CertDelay, including the requirement of a
        // verified PIN.
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }

        if (!CertKit.localCertExist(this, ctx)) {
            Result.setResult(result, SmfError.SMF_NO_LOCAL_CERT_FOUND);
            return result;
        }
        if (!ctx.jDevice.isUserVerified()) {
            Result.setResult(result, SmfError.SMF_NOT_LOGIN);
            return result;
        }
        sdk.devStub.setJDevice(ctx.jDevice);
        try {
            StatusRemoteCert statusRemoteCert = sdk.queryCertState();
            switch (statusRemoteCert) {
                case TOBE_UPDATE:
                    break;
                case ISSUED:
                    statusRemoteCert = sdk.applyUpdateCert(TypeUpdate.SUBJECT_UPDATE);
                    if (statusRemoteCert != StatusRemoteCert.TOBE_UPDATE) {
                        logPending(StatusRemoteCert.TOBE_UPDATE, statusRemoteCert, result);
                        return result;
                    }
                    break;
                default:
                    logPending(statusRemoteCert, result);
                    return result;
            }
            sdk.updateCert(TypeUpdate.SUBJECT_UPDATE);
            sdk.feedback(TypeFeedback.UPDATE_CERT, true, "更新证书");
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (CdsSdkException | CdsApiException | DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_CertRenew.failed", result);
        }
        return result;
    }

    @Override
    public synchronized Result<String> SMF_CertRenewOffline(SMFCtx ctx) {
        // Delegates to SMF_CertDelayOffline; synchronized re-entry on the same monitor is allowed.
        return SMF_CertDelayOffline(ctx);
    }

    @Override
    public synchronized Result SMF_CertRevoke(SMFCtx ctx) {
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }

        if (!CertKit.localCertExist(this, ctx)) {
            Result.setResult(result, SmfError.SMF_NO_LOCAL_CERT_FOUND);
            return result;
        }
        if (!ctx.jDevice.isUserVerified()) {
            Result.setResult(result, SmfError.SMF_NOT_LOGIN);
            return result;
        }
        sdk.devStub.setJDevice(ctx.jDevice);

        // Revokes the certificate online using the context's device_pin. After the try, the cached
        // policy is cleared whatever the outcome, but the early returns above skip that clearing.
        try {
            StatusRemoteCert statusRemoteCert = sdk.queryCertState();
            switch (statusRemoteCert) {
                case TOBE_REVOKED:
                    sdk.revokeCert(ctx.certDevice.device_pin);
                    result.setErrorCode(SmfError.SMF_OK.getId());
                    break;
                case ISSUED:
                    // From ISSUED the method first applies for revocation and revokes only when
                    // the status becomes TOBE_REVOKED; otherwise it reports pending.
                    statusRemoteCert = sdk.applyRevokeCert();
                    if (statusRemoteCert != StatusRemoteCert.TOBE_REVOKED) {
                        logPending(StatusRemoteCert.TOBE_REVOKED, statusRemoteCert, result);
                    } else {
                        sdk.revokeCert(ctx.certDevice.device_pin);
                        result.setErrorCode(SmfError.SMF_OK.getId());
                    }
                    break;
                default:
                    logPending(statusRemoteCert, result);
                    break;
            }
        } catch (CdsSdkException | CdsApiException | DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_CertRevoke.failed", result);
        }
        // clean cache policy
        PolicyParseHelper.clearCachePolicy("");
        return result;
    }


    @Override
    public synchronized Result SMF_CertRevokeOffline(SMFCtx ctx) {
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        if (!CertKit.localCertExist(this, ctx)) {
            Result.setResult(result, SmfError.SMF_NO_LOCAL_CERT_FOUND);
            return result;
        }
        try {
            // Offline revocation only deletes the context's application from the device, removing
            // its keys and certificates locally. The service is not contacted.
            JDeviceMgr.deleteApplication(ctx.jDevice, ctx.jDevice.getAppName(), ctx.certDevice.device_pin.getBytes());
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_CertRevokeOffline.failed", result);
        }
        return result;
    }

    @Override
    public synchronized Result<Integer> SMF_CertState(SMFCtx ctx, boolean bCert) {
        Result<Integer> result = new Result<>();
        // The failure code is preset so that any path not setting OK reports failure. With bCert
        // true the object is 0 when a sign key and certificate are present and -1 otherwise; with
        // bCert false it is the remote status id.
        result.setErrorCode(SmfError.SMF_FAILED.getId());
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        sdk.devStub.setJDevice(ctx.jDevice);
        int ret;
        try {
            if (bCert) {
                StatusLocalCert statusLocalCert = sdk.certBusinessStub.getLocalCertStatus(ctx.certType
                        .cert_type_is_dual_cert);
                ret = isCertExist(statusLocalCert) ? 0 : -1;
                result.setErrorCode(SmfError.SMF_OK.getId());
                result.setObject(ret);
            } else {
                StatusRemoteCert statusRemoteCert = sdk.queryCertState();
                result.setErrorCode(SmfError.SMF_OK.getId());
                result.setObject(statusRemoteCert.getId());
            }
        } catch (CdsSdkException | CdsApiException | DeviceException e) {
            e.printStackTrace();
            // A local check that fails with SAR_CERTNOTFOUNDERR is treated as a normal answer, OK
            // with -1, instead of an error.
            if (bCert && e instanceof DeviceException) {
                DeviceError error = ((DeviceException) e).getError();
                if (error.equals(DeviceError.SAR_CERTNOTFOUNDERR)) {
                    result.setErrorCode(SmfError.SMF_OK.getId());
                    ret = -1;
                    result.setObject(ret);
                    return result;
                }
            }
            logErr(e, "SMF_CertState.failed", result);
        }
        return result;
    }

    @Override
    public synchronized Result SMF_CertUpdate(SMFCtx ctx) {
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }

        if (!CertKit.localCertExist(this, ctx)) {
            Result.setResult(result, SmfError.SMF_NO_LOCAL_CERT_FOUND);
            return result;
        }
        if (!ctx.jDevice.isUserVerified()) {
            Result.setResult(result, SmfError.SMF_NOT_LOGIN);
            return result;
        }
        sdk.devStub.setJDevice(ctx.jDevice);
        try {
            // Replaces the key pair and certificate. TOBE_KEYUPDATE proceeds directly; ISSUED must
            // first become TOBE_KEYUPDATE through an apply with KEYPAIR_POSTPONE.
            StatusRemoteCert statusRemoteCert = sdk.queryCertState();
            switch (statusRemoteCert) {
                case TOBE_KEYUPDATE:
                    break;
                case ISSUED:
                    statusRemoteCert = sdk.applyUpdateCert(TypeUpdate.KEYPAIR_POSTPONE);
                    if (statusRemoteCert != StatusRemoteCert.TOBE_KEYUPDATE) {
                        logPending(StatusRemoteCert.TOBE_KEYUPDATE, statusRemoteCert, result);
                        return result;
                    }
                    break;
                default:
                    logPending(statusRemoteCert, result);
                    return result;
            }
            sdk.updateCert(TypeUpdate.KEYPAIR_POSTPONE);
            sdk.feedback(TypeFeedback.REPLACE_CERT, true, "换发证书");
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (CdsSdkException | CdsApiException | DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_CertUpdate.failed", result);
        }
        return result;

    }

    @Override
    public synchronized Result<String> SMF_CertUpdateOffline(SMFCtx ctx) {
        return null;
    }

    @Override
    public synchronized Result<Integer> SMF_ChangePin(SMFCtx ctx, String oldPin, String newPin) {
        Args.notNull(oldPin, "oldpin");
        Args.notNull(newPin, "newpin");
        Result<Integer> result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }

        try {
            JDeviceMgr.changePIN(ctx.jDevice, PINType.USER, oldPin, newPin);
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_ChangePin failed.", result);
            // logErr fills code and message first; a wrong PIN then also returns the remaining
            // retry count as the object.
            if (e instanceof WrongPINException) {
                result.setObject(((WrongPINException) e).getRemainingRetryCount());
            }
        }
        return result;
    }

    @Override
    public synchronized Result<Byte> SMF_DecryptMessage(SMFCtx ctx, byte[] envelope) {
        Args.notNull(envelope, "envelope");
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        if (!CertKit.localCertExist(this, ctx)) {
            Result.setResult(result, SmfError.SMF_NO_LOCAL_CERT_FOUND);
            return result;
        }

        if (!ctx.jDevice.isUserVerified()) {
            Result.setResult(result, SmfError.SMF_NOT_LOGIN);
            return result;
        }
        JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(ctx.jDevice);
        try {
            // Picks the decryption certificate: a single-certificate type uses the certificate for
            // flag true, and a dual type uses the one for flag false. The same flag goes to
            // EnvelopedDecrypt with that certificate in Base64.
            boolean certType = !ctx.certType.cert_type_is_dual_cert;
            X509Cert x509Cert = jDeviceEnroll.exportCertificate(certType);
            byte[] certByte = x509Cert.encode();
            byte[] plainText = jDeviceEnroll.EnvelopedDecrypt(envelope, new
                    String[]{new String(Base64.encodeBase64(certByte))}, certType);
            // The plaintext is returned as a Byte array through StringKit, so callers read
            // getObjectArray rather than getObject.
            result.setObjectArray(StringKit.translateByteArray(plainText));
            result.setErrorCode(SmfError.SMF_OK.getId());
            LogSaicSdk.d("SMF_DecryptMessage out.plainText.length:" + (result.getObjectArray()).length);
        } catch (Exception e) {
            e.printStackTrace();
            logErr(e, "SMF_DecryptMessage failed.", result);
        }
        return result;
    }

    @Override
    public synchronized Result<Byte> SMF_EncryptMessage(SMFCtx ctx, String[] b64encCert, SymnCipher
            symnAlgo, byte[] plainText) {
        Args.notNull(b64encCert, "b64encCert");
        Args.notNull(plainText, "plainText");
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }

        // Enveloping only needs the recipients' Base64 certificates, so neither a local
        // certificate nor a verified PIN is checked. The symmetric algorithm must be set before
        // EnvelopedEncrypt.
        JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(ctx.jDevice);
        try {
            jDeviceEnroll.setEnvelopSymnAlgorithm(symnAlgo);
            byte[] encData = jDeviceEnroll.EnvelopedEncrypt(b64encCert, plainText);
            result.setObjectArray(StringKit.translateByteArray(encData));
            result.setErrorCode(SmfError.SMF_OK.getId());
            LogSaicSdk.d("SMF_EncryptMessage.encryptedData length:" + (result.getObjectArray()).length);
        } catch (Exception e) {
            e.printStackTrace();
            logErr(e, "SMF_EncryptMessage failed.", result);
        }
        return result;
    }

    @Override
    public synchronized Result<Byte> SMF_ExECCDecrypt(SMFCtx ctx, byte[] BASE64EncodedData) {
        Result<Byte> result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        if (!CertKit.localCertExist(this, ctx)) {
            Result.setResult(result, SmfError.SMF_NO_LOCAL_CERT_FOUND);
            return result;
        }

        if (!ctx.jDevice.isUserVerified()) {
            Result.setResult(result, SmfError.SMF_NOT_LOGIN);
            return result;
        }
        JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(ctx.jDevice);
        try {
            // The input is Base64 text, the form SMF_ExECCEncrypt produces. It is decoded into an
            // ECCCipherBlob before the device decrypts it with the container's key.
            byte[] databytes = Base64.decodeBase64(BASE64EncodedData);
            ECCCipherBlob eccCipherBlob = ECCCipherBlob.valueOf(databytes);
            byte[] out = jDeviceEnroll.EXEccDecrypt(eccCipherBlob);
            result.setObjectArray(StringKit.translateByteArray(out));
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_ExECCDecrypt.failed", result);
        }
        return result;
    }

    @Override
    public synchronized Result<Byte> SMF_ExECCEncrypt(SMFCtx ctx, String base64PublicKey, byte[]
            plainText) {
        Result<Byte> result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }

        // Plaintext above 128 bytes is refused with SMF_WRONG_DATA before the device is touched.
        // For example, 129 bytes returns at once.
        if (plainText.length <= 128) {
            JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(ctx.jDevice);
            try {
                ECCCipherBlob eccCipherBlob = jDeviceEnroll.EXECCEncrypt(plainText, base64PublicKey);
                byte[] databytes = eccCipherBlob.getByte();
                // The cipher blob is Base64-encoded so the output can feed SMF_ExECCDecrypt
                // directly.
                byte[] base64EncodedData = Base64.encodeBase64(databytes);
                result.setObjectArray(StringKit.translateByteArray(base64EncodedData));
                result.setErrorCode(SmfError.SMF_OK.getId());
            } catch (DeviceException e) {
                e.printStackTrace();
                logErr(e, "SMF_ExECCEncrypt.failed", result);
            }
        } else {
            Result.setResult(result, SmfError.SMF_WRONG_DATA);
        }
        return result;
    }

    @Override
    public synchronized Result<String> SMF_ExportCertificate(SMFCtx ctx, boolean signCert) {
        Result<String> result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        if (!CertKit.localCertExist(this, ctx)) {
            Result.setResult(result, SmfError.SMF_NO_LOCAL_CERT_FOUND);
            return result;
        }

        try {
            JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(ctx.jDevice);
            // The flag chooses the sign (true) or other certificate. The DER encoding is returned
            // as Base64 text.
            X509Cert x509Cert = jDeviceEnroll.exportCertificate(signCert);
            byte[] encoded = x509Cert.encode();
            String b64Cert = new String(Base64.encodeBase64(encoded));
            result.setErrorCode(SmfError.SMF_OK.getId());
            result.setObject(b64Cert);
        } catch (Exception e) {
            e.printStackTrace();
            logErr(e, "SMF_ExportCertificate failed.", result);

        }
        return result;
    }

    /**
     * 导出容器中的ECC加密公钥。
     *
     * @param ctx
     */
    public Result<ECCPublicKeyBlob> SMF_ExportEccPublicKey(SMFCtx ctx) {
        Result<ECCPublicKeyBlob> result = new Result<>();
        try {

            JDevice jDevice = ctx.jDevice;

            long prova = ProviderMgr.getProviders()[0].getHandle();

            // Exports the public key of the context's container with flag false; per the method
            // doc it is the encryption key. A null key becomes a dedicated error code rather than
            // an exception.
            KoalEcPublicKey key = ProviderLoader.exportEccPublicKey(prova,
                    jDevice.getHandle().getConHandle(), false);
            if (key == null) {
                result.setErrorCode(ImplCdsSdkErrorCode.
                        LOCAL_EXPORT_ECC_ENC_PUBLIC_KEY_ERROR.getErrorCode());
                result.setMessage(ImplCdsSdkErrorCode.
                        LOCAL_EXPORT_ECC_ENC_PUBLIC_KEY_ERROR.getErrorMsg());
                return result;
            }
            ECCPublicKeyBlob publicbody = ECCPublicKeyBlob.valueOf(key);
            result.setObject(publicbody);
            result.setMessage(SmfError.SMF_OK.getDesc());
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (Exception e) {
            e.printStackTrace();
            logErr(e, "SMF_ExportEccPublicKey.failed", result);
        }
        return result;
    }

    /**
     * 基于ECC算法生成密钥协商数据。
     *
     * @param hKeyHandle 加密密钥句柄
     */
    public Result<ResultBlobAndHandle<ECCPublicKeyBlob>> SMF_GenerateAgreementDataWithECC(SMFCtx ctx, long
            hKeyHandle, String sessionkey) {
        Result<ResultBlobAndHandle<ECCPublicKeyBlob>> result = new Result<>();
        try {
            JDevice jDevice = ctx.jDevice;

            long provb = ProviderMgr.getProviders()[0].getHandle();
            jDevice.getProvider().getHandle();
            jDevice.getHandle().getProvHandle();
            // Asks the provider for agreement data and a key handle for this container, the
            // initiator's side of SKF_GenerateAgreementDataAndKeyWithECC. A null reply maps to a
            // dedicated error code.
            ResultBlobAndHandle<ECCPublicKeyBlob> key = ProviderLoader.
                    SKF_GenerateAgreementDataWithECC(provb, jDevice.getHandle().getConHandle(), hKeyHandle, sessionkey);
            if (key == null) {
                result.setErrorCode(ImplCdsSdkErrorCode.
                        LOCAL_GENERATE_AGREEMENT_DATAWITHECC_ERROR.getErrorCode());
                result.setMessage(ImplCdsSdkErrorCode.
                        LOCAL_GENERATE_AGREEMENT_DATAWITHECC_ERROR.getErrorMsg());
                return result;
            }
            result.setObject(key);
            result.setMessage(SmfError.SMF_OK.getDesc());
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_GenerateAgreementDataWithECC.failed", result);
        }
        return result;
    }

    @Override
    public synchronized Result<Integer> SMF_GetCertExpired(SMFCtx ctx) {
        Result<Integer> result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }

        if (!CertKit.localCertExist(this, ctx)) {
            Result.setResult(result, SmfError.SMF_NO_LOCAL_CERT_FOUND);
            return result;
        }
        try {
            JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(ctx.jDevice);
            X509Cert x509Cert = jDeviceEnroll.exportCertificate(true);

            Date notAfter = x509Cert.getNotAfter();
            // Both dates are formatted as yyyy/MM/dd and parsed back, so the time of day drops out
            // and only calendar days count.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());

            // dateDiff adds one. A certificate expiring today gives 1, one that expired yesterday
            // gives 0, and two days ago gives -1.
            int days = dateDiff(sdf.format(new Date()), sdf.format(notAfter), "yyyy/MM/dd");
            result.setErrorCode(SmfError.SMF_OK.getId());
            result.setObject(days);
        } catch (DeviceException | ParseException e) {
            e.printStackTrace();
            logErr(e, "SMF_GetCertExpired failed.", result);
        }
        return result;
    }

    @Override
    public synchronized Result<String> SMF_GetCertInfo(SMFCtx ctx, int type, boolean signCert) {
        String certInfo = null;
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        if (!CertKit.localCertExist(this, ctx)) {
            Result.setResult(result, SmfError.SMF_NO_LOCAL_CERT_FOUND);
            return result;
        }
        JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(ctx.jDevice);
        try {
            X509Cert x509Cert = jDeviceEnroll.exportCertificate(signCert);
            // type selects the field: 1 version, 2 serial, 5 issuer, 6 validity, 7 subject, 8
            // Base64 public key, 9 all extensions joined, 17 to 27 extensions, 33 to 35 issuer CN,
            // O and OU, 49 to 52 subject CN, O, OU and email, and 53 to 55 dates and the hex
            // serial.
            switch (type) {
                case 1:
                    certInfo = x509Cert.getVersion().toString();
                    break;
                case 2:
                    certInfo = x509Cert.getSerialNumber().toString();
                    break;
                case 5:
                    certInfo = x509Cert.getIssuer().toString();
                    break;
                case 6:
                    certInfo = x509Cert.getValidity().toString();
                    break;
                case 7:
                    certInfo = x509Cert.getSubject().toString();
                    break;
                case 8:
                    certInfo = new String(Base64.encodeBase64(x509Cert.getPublicKey().getEncoded()));
                    break;
                case 9:
                    int componentCount = x509Cert.getExtensions().getComponentCount();
                    certInfo = "";
                    for (int i = 0; i < componentCount; i++)
                        certInfo += x509Cert.getExtensions().getComponent(i).toString();
                    break;
                case 17:
                    Asn1BytesType extention = x509Cert.getExtension(ObjectIdentifiers.ceAuthorityKeyIdentifier);
                    if (extention == null) {
                        // A missing extension throws into the catch below, so the error is
                        // recorded and certInfo stays null.
                        throw new SmfSdkException("颁发者密钥标识符不存在");
                    } else {
                        AuthorityKeyIdentifier authorityKeyIdentifier = new AuthorityKeyIdentifier();
                        byte[] value1 = (byte[]) extention.getValue();
                        authorityKeyIdentifier.decode(value1);
                        byte[] value = (byte[]) authorityKeyIdentifier.getKeyIdentifier().getValue();
                        certInfo = new String(Hex.encodeHex(value));
                    }
                    break;
                case 18:
                    Asn1BytesType subject = x509Cert.getExtension(ObjectIdentifiers.ceSubjectKeyIdentifier);
                    if (subject == null) {
                        throw new SmfSdkException("主题密钥标识符不存在");
                    } else {
                        ExtensionEntry entry = new ExtensionEntry();
                        byte[] value4 = (byte[]) subject.getValue();
                        entry.decode(value4);
                        byte[] value5 = (byte[]) entry.getValue();
                        certInfo = new String(Hex.encodeHex(value5));
                    }
                    break;
                case 19:
                    certInfo = CertKit.getCertKeyUsage(x509Cert);
                    break;
                case 20:
                    certInfo = CertKit.getCertPriKeyUsagePeriod(x509Cert);
                    break;
                case 21:
                    certInfo = CertKit.getCertPolicy(x509Cert);
                    break;
                case 22:
                    certInfo = CertKit.getPolicyMapping(x509Cert);
                    break;
                case 23:
                    Asn1BytesType basicConstraintsObj = x509Cert.getExtension(ObjectIdentifiers.ceBasicConstraints);
                    if (basicConstraintsObj == null) {
                        throw new SmfSdkException("基本限制扩展项不存在");
                    } else {
                        BasicConstraints basicConstraintsValue = new BasicConstraints();
                        byte[] value2 = (byte[]) basicConstraintsObj.getValue();
                        basicConstraintsValue.decode(value2);
                        if (basicConstraintsValue.getCa().getValue() == null) {
                            throw new SmfSdkException("基本限制扩展项存在，但是指定CA值为NULL");
                        } else {
                            certInfo = basicConstraintsValue.getCa().getValue().toString();
                        }
                    }
                    break;
                case 24:
                    certInfo = CertKit.getPolicyConstraints(x509Cert);
                    break;
                case 25:
                    certInfo = CertKit.getCertExtKeyUsage(x509Cert);
                    break;
                case 26:
                    certInfo = CertKit.getCrlSite(x509Cert);
                    break;
                case 27:
                    certInfo = CertKit.getNetscapeCertType(x509Cert);
                    break;
                case 28:
                    break;
                case 33:
                    certInfo = x509Cert.getIssuerCommonName().toString();
                    break;
                case 34:
                    certInfo = x509Cert.getIssuer().getAttributeValue(AttributeNames.organizationName);
                    break;
                case 35:
                    certInfo = x509Cert.getIssuer().getAttributeValue(AttributeNames.organizationalUnitName);
                    break;
                case 49:
                    certInfo = x509Cert.getSubjectCommonName();
                    break;
                case 50:
                    certInfo = x509Cert.getSubject().getAttributeValue(AttributeNames.organizationName);
                    break;
                case 51:
                    certInfo = x509Cert.getSubject().getAttributeValue(AttributeNames.organizationalUnitName);
                    break;
                case 52:
                    certInfo = x509Cert.getSubjectEmail();
                    break;
                case 53:
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                    certInfo = "NOTBEFORE:" + sdf.format(x509Cert.getNotBefore());
                    break;
                case 54:
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                    certInfo = "NOTAFTER: " + sdf1.format(x509Cert.getNotAfter());
                    break;
                case 55:
                    // The serial is hex-encoded from BigInteger.toByteArray, which keeps a leading
                    // sign byte. Serial 0x80 gives bytes 00 80 and so "0080".
                    BigInteger obj = (BigInteger) x509Cert.getSerialNumber().getValue();
                    byte[] bytes = obj.toByteArray();
                    String smfid = new String(Hex.encodeHex(bytes));
                    certInfo = smfid.toUpperCase();
                    break;
                default:
                    logErrStr("unknown type:" + type, result, SmfError.SMF_FAILED.getId());
            }

        } catch (Exception e) {
            e.printStackTrace();
            logErr(e, "SMF_GetCertInfo failed", result);
        }
        // certInfo is set after the catch, so on failure the object is null. An unknown type also
        // leaves it null while logErrStr records the type.
        result.setObject(certInfo);
        return result;
    }

    @Override
    public synchronized Result<String> SMF_GetCertInfoByOid(SMFCtx ctx, String b64OIDName, boolean
            signCert) {
        Args.notNull(b64OIDName, "oid");
        Result<String> result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        if (!CertKit.localCertExist(this, ctx)) {
            Result.setResult(result, SmfError.SMF_NO_LOCAL_CERT_FOUND);
            return result;
        }
        JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(ctx.jDevice);
        try {
            X509Cert x509Cert = jDeviceEnroll.exportCertificate(signCert);
            // The string is passed both to the constructor and to setArcsFromString, so it must be
            // in the dotted form these accept.
            ObjectIdentifier oid = new ObjectIdentifier(b64OIDName);
            oid.setArcsFromString(b64OIDName);
            if (x509Cert.getExtension(oid) == null) {
                logErrStr("extension not found:" + b64OIDName, result, SmfError.SMF_FAILED.getId());
                return result;
            }
            result.setErrorCode(SmfError.SMF_OK.getId());
            // The Result holds the extension's toString. An absent extension returns early with
            // SMF_FAILED and no object.
            result.setObject(x509Cert.getExtension(oid).toString());
            OctetString octetString = x509Cert.getExtension(oid);
            octetString.getAsnText();
            octetString.getValue();
            octetString.getIdentifier();
            byte[] encoded = octetString.getEncoded();
            new String(encoded, StandardCharsets.UTF_8);
            octetString.getTagNumber();
        } catch (DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_GetCertInfoByOid failed.", result);
        }
        return result;
    }

    @Override
    public synchronized Result<String> SMF_GetCid(SMFCtx ctx) {
        Result<String> result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        try {
            // Same CID derivation as freshCid and SMF_CertDelayOffline. Unlike freshCid, the CID
            // is only returned and not stored in userInfoCfg.
            String cid = IDHelper.generateCid(new JDeviceEnroll(ctx.jDevice).exportPublicKey(true)
                    .getEncoded());
            result.setErrorCode(SmfError.SMF_OK.getId());
            result.setObject(cid);
        } catch (CdsSdkException | DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_GetCid.failed", result);
        }
        return result;
    }

    @Override
    public Result<String> SMF_GetOnlineInitPolicy(String uid, String tid, String... url) {
        Result<String> result = new Result<>();
        try {
            // Performs the first half of SMF_Initialize, the service address, uid, tid and
            // terminal init, and returns the Base64 policy text. No device or context is set up.
            SMF_Initialize_pre(uid, url);
            tidInit(uid, tid);

            String param = sdk.termStub.initTerm(mContext);
            // A reply made of Base64 characters is returned unchanged. Anything else goes to
            // errorBase64, which throws; the catch records the error.
            if (Base64.isBase64(param.getBytes())) {
                result.setObject(param);
            } else {
                errorBase64(param);
            }
        } catch (Exception e) {
            e.printStackTrace();
            logErr(e, "SMF_GetOnlineInitPolicy.failed", result);
        }
        return result;
    }

    @Override
    public Result<Boolean> SMF_InitDefaultPin(String pin) {
        Args.notNull(pin, "pin");
        Result<Boolean> result = new Result<>();
        SmfError error;
        // A PIN shorter than six characters is refused, so a five-character PIN returns false with
        // SMF_FAILED.
        if (pin.length() < 6) {
            result.setObject(false);
            error = SmfError.SMF_FAILED;
            result.setMessage("pin length mast >=6");
        } else {
            // This static default is the old PIN that SMF_CertEnroll and SMF_CertInstallOffline
            // change from, so it must be set before those calls if the device's initial PIN
            // differs.
            Settings.INIT_PIN = pin;
            result.setObject(true);
            error = SmfError.SMF_OK;
        }
        result.setErrorCode(error.getId());
        return result;
    }

    @Override
    public Result<SMFCtx> SMF_Initialize(String uid, String tid, String... url) {
        // Locks the same monitor as the synchronized methods, so the nested SMF_InitializeOffline
        // call re-enters it without blocking.
        synchronized (this) {
            Result<SMFCtx> result = new Result<>();
            try {
                SMF_Initialize_pre(uid, url);
                // The CID is emptied before the device is set up; freshCid inside
                // SMF_InitializeOffline fills it again when a key can be exported.
                userInfoCfg.setCid("");
                tidInit(uid, tid);
                // 检查手机系统版本是否需要升级
                AndroidOSUpdateHelper.getInstance(mContext).check();

                // A cached policy for the tid is looked up before the terminal init asks the
                // service for a fresh one.
                PolicyParseHelper.TryGetCacheCDSPersonalTermPolicy(userInfoCfg.getTid());

                String param = sdk.termStub.initTerm(mContext);
                if (Base64.isBase64(param.getBytes())) {
                    // The tid is passed as the first argument of SMF_InitializeOffline. The policy
                    // is cached right after, whether or not that device setup succeeded.
                    result = SMF_InitializeOffline(userInfoCfg.getTid(), param);
                    PolicyParseHelper.insertCacheCDSPersonalTermPolicy(userInfoCfg.getTid(), param);
                } else {
                    errorBase64(param);
                }
            } catch (Exception e) {
                e.printStackTrace();
                logErr(e, "SMF_Initialize.failed", result);
            }
            return result;
        }
    }

    @Override
    public synchronized Result<SMFCtx> SMF_InitializeOffline(String uid, String param) {
        Args.notNull(uid, "tid");
        Args.notNull(param, "sParam");
        Result<SMFCtx> result = new Result<>();

        // Parsing runs outside any try, so a param that is not Base64 JSON with initiallize_param,
        // cert_device and cert_type throws out of the method instead of landing in the Result.
        String stringParam = new String(Base64.decodeBase64(param.getBytes()));
        Map<String, Object> inputMap = (Map<String, Object>) GsonUtil.fromJson(stringParam, new MapTypeTokenB(this)
                .getType());
        Map<String, Object> initParams = (Map<String, Object>) inputMap.get("initiallize_param");
        String hash_algo = (String) inputMap.get("hash_algo");
        String hash_value = (String) inputMap.get("hash_value");

        Map<String, Object> certDeviceMap = (Map<String, Object>) initParams.get("cert_device");
        Map<String, Object> certTypeMap = (Map<String, Object>) initParams.get("cert_type");
        String protocolType = (String) initParams.get("protocol_type");

        SMFCtx smfCtx = new SMFCtx();
        smfCtx.certDevice = CertDevice.getCertDeviceFromMap(certDeviceMap);
        smfCtx.certType = CertTypePolicy.CertType.getCertTypeFromMap(certTypeMap);
        LogSaicSdk.d("smfCtx.certDevice:" + smfCtx.certDevice.toString());
        LogSaicSdk.d("smfCtx.certType:" + smfCtx.certType.toString());
        try {

            // The shared InitParams object of the SDK is overwritten with this policy's device and
            // certificate type, so later SDK calls use the most recently initialised context.
            InitParams initParams1 = sdk.getInitParams();
            initParams1.cert_device_application_name = smfCtx.certDevice.application_name;
            initParams1.cert_device_container_name = smfCtx.certDevice.container_name;
            initParams1.cert_device_csp_name = smfCtx.certDevice.certdevice_csp_name;
            initParams1.cert_device_device_pin = smfCtx.certDevice.device_pin;

            initParams1.cert_type_id = smfCtx.certType.cert_type_id;
            initParams1.cert_type_key_asymm_algo = smfCtx.certType.cert_type_key_asymm_algo;
            initParams1.cert_type_is_dual_cert = smfCtx.certType.cert_type_is_dual_cert;
            initParams1.cert_type_key_bit_length = smfCtx.certType.cert_type_key_bit_length;
        } catch (CdsSdkException e) {
            e.printStackTrace();
            logErr(e, "SMF_InitializeOffline.failed", result);
            return result;
        }
        // Device setup, CID refresh and loading the engine library run in that order. A failure at
        // any step leaves the context unset in the Result.
        InitPinInputCallback callBack = new InitPinInputCallback(this);
        try {
            smfCtx.jDevice = initCertDevice(callBack, smfCtx.certDevice);
            freshCid(smfCtx.jDevice);
            LogSaicSdk.d("smfCtx.jDevice:" + smfCtx.jDevice.toString());
            // The signing engine is loaded from the app's native library directory; SMF_VerifyPin
            // later opens it with the user's PIN.
            ProviderMgr.loadP7Engine(mContext.getApplicationInfo().nativeLibraryDir + "/libSKFEngine.so");
            result.setObject(smfCtx);
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (DeviceException | CdsApiException | SmfSdkException e) {
            e.printStackTrace();
            logErr(e, "SMF_InitializeOffline.failed", result);
        }
        return result;
    }

    @Override
    public Result<Boolean> SMF_Initialize_pre(String uid, String... url) {
        Args.notNull(uid, "uid");
        Args.notNull(url, "url");
        Result<Boolean> result = new Result<>();

        // Initialises app utilities and storage before anything else, since the following config
        // release and later SDK calls depend on them.
        AppUtils.init(AbstractISMFImpl.CURRENT);
        StorageManager.init(mContext);

        // url[0] must be host:port. A missing colon or an empty url array throws out of this
        // method, which has no try, to the caller's catch.
        String host = url[0].split(":")[0];
        String port = url[0].split(":")[1];
        apiClientCfg.setServiceHost(host);
        apiClientCfg.setServicePort(port);
        userInfoCfg.setUid(uid);
        // The SKF configuration file is released into app storage on every initialisation.
        FileUtils.releaseSKFConfigFile(mContext);

        result.setObject(true);
        result.setErrorCode(SmfError.SMF_OK.getId());
        return result;
    }

    @Override
    public synchronized Result<Byte> SMF_Parser_SignedMessge(byte[] signedData, int typeOfSignedData) {
        Result<Byte> result = new Result<>();
        try {
            // The bytes are turned into a String with the platform charset before parsing. A null
            // parse result is returned as the four characters "null".
            String p7DataResult = PKCS7Utils.parserP7SignData(new String(signedData),
                    typeOfSignedData);
            p7DataResult = p7DataResult == null ? "null" : p7DataResult.toString();
            result.setObjectArray(StringKit.translateByteArray(p7DataResult.getBytes()));
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_Parser_SignedMessge.failed", result);
        }
        return result;
    }

    @Override
    public synchronized Result SMF_PinReset(SMFCtx ctx, String newPin) {
        Args.notNull(newPin, "newPin");
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }

        if (!CertKit.localCertExist(this, ctx)) {
            Result.setResult(result, SmfError.SMF_NO_LOCAL_CERT_FOUND);
            return result;
        }
        sdk.devStub.setJDevice(ctx.jDevice);
        StatusRemoteCert statusRemoteCert;
        try {
            // Resets a forgotten PIN online, so no verified PIN is required. ISSUED must first
            // become TOBE_UNLOCKED through applyUnlockCert; TOBE_UNLOCKED proceeds directly.
            statusRemoteCert = sdk.queryCertState();
            switch (statusRemoteCert) {
                case ISSUED:
                    statusRemoteCert = sdk.applyUnlockCert();
                    if (statusRemoteCert != StatusRemoteCert.TOBE_UNLOCKED) {
                        logPending(StatusRemoteCert.TOBE_UNLOCKED, statusRemoteCert, result);
                        return result;
                    }
                    break;
                case TOBE_UNLOCKED:
                    break;
                default:
                    logPending(statusRemoteCert, result);
                    return result;
            }
            // The unlock returns a code that resetPin needs together with the new PIN, so these
            // two calls must run in this order.
            String unbindCode = sdk.unlockCert();
            sdk.resetPin(unbindCode, newPin);
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (CdsSdkException | CdsApiException | DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_PinReset.failed", result);
        }
        return result;
    }

    @Override
    public synchronized Result SMF_PinResetOffline(SMFCtx ctx, String soPin, String newPin) {
        Args.notNull(soPin, "soPin");
        Args.notNull(newPin, "newPin");
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }

        if (!CertKit.localCertExist(this, ctx)) {
            Result.setResult(result, SmfError.SMF_NO_LOCAL_CERT_FOUND);
            return result;
        }
        try {
            // Offline reset unlocks the user PIN with the SO PIN and sets newPin, without
            // contacting the service.
            JDeviceMgr.unlockUser(ctx.jDevice, soPin, newPin);
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_PinResetOffline.failed", result);
        }
        return result;
    }

    @Override
    public synchronized Result SMF_ResetAll(SMFCtx ctx) {
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }

        boolean isFileDeleted = false;
        try {
            // deleteAll's result is overwritten by the directory delete below. A DeviceException
            // from deleteAll skips that delete, so the result stays false and SMF_FAILED is
            // reported.
            isFileDeleted = deleteAll(ctx);

            isFileDeleted = deleteDir(new File(mContext.getApplicationInfo().dataDir + "/assets/")
                    , new String[]{"skf@Root.db"});
        } catch (DeviceException e) {
            e.printStackTrace();
            result.setMessage("deleteDir failed." + e.toString());
        }
        int errorCode;
        // Only after files are gone is the file store reset and the provider reloaded. A handle
        // reset failure is logged but the method still returns OK.
        if (isFileDeleted) {
            FileStoreSdk.reset(AbstractISMFImpl.CURRENT, new String[]{"SKFConfig.ini"}, false);

            //重新设置handle
            try {
                resetHandle(ctx);
            } catch (Exception e) {
                e.printStackTrace();
                LiteSdkLog.error("reset handle failed in ismf resetAll" + getStringFromThrow(e));
            }

            errorCode = SmfError.SMF_OK.getId();
        } else {
            errorCode = SmfError.SMF_FAILED.getId();
        }
        result.setErrorCode(errorCode);
        return result;
    }

    @Override
    public synchronized Result SMF_SSLConnect(SMFSslCtx ctx, String host, int port) {
        Args.notNull(host, "server");
        Result result = new Result<>();
        if (!CheckKit.validSMFSslCtx(ctx, false)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMFSSL_CTX);
            return result;
        }
        // Connect checks the SSL context with false while the other SSL calls pass true. For
        // connect, free and shutdown only a return equal to SMF_OK counts as success; any other
        // value is stored as the error code with the native reason.
        int ret = JInterface.JNISSL_connect(ctx, host, port);
        if (ret == SmfError.SMF_OK.getId()) {
            result.setErrorCode(SmfError.SMF_OK.getId());
        } else {
            logErrByJNI("JNISSL_connect failed.", ret, result);
        }
        return result;
    }

    @Override
    public synchronized Result SMF_SSLFree(SMFSslCtx ctx) {

        Result result = new Result<>();
        if (!CheckKit.validSMFSslCtx(ctx, true)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMFSSL_CTX);
            return result;
        }

        // Frees the native SSL context; the same SMF_OK test as connect applies.
        int ret = JInterface.JNISSL_free(ctx);
        if (ret == SmfError.SMF_OK.getId()) {
            result.setErrorCode(SmfError.SMF_OK.getId());
        } else {
            logErrByJNI("JNISSL_free failed.", ret, result);
        }
        return result;
    }

    @Override
    public synchronized Result<SMFSslCtx> SMF_SSLNew(SMFCtx smfCtx, int protocol, String ciphers) {
        Args.notNull(ciphers, "cipherSuite");
        Result<SMFSslCtx> result = new Result<>();
        if (!CheckKit.validSmfCtx(smfCtx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        if (!CertKit.localCertExist(this, smfCtx)) {
            Result.setResult(result, SmfError.SMF_NO_LOCAL_CERT_FOUND);
            return result;
        }
        String libEngine = mContext.getApplicationInfo().nativeLibraryDir + "/libSKFEngine.so";
        String libSKF = mContext.getApplicationInfo().nativeLibraryDir + "/libSKFFileStore.so";
        String type = "";
        // An RSA key type selects the "csp" scheme and anything else selects "skf".
        if (smfCtx.certType.cert_type_key_asymm_algo.equals("RSA")) {
            type = "csp";
        } else {
            type = "skf";
        }
        String keyAndcert = String.format("%s://%s::/dev1/%s/%s/sig", type, libSKF,
                smfCtx.certDevice.application_name, smfCtx.certDevice.container_name);
        SMFSslCtx ctx = new SMFSslCtx();
        // The native side fills the new SMFSslCtx. It is returned only when the call reports
        // SMF_OK.
        int ret = JInterface.JNISSL_new(protocol, ciphers,
                libEngine, libSKF, keyAndcert, ctx);
        if (ret == SmfError.SMF_OK.getId()) {
            result.setObject(ctx);
            result.setErrorCode(SmfError.SMF_OK.getId());
        } else {
            logErrByJNI("JNISSL_new failed.", ret, result);
        }
        return result;
    }

    @Override
    public synchronized Result<Byte> SMF_SSLRecv(SMFSslCtx ctx) {
        Result<Byte> result = new Result<>();
        if (!CheckKit.validSMFSslCtx(ctx, true)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMFSSL_CTX);
            return result;
        }
        // At most 1024 bytes are read per call, so longer replies need repeated calls.
        int len = 1024;
        ReturnBytes bytes = new ReturnBytes();
        int ret = JInterface.JNISSL_read(ctx, bytes, len);
        // Read and write return a byte count, so success is any positive value; zero or negative
        // is logged as the error code.
        if (ret > 0) {
            result.setErrorCode(SmfError.SMF_OK.getId());
            result.setObjectArray(StringKit.translateByteArray(bytes.getValue()));
        } else {
            logErrByJNI("JNISSL_read failed.", ret, result);
        }
        return result;
    }

    @Override
    public synchronized Result<Integer> SMF_SSLSend(SMFSslCtx ctx, byte[] dataToBeSent) {
        Args.notNull(dataToBeSent, "dataToBeSent");
        Result<Integer> result = new Result<>();
        if (!CheckKit.validSMFSslCtx(ctx, true)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMFSSL_CTX);
            return result;
        }
        int ret = JInterface.JNISSL_write(ctx, dataToBeSent);
        // The number of bytes written is returned as the object.
        if (ret > 0) {
            result.setErrorCode(SmfError.SMF_OK.getId());
            result.setObject(ret);
        } else {
            logErrByJNI("JNISSL_write failed.", ret, result);
        }
        return result;
    }

    @Override
    public synchronized Result SMF_SSLShutdown(SMFSslCtx ctx) {
        Result result = new Result<>();
        if (!CheckKit.validSMFSslCtx(ctx, true)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMFSSL_CTX);
            return result;
        }
        // Uses the same SMF_OK test as connect; SMF_SSLFree is a separate call.
        int ret = JInterface.JNISSL_shutdown(ctx);
        if (ret == SmfError.SMF_OK.getId()) {
            result.setErrorCode(SmfError.SMF_OK.getId());
        } else {
            logErrByJNI("JNISSL_shutdown failed.", ret, result);
        }
        return result;
    }

    @Override
    public synchronized Result<Boolean> SMF_SetDFK(String url) {
        Result<Boolean> result = new Result<>();
        // Always reports success; the URL is only handed to DeviceManager.
        DeviceManager.setDfkParam(url);
        result.setObject(true);
        result.setErrorCode(SmfError.SMF_OK.getId());
        return result;
    }

    @Override
    public synchronized Result<Byte> SMF_SignData
            (SMFCtx ctx, byte[] plainText) {
        Args.notNull(plainText, "plainText");
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        if (!CertKit.localCertExist(this, ctx)) {
            Result.setResult(result, SmfError.SMF_NO_LOCAL_CERT_FOUND);
            return result;
        }

        if (!ctx.jDevice.isUserVerified()) {
            Result.setResult(result, SmfError.SMF_NOT_LOGIN);
            return result;
        }
        byte[] signData = null;
        JDeviceEnroll enroll = new JDeviceEnroll(ctx.jDevice);
        try {
            // The method comes from the certificate's signature algorithm OID. Only SGD_SHA256_RSA
            // and SGD_SM3_SM2 are signed; any other returns SMF_FAILED.
            SignMethod signMethod = getLocalCertSignMethod(enroll);
            switch (signMethod) {
                case SGD_SHA256_RSA:
                    signData = enroll.p1Sign(signMethod.getSignType().toUpperCase(), plainText, null);
                    break;
                // The SM2 path passes the exported public key to p1Sign, since SM2 with SM3 hashes
                // the signer's public key into the digest; the RSA path passes null.
                case SGD_SM3_SM2:
                    PublicKey publicKey = enroll.exportPublicKey(true);
                    signData = enroll.p1Sign(signMethod.getSignType().toUpperCase(), plainText, (KoalEcPublicKey)
                            publicKey);
                    break;
                default:
                    logErrStr("Unsupported SignMethod:" + signMethod.getDesc(), result, SmfError.SMF_FAILED
                            .getId());
                    return result;
            }
        } catch (DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_SignData", result);
            return result;
        }
        // The raw signature is returned Base64-encoded, the form SMF_VerifyData decodes.
        // SMF_SignMessage instead returns unencoded P7 bytes.
        byte[] b64code = Base64.encodeBase64(signData);
        result.setObjectArray(StringKit.translateByteArray(b64code));
        result.setErrorCode(SmfError.SMF_OK.getId());
        LogSaicSdk.d("SOF_SignData.out.signature.length:" + b64code.length);
        return result;
    }

    @Override
    public synchronized Result<Byte> SMF_SignMessage(SMFCtx ctx, boolean
            needPlainText, byte[] plainText) {
        Args.notNull(plainText, "plainText");
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }

        if (!CertKit.localCertExist(this, ctx)) {
            Result.setResult(result, SmfError.SMF_NO_LOCAL_CERT_FOUND);
            return result;
        }
        if (!ctx.jDevice.isUserVerified()) {
            Result.setResult(result, SmfError.SMF_NOT_LOGIN);
            return result;
        }

        JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(ctx.jDevice);
        int p7signType = 0;
        if (needPlainText) {
            p7signType = 0 			/*P7签名，包含原文*/;
        } else {
            p7signType = 1 	/*P7签名，不包含原文*/;
        }

        try {
            // The existing inline comments give the two P7 modes; either way the signature is
            // returned as raw bytes.
            byte[] signature = jDeviceEnroll.P7sign(p7signType, plainText);
            result.setErrorCode(SmfError.SMF_OK.getId());
            result.setObjectArray(StringKit.translateByteArray(signature));
            LogSaicSdk.d("SMF_SignMessage out.signature.length:" + (result.getObjectArray()).length);
        } catch (Exception e) {
            e.printStackTrace();
            logErr(e, "SMF_SignMessage failed.", result);
        }
        return result;
    }

    @Override
    public Result SMF_Uninitialize(SMFCtx ctx) {
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        // Only the context is checked; no device, engine or native state is released here.
        result.setErrorCode(SmfError.SMF_OK.getId());
        return result;
    }

    @Override
    public synchronized Result SMF_VerifyData(SMFCtx ctx, String b64cert,
                                              byte[] plainData,
                                              byte[] base64decodedData) {
        Args.notNull(b64cert, "b64cert");
        Args.notNull(plainData, "plainText");
        Args.notNull(base64decodedData, "signature");
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }

        // Despite its name, the signature argument holds Base64 text and is decoded here, matching
        // the output of SMF_SignData.
        byte[] signbase64decoded = Base64.decodeBase64(base64decodedData);

        boolean verifyResult = false;
        JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(ctx.jDevice);
        try {
            X509Cert x509Cert = CertUtil.generateCertificate(b64cert);

            PublicKey publicKey = x509Cert.getPublicKey();

            // The verification algorithm follows the signature algorithm OID of the supplied
            // certificate, the same rule SMF_SignData uses for the local certificate.
            String algorithmOid = x509Cert.getSignatureAlgorithm().getAlgorithm().toString();
            String signatureAlgorithm = SignAlgorithmUtil.getAlgorithmByOID(algorithmOid);
            SignMethod signMethod = SignMethod.valueTypeOf(signatureAlgorithm);
            switch (signMethod) {
                case SGD_SHA256_RSA:
                    verifyResult = SignatureVerifier.verifySignature(publicKey, plainData, signbase64decoded,
                            "SHA256WITHRSA");
                    break;
                case SGD_SM3_SM2:
                    verifyResult = new Sm2Verifier().verify(publicKey, plainData, signbase64decoded);
                    break;
                default:
                    logErrStr("Unsupported SignMethod:" + signMethod.getDesc(), result, SmfError.SMF_FAILED
                            .getId());
                    return result;
            }

        } catch (Exception e) {
            e.printStackTrace();
            logErr(e, "SMF_VerifyData failed.", result);
            return result;
        }
        // A signature that does not verify gives SMF_FAILED without a message, while parse and
        // algorithm errors return earlier with the logged message.
        SmfError smfError = verifyResult ? SmfError.SMF_OK : SmfError.SMF_FAILED;
        result.setErrorCode(smfError.getId());
        return result;
    }

    @Override
    public synchronized Result SMF_VerifyMessage(SMFCtx ctx, byte[] p7signOrgData, byte[]
            p7signData) {
        Args.notNull(p7signData, "signature");
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }
        JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(ctx.jDevice);
        boolean initResult = false;
        // Flag 0 is passed when no original data is given and 1 when it is, so attached and
        // detached P7 signatures are both accepted.
        int checkEncInOnlySignData = p7signOrgData == null ? 0 : 1;

        try {
            initResult = jDeviceEnroll.P7Verify(p7signData, p7signOrgData, checkEncInOnlySignData);
        } catch (Exception e) {
            e.printStackTrace();
            logErr(e, "SMF_VerifyMessage failed.", result);
        }
        // After an exception, logErr's message stays but the code is overwritten with SMF_FAILED.
        SmfError smfError = initResult ? SmfError.SMF_OK : SmfError.SMF_FAILED;
        result.setErrorCode(smfError.getId());
        return result;
    }

    /**
     * 验证P7签名，并校验所给证书链。
     */
    @Override
    public synchronized Result SMF_VerifyMessage(SMFCtx ctx, byte[] needVerifyData, byte[]
            p7Data, X509Certificate pices[]) {
        Args.notNull(needVerifyData, "plainText");
        Args.notNull(p7Data, "signature");
        Result result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }

        JDeviceEnroll jDeviceEnroll = new JDeviceEnroll(ctx.jDevice);
        boolean initResult = false;
        // The original data here has already passed Args.notNull.
        int checkEncInOnlySignData = needVerifyData == null ? 0 : 1;

        try {
            // The chain is checked only when the P7 signature verifies. It is validated on its own
            // from the given array, anchored at the self-signed cert among them.
            initResult = jDeviceEnroll.P7Verify(p7Data, needVerifyData, checkEncInOnlySignData) &&
                    validate(Arrays.asList(pices));
        } catch (Exception e) {
            e.printStackTrace();
            logErr(e, "SMF_VerifyMessage failed.", result);
        }
        SmfError smfError = initResult ? SmfError.SMF_OK : SmfError.SMF_FAILED;
        result.setErrorCode(smfError.getId());
        return result;
    }

    @Override
    public synchronized Result<Integer> SMF_VerifyPin(SMFCtx ctx, String inited) {
        Args.notNull(inited, "userPin");
        Result<Integer> result = new Result<>();
        if (!CheckKit.validSmfCtx(ctx)) {
            Result.setResult(result, SmfError.SMF_INVALIED_SMF_CTX);
            return result;
        }

        try {
            // The PIN is checked first, so a wrong PIN stops before the signing engine is opened
            // and the container logged on.
            JDeviceMgr.verifyPIN(ctx.jDevice, PINType.USER, inited);
            JDeviceMgr.OpenP7Engine(ctx.jDevice, inited, mContext.getApplicationInfo().nativeLibraryDir + "/libSKFEngine.so");
            // The container path joins device, application and container names with slashes, e.g.
            // dev1/A/C.
            String conPath = ctx.jDevice.getDevName() + "/" + ctx.jDevice.getAppName() + "/" + ctx.jDevice.getConName();
            ProviderMgr.getP7Provider().LogonContainer(conPath, inited);
            result.setErrorCode(SmfError.SMF_OK.getId());
        } catch (DeviceException e) {
            e.printStackTrace();
            logErr(e, "SMF_VerifyPin failed.", result);
            // A wrong PIN replaces logErr's message with "WrongPINException" and returns the
            // remaining retry count.
            if (e instanceof WrongPINException) {
                result.setMessage("WrongPINException");
                result.setObject(((WrongPINException) e).getRemainingRetryCount());
            }
        }
        return result;
    }

    @Override
    public Result<Boolean> SMF_clear() {
        Result<Boolean> result = new Result<>();
        boolean isFileDeleted = false;
        try {
            // Wipes every application with clearDev, resets identity info and then clears the file
            // store. No context is needed, and a DeviceException skips the file-store clear and
            // returns SMF_FAILED.
            clearDev();

            IDHelper.reset(sdk.getUserInfoCfg());

            isFileDeleted = true;
        } catch (DeviceException e) {
            e.printStackTrace();
            result.setMessage("deleteDir failed." + e.toString());
        }
        int errorCode;
        if (isFileDeleted) {
            // The file store is cleared only after the device applications and identity data were
            // removed without error.
            FileStoreSdk.clear(mContext);
            errorCode = SmfError.SMF_OK.getId();
        } else {
            errorCode = SmfError.SMF_FAILED.getId();
        }
        result.setErrorCode(errorCode);
        return result;
    }
}
