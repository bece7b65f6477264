/*
 * Drives a cert operation page. init wires the two APIs, builds the push body, save body and sign
 * model, and decides where requestData gets its record. requestData either assembles a record
 * locally from the authorize code info or cert item, or fetches it with the find body, then hands
 * it to the subclass through applyAccountDetail. Submission is a chain: checkAndSubmit verifies
 * the enterprise info, PushCallback saves the record, and AccountIdCallback spreads the returned
 * id and opens the check page. Subclasses supply navigation, clicks, detail rows and extra field
 * checks. All steps share state through the public fields that the callbacks read and write
 * directly.
 */
package com.selvabex.modulecertificate.apply;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import face.api.CertService;

import app.common.util.EmptyUtil;
import app.ui.navbar.TitleNavBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemChildClickListener;
import com.selvabex.lib_common.callback.impl.BaseCallback;
import com.selvabex.lib_common.model.GridItem;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.cert.entinfo.EnterpriseInfoInputBean;
import com.selvabex.middleware.cert.entity.CertOperationEntity;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.requesmodel.certificate.CertPushToWanBanBody;
import com.selvabex.middleware.requesmodel.certificate.PositionOrEntInfoRecordSaveBody;
import com.selvabex.middleware.requesmodel.certificate.PositionOrEntRecordDetailFindBody;
import com.selvabex.middleware.responsemodel.certificate.AuthorizeCodeInfoBean;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.responsemodel.certificate.UndoneTransferDetailBean;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.IdentityVerifyUtil;
import com.selvabex.modulecertificate.BackgroundResources;
import com.selvabex.modulecertificate.ColorResources;
import com.selvabex.modulecertificate.StringResources;
import com.selvabex.modulecertificate.activity.PublicAccountCheckActivity;
import com.selvabex.modulecertificate.bean.CertApplyMethodBean;
import com.selvabex.modulecertificate.adapter.CertTypedAdapter;
import com.selvabex.modulecertificate.databinding.CertListBinding;

import java.util.List;

/**
 * 证书申请基类
 * <p>
 * 封装证书申请流程中的公共逻辑，子类实现导航栏、列表点击、详情展示和字段校验。
 */
public abstract class BaseCertApplyPresenter extends BaseViewModel<Object, CertListBinding> implements OnItemChildClickListener {

    /**
     * 证书操作类型
     */
    private String operateType;
    /**
     * 列表适配器回调
     */
    @SuppressLint("StaticFieldLeak")
    private BaseCallback loadCallback = new OrgInfoFieldHandler(this);
    /**
     * API 请求实现
     */
    private CertApi requester2;
    /**
     * Kept from init for verifyEnterpriseInfo in checkAndSubmit. The same ScanApi object is also
     * given to the sign model.
     */
    private ScanApi enterpriseRequester;

    /**
     * 证书操作实体
     */
    public CertOperationEntity operationEntity;
    /**
     * 已有证书详情
     */
    public CertItemResponseBean certItem;
    /**
     * 证书申请方式
     */
    public CertApplyMethodBean applyMethod;
    /**
     * 授权码信息
     */
    public AuthorizeCodeInfoBean authorizeCodeInfo;
    /**
     * 是否处于授权码流程
     */
    public boolean authorizeMode;

    /**
     * 记录保存请求体
     */
    public PositionOrEntInfoRecordSaveBody saveBody;
    /**
     * 推送请求体
     */
    public CertPushToWanBanBody pushBody;
    /**
     * 证书申请模型
     */
    public ApplyCertModel pusher;
    /**
     * 列表适配器
     */
    public CertTypedAdapter listAdapter;
    /**
     * 数据列表引用
     */
    public List<Object> dataList;


    public CertService helper;
    /**
     * 企业/职位记录查询请求体
     */
    public PositionOrEntRecordDetailFindBody recordDetailBody;
    /**
     * 企业信息输入实体
     */
    public EnterpriseInfoInputBean enterpriseInfo;

    /**
     * 签名模型
     */
    public PersonCertSignModel dialog;

    /**
     * 选中的选项
     */
    public String selectedOption;

    /**
     * The adapter wraps the recycler view's own data list, so rows later added to dataList show
     * after notifyDataSetChanged without setting a new adapter. dataList is null until this runs.
     */
    private void initRecycler() {
        dataList = binding.yfyRecyclerView.getDataList();
        listAdapter = new CertTypedAdapter(dataList, loadCallback);

        binding.yfyRecyclerView
                .withLayoutManager(new LinearLayoutManager(activity))
                .withAdapter(listAdapter)
                .withOnItemChildClick(this);
    }

