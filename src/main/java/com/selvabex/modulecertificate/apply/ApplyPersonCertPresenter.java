/*
 * Runs the personal certificate apply-or-reissue flow for one screen. init() creates pushBody,
 * injects the two APIs and builds the loader; initFromIntent then reads the optional certificate
 * item and authorization code extras, decides between reissue and first application, and fills
 * personInfo from the session user. Submitting either applies directly with operate type "1", or
 * sets operate type "3" and parses the session certificate before reissueCert. Each asynchronous
 * step is bound to the activity lifecycle and handed to an observer that calls back in here, for
 * example InitPolicySubscriber calling onPolicyCallback or requestPolicy. All steps share one
 * loader, and several methods change its settings in place.
 */
package com.selvabex.modulecertificate.apply;

import android.content.Intent;
import android.os.Bundle;

import app.common.util.EmptyUtil;
import app.common.util.LogUtil;
import app.ui.navbar.TitleNavBar;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.common.eum.CertType;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewmodel.SocialViewModel;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.cert.mode.CertListItem;
import com.selvabex.middleware.certificate.CertificateInfo;
import com.selvabex.middleware.certificate.push.CertOperationManager;
import com.selvabex.middleware.certificate.storage.CertListDao;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.requesmodel.certificate.CertPushToWanBanBody;
import com.selvabex.middleware.responsemodel.certificate.AuthorizeCodeInfoBean;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.middleware.utils.IdentityVerifyUtil;
import com.selvabex.modulecertificate.activity.CertificateListActivity;
import com.selvabex.modulecertificate.activity.PinCodeSetActivity;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;

import io.reactivex.Observable;

import face.api.CertService;
import face.info.ApplyInfo;
import face.model.CallbackBean;

public class ApplyPersonCertPresenter extends SocialViewModel {

    /**
     * 当前用户信息
     */
    private UserBaseInfoBean userInfo;

    /**
     * 待展开证书标签信息
     */
    private CertItemResponseBean certItem;

    /**
     * 授权码信息
     */
    private AuthorizeCodeInfoBean authorizeCodeInfo;

    /**
     * 是否存在待展开证书
     */
    private boolean hasCertItem;

    /**
     * 是否存在授权码
     */
    private boolean hasAuthorizeCode;

    /**
     * 是否为证书补办，默认为否
     */
    private boolean isReplenish;

    /**
     * Filled by ApplyPersonCertPresenterInjector; loadTemplate and checkCertStatus read it, so
     * both need init() to have run first.
     */
    CertApi userService;

    /**
     * Filled by ApplyPersonCertPresenterInjector; handleActivityResult passes it on to the
     * face-result handling.
     */
    ScanApi certRepo;

    /**
     * 个人信息，如身份证号、姓名等
     */
    ApplyInfo personInfo;

    /**
     * 组织代码，补办证书时使用
     */
    private String orgCode;

    /**
     * 证书ID，补办证书时使用
     */
    private String certId;

    /**
     * 推送证书信息的请求体
     */
    CertPushToWanBanBody pushBody;

