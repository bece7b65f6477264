/*
 * Drives the screen where the user enters an authorization code for a certificate operation.
 * loadPhoneInfo puts the user's phone and a device id into the shared request params.
 * submitAuthCode adds the trimmed code and sends the validation request, and AuthorizeCodeObserver
 * writes the type code back and calls handleResponse. dispatchOperation first completes the
 * response's certificate item from the parsed certificate, then opens the page that matches the
 * operation type. The injected services are set in the constructor, so they exist before any
 * request is sent.
 */
package com.selvabex.modulecertificate.apply;

import android.content.Context;

import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.CertSignApi;
import com.selvabex.middleware.certificate.CertificateInfo;
import com.selvabex.middleware.certificate.CertificateParser;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.responsemodel.certificate.AuthorizeCodeInfoBean;
import com.selvabex.middleware.responsemodel.certificate.AuthorizeCodeResponseBean;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.modulecertificate.databinding.LoginBaseBinding;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;
import com.selvabex.modulecertificate.navigation.CertNavigator;

import javax.inject.Inject;

/**
 * 输入授权码界面视图模型
 */

public class AuthorizePresenter extends BaseViewModel<Object, LoginBaseBinding> {
    @Inject CertSignApi dataService;
    @Inject CertApi apiService;
    boolean isSpecialType;  //是否为个人类型的证书
    String certTypeCode;  //记录证书类型码

    public AuthorizePresenter() {
        injectComponent();
    }

    //按证书操作类型分发
    private void dispatchOperation(AuthorizeCodeResponseBean responseBean) {
        // fillCertItem runs before the switch so each target page receives the completed
        // certificate item. It returns early when the bean has no item, and a parse failure shows
        // a dialog but routing still goes on.
        fillCertItem(responseBean);
        LogUtil.logError(tag, GsonUtil.toJson(responseBean));
        boolean isPersonal = CertUtils.isPersonType(responseBean.getCertTypeCode());

        // Operation types "1", "2", "3", "4", "6" and "80" each open one page. Any other value,
        // such as "5" or an empty string, matches no case and nothing opens; a null type makes the
        // string switch throw NullPointerException.
        switch (responseBean.getCertOperationType()) {
            case "1":
                openCertOrWarn(responseBean, isPersonal);
                break;

            case "2":
                openRenewPage(responseBean);
                break;

            case "3":
                openCertOrCheck(responseBean, isPersonal);
                break;

            case "4":
                openReissuePage(responseBean);
                break;

            case "6":
                openRevokePage(responseBean);
                break;

            case "80":
                openCertPage(responseBean);
                break;
        }
    }

    private void openCertOrWarn(AuthorizeCodeResponseBean responseBean, boolean isPersonal) {
        // Personal types go to the personal apply page with the whole response; other types pass
        // only the authorization info and the type code.
        if (isPersonal) {
            CertNavigator.startApplyPersonCertWithCode(responseBean, activity);
        } else {
            CertNavigator.startApplyPositionOrEntCertWithCode(activity, responseBean.getAuthorizeCodeInfoBean(), responseBean.getCertTypeCode());
        }
    }

    /**
     * Static bridge that lets the observer reach the private dispatchOperation.
     */
    static void handleResponse(AuthorizePresenter presenter, AuthorizeCodeResponseBean responseBean) {
        presenter.dispatchOperation(responseBean);
    }

    private void openCertPage(AuthorizeCodeResponseBean responseBean) {
        CertNavigator.startCertOpenLock(activity, responseBean);
    }

    /**
     * Same personal branch as openCertOrWarn; non-personal certificates go to the reissue page
     * along with the presenter tag.
     */
    private void openCertOrCheck(AuthorizeCodeResponseBean responseBean, boolean isPersonal) {
        if (isPersonal) {
            CertNavigator.startApplyPersonCertWithCode(responseBean, activity);
        } else {
            CertNavigator.startCertReissue(activity, responseBean, tag);
        }
    }

    /**
     * Static bridge that lets the observer reach the private showMessage.
     */
    static void showErrorMessage(AuthorizePresenter presenter, String message) {
        presenter.showMessage(message);
    }

    private void openRenewPage(AuthorizeCodeResponseBean responseBean) {
        CertNavigator.startCertRenew(activity, responseBean);
    }

