/*
 * Asks for a certificate PIN, or offers unlocking when the certificate is locked, and passes a
 * verified PIN to a TwoStepAdapter callback. initialize picks the person certificate or the first
 * position certificate and sets up the views for the locked or the input state; it must run before
 * any click. Submitting runs two asynchronous steps: getCertSerial with the offline policy is
 * observed by PinSubmitCallback, which then calls verifyPin, and the checkPin result goes to
 * PinVerifyCallback. Those same-package callbacks read and write the package-private fields
 * params, callback, pinInput and certItem.
 */
package com.selvabex.middleware.dialog.pin;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.common.util.EmptyUtil;
import app.common.util.ReflectUtil;
import app.ui.dialog.BaseDialog;

import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewutil.KeyboardUtils;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.ItemIds;
import com.selvabex.middleware.MiddlewareViewIds;
import com.selvabex.middleware.StringResourceIds;
import com.selvabex.middleware.callback.TwoStepAdapter;
import com.selvabex.middleware.cert.mode.CertListItem;
import com.selvabex.middleware.certificate.push.CertOperationManager;
import com.selvabex.middleware.certificate.storage.CertListDao;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.DialogUtils;

import face.api.CertService;

import java.util.HashMap;
import java.util.Map;

/**
 * desc: 密码弹窗
 */
public class PinDialog extends BaseDialog implements View.OnClickListener {
    private String cardNo;
    /**
     * Result object filled by PinVerifyCallback on success.
     */
    VerifiedPin params;
    TwoStepAdapter<VerifiedPin> callback;
    EditText pinInput;
    CertItemResponseBean certItem;
    private boolean personCert;
    /**
     * Prompt naming which PIN to enter; it is also shown as a toast when submit finds an empty
     * entry.
     */
    private String inputTip;
    /**
     * Offline init policy read from the certificate and passed to getCertSerial.
     */
    private String offlinePolicy;
    public PinDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void initialize(final boolean personCert, TwoStepAdapter<VerifiedPin> callback)
    {
        this.callback = callback;
        this.personCert = personCert;
        // params is recreated here, so each initialize starts with an empty result.
        params = new VerifiedPin();

        // All three buttons are wired whatever the state; the lock check below decides which ones
        // are visible.
        findView(MiddlewareViewIds.bt_submit).setOnClickListener(this);
        findView(MiddlewareViewIds.bt_cancel).setOnClickListener(this);
        findView(MiddlewareViewIds.bt_open_lock).setOnClickListener(this);

        // The certificate loaded next is the person certificate or, otherwise, the first entry of
        // getPositionCerts, which must then be non-empty.
        pinInput = (EditText) findView(MiddlewareViewIds.input_pin_code);

        //获取对应的证书数据
        certItem = CertUtils.toResponseBean(personCert? CertListDao.getPersonCert(): (CertListItem) CertListDao.getPositionCerts().get(0));
        // When hasLockRecord holds, entry is replaced by an unlock button and tip; cardNo and
        // offlinePolicy then stay null.
        if (CertUtils.hasLockRecord(certItem))
        {
            findView(MiddlewareViewIds.bt_open_lock).setVisibility(View.VISIBLE);
            findView(MiddlewareViewIds.bt_submit).setVisibility(View.INVISIBLE);
            pinInput.setVisibility(View.INVISIBLE);

            setText(MiddlewareViewIds.tv_hand_title, "温馨提示");
            setText(MiddlewareViewIds.tv_reminder, personCert? getContext().getResources().getString(StringResourceIds.person_cert_locked_tip):
                    getContext().getResources().getString(StringResourceIds.position_cert_locked_tip));
        }
        else
        {
            // In the input state, the title and the empty-entry toast share inputTip, and the card
            // number and offline policy are kept for submission.
            inputTip = personCert? "输入个人证书PIN码": "输入职位证书PIN码";
            setText(MiddlewareViewIds.tv_reminder, personCert? getContext().getResources().getString(StringResourceIds.input_person_cert_tip):
                    getContext().getResources().getString(StringResourceIds.input_position_cert_tip));
            setText(MiddlewareViewIds.tv_hand_title, inputTip);
            cardNo = certItem.getCardNo();
            offlinePolicy = certItem.getCertOfflineInitPolicy();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == MiddlewareViewIds.bt_cancel) {
            this.dismiss();
        } else if (v.getId() == MiddlewareViewIds.bt_submit) {
            // The keyboard is hidden using the submit button's window token before submission
            // starts.
            hideKeyboard(v.getWindowToken());
            submitPin();
        } else if (v.getId() == MiddlewareViewIds.bt_open_lock) {
            // openCertLock launches the unlock screen and this dialog closes; no callback fires on
            // this path.
            openCertLock();
            this.dismiss();
        }
    }

    private void hideKeyboard(IBinder token) {
        KeyboardUtils.hideKeyboard(token);
    }

    private void submitPin() {
        // Surrounding whitespace is trimmed, so a PIN made only of spaces counts as empty.
        final String pin = pinInput.getText().toString().trim();
        if (EmptyUtil.isNullOrEmptyString(pin)) {
            ToastUtils.getInstance().show(inputTip);
            return;
        }

        // Both steps bind to the context's lifecycle through SchedulerTransformer. The same
        // CertService and pin travel through PinSubmitCallback into verifyPin.
        final CertService cert = CertOperationManager.getInstance().getCertService();
        CertOperationManager.getInstance().getCertSerial(cert, offlinePolicy)
                .compose(SchedulerTransformer.bindToLifecycle(getContext()))
                .subscribe(new PinSubmitCallback(this, cert, pin));
    }

    /**
     * Second step, called by PinSubmitCallback once the serial arrives; checkPin's result is
     * handled by PinVerifyCallback.
     */
    void verifyPin(final CertService cert, final String pin) {
        CertOperationManager.getInstance().checkPin(cert, pin)
                .compose(SchedulerTransformer.bindToLifecycle(getContext()))
                .subscribe(new PinVerifyCallback(this, cert, pin));
    }

    private void openCertLock() {
        AppCompatActivity activity = ActivityStack.getInstance().getTopActivity();
        // Finishing the top activity is disallowed before routing to the unlock screen;
        // PinVerifyCallback sets it back to true after a successful check.
        ReflectUtil.setAllowFinish(activity, false);
        Map<String, Object> extras = new HashMap<>();
        // The unlock screen receives the certificate under the CERT_ITEM_BEAN_KEY extra.
        extras.put("CERT_ITEM_BEAN_KEY", certItem);
        IntentNavigator.openRoute(activity, "module_certificate/CertOpenLockActivity", extras);
    }

    final void refreshCertStatus() {
        // Called by PinVerifyCallback on a server error without data. PinDismissListener closes
        // this dialog on either step of the dialog shown here.
        DialogUtils.showPinLockedDialogWithCallback(
                certItem, false, new PinDismissListener(PinDialog.this)
        );
    }
    /**
     * Builder that sets the dialog_input_pin layout on construction and creates a PinDialog from
     * its context and theme; initialize must still be called on the result.
     */
    public static class PinDialogBuilder extends BaseDialog.Builder {

        public PinDialogBuilder(Context context) {
            super(context);
            initLayout();
        }

        private void initLayout()
        {
            setContentView(ItemIds.dialog_input_pin);
        }

        @Override
        protected PinDialog createDialog() {
            return new PinDialog(params.context, params.theme);
        }
    }
}
