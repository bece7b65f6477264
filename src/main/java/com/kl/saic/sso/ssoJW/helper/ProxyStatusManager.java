package com.kl.saic.sso.ssoJW.helper;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.logger.LiteSdkLog;
import app.storage.StorageManager;
import com.kl.saic.kit.CheckKit;
import com.kl.saic.sso.ssoJW.LiteCertSSOImpl;
import com.kl.saic.sso.ssoJW.bean.CertApp;
import com.kl.saic.sso.ssoJW.helper.policy.PolicyCacheHelper;
import com.selladex.sdk.ProxyProfile;
import com.selladex.sdk.exception.SslSdkException;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ProxyStatusManager{
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static ProxyStatusManager mInstance;
    /**
     * Static but assigned by each constructor call; every static status and stop method
     * dereferences it.
     */
    static LiteCertSSOImpl liteCertSSO;
    /**
     * Shared pool for the instance wait methods; getSSLProxyStopStatus swaps in a new pool after
     * shutting this one down.
     */
    private static ExecutorService executor;

    /**
     * Polls until the proxy reports running. It never returns false: it ends only with true, with
     * an exception, or when cancel(true) interrupts the sleep.
     */
    public static class SSLResultTask implements Callable<Boolean>
    {
    	private int port=0;
        public SSLResultTask(int port)
        {
        	this.port=port;
        }

        public Boolean call() throws SslSdkException, InterruptedException
        {
            boolean ret = false;
            while (true)
            {
                // The sleep comes before the first check, so a 2-second get allows at most about
                // 20 checks.
                Thread.sleep(100);
                ret=ProxyStatusManager.getProxyStatus(port,false);
                LiteSdkLog.debug("Timer is trying get proxy start state task,state="+ret);
                if (ret) {
                    return true;
                }
            }
        }
    }

    /**
     * Mirror of SSLResultTask: it polls until the status reads false and then returns true.
     */
    public static class SSLStopResultTask implements Callable<Boolean>
    {
        private int port=0;
        public SSLStopResultTask(int port)
        {
        	this.port=port;
        }

        public Boolean call() throws SslSdkException, InterruptedException
        {
            boolean ret = false;
            while (true)
            {
                Thread.sleep(100);
                ret=ProxyStatusManager.getProxyStatus(port,true);
                LiteSdkLog.debug("Timer is trying get proxy stop state task,state="+ret);
                if (!ret) {
                    return true;
                }
            }
        }
    }

	public ProxyStatusManager(LiteCertSSOImpl liteCertSSO) {
		this.liteCertSSO=liteCertSSO;
		executor = Executors.newCachedThreadPool();
    }

	/**
	 * Success means something accepted a connection on the port, and the socket is closed at once.
	 * Connection refused gives false quietly. Any other IOException also gives false, but first it
	 * stops the proxy, clears the policy cache and waits up to 2 seconds for the stop.
	 */
	public static boolean getProxyStateLocal (int port)  {
        boolean ret=false;
        Socket socket=null;
        try
        {
            LiteSdkLog.debug("try to get sslproxy by test socket.");
            socket=new Socket("127.0.0.1",port);

            socket.close();
            ret=true;
            LiteSdkLog.debug("try to get sslproxy by test socket end,socket close.");
        }
        catch (IOException io)
        {
            io.printStackTrace();
            String err=CheckKit.getStringFromThrow(io);
            // Decides the case by whether the stack-trace text of the exception contains "refused"
            // in any letter case.
            if(err.toLowerCase().contains("refused"))
            {
                LiteSdkLog.debug("try to get sslproxy by test socket end,socket refused,proxy not start!.");
            }
            else
            {
                LiteSdkLog.warn("try to get sslproxy by test socket end,socket error!"+CheckKit.getStringFromThrow(io));
                try
                {
                    liteCertSSO.mProxyControl.stopProxy();
                    ExecutorService es = Executors.newCachedThreadPool();

                    PolicyCacheHelper.resetProxyPolicyCache();

                    // Port 0 makes the task ask mProxyControl for status instead of opening
                    // another test socket through this same method.
                    Future<Boolean> future = es.submit(new SSLStopResultTask(0));
                    // A timeout here is caught by the Throwable handler below, so the stop result
                    // is only logged.
                    boolean stop=future.get( 2, TimeUnit.SECONDS);
                    LiteSdkLog.warn("try to get sslproxy by test socket error,try stop proxy ret="+stop);
                }
                catch (Throwable err1)
                {
                	err1.printStackTrace();
                    LiteSdkLog.error("try to get sslproxy by test socket error "+CheckKit.getStringFromThrow(io));
                }
            }
        }
        return ret;
    }
	
	/**
	 * When a port is given, the socket probe decides the status; otherwise the proxy control's own
	 * status is used.
	 */
	public static boolean getProxyStatus(int port,boolean cutoff) throws SslSdkException {
        boolean ret=false;
        if(port!=0)//a port of 0 means no local status port is known
        {
            ret=ProxyStatusManager.getProxyStateLocal(port);
        }
        else
        {
            ret=liteCertSSO.mProxyControl.getProxyStatus();
        }
        LiteSdkLog.debug("Timer is trying get proxy stop state task,state="+ret);
        return ret;
    }

	/**
	 * A missing or empty stored port becomes 0. Non-numeric text makes Integer.parseInt throw
	 * NumberFormatException to the caller.
	 */
	public static boolean getProxyStatus(boolean cutoff) throws SslSdkException {
	    String temp=StorageManager.getInstance().get("LOCAL_STATUS_PORT", String.class);
        int port=0;
        if(TextUtils.isEmpty(temp))
        {
            port=0;
        }
        else
        {
            port=Integer.parseInt(temp);
        }
        LiteSdkLog.debug("try to get proxy status by port="+port);
        return getProxyStatus(port,cutoff);
    }

    /**
     * Returns true when the proxy was already down, or when stopProxy returns anything other than
     * 1. When stopProxy returns 1, it waits up to time_out seconds for the stop and returns false
     * on timeout, interruption or task failure.
     */
    public static boolean stopProxy(int time_out) throws SslSdkException {
        // SSO_LATEST_VER is cleared even when the proxy turns out not to be running.
        StorageManager.getInstance().put("SSO_LATEST_VER","");
        boolean ret = false;
        if (ProxyStatusManager.getProxyStatus(true) != false)
        {
            if (liteCertSSO.mProxyControl.stopProxy() == 1)
            {
                ExecutorService es = Executors.newCachedThreadPool();
                String temp=StorageManager.getInstance().get("LOCAL_STATUS_PORT", String.class);
                int port=0;
                if(!TextUtils.isEmpty(temp))
                {
                    port=Integer.parseInt(temp);
                }

                // The policy cache is cleared before waiting, so it is reset whether or not the
                // stop is confirmed in time.
                PolicyCacheHelper.resetProxyPolicyCache();

                Future<Boolean> res = es.submit(new SSLStopResultTask(port));
                try
                {
                    ret = res.get(time_out, TimeUnit.SECONDS);
                }
                catch (InterruptedException e)
                {
                    LiteSdkLog.debug("get proxy start result error,task interupted:"+CheckKit.getStringFromThrow(e));
                    es.shutdownNow();
                }
                catch (ExecutionException e)
                {
                    LiteSdkLog.debug("get proxy start result error,excute error:"+CheckKit.getStringFromThrow(e));
                    es.shutdownNow();
                }
                catch (TimeoutException e)
                {
                    LiteSdkLog.debug("get proxy start result error,time out:"+CheckKit.getStringFromThrow(e));
                    // cancel(true) interrupts the sleeping poller so its endless loop ends.
                    res.cancel(true);
                    es.shutdownNow();
                }
            }
            else {
                LiteSdkLog.error("get proxy start result error,can't stop proxy!");
                ret=true;
            }
        }
        else
        {
            //if proxy is not running,we can say it stoped
            ret=true;
        }
        
        return ret;
    }

    /**
     * Stops the proxy with a 2-second wait whose result is ignored. It then sets the SSL method,
     * cipher list and Policy (from ipType) on the control, and only after that starts the control
     * with a profile built from the app's server IP and port.
     */
    final void tryRestartProxy(String ipType,CertApp certApp) throws SslSdkException {
	    //stop proxy first
        ProxyStatusManager.stopProxy(2);
        //start proxy

        ProxyProfile proxyProfile = new ProxyProfile("Default-ZHJW-SSL");
        proxyProfile.mServerIp = certApp.serverIP;
        proxyProfile.mServerPort = certApp.serverPort;

        liteCertSSO.mProxyControl.setConfigValue("SSLMethod", "gmvpn");
        liteCertSSO.mProxyControl.setConfigValue("Cipher", "-ALL:+kRSA:+aRSA:AES256-SHA:RSA-ECDSA-AES256-SM3:ECC-SM4-SM3");

        liteCertSSO.mProxyControl.setConfigValue("Policy", ipType);

        liteCertSSO.mProxyControl.startWithProfile(proxyProfile);
    }

    /**
     * Waits up to 2 seconds for the proxy to report started. An empty port string means 0, which
     * uses the control status. Returns false on timeout, interruption or task failure.
     */
    public boolean getSSLProxyStartStatus(String portOrigin)
    {
        boolean sslStatus=false;
        int port=0;
        if(TextUtils.isEmpty(portOrigin))
        {
            port=0;
        }
        else
        {
            port=Integer.parseInt(portOrigin);
        }
        SSLResultTask task =new SSLResultTask(port);
        Future<Boolean> res = executor.submit(task);
        try
        {
            sslStatus = res.get(2, TimeUnit.SECONDS);
        }
        catch (InterruptedException e)
        {
            LiteSdkLog.debug("get proxy start result error,task interupted:"+CheckKit.getStringFromThrow(e));
            executor.shutdownNow();
        }
        catch (ExecutionException e)
        {
            LiteSdkLog.debug("get proxy start result error,excute error:"+CheckKit.getStringFromThrow(e));
            executor.shutdownNow();
        }
        catch (TimeoutException e)
        {
            LiteSdkLog.debug("get proxy start result error,time out:"+CheckKit.getStringFromThrow(e));
            res.cancel(true);
            executor.shutdownNow();
        }
        return sslStatus;
    }

    /**
     * Takes the stored status port and clears it, so later status checks fall back to the control
     * status. It then waits up to 5 seconds for the proxy to report stopped.
     */
    public boolean getSSLProxyStopStatus()
    {
        boolean sslStatus=false;
        //read the local status port from storage, then clear it
        String temp=StorageManager.getInstance().get("LOCAL_STATUS_PORT", String.class);
        // Cleared before the wait; the poll uses the value already read into temp.
        StorageManager.getInstance().put("LOCAL_STATUS_PORT","");
        int portOrigin=0;
        if(!TextUtils.isEmpty(temp))
        {
            portOrigin=Integer.parseInt(temp);
        }
        SSLStopResultTask task =new SSLStopResultTask(portOrigin);
        Future<Boolean> res = executor.submit(task);
        try
        {
            sslStatus = res.get(5, TimeUnit.SECONDS);
        }
        catch (InterruptedException e)
        {
            LiteSdkLog.debug("get proxy start result error,task interupted:"+CheckKit.getStringFromThrow(e));
            executor.shutdownNow();
            // A shut-down executor rejects new tasks, so a fresh pool is made for later calls.
            executor = Executors.newCachedThreadPool();
        }
        catch (ExecutionException e)
        {
            LiteSdkLog.debug("get proxy start result error,excute error:"+CheckKit.getStringFromThrow(e));
            executor.shutdownNow();
            executor = Executors.newCachedThreadPool();
        }
        catch (TimeoutException e)
        {
            LiteSdkLog.debug("get proxy start result error,time out:"+CheckKit.getStringFromThrow(e));
            res.cancel(true);
            executor.shutdownNow();
            executor = Executors.newCachedThreadPool();
        }
        return sslStatus;
    }
    /**
     * Skips the first ON_START. Each later ON_START runs a ProxyStartTask on a new thread, and
     * ON_STOP only logs.
     */
    class ApplicationObserver implements LifecycleObserver {
        ProxyStatusManager proxyManager = null;
        Boolean firstForeground;
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        void onForeground() {
            if(firstForeground)
            {
                firstForeground=false;
                LiteSdkLog.debug("SSLSTATE GroundListener first foreground skip!");
                return;
            }
            LiteSdkLog.debug("SSLSTATE GroundListener find app from back to Foreground!");
            ProxyStartTask task=new ProxyStartTask(this);
            // A separate thread lets the lifecycle callback return without waiting on the task.
            new Thread(task).start();

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        void onBackground() {
            LiteSdkLog.debug("SSLSTATE GroundListener find app from fore to Background!");
        }
    }

	/**
	 * Synchronized so that concurrent first calls build only one instance. Later calls ignore
	 * their argument.
	 */
	public synchronized static ProxyStatusManager getInstance(LiteCertSSOImpl liteCertSSO) {
        if (mInstance == null) {
        	mInstance = new ProxyStatusManager(liteCertSSO);
        }
        return mInstance;
    }

    /**
     * Stops the proxy only if it reports running, clearing the pre-start flag of
     * ProcessLifecycleManager first. Any Throwable, including one from a null control, is logged
     * and not rethrown.
     */
    public static void checkAndStopProxy(int port) {
        try {
            // A null control is only logged here. The status call below then fails, and that
            // failure is caught at the end of the method.
            if (liteCertSSO.mProxyControl == null) {
                LiteSdkLog.error("proxy init error,so stop proxy failed!");
            }
            if (ProxyStatusManager.getProxyStatus(true)) {
                ProcessLifecycleManager.getInstance().setIsPreProxyStart(false);
                ProxyStatusManager.stopProxy(port);
            }
        }
        catch (Throwable th) {
            LiteSdkLog.error("try check and stop proxy failed!" + CheckKit.getStringFromThrow(th));
        }
    }

}
