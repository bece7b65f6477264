/*
 * Digest algorithms SM3, SHA-1 and SHA-256 with their ids and captions; lookup works either by
 * exact id or by loose name matching on prefix and suffix.
 */
package kl.certdevice.constant;

import kl.certdevice.util.Args;

/**
 * 摘要算法
 *
 *
 */
public enum DigestAlgorithm {
    SGD_SM3(0x00000001, "SM3密码杂凑算法"),
    SGD_SHA1(0x00000002, "SHA1密码杂凑算法"),
    SGD_SHA256(0x00000004, "SHA256密码杂凑算法");

    private DigestAlgorithm(int id, String caption) {
        this.id = id;
        this.caption = caption;
    }

    public static DigestAlgorithm valueOf(int id) {
        for (DigestAlgorithm key : values())
            if (key.id == id)
                return key;
        throw new IllegalArgumentException(
                "No enum constant "
                        + DigestAlgorithm.class.getCanonicalName()
                        + ".enum.id=" + id);
    }

    /**
     * The name goes to Args.notNull first, is uppercased, then tested in order: "sha-1" becomes
     * "SHA-1", starts with SHA and ends with 1, giving SGD_SHA1; "SHA256" fails that test and
     * passes the 256 one; "sm3" passes only the last test; "SHA-512" fails all three and throws.
     */
    public static DigestAlgorithm valueOfByCommonName(String digestAlgorithm) {
        Args.notNull(digestAlgorithm, "digestAlgorithm");
        digestAlgorithm = digestAlgorithm.toUpperCase();
        if ((digestAlgorithm.startsWith("SHA")) && (digestAlgorithm.endsWith("1")))
            return SGD_SHA1;
        if ((digestAlgorithm.startsWith("SHA")) && (digestAlgorithm.endsWith("256")))
            return SGD_SHA256;
        if ((!digestAlgorithm.startsWith("SM")) || (!digestAlgorithm.endsWith("3")))
            throw new IllegalArgumentException("不支持的摘要算法  "
                    + digestAlgorithm);
        return SGD_SM3;
    }

    public String getCaption() {
        return caption;
    }

    public int getId() {
        return this.id;
    }

    private final int id;
    private final String caption;
}
