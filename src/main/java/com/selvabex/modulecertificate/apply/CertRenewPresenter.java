/*
 * Drives certificate renewal on a form screen. loadIntentExtras reads the certificate,
 * onDetailLoaded builds the rows and remembers where the renewal-period row sits, and clicking
 * that row opens a one-year or two-year picker. Submission validates the form and then calls
 * checkOfflinePolicy, and setPushAccountsId starts the renewCert request. A later chain runs
 * isFiveType, which exports the new certificate to RenewCertFetchObserver, then mergeCertDetail,
 * whose result RenewCertZipObserver saves before pushRenewal sends it with CertRenewCallback. The
 * presenter's certItem and pushBody are shared state that each step fills for the next.
 */
package com.selvabex.modulecertificate.apply;

import android.content.Intent;

import app.common.util.EmptyUtil;
import app.ui.navbar.TitleNavBar;
import base.app.ui.widget.picker.view.OptionsPickerView;
import face.api.CertService;
import face.model.CallbackBean;
import com.selvabex.lib_common.model.GridItem;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.cert.entinfo.EnterpriseInfoInputBean;
import com.selvabex.middleware.cert.entity.CertZipData;
import com.selvabex.middleware.certificate.push.CertOperationManager;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.responsemodel.certificate.UndoneTransferDetailBean;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.callback.DatePickerAdapter;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.middleware.utils.IdentityVerifyUtil;
import com.selvabex.modulecertificate.ColorResources;
import com.selvabex.modulecertificate.DrawableRes;
import com.selvabex.modulecertificate.DrawableResources;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;

import io.reactivex.Observable;

import java.util.Arrays;

public class CertRenewPresenter extends BaseCertApplyPresenter {
	/**
	 * Index in dataList of the renewal-period row, set by onDetailLoaded; onOptionSelected opens
	 * the picker only for a click at this position.
	 */
	int periodIndex;
	/**
	 * Chosen renewal period; checkExtraFields rejects submission while it is null or empty.
	 */
	String renewPeriod;
	String bankCode;

	/**
	 * Created on the first prepareEnterpriseInfo call and reused after that.
	 */
	private OptionsPickerView periodPicker;

	/**
	 * Name of the certificate template the renewal applies with.
	 */
	String templateName;

	private DatePickerAdapter periodListener = new ValidityPeriodClickListener(this);

	/**
	 * The picker's two choices, one year and two years, in display order; the picker opens at
	 * index 0.
	 */
	String[] periodOptions = {"一年", "二年"};
	CertApi templateService;
	ScanApi pickerRequest;
	CertService certService;

	/**
	 * Injection runs in the constructor, so templateService and pickerRequest are already set when
	 * loadIntentExtras passes them to init.
	 */
	public CertRenewPresenter() {
		isTypeOne();
	}

	/**
	 * Starts the renewal request with the certificate's card number (ID card or credit code), the
	 * PIN and the template name. The loader stays up afterwards, because the steps that follow
	 * reuse it.
	 */
	final void hasAuthorizeCode() {
		// The card number sent is the display card number that CertUtils derives from certItem,
		// together with bankCode and templateName as they stand.
		Observable params =
				CertOperationManager.getInstance()
						.renewCert(certService, certItem, CertUtils.getDisplayCardNoOf(certItem), bankCode, templateName)
						.compose(SchedulerTransformer.bindToLifecycle(activity));
		PageLoadManager loader = this.loader;
		loader.setLoadingMessage("正在续期证书。。。");
		loader.setAutoDismiss(false);
		params.subscribe(new ApplyPageObserver(this, loader));
	}

	/**
	 * Exports the certificate through certService with message updates on show turned off;
	 * RenewCertFetchObserver takes the result and continues with mergeCertDetail.
	 */
	final void isFiveType() {
		this.loader.setUpdateMessageOnShow(false);
		CertOperationManager
				.getInstance()
				.exportCert(certService)
				.compose(SchedulerTransformer.bindToLifecycle(activity))
				.subscribe(new RenewCertFetchObserver(this, this.loader));
	}

	/**
	 * Builds the certificate component on top of the app-wide component and injects this
	 * presenter's fields.
	 */
	private void isTypeOne() {
		DaggerCertificateComponent.Builder builder = DaggerCertificateComponent.builder();
		builder.setAppComponent(AppComponentHolder.getInstance().getComponent());
		builder.build().inject(CertRenewPresenter.this);
	}

	/**
	 * Last step of the renewal chain, called by RenewCertZipObserver after the local save: it adds
	 * the trust number to pushBody and pushes it through templateService, with CertRenewCallback
	 * handling success.
	 */
	final void pushRenewal() {
		pushBody.setCertTrustServerNum(certItem.getTrustNo());
		CertRequests.pushCertToWanBan(templateService, pushBody, loader, new CertRenewCallback(this));
	}

