/*
 * Runs the certificate reissue screen. An instance initializer injects the three APIs.
 * loadIntentExtras reads the certificate item and page flag and starts the shared flow with
 * operation code "3". onDetailLoaded fills the list with the enterprise name, the credit code and
 * the legal-person fields, which depend on authorizeMode. createPushBody validates the fields and
 * opens the reissue dialog, and reports any exception as a toast.
 */
package com.selvabex.modulecertificate.apply;

import android.annotation.SuppressLint;
import android.content.Intent;

import app.ui.navbar.TitleNavBar;

import com.selvabex.lib_common.model.GridItem;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.CertSignApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.cert.entinfo.EnterpriseInfoInputBean;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.responsemodel.certificate.UndoneTransferDetailBean;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.modulecertificate.ColorRes;
import com.selvabex.modulecertificate.DrawableRes;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;

public class SupplementCertPresenter extends BaseCertApplyPresenter {
    CertSignApi entCertService;
    ScanApi certService;
    CertApi accountManager;

    {
        // The instance initializer runs after the superclass constructor and before any
        // constructor body, so the injected fields are set as soon as the object exists; here
        // initRecycler does the Dagger injection.
        initRecycler();
    }

    public void initRecycler() {
        DaggerCertificateComponent.Builder builder = DaggerCertificateComponent.builder();
        builder.setAppComponent(AppComponentHolder.getInstance().getComponent());
        builder.build().inject(this);
    }

    @SuppressLint("ResourceAsColor")
    public void loadIntentExtras(Intent data) {
        // certItem and tag are read before init and bindNavigation, because initNavigation uses
        // certItem for the title and the location fields.
        certItem = data.getParcelableExtra("CERT_ITEM_BEAN_KEY");
        tag = data.getStringExtra("PAGE_FLAG_KEY");

        init(data, "3", accountManager, certService);
        bindNavigation();
    }

    @Override
    protected void initNavigation(Intent intent, TitleNavBar navigator) {
        enterpriseInfo = new EnterpriseInfoInputBean("补办证书");

        // The title depends on whether CertUtils treats certItem as an enterprise certificate.
        navigator.updateTitle(CertUtils.isEnterpriseCert(certItem) ? "补办机构证书" : "补办职位证书");
        enterpriseInfo.setOperationUserName(certItem.getProvince());
        enterpriseInfo.setOperationAgent(certItem.getCity());
    }

    @Override
    protected void onOptionSelected(int position) {
    }

    @Override
    protected void onDetailLoaded(UndoneTransferDetailBean undoneTransferDetailBean) {
        enterpriseInfo.setEnterpriseName(certItem.getEnterpriseName());
        enterpriseInfo.setOperationPhone(certItem.getCertName());

        dataList.add(new ToggleItem(true));
        dataList.add(new StyledTextItem("企业基本信息", ColorRes.black, 14));

        dataList.add(new SwitchItem(-1, -1, DrawableRes.white_round_10_10_0_0, "企业名称", enterpriseInfo.getEnterpriseName(), true, false, ""));
        dataList.add(new SwitchItem(-1, -1, -1, "社会信用代码", certItem.getUnifiedCode(), true, false, ""));

        // The credit code shown in the row above and the one stored here both come from
        // certItem.getUnifiedCode().
        enterpriseInfo.setEnterpriseSocialCreditCode(certItem.getUnifiedCode());

        dataList.add(new ToggleItem(true));
        dataList.add(new StyledTextItem("填写相关信息", ColorRes.black, 14));

        // In authorize mode only the legal-person row is added, with all corners rounded and false
        // as its second GridItem argument. Otherwise that row gets top corners and is followed by
        // the bank-account row with bottom corners, and both get true.
        if (authorizeMode) {
            dataList.add(new GridItem(DrawableRes.white_round_10_10_10_10, !authorizeMode, "法人名称",
                    undoneTransferDetailBean.getFaren(), "必填"));
        } else {
            dataList.add(new GridItem(DrawableRes.white_round_10_10_0_0, !authorizeMode, "法人名称",
                    undoneTransferDetailBean.getFaren(), "必填"));
            dataList.add(new GridItem(DrawableRes.white_round_0_0_10_10, !authorizeMode, "对公银行账号",
                    undoneTransferDetailBean.getOrgPublicAccount(), "必填"));
        }
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loader = createLoader();
        loader.setLoadingMessage("企业信息校验中。。。");
        return loader;
    }

    @Override
    protected void checkRequiredFields() {
    }

    @Override
    protected void checkExtraFields() {

    }

    public void createPushBody() {
        try {
            // validateAll must finish without throwing before the dialog is shown. If it throws,
            // its message is toasted and the dialog is skipped.
            validateAll();
            showReissueDialog();
        } catch (Exception ex) {
            ToastUtils.getInstance().show(ex.getMessage());
        }
    }
}
