/*
 * Presenter for applying for an institution or position certificate, chosen by the
 * CERT_CODE_TYPE_KEY int extra. initRecycler rejects a missing type, makes sure the area list is
 * loaded or cached, initialises the base form and binds navigation. initNavigation sets isPosition
 * for any code other than the enterprise one. On submit, createPushBody validates the form and
 * then asks the server for an existing certificate under the entered credit code, through the
 * position or the enterprise query. CertQueryCallback reports back through showAppliedTip and
 * showReissueTip, whose texts also follow isPosition.
 */
package com.selvabex.modulecertificate.apply;

import android.annotation.SuppressLint;
import android.content.Intent;

import app.common.util.EmptyUtil;
import app.common.util.StringUtil;
import app.ui.navbar.TitleNavBar;

import com.selvabex.lib_common.common.eum.CertType;
import com.selvabex.lib_common.model.GridItem;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.cert.entinfo.EnterpriseInfoInputBean;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.region.CityInfo;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.responsemodel.certificate.UndoneTransferDetailBean;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.modulecertificate.ColorRes;
import com.selvabex.modulecertificate.DrawableRes;
import com.selvabex.modulecertificate.StringResources;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;

import java.util.ArrayList;

import javax.inject.Inject;

public class EnterpriseCertActivity extends BaseCertApplyPresenter {

    /**
     * Set from UserSession.areaList when that list is already loaded; otherwise isFiveType sends a
     * request with CertListCallback instead.
     */
    ArrayList<CityInfo> cachedCertTypes;
    /**
     * Here certRepository is the ScanApi and userInfoSource is the CertApi, the reverse of
     * CertRevokePresenter.
     */
    @Inject
    ScanApi certRepository;
    @Inject
    CertApi userInfoSource;
    /**
     * Set once in initNavigation. It is false only when the type code equals CertType.ENTERPRISE's
     * code, and it selects both the query in queryExistingCert and each tip's wording.
     */
    private boolean isPosition;

    public EnterpriseCertActivity() {
        // prepareEnterpriseInfo performs the Dagger injection that fills certRepository and
        // userInfoSource, so they are set before initRecycler uses them.
        prepareEnterpriseInfo();
    }

    /**
     * Enterprise route: queries a certificate by the entered credit code with the shared loader,
     * and CertItemCallback handles the result.
     */
    private void hasAuthorizeCode() {
        CertUtils.queryEnterpriseCert(userInfoSource, loader, enterpriseInfo.getEnterpriseSocialCreditCode(), new CertItemCallback(this));
    }

    private void isFiveType() {
        // An empty UserSession.areaList triggers a request with no loader, answered by
        // CertListCallback; otherwise the session list is kept here.
        if (EmptyUtil.isEmpty((Object) UserSession.areaList)) {
            CertRequests.loadAreaList(certRepository, "", (PageLoadManager) null, (ResultCallback) new CertListCallback(this));
        } else {
            this.cachedCertTypes = UserSession.areaList;
        }
    }

    private void isTypeOne() {
        // Position route: CertQueryCallback compares the server's certificate with the locally
        // stored one to choose a dialog.
        CertUtils.queryPositionCert(userInfoSource, loader, enterpriseInfo.getEnterpriseSocialCreditCode(), new CertQueryCallback(this));
    }

    /**
     * Reached only from createPushBody after validation passes.
     */
    private void queryExistingCert() {
        if (this.isPosition) {
            isTypeOne();
        } else {
            hasAuthorizeCode();
        }
    }

    /**
     * Informs the user that a certificate was already applied for this credit code; the wording
     * depends on isPosition. Not the base class's pushToWanBan (saving the record), which it hid.
     */
    final void showAppliedTip() {
        String enterpriseSocialCreditCode = enterpriseInfo.getEnterpriseSocialCreditCode();
        if (this.isPosition) {
            DialogUtils.showAcknowledgeDialog(this.activity, "温馨提示", StringUtil.getFormattedString(this.activity, StringResources.had_applied_position_cert_tip, enterpriseSocialCreditCode), false, null);
        } else {
            DialogUtils.showAcknowledgeDialog(this.activity, "温馨提示", StringUtil.getFormattedString(this.activity, StringResources.had_applied_enterprise_cert_tip, enterpriseSocialCreditCode), false, null);
        }
    }

    /**
     * Acknowledge-only dialog formatted with the credit code; unlike the other tips, its text does
     * not depend on isPosition.
     */
    final void showRepeatInstallTip() {
        String enterpriseSocialCreditCode = enterpriseInfo.getEnterpriseSocialCreditCode();
        DialogUtils.showAcknowledgeDialog(this.activity, "温馨提示", StringUtil.getFormattedString(this.activity, StringResources.repeat_install_enterprise_cert_tip, enterpriseSocialCreditCode), false, null);
    }

