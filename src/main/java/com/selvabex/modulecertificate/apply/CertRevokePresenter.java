/*
 * Drives revocation of an existing certificate. loadIntentExtras takes the cert item from the
 * launching intent. The form shows the item, and for non-personal certificates it also shows
 * enterprise fields. startRevoke then picks a route. When CertRefreshUtils.checkCertExists returns
 * false, a fixed bank identifier is set and pushRevocation runs at once; otherwise the serial is
 * read from the CertService and passed to BankIdentifierCallback. pushBody, certItem,
 * enterpriseInfo and loader are base-class state that each step fills or reads before the next
 * request, so loadIntentExtras must run before the other steps, many of which dereference
 * certItem.
 */
package com.selvabex.modulecertificate.apply;

import android.content.Intent;

import app.ui.navbar.TitleNavBar;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.certificate.push.CertOperationManager;
import com.selvabex.middleware.cert.entinfo.EnterpriseInfoInputBean;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.responsemodel.certificate.UndoneTransferDetailBean;
import com.selvabex.middleware.utils.CertRefreshUtils;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.middleware.utils.IdentityVerifyUtil;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.modulecertificate.ColorRes;
import com.selvabex.modulecertificate.DrawableRes;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;

import face.api.CertService;
import face.model.CallbackBean;

import javax.inject.Inject;

public class CertRevokePresenter extends BaseCertApplyPresenter {

    @Inject
    CertApi certRepository;
    @Inject
    ScanApi userInfoSource;

    public CertRevokePresenter() {
        // Injection runs in the constructor, so certRepository and userInfoSource are set before
        // loadIntentExtras passes them to init.
        injectMembers();
    }

    /**
     * Binds the certificate using its display card number, its identifier and the selected option,
     * and PersonCertCallback receives the result together with the shared loader; this is reached
     * through continueRevoke and createPushBody.
     */
    private void hasAuthorizeCode() {
        io.reactivex.Observable sign = CertOperationManager.getInstance()
                .bindCert(helper, CertUtils.getDisplayCardNoOf(this.certItem),
                        CertUtils.getCertIdentifier(this.certItem), this.selectedOption)
                .compose(SchedulerTransformer.bindToLifecycle(this.activity));
        PageLoadManager loader = this.loader;
        loader.setLoadingMessage("正在注销证书。。。");
        loader.setAutoDismiss(false);
        sign.subscribe(new PersonCertCallback(this, loader));
    }

    /**
     * Returns true when it has already taken the push route: if no local certificate is found, it
     * sets a fixed bank identifier and calls pushRevocation. A false result leaves the token route
     * to the caller.
     */
    private boolean isFiveType() {
        if (!isTypeOne()) {
            this.pushBody.setBankIdentifier("19700101000001");
            pushRevocation();
            return true;
        }
        return false;
    }

    private boolean isTypeOne() {
        return CertRefreshUtils.checkCertExists(this.activity, false, this.certItem.getCertOfflineInitPolicy());
    }

    private void injectMembers() {
        DaggerCertificateComponent.Builder builder = DaggerCertificateComponent.builder();
        builder.setAppComponent(AppComponentHolder.getInstance().getComponent());
        builder.build().inject(this);
    }

    /**
     * Reads the certificate attributes for the item's display card number and offline init policy,
     * bound to the activity lifecycle, and ResetCallback continues from there. It is reached from
     * startRevoke's no-local-cert route, from applyResultFlag and from the retry dialog's
     * CancelDialogListener.
     */
    final void pushRevocation() {
        io.reactivex.Observable certAttribute = CertOperationManager.getInstance().getCertAttribute(
                CertUtils.getDisplayCardNoOf(this.certItem),
                this.certItem.getCertOfflineInitPolicy())
                .compose(SchedulerTransformer.bindToLifecycle(this.activity));
        PageLoadManager loader = this.loader;
        loader.setLoadingMessage("正在注销证书。。。");
        loader.setAutoDismiss(false);
        certAttribute.subscribe(new ResetCallback(this, loader));
    }

    /**
     * Copies the item's trust number into pushBody before CertRequests.pushCertToWanBan sends it;
     * RevokeCallback handles the reply.
     */
    final void applyTrustServer() {
        this.pushBody.setCertTrustServerNum(this.certItem.getTrustNo());
        CertRequests.pushCertToWanBan(this.certRepository, this.pushBody, this.loader, new RevokeCallback(this));
    }

    /**
     * Either of the two listed codes goes straight to pushRevocation. Any other code shows a retry
     * error dialog whose first step, CancelDialogListener, also calls pushRevocation, so both
     * paths repeat the push, one only after the user picks that step.
     */
    void applyResultFlag(CallbackBean callbackBean) {
        if (callbackBean.getCode() != 1000057 && callbackBean.getCode() != 1000056) {
            DialogUtils.showRetryErrorDialog(this.activity, callbackBean, new CancelDialogListener(this));
        } else {
            pushRevocation();
        }
    }

    /**
     * The given CertService updates the certificate in the activity's context, and
     * ApplyStepCallback receives the outcome.
     */
    void revokeBySignature(CertService certService) {
        CertOperationManager.getInstance().updateCertWithContext(certService, this.activity, this.certItem, new ApplyStepCallback(this));
    }

