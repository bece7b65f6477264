/*
 * Runs the certificate unlock screen. The presenter injects itself in its constructor, reads the
 * certificate item from the launching intent and starts the shared apply flow with operation code
 * "80". Once the detail loads, it builds the list of certificate and enterprise rows. initRecycler
 * sends person certificates back and validates and submits all others. After authorisation,
 * createPushBody either opens the PIN-reset screen or submits. Face-verification results go to a
 * toast callback.
 */
package com.selvabex.modulecertificate.apply;

import android.content.Intent;
import android.os.Bundle;

import app.ui.navbar.TitleNavBar;

import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.cert.entinfo.EnterpriseInfoInputBean;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.responsemodel.certificate.UndoneTransferDetailBean;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.IdentityVerifyUtil;
import com.selvabex.modulecertificate.ColorRes;
import com.selvabex.modulecertificate.DrawableRes;
import com.selvabex.modulecertificate.activity.FindPinCodeActivity;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;

public class CertUnlockPresenter extends BaseCertApplyPresenter {
    CertApi accountManager;
    ScanApi certService;

    public CertUnlockPresenter() {
        // Injection runs in the constructor, so both API fields are filled before any other method
        // can use them.
        prepareEnterpriseInfo();
    }

    private void prepareEnterpriseInfo() {
        DaggerCertificateComponent.Builder builder = DaggerCertificateComponent.builder();
        builder.setAppComponent(AppComponentHolder.getInstance().getComponent());
        builder.build().inject(this);
    }

    public void initRecycler() {
        try {
            // Person certificates skip validation and leave through handleBack. Any exception
            // thrown by validation or submission is shown as a toast with its message and is not
            // propagated.
            if (CertUtils.isPersonCert(certItem)) {
                handleBack();
            } else {
                validateAll();
                checkAndSubmit();
            }
        } catch (Exception ex) {
            ToastUtils.getInstance().show(ex.getMessage());
        }
    }

    public void loadIntentExtras(Intent data) {
        // certItem is set first because initNavigation and onDetailLoaded both dereference it.
        certItem = data.getParcelableExtra("CERT_ITEM_BEAN_KEY");
        // "80" is passed to init as this flow's operation code, while SupplementCertPresenter
        // passes "3".
        init(data, "80", accountManager, certService);
        bindNavigation();
    }

    @Override
    protected void initNavigation(Intent intent, TitleNavBar navigator) {
        navigator.updateTitle("证书解锁");
        // enterpriseInfo is created here, so onDetailLoaded and startFindPinActivity depend on
        // navigation having been set up first.
        enterpriseInfo = new EnterpriseInfoInputBean("证书解锁");
        enterpriseInfo.setOperationUserName(certItem.getProvince());
        enterpriseInfo.setOperationAgent(certItem.getCity());
    }

    @Override
    protected void onOptionSelected(int position) {

    }

    public void handleActivityResult(int process, int result, Intent data) {
        // The request and result codes and the intent are passed through unchanged, and
        // ToastResultCallback reports the outcome back to this presenter.
        IdentityVerifyUtil.handleFaceResult(certService, process, result, data, new ToastResultCallback(this));
    }

    @Override
    protected void onDetailLoaded(UndoneTransferDetailBean undoneTransferDetailBean) {
        // Rows are added in display order: a header and the certificate item always; then, only
        // when hasCertItem is false, a ToggleItem, a second header, the enterprise name row and
        // the rows from fillDisplayList.
        dataList.add(new StyledTextItem("证书基本信息", ColorRes.black, 14));
        dataList.add(certItem);

        if (!hasCertItem()) {
            // The name is stored before the SwitchItem reads it back from enterpriseInfo, so the
            // row shows the certificate's enterprise name.
            enterpriseInfo.setEnterpriseName(certItem.getEnterpriseName());

            dataList.add(new ToggleItem(true));
            dataList.add(new StyledTextItem("填写相关信息", ColorRes.black, 14));
            dataList.add(new SwitchItem(-1, -1, DrawableRes.white_round_10_10_0_0, "企业名称", enterpriseInfo.getEnterpriseName(), true, false, ""));
            fillDisplayList(undoneTransferDetailBean);
            // The credit code is stored only in this branch; when hasCertItem is true it stays
            // unset.
            enterpriseInfo.setEnterpriseSocialCreditCode(certItem.getUnifiedCode());
        }
        // showTip runs in both branches.
        showTip();
    }

    public void setPushAccountsId(String accountsId) {
        // setPushAccountsId and routeToFindPin both end in startFindPinActivity with the same id.
        routeToFindPin(accountsId);
    }

    public void routeToFindPin(String pushAccountsId) {
        startFindPinActivity(pushAccountsId);
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager manager = createLoader();
        manager.setLoadingMessage("正在解锁证书。。。");
        return manager;
    }

    @Override
    protected void checkRequiredFields() {
    }

    @Override
    protected void checkExtraFields() {

    }

    public void startFindPinActivity(String accountsId) {
        // The bundle carries the reset-PIN operation type, the given id as bank identifier,
        // enterpriseInfo's encrypted payload, saveBody's account id and the certificate item, so
        // enterpriseInfo and saveBody must already be set.
        Bundle bundle = new Bundle();
        bundle.putString("OPERATION_PIN_CODE_TYPE_KEY", "OPERATION_RESET_PIN_CODE_VALUE");
        bundle.putString("BANK_IDENTIFIER_KEY", accountsId);
        bundle.putString("SIGN_PLAIN_INFO_CONTENT_KEY", enterpriseInfo.getEncryptedPayload());
        bundle.putString("HISTORY_RECORD_ACCOUNT_ID_KEY", saveBody.getAccountsId());
        bundle.putParcelable("CERT_ITEM_BEAN_KEY", certItem);
        IntentNavigator.startActivity(activity, FindPinCodeActivity.class, bundle);
    }

    @Override
    protected void onAuthorized() {
        // Authorisation takes the same branch as a direct call to createPushBody.
        createPushBody();
    }

    public void createPushBody() {
        // When a certificate item is held, the PIN-reset screen opens with getTimeStamp() as its
        // id; otherwise the form is submitted through checkAndSubmit.
        if (hasCertItem()) {
            startFindPinActivity(getTimeStamp());
        } else {
            checkAndSubmit();
        }
    }
}
