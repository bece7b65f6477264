/*
 * Builds the middleware dependency graph. The builder collects a ServiceModule and the library
 * AppComponent, and the constructor runs initialize once. initialize chains providers so that each
 * API is created from the library's Retrofit through its ServiceModule factory and then cached.
 * Getters return those cached APIs, and each inject method hands its target to a members injector
 * that was given the matching cached providers. No service is created until a getter or injector
 * first asks for it.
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
import com.selvabex.middleware.auth.CertSubmitHelperInjector;
import com.selvabex.middleware.auth.LocalCertPushHelper;
import com.selvabex.middleware.auth.LocalCertPushHelperInjector;
import com.selvabex.middleware.auth.OtherLoginHelper;
import com.selvabex.middleware.auth.OtherLoginHelperInjector;
import com.selvabex.middleware.auth.SwitchHelper;
import com.selvabex.middleware.auth.SwitchHelperInjector;
import com.selvabex.middleware.certselect.CertSelectPresenter;
import com.selvabex.middleware.certselect.CertSelectPresenterMembersInjector;
import com.selvabex.middleware.di.module.ServiceAFactory;
import com.selvabex.middleware.di.module.ServiceBFactory;
import com.selvabex.middleware.di.module.ServiceCFactory;
import com.selvabex.middleware.di.module.ServiceDFactory;
import com.selvabex.middleware.di.module.ServiceEFactory;
import com.selvabex.middleware.di.module.ServiceFFactory;
import com.selvabex.middleware.di.module.ServiceGFactory;
import com.selvabex.middleware.di.module.ServiceHFactory;
import com.selvabex.middleware.di.module.ServiceModule;
import com.selvabex.middleware.scan.flow.ScanModel;
import com.selvabex.middleware.scan.flow.ScanModelMembersInjector;
import com.selvabex.middleware.scansign.ScanMiddleRepository;
import com.selvabex.middleware.scansign.ScanMiddleRepositoryInjector;
import com.selvabex.middleware.sealpicture.select.SealPictureSelectPresenter;
import com.selvabex.middleware.sealpicture.select.SealPictureSelectPresenterMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Not cached: it asks the library component for Retrofit each time a service factory runs, which
   * DoubleCheck limits to once per service.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Field letters differ from getter and factory letters: this field holds MediaApi from
   * ServiceDFactory and backs getServiceD. serviceC, D, E and F also back getters of other
   * letters, while A, G and H match.
   */
  private Provider<MediaApi> serviceBProvider;

  private Provider<RestaurantApi> serviceCProvider;

  private Provider<PlaceholderApi> serviceDProvider;

  private Provider<UserApi> serviceEProvider;

  private Provider<FaceLiveApi> serviceFProvider;

  private Provider<CertSignApi> serviceGProvider;

  private Provider<ScanApi> serviceHProvider;

  private Provider<CertApi> serviceAProvider;

  /**
   * Each members injector is created in initialize with the service providers its target receives.
   */
  private MembersInjector<ScanMiddleRepository> scanMiddleRepositoryMembersInjector;

  private MembersInjector<ScanModel> scanModelMembersInjector;

  private MembersInjector<SwitchHelper> switchHelperMembersInjector;

  private MembersInjector<CertSelectPresenter> certSelectPresenterMembersInjector;

  private MembersInjector<LocalCertPushHelper> localCertPushHelperMembersInjector;

  private MembersInjector<CertSubmitHelper> certSubmitHelperMembersInjector;

  private MembersInjector<SealPictureSelectPresenter> sealPictureSelectPresenterMembersInjector;

  private MembersInjector<OtherLoginHelper> otherLoginHelperMembersInjector;

  /**
   * Private, so instances come only from DaggerAppComponentBuilder.build, which ensures
   * appComponent is set before initialize reads it.
   */
  private DaggerAppComponent(DaggerAppComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerAppComponentBuilder builder() {
    return new DaggerAppComponentBuilder();
  }

  /**
   * Order matters: retrofitProvider must exist before the service providers that wrap it, and
   * those must exist before the injectors that take them. A provider passed before its field is
   * assigned would be captured as null.
   */
  private void initialize(final DaggerAppComponentBuilder builder) {
    // Passes the builder so that RetrofitProvider reads appComponent from it during construction.
    this.retrofitProvider = new RetrofitProvider(this, builder);

    // DoubleCheck.provider memoizes the first result, so each API is built once per component and
    // shared by getters and injectors alike.
    this.serviceBProvider =
        dagger.internal.DoubleCheck.provider(ServiceDFactory.create(builder.serviceModule, retrofitProvider));
    this.serviceCProvider =
        dagger.internal.DoubleCheck.provider(ServiceFFactory.create(builder.serviceModule, retrofitProvider));
    this.serviceDProvider =
        dagger.internal.DoubleCheck.provider(ServiceEFactory.create(builder.serviceModule, retrofitProvider));
    this.serviceEProvider =
        dagger.internal.DoubleCheck.provider(ServiceCFactory.create(builder.serviceModule, retrofitProvider));

    this.serviceFProvider =
        dagger.internal.DoubleCheck.provider(ServiceBFactory.create(builder.serviceModule, retrofitProvider));
    this.serviceGProvider =
        dagger.internal.DoubleCheck.provider(ServiceGFactory.create(builder.serviceModule, retrofitProvider));
    this.serviceHProvider =
        dagger.internal.DoubleCheck.provider(ServiceHFactory.create(builder.serviceModule, retrofitProvider));
    this.serviceAProvider =
        dagger.internal.DoubleCheck.provider(ServiceAFactory.create(builder.serviceModule, retrofitProvider));

    // The scan repository gets the CertSignApi and CertApi providers; the scan model below gets
    // ScanApi and CertApi.
    this.scanMiddleRepositoryMembersInjector =
        ScanMiddleRepositoryInjector.create(serviceGProvider, serviceAProvider);
    this.scanModelMembersInjector =
        ScanModelMembersInjector.create(serviceHProvider, serviceAProvider);
    // SwitchHelper and SealPictureSelectPresenter both receive the ScanApi provider. The
    // certificate presenter and the two certificate helpers get the CertApi provider, and
    // OtherLoginHelper gets the UserApi provider.
    this.switchHelperMembersInjector = SwitchHelperInjector.create(serviceHProvider);
    this.certSelectPresenterMembersInjector =
        CertSelectPresenterMembersInjector.create(serviceAProvider);
    this.localCertPushHelperMembersInjector =
        LocalCertPushHelperInjector.create(serviceAProvider);
    this.certSubmitHelperMembersInjector =
        CertSubmitHelperInjector.create(serviceAProvider);
    this.sealPictureSelectPresenterMembersInjector =
        SealPictureSelectPresenterMembersInjector.create(serviceHProvider);
    this.otherLoginHelperMembersInjector =
        OtherLoginHelperInjector.create(serviceEProvider);
  }

  /**
   * Returns the PlaceholderApi from ServiceEFactory through serviceDProvider; the first call
   * triggers the Retrofit lookup and the creation.
   */
  @Override
  public PlaceholderApi getServiceE() {
    return serviceDProvider.get();
  }

  @Override
  public void inject(CertSelectPresenter certSelectPresenter) {
    certSelectPresenterMembersInjector.injectMembers(certSelectPresenter);
  }

  @Override
  public void inject(SealPictureSelectPresenter sealPictureSelectPresenter) {
    sealPictureSelectPresenterMembersInjector.injectMembers(sealPictureSelectPresenter);
  }

  @Override
  public void inject(CertSubmitHelper certSubmitHelper) {
    certSubmitHelperMembersInjector.injectMembers(certSubmitHelper);
  }

  @Override
  public void inject(LocalCertPushHelper localCertPushHelper) {
    localCertPushHelperMembersInjector.injectMembers(localCertPushHelper);
  }

  @Override
  public void inject(SwitchHelper switchHelper) {
    switchHelperMembersInjector.injectMembers(switchHelper);
  }

  @Override
  public void inject(OtherLoginHelper otherLoginHelper) {
    otherLoginHelperMembersInjector.injectMembers(otherLoginHelper);
  }

  @Override
  public void inject(ScanModel scanModel) {
    scanModelMembersInjector.injectMembers(scanModel);
  }

  @Override
  public void inject(ScanMiddleRepository scanMiddleRepository) {
    scanMiddleRepositoryMembersInjector.injectMembers(scanMiddleRepository);
  }

  /**
   * Returns the FaceLiveApi built by ServiceBFactory and held in serviceFProvider.
   */
  @Override
  public FaceLiveApi getServiceB() {
    return serviceFProvider.get();
  }

  /**
   * Returns the MediaApi built by ServiceDFactory and held in serviceBProvider.
   */
  @Override
  public MediaApi getServiceD() {
    return serviceBProvider.get();
  }

  /**
   * Returns the UserApi built by ServiceCFactory and held in serviceEProvider.
   */
  @Override
  public UserApi getServiceC() {
    return serviceEProvider.get();
  }

  /**
   * Returns the RestaurantApi built by ServiceFFactory and held in serviceCProvider.
   */
  @Override
  public RestaurantApi getServiceF() {
    return serviceCProvider.get();
  }

  @Override
  public CertSignApi getServiceG() {
    return serviceGProvider.get();
  }

  @Override
  public ScanApi getServiceH() {
    return serviceHProvider.get();
  }

  @Override
  public CertApi getServiceA() {
    return serviceAProvider.get();
  }

  /**
   * Collects the inputs for build. Setters reject null at once with checkNotNull, and
   * RetrofitProvider keeps a reference to the same builder object.
   */
  public static final class DaggerAppComponentBuilder {
    private ServiceModule serviceModule;

    /**
     * Package-private so that RetrofitProvider in this package can read it directly.
     */
    com.selvabex.lib_common.di.component.AppComponent appComponent;

    private DaggerAppComponentBuilder() {}

    public DaggerAppComponentBuilder appComponent(com.selvabex.lib_common.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerAppComponentBuilder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public AppComponent build() {
      // A missing ServiceModule is replaced with a fresh one, since it has no fields. A missing
      // library component cannot be defaulted and fails the build.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.selvabex.lib_common.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
