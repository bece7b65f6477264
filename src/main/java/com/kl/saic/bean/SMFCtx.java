/*
 * Ties a certificate type, its device description and a JDevice together. toString dereferences
 * certType and certDevice directly, so it throws NullPointerException if either one is null.
 */
package com.kl.saic.bean;

import kl.cds.android.sdk.bean.policy.CertTypePolicy;
import kl.certdevice.JDevice;

/**
 * SDK上下文，代表一个证书，统计了证书和设备的信息及其逻辑
 */
public class SMFCtx {
    public CertTypePolicy.CertType certType;
    public CertDevice certDevice;
    public JDevice jDevice;

    @Override
    public String toString() {
        return "SMFCtx{" +
                "\ncertType=\n" + certType.toString() +
                ", \ncertDevice=\n" + certDevice.toString() +
                ", \njDevice=\n" + jDevice +
                '}';
    }
}
