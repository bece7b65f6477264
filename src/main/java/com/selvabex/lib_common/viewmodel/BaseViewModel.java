/*
 * Base view model that gathers request parameters and routes loaded data to listeners. init
 * supplies the activity, extra, tag and binding, and creates the loader through the subclass's
 * newLoader. Parameters are collected in one shared map through putParam, validateInputs and
 * loadPage. The load entry points store the refresh flags, bind the loader to a view and call the
 * subclass's requestData. Results come back through onDataReceived, which updates the loader
 * state, records ActionResult success, passes the data to the first live observer, and hands it to
 * PageCache once withApiPath has set a path.
 */
package com.selvabex.lib_common.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.common.util.GsonUtil;
import app.common.util.ValidatorUtil;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.net.PageCache;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.model.ActionResult;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 基础ViewModel类
 *
 * @param <T> 数据模型类型
 */
public abstract class BaseViewModel<T, V extends ViewDataBinding> extends ViewModel {

    /**
     * Set when a "...First" password field passes and compared by the "...Again" fields, so the
     * first field has to be validated before its confirmation, in the same validateInputs call or
     * an earlier one.
     */
    private String firstPassword;//第一次输入的密码，临时存储用来比较

    /**
     * Weak references land here after their observer is garbage collected; addObserver drains this
     * queue to drop those dead entries from observers.
     */
    protected ReferenceQueue<DataObserver<T>> refQueue = new ReferenceQueue<>();

    /**
     * Observers are held weakly, so the view model does not keep them alive and an implementer
     * must stay reachable elsewhere; the concurrent queue allows removal while it is being
     * iterated.
     */
    protected ConcurrentLinkedQueue<WeakReference<DataObserver<T>>> observers = new ConcurrentLinkedQueue<>();

    /**
     * Created in init by newLoader and null-checked before every use here.
     */
    public PageLoadManager loader;//页面加载器

    public BaseActivity activity;

    public V binding;

    /**
     * Comes from init and is handed on to SocialHelper by the social subclasses.
     */
    protected Object extra;

    //请求参数
    protected Map<String, Object> params = new HashMap<>();

    protected String extraTag;

    protected boolean isRefresh;//刷新

    protected boolean isPullRefresh;//下拉刷新

    protected boolean isSilent;//静默加载

    protected boolean pendingFlag;

    /**
     * Holds isSuccess of the most recent ActionResult given to onDataReceived.
     */
    private boolean resultFlag;

    public String tag;

    //接口路径，设置后返回数据交给缓存处理
    private String apiPath;

    /**
     * Also creates the PageCache; from then on onDataReceived forwards data to it. Without this
     * call apiPath stays null and the cache is never touched.
     */
    public BaseViewModel withApiPath(String apiPath) {
        this.apiPath = apiPath;
        cacheRequester = new PageCache<>(apiPath, this);
        return this;
    }

    /**
     * Writes into the same map that validateInputs and loadPage fill, so a repeated key overwrites
     * the earlier value.
     */
    public BaseViewModel putParam(String key, Object obj) {
        params.put(key, obj);
        return this;
    }

    /**
     * Serializes the whole map with GsonUtil into a JSON request body.
     */
    protected RequestBody buildRequestBody(Map<String, Object> map) {
        String json = GsonUtil.toJson(map);
        // The content type is JSON with a UTF-8 charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return body;
    }

    //缓存目标
    private PageCache<T> cacheRequester;

    /**
     * Returns the first observer whose referent still exists; a collected reference yields null,
     * fails the instanceof test and is skipped. Only this one observer receives data.
     */
    protected DataObserver findObserver() {
        synchronized (BaseViewModel.this) {
            for (WeakReference<DataObserver<T>> ref : observers) {
                if (ref.get() instanceof DataObserver) {
                    return ref.get();
                }
            }
            return null;
        }
    }

