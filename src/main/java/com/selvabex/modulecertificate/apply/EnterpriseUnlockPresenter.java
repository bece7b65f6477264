/*
 * View model for an enterprise certificate unlock page. Its constructor has Dagger fill
 * enterpriseApi. Its loader shows a loading dialog with an unlocking message. It keeps an
 * EnterpriseInfoWatcher bound to itself as its callback. requestData is empty.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.callback.impl.BaseCallback;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.cert.entinfo.EnterpriseInfoInputBean;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.modulecertificate.databinding.PageRecyclerButtonBinding;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;

public class EnterpriseUnlockPresenter extends BaseViewModel<Object, PageRecyclerButtonBinding>  {
    /**
     * Package-private so that EnterpriseUnlockPresenter_MembersInjector, in the same package, can
     * assign it during the constructor's injection.
     */
    ScanApi enterpriseApi;
    EnterpriseInfoInputBean enterpriseInfo;
    private BaseCallback callback = new EnterpriseInfoWatcher(this);

    public EnterpriseUnlockPresenter() {
        initInjection();
    }


    private void initInjection() {
        DaggerCertificateComponent.Builder builder = DaggerCertificateComponent.builder();
        builder.setAppComponent(AppComponentHolder.getInstance().getComponent());
        builder.build().inject(this);
    }


    @Override
    protected PageLoadManager newLoader() {
        // Each call builds a new loader with the dialog turned on and this message set.
        PageLoadManager loader = createLoader();
        loader.setLoadingMessage("正在解锁证书。。。");
        loader.setShowLoadingDialog(true);
        return loader;
    }

    @Override
    protected void requestData() {

    }
}
