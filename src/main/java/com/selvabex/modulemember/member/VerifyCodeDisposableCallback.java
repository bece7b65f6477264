/*
 * Hands the code request's Disposable to ResetPasswordFragment so that its onResume can dispose
 * it.
 */
package com.selvabex.modulemember.member;

class VerifyCodeDisposableCallback implements com.selvabex.middleware.callback.DisposableCallback {

    final ResetPasswordFragment fragment;

    VerifyCodeDisposableCallback(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        fragment.disposable = d;
    }
}
