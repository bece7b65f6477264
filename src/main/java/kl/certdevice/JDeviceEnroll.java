/*
 * Wraps one JDevice and turns enrollment and crypto requests into calls on the native
 * ProviderLoader and on a PKCS#7 engine obtained from ProviderMgr. Most instance methods first
 * open the device or its container through JDeviceMgr, verify the user PIN when a private key is
 * used, then pass the provider handle together with the device or container handle. Certificate
 * request generation chains key export or generation, request building, p1Sign (digest, plus
 * DigestInfo wrapping for RSA) and nakeSign. Streaming symmetric work goes through SymInitCipher,
 * SymUpdate and SymDoFinal in that order; they share cipher objects held in SymManager under the
 * returned handle.
 */
package kl.certdevice;

import com.zentafen.security.asn1.OctetString;
import com.zentafen.security.pki.pkcs7.ContentInfo;
import com.zentafen.security.pki.pkcs7.SignedData;
import com.zentafen.security.pki.x509.Certificate;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;

import kl.certdevice.bean.BlockCipherParam;
import kl.certdevice.bean.ECCCipherBlob;
import kl.certdevice.bean.EnvelopedKeyBlob;
import kl.certdevice.bean.EnvelopedKeyPairData;
import kl.certdevice.constant.AsymmAlgorithm;
import kl.certdevice.constant.ContainerType;
import kl.certdevice.constant.DigestAlgorithm;
import kl.certdevice.constant.MACType;
import kl.certdevice.constant.PINType;
import kl.certdevice.constant.SymmAlgorithm;
import kl.certdevice.constant.SymnCipher;
import kl.certdevice.exception.DeviceError;
import kl.certdevice.exception.DeviceException;
import kl.certdevice.loader.P7EngineLoader;
import kl.certdevice.loader.ProviderLoader;
import kl.certdevice.provider.ProviderMgr;
import kl.certdevice.util.Args;
import kl.certdevice.util.CertFormat;
import kl.certdevice.util.DigestInfoUtil;
import kl.certdevice.util.JDeviceUtil;
import kl.certdevice.util.PFXUtils;
import kl.certdevice.util.PKCS7Utils;
import kl.certdevice.util.SignAlgorithmUtil;
import kl.certdevice.util.Sym.AESCipher;
import kl.certdevice.util.Sym.AbstractCipher;
import kl.certdevice.util.Sym.KeyCipher;
import kl.certdevice.util.Sym.SymManager;
import kl.certdevice.util.Sym.SymUtil;
import kl.certdevice.util.log.LogSKFJNI;
import app.security.asn1.EncodeException;
import app.security.asn1.Null;
import app.security.asn1.Utf8String;
import kl.security.pkcs10.CertificationRequest;
import kl.security.pkcs12.Pfx;
import kl.security.pkcs9.Attribute;
import kl.security.pkcs9.AttributeOid;
import kl.security.pkcs9.CertOrEncCertSet;
import kl.security.pkcs9.Pkcs9Oids;
import koal.security.ec.KoalEcPublicKey;
import kl.security.pki.custom.KLKeySafe;
import security.pki.pkcs7.SignerInfo;
import security.pki.x509.AlgorithmIdentifier;
import security.pki.x509.Extension;
import security.pki.x509.X509Certificate;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Instances keep no handles of their own; every method re-reads the provider, device and container
 * handles from the wrapped device after JDeviceMgr has opened it, so state lives in that device
 * object and in JDeviceMgr.
 */
public class JDeviceEnroll {

    /**
     * 密钥对类型标识符。
     */
    public final static String KEYPAIR_MODEL_FLAG = "2.17.157.1.11000.1.1";

    /**
     * 合作模式。
     */
    public final static String COOPERATION_MODE_OID = "2.17.157.1.11000.1.1.2";

    /**
     * Used at warn level to record the PKCS#7 engine's error string after each engine call,
     * whether or not the call succeeded.
     */
    private final static Logger logger = LoggerFactory.getLogger(JDeviceEnroll.class);

    /**
     * Target of every instance operation; it is set once in the constructor and never replaced.
     */
    private final JDevice device;

    public JDeviceEnroll(JDevice device) {
        // Rejecting null here lets every later getDevice() chain run without its own null checks.
        Args.notNull(device, "device");
        this.device = device;
    }

    /**
     * Verifies in software instead of through the native engine: the first certificate in the
     * SignedData supplies the public key, and both the signature and the optional source are
     * Base64-encoded because PKCS7Utils.verify takes strings.
     */
    @Deprecated
    public static boolean J_P7Verify(byte[] P7Data,
                                     byte[] src) throws DeviceException {
        ContentInfo contentInfo = new com.zentafen.security.pki.pkcs7.ContentInfo();
        try {
            // A decode failure is reported as code 1 with a fixed message; the decoder's own
            // exception is not attached.
            contentInfo.decode(P7Data);
        } catch (com.zentafen.security.asn1.DecodeException e3) {
            throw new DeviceException(1, "签名不能识别");
        }
        // Casts the decoded content straight to SignedData, so only signed-data messages get past
        // this line.
        SignedData sd = (com.zentafen.security.pki.pkcs7.SignedData) contentInfo
                .getContent().getActual();
        OctetString os = (com.zentafen.security.asn1.OctetString) sd
                .getContentInfo().getContent().getActual();

        // Index 0 is taken as the signer's certificate; a message carrying several certificates is
        // verified against whichever comes first in the set.
        Certificate cert = sd
                .getCertificates().getChoice(0).getCertificate();
        String p7 = new String(org.apache.commons.codec.binary.Base64.encodeBase64(P7Data));
        String plain = null;
        // With no source the plain string stays null, which is what PKCS7Utils.verify receives for
        // a message whose content is inside the signature.
        if (src != null) {
            plain = new String(org.apache.commons.codec.binary.Base64.encodeBase64(src));
        }
        try {
            return PKCS7Utils.verify(cert.getPublicKey(), plain, p7);
        } catch (Exception e) {
            // Every failure inside verify, whatever its kind, collapses into the same code 1
            // exception, so callers cannot tell a bad signature from a bad key.
            throw new DeviceException(1, "签名不能识别");
        }
    }

