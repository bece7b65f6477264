/*
 * Drives an enterprise or position certificate application, or a supplement, from one input bean
 * through a chain of lifecycle-bound asynchronous requests. start picks the branch, and
 * prepareCertRequest copies the bean into either entRequest or posRequest before fetching the
 * template. Every subscriber created here receives this model, and the package-private methods are
 * the later steps it can call: submitApply, dispatchCertMethod, requestInitPolicy, the export,
 * upload and push methods, and onCertDone. certType and operateType drive each branch through
 * isEnterprise and isSupplement, so start or prepareCertRequest must run before any other step.
 * All requests report through the shared loading manager.
 */
package com.selvabex.modulecertificate.apply;

import android.os.Bundle;

import face.model.CallbackBean;
import face.api.CertService;
import face.info.ApplyInfo;
import face.info.IdentityInfo;
import app.common.util.EmptyUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.common.eum.CertType;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.cert.entinfo.EnterpriseInfoInputBean;
import com.selvabex.middleware.cert.mode.CertListItem;
import com.selvabex.middleware.certificate.push.CertOperationManager;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.certificate.storage.CertListDao;
import com.selvabex.middleware.requesmodel.certificate.CertPushToWanBanBody;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.modulecertificate.activity.CertificateListActivity;
import com.selvabex.modulecertificate.activity.PinCodeSetActivity;

import io.reactivex.Observable;

/**
 * 说明：封装证书申请
 */

public class ApplyCertModel {

    /**
     * Body for the final push. The short constructor creates an empty one, the long constructor
     * keeps the caller's reference, and prepareCertRequest writes the bank identifier and operate
     * type into it.
     */
    CertPushToWanBanBody pushBody;
    /**
     * Existing certificate; only the long constructor sets it, and it is the item shown by the
     * revoke confirm dialog.
     */
    public CertItemResponseBean certItem;
    /**
     * Enterprise request, null until prepareCertRequest runs for the enterprise type; the submit
     * methods toast an error instead of sending when it is null.
     */
    IdentityInfo entRequest;
    /**
     * Position request, null until prepareCertRequest runs for a non-enterprise type; the same
     * null check guards the position submit methods.
     */
    ApplyInfo posRequest;
    /**
     * Compared with CertType.ENTERPRISE's code by isEnterprise, and also sent as the type in
     * pushCert and in the completion event and bundle.
     */
    private int certType;
    /**
     * orgName and enterpriseCode are captured from the bean only in supplement mode and are
     * written back into the requests by the update methods.
     */
    private String operateType, orgName, enterpriseCode;
    /**
     * When true, onCertDone posts only event 103 and ignores fromPage.
     */
    private boolean eventMode;
    private BaseActivity activity;
    private CertApi templateService;
    private PageLoadManager loading;
    private String fromPage;

    /**
     * Used without an existing certificate, so certItem stays null and eventMode false.
     */
    public ApplyCertModel(BaseActivity activity, CertApi templateService, PageLoadManager loading) {
        this.activity = activity;
        this.templateService = templateService;
        this.loading = loading;
        this.pushBody = new CertPushToWanBanBody();
    }

    /**
     * Used for an existing certificate; eventMode and the caller's push body come from the call
     * site.
     */
    public ApplyCertModel(BaseActivity activity, CertItemResponseBean certItem, boolean eventMode, CertApi templateService, CertPushToWanBanBody pushBody, PageLoadManager loading) {
        this.activity = activity;
        this.certItem = certItem;
        this.templateService = templateService;
        this.loading = loading;
        this.eventMode = eventMode;
        this.pushBody = pushBody;
    }

    private void applyEnterpriseCert(CertService service) {
        // The service is handed to the subscriber twice, together with this model and the loading
        // manager.
        CertOperationManager.getInstance().applyCert(service, entRequest).compose(SchedulerTransformer.bindToLifecycle(activity)).subscribe(new ApplyOrgCertCallback(this, service, loading, service));
    }

    /**
     * In supplement mode the serial number and remark become the request's id number and name and
     * are saved for updateEnterpriseCert; otherwise the name comes from the remark. Credit code,
     * user name, address and legal-person fields are copied in both cases.
     */
    private void fillEnterpriseRequest(EnterpriseInfoInputBean bean) {
        entRequest = new IdentityInfo();

        if (isSupplement()) {
            enterpriseCode = bean.getCertSerialNumber();
            orgName = bean.getOperationRemark();
            entRequest.setPhone(bean.getOperationPhone());
            entRequest.setName(orgName);
            entRequest.setIdNumber(enterpriseCode);
        } else {
            entRequest.setPhone(bean.getEnterpriseName());
            entRequest.setName(bean.getOperationRemark());
        }

        entRequest.setCreditCode(bean.getEnterpriseSocialCreditCode());
        entRequest.setUserName(bean.getOperationUserName());
        entRequest.setAddress(bean.getOperationAgent());
        entRequest.setLegalPersonName(bean.getLegalPersonName());
        entRequest.setLegalPersonId(bean.getLegalPersonId());
    }

