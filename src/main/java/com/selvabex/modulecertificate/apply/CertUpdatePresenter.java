/*
 * Runs the enterprise certificate update flow on top of BaseCertApplyPresenter. loadIntentExtras
 * takes the certificate from the intent and initialises the base with type "4". createPushBody
 * validates the form and reads the certificate serial, and later steps are driven by callback
 * classes. prepareEnterpriseInfo exports the certificate; CertFetchObserver copies its Base64
 * values and calls mergeCertDetail. mergeCertDetail's merged details reach CertZipObserver, which
 * stores them and calls isTypeOne to push the certificate. setBankAndUpdate stores the bank number
 * and submits the update. certItem and pushBody are the state these steps share.
 */
package com.selvabex.modulecertificate.apply;

import android.content.Intent;

import com.selvabex.lib_common.model.GridItem;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.certificate.push.CertOperationManager;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.cert.entinfo.EnterpriseInfoInputBean;
import com.selvabex.middleware.cert.entity.CertZipData;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.responsemodel.certificate.UndoneTransferDetailBean;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.modulecertificate.R;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;
import face.api.CertService;
import face.model.CallbackBean;
import io.reactivex.Observable;

import app.common.util.EmptyUtil;
import app.ui.navbar.TitleNavBar;

public class CertUpdatePresenter extends BaseCertApplyPresenter {

    /**
     * CertApi instance, used for the template query and the certificate push.
     */
    CertApi serviceClient;

    UserApi policyProvider;

    ScanApi regionProvider;

    /**
     * Injection happens inside hasAuthorizeCode, so the API fields are set before anything else
     * runs.
     */
    public CertUpdatePresenter() {
        hasAuthorizeCode();
    }