    /**
     * Empty hook; WebSocialViewModel overrides it to forward share results.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    public void onResume() {

    }

    public void onPause() {

    }

    /**
     * Must run before any load or jumpTo call. activity is assigned before newLoader runs, so a
     * newLoader that calls createLoader already sees it.
     */
    public void init(BaseActivity activity, Object extra, String tag, V binding) {
        this.activity = activity;
        this.extra = extra;
        this.tag = tag;
        this.binding = binding;
        this.loader = newLoader();
    }

    //校验用户输入，校验通过的值放入参数
    public void validateInputs(EditText... editText) throws Exception {
        // Stops at the first invalid field by throwing an Exception whose message is the tip to
        // show; fields handled earlier have already put their values into params.
        for (EditText et : editText) {
            int inputType = et.getInputType();
            // Matches the exact input type value, so a number class carrying any variation flag
            // falls through to the default branch.
            switch (inputType) {
                case InputType.TYPE_CLASS_NUMBER://验证码和身份证号，通过tag区分
                    validateByTag(et);
                    break;
                case InputType.TYPE_CLASS_PHONE://手机号
                    validatePhone(et.getText().toString().trim());
                    break;
                // These four text variations are all treated as password fields.
                case InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI:
                case InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD:
                case InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD:
                case InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD:
                    validatePassword(et);
                    break;
                default://姓名、图形验证码
                    validateNameOrPicCode(et);
                    break;
            }
        }
    }

    /**
     * Number fields are told apart by their tag; a tag other than these two is neither checked nor
     * stored.
     */
    private void validateByTag(EditText et) throws Exception {
        // The tag has to be a String (or null) for this cast to succeed.
        String tag = (String) et.getTag();
        String value = et.getText().toString().trim();
        if ("idCardNum".equals(tag)) {
            validateIdCard(value);
        } else if ("phoneVerCode".equals(tag)) {
            validateVerCode(value);
        }
    }

    private void applyResultFlag(ActionResult result) {
        this.resultFlag = result.isSuccess();
    }

    /**
     * The first switch picks the empty-value message and the param key from the tag; the second
     * applies the format rule or the match against firstPassword.
     */
    private void validatePassword(EditText et) throws Exception {
        String tag = (String) et.getTag();
        String value = et.getText().toString().trim();
        String filed = "password";//密码字段
        String tips = "登录密码不能为空";
        // A tag not listed keeps the defaults: key "password" and the login-password message.
        switch (tag) {
            case "inputRegisterPasswordFirst"://首次输入注册密码
                tips = "登录密码不能为空";
                filed = "password";
                break;
            case "inputFindPasswordFirst"://首次输入找回密码
                tips = "新密码不能为空";
                filed = "password";
                break;
            case "inputUpdatePasswordFirst"://首次输入修改密码
                tips = "新密码不能为空";
                filed = "newPassword";
                break;
            case "inputRegisterPasswordAgain"://再次输入注册密码
                tips = "确认密码不能为空";
                filed = "password";
                break;
            case "inputUpdatePasswordAgain"://再次输入修改密码
            case "inputFindPasswordAgain"://再次输入找回密码
                tips = "确认新密码不能为空";
                filed = "password";
                break;
            case "inputChangePasswordOld"://输入旧密码
                tips = "旧密码不能为空";
                filed = "oldPassword";
                break;
            case "inputChangePasswordNew"://输入新密码
                tips = "新密码不能为空";
                filed = "newPassword";
                break;
        }
        if (TextUtils.isEmpty(value)) {
            throw new Exception(tips);
        } else {
            switch (tag) {
                case "inputRegisterPasswordFirst":
                case "inputFindPasswordFirst":
                case "inputUpdatePasswordFirst":
                    if (!ValidatorUtil.checkPassword(value)) {
                        throw new Exception("密码格式不正确");
                    } else {
                        // Remembered so the matching "...Again" field can be compared against it.
                        firstPassword = value;
                    }
                    break;
                case "inputRegisterPasswordAgain":
                case "inputFindPasswordAgain":
                case "inputUpdatePasswordAgain":
                    // If no "...First" field has passed yet, firstPassword is null, equals returns
                    // false and the mismatch message is thrown.
                    if (!value.equals(firstPassword)) {
                        throw new Exception("两次输入密码不一致");
                    }
                    break;
            }
            // Confirmation fields also write here, under "password"; for the update flow the first
            // entry is stored as "newPassword" and the confirmation as "password".
            params.put(filed, value);
        }
    }

