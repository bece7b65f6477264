/*
 * Turns a StatusRemoteCert constant into a switch case number: ISSUED 1, TOBE_UNLOCKED 2,
 * TOBE_REVOKED 3, CERT_REVOKED 4.
 */
package com.kl.saic.sso.ssoJW;

import kl.cds.android.sdk.constant.StatusRemoteCert;

/**
 * 远程证书状态的switch映射表
 */
class StatusRemoteCertSwitchMap {
    /**
     * Indexed by ordinal; any slot not set below keeps 0, which matches no case.
     */
    static final int[] $SwitchMap$kl$cds$android$sdk$constant$StatusRemoteCert = new int[StatusRemoteCert.values().length];

    static {
        // Each entry is guarded so that a constant missing from the runtime enum raises a
        // NoSuchFieldError that is ignored, rather than failing class loading.
        try {
            $SwitchMap$kl$cds$android$sdk$constant$StatusRemoteCert[StatusRemoteCert.ISSUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kl$cds$android$sdk$constant$StatusRemoteCert[StatusRemoteCert.TOBE_UNLOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kl$cds$android$sdk$constant$StatusRemoteCert[StatusRemoteCert.TOBE_REVOKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kl$cds$android$sdk$constant$StatusRemoteCert[StatusRemoteCert.CERT_REVOKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