    /**
     * A confirm dialog; CertSuccessListener receives the server's cert bean for the confirm step.
     */
    void showReissueTip(CertItemResponseBean certitemBean) {
        String enterpriseSocialCreditCode = enterpriseInfo.getEnterpriseSocialCreditCode();
        String formattedString;
        if (this.isPosition) {
            formattedString = StringUtil.getFormattedString(this.activity, StringResources.reissue_position_cert_tip, enterpriseSocialCreditCode);
        } else {
            formattedString = StringUtil.getFormattedString(this.activity, StringResources.reissue_enterprise_cert_tip, enterpriseSocialCreditCode);
        }
        DialogUtils.showConfirmDialog(this.activity, "温馨提示", formattedString, new CertSuccessListener(this, certitemBean));
    }

    @SuppressLint("ResourceAsColor")
    public void initRecycler() {
        Intent intent = this.activity.getIntent();
        int intExtra = intent.getIntExtra("CERT_CODE_TYPE_KEY", -1);
        // -1 is the default when the extra is absent, so a launch without a type ends the screen
        // through errorOut before any request starts.
        if (intExtra == -1) {
            this.activity.errorOut();
            return;
        }
        isFiveType();
        // init gets the CertApi, which is userInfoSource here, before the ScanApi, the same order
        // CertRevokePresenter passes.
        init(intent, "1", userInfoSource, certRepository);
        validatePhone(CertUtils.intToString(intExtra));
        bindNavigation();
    }

    public void prepareEnterpriseInfo() {
        DaggerCertificateComponent.Builder builder = DaggerCertificateComponent.builder();
        builder.setAppComponent(AppComponentHolder.getInstance().getComponent());
        builder.build().inject(this);
    }

    @Override
    protected void initNavigation(Intent intent, TitleNavBar titleNavBar) {
        this.enterpriseInfo = new EnterpriseInfoInputBean("申请证书");
        int intExtra = intent.getIntExtra("CERT_CODE_TYPE_KEY", -1);
        boolean z = false;
        // Example: a code equal to CertType.ENTERPRISE's code gives the institution title and
        // isPosition false; any other value, including an unknown one, gives the position title
        // and isPosition true.
        if (intExtra == CertType.ENTERPRISE.getCode().intValue()) {
            titleNavBar.updateTitle("申请机构证书");
        } else {
            z = true;
            titleNavBar.updateTitle("申请职位证书");
        }
        this.isPosition = z;
        this.enterpriseInfo.setCertType(intExtra);
    }

    @Override
    protected void onOptionSelected(int i) {
    }

    @Override
    protected void onDetailLoaded(UndoneTransferDetailBean undoneTransferDetailBean) {
        this.dataList.add(new ToggleItem(true));
        this.dataList.add(new StyledTextItem("填写相关信息", ColorRes.black, 14));
        // In authorize mode, the enterprise name comes from enterpriseInfo in a SwitchItem.
        // Otherwise the name and social code come from the detail bean as GridItems marked
        // required. Because authorizeMode is false in that branch, both boolean flags computed
        // from it are true.
        if (this.authorizeMode) {
            this.dataList.add(new SwitchItem(-1, -1, DrawableRes.white_round_10_10_0_0, "企业名称", this.enterpriseInfo.getEnterpriseName(), true, false, ""));
        } else {
            this.dataList.add(new GridItem(DrawableRes.white_round_10_10_0_0, !this.authorizeMode, "企业名称", undoneTransferDetailBean.getOrgRealName(), "必填"));
            this.dataList.add(new GridItem(this.authorizeMode ? false : true, "社会信用代码", undoneTransferDetailBean.getOrgSocialCode(), "必填"));
        }
        fillDisplayList(undoneTransferDetailBean);
    }

    @Override
    protected PageLoadManager newLoader() {
        // Unlike CertRevokePresenter, this loader does not call setShowLoadingDialog(true).
        PageLoadManager loader = createLoader();
        loader.setLoadingMessage("企业信息校验中。。。");
        return loader;
    }

    @Override
    protected void checkExtraFields() {
    }

    @Override
    protected void checkRequiredFields() throws Exception {
        // The name is checked before the credit code, so when both are empty only the name message
        // is thrown. validateIdCard builds the exception that is thrown.
        if (EmptyUtil.isNullOrEmptyString(this.enterpriseInfo.getEnterpriseName())) {
            throw validateIdCard("企业名称为空");
        } else if (EmptyUtil.isNullOrEmptyString(this.enterpriseInfo.getEnterpriseSocialCreditCode())) {
            throw validateIdCard("社会信用代码为空");
        }
    }

    public void createPushBody() {
        try {
            // A validation exception stops the flow before any query and is only toasted.
            validateAll();
            queryExistingCert();
        } catch (Exception e) {
            ToastUtils.getInstance().show(e.getMessage());
        }
    }
}
