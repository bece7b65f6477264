/*
 * Decrypts base64 text with SM4 in ECB mode through the verifier service from SdkFacade, using the
 * bytes of a fixed key string, no IV and operation mode 2. A zero result code yields the plaintext
 * built with the platform default charset. A non-zero code or any exception is logged and returns
 * an empty string.
 */
package com.selvabex.middleware.utils;

import app.bribetix.impl.SdkFacade;
import face.model.CallbackBean;
import face.api.CertService;
import app.common.util.LogUtil;

import org.bouncycastle.util.encoders.Base64;

public class Sm4Util {
    /***
     * sm4ECB模式解密
     * @param data 密文
     * @return 明文
     */
    public static String decryptSm4Ecb(String data) {
        CertService service = SdkFacade.createVerifier();
        String sm4key = "YOUR_SM4_KEY_16B";
        byte[] sm4eKey = sm4key.getBytes();
        // 执行SM4解密操作
        try {
            CallbackBean<byte[]> result = service.encryptData("SM4/ECB/PKCS5Padding", sm4eKey, null, Base64.decode(data), 2);
            if (result.getCode() == 0) {
                // 返回解密结果
                return new String(result.getData());
            } else {
                LogUtil.logError("SM4Util", "sm4ECBDecrypt解密失败" + result.getDescDetail());
            }
        } catch (Exception e) {
            LogUtil.logError("SM4Util", "sm4ECBDecrypt解密失败" + e.getMessage());
        }
        return "";
    }
}
