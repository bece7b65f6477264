/*
 * Drives a signing-authorization settings page. The user gets a signature image, either drawn in
 * SignatureDialog or fetched for certId, then picks a count, a start date and time, and a validity
 * period before submitting. validateVerCode must run first: it builds the picker option lists,
 * copies businessId and reqIp into authSetting, and opens certificate selection. submit requires a
 * signature bitmap and validates and copies the choices into authSetting. It then starts an
 * asynchronous chain in which initOfflineCert, onSubmissionStatus and signBytes each subscribe a
 * callback object built with this presenter. requestAuthorize posts the completed authSetting to
 * the sign server.
 */
package com.selvabex.modulecertificate.apply;

import android.graphics.Bitmap;

import face.api.CertService;
import app.common.util.Sm3Util;
import app.common.util.EmptyUtil;
import app.ui.dialog.BaseDialog;
import base.app.ui.widget.picker.view.OptionsPickerView;
import base.app.ui.widget.picker.view.TimePickerView;

import com.selvabex.lib_common.config.ServerConfig;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.CertSignApi;
import com.selvabex.middleware.api.FaceLiveApi;
import com.selvabex.middleware.cert.entity.signauth.SignAuthSettingBean;
import com.selvabex.middleware.certificate.push.CertOperationManager;
import com.selvabex.middleware.dialog.signature.SignatureDialog;
import com.selvabex.middleware.common.CertHelper;
import com.selvabex.middleware.callback.PickerListener;
import com.selvabex.middleware.callback.DateSelectListener;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.scansign.ScanMiddleRepository;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.modulecertificate.ViewIds;
import com.selvabex.modulecertificate.databinding.AuthSettingBinding;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;

import java.util.Arrays;
import java.util.List;

public class SignAuthPresenter extends BaseViewModel<Object, AuthSettingBinding> {

    /**
     * Both API fields are package-private so SignAuthPresenter_MembersInjector can assign them
     * during the constructor's injection.
     */
    FaceLiveApi certApi;
    CertSignApi authApi;
    String certId;
    private SignAuthSettingBean authSetting;
    private SignatureDialog authDialog;
    Bitmap signBitmap;
    CertItemResponseBean certItem;
    /**
     * Count options for the picker: validateAuthSetting stores "不限" as -1 and parses every other
     * entry as an int, so "20" becomes 20.
     */
    private final String[] countValues = {"不限", "1", "10", "20", "50", "80", "100", "120"};
    /**
     * Period options, each parsed as an int into setTimeCount, so "45" becomes 45.
     */
    private final String[] periodValues = {"15", "30", "45", "60", "75", "90", "105", "120"};
    /**
     * Built from the two arrays in validateVerCode; the count and period pickers read them when
     * they are first created.
     */
    List<String> countOptions, periodOptions;
    /**
     * The user's choices, kept as strings; validateAuthSetting rejects a submit while any of the
     * four is empty.
     */
    String authCount, authPeriod, authStartDate, authStartTime;
    /**
     * Created on first show and then reused, so each dialog is built only once per presenter.
     */
    private TimePickerView startDatePicker, startTimePicker;
    private OptionsPickerView countPicker, periodPicker;
    /**
     * Each listener holds this presenter so a selection can be written back into its fields.
     */
    private PickerListener countListener = new ItemSelectListener(this);
    private PickerListener periodListener = new OptionPickerListener(this);
    private DateSelectListener startDateListener = new StartDateSelectListener(this);
    private DateSelectListener startTimeListener = new TimeSelectListener(this);
    /**
     * reqIp, businessId and signPrefix feed buildSignData; requestUrl is set in requestAuthorize
     * just before the post.
     */
    private String reqIp, businessId, signPrefix, requestUrl;

    public SignAuthPresenter() {
        injectDependencies();
        authSetting = new SignAuthSettingBean();
    }