    /**
     * certType and operateType are assigned first because isEnterprise, isSupplement and the fill
     * methods read them. Only one of the two requests is rebuilt, and the template fetch continues
     * the flow.
     */
    void prepareCertRequest(EnterpriseInfoInputBean bean, String bankIdentifier, String operationType) {
        certType = bean.getCertType();
        this.operateType = operationType;
        pushBody.setBankIdentifier(bankIdentifier);
        pushBody.setOperateType(operationType);
        if (isEnterprise()) fillEnterpriseRequest(bean);
        else fillPositionRequest(bean);
        loadCertTemplate(bean);
    }

    /**
     * The method argument is the id chosen in dispatchCertMethod, the credit code or the user id.
     * Message updates on show are turned off before subscribing.
     */
    final void requestInitPolicy(String method, CertService service) {
        Observable observable = CertOperationManager.getInstance().initCertOnlineStrategy(service, method).compose(SchedulerTransformer.bindToLifecycle(activity));
        this.loading.setUpdateMessageOnShow(false);
        observable.subscribe(new PolicyInitCallback(this, service, loading, service));
    }

    /**
     * Only a supplement whose result code is 1000056 shows the revoke confirm dialog and stops.
     * Any other result, including that code on a fresh application, goes to the retry error
     * dialog.
     */
    void handleApplyResult(String s, CertService service, CallbackBean<String> result) {
        if (isSupplement()) {
            if (1000056 == result.getCode()) {
                showCertItemDialog();
                return;
            }
        }
        checkApiResult(s, service, result);
    }

    private void applyPositionCert(CertService service) {
        CertOperationManager.getInstance().applyCertWithUnifiedCode(service, posRequest).compose(SchedulerTransformer.bindToLifecycle(activity)).subscribe(new ApplyPositionCertCallback(this, service, loading, service));
    }

    private void fillPositionRequest(EnterpriseInfoInputBean bean) {
        posRequest = new ApplyInfo();
        // UserSession.userBaseInfo must already be loaded; a null there throws on the next line.
        UserBaseInfoBean ui = UserSession.userBaseInfo;
        String idCard = ui.getIdCard();
        String status = bean.getEnterpriseSocialCreditCode();
        posRequest.setCardNo(idCard);
        posRequest.setStatus(status);
        posRequest.setPhone(ui.getPhone());

        posRequest.setEnterpriseName(bean.getEnterpriseName());

        posRequest.setOperationUserName(bean.getOperationUserName());
        posRequest.setOperationAgent(bean.getOperationAgent());
        // Supplement mode takes the user name from the operation phone and saves code and org name
        // for updatePositionCert. Otherwise the user name is the session's real name and the org
        // name is the remark.
        if (isSupplement()) {
            enterpriseCode = bean.getCertSerialNumber();
            orgName = bean.getOperationRemark();
            posRequest.setEnterpriseCode(enterpriseCode);
            posRequest.setOrgName(orgName);
            posRequest.setUserName(bean.getOperationPhone());
            posRequest.setEnterpriseName(bean.getEnterpriseName());
        } else {
            posRequest.setUserName(ui.getRealName());
            posRequest.setEnterpriseName(bean.getEnterpriseName());
            posRequest.setOrgName(bean.getOperationRemark());
        }
    }

    private void checkApiResult(String s, CertService service, CallbackBean<String> result) {
        // The listener keeps s and the service so that the dialog's retry can act on the same
        // request.
        ReissueOrgCertCallbackListener listener = new ReissueOrgCertCallbackListener(this, s, service);
        DialogUtils.showRetryErrorDialog(activity, result, listener);
    }

    /**
     * The name and id number are overwritten from orgName and enterpriseCode, which only a
     * supplement-mode fill sets.
     */
    private void updateEnterpriseCert(CertService service) {
        entRequest.setName(orgName);
        entRequest.setIdNumber(enterpriseCode);
        CertOperationManager.getInstance().queryIdentity(service, entRequest).compose(SchedulerTransformer.bindToLifecycle(activity)).subscribe(new ReissueOrgCertCallback(this, service, loading, service));
    }