    private void prepareEnterpriseInfo() {
        // Writes one of two fixed labels chosen by authorizeMode, so authorizeMode must be set
        // before this runs.
        enterpriseInfo.setOperationCertWay(authorizeMode ? "授权码方式" : "普通方式");
        // With no cert item, the serial number and type stay unset. typeCode must be a decimal
        // integer string, or parseInt throws NumberFormatException.
        if (!EmptyUtil.isEmpty(certItem)) {
            enterpriseInfo.setCertSerialNumber(certItem.getSerialNumber());
            enterpriseInfo.setCertType(Integer.parseInt(certItem.getTypeCode()));
        }
    }

    private boolean hasAuthorizeCode() {
        return !EmptyUtil.isEmpty(authorizeCodeInfo);
    }

    /**
     * The constant is on the left, so a null operateType gives false instead of throwing.
     */
    private boolean isFiveType() {
        return "5".equals(operateType);
    }

    private boolean isTypeOne() {
        return "1".equals(operateType);
    }

    /**
     * Passes the enterprise info and the operation type to PublicAccountCheckActivity. When called
     * from AccountIdCallback, the info already carries the new account id.
     */
    void openPublicAccountCheck() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ENTERPRISE_INFO_CHECK_KEY", enterpriseInfo);
        bundle.putString("CERT_OPERATION_TYPE_KEY", operateType);

