/*
 * Wraps a native SSL proxy library behind one process-wide client. Loading the class loads three
 * native libraries; building the instance copies client.conf from the app's assets into the data
 * directory and loads it. initProxy writes engine and log paths into the native configuration,
 * starts the event receiver from configured socket values, then initialises the controller.
 * startWithProfile starts the proxy on a background thread: it sets the gateway, downloads a
 * policy if none is stored, checks the profile, then starts. Methods share state through
 * IProxyConfig values; for example, the EnginePath written by initProxy is the base directory that
 * listCertificates resolves against.
 */
package com.selladex.sdk.proxy;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.kssl.sslproxy.IProxyCertManager;
import com.kssl.sslproxy.IProxyConfig;
import com.kssl.sslproxy.IProxyController;
import com.selladex.sdk.ProxyProfile;
import com.selladex.sdk.constant.EVENT_STATUS;
import com.selladex.sdk.util.CertParser;
import com.selladex.sdk.util.CommandClient;
import com.selladex.sdk.util.SslProxyLog;
import com.selladex.sdk.util.Preconditions;
import com.selladex.sdk.event.EventDispatcher;
import com.selladex.sdk.event.ProxyApi;
import com.selladex.sdk.event.ReceiverThread;
import com.selladex.sdk.exception.SslSdkException;
import com.selladex.sdk.model.CertList;
import com.selladex.sdk.model.StatusResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Map;
import java.util.Properties;

public class ProxyClient implements ProxyApi {
    /**
     * Holds the one client built by getInstance; nothing in this class clears it.
     */
    private static ProxyClient instance = null;

    private Context context = null;
    private static Map<String, Integer> options = null;

    /**
     * Only the context passed on the first call is kept; contexts passed on later calls are
     * ignored.
     */
    public static ProxyClient getInstance(Context context) {
        if (instance == null) {
            synchronized (ProxyClient.class) {
                if (instance == null) {
                    instance = new ProxyClient(context);
                }
            }
        }
        return instance;
    }

    static {
        // Runs once when the class is initialised, before any instance exists; if a library cannot
        // be found, class initialisation fails with an UnsatisfiedLinkError.
        System.loadLibrary("KLUtils");
        System.loadLibrary("ProxyModule");
        System.loadLibrary("InterFace");
    }

