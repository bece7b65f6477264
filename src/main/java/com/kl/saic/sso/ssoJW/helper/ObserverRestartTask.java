/*
 * Runnable that asks the owner of the given lifecycle observer to restart the proxy; any
 * Throwable, including errors, is caught and logged at debug level, so nothing escapes run.
 */
package com.kl.saic.sso.ssoJW.helper;

import app.logger.LiteSdkLog;

import com.kl.saic.kit.CheckKit;

class ObserverRestartTask implements Runnable {

    final ProcessLifecycleManager.ApplicationObserver observer;

    ObserverRestartTask(ProcessLifecycleManager.ApplicationObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        try {
            observer.owner.tryReStartProxy();
        } catch (Throwable e) {
            LiteSdkLog.debug("ProcessLifecycleManager,SSLSTATE GroundListener try control app failed error="
                    + CheckKit.getStringFromThrow(e));
        }
    }
}
