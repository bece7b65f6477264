/*
 * Sets a new PIN for a certificate, either by changing it from a known old PIN or by resetting it,
 * which also unlocks the certificate. initData reads the operation type, certificate and signing
 * text from the intent and, for a reset, prepares a push body and a signing helper. A click
 * validates the entries and then asks the certificate service for the serial under the
 * certificate's offline init policy. The package-private methods below are not called within this
 * class itself. The fields carry the PIN entries, loading dialog and push body between these
 * steps.
 */
package com.selvabex.modulecertificate.activity;

import android.content.Intent;
import android.view.View;

import javax.inject.Inject;

import app.common.util.EmptyUtil;
import app.ui.navbar.TitleNavBar;

import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.cert.mode.CertListItem;
import com.selvabex.middleware.certificate.push.CertOperationManager;
import com.selvabex.middleware.certificate.storage.CertListDao;
import com.selvabex.middleware.certificate.storage.CertPinCodeDao;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.requesmodel.certificate.CertPushToWanBanBody;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.apply.PersonCertSignModel;
import com.selvabex.modulecertificate.databinding.ChangePinCodeBinding;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;

import face.api.CertService;
import face.model.CallbackBean;

import java.util.List;

/**
 * 设置 Pin 码(和修改Pin的操作) .
 */

public class FindPinCodeActivity extends BaseActivity<BaseViewModel, DataObserver, ChangePinCodeBinding> {
    /**
     * Both services are filled by the Dagger injection in initView and stay null until it runs.
     */
    @Inject
    ScanApi certService;
    @Inject
    CertApi accountService;
    CertItemResponseBean certItem;
    /**
     * newPin and confirmPin are set by validateNewPin on each click; oldPin comes from the intent,
     * and only for a change.
     */
    private String oldPin, newPin, confirmPin, operationType, plainInfo;
    private PageLoadManager progressDialog;
    private CertPushToWanBanBody pushBody;
    /**
     * Created only for a reset, so verifyPinAndSign depends on the reset branch of initData having
     * run.
     */
    private PersonCertSignModel certUnlocker;

    @Override
    protected int getLayoutResID() {
        return CertificateResourceIds.certificate_activity_find_pin_code;
    }

