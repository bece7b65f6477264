/*
 * Checks a drawn gesture against the session's stored pattern and counts wrong draws in the
 * controller. The count is persisted after each miss, so a new verify controller starts from it.
 * The caller hears remaining tries or completion through the controller's callback.
 */
package com.selvabex.middleware.gesture;

import app.common.util.EmptyUtil;

import com.selvabex.libcustomview.view.lockpattern.GestureLockView;
import com.selvabex.middleware.certificate.storage.UserLoginWayDao;
import com.selvabex.middleware.certificate2.UserSession;

/**
 * 手势验证监听器实现
 */
class GestureVerifyListener implements GestureLockView.OnCheckPasswordListener {

    /**
     * 宿主 GestureLockController 引用
     */
    final GestureLockController owner;

    GestureVerifyListener(GestureLockController owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckFailed(String password) {
        if (!EmptyUtil.isEmpty(owner.callback)) {
            // With maxErrorCount 5, a stored count of 3 plus one wrong draw gives 4, reported as 1
            // remaining.
            owner.callback.onRetryRemaining(owner.maxErrorCount - owner.attemptCount);
        }
    }

    @Override
    public boolean checkPassword(String password) {
        // Once the count reaches 5, every draw is refused without comparing and 0 remaining is
        // reported.
        if (owner.attemptCount == owner.maxErrorCount) {
            return false;
        }

        boolean isCorrect = password.equals(UserSession.memberLoginWay.getGesturePassword());

        if (!isCorrect) {
            owner.attemptCount++;
            UserSession.memberLoginWay.setGestureCheckErrorCount(owner.attemptCount);
            UserLoginWayDao.saveLoginWay();
        }

        return isCorrect;
    }

    @Override
    public void onShowTip(String tip) {
        owner.showTip(tip);
    }

    @Override
    public void onSuccess() {
        if (!EmptyUtil.isEmpty(owner.callback)) {
            owner.callback.onComplete();
        }
    }
}
