/*
 * Base activity that builds the page when it is created. onCreate binds the layout, registers with
 * EventBus and the activity stack, injects views and applies the status bar. It then calls the
 * hooks in a fixed order: navigation bar, toolbar, ViewModel, initView, initData. Touch handling
 * drops any ACTION_DOWN that comes within 500 ms of the last accepted one. Permission settings are
 * stored by chained setters and read by requestPermission and onRequestPermissionsResult. The post
 * helpers wrap codes or payloads in an ApiResult before sending them on the default EventBus.
 */
package com.selvabex.lib_common.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.util.EmptyUtil;
import app.common.util.LogUtil;
import app.common.util.NetworkUtils;
import app.common.util.ScreenUtils;
import app.common.util.statusbar.StatusBarUtils;
import app.ui.navbar.TitleNavBar;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.selvabex.lib_common.BaseApplication;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.base.inject.ViewInjector;
import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.base.permission.PermissionRequest;
import com.selvabex.lib_common.viewutil.KeyboardUtils;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * FileName: BaseActivity
 * Description: Activity 基类, 继承 RxAppCompatActivity
 */
public abstract class BaseActivity<M extends BaseViewModel, I extends DataObserver, V extends ViewDataBinding> extends RxAppCompatActivity implements View.OnClickListener {

    /**
     * 获取对应Activity的布局id
     */
    protected abstract int getLayoutResID(); //获取加载布局对象

    /**
     * Called by onCreate after the ViewModel is set up, so mMVVMMode is already assigned here.
     */
    protected abstract void initView();  // 抽象方法 初始化 View

    /**
     * Called last in onCreate, after initView.
     */
    protected abstract void initData();  // 抽象方法 初始化 数据

    /**
     * May return null, and then the ViewModel setup and the observer registration are both
     * skipped.
     */
    protected abstract M getMVVMMode();  // 抽象方法 获取 Mode  基类 ViewModel

    /**
     * Its result is added as a ViewModel observer only when getMVVMMode returned non-null.
     */
    protected abstract I createBaseModelListener(); // 抽象方法 获取 ViewModel 的条件监听

    /**
     * Empty by default; because the activity implements View.OnClickListener, subclasses can pass
     * this as a listener and override this method.
     */
    public void onClick(View v) {
    }

    /**
     * Stays null unless a subclass assigns it in initNavigationBar, which runs before initView.
     */
    public TitleNavBar mNavigationBar;   //默认 bar 视图工具条

    /**
     * Assigned in onCreate before any hook runs, so subclasses can use it in every init method.
     */
    protected V mViewDataBinding;  //默认 DataBinding 布局绑定对象

    protected String mClassTag;  // 类标签 getSimpleName  默认是获取当前的类名

    /**
     * Null when getMVVMMode returns null, so every use of it is guarded.
     */
    public M mMVVMMode;  //默认 BaseViewModel 抽象基类

    /**
     * Time in milliseconds of the last ACTION_DOWN that was let through; it starts at 0, so the
     * first touch always passes.
     */
    private long mLastClickTime;   // 控件点击周期  Touch 触摸

    protected boolean isTranslucent = true;  // 请求状态栏透明

    /**
     * Defaults to 0 until permissionRequestCode is called.
     */
    private int permissionRequestCode;

    /**
     * Null until permissionTag is called; while null, onActivityResult does not retry the request
     * and onRequestPermissionsResult does not dispatch to PermissionRequest.
     */
    private String[] permissionTags;

    //是否展示没权限确认弹窗
    private boolean isShowPermissionDeniedDialog;

    //是否一直展示没权限确认弹窗
    private boolean isForceShowPermissionDialog;

    /**
     * When empty, the activity itself is used as the permission callback target.
     */
    private Object mPermissionCallObject;

    private boolean mOpenTouchEventDelay;  // touch 事件

    /**
     * Defaults to 0 so subclasses can override it.
     */
    protected int getNavigationTitleViewId() { // title 标题 id
        return 0;
    }

