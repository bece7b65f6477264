package app.client.stub;

import com.huawei.android.util.NoExtAPIException;

/**
 * 不支持的客户端工厂，调用 create 时抛出异常。
 */
public class UnsupportedClientFactory {
    /**
     * create
     * @return 不会返回，始终抛出 NoExtAPIException
     */
    public static UnsupportedClientFactory create() {
        // Callers must expect NoExtAPIException; this factory never produces an instance.
        throw new NoExtAPIException("method not supported.");
    }
}
