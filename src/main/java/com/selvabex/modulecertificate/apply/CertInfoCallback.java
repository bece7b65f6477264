/*
 * Second step of the PIN verification dialog for PersonCertSignModel. It caches the verified PIN
 * and its user's certificate service, then hands the PIN to the caller.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.callback.TwoStepAdapter;
import com.selvabex.middleware.dialog.pin.VerifiedPin;

class CertInfoCallback extends TwoStepAdapter<VerifiedPin> {

    final PersonCertSignModel model;

    final ResultCallback<String> callback;

    CertInfoCallback(final PersonCertSignModel model, final ResultCallback<String> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onStep(VerifiedPin result) {
        // Caching happens before the callback runs, so a fetchSignResult call made from inside the
        // callback returns the cached PIN without another dialog.
        model.signResult = result;
        model.signerInfo = result.getUser();
        if (callback != null) callback.onSuccess(model.signResult.getPin());
    }

}
