/*
 * Handles gesture setup for GestureLockController, first checking the current pattern when
 * verifying is set. A new pattern must be drawn twice. Only a matching second draw saves it to the
 * session, registers the login way, persists it and fires onComplete.
 */
package com.selvabex.middleware.gesture;

import app.common.util.EmptyUtil;

import com.selvabex.libcustomview.view.lockpattern.GestureLockView;
import com.selvabex.middleware.certificate.storage.UserLoginWayDao;
import com.selvabex.middleware.certificate2.UserSession;

/**
 * 手势设置和验证的监听器实现
 */
class GestureSetListener implements GestureLockView.OnCheckPasswordListener {

    /**
     * 宿主 GestureLockController 引用
     */
    final GestureLockController owner;

    GestureSetListener(GestureLockController owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckFailed(String password) {
        if (owner.verifying) {
            owner.showTip("手势图案验证失败，请重新验证");
        }
    }

    @Override
    public boolean checkPassword(String password) {
        if (owner.verifying) {
            return password.equals(owner.savedPassword);
        } else {
            if (EmptyUtil.isNullOrEmptyString(owner.firstPattern)) {
                // Setup controllers start attemptCount at 1, so the first draw raises it to 2, the
                // value onSuccess checks before saving.
                owner.attemptCount++;
                owner.firstPattern = password;
                owner.showInfo("请再次绘制解锁图案");
                // Returning false keeps the first draw from counting as success; onCheckFailed
                // shows nothing outside verification.
                return false;
            } else if (owner.firstPattern.equals(password)) {
                return true;
            } else {
                // firstPattern is kept, so the next draw is compared with the same first pattern
                // again.
                owner.showTip("两次绘制图案不一致，请重新绘制");
                return false;
            }
        }
    }

    @Override
    public void onShowTip(String tip) {
        owner.showTip(tip);
    }

    @Override
    public void onSuccess() {
        if (owner.verifying) {
            // Clearing the flag switches this listener to setup for the following draws.
            owner.verifying = false;
            owner.showInfo("手势图案验证成功，请绘制新图案");
            owner.tipView.setText("");
        } else {
            if (owner.attemptCount == 2) {
                UserSession.memberLoginWay.setGesturePassword(owner.firstPattern);
                if (!owner.verifying) {
                    UserSession.memberLoginWay.addLoginWayByType("3");
                }
                UserLoginWayDao.saveLoginWay();
                if (!EmptyUtil.isEmpty(owner.callback)) {
                    owner.callback.onComplete();
                }
            }
        }
    }
}
