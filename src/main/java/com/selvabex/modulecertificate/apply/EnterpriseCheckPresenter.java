/*
 * Shows the enterprise details entered on the previous page and submits a public bank account
 * transfer check for them. init reads the enterprise bean and operation type from the arguments,
 * builds the list rows plus a closing red tip, and attaches a CertMixedAdapter.
 * submitPublicTransfer sends the name, public account, account id and system type to the bank
 * validation service, and TransferNoticeObserver handles the reply. validateVerCode passes a
 * verification code on to ApplyCertModel.
 */
package com.selvabex.modulecertificate.apply;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvabex.lib_common.callback.impl.BaseCallback;
import com.selvabex.lib_common.model.InfoItem;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.cert.entinfo.EnterpriseInfoInputBean;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.modulecertificate.ColorRes;
import com.selvabex.modulecertificate.DrawableRes;
import com.selvabex.modulecertificate.StringResources;
import com.selvabex.modulecertificate.adapter.CertMixedAdapter;
import com.selvabex.modulecertificate.databinding.CertificateFragmentApplyPositionEntInfoCheckBinding;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;

import java.util.List;

import javax.inject.Inject;

/**
 * 对公转账校验
 */

public class EnterpriseCheckPresenter extends BaseViewModel<Object, CertificateFragmentApplyPositionEntInfoCheckBinding> {
    @Inject UserApi pageService;
    @Inject ScanApi apiService;

    @Inject
    CertApi appConfig;

    /**
     * Filled from the recycler view's own data list, so rows appear in the order they are
     * appended.
     */
    private List<Object> dataItems;

    private CertMixedAdapter adapter;

    private EnterpriseInfoInputBean enterpriseInfo;  //输入界面传递过来的企业信息
    private String operationType;

    private ApplyCertModel certModel;  //证书业务模块类

    /**
     * RecyclerView的Item监听器
     **/
    private BaseCallback itemClickListener = new TransferRemarkListener(this);

    public EnterpriseCheckPresenter() {
        injectComponent();
    }

    //读取启动此页面的Extra
    private void readArguments(Bundle param) {
        //获取输入页面传递过来的信息
        enterpriseInfo = param.getParcelable("ENTERPRISE_INFO_CHECK_KEY");
        //传递过来的"证书操作类型"
        operationType = param.getString("CERT_OPERATION_TYPE_KEY");

        //操作类型不为"4"时才创建证书业务模块
        if (!"4".equals(operationType)) {
            // With operation type "4" no ApplyCertModel is created, and certModel stays null.
            certModel = new ApplyCertModel(activity, appConfig, loader);
        }

        // The bundle must be non-null and hold the enterprise bean, since every info row reads
        // from it. Rows are added in this order: a toggle item set to true, a section title, then
        // four info rows whose first and last carry the rounded top and bottom backgrounds.
        dataItems = binding.recyclerView.getDataList();
        dataItems.add(new ToggleItem(true));
        //基础信息
        dataItems.add(new StyledTextItem("企业基本信息", ColorRes.black, 14));
        dataItems.add(new InfoItem(DrawableRes.white_round_10_10_0_0, "企业名称", enterpriseInfo.getEnterpriseName()));
        dataItems.add(new InfoItem("社会信用代码", enterpriseInfo.getEnterpriseSocialCreditCode()));
        dataItems.add(new InfoItem("法人名称", enterpriseInfo.getLegalPersonName()));
        dataItems.add(new InfoItem(DrawableRes.white_round_0_0_10_10, "对公账户账号", enterpriseInfo.getEnterprisePublicAccounts()));
    }

    //设置列表适配器
    private void setupAdapter() {
        // Built only after all rows, including the tip added in init, are in dataItems.
        adapter = new CertMixedAdapter(dataItems, itemClickListener);
        binding.recyclerView.withLayoutManager(new LinearLayoutManager(activity)).withAdapter(adapter);
    }

    //注入依赖
    private void injectComponent() {
        DaggerCertificateComponent.builder()
                .setAppComponent(AppComponentHolder.getInstance().getComponent())
                .build()
                .inject(this);
    }

    /**
     * Order matters: readArguments fills dataItems first, the tip is appended as the last row, and
     * only then is the adapter attached.
     */
    public void init(Bundle param) {
        //读取启动此页面的Extra
        readArguments(param);

        //对公转账提示
        dataItems.add(new StyledTextItem(activity.getString(StringResources.public_bank_check_Tip), ColorRes.main_red1, 14, true));
        setupAdapter();
    }

    //提交验证码
    public void validateVerCode(String verCode) {
        // certModel exists only when the operation type is not "4".
        certModel.submitApply(verCode);
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager loadManager = createLoader();
        loadManager.setShowLoadingDialog(true);
        return loadManager;
    }

    @Override
    protected void requestData() {
    }

    /**
     * 提交对公转账校验
     */
    public void submitPublicTransfer() {
        // These keys go into the shared params map, so values from an earlier call are replaced.
        params.put("orgName", enterpriseInfo.getEnterpriseName());  //单位名称
        params.put("publicAccount", enterpriseInfo.getEnterprisePublicAccounts());
        // The accountsId is the one the entered enterprise info carries (set by AccountIdCallback
        // or fillEnterpriseInfo).
        params.put("accountsId", enterpriseInfo.getAccountsId());
        params.put("systemType", "android");  //设备类型

        // The loading text is set on the loader before subscribing, so it is in place when the
        // request starts.
        io.reactivex.Observable observable = apiService.bankValid(params)
                .compose(SchedulerTransformer.bindToLifecycle(activity));
        PageLoadManager loadManager = loader;
        loadManager.setLoadingMessage("对公转账校验中。。。");
        observable.subscribe(new TransferNoticeObserver(this, loadManager));
    }
}