    /**
     * Hands verification to the native engine; p7Opt 1 marks detached mode, where the content is
     * not inside the signature and src must be supplied, while other values let src be null.
     */
    public static boolean P7Verify(byte[] P7Data, byte[] src, int p7Opt) throws DeviceException {
        if (P7Data == null) {
            throw new DeviceException(1, new Exception("无签名数据"));
        }
        if (p7Opt == 1) {
            if (src == null) {
                throw new DeviceException(1, new Exception("Dettach模式下必须传入原文数据"));
            }
        }

        P7EngineLoader jniProvider = ProviderMgr.getP7Provider();
        // The engine takes PEM text, so the raw signature bytes are reformatted before the call.
        String p7Data = CertFormat.P7PemFormat(P7Data);
        // The second argument, null, is passed through to the engine unchanged; only the boolean
        // result is returned, and engine errors surface only in the log.
        boolean results = jniProvider.Verify(p7Data, null, src, p7Opt);

        // The error string is fetched after every call, so a success also logs whatever text the
        // engine reports.
        String strErrCode = new String(jniProvider.GetErrorStr());

        logger.warn("SKF_JNI_P7Engine: {}", strErrCode);

        return results;
    }

    /**
     * Encrypts with an external certificate's key instead of the container's, which is why only
     * the device, not the container, is opened and no PIN is checked.
     */
    public ECCCipherBlob EXECCEncrypt(byte[] srcData, String ecCertBase64Bytes) throws DeviceException {
        try {
            X509Certificate x509Cert = new X509Certificate();
            // The certificate arrives as Base64 text of its DER encoding; it is decoded with the
            // platform default charset before parsing.
            x509Cert.decode(org.apache.commons.codec.binary.Base64.decodeBase64(ecCertBase64Bytes.getBytes()));
            // A certificate whose key is not a KoalEcPublicKey fails this cast, which the catch
            // below reports as an encryption failure.
            KoalEcPublicKey ecPublicKey = (KoalEcPublicKey) x509Cert.getPublicKey();
            JDeviceMgr.openDevice(getDevice());
            // Uses the device handle because the operation needs no stored key.
            ECCCipherBlob eccCipherBlob = ProviderLoader.ExtEccEncrypt(
                    getDevice().getProvider().getHandle(),
                    getDevice().getHandle().getDevHandle(),
                    srcData,
                    ecPublicKey);
            return eccCipherBlob;
        } catch (Exception e) {
            // Every exception, including one from openDevice, becomes code 1 with a fixed message,
            // and the original cause is not attached.
            throw new DeviceException(1, "ECC公钥加密失败");
        }
    }

    /**
     * Decrypts with the private key held in the current container, so the container must be opened
     * first; no PIN verification is done here.
     */
    public byte[] EXEccDecrypt(ECCCipherBlob eccCipherBlob) throws DeviceException {
        try {
            JDeviceMgr.openContainer(getDevice());
            // The container handle selects which key pair decrypts the blob.
            byte[] data = ProviderLoader.ExtEccDecrypt(
                    getDevice().getProvider().getHandle(),
                    getDevice().getHandle().getConHandle(),
                    eccCipherBlob);
            return data;
        } catch (Exception e) {
            throw new DeviceException(1, "ECC私钥解密失败");
        }
    }


    /**
     * 释放签密信封
     *
     * @param envelopedData 要释放的签密信封
     * @param prvKeyBase64  加密证书私钥
     * @param isSign        是否含有签名
     * @return 签密前的原文
     */
    public byte[] EnvelopedDecrypt(byte[] envelopedData, String[] prvKeyBase64, boolean isSign) {
        // Uses the shared engine; nothing in this method reaches the device's own handles.
        P7EngineLoader jniProvider = ProviderMgr.getP7Provider();
        String p7Data = CertFormat.P7PemFormat(envelopedData);

        // The private key strings are joined into PEM text for the engine in the same way
        // certificates are in EnvelopedEncrypt.
        String prvKeyPem = CertFormat.Base64ToPem(prvKeyBase64);

        // isSign true gives decryptType 0, false gives 1; the engine reads this to decide whether
        // a signature is expected in the envelope.
        int decryptType = 1;
        if (isSign) {
            decryptType = 0;
        }
        // The raw engine result is returned as is; failures show up only through the logged error
        // string.
        byte[] results = jniProvider.Decrypt(p7Data, prvKeyPem, decryptType);

        String strErrCode = new String(jniProvider.GetErrorStr());
        logger.warn("SKF_JNI_P7Engine: {}", strErrCode);

        return results;
    }

    /**
     * P7签密
     *
     * @param certificatesBase64 签密证书集合
     * @param src                原文
     * @return 签密包
     */
    public byte[] EnvelopedEncrypt(String[] certificatesBase64, byte[] src) {
        // The symmetric cipher is whatever is currently set on the engine from ProviderMgr, so
        // setEnvelopSymnAlgorithm changes what this method produces.
        P7EngineLoader jniProvider = ProviderMgr.getP7Provider();
        String certificatesPem = CertFormat.Base64ToPem(certificatesBase64);

        // The cipher's id is read at call time, right before encrypting.
        byte[] p7Data = jniProvider.Encrypt(src, certificatesPem, jniProvider.getCipher().getId());

        String strErrCode = new String(jniProvider.GetErrorStr());
        logger.warn("SKF_JNI_P7Engine: {}", strErrCode);

        // The engine yields PEM, and the caller gets the Base64 body instead.
        return CertFormat.PemToBase64(p7Data);
    }

    /**
     * P7解密
     *
     * @see PFXUtils#EnvelopedDecrypt(PrivateKey, byte[])
     */

    @Deprecated
    public byte[] J_EnvelopedDecrypt(byte[] envelopedData) throws Exception {
        String password = "123456";
        Pfx pfx = exportEncPfx(password);
        // The password passed here must match the one used for export on the line above, or the
        // key cannot be read.
        PrivateKey privateKey = PKCS7Utils.getPrivateKey(pfx, password.toCharArray());
        return PFXUtils.EnvelopedDecrypt(privateKey, envelopedData);
    }

    /**
     * P7签密
     *
     * @see PFXUtils#makeEnvelop(String, byte[], java.security.PublicKey)
     */
    @Deprecated
    public byte[] J_EnvelopedEncrypt(X509Certificate x509Certificate, byte[] sourceData) throws Exception {
        // Always builds the envelope with DES and the certificate's public key, returning its DER
        // encoding.
        return PFXUtils.makeEnvelop("DES", sourceData, x509Certificate.getPublicKey()).encode();
    }

    /**
     * P7签名
     *
     * @param usageId    签名ID
     * @param toBeSigned 原文
     * @return 签名结果
     */

    @Deprecated
    public byte[] J_P7sign(int usageId, byte[] toBeSigned) throws Exception {

        // Signs with the key from the encryption PFX, exported under the same fixed password that
        // p7Sign then uses to open it.
        String password = "123456";
        Pfx pfx = exportEncPfx(password);
        try {
            // PFX encoding and missing-algorithm failures each get their own message; other
            // exceptions propagate through the throws clause.
            return PKCS7Utils.p7Sign(toBeSigned, pfx, password, usageId);
        } catch (EncodeException e) {
            throw new DeviceException(1, "PFX不能解码");
        } catch (NoSuchAlgorithmException e) {
            throw new DeviceException(1, "没有对应的加密算法");
        }
    }

