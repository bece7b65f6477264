/*
 * Drives the account cancellation screen: it shows the saved hint phone, tracks the agreement
 * checkbox, and sends the cancel request only once that box is checked. The cancel response goes
 * to UnregisterObserver, which can report a certificate still to be revoked; that opens a dialog
 * whose confirm step leads to the certificate list. A face-verification activity result passed in
 * through handleActivityResult also ends in revokeAccount when RevokeCertCallback reports success.
 * The injected services come from the login component built in the constructor, so they are set
 * before any other method runs.
 */
package com.selvabex.modulelogin.presenter;

import android.content.Intent;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.middleware.utils.IdentityVerifyUtil;
import com.selvabex.modulelogin.binding.ActivityAccountUnRegisterBinding;
import com.selvabex.modulelogin.di.DaggerLoginComponent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

public class AccountCancelPresenter extends BaseViewModel<Object, ActivityAccountUnRegisterBinding> {

    /**
     * Mirrors the agreement checkbox; it stays false until bindAgreementCheckbox has installed its
     * listener and the user checks the box.
     */
    private boolean revokeAgreed;

    @Inject
    ScanApi accountService;

    @Inject
    CertApi certService;

    @Inject
    UserApi registerService;

    public AccountCancelPresenter() {
        inject();
    }

    @Override
    protected void requestData() {

    }

    /**
     * A fixed line asking whether to go and revoke the certificate is appended to the message;
     * RevokeConfirmCallback keeps certCode so its first step can open the list for it.
     */
    void showRevokeDialog(String certCode, String msg) {
        DialogUtils.showTitledDialog(activity, "温馨提示", msg + "\n是否前往注销证书", "注销证书", true, new RevokeConfirmCallback(this, certCode));
    }

    /**
     * The certificate code goes under the code-type key, and the flag value asks the list screen
     * to show its revoke operation button.
     */
    final void openCertificateList(String certCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("CERT_CODE_TYPE_KEY", certCode);
        params.put("SHOW_CERT_LIST_FLAG_KEY", "SHOW_READY_REVOKE_OPERATION_BUTTON_VALUE");

        IntentNavigator.openRoute(activity, "module_certificate/CertificateListActivity", params);
    }

    /**
     * The loader's message, auto-dismiss and message behaviour are set before subscribing, because
     * subscribe starts the request and the observer is handed this same loader.
     */
    final void revokeAccount() {
        Observable observable = registerService.cancelLog().compose(SchedulerTransformer.bindToLifecycle(activity));
        loader.setLoadingMessage("账号注销中。。。");
        loader.setAutoDismiss(true);
        loader.setUpdateMessageOnShow(false);

        observable.subscribe(new UnregisterObserver(this, loader));
    }

    private void inject() {
        DaggerLoginComponent.builder().dependency(AppComponentHolder.getInstance().getComponent()).build().inject(this);
    }

    public void showError(int resultCode, String msg) {
        DialogUtils.showErrorMessage(activity, resultCode + ":" + msg);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // accountService is passed to the face result handling; a success there calls
        // revokeAccount, so the cancel request is sent again.
        IdentityVerifyUtil.handleFaceResult(accountService, requestCode, resultCode, data, new RevokeCertCallback(this));
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loader = createLoader();
        loader.setShowLoadingDialog(true);
        loader.setUpdateMessageOnShow(true);
        return loader;
    }

    /**
     * Without agreement a toast is shown and no request is sent.
     */
    public void onRevokeClick() {
        if (!revokeAgreed) {
            ToastUtils.getInstance().show("请您先同意账号注销协议");
            return;
        }

        revokeAccount();
    }

    public void bindAgreementCheckbox() {
        binding.agreeProtocolCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            revokeAgreed = isChecked;
        });
    }

    /**
     * Needs the binding to exist; it also wires the checkbox, so without this call revokeAgreed
     * never becomes true and onRevokeClick always stops at its guard.
     */
    public void initView() {
        binding.phoneText.setText(UserSession.userBaseInfo.getHintPhone());

        bindAgreementCheckbox();
    }
}
