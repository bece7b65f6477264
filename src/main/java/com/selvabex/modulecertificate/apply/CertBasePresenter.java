/*
 * View model over the InputInfoBinding layout that holds two injected APIs and shows a loading
 * dialog through its loader; its data request does nothing.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.FaceLiveApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.modulecertificate.databinding.InputInfoBinding;

public class CertBasePresenter extends BaseViewModel<Object, InputInfoBinding> {
    /**
     * Package-private so that CertBasePresenterMembersInjector can assign this field and
     * certService.
     */
    FaceLiveApi policyService;
    ScanApi certService;

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loadManager = createLoader();
        loadManager.setShowLoadingDialog(true);
        return loadManager;
    }

    @Override
    protected void requestData() {
    }
}
