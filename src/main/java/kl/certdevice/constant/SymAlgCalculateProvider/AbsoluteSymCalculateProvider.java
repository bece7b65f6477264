/*
 * Resolves an algorithm name to a shared provider whose val maps one int to another; only
 * "YXSimKeyv1.0" resolves, to one instance built at class load, and other names return null.
 */
package kl.certdevice.constant.SymAlgCalculateProvider;

import java.util.HashMap;

public abstract class AbsoluteSymCalculateProvider {
    private static HashMap<String,AbsoluteSymCalculateProvider> mProviderHashMap = new HashMap<String, AbsoluteSymCalculateProvider>();
    static {
        mProviderHashMap.put("YXSimKeyv1.0", new YaxinSymCalculateProvider());
    }

    public abstract int val(int CryptSymAsby);


    public static AbsoluteSymCalculateProvider getProvider(String  algName){
        // A null algName makes the string switch throw NullPointerException.
        switch (algName){
            case "YXSimKeyv1.0":return mProviderHashMap.get("YXSimKeyv1.0");
            default:return null;
        }
    }
}
