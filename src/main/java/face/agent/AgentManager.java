/*
 * Runs one authentication round trip through a lazily created singleton. startAuth stores the
 * caller's callback, wrapped in a ResultForwarder, as the pending callback and starts
 * BiopsyAuthenActivity with the request's ID card number and name. deliverResult later passes the
 * outcome to that callback once and then clears it. Progress updates and plain string results go
 * to their own callback fields, but only while those fields are set.
 */
package face.agent;

import app.soltetro.LogUtil;
import com.obdenor.gzcamssdk.face.activity.BiopsyAuthenActivity;
import face.api.AbstractResultCallback;
import face.api.ResultCallback;
import face.auth.bean.AuthRequest;
import face.auth.task.AuthTask;
import face.model.CallbackBean;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AgentManager {
    private static AgentManager instance = null;
    private ReferenceQueue<AbstractResultCallback<AuthRequest>> refQueue = new ReferenceQueue<>();
    private ConcurrentLinkedQueue<WeakReference<AbstractResultCallback<AuthRequest>>> listeners
            = new ConcurrentLinkedQueue<>();
    /**
     * Creates the instance on the first call; the second null check inside the class lock stops
     * two threads that both saw null from each building a manager.
     */
    public static AgentManager getInstance(){
        if (instance == null){
            synchronized (AgentManager.class){
                if (instance == null){
                    instance = new AgentManager();
                }
            }
        }
        return instance;
    }
    private <T> void unregister(ResultCallback<T> _listener){

    }

    private ResultCallback<CallbackBean<String>> pendingCallback;
    private void launchBiopsy(String idCardNo, String name) {
        BiopsyAuthenActivity.start(idCardNo, name);
    }
    /**
     * Does nothing when no callback is pending, so any later delivery for the same request is
     * dropped.
     */
    public void deliverResult(CallbackBean<String> result) {
        if (pendingCallback != null) {
            pendingCallback.onResult(result);
            pendingCallback = null; // 一次性回调
        }
    }
    /**
     * A call made while an earlier request is still pending replaces that request's callback, and
     * the earlier caller never receives a result.
     */
    public void startAuth(AuthRequest certInfo,
                          AbstractResultCallback<CallbackBean<String>> callback){
        this.pendingCallback = new ResultForwarder(this, callback);
        launchBiopsy(certInfo.getIdCardNo(), certInfo.getName());
    }
    private AbstractResultCallback<AuthRequest> progressCallback;
    public void forwardProgress(AuthRequest certInfo, AuthTask.Progress progress) {
        if (progressCallback != null){
            progressCallback.onProgress(certInfo, progress);
        }
    }
    private AbstractResultCallback<String> stringCallback;
    /**
     * Works one-shot like deliverResult: the first string reaches the callback, and the field is
     * then cleared.
     */
    public void deliverString(String s){
        if (stringCallback != null){
            stringCallback.onResult(s);
            stringCallback = null;
        }
    }
    /**
     * Logs, then passes each callback field to unregister; the fields themselves are not
     * reassigned here.
     */
    public void unregisterAll(){
        LogUtil.log("AgentManager", (Object) "反注销所有监听");
        unregister(pendingCallback);
        unregister(progressCallback);
        unregister(stringCallback);
    }
}