    private void applyCert(CertService certService) {
        // personInfo must already carry relativeUserId, which validatePhone sets just before
        // calling here.
        Observable observable = CertOperationManager.getInstance()
                .applyCertWithUnifiedCode(certService, personInfo);
        observable.compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new PersonalCertApplyObserver(this, certService, loader, certService));
    }

    @Override
    protected PageLoadManager newLoader() {
        // A fresh manager that shows a loading dialog and refreshes its message when shown;
        // callers then adjust it per step.
        PageLoadManager baseAdapter = createLoader();
        baseAdapter.setShowLoadingDialog(true);
        baseAdapter.setUpdateMessageOnShow(true);
        return baseAdapter;
    }

    @Override
    protected void requestData() {
    }

    void applyCertInfo(CertificateInfo certInfo) {
        // 记录补办所需的证书ID和组织代码
        certId = certInfo.getOrganizationalUnit();
        orgCode = certInfo.getSerialNumber();
        // the holder's name: the subject's common name (a personal certificate names its holder there)
        personInfo.setUserName(certInfo.getCommonName());
        // reissueCert copies the certId and orgCode stored just above into personInfo, so these
        // two fields must be assigned before this call.
        reissueCert(CertOperationManager.getInstance().getCertService());
    }

    void dispatchMethod(String methodType, CertService certService) {
        // Auto-dismiss is switched off so the dialog stays up while the chosen step starts. A
        // methodType with no matching case does nothing, and a null one throws from the string
        // switch.
        loader.setAutoDismiss(false);
        switch (methodType) {
            case "METHOD_TYPE_APPLY_CERT":
                applyCert(certService);
                break;
            case "METHOD_TYPE_REISSUE_CERT":
                reissueCert(certService);
                break;
            case "METHOD_TYPE_ON_LINE_INIT_POLICY":
                initOnlinePolicy(certService);
                break;
        }
    }

    /**
     * 异常情况通过此处理
     *
     * @param methodType 接口方法类型
     */
    void requestPolicy(final String methodType, CertService certService, CallbackBean<String> callbackBean) {
        // The listener keeps the method type, so the retry dialog can route back to the same step.
        // The strings match the cases in dispatchMethod.
        ApplyDoneListener listener = new ApplyDoneListener(
                this, methodType, certService);
        DialogUtils.showRetryErrorDialog(activity, callbackBean, listener);
    }

    void initOnlinePolicy(CertService certService) {
        Observable observable = CertOperationManager.getInstance().
                initCertOnlineStrategy(certService, personInfo.getRelativeUserId());
        // This is the same object as loader, not a copy, so turning off message refresh here also
        // affects every later step.
        PageLoadManager copy = loader;
        copy.setUpdateMessageOnShow(false);
        observable.compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new InitPolicySubscriber(this, certService, copy, certService));
    }

    final void onPolicyCallback(
            final String policyResult, CertService certService) {
        // After policy setup succeeds, the certificate is exported, and the observer receives both
        // that export and the policy string.
        CertOperationManager.getInstance().exportCert(certService)
                .compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new CertInitPolicyObserver(this, loader, policyResult));

    }

    private void reissueCert(CertService certService) {
        // orgCode and certId are null unless applyCertInfo ran first.
        personInfo.setOrgCode(orgCode);
        personInfo.setCertId(certId);
        CertOperationManager.getInstance().queryCertByUnifiedRequest(certService, personInfo)
                .compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new ReissueCertObserver(this, certService, loader, certService));
    }

    /**
     * 发起个人证书申请
     */
    private void validatePhone(String phone) {
        // A new loader replaces the shared one, which drops any settings left over from earlier
        // steps.
        loader = newLoader();
        // Operate type "1" marks a first application; replacePersonCert uses "3", and goPinCodeSet
        // passes the same two codes on.
        pushBody.setOperateType("1");
        // personInfo is created in initFromIntent, so it is null only when that has not been
        // called.
        if (personInfo != null) {
            personInfo.setRelativeUserId(phone);
            loader.setLoadingMessage("正在申请个人证书。。。");
            loader.setAutoDismiss(false);
            applyCert(CertOperationManager.getInstance().getCertService());
        } else {
            ToastUtils.getInstance().show("系统故障");
            LogUtil.logError("ApplyPersonCertActivity：", "个人对象为空");
        }
    }

    /**
     * 提交证书申请
     */
    final void submitCert(String phone) {
        // isReplenish comes from CertUtils.isCertMismatched in initFromIntent.
        if (isReplenish) {
            replacePersonCert(phone);
        } else {
            validatePhone(phone);
        }
    }

    /**
     * 补办个人证书
     */
    private void replacePersonCert(String phone) {
        // This reads the session certificate, which initFromIntent overwrites with the certificate
        // item's when that extra is present.
        String certInfo = UserSession.userBaseInfo.getBase64Cert();
        pushBody.setOperateType("3");
        loader = newLoader();
        if (personInfo != null) {
            personInfo.setRelativeUserId(phone);
            CertOperationManager.getInstance().parseCertDetail(certInfo)
                    .compose(SchedulerTransformer.bindToLifecycle(activity))
                    .subscribe(new SupplementCertObserver(this, loader));
        } else {
            ToastUtils.getInstance().show("系统故障");
            LogUtil.logError("ApplyPersonCertActivity：", "个人对象为空");
        }
    }

    final void finishWithResult() {
        // Priority runs authorization code first, then certificate item, then neither. Only the
        // last case also opens the certificate list. Every case finishes the activity.
        if (hasAuthorizeCode) {
            activity.postEvent(103);
        } else if (hasCertItem) {
            activity.postEvent(String.valueOf(CertType.PERSON.getCode()), 119);
        } else {
            activity.postEvent(103);
            IntentNavigator.startActivity(activity, CertificateListActivity.class);
        }
        activity.finish();
    }

    final void goPinCodeSet() {
        Bundle bundle = new Bundle();
        bundle.putString("person_relative_user_id", personInfo.getRelativeUserId());
        // With a cached certificate, the PIN is only checked through a dialog and the PIN setup
        // screen is not opened.
        if (CertUtils.hasCachedPositionCert()) {
            checkPin();
            return;
        } else if (isReplenish) {
            bundle.putString("CERT_OPERATION_TYPE_KEY", "3");
        } else if (CertUtils.hasCachedPositionCert()) {
            return;
        } else {
            bundle.putString("CERT_OPERATION_TYPE_KEY", "1");
        }
        // Request code 101 identifies this launch when the result comes back.
        IntentNavigator.startActivityForResult3(activity,
                PinCodeSetActivity.class,
                true, bundle, 101);
    }

    final void checkCertStatus() {
        CertRequests.pushCertToWanBan(userService, pushBody, loader, new NextStepCallback(this));
    }

    final void submitToPlatform() {
        CertListDao.pushCert(personInfo, CertType.PERSON.getCode(), pushBody,
                new PersonCertRefreshCallback(this));
    }

    private void checkPin() {
        DialogUtils.showVerificationDialog(activity, false, new TemplateCodeCallback(this));
    }

    public void showErrorMessage(int status, String msg) {
        // For example, status 500 and message "x" are shown as "500:x".
        DialogUtils.showErrorMessage(activity, status + ":" + msg);
    }

    public void initFromIntent(Intent intent, TitleNavBar titleBar) {
        certItem = intent.getParcelableExtra("CERT_ITEM_BEAN_KEY");
        authorizeCodeInfo = intent.getParcelableExtra("AUTHORIZE_CODE_INFO_KEY");
        // 判断有无待展开证书需要根据待展开证书是否为空来判断
        hasCertItem = !EmptyUtil.isEmpty(certItem);
        // 判断有无待展开授权码同样为空来判断
        hasAuthorizeCode = !EmptyUtil.isEmpty(authorizeCodeInfo);
        // This is the shared session object itself, so the setBase64Cert call below changes the
        // session's certificate.
        userInfo = UserSession.userBaseInfo;

        if (!EmptyUtil.isEmpty(certItem)) userInfo.setBase64Cert(certItem.getBase64Cert());
        isReplenish = CertUtils.isCertMismatched();
        // 存在授权码时使用固定的银行标识
        pushBody.setBankIdentifier(hasAuthorizeCode ? "19700101000000" : "");
        // 根据标志设置标题文字
        titleBar.updateTitle(isReplenish ? "补办个人证书" : "申请个人证书");
        // 初始化申请对象
        personInfo = new ApplyInfo();
        // 设置申请用户身份证号码
        personInfo.setCardNo(userInfo.getIdCard());
        // 设置申请用户名称
        personInfo.setUserName(userInfo.getRealName());
        // 设置申请用户手机号
        personInfo.setPhone(userInfo.getPhone());
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        IdentityVerifyUtil.handleFaceResult(certRepo, requestCode,
                resultCode, data, new ApplyProgressCallback(this));
    }

    public void validateVerCode(String verCode) {
        CertListItem position = CertListDao.getPersonCert();
        // With no stored personal certificate, the value goes straight to submitCert, where it
        // becomes personInfo's relative user id.
        if (EmptyUtil.isEmpty(position)) {
            submitCert(verCode);
            return;
        }
        loader.setLoadingMessage(isReplenish ? "正在补办个人证书。。。" : "正在申请个人证书。。。");
        Observable obs = CertOperationManager.getInstance()
                .getCertAttribute(CertUtils.getDisplayCardNo(position),
                        position.getCertOfflineInitPolicy())
                .compose(SchedulerTransformer.bindToLifecycle(activity));
        // The same object as loader, so auto-dismiss stays off for the steps that follow.
        PageLoadManager copy = loader;
        copy.setAutoDismiss(false);
        obs.subscribe(new LocalCertResetObserver(this, copy, position, verCode));
    }

    /**
     * pushBody is created before injection and the loader after it, so later steps find both set.
     */
    public void init() {
        pushBody = new CertPushToWanBanBody();
        // Injection must happen before loadTemplate, checkCertStatus or handleActivityResult,
        // which read the injected fields.
        DaggerCertificateComponent.Builder builder = DaggerCertificateComponent.builder();
        builder.setAppComponent(AppComponentHolder.getInstance().getComponent());
        builder.build().inject(this);
        loader = newLoader();
        initSocial();
    }

    public void onSubmit() {
        // With an authorization code, ID-card verification is skipped and the certificate template
        // is loaded directly.
        if (hasAuthorizeCode) {
            loadTemplate();
        } else {
            IdentityVerifyUtil.startIdCardVerify(activity);
        }
    }

    public void loadTemplate() {
        Observable obs = userService.findModules();
        obs = obs.compose(SchedulerTransformer.bindToLifecycle(activity));
        // This alias of the shared loader is set to auto-dismiss when the template request ends
        // and not to refresh its message on show.
        PageLoadManager copy = loader;
        copy.setLoadingMessage("获取证书模板中。。。");
        copy.setAutoDismiss(true);
        copy.setUpdateMessageOnShow(false);
        obs.subscribe(new TemplateLoadObserver(this, copy));
    }

    public void validateIdCard(String idCard) {
        // The ID card number follows the same path as a verification code.
        validateVerCode(idCard);
    }

}
