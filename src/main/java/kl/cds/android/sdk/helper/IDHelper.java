/*
 * Builds the identifiers that requests carry. tid and mid come from EncryptUtil.Base64_SM3 over
 * device text, and cid comes from EncryptUtil.SHA1_PubKey over public key bytes. Each biz_id is a
 * fresh random UUID, and reset blanks the login fields of a UserInfoCfg.
 */
package kl.cds.android.sdk.helper;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.UUID;

import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.exception.ImplCdsSdkErrorCode;
import kl.cds.android.sdk.utils.EncryptUtil;
import lombok.SneakyThrows;

/**
 * <p>
 * 通用ID工具箱
 */
public class IDHelper {

    /**
     * 生成tid
     */
    @SneakyThrows
    public static String generateTid(String imei) {

        try {
            // getBytes uses the platform default charset, so a given IMEI string must be encoded
            // the same way wherever its tid is compared.
            return EncryptUtil.Base64_SM3(imei.getBytes());
        } catch (Exception e1) {
            throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_GENERATETID_ERROR, e1, false);
        }

    }

    /**
     * 生成uid
     */
    public static String generateUid(String uid) {

        return uid;

    }

    public static String generateCid(byte[] publicKeyBytes) {

        String cid = EncryptUtil.SHA1_PubKey(publicKeyBytes);

        return cid;

    }

    /**
     * 生成mid
     */
    public static String generateMid(String imei, String pin) throws CdsSdkException {

        String mid = null;

        try {
            // imei and pin are joined with no separator, so imei "8600" with pin "1234" hashes the
            // bytes of "86001234".
            mid = EncryptUtil.Base64_SM3((imei + pin).getBytes());
        } catch (Exception e) {
            throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_GENERATEMID_ERROR, e, false);
        }

        return mid;

    }

    /**
     * 生成业务ID
     */
    public static String generateBizId() {

        return String.valueOf(UUID.randomUUID());

    }

    /**
     * 重置登录用户信息
     *
     * @param userInfoCfg user info config bean
     */
    public static void reset(UserInfoCfg userInfoCfg) {

        // Fields are set to "" rather than null so that TextUtils.isEmpty checks, as in
        // TermInfoHelper.getIMEI, treat them as unset; tid is left as it is.
        userInfoCfg.setCid("");
        userInfoCfg.setUid("");
        userInfoCfg.setMid("");
        userInfoCfg.setImei("");

    }

}
