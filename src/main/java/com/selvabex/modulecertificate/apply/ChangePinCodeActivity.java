/*
 * Runs the change-PIN flow for one certificate on the apply-presenter base. loadIntentExtras reads
 * the certificate, initialises the base with type "5" and binds navigation, and onDetailLoaded
 * fills the display list. The signing and verification steps hand results to FindPinCodeCallback
 * or PinCodeCallback, and both end in initRecycler. initRecycler opens FindPinCodeActivity with
 * the change-PIN operation, the PIN and the certificate. hasAuthorizeCode reads the certificate
 * serial and passes it on to SubmitCallback.
 */
package com.selvabex.modulecertificate.apply;

import android.content.Intent;
import android.os.Bundle;

import face.api.CertService;

import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.certificate.push.CertOperationManager;
import com.selvabex.middleware.cert.entinfo.EnterpriseInfoInputBean;
import com.selvabex.middleware.responsemodel.certificate.UndoneTransferDetailBean;
import com.selvabex.modulecertificate.ColorRes;
import com.selvabex.modulecertificate.StringResources;
import com.selvabex.modulecertificate.activity.FindPinCodeActivity;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;
import com.selvabex.middleware.di.AppComponentHolder;

import app.ui.navbar.TitleNavBar;

/**
 * 修改pin码流程
 */
public class ChangePinCodeActivity extends BaseCertApplyPresenter {
    {
        // Injection happens at construction, ahead of loadIntentExtras, which passes apiRepository
        // and requestHolder on to init.
        injectComponent();
    }

    ScanApi requestHolder;
    CertApi apiRepository;
    /**
     * Written by PinCodeCallback and forwarded by initRecycler; it is null if initRecycler runs
     * before that callback.
     */
    String pinCode;

    private void injectComponent() {
        DaggerCertificateComponent.Builder builder = DaggerCertificateComponent.builder();
        builder.setAppComponent(AppComponentHolder.getInstance().getComponent());
        builder.build().inject(this);
    }

    /**
     * PinCodeCallback stores the returned value as pinCode and the service as helper, then
     * continues through isTypeOne.
     */
    void verifyPin(CertService certService) {
        CertOperationManager.getInstance().updateCertWithContext(certService,activity,certItem, new PinCodeCallback(this));
    }

    /**
     * Uses the same extras keys as CertListFragment.changePin, plus CERT_PIN_CODE_KEY for the PIN.
     */
    public void initRecycler() {
        Bundle extras = new Bundle();
        extras.putString("OPERATION_PIN_CODE_TYPE_KEY", "OPERATION_CHANGE_PIN_CODE_VALUE");
        extras.putString("CERT_PIN_CODE_KEY", pinCode);
        extras.putParcelable("CERT_ITEM_BEAN_KEY", certItem);
        IntentNavigator.startActivity(activity, FindPinCodeActivity.class, extras);
    }

    @Override
    protected void checkExtraFields() {

    }

    public void prepareEnterpriseInfo() {
        // Passes helper, certItem's Base64 certificate, a loading message and enterpriseInfo's
        // encrypted payload to dialog.signWithOption. helper must already hold a CertService, and
        // PinCodeCallback is one place that sets it. On success FindPinCodeCallback opens the PIN
        // screen.
        dialog.signWithOption(helper,certItem.getBase64Cert(),"加载数据中",enterpriseInfo.getEncryptedPayload(),true,new FindPinCodeCallback(this));
    }

    public void hasAuthorizeCode() {
        // Uses the manager's current CertService, not the helper field, to read the serial for the
        // certificate's offline init policy; SubmitCallback receives this same service.
        CertService helper = CertOperationManager.getInstance().getCertService();
        CertOperationManager.getInstance().getCertSerial(helper,certItem.getCertOfflineInitPolicy()).compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new SubmitCallback(this,helper));
    }

    public void isFiveType() {
        hasAuthorizeCode();
    }


    @Override
    protected void checkRequiredFields() {

    }

    public void isTypeOne() {
        initRecycler();
    }

    @Override
    protected void onOptionSelected(int position) {

    }

    @Override
    protected void onDetailLoaded(UndoneTransferDetailBean detail) {
        // Order of display: a black header at size 14, the certificate item itself, then the
        // change-PIN tip in the title3 colour at size 14.
        dataList.add(new StyledTextItem("证书基本信息", ColorRes.black, 14));
        dataList.add(certItem);
        dataList.add(new StyledTextItem(activity.getString(StringResources.cert_pin_code_change_Tip), ColorRes.text_title3_color, 14));
    }

    public void createPushBody() {
      // In this flow the push-body step only starts the signing in prepareEnterpriseInfo.
      prepareEnterpriseInfo();
    }
    public void loadIntentExtras(Intent extras) {
        // certItem is read first because initNavigation and onDetailLoaded both dereference it.
        certItem=extras.getParcelableExtra("CERT_ITEM_BEAN_KEY");
        init(extras,"5",apiRepository,requestHolder);
        bindNavigation();
    }

    @Override
    protected void initNavigation(Intent extras, TitleNavBar navBar) {
        navBar.updateTitle("修改PIN码");
        // enterpriseInfo is recreated on each call, and its operation user name and agent are
        // taken from the certificate's province and city fields.
        enterpriseInfo = new EnterpriseInfoInputBean("修改PIN码");
        enterpriseInfo.setOperationUserName(certItem.getProvince());
        enterpriseInfo.setOperationAgent(certItem.getCity());
    }
    @Override
    protected PageLoadManager newLoader() {
        // Requests made through this loader show a loading dialog with an unlock message.
        PageLoadManager loader = createLoader();
        loader.setLoadingMessage("正在解锁证书。。。");
        loader.setShowLoadingDialog(true);
        return loader;
    }
}