    public void startRevoke() {
        try {
            // Form validation is skipped for a personal certificate, whose form shows no
            // enterprise fields (as renew does).
            if (!hasAccountId()) {
                validateAll();
            }
            // isFiveType may already have started pushRevocation; returning here keeps the token
            // route from also running.
            if (isFiveType()) {
                return;
            }
            revokeCertByToken(true);
        } catch (Exception e) {
            ToastUtils.getInstance().show(e.getMessage());
        }
    }

    /**
     * A personal certificate is revoked directly (as unlock does); for the others the enterprise
     * check gives the account id first (event 114, setPushAccountsId).
     */
    public void continueRevoke() {
        if (hasAccountId()) {
            // The bank identifier here is the value of getTimeStamp, because getAccountId only
            // forwards to it.
            this.pushBody.setBankIdentifier(getAccountId());
            createPushBody();
        } else {
            requestAccountId();
        }
    }

    /**
     * This is the same test as hasCertItem; startRevoke and continueRevoke both branch on it.
     */
    private boolean hasAccountId() {
        return hasCertItem();
    }

    private String getAccountId() {
        return getTimeStamp();
    }

    private void requestAccountId() {
        checkAndSubmit();
    }

    /**
     * Fetches the serial for the item's offline init policy from the current CertService;
     * BankIdentifierCallback gets that same service and z unchanged.
     */
    public void revokeCertByToken(boolean z) {
        CertService certService = CertOperationManager.getInstance().getCertService();
        CertOperationManager.getInstance().getCertSerial(certService, this.certItem.getCertOfflineInitPolicy())
                .compose(SchedulerTransformer.bindToLifecycle(this.activity))
                .subscribe(new BankIdentifierCallback(this, certService, z));
    }

    /**
     * Forwards the face-verification activity result, with userInfoSource, to IdentityVerifyUtil;
     * RevokeFaceResultCallback takes the outcome.
     */
    public void handleActivityResult(int i, int i2, Intent intent) {
        IdentityVerifyUtil.handleFaceResult(userInfoSource,
                i, i2, intent, new RevokeFaceResultCallback(this));
    }

    public void loadIntentExtras(Intent intent) {
        // certItem is assigned first because initNavigation and onDetailLoaded dereference it.
        this.certItem = (CertItemResponseBean) intent.getParcelableExtra("CERT_ITEM_BEAN_KEY");
        init(intent, "6", certRepository, userInfoSource);
        bindNavigation();
    }

    @Override
    protected void initNavigation(Intent intent, TitleNavBar titleNavBar) {
        titleNavBar.updateTitle("证书注销");
        this.enterpriseInfo = new EnterpriseInfoInputBean("证书注销");
        // The certificate's province and city fill the operation user name and agent, and its
        // base64 cert is stored in pushBody for later requests.
        this.enterpriseInfo.setOperationUserName(this.certItem.getProvince());
        this.enterpriseInfo.setOperationAgent(this.certItem.getCity());
        this.pushBody.setBase64Cert(this.certItem.getBase64Cert());
    }

    @Override
    protected void onOptionSelected(int i) {
    }

    @Override
    protected void onDetailLoaded(UndoneTransferDetailBean undoneTransferDetailBean) {
        // Every certificate gets the header and its item row. Only non-personal ones add the
        // enterprise name row, the detail fields and the credit code taken from unifiedCode.
        // showTip runs in both cases.
        this.dataList.add(new StyledTextItem("证书基本信息", ColorRes.black, 14));
        this.dataList.add(this.certItem);
        if (!CertUtils.isPersonCert(this.certItem)) {
            this.enterpriseInfo.setEnterpriseName(this.certItem.getEnterpriseName());

            this.dataList.add(new ToggleItem(true));
            this.dataList.add(new StyledTextItem("填写相关信息", ColorRes.black, 14));
            this.dataList.add(new SwitchItem(-1,
                    -1, DrawableRes.white_round_10_10_0_0, "企业名称",
                    this.enterpriseInfo.getEnterpriseName(), true, false, ""));
            fillDisplayList(undoneTransferDetailBean);
            this.enterpriseInfo.setEnterpriseSocialCreditCode(this.certItem.getUnifiedCode());
        }
        showTip();
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loader = createLoader();
        loader.setShowLoadingDialog(true);
        loader.setLoadingMessage("正在注销证书。。。");
        return loader;
    }

    /**
     * This screen defines no extra or required-field rules of its own.
     */
    @Override
    protected void checkExtraFields() {
    }

    @Override
    protected void checkRequiredFields() {
    }

    @Override
    protected void onAuthorized() {
        // After authorization, the same token route that startRevoke uses runs with true.
        revokeCertByToken(true);
    }

    public void createPushBody() {
        hasAuthorizeCode();
    }

    public void setPushAccountsId(String str) {
        // The received id becomes the bank identifier. The base64 cert is then signed with
        // enterpriseInfo's encrypted payload, and StepCallback continues the flow.
        this.pushBody.setBankIdentifier(str);
        this.dialog.signWithoutOptions(this.helper, this.certItem.getBase64Cert(),
                "正在注销证书。。。", this.enterpriseInfo.getEncryptedPayload(), new StepCallback(this));
    }
}