    /**
     * Auto-dismiss is on for this step only; the submit and dispatch steps turn it off before
     * their requests.
     */
    private void loadCertTemplate(EnterpriseInfoInputBean bean) {
        Observable observable = templateService.findModules().compose(SchedulerTransformer.bindToLifecycle(activity));
        loading.setLoadingMessage("获取证书模板中。。。");
        loading.setAutoDismiss(true);
        loading.setUpdateMessageOnShow(false);
        observable.subscribe(new ApplyCertTemplateObserver(this, loading, bean));
    }

    /**
     * The id becomes the request's user id, which the init-policy step and gotoPinCodeSet later
     * read back.
     */
    private void submitPositionApply(String id) {
        if (posRequest != null) {
            posRequest.setUserId(id);
            loading.setLoadingMessage("正在申请职位证书。。。");
            loading.setAutoDismiss(false);
            applyPositionCert(CertOperationManager.getInstance().getCertService());
        } else {
            ToastUtils.getInstance().show("申请异常");
            LogUtil.logError("ApplyPositionOrEntCertModel：", "个人对象为空");
        }
    }

    private void submitEnterpriseApply(String id) {
        if (entRequest != null) {
            entRequest.setUserId(id);
            loading.setLoadingMessage("正在申请机构证书。。。");
            loading.setAutoDismiss(false);
            applyEnterpriseCert(CertOperationManager.getInstance().getCertService());
        } else {
            ToastUtils.getInstance().show("申请异常");
            LogUtil.logError("ApplyPositionOrEntCertModel：", "个人对象为空");
        }
    }

    /**
     * Routes by method name string, and an unmatched name only leaves auto-dismiss off. For the
     * init policy, the id is the enterprise credit code or the position user id set by
     * submitApply.
     */
    final void dispatchCertMethod(String method, CertService service) {
        loading.setAutoDismiss(false);
        switch (method) {
            case "METHOD_TYPE_APPLY_CERT":
                if (isEnterprise()) applyEnterpriseCert(service);
                else applyPositionCert(service);
                break;
            case "METHOD_TYPE_REISSUE_CERT":
                if (isEnterprise()) updateEnterpriseCert(service);
                else updatePositionCert(service);
                break;
            case "METHOD_TYPE_ON_LINE_INIT_POLICY":
                String id = isEnterprise() ? entRequest.getCreditCode() : posRequest.getUserId();
                requestInitPolicy(id, service);
                break;
        }
    }

    /**
     * fromPage and certType are stored before any branch. Position certificates always go straight
     * to prepareCertRequest. An enterprise certificate is first looked up locally by credit code:
     * with no match it is prepared directly, otherwise the stored certificate's attributes are
     * read and LocalCertResetTask receives the item along with the original arguments.
     */
    public void start(EnterpriseInfoInputBean bean, String bankIdentifier, String operateType, String fromPage) {
        this.fromPage = fromPage;
        this.certType = bean.getCertType();
        if (!isEnterprise()) {//个人证书
            prepareCertRequest(bean, bankIdentifier, operateType);
        } else {//机构证书，先判断本地是否存有证书
            CertListItem item = CertListDao.getEnterpriseCert(bean.getEnterpriseSocialCreditCode());
            if (EmptyUtil.isEmpty(item))
                prepareCertRequest(bean, bankIdentifier, operateType);
            else
                CertOperationManager.getInstance().getCertAttribute(CertUtils.getDisplayCardNo(item), item.getCertOfflineInitPolicy()).compose(SchedulerTransformer.bindToLifecycle(activity)).subscribe(new LocalCertResetTask(this, item, bean, bankIdentifier, operateType));
        }
    }

    private void updatePositionCert(CertService service) {
        posRequest.setEnterpriseCode(enterpriseCode);
        posRequest.setOrgName(orgName);
        CertOperationManager.getInstance().queryCertByUnifiedRequest(service, posRequest).compose(SchedulerTransformer.bindToLifecycle(activity)).subscribe(new ReissuePositionCertCallback(this, service, loading, service));
    }

    /**
     * Same export as fetchCertItem; only the subscriber differs, and both receive the PIN.
     */
    final void fetchCertInfo(String pin, CertService service) {
        CertOperationManager.getInstance().exportCert(service).compose(SchedulerTransformer.bindToLifecycle(activity)).subscribe(new CertPolicyObserver(this, loading, pin));
    }

