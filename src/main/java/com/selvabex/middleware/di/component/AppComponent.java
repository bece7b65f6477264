/*
 * Declares what the middleware graph exposes: getters that return Retrofit-created service
 * interfaces, and inject methods that fill fields of the listed presenters, helpers, model and
 * repository. DaggerAppComponent implements it.
 */
package com.selvabex.middleware.di.component;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.FaceLiveApi;
import com.selvabex.middleware.api.CertSignApi;
import com.selvabex.middleware.api.MediaApi;
import com.selvabex.middleware.api.PlaceholderApi;
import com.selvabex.middleware.api.RestaurantApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.auth.CertSubmitHelper;
import com.selvabex.middleware.auth.LocalCertPushHelper;
import com.selvabex.middleware.auth.OtherLoginHelper;
import com.selvabex.middleware.auth.SwitchHelper;
import com.selvabex.middleware.certselect.CertSelectPresenter;
import com.selvabex.middleware.scan.flow.ScanModel;
import com.selvabex.middleware.scansign.ScanMiddleRepository;
import com.selvabex.middleware.sealpicture.select.SealPictureSelectPresenter;

public interface AppComponent {

    /**
     * Each getter's letter matches the factory that builds it in DaggerAppComponent; for example,
     * getServiceE is built by ServiceEFactory, though several backing field names use other
     * letters.
     */
    PlaceholderApi getServiceE();

    /**
     * Each inject call delegates to a members injector that DaggerAppComponent.initialize built
     * from cached providers, so repeated calls reuse the same service instances.
     */
    void inject(CertSelectPresenter presenter);

    void inject(SealPictureSelectPresenter presenter);

    void inject(CertSubmitHelper helper);

    void inject(LocalCertPushHelper helper);

    void inject(SwitchHelper helper);

    void inject(OtherLoginHelper helper);

    void inject(ScanModel model);

    void inject(ScanMiddleRepository repository);

    FaceLiveApi getServiceB();

    MediaApi getServiceD();

    UserApi getServiceC();

    RestaurantApi getServiceF();

    CertSignApi getServiceG();

    ScanApi getServiceH();

    CertApi getServiceA();
}
