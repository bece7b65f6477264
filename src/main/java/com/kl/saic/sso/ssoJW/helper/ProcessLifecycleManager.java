/*
 * Keeps a local SSL proxy running after app start and after each return from background, using
 * session values saved in StorageManager. init opens the "ZHJW_SSO_SDK" store, binds the SDK
 * objects to the static mILiteCertSSOImpl and starts a restart thread; ApplicationObserver starts
 * another such thread on each foreground return after the first. tryReStartProxy reloads the saved
 * values, checks the offline SMF context and certificate state, and probes the first policy app's
 * local port. A refused connection leads to checkAndTryStart, which repeatedly stops, reconfigures
 * and starts the proxy through tryRestartCore.
 */
package com.kl.saic.sso.ssoJW.helper;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.logger.LiteSdkLog;
import app.storage.StorageManager;

import com.kl.saic.SmfSdkFactory;
import com.kl.saic.bean.SMFCtx;
import com.kl.saic.impl.ISMFImpl;
import com.kl.saic.kit.CheckKit;
import com.kl.saic.sso.ssoJW.LiteCertSSOImpl;
import com.kl.saic.sso.ssoJW.LiteCertSSOSDKFactory;
import com.kl.saic.sso.ssoJW.bean.CertApp;
import com.kl.saic.sso.ssoJW.helper.policy.PolicyParseHelper;
import com.selladex.sdk.ProxyProfile;
import com.selladex.sdk.exception.SslSdkException;

import java.io.IOException;
import java.net.Socket;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * One instance per process via getInstance; the SDK handle, executor and isPreProxyStart are
 * static, so every caller shares them.
 */
public class ProcessLifecycleManager {
    /**
     * Keys for values stored in StorageManager; tryReStartProxy reads them back and tryRestartCore
     * writes LOCAL_STATUS_PORT.
     */
    public static final String B64Policy = "B64_POLICY";
    public static final String LocalPort = "LOCAL_STATUS_PORT";
    public static final String PIN_VERKEY = "SSO_LATEST_VER";
    public static final String SSLPolicy = "SSL_POLICY";
    public static final String cdsurl_KEY = "CDS_URL";
    /**
     * Assigned only in init and dereferenced without a null check by every proxy and SMF call
     * here, so init must run first.
     */
    private static LiteCertSSOImpl mILiteCertSSOImpl;

    private static ProcessLifecycleManager mInstance = null;
    private static final String mSTName = "ZHJW_SSO_SDK";
    public static final String ssourl_KEY = "SSO_URL";
    public static final String tid_key = "SSO_LATEST_TID";
    public static final String uid_key = "SSO_LATEST_UID";
    private Lifecycle mApplifeCycle;
    /**
     * Used only by stopProxy, so it can wait on the stop-result check with a timeout.
     */
    private static ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Set true after startWithProfile returns in tryRestartCore, or through setIsPreProxyStart;
     * not read in this class.
     */
    public static boolean isPreProxyStart = false;

    /**
     * Receives process-wide start events; the first ON_START is ignored, leaving the startup check
     * to the thread init starts, and each later one spawns a new ObserverRestartTask thread.
     */
    class ApplicationObserver implements LifecycleObserver {
        /**
         * Must be non-null before the first event, since onForeground unboxes it; once it becomes
         * false, every later ON_START starts a restart thread.
         */
        Boolean skipFirstForeground;
        ProcessLifecycleManager owner;

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        void onForeground() {
            if (this.skipFirstForeground.booleanValue()) {
                this.skipFirstForeground = Boolean.valueOf(false);
                LiteSdkLog.debug("ProcessLifecycleManager,SSLSTATE GroundListener first foreground skip!");
                return;
            }
            LiteSdkLog.debug("ProcessLifecycleManager,SSLSTATE GroundListener find app from back to Foreground!");
            // Runs off the lifecycle callback because the restart path sleeps and opens sockets.
            new Thread(new ObserverRestartTask(this)).start();
        }
    }