        IntentNavigator.startActivity(activity, PublicAccountCheckActivity.class, bundle);
    }

    /**
     * Saves saveBody through CertApi. On success, AccountIdCallback fills in the account id and
     * opens the check page; on error it shows the message.
     */
    void pushToWanBan() {
        CertRequests.saveCertRecord(requester2, saveBody, loader, new AccountIdCallback(this));
    }

    /**
     * Chooses the record source for requestData. The find body is left unset in authorize mode,
     * for type "5", or when hasCertItem is true, and requestData then builds the record locally.
     * Type "1" reads the find body from the intent. Any other type builds it from the cert item's
     * unified code and card number.
     */
    private void loadIntentExtras(Intent intent) {
        applyMethod = intent.getParcelableExtra("CERT_APPLY_METHOD_KEY");

        if (hasAuthorizeCode()) {
            return;
        }

        if (isTypeOne()) {
            recordDetailBody = intent.getParcelableExtra("POSITION_OR_ENTERPRISE_ACCOUNT_ID_KEY");
        } else {
            if (hasCertItem() || isFiveType()) {
                return;
            }
            recordDetailBody = new PositionOrEntRecordDetailFindBody(operateType,
                    certItem.getUnifiedCode(), certItem.getCardNo());
        }
    }

    /**
     * Adds a title row in text_title3_color at size 14. Needs dataList from initRecycler.
     */
    private void addTitle(int stringId) {
        dataList.add(new StyledTextItem(activity.getString(stringId), ColorResources.text_title3_color, 14));
    }

    /**
     * Sets the loader's dialog options and clears its error hint before the subclass gets the
     * record. The refresh afterwards shows any rows the subclass added to dataList.
     */
    void applyAccountDetail(UndoneTransferDetailBean record) {
        loader.setShowLoadingDialog(true);
        loader.setUpdateMessageOnShow(true);
        loader.clearErrorHintView();
        onDetailLoaded(record);

        listAdapter.notifyDataSetChanged();

        binding.pageLayout.hideErrorHint();
    }

    /**
     * Copies the record's account id, name, credit code, legal person and public account into
     * enterpriseInfo, and the name into operationEntity. requestData calls this only for locally
     * built records.
     */
    void fillEnterpriseInfo(UndoneTransferDetailBean record) {
        enterpriseInfo.setAccountsId(record.getAccountsId());
        enterpriseInfo.setEnterpriseName(record.getOrgRealName());
        enterpriseInfo.setEnterpriseSocialCreditCode(record.getOrgSocialCode());
        enterpriseInfo.setLegalPersonName(record.getFaren());
        enterpriseInfo.setEnterprisePublicAccounts(record.getOrgPublicAccount());

        operationEntity.setEnterpriseName(record.getOrgRealName());
    }

    /**
     * Mirrors the same five fields into saveBody, so saveBody must already exist from
     * validatePhone.
     */
    void fillSaveBody(UndoneTransferDetailBean record) {
        saveBody.setAccountsId(record.getAccountsId());
        saveBody.setOrgRealName(record.getOrgRealName());
        saveBody.setOrgSocialCode(record.getOrgSocialCode());
        saveBody.setFaren(record.getFaren());
        saveBody.setOrgPublicAccount(record.getOrgPublicAccount());
    }

    /**
     * Does nothing while pushBody is empty. After init, createPushBody has made it non-null.
     */
    public void setPushAccountsId(String accountId) {
        if (!EmptyUtil.isEmpty(pushBody))
            pushBody.setAccountsId(accountId);
    }

    /**
     * The push body starts with only the operation type. init creates it before ApplyCertModel, so
     * the model holds this instance.
     */
    private void createPushBody() {
        pushBody = new CertPushToWanBanBody();
        pushBody.setOperateType(operateType);
    }

    /**
     * 配置导航栏，由子类实现
     */
    protected abstract void initNavigation(Intent intent, TitleNavBar navBar);

    /**
     * 初始化页面数据和配置
     *
     * @param intent        启动Intent，包含传递的参数
     * @param operateType   证书操作类型
     * @param api           API 服务接口
     * @param enterpriseApi 企业信息相关API
     */
    public void init(Intent intent, String operateType, CertApi api, ScanApi enterpriseApi) {
        requester2 = api;
        enterpriseRequester = enterpriseApi;
        this.operateType = operateType;

        operationEntity = new CertOperationEntity();
        // The sign model shares this page's loader and the ScanApi.
        dialog = new PersonCertSignModel(activity, enterpriseApi, loader);

        createPushBody();

        // authorizeMode is fixed here by whether the intent carried authorize code info, and every
        // later step reads it.
        authorizeCodeInfo = intent.getParcelableExtra("AUTHORIZE_CODE_INFO_KEY");
        authorizeMode = hasAuthorizeCode();

        // The model gets the current certItem reference and mode, so assigning certItem after init
        // does not reach the model.
        pusher = new ApplyCertModel(activity, certItem, authorizeMode, api, pushBody, loader);

        // Subclass navigation runs before enterprise info and the list are prepared.
        initNavigation(intent, (TitleNavBar) binding.pageLayout.getNavigationBar());

        prepareEnterpriseInfo();
        initRecycler();

        // For any type but "1", certItem must be non-null here because getTypeCode is called on
        // it. For type "1", init leaves saveBody unset.
        if (!isTypeOne()) validatePhone(certItem.getTypeCode());

        // Runs last, so operateType and the authorize info are in place when the record source is
        // chosen.
        loadIntentExtras(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onOptionSelected(position);
    }

    /**
     * Adds two required rows; the second gets the bottom-rounded background. Authorize mode shows
     * credit code and legal person with the flag false. Normal mode shows legal person and public
     * bank account with the flag true.
     */
    public void fillDisplayList(UndoneTransferDetailBean record) {
        if (authorizeMode) {
            dataList.add(new GridItem(!authorizeMode, "社会信用代码", record.getOrgSocialCode(), "必填"));
            dataList.add(new GridItem(BackgroundResources.white_round_0_0_10_10, !authorizeMode, "法人名称", record.getFaren(), "必填"));
        } else {
            dataList.add(new GridItem(!authorizeMode, "法人名称", record.getFaren(), "必填"));
            dataList.add(new GridItem(BackgroundResources.white_round_0_0_10_10, !authorizeMode, "对公银行账号", record.getOrgPublicAccount(), "必填"));
        }
    }

    /**
     * 列表项点击回调，由子类实现
     */
    protected abstract void onOptionSelected(int position);

    /**
     * 详情加载后的回调，由子类实现
     */
    protected abstract void onDetailLoaded(UndoneTransferDetailBean record);

    public void validateVerCode(String vcode) {
        pusher.submitApply(vcode);
    }

    /**
     * 创建带有提示信息的异常
     */
    public Exception validateIdCard(String idCard) {
        // Only wraps the message; validateAll throws what this returns.
        return new Exception(idCard);
    }

    /**
     * 创建记录保存请求体
     */
    public void validatePhone(String certTyp) {
        // Replaces any earlier save body with one built from operateType and the given type code.
        // For types other than "1", it also takes certItem's unified code and its enterprise name
        // after stripTestSuffix.
        saveBody = new PositionOrEntInfoRecordSaveBody("", operateType, certTyp);
        if (!isTypeOne()) {
            saveBody.setOrgSocialCode(certItem.getUnifiedCode());
            saveBody.setOrgRealName(CertUtils.stripTestSuffix(certItem.getEnterpriseName()));
        }
    }

    /**
     * 获取证书模板
     */
    public void loadTemplate(String applyCode) {
        // Signs the enterprise info's encrypted payload with a progress message. OpenPageCallback
        // carries the apply code on to the next step.
        dialog.signData("获取证书模板中。。。", enterpriseInfo.getEncryptedPayload(),
                new OpenPageCallback(this, applyCode));
    }

    /**
     * 提交申请
     */
    public void submitApply(String applyCode) {
        // ApplyCertModel.start works with the push body handed over in init.
        pusher.start(enterpriseInfo, applyCode, operateType, tag);
    }

    @Override
    protected void requestData() {
        // Without a find body, the record is built here, either from the authorize code info (the
        // user's id card goes into userId) or only from certItem's social code. It may also stay
        // empty. It is then shown at once. With a find body, UndoneTransferCallback receives the
        // server's record.
        if (EmptyUtil.isEmpty(recordDetailBody)) {
            UndoneTransferDetailBean record = new UndoneTransferDetailBean();
            if (hasAuthorizeCode()) {
                record.setOrgPublicAccount(authorizeCodeInfo.getOrgPublicAccount());
                record.setOrgRealName(authorizeCodeInfo.getOrgRealName());
                record.setOrgSocialCode(authorizeCodeInfo.getOrgSocialCode());
                record.setUserId(authorizeCodeInfo.getUserIdCard());
                record.setUserRealName(authorizeCodeInfo.getUserRealName());
                record.setFaren(authorizeCodeInfo.getFaren());
            } else if (!EmptyUtil.isEmpty(certItem))
                record.setOrgSocialCode(certItem.getUnifiedCode());

            fillEnterpriseInfo(record);
            applyAccountDetail(record);
        } else {
            CertRequests.findCertRecordDetail(requester2, recordDetailBody, loader, new UndoneTransferCallback(this));
        }
    }

    /**
     * 提交企业信息；授权码方式下发送事件
     */
    public void checkAndSubmit() {
        // Authorize mode skips server verification and posts event 114 with the same string
        // getTimeStamp returns. Otherwise PushCallback continues to pushToWanBan after
        // verification.
        if (authorizeMode) {
            activity.postEvent("19700101000000", 114);
        } else {
            CertRequests.verifyEnterpriseInfo(enterpriseRequester, enterpriseInfo, loader, new PushCallback(this));
        }
    }

    protected abstract void checkExtraFields() throws Exception;

    protected abstract void checkRequiredFields() throws Exception;

    public void showReissueDialog() {
        // OrgFieldCallback receives the sign model's result.
        dialog.fetchSignResult(new OrgFieldCallback(this));
    }

    /**
     * 校验所有必填字段
     */
    public void validateAll() throws Exception {
        // Checks run in this order: subclass required fields, legal person, public account (only
        // outside authorize mode), then subclass extras. The first failure is thrown and stops the
        // rest. Example: in authorize mode an empty bank account passes, but an empty legal person
        // throws "法人名称为空".
        checkRequiredFields();

        if (EmptyUtil.isNullOrEmptyString(enterpriseInfo.getLegalPersonName())) {
            throw validateIdCard("法人名称为空");
        }

        if (!authorizeMode && EmptyUtil.isNullOrEmptyString(enterpriseInfo.getEnterprisePublicAccounts())) {
            throw validateIdCard("对公银行账号为空");
        }

        checkExtraFields();
    }

    /**
     * Called by handleBack in authorize mode; empty unless a subclass overrides it.
     */
    protected void onAuthorized() {
    }

    public void bindNavigation() {
        refreshLayout(binding.pageLayout);
    }

    /**
     * 获取时间戳
     */
    public String getTimeStamp() {
        // Authorize mode returns the same fixed string checkAndSubmit posts; otherwise an empty
        // string.
        return authorizeMode ? "19700101000000" : "";
    }

    public boolean hasCertItem() {
        // loadIntentExtras uses this to skip building a find body.
        return CertUtils.isPersonCert(certItem);
    }

    public void handleBack() {
        if (authorizeMode) {
            onAuthorized();
        } else {
            IdentityVerifyUtil.startIdCardVerify(activity);
        }
    }

    public void showTip() {
        int tipRes;
        // A switch on a String throws NullPointerException when operateType is null. Types "80",
        // "2", "4" and "6" map to a tip, using the authorize-code variant in authorize mode. Any
        // other type adds no title. Example: "4" outside authorize mode adds cert_update_Tip.
        switch (operateType) {
            case "80":
                tipRes = authorizeMode ? StringResources.authorize_code_way_cert_open_lock_Tip : StringResources.cert_open_lock_Tip;
                break;
            case "2":
                tipRes = authorizeMode ? StringResources.authorize_code_way_cert_renew_Tip : StringResources.cert_renew_Tip;
                break;
            case "4":
                tipRes = authorizeMode ? StringResources.authorize_code_way_cert_update_Tip : StringResources.cert_update_Tip;
                break;
            case "6":
                tipRes = authorizeMode ? StringResources.authorize_code_way_cert_revoke_Tip : StringResources.cert_revoke_Tip;
                break;
            default:
                return;
        }
        addTitle(tipRes);
    }
}
