/*
 * Keeps the registry of loaded device providers, keyed by provider name, and loads their native
 * libraries. loadProvider checks a name against the supported list and builds the matching
 * subclass through the private factory. It then replaces the registry contents with that provider
 * and stores the handle that ProviderLoader returns for its Android library. The query methods
 * read that registered provider, and getDevSymnAlgo maps its name to a symmetric algorithm.
 * loadP7Engine is separate: it loads the P7 engine once and points it at the first provider known
 * to LoaderMgr.
 */
package kl.certdevice.provider;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import kl.certdevice.constant.Platform;
import kl.certdevice.constant.SymmAlgorithm;
import kl.certdevice.exception.DeviceError;
import kl.certdevice.exception.DeviceException;
import kl.certdevice.loader.LoaderMgr;
import kl.certdevice.loader.P7EngineLoader;
import kl.certdevice.loader.ProviderLoader;
import kl.certdevice.provider.skffile.ChuangyuanProvider;
import kl.certdevice.provider.skffile.HWNMTFProvider;
import kl.certdevice.provider.skffile.HaiSiProvider;
import kl.certdevice.provider.skffile.HeNanSimkeyProvider;
import kl.certdevice.provider.skffile.HuaShenTFProvider;
import kl.certdevice.provider.skffile.KLSKFFileProvider;
import kl.certdevice.provider.skffile.LMTFProvider;
import kl.certdevice.provider.skffile.SKFLMV2Provider;
import kl.certdevice.provider.skffile.SPLIT_KLSKFFileProvider;
import kl.certdevice.provider.skffile.SanSuoTFProvider;
import kl.certdevice.provider.skffile.SanWeiTFProvider;
import kl.certdevice.provider.skffile.ShuDunTFProvider;
import kl.certdevice.provider.skffile.TYSimKeyProvider;
import kl.certdevice.provider.skffile.XDTFProvider;
import kl.certdevice.provider.skffile.YaXinProvider;
import kl.certdevice.provider.skffile.YiSuoTFProvider;
import kl.certdevice.provider.skffile.ZFSimKeyProvider;
import kl.certdevice.util.Args;
import kl.certdevice.util.log.LogSKFJNI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProviderMgr {
    static {
        // The SKF bindings (JNISKFProviderLoader) are Java in this build, so only the PKCS#7
        // engine's native library is loaded; without it the P7 engine's native calls fail when
        // used, while the SKF devices still work.
        try {
            System.loadLibrary("PKCS7");
        } catch (UnsatisfiedLinkError e) {
            LoggerFactory.getLogger(ProviderMgr.class).warn("PKCS7 engine library not present: {}", e.getMessage());
        }
    }

    /**
     * Static initializers run in textual order and this field is declared after the block above,
     * so that block cannot use it yet and calls LoggerFactory directly.
     */
    private static final Logger logger = LoggerFactory.getLogger(ProviderMgr.class);

    /**
     * Hashtable rejects null keys and values, so a provider whose getName() is null cannot be
     * registered. loadProvider keeps at most one entry here, while putProvider can add more.
     */
    private static final Map<String, Provider> PROVIDERS = new Hashtable<>();

    private static P7EngineLoader P7Provider;
    /**
     * Set only after both the engine and provider libraries load; if either step throws, it stays
     * false and the next call starts over with a new loader.
     */
    private static boolean isP7EngineLoaded = false;
    /**
     * Names that loadProvider accepts. Each one must equal a factory branch in getProvider(String,
     * Context) and the name that the built subclass sets, or later lookups by the requested name
     * miss.
     */
    private static List<String> suppportProviderList = new ArrayList<>();


    /**
     * Every supported name has an entry here. Most map to SGD_SMS4_ECB; the exceptions are SSF33,
     * 3DES and SM1. A name absent from the map yields null from getDevSymnAlgo.
     */
    private static final Map<String, SymmAlgorithm> symnAlgoMap = new HashMap<>();

   static{
       suppportProviderList.add("KOAL File Store v1.0");
       suppportProviderList.add("chuangyuan provider");
       suppportProviderList.add("HuaShenTFv1.0");
       suppportProviderList.add("SanSuoTFv1.0");
       suppportProviderList.add("YiSuoTFv1.0");
       suppportProviderList.add("LMTFv1.0");
       suppportProviderList.add("LMTFv2.0");
       suppportProviderList.add("KOAL File Store v2.0");
       suppportProviderList.add("SWTFv1.0");
       suppportProviderList.add("HaiSiv1.0");
       suppportProviderList.add("XDTFv1.0");
       suppportProviderList.add("TYSimKeyv1.0");
       suppportProviderList.add("ShuDunTFv1.0");
       suppportProviderList.add("ZFSimKeyv1.0");
       suppportProviderList.add("YXSimKeyv1.0");
       suppportProviderList.add("HUAWEITFv1.0");
       suppportProviderList.add("HuNanSimkeyv1.0");

   }

    static{
        symnAlgoMap.put("chuangyuan provider", SymmAlgorithm.SGD_SMS4_ECB);
        symnAlgoMap.put("KOAL File Store v1.0", SymmAlgorithm.SGD_SMS4_ECB);
        symnAlgoMap.put("KOAL File Store v2.0", SymmAlgorithm.SGD_SMS4_ECB);
        symnAlgoMap.put("LMTFv1.0", SymmAlgorithm.SGD_SMS4_ECB);
        symnAlgoMap.put("LMTFv2.0", SymmAlgorithm.SGD_SMS4_ECB);
        symnAlgoMap.put("HuaShenTFv1.0", SymmAlgorithm.SGD_SSF33_ECB);
        symnAlgoMap.put("SWTFv1.0", SymmAlgorithm.SGD_3DES_ECB);
        symnAlgoMap.put("HaiSiv1.0",SymmAlgorithm.SGD_SMS4_ECB);
        symnAlgoMap.put("XDTFv1.0",SymmAlgorithm.SGD_SMS4_ECB);
        symnAlgoMap.put("TYSimKeyv1.0",SymmAlgorithm.SGD_SMS4_ECB);
        symnAlgoMap.put("SanSuoTFv1.0", SymmAlgorithm.SGD_SMS4_ECB);

        symnAlgoMap.put("YiSuoTFv1.0", SymmAlgorithm.SGD_SM1_ECB);

        symnAlgoMap.put("ShuDunTFv1.0", SymmAlgorithm.SGD_SM1_ECB);

        symnAlgoMap.put("ZFSimKeyv1.0", SymmAlgorithm.SGD_SMS4_ECB);
        symnAlgoMap.put("YXSimKeyv1.0", SymmAlgorithm.SGD_SMS4_ECB);
        symnAlgoMap.put("HUAWEITFv1.0", SymmAlgorithm.SGD_SMS4_ECB);
        symnAlgoMap.put("HuNanSimkeyv1.0", SymmAlgorithm.SGD_SMS4_ECB);
    }



    /**
     * Returns null when nothing is registered. After loadProvider the registry holds one entry, so
     * this returns the last loaded provider; with extra entries from putProvider, which one comes
     * first follows Hashtable order.
     */
    public static Provider getCurrentProvider(){
        Provider[] providers = getProviders();
        if(providers.length<1){
            return null;
        }
        return providers[0];
    }

    /**
     * Throws DeviceException with code 1 when the registry is empty. Otherwise it returns the map
     * entry for the first provider's name; for example, after loading "SWTFv1.0" it returns
     * SGD_3DES_ECB.
     */
    public static SymmAlgorithm getDevSymnAlgo() throws DeviceException {

        if (getProviders().length <= 0) {
            throw new DeviceException(1, "No provider loaded.");
        }
        String Provider_Name = ProviderMgr.getProviders()[0].getName();
        return symnAlgoMap.get(Provider_Name);
    }

    public static P7EngineLoader getP7Provider() {
        return P7Provider;
    }


    /**
     * Does its work only until one call succeeds. It builds the engine loader and loads the engine
     * from the given path. It then passes the engine the Android library path of the first
     * provider in LoaderMgr's list, not of this class's registry. That list must be non-empty, or
     * get(0) throws.
     */
    public static void loadP7Engine(String p7EngineLibraryPath)
    {
        if (!isP7EngineLoaded)
        {
            P7Provider = new P7EngineLoader();
            P7Provider.LoadEngine(p7EngineLibraryPath);

            LogSKFJNI.d("ProvidereMgr-loadP7Engine-step1");

            String provider_library_file_path = ((Provider) LoaderMgr.enumLoadedProviders().get(0))
                                                    .getLibraryFiles().get(Platform.Android);
            P7Provider.LoadProvider(provider_library_file_path);

            LogSKFJNI.d("ProvidereMgr-loadP7Engine-step2");
            isP7EngineLoaded = true;
        }
    }




    /**
     * Exact, case-sensitive match on the registered name. It returns null when the name is absent,
     * and a null name throws NullPointerException from Hashtable.
     */
    public static Provider getProvider(String providerName) {
        return PROVIDERS.get(providerName);
    }




    public static boolean isDevTypeTFCard(String ProviderName)
    {
        // True only for a registered provider whose type is TYPE_TF_CARD (3). The && check keeps
        // an unknown name from dereferencing null.
        return getProvider(ProviderName) != null && getProvider(ProviderName).getDevType()==Provider.TYPE_TF_CARD;
    }

    public static String[] getProviderNames() {
        return PROVIDERS.keySet().toArray(new String[0]);
    }




    /**
     * Returns a snapshot array, as getProviderNames does, so later loads do not change it.
     */
    public static Provider[] getProviders() {
        return PROVIDERS.values().toArray(new Provider[0]);
    }

    /**
     * Returns a separate Hashtable, so callers can change it without touching the registry; the
     * Provider objects in it are the same instances.
     */
    public static Map<String, Provider> getProvidersMap() {
        Map<String, Provider> RetProvider = new Hashtable<String, Provider>();
        RetProvider.putAll(PROVIDERS);
        return RetProvider;
    }

    /**
     * Factory for loadProvider: each call builds a new subclass, and that construction already
     * runs its device init. The branches cover the same names as suppportProviderList, so the
     * SAR_FAIL throw is reached only when the two disagree.
     */
    private static Provider getProvider(String ProviderName, Context context) throws DeviceException {

        LogSKFJNI.d("ProvidereMgr-getProvider-step1:" + ProviderName);

        if (ProviderName.equals("KOAL File Store v1.0")) {
            LogSKFJNI.d("ProvidereMgr-getProvider-step2:" + ProviderName);
            return new KLSKFFileProvider(context);
        } else if (ProviderName.equals("KOAL File Store v2.0")) {
            LogSKFJNI.d("ProvidereMgr-getProvider-step3:" + ProviderName);
            return new SPLIT_KLSKFFileProvider(context);
        } else if (ProviderName.equals("LMTFv1.0")) {
            return new LMTFProvider(context);
        } else if (ProviderName.equals("LMTFv2.0")) {
            return new SKFLMV2Provider(context);
        } else if (ProviderName.equals("HuaShenTFv1.0")) {
            return new HuaShenTFProvider(context);
        } else if (ProviderName.equals("chuangyuan provider")) {
            return new ChuangyuanProvider(context);
        } else if (ProviderName.equals("SWTFv1.0")) {
            return new SanWeiTFProvider(context);
        } else if (ProviderName.equals("XDTFv1.0")) {
            return new XDTFProvider(context);
        } else if(ProviderName.equals("HaiSiv1.0")) {
            return new HaiSiProvider(context);
        } else if(ProviderName.equals("TYSimKeyv1.0")) {
            return new TYSimKeyProvider(context);
        } else if(ProviderName.equals("SanSuoTFv1.0")) {
            return new SanSuoTFProvider(context);
        } else if(ProviderName.equals("YiSuoTFv1.0")) {
            return new YiSuoTFProvider(context);
        } else if(ProviderName.equals("ShuDunTFv1.0")) {
            return new ShuDunTFProvider(context);
        } else if(ProviderName.equals("ZFSimKeyv1.0")) {
            return new ZFSimKeyProvider(context);
        }else if(ProviderName.equals("YXSimKeyv1.0")) {
            return new YaXinProvider(context);
        }else if(ProviderName.equals("HUAWEITFv1.0")){
            return new HWNMTFProvider(context);
        }
        else if(ProviderName.equals("HuNanSimkeyv1.0")){
            return new HeNanSimkeyProvider(context);
        }
        else {
            throw new DeviceException(DeviceError.SAR_FAIL.getCode(), "无效的ProviderName:" + ProviderName);
        }
    }

    /**
     * Adds a provider without clearing other entries. A provider whose name is already registered
     * is ignored, so the first one wins. No library is loaded here, so the handle stays as the
     * caller set it.
     */
    public static void putProvider(Provider provider) {
        Args.notNull(provider, "provider");
        if (!PROVIDERS.containsKey(provider.getName())) {
            PROVIDERS.put(provider.getName(), provider);
        }
    }



    public static boolean loadProvider(String ProviderName, Context context) throws DeviceException
    {

        LogSKFJNI.d("ProvidereMgr-loadProvider-step1:" + ProviderName
                + "   context:" + (context == null ? "context == null"  : context.hashCode()));

        // A null name also returns here, since ArrayList.contains(null) is false, so the factory
        // never receives null.
        if(!suppportProviderList.contains(ProviderName)){
            LogSKFJNI.d("ProvidereMgr-loadProvider-step2");
            return false;
        }

        LogSKFJNI.d("ProvidereMgr-loadProvider-step3");
        // The provider is built before the registry is cleared, so if construction throws, the
        // previously loaded provider stays registered.
        Provider provider = getProvider(ProviderName,context);

        LogSKFJNI.d("ProvidereMgr-loadProvider-step4");
        // only one provider is kept loaded at a time
        if (!PROVIDERS.isEmpty()) {
            LogSKFJNI.d("ProvidereMgr-loadProvider-step5");
            PROVIDERS.clear();
        }
        LogSKFJNI.d("ProvidereMgr-loadProvider-step6");

        // The provider is registered before its library loads. If the load yields handle 0, the
        // method returns false, but this provider stays in the registry and the previous one is
        // already gone.
        PROVIDERS.put(provider.getName(), provider);
        LogSKFJNI.d("ProvidereMgr-loadProvider-step7");
        String provider_library_file_path = provider.getLibraryFiles().get(Platform.Android);
        LogSKFJNI.d("ProvidereMgr-loadProvider-step8:" + provider_library_file_path);
        provider.setHandle(ProviderLoader.loadProvider(provider_library_file_path));
        LogSKFJNI.d("ProvidereMgr-loadProvider-step9");
        return (provider.getHandle() != 0 );
    }
}
