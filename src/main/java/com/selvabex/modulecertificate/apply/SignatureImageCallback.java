/*
 * After the certificate observer succeeds, encodes the presenter's signature bitmap as PNG bytes,
 * builds sign data and a Base64 signature from them, and submits both through onSubmissionStatus
 * with the received string and the held CertService.
 */
package com.selvabex.modulecertificate.apply;

import android.graphics.Bitmap;
import android.util.Base64;

import face.api.CertService;
import app.soltetro.BitmapCompressor;

import com.selvabex.middleware.d.DefaultCertObserver;

/**
 * 签名图片回调
 */
class SignatureImageCallback extends DefaultCertObserver<String> {
    final SignAuthPresenter owner;
    final CertService certService;
    SignatureImageCallback(SignAuthPresenter owner,CertService certService) {
        this.owner=owner;
        this.certService=certService;
    }

    @Override
    public void setData(String data) {
        byte[] cleanImage= BitmapCompressor.compress(owner.signBitmap, Bitmap.CompressFormat.PNG, 100);
        // The same PNG bytes feed both buildSignData and the Base64 signature, so the two describe
        // one image.
        byte[] signData=owner.buildSignData(cleanImage);
        // NO_WRAP keeps the Base64 text on a single line with no line breaks.
        final String signature = Base64.encodeToString(cleanImage, Base64.NO_WRAP);
        owner.onSubmissionStatus(certService,data,signData,signature);
    }
}