    final void initRecycler() {
        // Auto dismiss is switched off here and on in setPushAccountsId, so the loader's setting
        // depends on which request ran last.
        loader.setLoadingMessage("正在更新证书。。。");
        loader.setAutoDismiss(false);
        CertOperationManager.getInstance()
                .submitCertUpdate(helper, certItem, operationEntity)
                .compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new CertUpdateSubmitObserver(this, loader));

    }

    final void prepareEnterpriseInfo() {
        CertOperationManager.getInstance()
                .exportCert(helper)
                .compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new CertFetchObserver(this, loader));
    }

    /**
     * Builds the certificate component on the app component and injects this presenter's API
     * fields.
     */
    private void hasAuthorizeCode() {
        DaggerCertificateComponent.builder()
                .setAppComponent(AppComponentHolder.getInstance().getComponent()).build()
                .inject(this);
    }

    /**
     * Reads the certificate serial for certItem's offline init policy using the manager's
     * CertService. PinQueryCallback receives the result together with that same CertService.
     */
    private void isFiveType() {
        CertService certService = CertOperationManager.getInstance().getCertService();
        CertOperationManager.getInstance().getCertSerial(certService, certItem.getCertOfflineInitPolicy())
                .compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new PinQueryCallback(this, certService));
    }

    final void isTypeOne() {
        // The trust server number must be in pushBody before the push sends it.
        pushBody.setCertTrustServerNum(certItem.getTrustNo());
        CertRequests.pushCertToWanBan(serviceClient, pushBody, loader, new CertUpdateCallback(this));
    }

    final void mergeCertDetail() {
        // Zips two async results: the parsed Base64 cert and the online strategy initialised for
        // the certificate's display card number. The merged code follows the strategy. Example: a
        // failed parse with a successful strategy gives code 0 and no caInfo. A strategy failing
        // with code 5 gives code 5 and its desc, whatever the parse did.
        Observable.zip(CertOperationManager.getInstance().parseCertDetail(certItem.getBase64Cert()),
                        CertOperationManager.getInstance().initCertOnlineStrategy(helper, CertUtils.getDisplayCardNoOf(certItem)),
                        (caBeanCallbackBean, stringCallbackBean) -> {
                            CallbackBean<CertZipData> callbackBean = new CallbackBean<>();
                            CertZipData data = new CertZipData();
                            if (caBeanCallbackBean.getCode() == 0) {
                                callbackBean.setCode(0);
                                data.setCaInfo(caBeanCallbackBean.getData());
                            }
                            if (stringCallbackBean.getCode() == 0) {
                                callbackBean.setCode(0);
                                data.setCertOfflineInitPolicy(stringCallbackBean.getData());
                            } else {
                                callbackBean.setCode(stringCallbackBean.getCode());
                                callbackBean.setDesc(stringCallbackBean.getDesc());
                            }
                            callbackBean.setData(data);
                            return callbackBean;
                        }).compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new CertZipObserver(this, loader));
    }

    void applyResultFlag(CallbackBean<String> certOfflineInitPolicyCallBack) {
        // Shows a retry dialog built from the failed offline-policy callback; RevokeDialogListener
        // handles its buttons.
        DialogUtils.showRetryErrorDialog(activity, certOfflineInitPolicyCallBack, new RevokeDialogListener(this));
    }

    void readOfflineCert(CertService certService) {
        // Runs the certificate update with the activity as context; PinResultCallback receives the
        // outcome.
        CertOperationManager.getInstance().updateCertWithContext(certService, activity, certItem, new PinResultCallback(this));
    }

    /**
     * Loads the certificate templates with auto dismiss on. TemplateObserver receives the accounts
     * id to use once the templates arrive.
     */
    public void setPushAccountsId(String accountsId) {
        loader.setLoadingMessage("获取证书模板中。。。");
        loader.setAutoDismiss(true);
        loader.setUpdateMessageOnShow(false);
        serviceClient.findModules()
                .compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new TemplateObserver(this, loader, accountsId));
    }

    final void updateCertWithPassword(String pin) {
        // Signs the current Base64 cert with the enterprise info's encrypted payload.
        // BankCheckCallback keeps the PIN for the step that follows.
        dialog.signWithoutOptions(helper, certItem.getBase64Cert(), "正在更新证书。。。", enterpriseInfo.getEncryptedPayload(), new BankCheckCallback(this, pin));
    }

    final void setBankAndUpdate(String bankNo) {
        pushBody.setBankIdentifier(bankNo);
        initRecycler();
    }

    public void loadIntentExtras(Intent intent) {
        // getParcelableExtra returns null when the extra is absent, and initNavigation and
        // onDetailLoaded read certItem without a null check.
        certItem = intent.getParcelableExtra("CERT_ITEM_BEAN_KEY");
        init(intent, "4", serviceClient, regionProvider);
        bindNavigation();
    }

    @Override
    protected void initNavigation(Intent extras, TitleNavBar navBar) {
        navBar.updateTitle("证书更新");
        // A new EnterpriseInfoInputBean is created here, prefilled with the certificate's credit
        // code, so later field edits land on this instance.
        enterpriseInfo = new EnterpriseInfoInputBean("证书更新");
        enterpriseInfo.setEnterpriseSocialCreditCode(certItem.getUnifiedCode());
    }

    @Override
    protected void onOptionSelected(int pos) {
    }

    @Override
    protected void onDetailLoaded(UndoneTransferDetailBean data) {
        dataList.add(new StyledTextItem("证书基本信息", R.color.black, 14));
        dataList.add(certItem);
        dataList.add(new ToggleItem(true));

        dataList.add(new StyledTextItem("填写相关信息", R.color.black, 14));
        // In authorize mode the enterprise name comes from enterpriseInfo and is shown in a
        // SwitchItem. Otherwise it comes from the detail's org name and is shown in a GridItem,
        // whose !authorizeMode argument is true in this branch.
        if (authorizeMode) {
            dataList.add(new SwitchItem(-1, -1, R.drawable.white_round_10_10_0_0, "企业名称", enterpriseInfo.getEnterpriseName(), true, false, ""));
        } else {
            dataList.add(new GridItem(R.drawable.white_round_10_10_0_0, !authorizeMode, "企业名称", data.getOrgRealName(), "必填"));
        }
        fillDisplayList(data);
        showTip();
    }

    public void createPushBody() {
        // A validation failure throws with a message, which is toasted, and isFiveType never runs.
        // An exception thrown while isFiveType starts is toasted the same way.
        try {
            validateAll();
            isFiveType();
        } catch (Exception ex) {
            ToastUtils.getInstance().show(ex.getMessage());
        }
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loader = createLoader();
        loader.setLoadingMessage("正在更新证书。。。");
        return loader;
    }

    @Override
    protected void checkExtraFields() {
    }

    @Override
    protected void checkRequiredFields() throws Exception {
        // The name must be present and must differ from the original certificate's name after
        // CertUtils.stripTestSuffix. Example: a name equal to the stripped original throws. Either
        // failure throws the result of validateIdCard.
        if (EmptyUtil.isNullOrEmptyString(enterpriseInfo.getEnterpriseName())) {
            throw validateIdCard("企业名称为空");
        } else if (enterpriseInfo.getEnterpriseName().equals(CertUtils.stripTestSuffix(certItem.getEnterpriseName()))) {
            throw validateIdCard("待更新的企业名称不能与原证书的企业名称相同");
        }
    }


}
