/*
 * Runnable whose run calls tryReStartProxy on the lifecycle manager it was built with; exceptions
 * propagate to the caller.
 */
package com.kl.saic.sso.ssoJW.helper;

class ProxyRestartTask implements Runnable {

    final ProcessLifecycleManager lifecycleManager;

    ProxyRestartTask(ProcessLifecycleManager lifecycleManager) {
        this.lifecycleManager = lifecycleManager;
    }

    @Override
    public void run() {
        lifecycleManager.tryReStartProxy();
    }
}
