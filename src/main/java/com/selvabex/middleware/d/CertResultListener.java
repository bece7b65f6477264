/*
 * Callback interface with two methods: one receives a CallbackBean, the other a CertService.
 */
package com.selvabex.middleware.d;

import face.api.CertService;
import face.model.CallbackBean;

public interface CertResultListener {
    void onResult(CallbackBean result);

    void onDeviceResult(CertService result);
}
