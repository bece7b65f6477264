/*
 * Holds a plain text, sign data bytes and a signature string until a CertService is delivered,
 * then calls SignAuthPresenter.signBytes with all four; the plain finish and value callbacks do
 * nothing.
 */
package com.selvabex.modulecertificate.apply;

import face.api.CertService;

import com.selvabex.middleware.d.SimpleCertCallback;

/**
 * 证书签名回调
 *
 */
class CertSignCallback  extends SimpleCertCallback<String,CertService> {
    final SignAuthPresenter owner;
    final String plainText;
    final byte[] signData;
    final String signature;

    CertSignCallback(SignAuthPresenter owner, String plainText, byte[] signData, String signature) {

        this.owner=owner;
        this.plainText=plainText;
        this.signData=signData;
        this.signature=signature;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onValue(String value) {

    }

    @Override
    public void onValueWithExtra(String value, CertService certService) {
        // Only this callback form can trigger signing, since signBytes needs the delivered
        // CertService.
        owner.signBytes(certService,plainText,signData,signature);
    }
}
