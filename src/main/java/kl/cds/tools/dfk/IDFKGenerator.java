package kl.cds.tools.dfk;

/**
 * DFK （device fingerprint keys） 设备密钥特征签名生成器，
 * 可按需实现一次签名生成算法，所有最终需要的的密钥统一经此签名生成
 */
public interface IDFKGenerator {
    /**
     * This returns the seed bytes, or null when none are available.
     */
    public byte[] generator();
}