    /**
     * The engine picks the signing key itself; only the option flag and the content are passed in.
     */
    public byte[] P7sign(int p7Opt, byte[] srcBuffer) {
        P7EngineLoader jniProvider = ProviderMgr.getP7Provider();

        byte[] results = jniProvider.Sign(srcBuffer, p7Opt);

        String strErrCode = new String(jniProvider.GetErrorStr());
        logger.warn("SKF_JNI_P7Engine: {}", strErrCode);

        // Converts the engine's PEM output to Base64, like EnvelopedEncrypt.
        return CertFormat.PemToBase64(results);
    }

    /**
     * 对称密码运算
     *
     * @param hCipher C端对称密码算法句柄
     * @see KeyCipher#DoFinal()
     */
    public byte[] SymDoFinal(long hCipher) throws DeviceException {
        byte[] result = SymManager.getInstance().getCipher(hCipher).DoFinal();
        // Removal runs only when DoFinal returns normally; if DoFinal throws, the cipher stays
        // registered under its handle.
        SymManager.getInstance().removeCipher(hCipher);
        return result;
    }

    /**
     * 对称密码运算
     *
     * @param algorithm (对称密码算法)
     * @param type      (对称密码类型DES/AES)
     * @param keyValue  密钥值
     * @param iv        初始化向量
     * @param padType   填充类型
     * @return C端密码算法句柄
     * @see KeyCipher#init(SymmAlgorithm, int, byte[], byte[], int)
     */
    public long SymInitCipher(SymmAlgorithm algorithm, int type, byte[] keyValue, byte[] iv, int padType) throws DeviceException {
        AbstractCipher abstractCipher;
        if (SymUtil.isAES(algorithm)) {
            abstractCipher = new AESCipher();
        } else {
            // KeyCipher needs the device set before init is called below.
            abstractCipher = new KeyCipher();
            ((KeyCipher) abstractCipher).setDevice(device);
        }
        // The handle comes from the cipher's own init and is registered before being returned, so
        // a failing init registers nothing.
        long hCipher = abstractCipher.init(algorithm, type, keyValue, iv, padType);
        SymManager.getInstance().addCipher(hCipher, abstractCipher);
        return hCipher;
    }

    /**
     * 对称密码运算
     *
     * @param hCipher C端对称密码算法句柄
     * @param data    要运算的数据
     * @see KeyCipher#Update(byte[])
     */
    public byte[] SymUpdate(long hCipher, byte[] data) throws DeviceException {
        // The handle must come from SymInitCipher and not yet have gone through SymDoFinal, or no
        // cipher is registered for it.
        return SymManager.getInstance().getCipher(hCipher).Update(data);
    }

    /**
     * 摘要运算，用于进行杂凑运算及签名运算之前的杂凑
     *
     * @param digestAlgorithm 杂凑算法标识
     * @param toBeDigested    要计算摘要的数据
     * @return 摘要结果
     */
    public byte[] digest(DigestAlgorithm digestAlgorithm, byte[] toBeDigested) throws DeviceException {
        // No public key is passed, so device-side digests run without key identity data; SM3 for
        // SM2 signing goes through the three-argument form.
        return this.digest(digestAlgorithm, toBeDigested, null);
    }

