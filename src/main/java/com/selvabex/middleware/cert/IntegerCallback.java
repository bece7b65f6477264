/*
 * Adapts the PIN check's observer to a ResultCallback. On success it hands over the CertService,
 * and on a server error it passes a message built by ErrorMessages.describe. The Integer result
 * itself is ignored, and a null callback turns both events into no-ops.
 */
package com.selvabex.middleware.cert;

import com.selvabex.middleware.d.DefaultCertObserver;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.util.error.ErrorMessages;
import face.api.CertService;
import face.model.CallbackBean;

final class IntegerCallback extends DefaultCertObserver<Integer> {
    final ResultCallback callback;

    IntegerCallback(CertService service, ResultCallback callback) {
        super(service);
        this.callback = callback;
    }

    @Override
    public void onServerError(CallbackBean<Integer> callbackBean) {
        if (callback != null) callback.onError(ErrorMessages.describe(callbackBean));
    }

    @Override
    public void onSuccess(Integer result, CertService certService) {
        if (callback != null) callback.onSuccess(certService);
    }

}
