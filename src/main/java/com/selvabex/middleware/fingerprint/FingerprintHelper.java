/*
 * Wraps the biometric prompt library for fingerprint checks and relays its events to one app-level
 * FingerprintCallback. Hardware and enrollment state are read once, when the shared instance is
 * built, and cached in two fields that the is-methods return. authenticate stores the caller's
 * callback and opens the prompt with this object as the library listener. Success, error and
 * cancel events go on to that callback, while the password, no-hardware and no-enrollment events
 * are answered here with a toast or a settings dialog.
 */
package com.selvabex.middleware.fingerprint;

import app.resource.ResourceIds;
import app.biometric.resource.crypto.FingerprintSupport;
import app.common.util.EmptyUtil;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.selvabex.lib_common.BaseApplication;
import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.StringResourceIds;
import com.selvabex.middleware.utils.DialogUtils;

/**
 * 指纹识别辅助类
 * <p>
 * 提供指纹识别功能检测、指纹信息获取和系统指纹设置界面跳转
 * </p>
 */
public class FingerprintHelper implements com.ellero.biometricprompt.fingerprint.FingerprintCallback {

    private static FingerprintHelper instance;

    /**
     * Both start false; refreshCapabilities leaves hasEnrolled untouched when no hardware is
     * found, so it stays false then.
     */
    private boolean hasHardware, hasEnrolled;
    /**
     * Holds the caller from the latest authenticate call and is never cleared, so later events go
     * to whoever called last.
     */
    private FingerprintCallback callback;

    public FingerprintHelper() {
        initCapabilities();
    }

    /**
     * 获取单例实例
     */
    public static FingerprintHelper getInstance() {
        if (instance == null) {
            synchronized (FingerprintHelper.class) {
                if (instance == null) {
                    instance = new FingerprintHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 预热指纹能力检测
     */
    public static void warmUp() {
        // Building the instance runs the capability check, so calling this early does that work
        // before the first query.
        getInstance();
    }

    /**
     * 检测指纹硬件及是否已录入指纹
     */
    private void refreshCapabilities() {
        if (!FingerprintManagerCompat.from(BaseApplication.getInstance()).isHardwareDetected()) {
            hasHardware = false;
        } else {
            hasHardware = true;
            if (!FingerprintManagerCompat.from(BaseApplication.getInstance()).hasEnrolledFingerprints()) {
                hasEnrolled = false;
            } else {
                hasEnrolled = true;
            }
        }
    }

    private void initCapabilities() {
        // Hardware is queried only when at least one support check passes; otherwise both flags
        // are forced false.
        if (!FingerprintSupport.supportsEnrollIntent() && !FingerprintSupport.supportsFingerprint()) {
            hasHardware = false;
            hasEnrolled = false;
        } else {
            refreshCapabilities();
        }
    }

    // 提示改用密码验证
    @Override
    public void onUsePassword() {
        ToastUtils.getInstance().show(BaseApplication.getInstance().getString(ResourceIds.biometricprompt_verify_usepwd));
    }

    @Override
    public void onError(int i) {
        if (!EmptyUtil.isEmpty(callback)) {
            callback.onError(i);
        }
    }

    public void authenticate(FingerprintCallback callback) {
        this.callback = callback;
        DialogUtils.createFingerprintPrompt(this);
    }

    // 未录入指纹时提示前往系统设置添加
    @Override
    public void onNoFingerprintEnrolled() {
        DialogUtils.showTitledDialog(ActivityStack.getInstance().getTopActivity(),
                BaseApplication.getInstance().getString(StringResourceIds.biometricprompt_tip),
                BaseApplication.getInstance().getString(StringResourceIds.biometricprompt_finger_add),
                BaseApplication.getInstance().getString(StringResourceIds.biometricprompt_finger_add_confirm),
                true, new FingerprintSettingsLauncher(this));
    }

    // 设备无指纹硬件
    @Override
    public void onNoHardware() {
        ToastUtils.getInstance().show(BaseApplication.getInstance().getString(ResourceIds.biometricprompt_verify_error_no_hardware));
    }

    @Override
    public void onSuccess() {
        if (!EmptyUtil.isEmpty(callback)) {
            callback.onSuccess();
        }
    }

    /**
     * A cancelled prompt is reported to the caller as onAddFingerprint, not as an error.
     */
    @Override
    public void onAuthCanceled() {
        if (!EmptyUtil.isEmpty(callback)) {
            callback.onAddFingerprint();
        }
    }

    /**
     * Cached at construction; enrolling a finger later does not change it while the shared
     * instance lives.
     */
    public boolean isHardwareAvailable() {
        return hasHardware;
    }

    public boolean isEnrolled() {
        return hasEnrolled;
    }

    @Override
    public void onCancel() {
    }

}
