/*
 * Encrypts data with the SM2 public key of a Base64 X.509 certificate using BouncyCastle's
 * low-level SM2Engine. The ciphertext is reshaped by SignatureConverter.toDerFromShortForm and
 * returned as Base64. The certificate is parsed and its EC public key rebuilt as engine
 * parameters. Each call uses a fresh SecureRandom, so the same input gives different ciphertext
 * every time.
 */
package app.soltetro.crypto;

import java.io.ByteArrayInputStream;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.X509Certificate;

import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;
import org.bouncycastle.jcajce.provider.asymmetric.x509.CertificateFactory;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.spec.ECParameterSpec;
import org.bouncycastle.util.encoders.Base64;

import signature.SignatureConverter;

/** SM2证书解析和加密 */
public class Sm2CertEncryptor {
  static {
    try { // 加入 BouncyCastle 提供商
      Security.addProvider(new BouncyCastleProvider());
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * 使用证书对数据加密
   *
   * @param base64Cert 公钥证书
   * @param data 待加密的数据
   * @throws Exception 可能出现的异常
   * @return 加密结果，报文格式为Base64编码的DER格式
   */
  public static String encryptWithCert(String base64Cert, byte[] data) throws Exception {
    byte[] certBin = Base64.decode(base64Cert);

    // 读取证书

    ByteArrayInputStream byteInput = new ByteArrayInputStream(certBin);
    // Parses with the BouncyCastle factory directly, as CertVerifier.parseCert does, which is the
    // key type the BCECPublicKey check in sm2Encrypt expects.
    CertificateFactory certificatefactory = new CertificateFactory();
    X509Certificate cert = (X509Certificate) certificatefactory.engineGenerateCertificate(byteInput);
    PublicKey key = cert.getPublicKey();

    // 对数据进行加密

    return sm2Encrypt(key, data);
  }

  /**
   * 使用公钥加密数据
   *
   * @param key 公钥
   * @param data 原文
   * @throws Exception 异常
   * @return 密文（DER）
   */
  private static String sm2Encrypt(PublicKey key, byte[] data) throws Exception {
    ECPublicKeyParameters sm2key = null;
    if (key instanceof BCECPublicKey) {
      BCECPublicKey result = (BCECPublicKey) key;
      // The curve, generator and order taken from the key's parameters rebuild the domain the
      // engine needs; the cofactor is not passed.
      ECParameterSpec spec = result.getParameters();
      ECDomainParameters domainParams =
          new ECDomainParameters(spec.getCurve(), spec.getG(), spec.getN());
      sm2key = new ECPublicKeyParameters(result.getQ(), domainParams);
    }

    // A plain SM2Engine produces its default ciphertext layout, which SignatureConverter then
    // converts before Base64 encoding.
    SM2Engine engine = new SM2Engine();
    SecureRandom random = new SecureRandom();
    ParametersWithRandom withRandom = new ParametersWithRandom(sm2key, random);
    // true selects encryption, and the random source is carried inside the parameters.
    engine.init(true, withRandom);

    // The whole array is encrypted as one block; the ciphertext is longer than the input by an
    // ephemeral curve point and a digest.
    byte[] result = engine.processBlock(data, 0, data.length);
    return Base64.toBase64String(SignatureConverter.toDerFromShortForm(result));
  }
}
