/*
 * Drives the PIN entry screen, which has a first six-digit field and a confirmation field. When
 * certItem is set, a full first entry is checked online through CertOperationManager with
 * PinSetupStepCallback. Otherwise the screen moves to the confirmation step. When both entries
 * match, it either returns the PIN to the calling activity or starts the reset path through
 * validatePhone. pinDialogShowing stops new checks while the mismatch dialog is open.
 */
package com.selvabex.modulecertificate.apply;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.common.util.GsonUtil;
import app.ui.navbar.TitleNavBar;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.CertSignApi;
import com.selvabex.middleware.dialog.callback.DialogCallback;
import com.selvabex.middleware.certificate.push.CertOperationManager;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.cert.mode.CertListItem;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.modulecertificate.StringResources;
import com.selvabex.modulecertificate.databinding.PasswordInputBinding;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;
import com.selvabex.modulecertificate.navigation.CertNavigator;

import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Inject;


/**
 * 设置PIN码(有重置的业务，重置PIN码也用同一个 )
 */

public class SetPinPresenter extends BaseViewModel<Object, PasswordInputBinding>
        implements DialogCallback {
    @Inject CertSignApi dataService;
    ThreadPoolExecutor executor;

    private CertListItem certItem;  //设置PIN码针对的证书项
    private String cardNo;
    private String offlinePolicy;
    private boolean relativeMode;  //为true时两次输入一致后走重置PIN码流程

    private TitleNavBar navigationBar;  //标题栏

    private boolean pinDialogShowing = false;  //提示PIN码不对弹窗已经在显示

    public SetPinPresenter() {
        DaggerCertificateComponent.builder()
                .setAppComponent(AppComponentHolder.getInstance().getComponent())
                .build()
                .inject(this);

        // The loader is built right after injection, so it exists before any PIN check sets its
        // message.
        loader = newLoader();
    }

    //向服务器校验PIN码
    private void verifyPinCode(String cardNo, String policyCode, String pin) {
        // The third argument is the value retryVerify passes, the certificate's serial number; the
        // callback also gets the text of the first field.
        loader.setLoadingMessage("正在校验PIN码。。。");
        String firstPinCode = binding.firstPasswordInput.getText().toString();  //获取输入的PIN码(第1次输入)

        CertOperationManager.getInstance().fetchCertOnline(cardNo, policyCode, new PinSetupStepCallback(this, firstPinCode, pin));
    }

    //显示输入密码的步骤
    private void showPinStep(boolean againStep) {
        // The confirm step hides the first field and focuses the second. Going back clears both
        // fields so the user starts over.
        if (againStep) {
            binding.inputPositionText.setText(activity.getString(StringResources.input_pin_code_again));
            binding.firstPasswordInput.setVisibility(View.GONE);
            binding.againPasswordLayout.setVisibility(View.VISIBLE);

            binding.againPasswordInput.requestFocus();
        } else {
            binding.firstPasswordInput.setVisibility(View.VISIBLE);
            binding.againPasswordLayout.setVisibility(View.GONE);

            binding.inputPositionText.setText(activity.getString(StringResources.input_pin_code_first));
            binding.firstPasswordInput.requestFocus();
            //清空两次输入
            binding.firstPasswordInput.clearInput();
            binding.againPasswordInput.clearInput();
        }
    }

    //返回输入的PIN码并关闭页面
    final void returnPinResult(String pin) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_KEY_PIN", pin);
        // The PIN goes back under INTENT_KEY_PIN with result code 400, not Activity.RESULT_OK.
        activity.setResult(400, intent);
        activity.finish();
    }

    /**
     * 设置PIN码出现问题
     *
     * @param errorMessage 失败的原因
     */
    final void showErrorMessage(String errorMessage) {
        CertRequests.queryCertByNo(dataService, errorMessage, activity);
    }

    /**
     * PIN码校验失败的弹窗
     */
    final void showPinMismatchDialog(String message) {
        // Set before showing so the text listener starts no further check while the dialog is up;
        // each button clears it again.
        pinDialogShowing = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Not cancelable, so the user has to pick a button, and only the buttons reset
        // pinDialogShowing.
        builder.setCancelable(false);
        builder.setTitle("错误提示");
        builder.setMessage("PIN码输入不正确");
        builder.setPositiveButton("忘记PIN码", (dialog, which) -> {
            dialog.cancel();
            pinDialogShowing = false;

            binding.firstPasswordInput.clearInput();
            binding.firstPasswordInput.requestFocus();

            // Converts the CertListItem to a CertItemResponseBean by a JSON round trip, since the
            // reset page takes the response bean type.
            CertItemResponseBean item = GsonUtil.fromJsonPlain(GsonUtil.toJson(certItem), CertItemResponseBean.class);
            /**
             * 跳转密码重置流程
             */
            CertNavigator.startCertOpenLockWithItem(activity, item);
        });
        builder.setNegativeButton("重试", (dialog, which) -> {
            dialog.cancel();
            pinDialogShowing = false;

            binding.firstPasswordInput.clearInput();
            binding.firstPasswordInput.requestFocus();
        });
        Dialog dialog = builder.create();
        dialog.show();
    }

    //校验当前证书的PIN码
    private void retryVerify() {
        // certItem must be non-null; the text listener checks this before calling.
        verifyPinCode(certItem.getCardNo(), certItem.getCertOfflineInitPolicy(), certItem.getSerialNumber());
    }

    //是不是亲属PIN码模式
    private boolean isRelativePinMode() {
        return false;
    }

    //初始化视图
    public void init(String cardNo, String policyCode) {
        this.cardNo = cardNo;
        this.offlinePolicy = policyCode;
        navigationBar = (TitleNavBar) binding.rootLayout.getNavigationBar();

        if (isRelativePinMode()) {
            binding.rootLayout.getNavigationBar();
            navigationBar.updateTitle("输入PIN码");
            binding.pinUsedTipText.setText(activity.getString(StringResources.person_relative_pin_tip));
        } else {
            navigationBar.updateTitle("设置PIN码");
        }

        //重置密码
        binding.resetPasswordText.setOnClickListener(view -> showPinStep(false));

        binding.firstPasswordInput.setOnTextChangeListener(text -> {
            // Reacts only when the sixth character arrives. For example, "12345" does nothing,
            // while "123456" triggers a check or the confirm step.
            if (6 == text.length()) {
                if (certItem != null) {
                    if (!pinDialogShowing) retryVerify();
                } else {
                    showPinStep(true);
                }
            }
        });
        binding.againPasswordInput.setOnTextChangeListener(text -> {
            binding.againErrorHintText.setVisibility(View.GONE);
            if (6 == text.length()) {
                //两次输入的pin码
                String firstPin = binding.firstPasswordInput.getText().toString();
                String secondPin = binding.againPasswordInput.getText().toString();
                // A mismatch such as "123456" against "123465" shows the hint and stops; the hint
                // is hidden again on the next text change.
                if (!firstPin.equals(secondPin)) {
                    binding.againErrorHintText.setVisibility(View.VISIBLE);
                    binding.againErrorHintText.setText("两次输入PIN码不一样");
                    return;
                }
                //普通模式，返回该PIN码
                if (!relativeMode) {
                    // With relativeMode false the PIN is returned at once; the reset path runs
                    // only when it is true.
                    returnPinResult(firstPin);
                    return;
                }

                isRelativePinMode();
                validatePhone(firstPin);
            }
        });
    }

    /**
     * 重置PIN码：先获取证书信息
     */
    public void validatePhone(String pinCode) {
        // certItem must be set; its card number, offline policy and serial number are sent, and
        // the callback also gets the new PIN.
        String cardNumber = certItem.getCardNo();
        String policyCode = certItem.getCertOfflineInitPolicy();
        String pin = certItem.getSerialNumber();

        //获取证书信息
        loader.setLoadingMessage("正在重置PIN码...");
        CertOperationManager.getInstance().fetchCertOnline(cardNumber, policyCode, new PinResetCallback(this, pinCode, pin));
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loadManager = createLoader();
        // A loading dialog is shown while checks run; its messages come from verifyPinCode and
        // validatePhone.
        loadManager.setShowLoadingDialog(true);
        return loadManager;
    }

    @Override
    protected void requestData() {

    }
}