    private void validateVerCode(String value) throws Exception {
        String tips = "验证码不能为空";
        String filed = "verCode";
        if (TextUtils.isEmpty(value)) {
            throw new Exception(tips);
        } else {
            params.put(filed, value);
        }
    }

    private void validateNameOrPicCode(EditText et) throws Exception {
        String tag = (String) et.getTag();
        String value = et.getText().toString().trim();
        // The key defaults to the tag itself, so any other tagged text field is required and
        // stored under its tag; "pictureVerCode" is stored under "verCode", the same key the phone
        // code uses.
        String filed = tag;//字段
        String tips = "";
        if ("name".equals(tag)) {
            tips = "真实姓名不能为空";
            filed = "name";
        } else if ("pictureVerCode".equals(tag)) {
            tips = "图形验证码不能为空";
            filed = "verCode";
        }
        if (TextUtils.isEmpty(value)) {
            throw new Exception(tips);
        } else {
            params.put(filed, value);
        }
    }

    private void validateIdCard(String value) throws Exception {
        String tips = "身份证号码不能为空";
        if (TextUtils.isEmpty(value)) {
            throw new Exception(tips);
        } else if (!ValidatorUtil.checkIdCard(value)) {
            throw new Exception("身份证号码格式不正确");
        } else {
            params.put("idCard", value);
        }
    }

    private void validatePhone(String value) throws Exception {
        String tips = "手机号不能为空";
        if (TextUtils.isEmpty(value)) {
            throw new Exception(tips);
        } else if (!ValidatorUtil.checkPhone(value)) {
            throw new Exception("手机号码格式不正确");
        } else {
            params.put("phone", value);
        }
    }

    /**
     * Drains collected references first, then skips an observer that is already registered
     * (compared by identity), and finally registers it weakly.
     */
    public void addObserver(DataObserver observer) {
        if (observer == null) {
            return;
        }

        synchronized (BaseViewModel.this) {
            Reference<? extends DataObserver<T>> ref;
            //先清除已回收的引用
            while ((ref = refQueue.poll()) != null) {
                observers.remove(ref);
            }

            //确保只添加一次
            for (WeakReference<DataObserver<T>> observerRef : observers) {
                if (observerRef.get() == observer) {
                    return;
                }
            }

            // Registering with refQueue is what lets the drain loop above find this entry once its
            // observer is collected.
            WeakReference<DataObserver<T>> reference = new WeakReference<DataObserver<T>>(observer, refQueue);
            observers.add(reference);
        }
    }

    public void removeObserver(DataObserver<T> observer) {
        if (observer == null) {
            return;
        }

        synchronized (BaseViewModel.this) {
            for (WeakReference<DataObserver<T>> observerRef : observers) {

                // Identity comparison; stopping at the first hit is enough because addObserver
                // never adds the same observer twice.
                if (observer == observerRef.get()) {
                    observers.remove(observerRef);
                    break;
                }
            }
        }
    }

    /**
     * Full refresh of a non-paged layout: isRefresh true, the other flags false.
     */
    public void refreshLayout(YFYConstraintLayout layout) {
        loadLayout(
                true,
                false,
                false,
                layout);
    }

    public void refreshPage(YFYPageLoadView layout) {
        loadPage(
                true,
                false,
                false,
                layout);
    }

    /**
     * Sets isSilent, so pageNo comes from the view's current page and setEmptyEnabled(true) is
     * applied.
     */
    public void loadNextPage(YFYPageLoadView layout) {
        loadPage(
                false,
                false,
                true,
                layout);
    }

