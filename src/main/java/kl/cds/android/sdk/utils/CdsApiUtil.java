/*
 * Validates fields of a server response, throwing CdsSdkException with LOCAL_LOSE_DATA_ERROR and a
 * Chinese message naming the missing field when a string is blank or an object is null.
 */
package kl.cds.android.sdk.utils;

import org.apache.commons.lang3.StringUtils;

import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.exception.ImplCdsSdkErrorCode;

public class CdsApiUtil {
    public static void notBlank(String str2Check, String msg) throws CdsSdkException {
        // Blank covers null, empty and whitespace-only strings, as StringUtils.isBlank defines it.
        if (StringUtils.isBlank(str2Check)) {
            throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_LOSE_DATA_ERROR, String.format("服务器响应不正确。丢失数据 %s ", msg));
        }
    }

    public static void notNull(Object object, String msg) throws CdsSdkException {
        if (object == null) {
            throw new CdsSdkException(ImplCdsSdkErrorCode.LOCAL_LOSE_DATA_ERROR, String.format("服务器响应不正确。丢失数据 %s ", msg));
        }
    }
}
