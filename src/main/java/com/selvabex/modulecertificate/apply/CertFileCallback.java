/*
 * Turns the byte array a certificate observer delivers into a String and passes it, with the
 * stored key name and extra value, to SignAuthPresenter.requestAuthorize.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.d.DefaultCertObserver;

/**
 * 获取数据成功后请求授权
 */
class CertFileCallback extends DefaultCertObserver<byte[]> {
    final SignAuthPresenter owner;
    final String keyName;
    final String extra;

    CertFileCallback(SignAuthPresenter owner, String keyName, String extra) {
        this.owner=owner;
        this.keyName=keyName;
        this.extra=extra;
    }

    @Override
    public void setData(byte[] data) {
        // new String(data) decodes with the platform default charset.
        owner.requestAuthorize(keyName,new String(data),extra);
    }


}
