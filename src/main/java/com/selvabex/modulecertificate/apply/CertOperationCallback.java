/*
 * Two-step listener that asks the owner model to dispatch the stored operation type with the
 * stored listener on the first step; the second step does nothing.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.TwoStepListener;
import face.api.CertService;

class CertOperationCallback implements TwoStepListener {
    final ApplyCertModel owner;
    /**
     * Method-type key handed unchanged to dispatchCertMethod.
     */
    final String operationType;
    final CertService listener;

    CertOperationCallback(ApplyCertModel model, String type, CertService callback) {
        owner = model;
        operationType = type;
        listener = callback;
    }

    @Override
    public void onFirstStep() {
        owner.dispatchCertMethod(operationType, listener);
    }

    @Override
    public void onSecondStep() {

    }
}