    /**
     * The attempt counter starts at 1 and must stay below i, so i=5 allows at most four attempts,
     * each followed by a 10 second wait, about 40 seconds in the worst case. The loop also ends
     * once the port probe succeeds or the stored PIN value becomes empty.
     */
    private void checkAndTryStart(int i, String str, List<CertApp> list, String str2) throws InterruptedException {
        String str3 = str2;
        boolean z = false;
        int i2 = 1;
        while (!z && !TextUtils.isEmpty(str3) && i2 < i) {
            try {
                // A failed restart is only logged; the probe after the sleep decides whether
                // another round runs.
                tryRestartCore(str, list.get(0), str3);
                StringBuilder sb = new StringBuilder();
                sb.append("ProcessLifecycleManager,we have try restart proxy for ");
                sb.append(i2);
                sb.append("times,best wishes!");
                LiteSdkLog.debug(sb.toString());
            } catch (Exception e) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("ProcessLifecycleManager,so sad,tryReStartProxy failed at ");
                sb2.append(i2);
                sb2.append(" times ");
                sb2.append(CheckKit.getStringFromThrow(e));
                LiteSdkLog.error(sb2.toString());
            }
            // Gives the newly started proxy time to bind its local port before the probe.
            Thread.sleep(10000L);
            z = getProxyState(Integer.parseInt(list.get(0).appPort));
            // Re-read each round, so a PIN changed or cleared elsewhere is used by the next
            // attempt or ends the loop.
            str3 = StorageManager.getInstance().get(PIN_VERKEY, String.class);
            StringBuilder sb3 = new StringBuilder();
            sb3.append("ProcessLifecycleManager,try restart proxy times ");
            sb3.append(i2);
            sb3.append("times,ret=");
            sb3.append(z);
            LiteSdkLog.debug(sb3.toString());
            i2++;
        }
    }

    /**
     * Lazily creates the single instance; the synchronized method and the inner block both lock
     * ProcessLifecycleManager.class.
     */
    public static synchronized ProcessLifecycleManager getInstance() {
        ProcessLifecycleManager processLifecycleManager;
        synchronized (ProcessLifecycleManager.class) {
            if (mInstance == null) {
                mInstance = new ProcessLifecycleManager();
            }
            processLifecycleManager = mInstance;
        }
        return processLifecycleManager;
    }

    private boolean getProxyState(int i) {
        try {
            LiteSdkLog.debug("ProcessLifecycleManager,try to get sslproxy by test socket.");
            new Socket("127.0.0.1", i).close();
            LiteSdkLog.debug("ProcessLifecycleManager,try to get sslproxy by test socket end,socket close.");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            if (!CheckKit.getStringFromThrow(e).toLowerCase().contains("refused")) {
                return true;
            }
            LiteSdkLog.debug("ProcessLifecycleManager,try to get sslproxy by test socket end,socket refused,proxy not start!.");
            return false;
        }
    }

    public static void setIsPreProxyStart(boolean z) {
        isPreProxyStart = z;
    }

    /**
     * Restarts only when all required saved values exist, the offline SMF context initializes, the
     * certificate state is 0 and the first policy app's port refuses connections. Any exception,
     * such as an empty app list or a non-numeric port, is caught and logged at the end.
     */
    final void tryReStartProxy() {
        LiteSdkLog.debug("ProcessLifecycleManager,we on foreGroud form back now,let's check if need reStartProxy");
        String str = StorageManager.getInstance().get(uid_key, String.class);
        String str2 = StorageManager.getInstance().get(tid_key, String.class);
        String str3 = StorageManager.getInstance().get(cdsurl_KEY, String.class);
        String str4 = StorageManager.getInstance().get(ssourl_KEY, String.class);
        String str5 = StorageManager.getInstance().get(PIN_VERKEY, String.class);
        String str6 = StorageManager.getInstance().get(B64Policy, String.class);
        String str7 = StorageManager.getInstance().get(SSLPolicy, String.class);
        StringBuilder sb = new StringBuilder();
        sb.append("ProcessLifecycleManager,data what we have are *");
        sb.append(str);
        sb.append("*,*");
        sb.append(str2);
        sb.append("*,*");
        sb.append(str3);
        sb.append("*,*");
        sb.append(str4);
        sb.append("*,*");
        // the PIN value itself is kept out of the log
        sb.append(TextUtils.isEmpty(str5) ? "" : "***");
        sb.append("*,*");
        sb.append(str6);
        sb.append("*,*");
        sb.append(str7);
        sb.append("*.");
        LiteSdkLog.debug(sb.toString());
        // The tid_key value is logged but not required; if any of the other six values is empty,
        // no proxy session was saved and nothing is done.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str3) || TextUtils.isEmpty(str6) || TextUtils.isEmpty(str4) || TextUtils.isEmpty(str5) || TextUtils.isEmpty(str7)) {
            LiteSdkLog.debug("ProcessLifecycleManager,it seems that proxy have not started,no need to restart!");
            return;
        }
        LiteSdkLog.debug("ProcessLifecycleManager,bingo,we need reStartProxy,try it now!");
        try {
            // Rebuilds the SMF context offline from the uid and Base64 policy values; a null
            // context ends the restart.
            SMFCtx sMFCtx = (SMFCtx) mILiteCertSSOImpl.ismf.SMF_InitializeOffline(str, str6).getObject();
            if (sMFCtx == null) {
                LiteSdkLog.error("ProcessLifecycleManager,so sad,tryReStartProxy failed just init!");
                return;
            } else if (((Integer) mILiteCertSSOImpl.ismf.SMF_CertState(sMFCtx, true).getObject()).intValue() != 0) {
                LiteSdkLog.debug("ProcessLifecycleManager,No cert local,don't need to restart proxy!");
                return;
            } else {
                LiteSdkLog.warn("ProcessLifecycleManager,Very important Waring,we are trying to RestartProxy!");
                // Only the first CertApp parsed from the SSL policy is used, both for the probe
                // port and for the restart.
                List appInfo = PolicyParseHelper.getAppInfo(PolicyParseHelper.parseAppSSLPolicy(str7), null);
                LiteSdkLog.warn("ProcessLifecycleManager,try test if proxy is start!");
                if (!getProxyState(Integer.parseInt(((CertApp) appInfo.get(0)).appPort))) {
                    LiteSdkLog.warn("ProcessLifecycleManager,worest condition,we need to RestartProxy!");
                    // A bound of 5 gives four attempts; the policy handed to the proxy is the
                    // status line followed by the policy's UTF-8 name.
                    checkAndTryStart(5, "HTTP/1.1 200 OK\n" + PolicyParseHelper.getUTF8Name(str7), appInfo, str5);
                } else {
                    LiteSdkLog.debug("ProcessLifecycleManager,thanks god,our proxy is running properly!");
                }
            }
        } catch (Throwable th) {
            Throwable th2 = th;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("ProcessLifecycleManager,so sad,tryReStartProxy failed");
            sb2.append(CheckKit.getStringFromThrow(th2));
            LiteSdkLog.error(sb2.toString());
        }
    }

    /**
     * Stops any running proxy, waiting up to 3 seconds, then builds a profile for the app's server
     * and starts it. The local port is saved and isPreProxyStart set only if startWithProfile
     * returns without throwing.
     */
    private void tryRestartCore(String str, CertApp certApp, String str2) throws SslSdkException {
        stopProxy(3);
        ProxyProfile proxyProfile = new ProxyProfile("Default-ZHJW-SSL");
        proxyProfile.mServerIp = certApp.serverIP;
        proxyProfile.mServerPort = certApp.serverPort;
        // Only the first certificate listed in the "libSKFFileStore.so" store gets the PIN; if the
        // store lists none, the proxy starts with no setCertificate call.
        Iterator it = mILiteCertSSOImpl.mProxyControl.listCertificates("libSKFFileStore.so").entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            mILiteCertSSOImpl.mProxyControl.setCertificate((String) entry.getKey(), str2);
        }
        mILiteCertSSOImpl.mProxyControl.setConfigValue("SSLMethod", "gmvpn");
        mILiteCertSSOImpl.mProxyControl.setConfigValue("Cipher", "-ALL:+kRSA:+aRSA:AES256-SHA:RSA-ECDSA-AES256-SM3:ECC-SM4-SM3");
        mILiteCertSSOImpl.mProxyControl.setConfigValue("Policy", str);
        mILiteCertSSOImpl.mProxyControl.startWithProfile(proxyProfile);
        String str3 = certApp.appPort;
        // Saved so a later stopProxy can tell the stop-result task which port to check.
        StorageManager.getInstance().put(LocalPort, str3);
        isPreProxyStart = true;
    }

    /**
     * StorageManager is initialized before the restart thread starts, because that thread reads
     * the stored session values.
     */
    public void init(Application application) {
        StorageManager.init(application, mSTName);
        mILiteCertSSOImpl = (LiteCertSSOImpl) LiteCertSSOSDKFactory.getSdk(application);
        mILiteCertSSOImpl.ismf = (ISMFImpl) SmfSdkFactory.getSdk(application, false);
        this.mApplifeCycle = ProcessLifecycleOwner.get().getLifecycle();
        // The startup restart check runs on its own thread, so init returns without waiting for
        // it.
        new Thread(new ProxyRestartTask(this)).start();
    }

    /**
     * Returns true at once when the proxy reports it is not running. Otherwise it runs
     * SSLStopResultTask on the executor for the stored port, or 0 if none is stored, and waits at
     * most i seconds; interruption, task failure or timeout cancels the task and returns false.
     */
    public boolean stopProxy(int i) throws SslSdkException {
        if (!mILiteCertSSOImpl.mProxyControl.getProxyStatus()) {
            return true;
        }
        String str = StorageManager.getInstance().get(LocalPort, String.class);
        ProxyStatusManager.SSLStopResultTask sSLStopResultTask = new ProxyStatusManager.SSLStopResultTask(TextUtils.isEmpty(str) ? 0 : Integer.parseInt(str));
        Future submit = executor.submit(sSLStopResultTask);
        boolean z = false;
        try {
            z = ((Boolean) submit.get((long) i, TimeUnit.SECONDS)).booleanValue();
        } catch (InterruptedException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("ProcessLifecycleManager,get proxy start result error,task interupted:");
            sb.append(CheckKit.getStringFromThrow(e));
            LiteSdkLog.debug(sb.toString());
            submit.cancel(true);
        } catch (ExecutionException e2) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("ProcessLifecycleManager,get proxy start result error,excute error:");
            sb2.append(CheckKit.getStringFromThrow(e2));
            LiteSdkLog.debug(sb2.toString());
            submit.cancel(true);
        } catch (TimeoutException e3) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("ProcessLifecycleManager,get proxy start result error,time out:");
            sb3.append(CheckKit.getStringFromThrow(e3));
            LiteSdkLog.debug(sb3.toString());
            submit.cancel(true);
        }
        return z;
    }
}
