/*
 * Forwards a switch state to CertRequests.checkAppVersion, along with a ScanApi that injection
 * sets on the shared instance.
 */
package com.selvabex.middleware.auth;

import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.di.AppComponentHolder;

public class SwitchHelper {
    private static SwitchHelper instance;

    ScanApi settingRepository;

    public SwitchHelper() {
        AppComponentHolder.getInstance().getComponent().inject(this);
    }

    public static SwitchHelper getInstance() {
        if (instance == null) {
            synchronized (SwitchHelper.class) {
                if (instance == null) {
                    instance = new SwitchHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Does no work itself; everything done with the flag happens in checkAppVersion.
     */
    public void setEnabled(boolean enabled) {
        CertRequests.checkAppVersion(enabled, settingRepository);
    }

}