    private void openRevokePage(AuthorizeCodeResponseBean responseBean) {
        CertNavigator.startCertRevoke(activity, responseBean);
    }

    private void openReissuePage(AuthorizeCodeResponseBean responseBean) {
        CertNavigator.startCertUpdate(activity, responseBean);
    }

    //弹窗提示错误信息
    private void showMessage(String message) {
        DialogUtils.showErrorMessage((Context) activity, message);
    }

    //用证书解析结果填充CertItem
    private void fillCertItem(AuthorizeCodeResponseBean responseBean) {
        CertItemResponseBean certItem = responseBean.getCertItemResponseBean();
        // When the item counts as empty, nothing is filled and the bean goes on to routing as
        // received.
        if (EmptyUtil.isEmpty(certItem)) return;

        try {
            CertificateInfo info = CertificateParser.readCertificateInfo(certItem.getBase64Cert());  //读取证书信息
            AuthorizeCodeInfoBean authItem = responseBean.getAuthorizeCodeInfoBean();
            // Identity numbers come from the authorization info, while name, serial, subject and
            // validity come from the parsed certificate.
            certItem.setUnifiedCode(authItem.getOrgSocialCode());
            certItem.setCardNo(authItem.getUserIdCard());  //设置证件号

            certItem.setTypeCode(responseBean.getCertTypeCode());  //证书类型码
            certItem.setCertName(info.getOrganization());  //证书名
            certItem.setSerialNumber(info.getSerialNumber());
            // Uses the certTypeCode field, which AuthorizeCodeObserver set from this same response
            // just before dispatch, so here it equals responseBean.getCertTypeCode().
            certItem.setTypeCodeChina(CertUtils.getCertTypeNameByCode(certTypeCode));  //证书类型
            certItem.setCertUser(info.getSubject());
            certItem.setValidDate(info.getValidity());
            // Enterprise types take the organization through CertUtils.stripTestSuffix; every
            // other type uses the certificate's state field instead.
            certItem.setEnterpriseName(CertUtils.isEnterpriseType(certTypeCode) ? CertUtils.stripTestSuffix(info.getOrganization()) : info.getState());
            responseBean.setCertItemResponseBean(certItem);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(e.getMessage());
        }
    }

    //注入依赖
    private void injectComponent() {
        DaggerCertificateComponent.builder()
                .setAppComponent(AppComponentHolder.getInstance().getComponent())
                .build()
                .inject(this);
    }

    //请求授权码验证
    private void requestAuthorize() {
        // Sends the params collected by loadPhoneInfo and submitAuthCode, bound to the activity
        // lifecycle; the reply goes to AuthorizeCodeObserver with this presenter's loader.
        apiService.validAuthorizationCode(params)
                .compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new AuthorizeCodeObserver(this, loader));
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loadManager = createLoader();
        // Requests on this screen show a loading dialog while they run.
        loadManager.setShowLoadingDialog(true);
        return loadManager;
    }

    @Override
    protected void requestData() {
    }

    public void openCustomerService() {
        IntentNavigator.openRoute(activity, "module_member/CustomerServiceActivity");
    }

    public void finishWithCert() {
        //跳转到证书列表页面
        CertNavigator.startCertificateList(activity, certTypeCode);
        // certTypeCode is passed as null when no validation has succeeded yet.
        activity.finish();
    }

    /**
     * 加载手机号码
     */
    public void loadPhoneInfo() {
        // Shows the hint form of the phone but sends the full number; UserSession.userBaseInfo
        // must already be set.
        binding.tvPhoneNum.setText(UserSession.userBaseInfo.getHintPhone());//显示手机号
        params.put("phone", UserSession.userBaseInfo.getPhone());
        params.put("certBindDeviceId", AppConstants.caName);//绑定的设备号
    }

    /**
     * 提交授权验证码获取下一步
     */
    public void submitAuthCode() {
        String authCode = binding.inputAuthorizeCode.getText().toString().trim();
        // Empty or blank input, for example three spaces that trim to "", stops here with a toast
        // and sends no request.
        if (EmptyUtil.isNullOrEmptyString(authCode)) {
            ToastUtils.getInstance().show("请输入授权码");
            return;
        }
        // The key is overwritten on each submit, so only the latest code is sent.
        params.put("verCode", authCode);
        requestAuthorize();  //校验授权码
    }
}
