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
    try { // 加入 BouncyCastle 提供商
      Security.addProvider(new BouncyCastleProvider());
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Returns "success" when the current time lies within the certificate's validity period,
   * otherwise a message naming the failure.
   */
  public static String checkCertValidity(String base64PublicKeyCert) {
    try {
      X509Certificate cert = parseCert(base64PublicKeyCert);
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

  /**
   * Throws on bad Base64 or malformed certificate data; callers here catch these.
   */
  public static X509Certificate parseCert(String base64PublicKeyCert) throws CertificateException, NoSuchProviderException {
    byte[] bin = Base64.decode(base64PublicKeyCert);
    ByteArrayInputStream in = new ByteArrayInputStream(bin);
    CertificateFactory certificatefactory = new CertificateFactory();
    X509Certificate cert = (X509Certificate) certificatefactory.engineGenerateCertificate(in);
    return cert;
  }
  
  /**
   * Returns "success" or a message with the exception text appended, never throws.
   */
  public static String verifySignature(String base64PublicKeyCert) {
    try {
      X509Certificate cert = parseCert(base64PublicKeyCert);
      // The issuer certificate is fixed inline; only certificates signed by its key pass
      // verification, and the subject's own validity dates are not checked here.
      X509Certificate PrivateKeyCert = parseCert("MIIC2jCCAn+gAwIBAgIQeHNSxs5OsyOs2HGRAd7NFTAMBggqgYiUFEGIbPTLIL4qAnSSDkUJUPDBFpSQDC3cJKMUAQLRPFNUJdHRIxWGPX2SU0JOIbfKUq6OJQWBWK4TCKL9WWEcZjRkEZAiXqqZFJX6UIJvAVQuGBIoPsveeVYlHsNNScDOWALRKtUVEH3bSVNJSSPMORoqhUTqk66qGcYAWqYHLGiKRyl8vqbTnxLoWSlGK2MEAskl6OD45qkq80yT05L12f4H8T+E6Ora0peP8NqS8LQr0W+6KIOiXRZSELLMXTmdr7ZfiSIhe7ahRLNTLrBRFRFOBZkzS3EQYWOATn2QZEKAFOQKJvsSYX00TeAQOJgNVL2JBARdZ2UQKTlGNM0/1+3NOLpgIbHm2rWCy8908IDJr1j84wGfaGISNuXwAv3LeRSR4pEqy96dl5yPOAWhs8wfNt3fUKOO2Y8xrcVdWRIMXtCfCzAAWWWBDYSAaSUJRnAL7DBbrPLWywhtr0Af5Hz3WGJALeQNUWTEWm0GLFCQMML/KFJ6EgLDZR6CnaIzce6aSpM/tJ5rJjC1AEjqSPBYKWGGElATVwOPSIpJE6OJJmkBJxDEXXPtSLCEYhMYQOeCO6ITWLAOCXsBS2DBRulYHJOuESexAVOgjsJyyBOgVq3eu4y5PlZtf7BoSE7ol5YuN62gQFJtC8YgmR9gbugkTvT9sQbDWYpoCOQ9Og3gVZGlSlEmn4XkYG3le3BnZ383Rcl2Q3WKMOJdyCvDEI5HAxvyPc2ROuVCYeaOCIMBRT7YE2LsGxFN/lGDNhHWZnQtVcQNSD0JGrTO1fQ5SzIHQIFRWQ5ueIcSq4CdysDvBEKXFnIvf2FJo1VEWILHEKFYQoEd1vqDiq+wBkSrNiLDUplltFIhhDKgSVlTZDUxuyvarxKcSn8rcV62J+TkFa3FqD5euHbQuYylWI3k04TMciE/mUy=");
      PublicKey PrivateKeyCertPK = PrivateKeyCert.getPublicKey();
      // Throws on any mismatch; each exception type below maps to its own message string, and
      // "success" is returned only when verify completes.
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