    @Override
    protected BaseViewModel getMVVMMode() {
        return null;
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    protected void initView() {

        mViewDataBinding.btnSubmit.setOnClickListener(this);
        // The reset branch of initData passes certService to PersonCertSignModel, so injection
        // must already have happened by then.
        DaggerCertificateComponent.builder().setAppComponent(AppComponentHolder.getInstance().getComponent()).build().inject(this);
    }

    /**
     * 通过 operationType 来进行识别是否是重新设置pin还是修改pin码
     */
    @Override
    protected void initData() {
        Intent data = getIntent();
        operationType = data.getStringExtra("OPERATION_PIN_CODE_TYPE_KEY");
        certItem = data.getParcelableExtra("CERT_ITEM_BEAN_KEY");
        plainInfo = data.getStringExtra("SIGN_PLAIN_INFO_CONTENT_KEY");
        // errorOut runs when either value is missing, and execution within this method continues
        // past it.
        if (EmptyUtil.isNullOrEmptyString(operationType) || EmptyUtil.isEmpty(certItem)) {
            errorOut();
        }
        mNavigationBar.updateTitle("设置新PIN码");
        progressDialog = PageLoadManager.create(this);
        progressDialog.setShowLoadingDialog(true);
        // A change reads the old PIN from the intent. A reset builds the unlock push body and
        // turns auto-dismiss off, so the loading dialog stays open across the steps that follow.
        if (!isResetPinOperation()) {
            //修改pin码
            oldPin = getIntent().getStringExtra("CERT_PIN_CODE_KEY");
            progressDialog.setLoadingMessage("修改PIN码中。。。");
        } else {
            buildPushBody(data.getStringExtra("BANK_IDENTIFIER_KEY"), data.getStringExtra("HISTORY_RECORD_ACCOUNT_ID_KEY"));
            progressDialog.setLoadingMessage("证书解锁中。。。");
            progressDialog.setAutoDismiss(false);
            certUnlocker = new PersonCertSignModel(certService, progressDialog);
        }
    }

    /**
     * 构建解锁容器.
     *
     * @param bankIdentifier 服务商名称
     * @param accountsId     账户id
     */
    private void buildPushBody(String bankIdentifier, String accountsId) {
        // Copies the trust number, both certificate encodings and the offline init policy from
        // certItem, so certItem must be set before this runs. The serial number is added later, in
        // submitCertPush.
        pushBody = new CertPushToWanBanBody();
        pushBody.setOperateType("80");
        pushBody.setAccountsId(accountsId);
        pushBody.setBankIdentifier(bankIdentifier);
        pushBody.setCertTrustServerNum(certItem.getTrustNo());
        pushBody.setEncryptCertBase64(certItem.getEncryptCertBase64());
        pushBody.setBase64Cert(certItem.getBase64Cert());
        pushBody.setCertOfflineInitPolicy(certItem.getCertOfflineInitPolicy());

    }

    /**
     * 初始化导航栏
     */
    @Override
    protected void initNavigationBar() {
        mNavigationBar = (TitleNavBar) mViewDataBinding.rootLayout.getNavigationBar();
    }

    @Override
    public void onClick(View v) {
        // Any exception from validation or from starting the request is shown as a toast of its
        // message, and nothing is sent when validation fails.
        try {
            validateNewPin();
            //获取证书信息.
            fetchOfflineInitPolicy();
        } catch (Exception e) {
            ToastUtils.getInstance().show(e.getMessage());
        }
    }


    /**
     * 更新pin
     */
    final void resetPinCode(CertService certService) {
        // Queries the certificate subject using the new PIN, and the result goes to
        // FindPinCodeQueryCallback along with the dialog and the service.
        CertOperationManager.getInstance()
                .getCertSubject(certService, newPin)
                .compose(SchedulerTransformer.bindToLifecycle(this))
                .subscribe(new FindPinCodeQueryCallback(this, progressDialog, certService));
    }

    final void changePinRequest(CertService certService) {
        progressDialog.setLoadingMessage("修改PIN码中。。。");
        CertOperationManager.getInstance()
                .changePin(certService, oldPin, newPin)
                .compose(SchedulerTransformer.bindToLifecycle(this))
                .subscribe(new FindPinCodeSetCallback(this, progressDialog));
    }

    final boolean isResetPinOperation() {
        // Any other operation type, including null, counts as a PIN change.
        return "OPERATION_RESET_PIN_CODE_VALUE".equals(operationType);
    }

    /**
     * 解锁管理
     */
    final void verifyPinAndSign(CertService certService) {
        //校验pin
        certService.verifyPin(newPin);
        //个人证书签名
        certUnlocker.signWithCheck(certService, certItem.getBase64Cert(), plainInfo, false, new FindPinCodeSuccessCallback(this));
    }


    /**
     * 验证密码规则是否符合预期
     *
     * @throws Exception Exception
     */
    private void validateNewPin() throws Exception {
        // Checks run in order and the first failure throws. For example, with an old PIN present,
        // a new PIN of "12345" fails the length check, while "123456" with confirmation "123457"
        // passes it and fails the match check.
        if (!isResetPinOperation() && EmptyUtil.isNullOrEmptyString(oldPin)) {
            throw new Exception("原始PIN为空");
        }
        newPin = mViewDataBinding.inputNewPinCode.getText().toString();
        if (EmptyUtil.isNullOrEmptyString(newPin)) {
            throw new Exception("新PIN为空");
        }
        if (newPin.length() < 6) {
            throw new Exception("新PIN长度小于6");
        }
        confirmPin = mViewDataBinding.inputAgainNewPinCode.getText().toString();
        if (EmptyUtil.isNullOrEmptyString(confirmPin)) {
            throw new Exception("确认新PIN为空");
        }
        if (!newPin.equals(confirmPin)) {
            throw new Exception("两次输入新PIN不一致");
        }

    }

    @Override
    public void onMessageEvent(ApiResult message) {
    }


    final void submitCertPush() {
        boolean isEntCert = CertUtils.isEnterpriseCert(certItem);
        //机构证书只提交当前证书的序列号.
        int certSignatureLimitFlag = 0;
        String serialNo;
        if (!isEntCert) {
            // Lists the stored certificates for the session user's ID card number, and every
            // listed serial is sent, not only this certificate's.
            List<CertListItem> personCerts = CertListDao.queryByCardNo(UserSession.userBaseInfo.getIdCard());
            StringBuilder builder = new StringBuilder();
            boolean isPersonCertSerial = false, isPositionCertSerial = false;
            for (int i = 0; i < personCerts.size(); i++) {
                CertListItem item = personCerts.get(i);
                if (CertUtils.isPersonType(item.getTypeCode())) {
                    isPersonCertSerial = true;
                }
                if (!isPositionCertSerial && CertUtils.isPositionType(item.getTypeCode())) {
                    isPositionCertSerial = true;
                }
                builder.append(item.getSerialNumber());
                // Serials are joined with commas and no trailing comma. For example, serials A and
                // B give "A,B", and an empty list gives an empty string.
                if (i < personCerts.size() - 1) {
                    builder.append(",");
                }
            }
            if (isPersonCertSerial && isPositionCertSerial) {
                certSignatureLimitFlag = 1;
            }
            serialNo = builder.toString();
        } else {
            serialNo = certItem.getSerialNumber();
        }
        pushBody.setSerialnumber(serialNo);
        CertRequests.pushCertToWanBan(accountService, pushBody, progressDialog, new CertUnlockCallback(this, 1 == certSignatureLimitFlag));
    }

    private void fetchOfflineInitPolicy() {
        // The same CertService instance is passed to the retry callback, so later steps work on
        // the service used for the serial lookup.
        CertService certService = CertOperationManager.getInstance().getCertService();
        CertOperationManager.getInstance().getCertSerial(certService, certItem.getCertOfflineInitPolicy()).compose(SchedulerTransformer.bindToLifecycle(this)).subscribe(new FindPinCodeRetryCallback(this, certService));
    }

    final void showWrongPinError() {
        DialogUtils.showConfirmDialog(this, "错误提示", "您输入的原始PIN码不正确，请重新输入", new FindPinCodeDialogListener(this));
    }

    final void confirmWithPin(CertService certService, CallbackBean<String> data) {
        DialogUtils.showRetryErrorDialog(this, data, new FindPinCodeRetryListener(this, certService));
    }

    final void saveNewPin() {

        // Stores the new PIN against the certificate's trust number.
        CertPinCodeDao.updatePinCode(newPin, certItem.getTrustNo());
    }

    final void clearPinInputs() {
        mViewDataBinding.inputOldPinCode.requestFocus();
        mViewDataBinding.inputOldPinCode.setText("");
        mViewDataBinding.inputNewPinCode.setText("");
        mViewDataBinding.inputAgainNewPinCode.setText("");
    }
}
