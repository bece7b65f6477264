// Stand-in for the vendor's PKCS#7 engine over SKF devices (libSKFEngine.so, bound through the
// natives of kl.certdevice.loader.P7EngineLoader; not on Maven Central): PKCS#7 signed data and
// digital envelopes in Java over bcprov. The engine loads the SKF provider of the soft file-store
// device (com.skf_filestore.sdk.SkfFileStore), logs on to a container with its user PIN and signs
// with the container's SM2 key on the device (SM3 digest with the SM2 Z value, SKF_ECCSignData),
// placing the container's certificate in the signed data. Verify and envelope encryption need only
// certificates. The soft device offers no private-key decryption (its containers hold a signing
// key alone), so Decrypt answers the device's SAR_NOTSUPPORTYETERR. Errors are kept for GetErrorStr.
package com.skf_engine;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import com.skf_filestore.sdk.SkfFileStore;

import kl.certdevice.bean.ECCSignatureBlob;
import kl.common.jni.utils.ReturnBytes;
import kl.common.jni.utils.ReturnInt;
import kl.common.jni.utils.ReturnLong;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.cms.EnvelopedData;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.RecipientIdentifier;
import org.bouncycastle.asn1.cms.RecipientInfo;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerIdentifier;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.gm.GMObjectIdentifiers;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithID;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.math.ec.ECPoint;

public final class SkfP7Engine {

    private static final String ENGINE_LIBRARY = "libSKFEngine.so";
    /** GM/T 0009's default signer id (used for the SM2 Z value). */
    private static final byte[] SM2_ID = "1234567812345678".getBytes(StandardCharsets.US_ASCII);
    private static final ECDomainParameters SM2;
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The flag of Sign/Verify that leaves the content out of the signed data. */
    private static final int DETACHED = 1;

    static {
        X9ECParameters x9 = GMNamedCurves.getByName("sm2p256v1");
        SM2 = new ECDomainParameters(x9.getCurve(), x9.getG(), x9.getN(), x9.getH());
    }

    private static boolean engineLoaded;
    private static long provider;
    /** The logged-on container (0 when none). */
    private static long container;
    private static String error = "";

    private SkfP7Engine() {
    }

    public static synchronized boolean LoadEngine(String pathname) {
        // Only the file name is checked; unlike the native engine, nothing is loaded from the
        // path.
        engineLoaded = pathname != null && pathname.endsWith(ENGINE_LIBRARY);
        return ok(engineLoaded, "engine library not found: " + pathname);
    }

    /** Loads the SKF provider library the engine signs through (the soft file store only). */
    public static synchronized boolean LoadProvider(String pathname) {
        if (!engineLoaded) {
            return ok(false, "engine not loaded");
        }
        ReturnLong handle = new ReturnLong();
        int r = SkfFileStore.loadProvider(pathname, handle);
        provider = r == 0 ? handle.getValue() : 0;
        container = 0;
        return ok(r == 0, String.format("provider %s: 0x%08X", pathname, r));
    }

    public static synchronized void UnInitProvider(String pathname) {
        if (provider != 0) {
            SkfFileStore.unloadProvider(provider);
        }
        provider = 0;
        container = 0;
        error = "";
    }

    /** Opens device/application/container (the path "dev/app/con") and logs on with the user PIN. */
    public static synchronized boolean LogonContainer(String pathname, String password) {
        container = 0;
        String[] names = pathname == null ? new String[0] : pathname.split("/");
        if (provider == 0 || names.length != 3) {
            return ok(false, "no provider or bad container path: " + pathname);
        }
        ReturnLong dev = new ReturnLong();
        ReturnLong app = new ReturnLong();
        ReturnLong con = new ReturnLong();
        int r = SkfFileStore.SKF_ConnectDev(provider, names[0], dev);
        if (r == 0) {
            r = SkfFileStore.SKF_OpenApplication(provider, dev.getValue(), names[1], app);
        }
        if (r == 0) {
            r = SkfFileStore.SKF_VerifyPIN(provider, app.getValue(), 1, password, new ReturnInt());
        }
        if (r == 0) {
            r = SkfFileStore.SKF_OpenContainer(provider, app.getValue(), names[2], con);
        }
        container = r == 0 ? con.getValue() : 0;
        return ok(r == 0, String.format("logon %s: 0x%08X", pathname, r));
    }

