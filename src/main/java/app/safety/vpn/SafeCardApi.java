package app.safety.vpn;

import android.net.Uri;

/**
 * 智能卡内容接口
 *
 */
public interface SafeCardApi {

    /**
     * 根Uri.
     */
    Uri CONTENT_URI = Uri.parse("content://com.xdja.providers.safetfprovider");

    /**
     * 智能卡 id
     *
     * @return the card id
     */
    public String  getCardId();

}
