/*
 * Lists the asymmetric algorithms with their numeric ids and captions, and maps either an id or a
 * free-form algorithm name back to a constant; ids match exactly, names match by substring.
 */
package kl.certdevice.constant;

import kl.certdevice.util.Args;

/**
 * 非对称算法
 *
 *
 */
public enum AsymmAlgorithm {
    SGD_RSA(0x00010000, "RSA算法"),
    SGD_SM2_1(0x00020100, "椭圆曲线签名算法"),
    SGD_SM2_2(0x00020200, "椭圆曲线密钥交换协议"),
    SGD_SM2_3(0x00020400, "椭圆曲线加密算法");
    private AsymmAlgorithm(int id, String caption) {
        this.id = id;
        this.caption = caption;
    }

    public static AsymmAlgorithm valueOf(int id) {
        for (AsymmAlgorithm key : values())
            if (key.id == id)
                return key;
        throw new IllegalArgumentException(
                "No enum constant "
                        + AsymmAlgorithm.class.getCanonicalName()
                        + ".enum.id=" + id);
    }

    /**
     * Case-insensitive substring match, checked in order: anything containing RSA wins, so
     * "rsa2048" gives SGD_RSA; otherwise any name containing SM2 gives SGD_SM2_1, never the key
     * exchange or encryption variant, and everything else throws.
     */
    public static AsymmAlgorithm valueOfByCommonName(String asymmAlgorithm) {
        Args.notNull(asymmAlgorithm, "asymmAlgorithm");
        asymmAlgorithm = asymmAlgorithm.toUpperCase();
        if (asymmAlgorithm.contains("RSA"))
            return SGD_RSA;
        if (!asymmAlgorithm.contains("SM2"))
            throw new IllegalArgumentException("不支持的非对称算法  "
                    + asymmAlgorithm);
        return SGD_SM2_1;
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
