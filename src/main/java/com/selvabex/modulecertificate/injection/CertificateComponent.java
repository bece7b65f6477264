/*
 * Declares which certificate activities, fragments and presenters can receive dependencies, with
 * one inject overload per type. DaggerCertificateComponent implements each overload by passing the
 * argument to a members injector. Those injectors are wired in the component's constructor from
 * CertApi, CertSignApi, ScanApi, FaceLiveApi and UserApi providers. A caller gets an instance
 * through DaggerCertificateComponent.builder() with an AppComponent set, then calls inject on the
 * object it is setting up.
 */
package com.selvabex.modulecertificate.injection;

import com.selvabex.modulecertificate.activity.FindPinCodeActivity;
import com.selvabex.modulecertificate.apply.AuthorizePresenter;
import com.selvabex.modulecertificate.apply.SignAuthPresenter;
import com.selvabex.modulecertificate.apply.CertDetailPresenter;
import com.selvabex.modulecertificate.apply.CertListFragment;
import com.selvabex.modulecertificate.apply.CertListPresenter;
import com.selvabex.modulecertificate.apply.CertRenewPresenter;
import com.selvabex.modulecertificate.apply.CertRevokePresenter;
import com.selvabex.modulecertificate.apply.CertTypeSelectPresenter;
import com.selvabex.modulecertificate.apply.CertUnlockPresenter;
import com.selvabex.modulecertificate.apply.CertUpdatePresenter;
import com.selvabex.modulecertificate.apply.ChangePinCodeActivity;
import com.selvabex.modulecertificate.apply.ApplyPersonCertPresenter;
import com.selvabex.modulecertificate.apply.EnterpriseCertActivity;
import com.selvabex.modulecertificate.apply.EnterpriseCheckPresenter;
import com.selvabex.modulecertificate.apply.EnterpriseUnlockPresenter;
import com.selvabex.modulecertificate.apply.IdentityVerifyPresenter;
import com.selvabex.modulecertificate.apply.PhoneCertPresenter;
import com.selvabex.modulecertificate.apply.RealNameAuthPresenter;
import com.selvabex.modulecertificate.apply.SetPinPresenter;
import com.selvabex.modulecertificate.apply.SupplementCertPresenter;
import com.selvabex.modulecertificate.apply.UndoneTransferPresenter;

/**
 * Java picks the overload at compile time from the argument's declared type. A reference typed
 * only as a supertype that is not listed here matches no overload and will not compile.
 */
public interface CertificateComponent {
    void inject(FindPinCodeActivity findPinCodeActivity);

    void inject(ApplyPersonCertPresenter applyPersonCertPresenter);

    void inject(PhoneCertPresenter phoneCertPresenter);

    void inject(EnterpriseCertActivity enterpriseCertActivity);

    void inject(CertRevokePresenter certRevokePresenter);

    void inject(EnterpriseCheckPresenter enterpriseCheckPresenter);

    void inject(SetPinPresenter setPinPresenter);

    void inject(AuthorizePresenter authorizePresenter);

    void inject(CertListPresenter certListPresenter);

    void inject(CertUpdatePresenter certUpdatePresenter);

    void inject(CertTypeSelectPresenter certTypeSelectPresenter);

    void inject(CertListFragment certListFragment);

    void inject(ChangePinCodeActivity changePinCodeActivity);

    void inject(SignAuthPresenter signAuthPresenter);

    void inject(EnterpriseUnlockPresenter enterpriseUnlockPresenter);

    void inject(UndoneTransferPresenter undoneTransferPresenter);

    /**
     * DaggerCertificateComponent implements this overload with a no-op injector, so
     * CertDetailPresenter gets no API from this component.
     */
    void inject(CertDetailPresenter certDetailPresenter);

    void inject(CertUnlockPresenter certUnlockPresenter);

    void inject(SupplementCertPresenter supplementCertPresenter);

    void inject(RealNameAuthPresenter realNameAuthPresenter);

    void inject(CertRenewPresenter certRenewPresenter);

    void inject(IdentityVerifyPresenter identityVerifyPresenter);
}