    /**
     * Resets pageNo to 1 like refreshPage, but passes false to setLoading and true to
     * setRefreshFlag.
     */
    public void pullRefreshPage(YFYPageLoadView layout) {
        loadPage(
                false,
                true,
                false,
                layout);
    }

    // 跳转页面
    public void jumpTo(Class clzz) {
        // Uses the activity from init, so init has to have run.
        this.activity.jumpToPage(clzz);
    }

    /**
     * 数据成功返回后的处理
     */
    public void onDataReceived(T data) {
        // The loader state changes before any observer sees the data.
        if (loader != null) {
            loader.changeState(1);
        }

        // Only ActionResult data updates resultFlag; data of any other type leaves the previous
        // value.
        if (data instanceof ActionResult) {//先校验一次
            applyResultFlag((ActionResult) data);
        }

        // Only the first live observer found by findObserver is notified.
        if (findObserver() != null) {
            findObserver().onData(data);
        }

        if (apiPath != null) {
            dispatchRequest(data);
        }
    }

    protected void dispatchRequest(T data) {
        // Data is stored only when the cache reports a change for this path and the current
        // params.
        boolean stateUnChanged = cacheRequester.isUnchanged(data, apiPath, params);
        if (!stateUnChanged) {
            cacheRequester.put(data, params);
        }
    }

    /**
     * 设置状态，绑定布局，进入请求流程
     *
     * @param isRefresh  刷新
     * @param isPullRefresh 下拉刷新
     * @param isSilent   静默加载
     */
    public void loadLayout(boolean isRefresh, boolean isPullRefresh, boolean isSilent, YFYConstraintLayout layout) {
        // The flags are stored before startLoad so that requestData can read them through
        // isRefreshing and isPullRefreshing.
        this.isRefresh = isRefresh;
        this.isPullRefresh = isPullRefresh;
        this.isSilent = isSilent;

        if (loader != null) {
            loader.bindConstraintLayout(layout);
        }
        startLoad();
    }

    /**
     * 设置分页参数和状态
     * 进入请求流程
     *
     * @param isRefresh 刷新
     * @param isPullRefresh 下拉刷新
     * @param isSilent 静默加载
     */
    public void loadPage(boolean isRefresh, boolean isPullRefresh, boolean isSilent, YFYPageLoadView rv) {
        // Fixed page size of 10; refresh and pull-refresh both reset pageNo to 1, and other modes
        // reuse the view's current page.
        params.put("size", 10);
        // Example: refreshPage or pullRefreshPage gives pageNo 1, while loadNextPage gives
        // rv.getCurrentPageNum().
        int pageNum = isRefresh || isPullRefresh ? 1 : rv.getCurrentPageNum();
        params.put("pageNo", pageNum);
        // Flags are passed across as given, e.g. isPullRefresh goes to setRefreshFlag and isSilent
        // to setEmptyEnabled.
        rv.setLoading(isRefresh).setRefreshFlag(isPullRefresh).setEmptyEnabled(isSilent);
        this.isRefresh = isRefresh;
        this.isPullRefresh = isPullRefresh;
        this.isSilent = isSilent;
        if (loader != null) {
            loader.bindPageLoadView(rv);
        }
        startLoad();
    }

    @SuppressLint("CheckResult")
    public void startLoad() {
        // Sending is left entirely to the subclass's requestData.
        requestData();//发送请求
    }

    public boolean isRefreshing() {
        return isRefresh;
    }

    public boolean isPullRefreshing() {
        return isPullRefresh;
    }

    /**
     * 创建页面加载器
     */
    protected PageLoadManager createLoader() {
        // Helper for newLoader implementations; it needs activity, which init sets before calling
        // newLoader.
        return PageLoadManager.create(activity);
    }

    /**
     * Called once from init; the result is kept in loader.
     */
    protected abstract PageLoadManager newLoader();

    /**
     * Subclasses send the request using params and the stored flags, and deliver the result
     * through onDataReceived.
     */
    protected abstract void requestData();

}
