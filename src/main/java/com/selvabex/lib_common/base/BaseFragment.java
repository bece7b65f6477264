/*
 * Inflates a data-binding layout once, ties a view model (the presenter) to it, and holds back the
 * first data load until the fragment is both prepared and visible. onCreateView inflates the
 * layout and registers with EventBus, and onActivityCreated sets isPrepared. setUserVisibleHint,
 * which onResume fires again, then drives lazyLoad. On the first visible pass lazyLoad builds the
 * presenter and runs loadData and then initData, and on later passes it calls onVisibleAgain. The
 * activity captured in onAttach is handed to the presenter and to navigation, so the host must be
 * a BaseActivity. Activity results and permission results are passed back through
 * PermissionRequest and the presenter.
 */
package com.selvabex.lib_common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.common.util.EmptyUtil;
import app.common.util.LogUtil;
import app.common.util.NetworkUtils;

import com.selvabex.lib_common.BaseApplication;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.base.permission.PermissionRequest;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * .============================================
 * .
 * . 基类 Fragment
 * .
 * .============================================
 */
public abstract class BaseFragment<M extends BaseViewModel, I extends DataObserver, V extends ViewDataBinding>
        extends Fragment implements View.OnClickListener {

    // View
    protected View rootView;
    /**
     * Created together with rootView on the first onCreateView and kept after that, because
     * inflation is skipped while rootView is non-null.
     */
    protected V binding;

    // == 权限请求相关 ==
    private String[] permissions;
    /**
     * While permissions stays null, onActivityResult and onRequestPermissionsResult skip all
     * permission handling, so these settings only matter once permissions is set.
     */
    private int permissionRequestCode;
    private boolean permissionRationaleEnabled;
    private boolean permissionFinishOnDenied;

    // Tag标签
    public String logTag = getClass().getSimpleName() + ":";

    // == 状态标志 ==
    // 是否已初始化
    public boolean isPrepared;
    // 当前可见性
    protected boolean isVisible;
    // 是否第一次加载
    public boolean isFirstLoad = true;

    // MVVM
    public M presenter;
    /**
     * Cast from the attaching context in onAttach; it serves as the presenter's host and as the
     * launch context for navigation.
     */
    public BaseActivity activity;


    // == 治理数据 ==================================================================================

    /**
     * @return 布局资源id
     */
    protected abstract int getLayoutId();

    /**
     * @return 创建 Presenter
     */
    protected abstract M createPresenter();

    /**
     * @return 创建 DataObserver
     */
    protected abstract I createModel();


    // == 页面回调 ==================================================================================

    /**
     * 判断 presenter 是否为空
     */
    public boolean hasPermissions() {
        // True only when EmptyUtil treats presenter as empty, for example before lazyLoad has
        // created it or when createPresenter returned null.
        if (EmptyUtil.isEmpty(presenter)) return true;
        return false;
    }

    /**
     * 懒加载：首次可见且已初始化时加载，加载过后回调再次显示
     */
    protected void lazyLoad() {
        // 是否已初始化 / 是否可见 / 是否第一次加载
        if (isPrepared && isVisible && isFirstLoad) {
            // The presenter is built before loadData and initData so that both can use it; it
            // receives the binding inflated in onCreateView, which exists because isPrepared is
            // set only after that.
            initPresenter();
            loadData();
            initData();
            // Cleared last, so the next visible pass takes the else branch and calls
            // onVisibleAgain instead of loading again.
            isFirstLoad = false;
        } else if (!isFirstLoad) {
            // Runs on every visible pass after the first load; a pass before the view is prepared
            // waits for the first load (onResume repeats the hint).
            if (presenter != null) {
                // On each visible pass after the first, the presenter gets onPause before the
                // subclass hook runs.
                presenter.onPause();
            }
            onVisibleAgain();
        }
    }

    /**
     * Fragment 变为不可见时调用
     */
    protected abstract void onInvisible();

    /**
     * 非首次显示时执行的方法
     */
    protected void onVisibleAgain() {
    }


    // == 初始化方法 ================================================================================

    /**
     * 视图创建后、onViewCreated() 之前调用
     */
    private void onBeforeCreateView() {
    }

    /**
     * 页面加载完毕
     */
    protected void onViewCreated() {
    }

    /**
     * 初始化监听器全放这
     */
    protected abstract void initListeners();

    /**
     * 加载数据
     */
    protected abstract void loadData();

    /**
     * Builds the presenter through the subclass factory. If it is non-null, the presenter receives
     * the activity, this fragment, the log tag and the binding, and then a model from createModel
     * is added as its observer. If createPresenter returns null, both steps are skipped and
     * presenter stays null.
     */
    private void initPresenter() {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.init(activity, this, logTag, binding);
            presenter.addObserver(createModel());
        }
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    // == 通讯模块 ==================================================================================

    /**
     * 启动页面，不结束当前页面
     */
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        // Passes finish=false and request code 0, so the current page stays open under the new
        // one.
        startActivityInternal(clazz, bundle, false, 0);
    }

    private void startActivityInternal(Class<?> clazz, Bundle bundle, boolean finish, int requestCode) {
        // Goes through the host activity, so it depends on onAttach having run.
        IntentNavigator.startActivityForResult3(activity, clazz, finish, bundle, requestCode);
    }

    /**
     * Wraps any payload in an ApiResult and posts it on the default EventBus. Every registered
     * subscriber of ApiResult receives it, including this fragment's onMessageEvent while its view
     * exists.
     */
    protected <T> void postEvent(T data) {
        ApiResult<T> result = new ApiResult<>();
        result.setData(data);
        EventBus.getDefault().post(result);
    }

    // == 生命周期 ==================================================================================
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BaseActivity.
        activity = (BaseActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated with attachToParent false; the Fragment framework adds the returned view to
            // container itself.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = binding.getRoot();
        }
        // Registered on every onCreateView and unregistered in onDestroyView, which keeps the two
        // calls paired when the view is recreated; EventBus throws if an object is registered
        // twice.
        EventBus.getDefault().register(this);
        onBeforeCreateView();
        onViewCreated();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // From here on a visible hint can start the first load; before this point, lazyLoad does
        // nothing on the first pass.
        isPrepared = true;
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires the current hint again so that lazyLoad runs when the hint arrived before the view
        // was prepared. As a result, every resume of a visible fragment that has already loaded
        // also reaches onVisibleAgain.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Balances the register call in onCreateView.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.removeObserver(createModel());
            presenter.onResume();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 with permissions set issues the stored permission request again, using
        // permissionRequestCode.
        if (requestCode == 1000 && permissions != null) {
            PermissionRequest request = PermissionRequest.with(this);
            request.setRequestCode(permissionRequestCode);
            request.setPermissions(permissions);
            request.request();
        }
        // Every activity result is forwarded to the presenter once it exists, code 1000 included.
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.permissions != null) {
            // Dispatch uses the stored rationale and finish-on-denied flags, but passes along the
            // permissions array reported by the system, not the stored one.
            PermissionRequest.dispatchRequest(this.activity, this, this.permissionRationaleEnabled,
                    this.permissionFinishOnDenied, requestCode, permissions);
        }
    }


    // == 可见状态处理 ==
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Logs the visibility, prepared and first-load flags at error level before and after the
        // update, to trace the lazy-loading state.
        LogUtil.logError(logTag + "before", "isVisible：" + isVisible + "\tisPrepared：" + isPrepared + "\tisFirst：" + isFirstLoad);
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from super instead of using the argument, so the flags follow
        // whatever Fragment stored.
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
            // onInvisible runs on every hidden hint, even before the first load has happened.
            onInvisible();
        }
        LogUtil.logError(logTag + "after", "isVisible：" + isVisible + "\tisPrepared：" + isPrepared + "\tisFirst：" + isFirstLoad);
    }

    // == 基础方法 ==

    @Override
    public void onClick(View view) {
    }

    // == 事件总线 ==
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ApiResult t) {

    }


    // == 网络检查 ==================================================================================

    public boolean checkNetwork() {
        // Checks through the application instance rather than the fragment's context; a toast
        // appears only when there is no connection, and the same flag is returned.
        final boolean connected = NetworkUtils.isNetworkAvailable(BaseApplication.getInstance());
        if (!connected) {
            ToastUtils.getInstance().show("网络不可用");
        }
        return connected;
    }
}