    /**
     * eventMode takes priority, then fromPage. Example: eventMode false, fromPage
     * "ApplyPositionOrEntCertActivity" and certType 2 post event 103 and open the list with
     * CERT_CODE_TYPE_KEY "2". Every path ends in the toast and finish.
     */
    final void onCertDone() {
        if (eventMode) activity.postEvent(103);
        else if ("CertificateListActivity".equals(fromPage))
            activity.postEvent(String.valueOf(certType), 119);
        else if ("ApplyPositionOrEntCertActivity".equals(fromPage)) {
            activity.postEvent(103);
            Bundle b = new Bundle();
            b.putString("CERT_CODE_TYPE_KEY", String.valueOf(certType));
            IntentNavigator.startActivity(activity, CertificateListActivity.class, b);
        }

        finishWithToast();
    }

    private void submitEnterpriseSupplement(String id) {
        if (entRequest != null) {
            entRequest.setUserId(id);
            loading.setLoadingMessage("正在补办机构证书。。。");
            loading.setAutoDismiss(false);
            updateEnterpriseCert(CertOperationManager.getInstance().getCertService());
        } else {
            ToastUtils.getInstance().show("补办机构证书异常");
            LogUtil.logError("ApplyPositionOrEntCertModel：", "个人对象为空");
        }
    }

    final void fetchCertItem(String pin, CertService service) {
        CertOperationManager.getInstance().exportCert(service).compose(SchedulerTransformer.bindToLifecycle(activity)).subscribe(new CertInitCallback(this, loading, pin));
    }

    /**
     * Both branches use request code 101. The position branch needs posRequest with a user id set
     * and also passes the operate type.
     */
    final void gotoPinCodeSet() {
        if (isEnterprise()) {
            IntentNavigator.startActivityForResult2(activity, PinCodeSetActivity.class, true, 101);
        } else {
            Bundle params = new Bundle();
            params.putString("person_relative_user_id", posRequest.getUserId());
            params.putString("CERT_OPERATION_TYPE_KEY", operateType);
            IntentNavigator.startActivityForResult3(activity, PinCodeSetActivity.class, true, params, 101);
        }
    }

    private void submitPositionSupplement(String id) {
        if (posRequest != null) {
            posRequest.setUserId(id);
            loading.setLoadingMessage("正在补办职位证书。。。");
            loading.setAutoDismiss(false);
            updatePositionCert(CertOperationManager.getInstance().getCertService());
        } else {
            ToastUtils.getInstance().show("补办职位证书异常");
            LogUtil.logError("ApplyPositionOrEntCertModel：", "个人对象为空");
        }
    }

    /**
     * Sends pushBody through templateService, and completion is reported to CompleteCallback with
     * this model.
     */
    final void checkCertStatus() {
        CertRequests.pushCertToWanBan(templateService, pushBody, loading, new CompleteCallback(this));
    }

    final void uploadEnterpriseCert() {
        CertListDao.pushEnterpriseCert(entRequest, pushBody, new ReloadCallback(this));
    }

    final void uploadPositionCert() {
        CertListDao.pushCert(posRequest, certType, pushBody, new RefreshCallback(this));
    }

    private void showCertItemDialog() {
        DialogUtils.showRevokeConfirmDialog(activity, certItem, true);
    }

    /**
     * The message comes from a two-by-two choice of supplement or apply and enterprise or
     * position, and the activity is finished in every case.
     */
    public void finishWithToast() {
//        判断申请完成还是补办完成
        String msg = "";
        if (isSupplement()) {
            if (isEnterprise()) msg = "补办企业证书成功";
            else msg = "补办职位证书成功";
        } else {
            if (isEnterprise()) msg = "申请企业证书成功";
            else msg = "申请职位证书成功";
        }
        ToastUtils.getInstance().show(msg);
        activity.finish();
    }

    /**
     * Four-way dispatch; for example, an enterprise type with operateType "3" goes to
     * submitEnterpriseSupplement.
     */
    public void submitApply(String id) {
        boolean supplement = isSupplement();
        if (isEnterprise()) {
            if (supplement) submitEnterpriseSupplement(id);
            else submitEnterpriseApply(id);
        } else {
            if (supplement) submitPositionSupplement(id);
            else submitPositionApply(id);
        }
    }

    /**
     * Before start or prepareCertRequest, certType is still 0.
     */
    public boolean isEnterprise() {
        return certType == CertType.ENTERPRISE.getCode();
    }

    /**
     * The literal is on the left, so a null operateType gives false.
     */
    public boolean isSupplement() {
        return "3".equals(operateType);
    }
}
