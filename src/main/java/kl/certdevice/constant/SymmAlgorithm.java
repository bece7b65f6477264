/*
 * Symmetric cipher modes with ids and captions, plus a reverse lookup that first adapts the id for
 * one provider. Each id is a family bit ORed with a mode bit: SM1 0x100, SSF33 0x200, SMS4 0x400,
 * 3DES 0x800 and AES 0x4000, with ECB 0x01, CBC 0x02, CFB 0x04, OFB 0x08 and MAC 0x10, so
 * SGD_SMS4_CBC is 0x400 | 0x02 = 0x402.
 */
package kl.certdevice.constant;

import kl.certdevice.constant.SymAlgCalculateProvider.AbsoluteSymCalculateProvider;
import kl.certdevice.provider.ProviderMgr;
import kl.certdevice.util.log.LogSKFJNI;

/**
 * 对称算法
 *
 *
 */
public enum SymmAlgorithm {
    SGD_SM1_ECB(0x00000101, "SM1算法ECB加密模式"),
    SGD_SM1_CBC(0x00000102, "SM1算法CBC加密模式"),
    SGD_SM1_CFB(0x00000104, "SM1算法CFB加密模式"),
    SGD_SM1_OFB(0x00000108, "SM1算法OFB加密模式"),
    SGD_SM1_MAC(0x00000110, "SM1算法MAC运算"),

    SGD_SSF33_ECB(0x00000201, "SSF33算法ECB加密模式"),
    SGD_SSF33_CBC(0x00000202, "SSF33算法CBC加密模式"),
    SGD_SSF33_CFB(0x00000204, "SSF33算法CFB加密模式"),
    SGD_SSF33_OFB(0x00000208, "SSF33算法OFB加密模式"),
    SGD_SSF33_MAC(0x00000210, "SSF33算法MAC运算"),

    SGD_SMS4_ECB(0x00000401, "SMS4算法ECB加密模式"),
    SGD_SMS4_CBC(0x00000402, "SMS4算法CBC加密模式"),
    SGD_SMS4_CFB(0x00000404, "SMS4算法CFB加密模式"),
    SGD_SMS4_OFB(0x00000408, "SMS4算法OFB加密模式"),
    SGD_SMS4_MAC(0x00000410, "SMS4算法MAC运算"),

    SGD_AES_ECB(0x00004001, "AES算法ECB加密模式"),
    SGD_AES_CBC(0x00004002, "AES算法CBC加密模式"),

    SGD_3DES_ECB(0x00000801, "3DES算法ECB加密模式");

    private SymmAlgorithm(int id, String caption) {
        this.id = id;
        this.caption = caption;
    }

    public static SymmAlgorithm valueOf(int id) {
        SymmAlgorithm[] enums = SymmAlgorithm.values();
        // 该provider的对称算法标识非标准，需要转换
        if (ProviderMgr.getCurrentProvider().getName()
                .equals("YXSimKeyv1.0")) {
            // The current provider's name is checked on every call; for "YXSimKeyv1.0" the
            // incoming id is replaced by the value AbsoluteSymCalculateProvider returns, and only
            // that replaced id is matched below and reported in the exception.
            id = (AbsoluteSymCalculateProvider.getProvider("YXSimKeyv1.0")
                    .val(id));
        }
        for (SymmAlgorithm key : enums) {
            if (key.id == id) {
                return key;
            }
        }
        String one = String.format("enumDevice = %s",
                "AuthDevices-SymmAlgorithm-valueOf symmetricId:" + id);
        LogSKFJNI.i(one);
        // Logs the name read from index 0 of the registered providers, which can differ from the
        // current provider checked above.
        String two = String.format("enumDevice = %s",
                "AuthDevices-Provider name:" + ProviderMgr.getProviders()[0]
                        .getName());
        LogSKFJNI.i(two);
        throw new IllegalArgumentException(
                "No enum constant " + SymmAlgorithm.class.getCanonicalName()
                        + ".enum.id=" + id);
    }

    public String getCaption() {
        return this.caption;
    }

    public int getId() {
        return this.id;
    }

    private final int id;
    private final String caption;
}
