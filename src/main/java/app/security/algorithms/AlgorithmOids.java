/*
 * Holds shared ObjectIdentifier constants. Each one is built with a descriptive identifier name,
 * and the static block right after it gives it its numeric arcs. Java runs field initializers and
 * static blocks in textual order, so every constant exists before its block calls
 * setArcsFromString. Only the arcs, not the names, matter to ObjectIdentifier.equals, hashCode and
 * encoding.
 */
package app.security.algorithms;

import app.security.asn1.ObjectIdentifier;

public class AlgorithmOids
{
  /**
   * The final modifier fixes only the reference. Calling setValue, copyValueFrom or appendArcs on
   * one of these constants replaces the arcs seen by every user of this class.
   */
  public static final ObjectIdentifier dsaWithSha1 = new ObjectIdentifier(
      "id-dsa-with-sha1");
  /**
   * setArcsFromString splits on dots, so this string becomes the six arcs 1, 2, 840, 10040, 4, 3.
   */
  static
  {
    dsaWithSha1.setArcsFromString("1.2.840.10040.4.3");
  }

  public static final ObjectIdentifier dsa = new ObjectIdentifier("dsa");

  /**
   * Must stay below the dsa declaration; above it, the use of dsa would be an illegal forward
   * reference and would not compile.
   */
  static
  {
    dsa.setArcsFromString("1.2.840.10040.4.1");
  }

  public static final ObjectIdentifier dhPublicNumber = new ObjectIdentifier(
      "dh-public-number");

  static
  {
    dhPublicNumber.setArcsFromString("1.2.840.10046.2.1");
  }

  public static final ObjectIdentifier esdhAlgorithm = new ObjectIdentifier(
      "id-alg-ESDH");

  static
  {
    esdhAlgorithm.setArcsFromString("1.2.840.113549.1.9.16.3.5");
  }

  public static final ObjectIdentifier cms3DesWrap = new ObjectIdentifier(
      "id-alg-CMS3DESwrap");

  static
  {
    cms3DesWrap.setArcsFromString("1.2.840.113549.1.9.16.3.6");
  }

  public static final ObjectIdentifier cmsRc2Wrap = new ObjectIdentifier(
      "id-alg-CMSRC2wrap");

  static
  {
    cmsRc2Wrap.setArcsFromString("1.2.840.113549.1.9.16.3.7");
  }

  /**
   * When encoded, any arc above 127 takes several base-128 octets: 113549 here needs three, while
   * 3 and 7 take one each.
   */
  public static final ObjectIdentifier tripleDesCbc = new ObjectIdentifier(
      "des-ede3-cbc");

  static
  {
    tripleDesCbc.setArcsFromString("1.2.840.113549.3.7");
  }

  public static final ObjectIdentifier desCbc = new ObjectIdentifier("des-cbc");

  static
  {
    desCbc.setArcsFromString("1.3.14.3.2.7");
  }

  public static final ObjectIdentifier rc2Cbc = new ObjectIdentifier("rc2-cbc");

  static
  {
    rc2Cbc.setArcsFromString("1.2.840.113549.3.2");
  }

  public static final ObjectIdentifier hmacSha1 = new ObjectIdentifier("hMAC-SHA1");

  static
  {
    hmacSha1.setArcsFromString("1.3.6.1.5.5.8.1.2");
  }

  public static final ObjectIdentifier contentInfo = new ObjectIdentifier(
      "id-ct-contentInfo");

  static
  {
    contentInfo.setArcsFromString("1.2.840.113549.1.9.16.1.6");
  }

  public static final ObjectIdentifier data = new ObjectIdentifier("id-data");

  static
  {
    data.setArcsFromString("1.2.840.113549.1.7.1");
  }

  public static final ObjectIdentifier signedData = new ObjectIdentifier(
      "id-signedData");

  static
  {
    signedData.setArcsFromString("1.2.840.113549.1.7.2");
  }

  public static final ObjectIdentifier envelopedData = new ObjectIdentifier(
      "id-envelopedData");

  static
  {
    envelopedData.setArcsFromString("1.2.840.113549.1.7.3");
  }

  public static final ObjectIdentifier digestedData = new ObjectIdentifier(
      "id-digestedData");

  static
  {
    digestedData.setArcsFromString("1.2.840.113549.1.7.5");
  }

  public static final ObjectIdentifier encryptedData = new ObjectIdentifier(
      "id-encryptedData");

  static
  {
    encryptedData.setArcsFromString("1.2.840.113549.1.7.6");
  }

  public static final ObjectIdentifier authenticatedData = new ObjectIdentifier(
      "id-ct-authData");

  static
  {
    authenticatedData.setArcsFromString("1.2.840.113549.1.9.16.1.2");
  }

  public static final ObjectIdentifier contentType = new ObjectIdentifier(
      "id-contentType");

  static
  {
    contentType.setArcsFromString("1.2.840.113549.1.9.3");
  }

  public static final ObjectIdentifier messageDigest = new ObjectIdentifier(
      "id-messageDigest");

  static
  {
    messageDigest.setArcsFromString("1.2.840.113549.1.9.4");
  }

  public static final ObjectIdentifier signingTime = new ObjectIdentifier(
      "id-signingTime");

  static
  {
    signingTime.setArcsFromString("1.2.840.113549.1.9.5");
  }

  public static final ObjectIdentifier counterSignature = new ObjectIdentifier(
      "id-countersignature");

  static
  {
    counterSignature.setArcsFromString("1.2.840.113549.1.9.6");
  }

  /**
   * The first two arcs share one octet as first*40+second, so 2.16 encodes as 96. A first arc of 2
   * with a second arc of 48 or more would reach 128 and make makeContentsOctets throw.
   */
  public static final ObjectIdentifier aes128Cbc = new ObjectIdentifier(
      "aes-128-cbc");

  static
  {
    aes128Cbc.setArcsFromString("2.16.840.1.101.3.4.1.2");
  }

  public static final ObjectIdentifier aes256Cbc = new ObjectIdentifier(
      "aes-256-cbc");

  static
  {
    aes256Cbc.setArcsFromString("2.16.840.1.101.3.4.1.42");
  }
}
