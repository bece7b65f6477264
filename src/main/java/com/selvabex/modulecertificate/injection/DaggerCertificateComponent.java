/*
 * Builds the certificate module's dependency wiring from an AppComponent and fills the fields of
 * certificate activities, fragments and presenters. Builder.build() insists on the AppComponent.
 * initialize() then wraps five of its getters in provider objects and hands those providers to
 * members injectors for the injectable types. Each inject overload forwards its argument to an
 * injector chosen at construction, so calls need no setup of their own.
 */
package com.selvabex.modulecertificate.injection;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.CertSignApi;
import com.selvabex.middleware.api.FaceLiveApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.di.component.AppComponent;
import com.selvabex.modulecertificate.activity.FindPinCodeActivity;
import com.selvabex.modulecertificate.activity.FindPinCodeActivityMembersInjector;
import com.selvabex.modulecertificate.apply.ApplyMembersInjector;
import com.selvabex.modulecertificate.apply.ApplyPersonCertPresenter;
import com.selvabex.modulecertificate.apply.ApplyPersonCertPresenterInjector;
import com.selvabex.modulecertificate.apply.AuthorizePresenter;
import com.selvabex.modulecertificate.apply.SignAuthPresenter;
import com.selvabex.modulecertificate.apply.SignAuthPresenter_MembersInjector;
import com.selvabex.modulecertificate.apply.AuthorizePresenterMembersInjector;
import com.selvabex.modulecertificate.apply.CertBasePresenter;
import com.selvabex.modulecertificate.apply.CertBasePresenterMembersInjector;
import com.selvabex.modulecertificate.apply.CertDetailPresenter;
import com.selvabex.modulecertificate.apply.ChangePinCodeActivity_MembersInjector;
import com.selvabex.modulecertificate.apply.CertListFragment;
import com.selvabex.modulecertificate.apply.CertListFragmentInjector;
import com.selvabex.modulecertificate.apply.CertListPresenter;
import com.selvabex.modulecertificate.apply.CertListPresenterMembersInjector;
import com.selvabex.modulecertificate.apply.CertMembersInjector;
import com.selvabex.modulecertificate.apply.CertRenewPresenter;
import com.selvabex.modulecertificate.apply.CertRenewPresenter_MembersInjector;
import com.selvabex.modulecertificate.apply.CertRequestMembersInjector;
import com.selvabex.modulecertificate.apply.CertRequestPresenter;
import com.selvabex.modulecertificate.apply.CertRevokePresenter;
import com.selvabex.modulecertificate.apply.CertRevokePresenter_MembersInjector;
import com.selvabex.modulecertificate.apply.CertTypeSelectPresenter;
import com.selvabex.modulecertificate.apply.CertTypeSelectPresenterInjector;
import com.selvabex.modulecertificate.apply.CertUnlockMembersInjector;
import com.selvabex.modulecertificate.apply.CertUnlockPresenter;
import com.selvabex.modulecertificate.apply.CertUpdatePresenter;
import com.selvabex.modulecertificate.apply.CertUpdatePresenter_MembersInjector;
import com.selvabex.modulecertificate.apply.ChangePinCodeActivity;
import com.selvabex.modulecertificate.apply.EnterpriseCertActivity;
import com.selvabex.modulecertificate.apply.EnterpriseCertActivity_MembersInjector;
import com.selvabex.modulecertificate.apply.EnterpriseCheckPresenter;
import com.selvabex.modulecertificate.apply.EnterpriseCheckPresenter_MembersInjector;
import com.selvabex.modulecertificate.apply.EnterpriseUnlockPresenter;
import com.selvabex.modulecertificate.apply.EnterpriseUnlockPresenter_MembersInjector;
import com.selvabex.modulecertificate.apply.IdentityVerifyPresenter;
import com.selvabex.modulecertificate.apply.PhoneCertPresenter;
import com.selvabex.modulecertificate.apply.PhoneCertPresenter_MembersInjector;
import com.selvabex.modulecertificate.apply.RealNameAuthPresenter;
import com.selvabex.modulecertificate.apply.SetPinPresenter;
import com.selvabex.modulecertificate.apply.SetPinPresenter_MembersInjector;
import com.selvabex.modulecertificate.apply.SupplementCertMembersInjector;
import com.selvabex.modulecertificate.apply.SupplementCertPresenter;
import com.selvabex.modulecertificate.apply.UndoneTransferPresenter;
import com.selvabex.modulecertificate.apply.UndoneTransferPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCertificateComponent implements CertificateComponent {
    /**
     * Each provider queries the AppComponent on every get(). Injectors receive these provider
     * objects, not API instances, so this component caches no API result itself.
     */
    private Provider<CertApi> certApiProvider;

    /**
     * Every field is assigned in initialize(), which the constructor runs. All are set before any
     * inject overload can be called.
     */
    private MembersInjector<CertTypeSelectPresenter> certTypeSelectPresenterInjector;

    private Provider<ScanApi> scanApiProvider;

    private MembersInjector<ApplyPersonCertPresenter> applyPersonCertPresenterInjector;

    private Provider<FaceLiveApi> faceLiveApiProvider;

    private MembersInjector<CertBasePresenter> certBasePresenterInjector;

    private Provider<CertSignApi> certSignApiProvider;

    private MembersInjector<CertRequestPresenter> certRequestPresenterInjector;

    private MembersInjector<SetPinPresenter> setPinPresenterInjector;

    private MembersInjector<EnterpriseCertActivity> enterpriseCertActivityInjector;

    private Provider<UserApi> userApiProvider;

    private MembersInjector<RealNameAuthPresenter> realNameAuthPresenterInjector;

    private MembersInjector<SignAuthPresenter> signAuthPresenterInjector;

    private MembersInjector<PhoneCertPresenter> phoneCertPresenterInjector;

    private MembersInjector<IdentityVerifyPresenter> identityVerifyPresenterInjector;

    private MembersInjector<EnterpriseCheckPresenter> enterpriseCheckPresenterInjector;

    private MembersInjector<CertUnlockPresenter> certUnlockPresenterInjector;

    private MembersInjector<CertRenewPresenter> certRenewPresenterInjector;

    private MembersInjector<CertUpdatePresenter> certUpdatePresenterInjector;

    private MembersInjector<CertRevokePresenter> certRevokePresenterInjector;

    private MembersInjector<SupplementCertPresenter> supplementCertPresenterInjector;

    private MembersInjector<CertListFragment> certListFragmentInjector;

    private MembersInjector<ChangePinCodeActivity> changePinCodeActivityInjector;

    private MembersInjector<UndoneTransferPresenter> undoneTransferPresenterInjector;

    private MembersInjector<AuthorizePresenter> authorizePresenterInjector;

    private MembersInjector<FindPinCodeActivity> findPinCodeActivityInjector;

    private MembersInjector<CertListPresenter> certListPresenterInjector;

    private MembersInjector<EnterpriseUnlockPresenter> enterpriseUnlockPresenterInjector;

    /**
     * Private, so instances come only from Builder.build(), which has already rejected a missing
     * AppComponent before initialize() runs.
     */
    private DaggerCertificateComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * The returned builder has no AppComponent yet, so setAppComponent must be called before
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: create receives a field's current value. Each provider must therefore be
     * assigned before the first injector that takes it. For example, moving the ScanApiProvider
     * assignment below ApplyPersonCertPresenterInjector.create would pass null as that injector's
     * scan provider.
     */
    private void initialize(final Builder builder) {
        // Every provider reads builder.appComponent in its constructor, so all five share the
        // AppComponent that was set when build() ran.
        this.certApiProvider = new CertApiProvider(this, builder);
        this.certTypeSelectPresenterInjector = CertTypeSelectPresenterInjector.create(certApiProvider);
        this.scanApiProvider = new ScanApiProvider(this, builder);
        // Each provider is created once, and the same instance is passed to every injector that
        // needs that API.
        this.applyPersonCertPresenterInjector = ApplyPersonCertPresenterInjector.create(scanApiProvider, certApiProvider);
        this.faceLiveApiProvider = new FaceLiveApiProvider(this, builder);
        this.certBasePresenterInjector = CertBasePresenterMembersInjector.create(scanApiProvider, faceLiveApiProvider);
        this.certSignApiProvider = new CertSignApiProvider(this, builder);
        this.certRequestPresenterInjector = CertRequestMembersInjector.create(certSignApiProvider, faceLiveApiProvider);
        this.setPinPresenterInjector = SetPinPresenter_MembersInjector.create(certSignApiProvider);
        this.enterpriseCertActivityInjector = EnterpriseCertActivity_MembersInjector.create(scanApiProvider, certApiProvider);
        this.userApiProvider = new UserApiProvider(this, builder);
        // RealNameAuthPresenter and IdentityVerifyPresenter get their injectors from differently
        // named classes, ApplyMembersInjector and CertMembersInjector. Both receive the
        // face-liveness, scan and user providers in the same order. Changes to either class affect
        // the presenter wired here, not a like-named one.
        this.realNameAuthPresenterInjector = ApplyMembersInjector.create(faceLiveApiProvider, scanApiProvider, userApiProvider);
        // SignAuthPresenter is wired through SignAuthPresenter_MembersInjector, while
        // AuthorizePresenter uses AuthorizePresenterMembersInjector at the later step. The two differ in
        // the APIs they receive.
        this.signAuthPresenterInjector = SignAuthPresenter_MembersInjector.create(faceLiveApiProvider, certSignApiProvider);
        this.phoneCertPresenterInjector = PhoneCertPresenter_MembersInjector.create(userApiProvider);
        this.identityVerifyPresenterInjector = CertMembersInjector.create(faceLiveApiProvider, scanApiProvider, userApiProvider);
        this.enterpriseCheckPresenterInjector = EnterpriseCheckPresenter_MembersInjector.create(userApiProvider, scanApiProvider, certApiProvider);
        this.certUnlockPresenterInjector = CertUnlockMembersInjector.create(scanApiProvider, certApiProvider);
        this.certRenewPresenterInjector = CertRenewPresenter_MembersInjector.create(certApiProvider, scanApiProvider);
        this.certUpdatePresenterInjector = CertUpdatePresenter_MembersInjector.create(certApiProvider, userApiProvider, scanApiProvider);
        this.certRevokePresenterInjector = CertRevokePresenter_MembersInjector.create(certApiProvider, scanApiProvider);
        this.supplementCertPresenterInjector = SupplementCertMembersInjector.create(certSignApiProvider, scanApiProvider, certApiProvider);
        // CertListFragment and CertListPresenter have separate injectors, each built from
        // certApiProvider alone, so the fragment and its presenter are wired independently.
        this.certListFragmentInjector = CertListFragmentInjector.create(certApiProvider);
        // The ChangePinCodeActivity injector is built from ChangePinCodeActivity_MembersInjector
        // with the scan and cert APIs. Changes to that injector affect this activity.
        this.changePinCodeActivityInjector = ChangePinCodeActivity_MembersInjector.create(scanApiProvider, certApiProvider);
        this.undoneTransferPresenterInjector = UndoneTransferPresenter_MembersInjector.create(certApiProvider);
        this.authorizePresenterInjector = AuthorizePresenterMembersInjector.create(certSignApiProvider, certApiProvider);
        this.findPinCodeActivityInjector = FindPinCodeActivityMembersInjector.create(certApiProvider, scanApiProvider);
        this.certListPresenterInjector = CertListPresenterMembersInjector.create(certApiProvider);
        // Nothing in initialize() reads an injector field. Injector assignments can therefore be
        // reordered among themselves, as long as each provider they use is assigned earlier.
        this.enterpriseUnlockPresenterInjector = EnterpriseUnlockPresenter_MembersInjector.create(scanApiProvider);
    }

    @Override
    public void inject(FindPinCodeActivity findPinCodeActivity) {
        // Each overload forwards to the injector set in initialize(). Calling inject again on the
        // same object runs that injector again.
        findPinCodeActivityInjector.injectMembers(findPinCodeActivity);
    }

    @Override
    public void inject(ApplyPersonCertPresenter applyPersonCertPresenter) {
        applyPersonCertPresenterInjector.injectMembers(applyPersonCertPresenter);
    }

    @Override
    public void inject(PhoneCertPresenter phoneCertPresenter) {
        phoneCertPresenterInjector.injectMembers(phoneCertPresenter);
    }

    @Override
    public void inject(EnterpriseCertActivity enterpriseCertActivity) {
        enterpriseCertActivityInjector.injectMembers(enterpriseCertActivity);
    }

    @Override
    public void inject(CertRevokePresenter certRevokePresenter) {
        certRevokePresenterInjector.injectMembers(certRevokePresenter);
    }

    @Override
    public void inject(EnterpriseCheckPresenter enterpriseCheckPresenter) {
        enterpriseCheckPresenterInjector.injectMembers(enterpriseCheckPresenter);
    }

    @Override
    public void inject(SetPinPresenter setPinPresenter) {
        setPinPresenterInjector.injectMembers(setPinPresenter);
    }

    @Override
    public void inject(AuthorizePresenter authorizePresenter) {
        authorizePresenterInjector.injectMembers(authorizePresenter);
    }

    @Override
    public void inject(CertListPresenter certListPresenter) {
        certListPresenterInjector.injectMembers(certListPresenter);
    }

    @Override
    public void inject(CertUpdatePresenter certUpdatePresenter) {
        certUpdatePresenterInjector.injectMembers(certUpdatePresenter);
    }

    @Override
    public void inject(CertTypeSelectPresenter certTypeSelectPresenter) {
        certTypeSelectPresenterInjector.injectMembers(certTypeSelectPresenter);
    }

    @Override
    public void inject(CertListFragment certListFragment) {
        certListFragmentInjector.injectMembers(certListFragment);
    }

    @Override
    public void inject(ChangePinCodeActivity changePinCodeActivity) {
        changePinCodeActivityInjector.injectMembers(changePinCodeActivity);
    }

    @Override
    public void inject(SignAuthPresenter signAuthPresenter) {
        signAuthPresenterInjector.injectMembers(signAuthPresenter);
    }

    @Override
    public void inject(EnterpriseUnlockPresenter enterpriseUnlockPresenter) {
        enterpriseUnlockPresenterInjector.injectMembers(enterpriseUnlockPresenter);
    }

    @Override
    public void inject(UndoneTransferPresenter undoneTransferPresenter) {
        undoneTransferPresenterInjector.injectMembers(undoneTransferPresenter);
    }

    @Override
    public void inject(CertDetailPresenter certDetailPresenter) {
        // No injector field exists for CertDetailPresenter. MembersInjectors.noOp() leaves the
        // presenter unchanged, so this call sets none of its fields.
        MembersInjectors.noOp().injectMembers(certDetailPresenter);
    }

    @Override
    public void inject(CertUnlockPresenter certUnlockPresenter) {
        certUnlockPresenterInjector.injectMembers(certUnlockPresenter);
    }

    @Override
    public void inject(SupplementCertPresenter supplementCertPresenter) {
        supplementCertPresenterInjector.injectMembers(supplementCertPresenter);
    }

    @Override
    public void inject(RealNameAuthPresenter realNameAuthPresenter) {
        realNameAuthPresenterInjector.injectMembers(realNameAuthPresenter);
    }

    @Override
    public void inject(CertRenewPresenter certRenewPresenter) {
        certRenewPresenterInjector.injectMembers(certRenewPresenter);
    }

    @Override
    public void inject(IdentityVerifyPresenter identityVerifyPresenter) {
        identityVerifyPresenterInjector.injectMembers(identityVerifyPresenter);
    }

    /**
     * Collects the AppComponent before construction. The field is package-private so the provider
     * classes in this package can read it in their constructors.
     */
    public static final class Builder {
        AppComponent appComponent;

        private Builder() {
        }

        public CertificateComponent build() {
            // For example, builder().build() with no setAppComponent call fails here with
            // IllegalStateException. The message names AppComponent's canonical class name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCertificateComponent(this);
        }

        /**
         * A null argument fails at once with NullPointerException rather than at build().
         * Returning this allows chaining. A second call replaces the value, but that only affects
         * components built afterwards, since providers copy the reference when constructed.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