    /**
     * 摘要运算，用于进行杂凑运算及签名运算之前的杂凑。此函数将使用 {@code pubKeyToIdentifyKey} 对应的公钥，进行摘要的计算
     *
     * @param digestAlgorithm   杂凑算法标识
     * @param toBeDigested      要计算摘要的数据
     * @param pubKeyToIdentifyKey 可选的公钥
     * @return 摘要结果
     */
    public byte[] digest(DigestAlgorithm digestAlgorithm, byte[] toBeDigested, KoalEcPublicKey pubKeyToIdentifyKey) throws DeviceException {
        // Both inputs are checked before either path; an empty array is allowed and yields the
        // digest of empty input.
        Args.notNull(digestAlgorithm, "digestAlgorithm");
        Args.notNull(toBeDigested, "toBeDigested");

        // SHA-1 与 SHA-256 在本地用软件计算，其余交给设备

        if (DigestAlgorithm.SGD_SHA1.equals(digestAlgorithm)) {
            // SHA-1 is computed locally with the JDK and the device is not touched.
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
                return messageDigest.digest(toBeDigested);
            } catch (NoSuchAlgorithmException e) {
                // Java SE platforms must provide SHA-1 and SHA-256, so this branch should not run;
                // if it did, execution would fall through to the device path.
                e.printStackTrace();
            }
        } else if (DigestAlgorithm.SGD_SHA256.equals(digestAlgorithm)) {
            try {
                // Same local path as SHA-1; SM3 and every other algorithm go to the device.
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                return messageDigest.digest(toBeDigested);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        // The device path needs an open container even though digestInit takes the device handle.
        JDeviceMgr.openContainer(getDevice());
        // Starting at 0 means the finally block passes 0 when digestInit itself throws.
        long digestHandle = 0;
        try {
            // The public key, when given, is passed into the digest init; p1Sign relies on this
            // for SM3 before SM2 signing.
            digestHandle = ProviderLoader.digestInit
                    (getDevice().getProvider().getHandle(),
                            getDevice().getHandle().getDevHandle(),
                            pubKeyToIdentifyKey,
                            digestAlgorithm);
            ProviderLoader.digestUpdate
                    (getDevice().getProvider().getHandle(),
                            digestHandle,
                            toBeDigested);
            // Init, one update and final run in sequence on the same handle; the whole input is
            // hashed in a single update.
            return ProviderLoader.digestFinal
                    (getDevice().getProvider().getHandle(),
                            digestHandle);
        } finally {
            // Runs on success and failure, so a handle from digestInit is always handed back to
            // the provider.
            JDeviceUtil.closeCryptoHandleQuietly(getDevice().getProvider().getHandle(), digestHandle);
        }
    }


    /**
     * isSign true exports the signing certificate and false the encryption certificate.
     */
    public X509Certificate exportCertificate(boolean isSign) throws DeviceException {
        // With no container name set, null is returned before any device access is attempted.
        if (getDevice().getConName() == null) {
            return null;
        }

        JDeviceMgr.openContainer(getDevice());
        X509Certificate ret = ProviderLoader.exportCertificate(
                getDevice().getProvider().getHandle(),
                getDevice().getHandle().getConHandle(), isSign);
        return ret;
    }

    /**
     * 导出加密密钥对的 Pfx。
     *
     * @param pfxPassword 导出使用的口令
     * @return 解码后的 Pfx
     */
    public Pfx exportEncPfx(String pfxPassword) throws DeviceException {
        Args.notNull(pfxPassword, "password");
        JDeviceMgr.openContainer(device);
        // The password is turned into bytes with the platform default charset, so it must be read
        // back the same way.
        byte[] pfxBytes = ProviderLoader.exportEncPFX(
                getDevice().getProvider().getHandle(),
                getDevice().getHandle().getConHandle(),
                pfxPassword.getBytes()
        );

        Pfx pfx = new Pfx();
        try {
            // A decode failure is only printed; the Pfx object is returned either way.
            pfx.decode(pfxBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pfx;
    }

    /**
     * Reads the container's type to choose the ECC or RSA export; any other type leaves the result
     * null.
     */
    public PublicKey exportPublicKey(boolean isSign) throws DeviceException {
        JDeviceMgr.openContainer(getDevice());
        ContainerType conType = JDeviceMgr.getContainerType(getDevice());
        PublicKey pubkey = null;
        switch (conType) {
            case ECC:
                pubkey = ProviderLoader.exportEccPublicKey(getDevice().getProvider().getHandle(),
                        getDevice().getHandle().getConHandle(), isSign);
                break;
            case RSA:
                pubkey = ProviderLoader.exportRsaPublicKey(getDevice().getProvider().getHandle(),
                        getDevice().getHandle().getConHandle(), isSign);
                break;
        }
        return pubkey;
    }

    /**
     * 产生新的密钥对
     * 根据不同的密钥类型生成一个密钥对，并导出其公钥。
     *
     * @param asymAlgorithm 非对称密钥算法
     * @param keyBits       生成密钥位长
     * @return 生成的密钥对的公钥信息
     */
    public PublicKey genKeyPair(AsymmAlgorithm asymAlgorithm, int keyBits) throws DeviceException {
        Args.notNull(asymAlgorithm, "asymmAlgorithm");
        // Clears the verified flag before verifyPIN runs, so key generation starts from an
        // unverified state.
        getDevice().setUserVerified(false);
        JDeviceMgr.openContainer(getDevice());
        JDeviceMgr.verifyPIN(getDevice(), PINType.USER);
        PublicKey publicKey;
        switch (asymAlgorithm) {
            case SGD_RSA:
                // keyBits is used only for RSA.
                publicKey = ProviderLoader.genRsaKeyPair
                        (getDevice().getProvider().getHandle(),
                                getDevice().getHandle().getConHandle(),
                                keyBits);
                break;
            // Every algorithm other than SGD_RSA, including ones not listed, generates an ECC key
            // pair, and keyBits is ignored.
            case SGD_SM2_1:
            default: {
                publicKey = ProviderLoader.genEccKeyPair
                        (getDevice().getProvider().getHandle(),
                                getDevice().getHandle().getConHandle());
                break;
            }
        }
        return publicKey;
    }

    /**
     * 使用设备中签名密钥产生PKCS#10证书请求。
     *
     * @param subjectDN      证书请求的使用者
     * @param asymAlgorithm  非对称密钥算法
     * @param keyBits        生成密钥位长
     * @param isIgnoreUsbKey 是否已有密钥对
     * @param extSymmKey     用户扩展字段symm，其值为对称密钥memo
     * @return 签名后的证书请求编码
     */
    @SneakyThrows
    public byte[] genP10Req(String subjectDN, AsymmAlgorithm asymAlgorithm, int keyBits, boolean isIgnoreUsbKey, String extSymmKey) {
        Args.notNull(subjectDN, "subjectDN");
        Args.notNull(asymAlgorithm, "asymmAlgorithm");
        try {
            // The container is opened and the PIN checked once up front; the helper calls below
            // repeat both.
            JDeviceMgr.openContainer(device);
            JDeviceMgr.verifyPIN(getDevice(), PINType.USER);

            PublicKey publicKey;
            if (isIgnoreUsbKey) {
                try {
                    // Exports the signing key; a DeviceException means no usable key, so a new
                    // pair is generated instead.
                    publicKey = exportPublicKey(true);
                    LogSKFJNI.d("公钥step1：" + new String(org.apache.commons.codec.binary.Base64.encodeBase64(publicKey.getEncoded())));
                } catch (DeviceException e) {
                    publicKey = genKeyPair(asymAlgorithm, keyBits);
                    LogSKFJNI.d("公钥step1 exception：" + new String(org.apache.commons.codec.binary.Base64.encodeBase64(publicKey.getEncoded())));
                }
            } else {
                publicKey = null;
            }
            // Also covers an export that returned null, which happens when the container type is
            // neither ECC nor RSA.
            if (publicKey == null) {
                publicKey = genKeyPair(asymAlgorithm, keyBits);
                LogSKFJNI.d("公钥step2：" + new String(org.apache.commons.codec.binary.Base64.encodeBase64(publicKey.getEncoded())));
            }

            CertificationRequest certReq = new CertificationRequest();

            //自主定义步骤
            // 1. 干掉不需要的 CSR attributes
            certReq.getAttributes().clearComponents();
            // The request's default attributes and subject are cleared so that it carries only the
            // given DN and the extensions added below.
            certReq.getSubject().clearComponents();
            // The DN string is parsed into RDNs by addRDNs.
            certReq.getSubject().addRDNs(subjectDN);
            certReq.getSubjectPublicKeyInfo().setPublicKey(publicKey);
            // The extensionRequest attribute is added only when a symm value is given; without one
            // the attribute set stays empty.
            if (extSymmKey != null) {
                Attribute attribute = new Attribute("extensionRequest");
                // type 设定为 extensionRequest
                attribute.getType().copy(Pkcs9Oids.extensionRequest);
                //SET {Extension, ...}
                CertOrEncCertSet set = new CertOrEncCertSet("set");
                // The extension value is the raw bytes of the string in the platform default
                // charset, not a DER-encoded string.
                Extension extension = new Extension("symm");
                extension.getExtensionId().setIdentifier("1.2.156.10197.1.100");
                extension.setExtensionValue(extSymmKey.getBytes());
                ((AttributeOid) set.getComponent(0)).addComponent(extension);
                // An extra KLKeySafe extension is added only when the provider's name equals this
                // exact string.
                if (getDevice().getProvider().getName().equals("KOAL File Store v2.0")) {
                    Extension extension1 = new Extension();
                    extension1.getExtensionId().setIdentifier(JDeviceEnroll.KLKEY_SAFE_OID);
                    KLKeySafe klKeySafe = new KLKeySafe();
                    // The key model flag is set to KLKeySafe.v2 before encoding; the encoded bytes
                    // become the extension value.
                    klKeySafe.getKeyModelFlag().setValue(KLKeySafe.v2);
                    System.out.println("============= KLKEY:{}" + new String(org.apache.commons.codec.binary.Base64.encodeBase64(klKeySafe.encode())));
                    extension1.setExtensionValue(klKeySafe.encode());
                    ((AttributeOid) set.getComponent(0)).addComponent(extension1);
                }

                attribute.getValue().setActual(set);
                certReq.getAttributes().addComponent(attribute);
            }

            // The signature covers this encoding, so everything in the request info must be set
            // before this line.
            byte[] csrInfo = certReq.getCertificationRequestInfo().encode();
            byte[] signData;
            String signAlg;
            switch (asymAlgorithm) {
                case SGD_SM2_1: {
                    signAlg = "SM3WITHSM2";
                    // SM2 signing needs the EC public key for the SM3 digest, so the key obtained
                    // above must be a KoalEcPublicKey or this cast fails.
                    signData = p1Sign(signAlg, csrInfo, (KoalEcPublicKey) publicKey);
                    break;
                }
                case SGD_RSA: {
                    signAlg = "SHA256WITHRSA";
                    // RSA signing needs no key for its digest, so null is passed.
                    signData = p1Sign(signAlg, csrInfo, null);
                    break;
                }
                default: {
                    // Only SM2 and RSA requests can be signed.
                    throw new DeviceException(DeviceError.SAR_NOTSUPPORTYETERR);
                }
            }
            // 签名

            certReq.getSignature().setValue(signData);
            AlgorithmIdentifier signingAlgorithm = new AlgorithmIdentifier("sigAlg");
            // The OID is looked up from the same name that chose the signing branch, so the
            // declared algorithm matches the one used.
            signingAlgorithm.getAlgorithm().copy(SignAlgorithmUtil.getOIDByName(signAlg));
            // Both algorithms are declared with NULL parameters.
            signingAlgorithm.getParameters().setActual(new Null("null"));

            certReq.getSignatureAlgorithm().copy(signingAlgorithm);
            // The DER encoding of the whole request is returned.
            return certReq.encode();
        } catch (DeviceException e) {
            // Device errors pass through unchanged; anything else, such as an encoding failure, is
            // wrapped with code 167772162.
            throw e;
        } catch (Exception e) {
            throw new DeviceException(167772162, e);
        }

    }


    /**
     * 使用设备中签名密钥产生PKCS#10证书请求。
     *
     * @param subjectDN      证书请求的使用者
     * @param asymAlgorithm  非对称密钥算法
     * @param keyBits        生成密钥位长
     * @param isIgnoreUsbKey 是否已有密钥对
     * @param extSymmKey     用户扩展字段symm，其值为对称密钥memo
     * @param extPkcs7       用户扩展字段pkcs7，其值为对该数据的P7签名
     * @param extNewCid      用户扩展字段newCid，以UTF8String编码
     * @return 签名后的证书请求编码
     */
    @SneakyThrows
    public byte[] genP10Req(String subjectDN, AsymmAlgorithm asymAlgorithm, int keyBits, boolean isIgnoreUsbKey, String extSymmKey, String extPkcs7, String extNewCid) {
        Args.notNull(subjectDN, "subjectDN");
        Args.notNull(asymAlgorithm, "asymmAlgorithm");
        try {
            JDeviceMgr.openContainer(device);
            JDeviceMgr.verifyPIN(getDevice(), PINType.USER);

            PublicKey publicKey;
            if (isIgnoreUsbKey) {
                // Unlike the other overload, a failed export is not caught here, so it ends the
                // request.
                publicKey = exportPublicKey(true);
            } else {
                publicKey = genKeyPair(asymAlgorithm, keyBits);
            }

            CertificationRequest certReq = new CertificationRequest();

            //自主定义步骤
            // 1. 干掉不需要的 CSR attributes
            certReq.getAttributes().clearComponents();
            certReq.getSubject().clearComponents();
            certReq.getSubject().addRDNs(subjectDN);
            certReq.getSubjectPublicKeyInfo().setPublicKey(publicKey);
            // The attribute is built once and holds only the extensions whose inputs are non-null.
            if (extSymmKey != null || extPkcs7 != null || extNewCid != null) {
                Attribute attribute = new Attribute("extensionRequest");
                // type 设定为 extensionRequest
                attribute.getType().copy(Pkcs9Oids.extensionRequest);
                //SET {Extension, ...}
                CertOrEncCertSet set = new CertOrEncCertSet("set");

                Extension symmKeyExt;
                if (extSymmKey != null) {
                    symmKeyExt = new Extension("symm");
                    symmKeyExt.getExtensionId().setIdentifier("1.2.156.10197.1.100");
                    // Stored as the string's raw bytes, the same as in the five-argument form.
                    symmKeyExt.setExtensionValue(extSymmKey.getBytes());
                    ((AttributeOid) set.getComponent(0)).addComponent(symmKeyExt);
                }

                Extension p7Ext;
                if (extPkcs7 != null) {
                    p7Ext = new Extension("pkcs7");
                    p7Ext.getExtensionId().setIdentifier("2.16.156.1.11000.10.50");
                    // The extension value is a full PKCS#7 signature over the string's bytes, made
                    // with the container's current signing certificate and key before the request
                    // itself is signed.
                    byte[] p7 = p7Sign(extPkcs7.getBytes());

                    p7Ext.setExtensionValue(p7);
                    ((AttributeOid) set.getComponent(0)).addComponent(p7Ext);
                }

                Extension newCidExt;
                if (extNewCid != null) {
                    newCidExt = new Extension("newCid");
                    newCidExt.getExtensionId().setIdentifier("2.16.156.1.11000.10.51");
                    // newCid is wrapped as a DER UTF8String, whereas symm is stored as raw bytes.
                    Utf8String dStr = new Utf8String();
                    dStr.setValue(extNewCid);
                    newCidExt.setExtensionValue(dStr.encode());
                    ((AttributeOid) set.getComponent(0)).addComponent(newCidExt);
                }

                attribute.getValue().setActual(set);
                certReq.getAttributes().addComponent(attribute);
            }

            // The request info is encoded only after all extensions are attached, so the signature
            // covers them.
            byte[] csrInfo = certReq.getCertificationRequestInfo().encode();
            byte[] signData;
            String signAlg;
            switch (asymAlgorithm) {
                case SGD_SM2_1: {
                    signAlg = "SM3WITHSM2";
                    // The same public key placed in the request is used for the SM3 digest.
                    signData = p1Sign(signAlg, csrInfo, (KoalEcPublicKey) publicKey);
                    break;
                }
                case SGD_RSA: {
                    signAlg = "SHA256WITHRSA";
                    signData = p1Sign(signAlg, csrInfo, null);
                    break;
                }
                default: {
                    // Any algorithm other than SM2 and RSA is refused here, after the key has
                    // already been obtained above.
                    throw new DeviceException(DeviceError.SAR_NOTSUPPORTYETERR);
                }
            }
            // 签名

            certReq.getSignature().setValue(signData);
            AlgorithmIdentifier signingAlgorithm = new AlgorithmIdentifier("sigAlg");
            signingAlgorithm.getAlgorithm().copy(SignAlgorithmUtil.getOIDByName(signAlg));
            signingAlgorithm.getParameters().setActual(new Null("null"));

            certReq.getSignatureAlgorithm().copy(signingAlgorithm);
            return certReq.encode();
        } catch (DeviceException e) {
            throw e;
        } catch (Exception e) {
            // Non-device failures get the same wrapping code as the other overload.
            throw new DeviceException(167772162, e);
        }

    }

    /**
     * 根据当前设备随机数产生机制产生一个随机数。
     */
    public byte[] genRandom(int bytes) throws DeviceException {
        // Opens the container even though only the device handle is used for the call.
        JDeviceMgr.openContainer(getDevice());
        byte[] randomBytes = ProviderLoader.genRandom
                (getDevice().getProvider().getHandle(),
                        getDevice().getHandle().getDevHandle(),
                        bytes);
        return randomBytes;
    }

    public JDevice getDevice() {
        return device;
    }

    /**
     * 获取签密算法
     *
     * @return 签密算法
     */
    public SymnCipher getEnvelopSymnAlgorithm() {
        P7EngineLoader jniProvider = ProviderMgr.getP7Provider();
        return jniProvider.getCipher();
    }

    /**
     * isSign selects the signing or encryption certificate slot in the current container; no PIN
     * is verified for the import.
     */
    public void importCertificate(boolean isSign, byte[] encs) throws DeviceException {
        Args.notNull(encs, "x509CertBytes");
        JDeviceMgr.openContainer(getDevice());
        ProviderLoader.importCertificate
                (getDevice().getProvider().getHandle(),
                        getDevice().getHandle().getConHandle(),
                        isSign,
                        encs);
    }

    /**
     * Parses the input into an EnvelopedKeyBlob and imports it into the current container as an
     * ECC key pair.
     */
    public void importECCKeyPair(byte[] ssfData) throws DeviceException {
        Args.notNull(ssfData, "envelopedKeyPair");
        JDeviceMgr.openContainer(device);
        JDeviceMgr.verifyPIN(getDevice(), PINType.USER);
        // Parsing happens after the PIN check, so malformed input still costs one verification.
        EnvelopedKeyBlob envelopedKeyBlob = EnvelopedKeyBlob.valueOf(ssfData);
        ProviderLoader.importEccKeyPair(
                getDevice().getProvider().getHandle(),
                getDevice().getHandle().getConHandle(),
                envelopedKeyBlob);
    }

    /**
     * Decodes an EnvelopedKeyPairData structure and routes by algorithm: RSA needs the cipher OID,
     * the wrapped symmetric key and the encrypted key, while SM2 passes only the encrypted key
     * pair bytes to importECCKeyPair.
     */
    public void importKeyPair(AsymmAlgorithm asymAlgorithm, byte[] savedSecurityFile) throws DeviceException {
        Args.notNull(asymAlgorithm, "asymmAlgorithm");
        Args.notNull(savedSecurityFile, "envelopedKeyPair");
        JDeviceMgr.openContainer(device);
        JDeviceMgr.verifyPIN(getDevice(), PINType.USER);

        byte[] envelopedK;
        byte[] encryptedPrivateKey;
        byte[] symAlgorithmID;
        try {
            EnvelopedKeyPairData envelopedKeyPair = new EnvelopedKeyPairData();
            envelopedKeyPair.decode(savedSecurityFile);
            // All three fields are read as byte arrays; a structure missing any of them fails here
            // and is wrapped as 167772162.
            envelopedK = (byte[]) envelopedKeyPair.getEncryptedSymmKeyData().getValue();
            encryptedPrivateKey = (byte[]) envelopedKeyPair.getEncryptedKeyPairData().getValue();
            symAlgorithmID = (byte[]) envelopedKeyPair.getSymmetricCipherOID().getValue();
        } catch (Exception e) {
            throw new DeviceException(167772162, e);
        }
        switch (asymAlgorithm) {
            case SGD_RSA:
                // The cipher OID bytes become a string in the platform default charset, which
                // importRSAKeyPair then compares with its accepted OIDs.
                importRSAKeyPair(new String(symAlgorithmID), envelopedK, encryptedPrivateKey);
                break;
            case SGD_SM2_1:
                importECCKeyPair(encryptedPrivateKey);
                break;
            default:
                // Only RSA and SM2 key pairs can be imported.
                throw new DeviceException(167772163);
        }

    }

    /**
     * 导入证书和密钥对。
     *
     * @param isSignKey 签名证书
     */
    @SneakyThrows
    public void importPfx(String pfxPin, boolean isSignKey, byte[] p12Bytes) throws DeviceException {
        Args.notNull(pfxPin, "pin");
        Args.notNull(p12Bytes, "p12Data");
        long providerHandle = 0L;
        long devHandle = 0L;

        try {
            // If the failure comes before connect returns, devHandle is still 0 when the finally
            // block disconnects.
            providerHandle = device.getProvider().getHandle();
            devHandle = ProviderLoader.connect
                    (providerHandle, device.getDevName());
            long appHandle = ProviderLoader.openApplication
                    (providerHandle, devHandle, device.getAppName());
            long conHandle = ProviderLoader.openContainer
                    (providerHandle, appHandle, device.getConName());
            // The PIN is trimmed of surrounding whitespace before being turned into bytes.
            ProviderLoader.importPFX
                    (providerHandle,
                            conHandle,
                            pfxPin.trim().getBytes(),
                            isSignKey,
                            p12Bytes);
        } catch (Exception e) {
            // Any failure in the chain is reported as code 1 with the original exception attached.
            throw new DeviceException(1, "导入pfx失败", e);
        } finally {
            // Runs after success or failure, closing the connection opened above.
            ProviderLoader.disConnect(providerHandle, devHandle);
        }
    }

    /**
     * Imports an RSA key pair that arrives encrypted under a symmetric key, which is itself
     * wrapped in envelopedK.
     */
    public void importRSAKeyPair(String symAlgorithmOID, byte[] envelopedK, byte[] encryptedPrivateKey) throws DeviceException {
        Args.notNull(symAlgorithmOID, "symAlgorithmOID");
        Args.notNull(envelopedK, "encryptedSymmKey");
        Args.notNull(encryptedPrivateKey, "encryptedKeyPair");
        JDeviceMgr.openContainer(device);
        JDeviceMgr.verifyPIN(getDevice(), PINType.USER);

        SymmAlgorithm algorithm;
        // Both accepted OID strings map to SGD_SMS4_ECB; anything else is refused before the
        // device is called.
        if ("1.2.156.10197.1.104".equals(symAlgorithmOID)
                || "1.2.156.10197.1.104.1".equals(symAlgorithmOID)) {
            algorithm = SymmAlgorithm.SGD_SMS4_ECB;
        } else {
            // Includes the refused OID in the message.
            throw new DeviceException(167772163, "不支持的保护算法 " + symAlgorithmOID);
        }
        ProviderLoader.importRsaKeyPair
                (getDevice().getProvider().getHandle(),
                        getDevice().getHandle().getConHandle(),
                        algorithm.getId(),
                        envelopedK,
                        encryptedPrivateKey);
    }

    public byte[] mac(MACType MACType, byte[] data) throws DeviceException {
        throw new DeviceException(167772163);
    }

    /**
     * 裸签名
     *
     * @param asymAlgorithm 非对称密钥算法
     * @param tobesigned    私钥签名数据
     * @return 私钥签名结果
     */
    public byte[] nakeSign(AsymmAlgorithm asymAlgorithm, byte[] tobesigned) throws DeviceException {
        Args.notNull(asymAlgorithm, "asymmAlgorithm");
        Args.notNull(tobesigned, "toBeSignedData");
        JDeviceMgr.openContainer(device);
        JDeviceMgr.verifyPIN(getDevice(), PINType.USER);
        switch (asymAlgorithm) {
            case SGD_SM2_1: {
                try {
                    // The SM2 result is a structured signature object, which is DER-encoded here.
                    return ProviderLoader.nakedSignEcc(
                            getDevice().getProvider().getHandle(),
                            getDevice().getHandle().getConHandle(),
                            tobesigned
                    ).encode();
                } catch (DeviceException e) {
                    throw e;
                } catch (Exception e) {
                    // Only encoding failures reach this branch; device errors are rethrown
                    // unchanged above.
                    throw new DeviceException(167772162, e);
                }
            }
            case SGD_RSA: {
                // The RSA result comes back as raw bytes with no further encoding.
                return ProviderLoader.nakedSignRsa(
                        getDevice().getProvider().getHandle(),
                        getDevice().getHandle().getConHandle(),
                        tobesigned
                );
            }
            default:
                throw new DeviceException(167772163);
        }
    }


    /**
     * 裸签名，按容器类型选择算法
     */
    public byte[] nakeSign(byte[] tobesigned) throws DeviceException {
        Args.notNull(tobesigned, "toBeSignedData");
        JDeviceMgr.openContainer(device);
        JDeviceMgr.verifyPIN(getDevice(), PINType.USER);
        // The type is read after the PIN check, so both orders match the other overload.
        ContainerType conType = JDeviceMgr.getContainerType(getDevice());


        switch (conType) {
            case RSA:
                return ProviderLoader.nakedSignRsa(
                        getDevice().getProvider().getHandle(),
                        getDevice().getHandle().getConHandle(),
                        tobesigned
                );
            case ECC:
            default: {
                try {
                    return ProviderLoader.nakedSignEcc(
                            getDevice().getProvider().getHandle(),
                            getDevice().getHandle().getConHandle(),
                            tobesigned
                    ).encode();
                } catch (DeviceException e) {
                    throw e;
                } catch (Exception e) {
                    throw new DeviceException(167772162, e);
                }
            }
        }
    }


    /**
     * 利用容器中签名密钥进行数字签名运算。
     * 先计算摘要，RSA 时再包装为 DigestInfo 格式，然后裸签名。
     *
     * @param signAlgorithm 私钥签名算法标识串
     * @param tobesigned    用户欲签名数据
     * @param publicKey     SM2 签名时计算摘要必须需要，但不参与签名
     * @return 使用容器内签名私钥的签名结果
     */
    public byte[] p1Sign(String signAlgorithm, byte[] tobesigned, KoalEcPublicKey publicKey) throws DeviceException {
        Args.notNull(signAlgorithm, "signAlgorithm");
        Args.notNull(tobesigned, "toBeSigned");

        JDeviceMgr.openContainer(device);
        JDeviceMgr.verifyPIN(getDevice(), PINType.USER);

        byte[] originalData;
        AsymmAlgorithm asymAlgorithm;
        // The upper-casing lets names in any letter case match.
        String signAlgorithmUpper = signAlgorithm.toUpperCase();
        if (signAlgorithmUpper.contains("RSA") && signAlgorithmUpper.contains("SHA1")) {
            byte[] digest = digest(DigestAlgorithm.SGD_SHA1, tobesigned);
            // RSA signs a DigestInfo, not a bare hash, so the digest is wrapped with its algorithm
            // identifier first.
            originalData = DigestInfoUtil.encodeASNDigestInfo("SHA1", digest);
            asymAlgorithm = AsymmAlgorithm.SGD_RSA;
        } else if (signAlgorithmUpper.contains("RSA") && signAlgorithmUpper.contains("SHA256")) {
            byte[] digest = digest(DigestAlgorithm.SGD_SHA256, tobesigned);
            originalData = DigestInfoUtil.encodeASNDigestInfo("SHA256", digest);
            asymAlgorithm = AsymmAlgorithm.SGD_RSA;
        } else if (signAlgorithmUpper.contains("SM2") && signAlgorithmUpper.contains("SM3")) {
            // "SM3WITHSM2" needs the public key because the device computes the SM3 digest with
            // it; a missing key throws IllegalArgumentException rather than DeviceException.
            if (publicKey != null) {
                byte[] digest = this.digest(DigestAlgorithm.SGD_SM3, tobesigned, publicKey);
                originalData = digest;
                asymAlgorithm = AsymmAlgorithm.SGD_SM2_1;
            } else {
                throw new IllegalArgumentException("使用 “SM2WITHSM3” 算法签名的时候，必须有 ecPublicKey");
            }
        } else {

            // Names matching none of the branches, such as "SHA384WITHRSA", are refused.
            throw new DeviceException(167772163);
        }

        // nakeSign verifies the PIN again before signing.
        return nakeSign(asymAlgorithm, originalData);


    }

    /**
     * 通过设备内私钥签名构建P7签名。这里只处理 RSA 和 ECC 的
     *
     * @param p7Data 待签名原文
     * @return P7签名数据
     */
    @SneakyThrows
    public byte[] p7Sign(byte[] p7Data) {
        try {
            // 根据 publicKey 来区分摘要算法以及签名的方法
            X509Certificate x509Certif = exportCertificate(true);
            // The public key's type decides the algorithm: RSA keys use SHA-256 and EC keys use
            // SM3 with SM2.
            PublicKey publicKey = exportPublicKey(true);
            SignerInfo signerInfo;
            byte[] signature;

            String digestAlgCommonName;
            DigestAlgorithm digestAlg;
            byte[] digest;

            if (publicKey instanceof RSAPublicKey) {
                // rsa取 sha256
                digestAlgCommonName = SignAlgorithmUtil.getDigestAlgorithm("SHA256WITHRSA");
                digestAlg = DigestAlgorithm.valueOfByCommonName(digestAlgCommonName);
                digest = digest(digestAlg, p7Data);

                signerInfo = PKCS7Utils.createSignerInfo(x509Certif, digest, "SHA256WITHRSA");

                // p1Sign hashes the attributes again with SHA-256 before signing, so the content
                // digest and the signature use the same hash.
                signature = p1Sign("SHA256WITHRSA", signerInfo.encodeAuthenticatedAttributes(), null);
            } else if (publicKey instanceof KoalEcPublicKey) {
                digestAlgCommonName = "SM3";
                digestAlg = DigestAlgorithm.valueOfByCommonName(digestAlgCommonName);
                // The SM3 content digest also takes the public key, as the SM2 signature does.
                digest = digest(digestAlg, p7Data, (KoalEcPublicKey) publicKey);

                signerInfo = PKCS7Utils.createSignerInfo(x509Certif, digest, "SM3WITHSM2");

                signature = p1Sign("SM3WITHSM2", signerInfo.encodeAuthenticatedAttributes(), (KoalEcPublicKey) publicKey);
            } else {
                // Key types other than RSA and the EC class cannot be signed; this code is
                // distinct from the generic 167772162 used below.
                throw new DeviceException(167772166, new Exception("未知的非对称公钥类型"));
            }

            // 调用工具类组织P7
            return PKCS7Utils.createP7S(x509Certif, p7Data, signerInfo, signature);

        } catch (DeviceException e2) {
            throw e2;
        } catch (Exception e) {
            // Non-device failures, including a failure in createP7S, are wrapped with code
            // 167772162.
            throw new DeviceException(167772162, e);
        }
    }

    /**
     * 设置签密算法
     *
     * @param symnCipher 签密算法
     */

    public void setEnvelopSymnAlgorithm(SymnCipher symnCipher) {
        P7EngineLoader jniProvider = ProviderMgr.getP7Provider();
        jniProvider.setCipher(symnCipher);
    }

    /**
     * AES goes to the SymUtil helper. Every other algorithm imports the key into the device and
     * runs init, one update and final, joining the update and final output.
     */
    public byte[] symDecrypt(SymmAlgorithm symmAlgorithm, byte[] key, byte[] cipherText, byte[] iv, int blockMode) throws DeviceException {
        Args.notNull(symmAlgorithm, "symmAlgorithm");
        Args.notNull(key, "keyData");
        Args.notNull(cipherText, "toBeDecrypted");
        if (SymUtil.isAES(symmAlgorithm)) {
            // The same helper serves both directions: the trailing 2 here and 1 in symEncrypt are
            // the only difference between the two AES calls.
            return SymUtil.AESEncrypt(symmAlgorithm, key, cipherText, iv, blockMode, 2);
        } else {
            long symHandle = 0L;
            // Only the device is opened, because the key is imported into the device rather than a
            // container.
            JDeviceMgr.openDevice(getDevice());
            try {
                symHandle = ProviderLoader.importSymKey
                        (getDevice().getProvider().getHandle(),
                                getDevice().getHandle().getDevHandle(),
                                symmAlgorithm,
                                key);
                BlockCipherParam blockCipherParam = new BlockCipherParam();
                // blockMode is stored as the padding type in the cipher parameters.
                blockCipherParam.setPaddingType(blockMode);
                // Without an IV the parameters keep their default IV.
                if (iv != null) {
                    blockCipherParam.setIv(iv);
                }
                ProviderLoader.symDecryptInit
                        (getDevice().getProvider().getHandle(),
                                symHandle,
                                blockCipherParam);
                byte[] results = ProviderLoader.symDecryptUpdate
                        (getDevice().getProvider().getHandle(),
                                symHandle,
                                cipherText);
                byte[] lastResults = ProviderLoader.symDecryptFinal
                        (getDevice().getProvider().getHandle(),
                                symHandle);
                // Update and final output are joined; for example, 32 bytes from update and 16
                // from final give 48, and commons-lang3 treats a null part as empty.
                return org.apache.commons.lang3.ArrayUtils.addAll(results, lastResults);
            } finally {
                // Closes the imported key handle on every path; it is still 0 if importSymKey
                // failed.
                JDeviceUtil.closeCryptoHandleQuietly(getDevice().getProvider().getHandle(), symHandle);
            }
        }
    }

    /**
     * Mirror of symDecrypt: AES goes to SymUtil with direction 1, and all other algorithms import
     * the key into the device and run init, one update and final.
     */
    public byte[] symEncrypt(SymmAlgorithm symmAlgorithm, byte[] key, byte[] plainText, byte[] iv, int blockMode) throws DeviceException {
        Args.notNull(symmAlgorithm, "symmAlgorithm");
        Args.notNull(key, "keyData");
        Args.notNull(plainText, "toBeEncrypted");
        if (SymUtil.isAES(symmAlgorithm)) {
            return SymUtil.AESEncrypt(symmAlgorithm, key, plainText, iv, blockMode, 1);
        } else {
            long symHandle = 0L;
            JDeviceMgr.openDevice(getDevice());
            try {
                symHandle = ProviderLoader.importSymKey
                        (getDevice().getProvider().getHandle(),
                                getDevice().getHandle().getDevHandle(),
                                symmAlgorithm,
                                key);
                BlockCipherParam blockCipherParam = new BlockCipherParam();
                // blockMode is used as the padding type, as in symDecrypt.
                blockCipherParam.setPaddingType(blockMode);
                if (iv != null) {
                    blockCipherParam.setIv(iv);
                }
                ProviderLoader.symEncryptInit
                        (getDevice().getProvider().getHandle(),
                                symHandle,
                                blockCipherParam);
                byte[] results = ProviderLoader.symEncryptUpdate
                        (getDevice().getProvider().getHandle(),
                                symHandle,
                                plainText);
                byte[] lastResults = ProviderLoader.symEncryptFinal
                        (getDevice().getProvider().getHandle(),
                                symHandle);
                // The ciphertext is update output followed by final output, which holds any last
                // padded block.
                return org.apache.commons.lang3.ArrayUtils.addAll(results, lastResults);
            } finally {
                JDeviceUtil.closeCryptoHandleQuietly(getDevice().getProvider().getHandle(), symHandle);
            }
        }
    }

    /**
     * Extension identifier for the KLKeySafe value added by the five-argument genP10Req when the
     * provider name matches.
     */
    private static final String KLKEY_SAFE_OID = "1.2.86.11.7.1998.100";
}