	/**
	 * Runs certificate parsing and online-strategy setup together and merges both results into one
	 * CallbackBean for RenewCertZipObserver.
	 */
	final void mergeCertDetail() {
		Observable.zip(
				CertOperationManager
						.getInstance()
						.parseCertDetail(certItem.getBase64Cert()),
				CertOperationManager
						.getInstance()
						.initCertOnlineStrategy(certService,
								CertUtils.getDisplayCardNoOf(certItem)),
				(caInfo, initInfo)-> {
					CallbackBean<CertZipData> callbackBean = new CallbackBean<>();
					CertZipData data = new CertZipData();
					// CA info is attached only when parsing returned code 0; a failed parse leaves
					// it unset and does not change the combined code.
					if (caInfo.getCode() == 0) {
						callbackBean.setCode(0);
						data.setCaInfo(caInfo.getData());
					}
					// The combined code follows the init result alone. For example, caInfo code 0
					// with init code 3 gives code 3 and the init desc, while init code 0 gives
					// code 0.
					if (initInfo.getCode() == 0) {
						callbackBean.setCode(0);
						data.setCertOfflineInitPolicy(initInfo.getData());
					} else {
						callbackBean.setCode(initInfo.getCode());
						callbackBean.setDesc(initInfo.getDesc());
					}
					callbackBean.setData(data);
					return callbackBean;
				})
				.compose(SchedulerTransformer.bindToLifecycle(activity))
				.subscribe(new RenewCertZipObserver(this, loader));
	}

	/**
	 * Shows an error dialog with a retry option for the failed response, and ApplyCallbackAdapter
	 * handles the choice.
	 */
	void applyResultFlag(CallbackBean<String> response) {
		DialogUtils.showRetryErrorDialog(activity, response, new ApplyCallbackAdapter(this));
	}

	/**
	 * Updates the stored certificate with the given service in the activity's context, and
	 * CertCallbackHandler receives the outcome.
	 */
	void downloadCert(CertService api) {
		CertOperationManager.getInstance().updateCertWithContext(api, activity, certItem, new CertCallbackHandler(this));
	}

	/**
	 * Static forwarder to applyResultFlag.
	 */
	static void access$3800(CertRenewPresenter viewModel, CallbackBean response) {
		viewModel.applyResultFlag(response);
	}

	/**
	 * Static forwarder to downloadCert.
	 */
	static void access$3900(CertRenewPresenter viewModel, CertService api) {
		viewModel.downloadCert(api);
	}

	/**
	 * Signs the current base64 certificate with the enterprise info's encrypted payload and no
	 * extra options, showing the renewal message, and RenewSignCallback carries authCode on.
	 */
	final void checkCertRenewal(String authCode) {
		dialog.signWithoutOptions(certService,
				certItem.getBase64Cert(), "正在续期证书。。。", enterpriseInfo.getEncryptedPayload(),
				new RenewSignCallback(this, authCode));
	}

	/**
	 * Personal certificates first load the certificate template with a fresh time stamp, and other
	 * certificates go straight to checkAndSubmit.
	 */
	public void initRecycler() {
		if (CertUtils.isPersonCert(certItem)) {
			loadCertTemplate(getTimeStamp());
		} else {
			checkAndSubmit();
		}
	}

	/**
	 * Reopening the picker resets it to the first option instead of keeping the last choice.
	 */
	public void prepareEnterpriseInfo() {
		OptionsPickerView picker = periodPicker;
		if (picker != null) {
			picker.setSelectOptions(0);
		} else {
			picker = DialogUtils.showOptionsPicker(
					this.activity, "选择续期周期", Arrays.asList(periodOptions), 0, periodListener);
			periodPicker = picker;
		}
		periodPicker.show();
	}

	/**
	 * Reads the certificate from the CERT_ITEM_BEAN_KEY extra, then hands the injected
	 * templateService and pickerRequest to init.
	 */
	public void loadIntentExtras(Intent intent) {
		certItem = intent.getParcelableExtra("CERT_ITEM_BEAN_KEY");
		init(intent, "2", templateService, pickerRequest);
		bindNavigation();
	}

	/**
	 * Uses the certificate's province and city as the operation user name and agent of a new
	 * EnterpriseInfoInputBean, which replaces any earlier one.
	 */
	@Override protected void initNavigation(Intent intent, TitleNavBar navBar) {
		navBar.updateTitle("证书续期");
		enterpriseInfo = new EnterpriseInfoInputBean("证书续期");
		enterpriseInfo.setOperationUserName(certItem.getProvince());
		enterpriseInfo.setOperationAgent(certItem.getCity());
	}

	@Override protected void onOptionSelected(int position) {
		if (position == this.periodIndex) prepareEnterpriseInfo();
	}

	/**
	 * Passes the face-verification activity result to IdentityVerifyUtil with pickerRequest, and
	 * LoggingCallback receives the outcome.
	 */
	public void onPickerResult(int requestCode, int resultCode, Intent data) {
		IdentityVerifyUtil.handleFaceResult(pickerRequest, requestCode, resultCode, data,
				new LoggingCallback(this));
	}