    /**
     * Copies each named asset to dataDir/assets. A file already there is kept unless forceCopy is
     * set. A null or empty array does nothing. An IOException on any file ends the loop, so the
     * remaining files are skipped and only a stack trace is printed.
     */
    private static void copyAssets(Context context, String[] files, boolean forceCopy) {
        if (files != null && files.length != 0) {
            try {
                String targetAdvise = context.getApplicationInfo().dataDir + "/assets";
                File assetsDir = new File(targetAdvise);
                assetsDir.mkdirs();
                AssetManager assetManager = context.getResources().getAssets();
                File file;
                for (String filename : files) {
                    InputStream in = assetManager.open(filename);
                    file = new File(targetAdvise, filename);
                    if (!file.exists() || forceCopy) {
                        // Streams in 1 MB chunks until read returns -1, so assets of any size are
                        // copied whole.
                        byte[] buffer = new byte[1024 * 1024];
                        FileOutputStream out = new FileOutputStream(file);
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                        in.close();
                        out.close();
                    }
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    private ProxyClient(Context context) {
        this.context = context;
        IProxyConfig config = new IProxyConfig(context);
        config.SetClsRef();

        // The copy must come before loadFrom so the path exists. With forceCopy false, a
        // client.conf already in the data directory is loaded instead of the packaged asset.
        copyAssets(context, new String[]{"client.conf"}, false);
        String configFile = context.getApplicationInfo().dataDir + "/assets/client.conf";
        SslProxyLog.info("文件 assets/client.conf" + (new File(configFile).exists() ? "已找到" : "未找到"));
        // The loadFrom and reLoad return codes are only logged; construction goes on whatever they
        // return.
        int ret = IProxyConfig.loadFrom(configFile);
        SslProxyLog.info("loadFrom ret:" + ret);
        ret = IProxyConfig.reLoad();
        SslProxyLog.info("reLoad ret:" + ret);
    }

    /**
     * The argument is a directory that must contain libSKFEngine.so, or this throws. For "/data/e"
     * it also sets EngineSKFProvider to "/data/e/libSKFFileStore.so", whose existence is not
     * checked. Each setValue and the final saveTo are passed to checkResult, so the settings are
     * saved only if all three writes pass it.
     */
    private void initEngine(String enginePath) throws SslSdkException {
        String engineSoFile = enginePath + "/libSKFEngine.so";
        if (!(new File(engineSoFile).exists())) {
            String msg = "初始化失败！找不到 libSKFEngine.so! 请确认路径是否正确：" + enginePath;
            SslProxyLog.error(msg);
            throw new SslSdkException(msg);
        }
        String engineSKFProvider = enginePath + "/libSKFFileStore.so";
        int ret = IProxyConfig.setValue("EnginePath", enginePath);
        Preconditions.checkResult(ret);
        ret = IProxyConfig.setValue("EngineSKFProvider", engineSKFProvider);
        Preconditions.checkResult(ret);
        String strLogPath = context.getExternalFilesDir(null).getAbsolutePath() + File.separator + "SSLProxy-SDK";
        ret = IProxyConfig.setValue("LogPath", strLogPath);
        Preconditions.checkResult(ret);
        ret = IProxyConfig.saveTo();
        Preconditions.checkResult(ret);

        SslProxyLog.info("init:\n" +
                "EnginePath:\n" + IProxyConfig.getValue("EnginePath") + "\n" +
                "EngineSKFProvider:\n" + IProxyConfig.getValue("EngineSKFProvider") + "\n" +
                "LogPath:\n" + IProxyConfig.getValue("LogPath") + "\n" +
                "ret:" + ret);
    }

    private void downloadPolicy(String serverIp, String serverPort) throws SslSdkException, IOException {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        builder.url(String.format("http://%s:%s/android/client.properties", serverIp, serverPort));
        okhttp3.Request request = builder.build();
        okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();
        okhttp3.Response response = okHttpClient.newCall(request).execute();

        int code = response.code();
        if (code != 200) {
            throw new SslSdkException("downloadPolicyByJava failed! wrong response code:" + code);
        }
        String body = response.body().string();
        Properties properties = new Properties();
        StringReader stringReader = new StringReader(body);
        properties.load(stringReader);
        String sslProtocol = properties.getProperty("proxy.ssl_protocol");
        boolean isGMMode = false;
        // Example: proxy.ssl_protocol containing "GMVPN" selects "gmvpn", with RSA-SM4-SM3 when
        // CertType is "1", otherwise (including a null CertType) ECC-SM4-SM3. A missing property
        // selects SSLv23.
        if (sslProtocol != null && sslProtocol.contains("GMVPN")) {
            isGMMode = true;
        }
        String certType = IProxyConfig.getValue("CertType");
        String sslMethod;
        String ciphers;
        if (isGMMode) {
            sslMethod = "gmvpn";
            if ("1".equals(certType)) {
                ciphers = "RSA-SM4-SM3";
            } else {
                ciphers = "ECC-SM4-SM3";
            }
        } else {
            sslMethod = "SSLv23";
            ciphers = "-ALL:+kRSA:+aRSA:AES256-SHA:RSA-ECDSA-AES256-SM3";
        }

        // Stores the body behind a status line, so Policy becomes non-empty and later profile
        // starts skip the download.
        IProxyConfig.setValue("Policy", "HTTP/1.1 200 OK\n" + body);
        IProxyConfig.setValue("SSLMethod", sslMethod);
        IProxyConfig.setValue("Cipher", ciphers);
        SslProxyLog.info("ciphers:" + ciphers + " sslMethod:" + sslMethod + " certType:" + certType);
        SslProxyLog.info("policy:\n" + body);
    }

    /**
     * The argument is used as the engine directory. initEngine runs first, so a missing engine
     * throws before the receiver thread starts. A non-numeric SocketEventPort throws
     * NumberFormatException.
     */
    synchronized public int initProxy(String engineSKFProvider) throws SslSdkException {
        initEngine(engineSKFProvider);
        String eventServerIp = IProxyConfig.getValue("SocketEventServer").trim();
        String eventServerPort = IProxyConfig.getValue("SocketEventPort").trim();
        SslProxyLog.info("IProxyClientImpl#init: Ip:" + eventServerIp + " port:" + eventServerPort);

        ReceiverThread.ensureStarted(eventServerIp, Integer.parseInt(eventServerPort), context);
        int ret = IProxyController.init();
        return ret;
    }

    public int setCertificate(String nSelectCertIndex, String strPinCode) {
        Preconditions.checkNotNull(nSelectCertIndex, "nSelectCertIndex");
        Preconditions.checkNotNull(strPinCode, "strPinCode");

        // A non-numeric index throws NumberFormatException; the PIN is masked in the log.
        int ret = IProxyCertManager.setCert(Integer.parseInt(nSelectCertIndex), strPinCode);
        SslProxyLog.info("setCert:\n" +
                "nSelectCertIndex:" + nSelectCertIndex + "\n" +
                "strPinCode:******\n" +
                "ret:" + ret);
        return ret;
    }

    /**
     * Runs on its own thread, so failures cannot reach the caller. A failed download is dispatched
     * as an EVENT_DOWNLOAD_POLIXY_FAILD event and logged; a failed profile check is only logged.
     */
    private class ProfileStartTask implements Runnable {
        private final ProxyProfile profile;

        public ProfileStartTask(final ProxyProfile profile) {
            this.profile = profile;
        }

        @Override
        public void run() {
            // 这里是设置代理服务器的地址
            IProxyConfig.setValue("GWAddress", profile.mServerIp);
            IProxyConfig.setValue("GWPort", profile.mServerPort);
            String policy = IProxyConfig.getValue("Policy");
            // A download happens only while no policy is stored. Once stored, the same policy is
            // reused even if a later profile names a different server.
            if (policy == null || policy.length() == 0) {
                try {
                    downloadPolicy(profile.mServerIp, profile.mServerPort);
                } catch (IOException | SslSdkException e) {
                    String errorMessage = "下载策略失败！原因：" + e.getMessage();
                    EventDispatcher.dispatchState(EVENT_STATUS.EVENT_DOWNLOAD_POLIXY_FAILD, errorMessage);
                    SslProxyLog.error(errorMessage, e);
                    return;
                }
            }

            int ret = profile.checkProfile();
            // Any checkProfile result other than 1 stops here without starting the proxy.
            if (1 != ret) {
                SslProxyLog.error("checkProfile failed:" + ret);
                return;
            }
            ret = IProxyController.start();
            SslProxyLog.info("startProxy:\n" +
                    "mServerIp:" + profile.mServerIp + "\n" +
                    "mServerPort:" + profile.mServerPort + "\n" +
                    "ret:" + ret);
        }
    }

    /**
     * The lock covers only thread creation; each call starts a new task thread that runs outside
     * it.
     */
    synchronized public void startWithProfile(ProxyProfile profile) {
        Preconditions.checkNotNull(profile, "ProxyProfile");
        Thread t = new Thread(new ProfileStartTask(profile));
        t.start();
    }

    /**
     * Sends the "status" command and reads the JSON reply. I/O errors and interrupts are rethrown
     * as SslSdkException, and any reply code other than 17 yields false.
     */
    synchronized public boolean getProxyStatus() throws SslSdkException {
        String jsonResult;
        try {
            jsonResult = CommandClient.sendCommand("status");
        } catch (IOException | InterruptedException e) {
            String errorMessage = "获取状态失败！原因：" + e.getMessage();
            SslProxyLog.info(errorMessage, e);
            throw new SslSdkException(errorMessage, e);
        }
        Preconditions.checkNotEmpty(jsonResult, "jsonResult");

        boolean status;
        StatusResponse sr = new Gson().fromJson(jsonResult, new StatusTypeToken().getType());
        // code 17 is reported while the proxy is running
        status = sr.getCode() == 17;

        SslProxyLog.info("getProxyStatus:" + status);
        return status;
    }

    synchronized public int stopProxy() {
        // Clears the shared options map before stopping the controller.
        options = null;
        int ret = IProxyController.stop();
        SslProxyLog.info("stopProxy:" + ret);
        return ret;
    }

    /**
     * Not synchronized. The result is saveTo's code; setValue's own return is ignored, and a null
     * value is passed through unchecked.
     */
    public int setConfigValue(String key, String value) {
        Preconditions.checkNotNull(key, "key");

        IProxyConfig.setValue(key, value);
        int ret = IProxyConfig.saveTo();
        SslProxyLog.info("setValue:\n" +
                "key:" + key + "\n" +
                "value:" + value);
        return ret;
    }

    /**
     * The argument is a file name under the configured EnginePath: EnginePath "/data/e" with
     * "libSKFFileStore.so" checks "/data/e/libSKFFileStore.so". That path replaces
     * EngineSKFProvider before the native list call, and the returned map comes from CertParser.
     */
    synchronized public Map<String, String> listCertificates(String engineSKFProvider) throws SslSdkException {
        Preconditions.checkNotNull(engineSKFProvider, "skfProvider");
        String engineSKFProviderOld = IProxyConfig.getValue("EnginePath");
        String enginePath = engineSKFProviderOld + "/" + engineSKFProvider;
        if (!(new File(enginePath).exists())) {
            String errorMessage = String.format("获取证书失败！ %s 不存在！请确认名称:%s 路径:%s 是否正确！", enginePath, engineSKFProvider, engineSKFProviderOld);
            SslProxyLog.info(errorMessage);
            throw new SslSdkException(errorMessage);
        }
        int ret = IProxyConfig.setValue("EngineSKFProvider", enginePath);
        Preconditions.checkResult(ret);

        String jsonResult = IProxyCertManager.listCert();
        Preconditions.checkNotEmpty(jsonResult, "strCertJsonData");

        Gson gson = new Gson();
        CertList certs = gson.fromJson(jsonResult, new CertListTypeToken().getType());
        Map<String, String> certList = CertParser.parse(jsonResult);

        SslProxyLog.info("listCert:\n" +
                "EngineSKFProvider:" + enginePath);

        String certJson = gson.toJson(certList);
        String logMessage;
        // A null map is logged as a marker rather than as Gson's output for it.
        if (certList == null) {
            logMessage = "certMap == null";
        } else {
            logMessage = certJson;
        }
        SslProxyLog.info(logMessage);
        return certList;
    }
}
