/*
 * Dialog fragment that offers an app update described by an AppVersionCheck taken from its
 * arguments, and drives download and install through UpdateDownloadManager and DownloadService. A
 * submit click requests storage permission. The grant then either installs an existing package or
 * checks install permission and starts the download service. Progress, success and failure arrive
 * through public methods that post to the UI thread and rewrite the background-action text.
 * Several branches switch on the visible label text, so each label string works as state and must
 * match exactly between setText and the switch cases.
 */
package com.selvabex.lib_common.common.appupdate;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.common.util.LogUtil;
import app.common.util.NetworkUtils;

import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.binding.DialogAppUpdateBinding;
import com.selvabex.lib_common.base.permission.OnPermissionDenied;
import com.selvabex.lib_common.base.permission.OnPermissionGranted;
import com.selvabex.lib_common.base.permission.PermissionRequest;
import com.selvabex.lib_common.base.util.toast.ToastUtils;

/**
 * app更新Dialog
 */
public class AppUpdateDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Bundle key under which show stores the serialized AppVersionCheck and onViewCreated reads it
     * back.
     */
    private static final String APP_VERSION_CHECK_BEAN = "app_version_check_bean";
    /**
     * Stays null until onViewCreated reads the arguments. downLoadApk and resultHandle dereference
     * it.
     */
    private AppVersionCheck appVersionCheck;

    private DialogAppUpdateBinding mViewBinding;

    /**
     * With no network it shows a toast and goes straight to the failure state, which offers a
     * retry. Otherwise it starts the service, hides both buttons, shows the progress bar and, for
     * an optional update, offers to continue in the background.
     */
    private void downLoadApk() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.getInstance().show("网络不可用");
            downloadFailed();
            return;
        }
        DownloadService.start(mViewBinding.getRoot().getContext(), appVersionCheck);
        mViewBinding.tvCancel.setVisibility(View.GONE);
        mViewBinding.tvSubmit.setVisibility(View.GONE);
        mViewBinding.progressBar.setVisibility(View.VISIBLE);
        if (!appVersionCheck.isForcedUpdate()) {
            mViewBinding.tvDownloadBg.setText("后台更新");
            mViewBinding.tvDownloadBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * applyDimension with COMPLEX_UNIT_PX returns the value as given, so 800 stays 800 pixels.
     */
    private int dp2px(int dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, dipValue, getResources().getDisplayMetrics());
    }

    //失败回调
    @OnPermissionDenied(1003)
    private void permissionFailed() {
        // Reached through the annotation for request code 1003, which is the code
        // requestSDPermission sends.
        ToastUtils.getInstance().show("SD卡权限被拒绝");
    }

    //成功回调
    @OnPermissionGranted(1003)
    private void permissionSucceed() {
        // Branches on the submit label. The install label is set in onViewCreated when a package
        // already exists, and any other text does nothing.
        switch (mViewBinding.tvSubmit.getText().toString()) {
            case "立即安装":
                UpdateDownloadManager.getInstance().installApk();
                break;
            case "立即更新":
                requestInstallPermission();
                break;
        }

    }

    private void requestInstallPermission() {
        // Downloads only when the manager reports that install is already allowed, and otherwise
        // asks the manager to request it.
        if (UpdateDownloadManager.getInstance().canInstall()) {
            downLoadApk();
        } else {
            UpdateDownloadManager.getInstance().requestInstallPermission();
        }
    }

    private void requestSDPermission() {
        // Request code 1003 links the result to the annotated grant and deny methods through
        // onRequestPermissionsResult.
        PermissionRequest request = PermissionRequest.with(this);
        request.setPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        request.setRequestCode(1003);
        request.request();
    }

    private void resultHandle() {
        // Dispatches on the background-action label, which downLoadApk, downloadSucceed and
        // downloadFailed set to the background, install and retry texts.
        switch (mViewBinding.tvDownloadBg.getText().toString()) {
            case "立即安装":
                UpdateDownloadManager.getInstance().installApk();
                break;
            case "后台更新":
                UpdateDownloadManager.getInstance().clearDialogs();
                dismiss();
                break;
            case "下载失败，点击重试":
                // Retry removes the package file, shows the progress views again and re-enters the
                // permission flow. For a forced update the background option stays hidden.
                UpdateDownloadManager.getInstance().deleteApkFile();
                mViewBinding.progressBar.setVisibility(View.VISIBLE);
                mViewBinding.tvDownloadProgress.setVisibility(View.VISIBLE);
                if (appVersionCheck.isForcedUpdate()) {
                    mViewBinding.tvDownloadBg.setVisibility(View.GONE);
                } else {
                    mViewBinding.tvDownloadBg.setText("后台更新");
                }
                requestSDPermission();
                break;
        }
    }

    public static AppUpdateDialog show(FragmentActivity activity, AppVersionCheck appVersionCheck) {
        Bundle args = new Bundle();
        // AppVersionCheck is Serializable, which is what lets it go into the argument bundle.
        args.putSerializable(APP_VERSION_CHECK_BEAN, appVersionCheck);
        AppUpdateDialog dialog = new AppUpdateDialog();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "AppUpdateDialog");
        return dialog;
    }

    public void downloadFailed() {
        // Posts to the UI thread because the caller may be a worker thread. It resets progress to
        // 0 and turns the background action into the retry label.
        getActivity().runOnUiThread(() -> {
            mViewBinding.progressBar.setProgress(0);
            mViewBinding.progressBar.setVisibility(View.GONE);
            mViewBinding.tvDownloadProgress.setText("下载进度：0%");
            mViewBinding.tvDownloadProgress.setVisibility(View.GONE);
            if (mViewBinding.tvDownloadBg.getVisibility() == View.GONE) {
                mViewBinding.tvDownloadBg.setVisibility(View.VISIBLE);
            }
            mViewBinding.tvDownloadBg.setText("下载失败，点击重试");
        });
    }

    @SuppressLint("SetTextI18n")
    public void downloadSucceed() {
        getActivity().runOnUiThread(() -> {
            // Shows the action even for forced updates, where downLoadApk did not show it, so
            // install can be tapped.
            if (mViewBinding.tvDownloadBg.getVisibility() == View.GONE) {
                mViewBinding.tvDownloadBg.setVisibility(View.VISIBLE);
            }
            mViewBinding.tvDownloadBg.setText("立即安装");
            mViewBinding.tvDownloadProgress.setText("下载完成");
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1000 restarts the storage request. Code 10000 downloads only if canInstall now
        // returns true.
        if (requestCode == 1000) {
            LogUtil.logError("AppUpdateDialog", "onActivityResult+requestSDPermission");
            requestSDPermission();
        } else if (requestCode == 10000) {
            if (UpdateDownloadManager.getInstance().canInstall()) {
                downLoadApk();
            } else {
                ToastUtils.getInstance().show("安装未知应用权限被拒绝");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIdConstants.tvCancel) {
            dismiss();
        } else if (v.getId() == ViewIdConstants.tvSubmit) {
            requestSDPermission();
        } else if (v.getId() == ViewIdConstants.tvDownloadBg) {
            resultHandle();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = DialogAppUpdateBinding.inflate(inflater, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the manager's dialog references on every dismissal, including cancel and
        // background.
        UpdateDownloadManager.getInstance().clearDialogs();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands results to PermissionRequest, which routes code 1003 to the annotated grant or
        // deny method.
        PermissionRequest.dispatchRequest(getActivity(), this, true, true, requestCode, permissions);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams attributes = window.getAttributes();
        // Fixed width of 800 pixels, with the height wrapping the content.
        attributes.width = dp2px(800);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        Bundle bundle = getArguments();
        appVersionCheck = null;
        if (bundle != null) {
            appVersionCheck = (AppVersionCheck) bundle.getSerializable(APP_VERSION_CHECK_BEAN);
        }
        // Without arguments the dialog keeps the layout's default texts and no click listeners are
        // set.
        if (appVersionCheck == null) {
            return;
        }

        mViewBinding.tvTitle.setText("发现新版本：v " + appVersionCheck.getNewVersion());
        mViewBinding.tvDescribe.setText(appVersionCheck.getUpdateDesc());
        mViewBinding.tvDescribe.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Forced updates hide cancel. Combined with setCancelable(false), the dialog can then be
        // left only through the update path.
        if (appVersionCheck.isForcedUpdate()) {
            mViewBinding.tvCancel.setVisibility(View.GONE);
        }
        setCancelable(false);
        // When an earlier download left the package in place the submit label changes to install.
        if (UpdateDownloadManager.getInstance().getApkFile().exists()) {
            mViewBinding.tvSubmit.setText("立即安装");
        }

        mViewBinding.tvDownloadBg.setOnClickListener(this);
        mViewBinding.tvSubmit.setOnClickListener(this);
        mViewBinding.tvCancel.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public void upDateProgress(int progress) {
        // Shows the progress views again if a failure hid them, then sets the bar and label; 42
        // makes the label end in 42%.
        getActivity().runOnUiThread(() -> {
            if (mViewBinding.progressBar.getVisibility() == View.GONE) {
                mViewBinding.progressBar.setVisibility(View.VISIBLE);
            }
            if (mViewBinding.tvDownloadProgress.getVisibility() == View.GONE) {
                mViewBinding.tvDownloadProgress.setVisibility(View.VISIBLE);
            }
            mViewBinding.progressBar.setProgress(progress);
            mViewBinding.tvDownloadProgress.setText("下载进度：" + progress + "%");
        });

    }
}