	/**
	 * Always adds the basic-info header and the certificate row and then calls showTip; the
	 * fill-in rows are added only when hasCertItem is false.
	 */
	@Override protected void onDetailLoaded(UndoneTransferDetailBean detail) {
		dataList.add(new StyledTextItem("证书基本信息", ColorResources.black, 14));
		dataList.add(certItem);
		if (!this.hasCertItem()) {
			enterpriseInfo.setEnterpriseName(certItem.getEnterpriseName());
			dataList.add(new ToggleItem(true));
			dataList.add(new StyledTextItem("填写相关信息", ColorResources.black, 14));
			dataList.add(new SwitchItem(-1, -1, DrawableRes.white_round_10_10_0_0, "企业名称",
					enterpriseInfo.getEnterpriseName(), true, false, ""));
			// In authorize mode the rows are credit code and legal person, and otherwise they are
			// legal person and public bank account; each GridItem gets !authorizeMode as its first
			// argument.
			if (authorizeMode) {
				dataList.add(new GridItem(!authorizeMode, "社会信用代码",
						detail.getOrgSocialCode(), "必填"));
				dataList.add(new GridItem(!authorizeMode,
						"法人名称", detail.getFaren(), "必填"));
			} else {
				dataList.add(new GridItem(!authorizeMode,
						"法人名称", detail.getFaren(), "必填"));
				dataList.add(new GridItem(!authorizeMode,
						"对公银行账号", detail.getOrgPublicAccount(), "必填"));
			}
			enterpriseInfo.setEnterpriseSocialCreditCode(certItem.getUnifiedCode());
			dataList.add(new SwitchItem(-1, DrawableRes.white_round_0_0_10_10, "续期周期", false, "选择续期周期"));
			// Points at the period row just added. Starting from an empty list, the rows are
			// header, certificate, toggle, header, name, two grid rows and period, so a size of 8
			// gives index 7.
			this.periodIndex = dataList.size() - 1;
		}
		showTip();
	}

	/**
	 * Stores the chosen bank account on pushBody before the renewal request starts, so the push
	 * body carries it.
	 */
	public void setPushAccountsId(String accountsId) {
		pushBody.setBankIdentifier(accountsId);
		hasAuthorizeCode();
	}

	/**
	 * Requests the certificate serial with the shared CertService from CertOperationManager and
	 * certItem's offline init policy, and CertResultCallback gets that same service for the next
	 * step.
	 */
	public void checkOfflinePolicy(String policy) {
		CertService certService = CertOperationManager.getInstance().getCertService();
		Observable service =
				CertOperationManager.getInstance().getCertSerial(certService,
						certItem.getCertOfflineInitPolicy());
		service.compose(SchedulerTransformer.bindToLifecycle(activity))
				.subscribe(new CertResultCallback(this, certService));
	}

	/**
	 * Each loader made here shows the loading dialog with the renewal message.
	 */
	@Override protected PageLoadManager newLoader() {
		PageLoadManager manager = this.createLoader();
		manager.setLoadingMessage("正在续期证书。。。");
		manager.setShowLoadingDialog(true);
		return manager;
	}

	/**
	 * Unlike hasAuthorizeCode, this loader dismisses itself; CertTemplateObserver receives the
	 * modules together with timeStamp.
	 */
	public void loadCertTemplate(String timeStamp) {
		Observable observable = templateService.findModules();
		Observable transport = observable.compose(SchedulerTransformer.bindToLifecycle(activity));

		PageLoadManager callbackListener = this.loader;
		callbackListener.setLoadingMessage("获取证书模板中。。。");
		callbackListener.setAutoDismiss(true);
		callbackListener.setUpdateMessageOnShow(false);

		transport.subscribe(new CertTemplateObserver(this, callbackListener, timeStamp));
	}

	/**
	 * validateIdCard builds the thrown exception, whose message is the choose-period prompt that
	 * createPushBody then shows as a toast.
	 */
	@Override protected void checkExtraFields() throws Exception {
		if (EmptyUtil.isNullOrEmptyString(renewPeriod)) {
			throw validateIdCard("选择续期周期");
		}
	}

	@Override protected void checkRequiredFields() {
	}

	/**
	 * Authorisation goes straight to the serial request, without the form validation that
	 * createPushBody runs.
	 */
	@Override protected void onAuthorized() {
		checkOfflinePolicy("");
	}

	/**
	 * Form validation runs only when the form rows exist (hasCertItem false), and any failure
	 * shows its message as a toast and stops before the serial request.
	 */
	public void createPushBody() {
		try {
			if (!hasCertItem()) validateAll();
			checkOfflinePolicy("");
		} catch (Exception e) {
			ToastUtils.getInstance().show((e.getMessage()));
		}
	}
}