    // The certificate choice opens on the first page of the user's certificates (CertPageObserver).
    private void showSignSelector() {
        // Requests the first page at ten per page; the same params map is also handed to
        // CertPageObserver.
        params.put("pageNo", 1);
        params.put("size", 10);
        new ScanMiddleRepository(activity).fetchCertList(params, new CertPageObserver(this, params));
    }

    void fetchSignatureImage(CertService cert) {
        CertOperationManager.getInstance().getCertByType(cert, true)
                .compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new SignatureImageCallback(this, cert));
    }

    /**
     * The stored bitmap is what submit checks, so a signature must arrive here before submit goes
     * past its first test.
     */
    final void onSignatureImage(Bitmap bitmap) {
        signBitmap = bitmap;
        binding.ivSignPic.setImageBitmap(bitmap);
    }

    void signBytes(CertService cert, String licenseBase64, byte[] image, String imageBase64) {
        CertOperationManager.getInstance().signBytes(cert, image)
                .compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new CertFileCallback(this, licenseBase64, imageBase64));
    }

    /**
     * Fills the last three fields of authSetting. The count, start time and period were set by
     * validateAuthSetting, and businessId and reqIp by validateVerCode. newLoader gives this post
     * its own loader with the authorizing dialog.
     */
    void requestAuthorize(String licenseBase64, String signature, String imageBase64) {
        authSetting.setCertBase64(licenseBase64);
        authSetting.setImage(imageBase64);
        authSetting.setSignature(signature);
        requestUrl = ServerConfig.ServerSettings.signBaseUrl;
        authApi.postSignAuthSetting(requestUrl, authSetting)
                .compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new CertDoneObserver(this, newLoader()));
    }

    // Signed content: the authorization settings followed by the uppercase hex digest of the given bytes
    byte[] buildSignData(byte[] bytes) {
        String businessTime = authStartDate + " " + authStartTime;
        String signStr = signPrefix + authPeriod + authCount + businessTime
                + (reqIp + businessId);
        String signStrHash = Sm3Util.sm3Hex(bytes).toUpperCase();
        return (signStr + signStrHash).getBytes();
    }

    /**
     * The order matters: the option lists must exist before the pickers are opened, and
     * authSetting must hold businessId and reqIp before requestAuthorize posts it.
     */
    public void validateVerCode(String rejectDesc) {
        countOptions = Arrays.asList(countValues);
        periodOptions = Arrays.asList(periodValues);
        authSetting.setBusinessId(businessId);
        authSetting.setReqIp(reqIp);
        showSignSelector();
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loader = createLoader();
        loader.setShowLoadingDialog(true);
        loader.setLoadingMessage("正在授权中。。。");
        return loader;
    }

    @Override
    protected void requestData() {

    }

    public void showSignDialog() {
        // Choosing the hand-drawn signature clears the name-signature radio button.
        uncheckRadio(ViewIds.rb_hand_sign);
        if (authDialog != null) {
            authDialog.show();
        } else {
            // The dialog is built only once, cannot be cancelled, and has a BitmapCallback bound
            // to this presenter as its callback; later calls just show it again.
            BaseDialog.Builder builder = new SignatureDialog.SignatureDialogBuilder(activity);
            builder.setCancelable(false);
            authDialog = (SignatureDialog) builder.build();
            authDialog.setup(new BitmapCallback(this));
            authDialog.show();
        }
    }

    /**
     * The argument is the id of the radio button just chosen, and the other button is cleared. For
     * example, rb_hand_sign clears rbNameAutoSign. Any other id changes nothing.
     */
    private void uncheckRadio(int radioSignHand) {
        if (radioSignHand == ViewIds.rb_hand_sign) {
            if (binding.rbNameAutoSign.isChecked()) {
                binding.rbNameAutoSign.setChecked(false);
            }
        } else if (radioSignHand == ViewIds.rb_name_auto_sign) {
            if (binding.rbHandSign.isChecked()) {
                binding.rbHandSign.setChecked(false);
            }
        }
    }

    public void onNameAutoSign() {
        uncheckRadio(ViewIds.rb_name_auto_sign);
        // Fetches certificate info for certId, with a BitmapLoadCallback bound to this presenter
        // receiving the result.
        fetchCertInfo();
    }

    public void showCountPicker() {
        if (EmptyUtil.isEmpty(countPicker)) {
            countPicker = DialogUtils.showOptionsPicker(activity, "授权次数", countOptions, 0, countListener);
        } else {
            // On reopening, the wheel resets to the first option, while the earlier authCount
            // stays as it is until a new pick is made.
            countPicker.setSelectOptions(0);
        }
        countPicker.show();
    }

    public void showStartDatePicker() {
        if (EmptyUtil.isEmpty(startDatePicker)) {
            // The picker starts at the current time when it is created. Unlike the option pickers,
            // it is not reset when shown again.
            startDatePicker = DialogUtils.showDatePicker(activity, "授权开始日期", currentTime(), startDateListener);
        }
        startDatePicker.show();
    }

    public void showStartTimePicker() {
        if (EmptyUtil.isEmpty(startTimePicker)) {
            startTimePicker = DialogUtils.showTimePicker(activity, "授权开始时间", currentTime(), startTimeListener);
        }
        startTimePicker.show();
    }

    public void showPeriodPicker() {
        if (EmptyUtil.isEmpty(periodPicker)) {
            periodPicker = DialogUtils.showOptionsPicker(activity, "授权有效周期", periodOptions, 0, periodListener);
        } else {
            periodPicker.setSelectOptions(0);
        }
        periodPicker.show();
    }

    public void submit() {
        // Without a signature image, nothing is validated and no certificate work starts.
        if (signBitmap == null) {
            ToastUtils.getInstance().show("请选择签名方式进行授权");
            return;
        }
        try {
            // Validation runs first, so an incomplete setting stops before any certificate
            // operation. Any exception, including a NumberFormatException from parsing, is shown
            // as a toast with its message.
            validateAuthSetting();
            initOfflineCert();
        } catch (Exception e) {
            ToastUtils.getInstance().show(e.getMessage());
        }
    }

    private void validateAuthSetting() throws Exception {
        if (EmptyUtil.isEmpty(authCount)) {
            throw new Exception("请选择授权次数");
        }
        if (EmptyUtil.isEmpty(authStartDate)) {
            throw new Exception("请选择授权开始日期");
        }
        if (EmptyUtil.isEmpty(authStartTime)) {
            throw new Exception("请选择授权开始时间");
        }
        if (EmptyUtil.isEmpty(authPeriod)) {
            throw new Exception("请选择授权有效周期");
        }
        // Example: count "50" and period "90" store 50 and 90, and the start time becomes date and
        // time joined by one space.
        authSetting.setAuthCount("不限".equals(authCount) ? -1 : Integer.parseInt(authCount));
        authSetting.setAuthStartTime(authStartDate + " " + authStartTime);
        authSetting.setTimeCount(Integer.parseInt(authPeriod));
    }

    private void fetchCertInfo() {
        CertHelper.fetchCertInfo(certId, new BitmapLoadCallback(this));
    }

    private long currentTime() {
        return System.currentTimeMillis();
    }

    private void injectDependencies() {
        DaggerCertificateComponent.Builder builder = DaggerCertificateComponent.builder();
        builder.setAppComponent(AppComponentHolder.getInstance().getComponent());
        builder.build().inject(this);
    }

    private void initOfflineCert() {
        CertService cert = CertOperationManager.getInstance().getCertService();
        // certItem must be set before submit, because its offline-init policy is passed along with
        // the certificate service.
        CertOperationManager.getInstance().getCertSerial(cert, certItem.getCertOfflineInitPolicy())
                .compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new SubmitTimeCallback(this, cert));
    }

    final void onSubmissionStatus(CertService cert, String licenseBase64, byte[] image, String imageBase64) {
        // Passes the activity and certItem along with the certificate, and gives the three values
        // to a CertSignCallback bound to this presenter.
        CertOperationManager.getInstance().updateCertWithContext(cert, activity, certItem,
                new CertSignCallback(this, licenseBase64, image, imageBase64));
    }

}