    /** PKCS#7 signed data (PEM) of the logged-on container's SM2 key; flag 1 leaves the content out. */
    public static synchronized byte[] Sign(byte[] data, int flag) {
        try {
            Certificate cert = Certificate.getInstance(exportSignCertificate());
            byte[] e = sm3WithZ(publicKey(cert), data);
            ECCSignatureBlob blob = new ECCSignatureBlob();
            check(SkfFileStore.SKF_ECCSignData(provider, container, e, blob), "sign");
            ASN1EncodableVector rs = new ASN1EncodableVector();
            rs.add(new ASN1Integer(new BigInteger(1, blob.getR())));
            rs.add(new ASN1Integer(new BigInteger(1, blob.getS())));
            byte[] signature = new DERSequence(rs).getEncoded(ASN1Encoding.DER);
            SignerInfo signer = new SignerInfo(new SignerIdentifier(new IssuerAndSerialNumber(cert.getIssuer(),
                    cert.getSerialNumber().getValue())), new AlgorithmIdentifier(GMObjectIdentifiers.sm3), (ASN1Set) null,
                    new AlgorithmIdentifier(GMObjectIdentifiers.sm2sign), new DEROctetString(signature), null);
            SignedData signed = new SignedData(new DERSet(new AlgorithmIdentifier(GMObjectIdentifiers.sm3)),
                    new ContentInfo(PKCSObjectIdentifiers.data, flag == DETACHED ? null : new DEROctetString(data)),
                    new DERSet(cert), null, new DERSet(signer));
            error = "";
            return pem(new ContentInfo(PKCSObjectIdentifiers.signedData, signed));
        } catch (Exception e) {
            return fail(e);
        }
    }

    /** Checks PKCS#7 signed data (PEM) against its signers' certificates; flag 1: data is the content. */
    public static synchronized boolean Verify(String pathname, String userName, byte[] data, int flag) {
        try {
            SignedData signed = SignedData.getInstance(ContentInfo.getInstance(fromPem(pathname)).getContent());
            ASN1OctetString attached = (ASN1OctetString) signed.getEncapContentInfo().getContent();
            byte[] content = flag == DETACHED || attached == null ? data : attached.getOctets();
            if (content == null || signed.getSignerInfos().size() == 0) {
                return ok(false, "no content or no signer");
            }
            for (int i = 0; i < signed.getSignerInfos().size(); i++) {
                SignerInfo signer = SignerInfo.getInstance(signed.getSignerInfos().getObjectAt(i));
                Certificate cert = signerCertificate(signed, IssuerAndSerialNumber.getInstance(signer.getSID().getId()));
                SM2Signer verifier = new SM2Signer();
                verifier.init(false, new ParametersWithID(publicKey(cert), SM2_ID));
                verifier.update(content, 0, content.length);
                if (!verifier.verifySignature(signer.getEncryptedDigest().getOctets())) {
                    return ok(false, "signature does not verify");
                }
            }
            return ok(true, null);
        } catch (Exception e) {
            fail(e);
            return false;
        }
    }

