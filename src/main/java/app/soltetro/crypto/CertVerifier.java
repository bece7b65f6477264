/*
 * Parses Base64-encoded X.509 certificates with the BouncyCastle certificate factory and checks
 * them in two separate ways. checkCertValidity compares the current time with the certificate's
 * validity period. verifySignature checks the certificate's signature against the public key of a
 * certificate embedded in the code. Both turn every failure into a returned string instead of an
 * exception: the literal "success" when the check passes, otherwise a fixed message prefix
 * followed by the exception message. Callers must compare the result with "success" and run both
 * methods to cover both checks.
 */
package app.soltetro.crypto;

import java.io.ByteArrayInputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Security;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import org.bouncycastle.jcajce.provider.asymmetric.x509.CertificateFactory;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Base64;

public class CertVerifier {
  static {
    // The static block registers the provider before any method runs; adding it again when it is
    // already installed is ignored rather than thrown.
    try { // 加入 BouncyCastle 提供商
      Security.addProvider(new BouncyCastleProvider());
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public static String checkCertValidity(String base64PublicKeyCert) {
    try {
      X509Certificate cert = parseCert(base64PublicKeyCert);
      // checkValidity compares against the current system time; expired and not-yet-valid
      // certificates get separate messages.
      cert.checkValidity();
      return "success";
    }catch(CertificateExpiredException e) {
      e.printStackTrace();
      return "\u9a8c\u8bc1\u8bc1\u4e66-\u8bc1\u4e66\u8fc7\u671f\u3002" + e.getMessage();
    }catch(CertificateNotYetValidException e) {
      e.printStackTrace();
      return "\u9a8c\u8bc1\u8bc1\u4e66-\u8bc1\u4e66\u65e0\u6548\u3002" + e.getMessage();
    } catch (NoSuchProviderException e) {
      e.printStackTrace();
      return "\u9a8c\u8bc1\u8bc1\u4e66-\u8bc1\u4e66\u4e0d\u5b58\u5728\u3002" + e.getMessage();
    } catch (CertificateException e) {
      e.printStackTrace();
      return "\u9a8c\u8bc1\u8bc1\u4e66-\u7f16\u7801\u5f02\u5e38\u3002" + e.getMessage();
    } catch (Exception e) {
      e.printStackTrace();
      return "\u9a8c\u8bc1\u8bc1\u4e66-\u8bc1\u4e66\u65e0\u6548\u3002" + e.getMessage();
    }
  }

  public static X509Certificate parseCert(String base64PublicKeyCert) throws CertificateException, NoSuchProviderException {
    // Base64.decode throws an unchecked exception on malformed input, which each caller's general
    // handler catches.
    byte[] bin = Base64.decode(base64PublicKeyCert);
    ByteArrayInputStream in = new ByteArrayInputStream(bin);
    // The BouncyCastle factory is instantiated directly and its engine method called, so parsing
    // does not depend on which provider CertificateFactory.getInstance would choose.
    CertificateFactory certificatefactory = new CertificateFactory();
    // Only the first certificate in the stream is read, and the cast assumes X.509 data.
    X509Certificate cert = (X509Certificate) certificatefactory.engineGenerateCertificate(in);
    return cert;
  }
  
  public static String verifySignature(String base64PublicKeyCert) {
    try {
      X509Certificate cert = parseCert(base64PublicKeyCert);
      // The issuer certificate is fixed inline (this build's: the server stand-in's CA, see README);
      // only certificates signed by its key pass verification, and the subject's own validity
      // dates are not checked here.
      X509Certificate PrivateKeyCert = parseCert("MIIBWTCB/6ADAgECAgEBMAoAYTgIQB3CZMI1YJChJYPLNdQSNNPZC4C4QD5sDStwTESDOZXgZsLGPXXTRDaWnPJtJM9dirUBQVnNC1RKPpPJC33vVxxHRoIyCJHsOFEoNDStDwqECIndEqDfASKePUWmJrU7TYNwAuYWAJCGDCoFwXJbDD0nasQVBMXKIU2HM3WYAsrKR7VrxfHftN3yOlDIUsZPWOSSMzXHAOxuJgGIDaBTqr0GELCMIlDts7QBgc8DQkNVeu+G6WugyHOb8o9YTr6fXWf5qg4cy0Lp5hDkaMZLTxfF4M247OYCrP5F7ClgI1Roit+3V1W0b9ZWtyswefcSDEIKBwxyaIuGJEUWdATOUWNGYmRHnTGBpApBUrRM6tVKH0WW1AA07/A5plRuk/sRr0Ga6OVEVSATvVQJ3R6unPwx3O2nXCxGlowPNrZ8JzGhtP2iX32Ohy==");
      PublicKey PrivateKeyCertPK = PrivateKeyCert.getPublicKey();
      // verify throws SignatureException when the signature does not match this key, and
      // InvalidKeyException when the key does not fit the certificate's signature algorithm.
      cert.verify(PrivateKeyCertPK);
      return "success";
    }catch(NoSuchAlgorithmException e) {
      e.printStackTrace();
      return "\u9a8c\u8bc1\u8bc1\u4e66-\u4e0d\u652f\u6301\u8be5\u8bc1\u4e66\u7b7e\u540d\u7b97\u6cd5\u3002" + e.getMessage();
    } catch (InvalidKeyException e) {
      e.printStackTrace();
      return "\u9a8c\u8bc1\u8bc1\u4e66-\u65e0\u6548\u516c\u94a5\u3002" + e.getMessage();
    } catch (NoSuchProviderException e) {
      return "\u9a8c\u8bc1\u8bc1\u4e66-\u7f16\u7801\u5f02\u5e38\u3002" + e.getMessage();
    } catch (SignatureException e) {
      e.printStackTrace();
      return "\u9a8c\u8bc1\u8bc1\u4e66-\u7b7e\u540d\u5f02\u5e38\u3002" + e.getMessage();
    } catch (CertificateException e) {
      e.printStackTrace();
      return "\u9a8c\u8bc1\u8bc1\u4e66-\u7f16\u7801\u5f02\u5e38\u3002" + e.getMessage();
    } catch (Exception e) {
      e.printStackTrace();
      return "\u8bc1\u4e66\u65e0\u6548\u3002" + e.getMessage();
    }
  }
  
}
