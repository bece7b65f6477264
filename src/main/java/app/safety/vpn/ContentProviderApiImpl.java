/*
 * Fetches the safe card id by calling a named method on the provider at SafeCardApi's URI and
 * reading the result string from the returned Bundle.
 */
package app.safety.vpn;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

/**
 * 通过 ContentProvider 获取智能卡ID
 *
 */
public class ContentProviderApiImpl implements ContentProviderApi {

    private static final Uri CONTENT_URI = SafeCardApi.CONTENT_URI;

    private ContentResolver contentResolver = null;
    private Context appContext = null;

    public ContentProviderApiImpl(Context context) {
        appContext = context.getApplicationContext();
        contentResolver = context.getContentResolver();
    }

    @Override
    public String getCardId() {
        try {
            // Any exception, including a missing provider or a null Bundle, yields an empty
            // string.
            return contentResolver.call(CONTENT_URI, "getSafeCardID", null, null).
                    getString("result");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