    /************************************   默认 Android API 生命周期  **************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {  // 初次创建
        ScreenUtils.adaptScreen(this);  // 屏幕调节
        super.onCreate(savedInstanceState);
        // The binding must exist before initBaseModel hands it to the ViewModel and before
        // subclasses read it in initNavigationBar.
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutResID());  // 设置布局并获取 ViewDataBinding 对象
        openTouchDelay(true); // 开启 快速点击过滤
        mClassTag = getClass().getSimpleName(); // 获取当前的类名标志
        // Registration succeeds because onMessageEvent is a subscriber method, and EventBus throws
        // for a class without one; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);  // 注册 EventBus
        ActivityStack.getInstance().addActivity(this); // 添加当前的 Activity 框架栈
        ViewInjector.inject(this);

        // This sets the flag to true just before it is checked, so the translucent status bar is
        // applied unless a subclass overrides setTranslucentStatus.
        setTranslucentStatus(true); // 请求状态栏透明
        if (isTranslucent) {
            StatusBarUtils.applyTranslucentStatusBar(this);
        }

        // The order matters: the navigation bar and the ViewModel are ready before initView and
        // initData run, and BaseTableMainActivity relies on mNavigationBar being set in its
        // initView.
        initNavigationBar();   // 工具条
        initToolBar();  // 设置状态栏
        initBaseModel(); // 初始化 ViewModel
        initView(); // 初始化 View
        initData(); // 初始化 数据
    }

    protected void initNavigationBar() {
    }

    /**
     * 初始化ToolBar
     */
    private void initToolBar() {
        // The default path uses the non-light status bar.
        initToolBar(false);
    }

    /**
     * 初始化ToolBar
     */
    protected void initToolBar(boolean lightMode) {
        if (lightMode) {
            StatusBarUtils.applyLightStatusBar(this);
        } else {
            StatusBarUtils.applyStatusBar(this);
        }
    }

    private void initBaseModel() {
        // The result is asked for once and kept, so the ViewModel instance stays fixed for the
        // life of the activity.
        mMVVMMode = getMVVMMode();
        if (mMVVMMode != null) {
            mMVVMMode.init(this, this, mClassTag, mViewDataBinding);
            mMVVMMode.addObserver(createBaseModelListener());
        }
    }

    @Override
    protected void onResume() {   // 活跃
        super.onResume();
        if (mMVVMMode != null) {
            mMVVMMode.onPause();
        }
    }