    /** A digital envelope (PEM) of data for the certificates ("|"-separated PEM), AES-128-CBC (SymnCipher 0). */
    public static synchronized byte[] Encrypt(byte[] data, String pathname, int flag) {
        try {
            if (flag != 0) {
                throw new IOException("cipher not supported: " + flag);
            }
            byte[] key = new byte[16];
            byte[] iv = new byte[16];
            RANDOM.nextBytes(key);
            RANDOM.nextBytes(iv);
            PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESEngine()));
            cipher.init(true, new ParametersWithIV(new KeyParameter(key), iv));
            byte[] out = new byte[cipher.getOutputSize(data.length)];
            int n = cipher.processBytes(data, 0, data.length, out, 0);
            n += cipher.doFinal(out, n);
            byte[] encrypted = new byte[n];
            System.arraycopy(out, 0, encrypted, 0, n);
            ASN1EncodableVector recipients = new ASN1EncodableVector();
            for (String certPem : pathname.split("\\|")) {
                Certificate cert = Certificate.getInstance(fromPem(certPem));
                SM2Engine sm2 = new SM2Engine();
                sm2.init(true, new ParametersWithRandom(publicKey(cert), RANDOM));
                recipients.add(new RecipientInfo(new KeyTransRecipientInfo(new RecipientIdentifier(new IssuerAndSerialNumber(
                        cert.getIssuer(), cert.getSerialNumber().getValue())), new AlgorithmIdentifier(GMObjectIdentifiers.sm2encrypt),
                        new DEROctetString(sm2.processBlock(key, 0, key.length)))));
            }
            EncryptedContentInfo content = new EncryptedContentInfo(PKCSObjectIdentifiers.data,
                    new AlgorithmIdentifier(NISTObjectIdentifiers.id_aes128_CBC, new DEROctetString(iv)), new DEROctetString(encrypted));
            error = "";
            return pem(new ContentInfo(PKCSObjectIdentifiers.envelopedData,
                    new EnvelopedData(null, new DERSet(recipients), content, (ASN1Set) null)));
        } catch (Exception e) {
            return fail(e);
        }
    }

    /** Opening an envelope takes the container's private key, which the soft device does not use to decrypt. */
    public static synchronized byte[] Decrypt(String pathname, String password, int flag) {
        error = String.format("decrypt: the device's key does not decrypt (0x%08X)", 0x0A000003);
        return null;
    }

    public static synchronized byte[] GetErrorStr() {
        return error.getBytes(StandardCharsets.UTF_8);
    }

    private static boolean ok(boolean done, String failure) {
        error = done ? "" : failure;
        return done;
    }

    private static byte[] fail(Exception e) {
        error = e.getClass().getSimpleName() + ": " + e.getMessage();
        return null;
    }

    private static void check(int r, String what) throws IOException {
        if (r != 0) {
            throw new IOException(String.format("%s: 0x%08X", what, r));
        }
    }

    private static byte[] exportSignCertificate() throws IOException {
        if (container == 0) {
            throw new IOException("no container logged on");
        }
        ReturnBytes cert = new ReturnBytes();
        check(SkfFileStore.SKF_ExportCertificate(provider, container, true, cert), "export certificate");
        return cert.getValue();
    }

    private static ECPublicKeyParameters publicKey(Certificate cert) {
        ECPoint q = SM2.getCurve().decodePoint(cert.getSubjectPublicKeyInfo().getPublicKeyData().getOctets());
        return new ECPublicKeyParameters(q, SM2);
    }

    /** e = SM3(Z || M), Z = SM3(ENTL || ID || a || b || xG || yG || xA || yA) (GM/T 0003.2). */
    private static byte[] sm3WithZ(ECPublicKeyParameters key, byte[] data) {
        SM3Digest z = new SM3Digest();
        z.update((byte) (SM2_ID.length * 8 >> 8));
        z.update((byte) (SM2_ID.length * 8));
        z.update(SM2_ID, 0, SM2_ID.length);
        for (BigInteger v : new BigInteger[]{SM2.getCurve().getA().toBigInteger(), SM2.getCurve().getB().toBigInteger(),
                SM2.getG().getAffineXCoord().toBigInteger(), SM2.getG().getAffineYCoord().toBigInteger(),
                key.getQ().normalize().getAffineXCoord().toBigInteger(), key.getQ().normalize().getAffineYCoord().toBigInteger()}) {
            byte[] b = v.toByteArray();
            byte[] b32 = new byte[32];
            System.arraycopy(b, Math.max(0, b.length - 32), b32, Math.max(0, 32 - b.length), Math.min(32, b.length));
            z.update(b32, 0, 32);
        }
        byte[] zv = new byte[32];
        z.doFinal(zv, 0);
        SM3Digest e = new SM3Digest();
        e.update(zv, 0, 32);
        e.update(data, 0, data.length);
        byte[] out = new byte[32];
        e.doFinal(out, 0);
        return out;
    }

    private static Certificate signerCertificate(SignedData signed, IssuerAndSerialNumber id) throws IOException {
        if (signed.getCertificates() != null) {
            for (int i = 0; i < signed.getCertificates().size(); i++) {
                Certificate c = Certificate.getInstance(signed.getCertificates().getObjectAt(i));
                if (c.getIssuer().equals(id.getName()) && c.getSerialNumber().equals(id.getSerialNumber())) {
                    return c;
                }
            }
        }
        throw new IOException("signer certificate not in the signed data");
    }

    private static byte[] pem(ContentInfo info) throws IOException {
        String b64 = Base64.getEncoder().encodeToString(info.getEncoded(ASN1Encoding.DER));
        StringBuilder sb = new StringBuilder("-----BEGIN PKCS7-----\n");
        for (int i = 0; i < b64.length(); i += 64) {
            sb.append(b64, i, Math.min(b64.length(), i + 64)).append('\n');
        }
        return sb.append("-----END PKCS7-----").toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] fromPem(String pem) {
        return Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z0-9 ]+-----", "").trim());
    }
}
