package com.selvabex.middleware.gesture;

import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.selvabex.libcustomview.view.lockpattern.GestureLockView;
import com.selvabex.middleware.certificate2.UserSession;

/**
 * 手势密码控制器
 * <p>
 * 用于处理手势密码的设置、验证和管理
 * </p>
 */
public class GestureLockController {

    /**
     * 设置手势密码所需的步骤数
     */
    private final int setupStepCount = 2;

    /**
     * 手势密码最大错误尝试次数
     */
    final int maxErrorCount = 5;

    /**
     * 当前尝试计数
     */
    int attemptCount;

    /**
     * 是否为设置模式，否则为验证模式
     */
    private boolean setupMode;

    /**
     * 是否正在验证现有密码
     */
    boolean verifying;

    /**
     * 第一次输入的图案（用于确认）
     */
    String firstPattern;

    /**
     * 存储的手势密码（用于验证）
     */
    String savedPassword;

    /**
     * 手势密码事件回调
     */
    GestureCallback callback;

    /**
     * 用于显示状态信息的 TextView
     */
    private TextView infoView;

    /**
     * 用于显示提示信息的 TextView
     */
    TextView tipView;

    /**
     * 抖动动画
     */
    private TranslateAnimation shakeAnimation;

    /**
     * 私有构造函数
     *
     * @param setupMode 是否为设置模式
     * @param verifying 是否正在验证
     */
    private GestureLockController(boolean setupMode, boolean verifying) {
        // verifying only matters in set mode; the verify listener never reads it.
        this.setupMode = setupMode;
        this.verifying = verifying;

        // The saved pattern is read once here; later changes in the session are not seen.
        if (verifying) {
            savedPassword = UserSession.memberLoginWay.getGesturePassword();
        }

        // In verify mode, errors from earlier sessions count toward the limit of 5.
        this.attemptCount = setupMode ? 1 : UserSession.memberLoginWay.getGestureCheckErrorCount();
    }

    /**
     * 创建手势密码控制器
     *
     * @param setupMode 是否为设置模式
     * @return 控制器实例
     */
    public static GestureLockController create(boolean setupMode) {
        return createWithFlags(setupMode, false);
    }

    /**
     * 创建手势密码控制器
     *
     * @param isSetup   是否为设置模式
     * @param verifying 是否正在验证
     * @return 控制器实例
     */
    public static GestureLockController createWithFlags(boolean isSetup, boolean verifying) {
        return new GestureLockController(isSetup, verifying);
    }

    /**
     * 初始化抖动动画
     */
    private void initShakeAnimation() {
        // 初始化抖动动画
        shakeAnimation = new TranslateAnimation(-10, 10, 0, 0);
        // Shakes 10 px each side for 100 ms, repeated twice and reversed: three passes, about 300
        // ms.
        shakeAnimation.setDuration(100);
        shakeAnimation.setRepeatCount(2);
        shakeAnimation.setRepeatMode(TranslateAnimation.REVERSE); // 添加重复模式
    }

    /**
     * 显示信息并应用抖动动画
     *
     * @param message 要显示的信息
     */
    void showInfo(String message) {
        infoView.setText(message);
        shake(infoView);
    }

    /**
     * 显示提示并应用抖动动画
     *
     * @param message 要显示的提示
     */
    void showTip(String message) {
        tipView.setText(message);
        shake(tipView);
    }

    /**
     * 为 TextView 应用抖动动画
     *
     * @param view 要应用动画的 TextView
     */
    private void shake(TextView view) {
        view.startAnimation(shakeAnimation);
    }

    /**
     * 设置用于显示状态信息的 TextView
     *
     * @param infoView 要设置的 TextView
     * @return 控制器实例
     */
    public GestureLockController setInfoView(TextView infoView) {
        this.infoView = infoView;
        return this;
    }

    /**
     * 将控制器绑定到手势锁定视图
     *
     * @param gestureLockView 要绑定的手势锁定视图
     * @return 控制器实例
     */
    public GestureLockController bind(GestureLockView gestureLockView) {
        // The listener is picked by setupMode when bound; binding before setCallback works because
        // callback is read later.
        gestureLockView.setOnCheckPasswordListener(setupMode ? setListener : verifyListener);
        return this;
    }

    /**
     * 设置手势密码手势回调
     *
     * @param callback 手势密码事件回调
     * @return 控制器实例
     */
    public GestureLockController setCallback(GestureCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 设置用于显示提示信息的 TextView
     *
     * @param tipView 要设置的 TextView
     * @return 控制器实例
     */
    public GestureLockController setTipView(TextView tipView) {
        this.tipView = tipView;
        // The shake animation is created only here, so setTipView must run before showInfo or
        // showTip.
        initShakeAnimation();
        return this;
    }
    
    /**
     * 设置图案监听实现
     */
    private GestureLockView.OnCheckPasswordListener setListener = new GestureSetListener(this);

    /**
     * 验证图案监听器
     */
    private GestureLockView.OnCheckPasswordListener verifyListener = new GestureVerifyListener(this);

}
