/*
 * Adapts a two-step callback for the seal-picture step. The string result is pushed to the
 * presenter with status 200, and the second step hides loading and resets the flow.
 */
package com.selvabex.middleware.scan.flow;

import com.selvabex.middleware.callback.TwoStepAdapter;

/*package-local*/ class SignSuccessCallback extends TwoStepAdapter<String> {
    final ScanSignPresenter owner;

    SignSuccessCallback(ScanSignPresenter owner) {
        this.owner = owner;
    }

    /**
     * The chosen seal picture id is pushed with status 200.
     */
    @Override
    public void onStep(String signResult) {
        owner.pushSealPicture(200, "成功", signResult);
    }

    @Override
    public void onSecondStep() {
        owner.hideLoading();
        owner.reset();
    }
}
