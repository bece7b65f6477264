/*
 * View model over the CodeInputBinding layout. It holds the injected signing and face-live APIs,
 * shows a loading dialog through its loader and, each time it resumes, disposes any RxJava
 * subscription it still holds.
 */
package com.selvabex.modulecertificate.apply;

import io.reactivex.disposables.Disposable;

import app.common.util.EmptyUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.CertSignApi;
import com.selvabex.middleware.api.FaceLiveApi;
import com.selvabex.modulecertificate.databinding.CodeInputBinding;

public class CertRequestPresenter extends BaseViewModel<Object, CodeInputBinding> {
    private Disposable requestDisposable;
    CertSignApi entCertService;
    FaceLiveApi policyService;

    private void disposeRequest() {
        // Dispose is skipped when EmptyUtil reports the field empty or the subscription is already
        // disposed, so repeated calls do nothing extra.
        if (!EmptyUtil.isEmpty(requestDisposable) && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loadManager = createLoader();
        loadManager.setShowLoadingDialog(true);
        return loadManager;
    }

    @Override
    protected void requestData() {
    }

    @Override
    public void onResume() {
        // Runs on every resume.
        disposeRequest();
    }
}