    @Override
    protected void onDestroy() { // 销毁
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityStack.getInstance().removeActivity(this);
        if (mMVVMMode != null) {
            mMVVMMode.removeObserver(createBaseModelListener());
            mMVVMMode.onResume();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The application sees every result first, before the permission retry and before the
        // ViewModel.
        BaseApplication.getInstance().dispatchActivityResult(requestCode, resultCode, data);

        // A result with request code 1000 repeats requestPermission, using the stored code and
        // tags, but only when tags were set.
        if (requestCode == 1000) {
            // 有待请求的权限时重新请求
            if (permissionTags != null) requestPermission();
        }

        if (mMVVMMode != null) {
            mMVVMMode.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setRequestedOrientation(int requestedOrientation) { // 定向 方法覆盖
        // When ScreenUtils refuses a change, the request is dropped without notice.
        if (ScreenUtils.canChangeOrientation(this)) super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Runs on every resource lookup and resets the configuration to defaults each time, so
     * settings such as font scale fall back to the defaults.
     */
    @Override   // 每次获取都重置为默认配置
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration(); // Android 版本 Configuration 类
        config.setToDefaults();  // 默认配置 参数 重置
        res.updateConfiguration(config, res.getDisplayMetrics());  // 更新 Resources 内容
        return res;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) { // Touch 事件操作
        // Only ACTION_DOWN is filtered. Returning true swallows the down without passing it to the
        // window, so views never see the start of that gesture.
        if (mOpenTouchEventDelay && ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isFastDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否快速双击
     */
    private boolean isFastDoubleClick() {   // 快速双击 Touch 触摸事件
        // Example: an accepted down at 1000 ms sets mLastClickTime to 1000. A down at 1300 gives
        // 300 and is rejected without updating the time. A down at 1600 gives 600 and is accepted.
        // A negative difference, such as after the clock goes back, is also accepted.
        long time = System.currentTimeMillis();
        long timeD = time - mLastClickTime;
        if (0 <= timeD && timeD <= 500) {  //双击时大约 500 毫秒
            return true;
        } else {
            mLastClickTime = time;  // 设置点击时间
            return false;
        }
    }

    /**
     * onCreate turns the filter on; a subclass can pass false after super.onCreate to receive
     * every touch.
     */
    protected void openTouchDelay(boolean isDelay) {
        mOpenTouchEventDelay = isDelay;
    }  // 开启 Touch 事件

    /******************************************   YFY API 框架拓展  *******************************************/

    public void errorOut() { // 提示数据错误并关闭页面
        // Shows the toast and then finishes the activity.
        ToastUtils.getInstance().show("数据错误");
        finish();
    }

    /**
     * Returns a new, empty ApiResult on each call; the int post methods only set its code.
     */
    public <T> ApiResult<T> getBaseEventData() { //默认 EventBus get 类型通信
        return new ApiResult<>();  // 返回泛型对象
    }

    /**
     * Delivered only to subscribers registered at the moment of posting. Every registered
     * BaseActivity, including this one, receives it in onMessageEvent.
     */
    public void postEvent(ApiResult event) {  // EventBus 框架 默认抽取基类
        EventBus.getDefault().post(event); // 框架 post 基类
    }

    /**
     * EventBus keeps the latest sticky event per event class, so each sticky ApiResult replaces
     * the previous one.
     */
    public void postEventSticky(ApiResult event) { // EventBus 框架 默认抽取基类 Sticky
        EventBus.getDefault().postSticky(event); // 框架 postSticky 基类
    }

    /**
     * Only the code is set; the data stays unset.
     */
    public void postEventSticky(int rsp) { // int 类型 Sticky
        ApiResult tmp = getBaseEventData();
        tmp.setCode(rsp);
        EventBus.getDefault().postSticky(tmp); // 框架 postSticky 基类
    }

    public void postEvent(int rsp) { // int 类型
        ApiResult tmp = getBaseEventData();
        tmp.setCode(rsp);
        EventBus.getDefault().post(tmp); // 框架 post 基类
    }

    /**
     * Overload choice: a primitive int goes to the int overload, an ApiResult goes to the
     * ApiResult overload, and a boxed Integer lands here and is wrapped as data.
     */
    public <T> void postEventSticky(T rsp) { // 泛型 Sticky
        ApiResult<T> tmp = new ApiResult<T>();
        tmp.setData(rsp);
        EventBus.getDefault().postSticky(tmp); // 框架 postSticky 基类
    }

    public <T> void postEvent(T rsp) { // 泛型
        ApiResult<T> tmp = new ApiResult<T>();
        tmp.setData(rsp);
        EventBus.getDefault().post(tmp); // 框架 post 基类
    }

    /**
     * Sets both the code and the data in one event.
     */
    public <T> void postEvent(T rsp,int code) { // 泛型 带 code
        ApiResult<T> tmp = new ApiResult<T>();
        tmp.setCode(code);
        tmp.setData(rsp);
        EventBus.getDefault().post(tmp); // 框架 post 基类
    }

    /*************************************   跳转路由  *************************************/

    public void jumpToPage(Class<?> clazz) { // 带 页面的跳转
        // Forwards with no bundle, judge false and req 0.
        jumpToPage(clazz, null);
    }

    public void jumpToPage(Class<?> clazz, Bundle bundle) { // 带数据的页面跳转
        jumpToPage(clazz, bundle, false, 0);  // 调用内部跳转方法
    }

    /**
     * Same as the full form, but without a bundle.
     */
    public void jumpToPage(Class<?> clazz, boolean judge, int req) { // 页面跳转
        jumpToPage(clazz, null, judge, req);
    }

    // 默认跳转方法
    private void jumpToPage(Class<?> clazz, Bundle bundle, boolean judge, int req) {
        // 通过 IntentNavigator 跳转页面
        IntentNavigator.startActivityForResult3(this, clazz, judge, bundle, req);
    }

    /**
     * Public form with judge before bundle; it only reorders the arguments for the private
     * overload.
     */
    public void jumpToPage(Class<?> clazz, boolean judge, Bundle bundle, int req) { // 待参数的页面跳转
        jumpToPage(clazz, bundle, judge, req);
    }


    /**********************************************   Widget Api  *********************************************/

    public void setTranslucentStatus(boolean mTranslucent) {
        // Within this class the flag is read only in onCreate, so a later call does not change the
        // status bar there.
        this.isTranslucent = mTranslucent;
    }

    /**
     * 检测网络是否连接
     */
    public boolean checkNetIsUsed() {  // 检测网络可用性
        // Uses the application context; on failure it shows a toast and returns false, so callers
        // can stop early.
        boolean connected = NetworkUtils.isNetworkAvailable(BaseApplication.getInstance());
        if (!connected) {
            ToastUtils.getInstance().show("网络不可用");
        }
        return connected;
    }

    public void hideSoftInput(IBinder binder) { // IBinder 类型 软键盘 擦除
        KeyboardUtils.hideKeyboard(binder);
    }

    public void showSoftInput(IBinder binder, View view) { // IBinder 类型 软键盘 视图
        KeyboardUtils.showKeyboard(binder, view);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {  // 权限请求结果
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Dispatches to PermissionRequest only once tags were set; an empty array from
        // permissionTag() still counts as set. The application is notified in every case.
        if (permissionTags != null) {
            if (EmptyUtil.isEmpty(mPermissionCallObject)) {
                PermissionRequest.dispatchRequest(this, this, isShowPermissionDeniedDialog,
                        isForceShowPermissionDialog, requestCode, permissions);
            } else {
                PermissionRequest.dispatchRequest(this, mPermissionCallObject, isShowPermissionDeniedDialog,
                        isForceShowPermissionDialog, requestCode, permissions);
            }
        }
        BaseApplication.getInstance().dispatchRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Call permissionRequestCode and permissionTag first, for example
     * permissionRequestCode(7).permissionTag(tags).requestPermission(); otherwise the code is 0
     * and the tags are null.
     */
    public void requestPermission() { // 默认参数 的权限请求
        PermissionRequest iRequest;
        if (EmptyUtil.isEmpty(mPermissionCallObject)) {
            iRequest = PermissionRequest.with(this);
        } else {
            iRequest = PermissionRequest.with(this, mPermissionCallObject);
        }
        iRequest.setRequestCode(permissionRequestCode);
        iRequest.setPermissions(permissionTags);
        iRequest.request();
    }

    /**
     * Returns this so the setters can be chained.
     */
    public BaseActivity setPermissionCallObject(Object mPermissionCallObject) { // 设置权限回调对象
        this.mPermissionCallObject = mPermissionCallObject;
        return this;  // 外部调用
    }

    /**
     * Requests with callObject as the callback, for the granted method now and for the results
     * later.
     */
    public void requestPermission(Object callObject) {
        // Stored so that onRequestPermissionsResult and the retry in onActivityResult use the same
        // target.
        this.mPermissionCallObject = callObject;
        PermissionRequest iRequest = PermissionRequest.with(this, callObject);
        iRequest.setRequestCode(permissionRequestCode);
        iRequest.setPermissions(permissionTags);
        iRequest.request();
    }

    public BaseActivity permissionRequestCode(int permissionRequestCode) {
        this.permissionRequestCode = permissionRequestCode;
        return this;
    }

    public BaseActivity permissionTag(String... permission) {  //权限范围
        // The varargs array is kept as passed.
        this.permissionTags = permission;
        return this;
    }

    public BaseActivity showDeniedPermissionDialog(boolean isShowPermissionDeniedDialog) {
        this.isShowPermissionDeniedDialog = isShowPermissionDeniedDialog;
        return this;
    }

    public BaseActivity showForceDeniedPermissionDialog(boolean isForceShowPermissionDialog) {
        // Also turns the denied dialog on, so showForceDeniedPermissionDialog(false) leaves the
        // denied flag true and the force flag false.
        showDeniedPermissionDialog(true);
        this.isForceShowPermissionDialog = isForceShowPermissionDialog;
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)   // 获取当前数据
    public void onMessageEvent(ApiResult check) {  // 获取 Api 基类
        // Runs on the main thread for each ApiResult posted while registered; the base version
        // only logs with the class tag.
        LogUtil.logError(mClassTag, "evenBus");
    }
}
