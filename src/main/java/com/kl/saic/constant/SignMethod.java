package com.kl.saic.constant;

/**
 * Signature method of a local certificate, taken from the certificate's signature algorithm name
 * (kl.certdevice.util.SignAlgorithmUtil); the sign type is the name the device signs with.
 */
public enum SignMethod {
    SGD_SHA1_RSA("SHA1WithRSA", "SHA1 RSA 签名"),
    SGD_SHA256_RSA("SHA256WithRSA", "SHA256 RSA 签名"),
    SGD_SM3_SM2("SM3WithSM2", "SM3 SM2 签名"),
    /**
     * valueTypeOf never matches UNKNOWN itself; it is only the fallback.
     */
    UNKNOWN("", "不支持的签名算法");

    private final String signType;
    private final String desc;

    SignMethod(String signType, String desc) {
        this.signType = signType;
        this.desc = desc;
    }

    public String getSignType() {
        return signType;
    }

    public String getDesc() {
        return desc;
    }

    /** The method for a signature algorithm name such as "SM3WITHSM2"; UNKNOWN for any other. */
    public static SignMethod valueTypeOf(String signatureAlgorithm) {
        for (SignMethod m : values()) {
            // Case is ignored, so "sha256withrsa" maps to SGD_SHA256_RSA; null matches nothing and
            // falls through to UNKNOWN.
            if (m != UNKNOWN && m.signType.equalsIgnoreCase(signatureAlgorithm)) {
                return m;
            }
        }
        return UNKNOWN;
    }
}
