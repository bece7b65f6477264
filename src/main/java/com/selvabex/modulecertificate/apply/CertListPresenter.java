/*
 * Drives a paged certificate list. validateVerCode puts the certificate type into the query
 * params, builds the list, adapter and loader, and starts the first refresh. requestData then
 * queries CertApi.findAllCertInfo and hands the results to CertItemListObserver. Item button taps
 * are routed by view id to navigation helpers that open the revoke, renew, update, unlock, PIN
 * change, detail or reissue screens. A reissue tap on a non-personal certificate first queries the
 * user's personal certificate through ReissueCheckCallback. dispatchCertAction sends enterprise
 * certificates through a local owner check before any reissue.
 */
package com.selvabex.modulecertificate.apply;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemClickListener;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.libcustomview.view.pageloadview.PageLoadListener;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.cert.mode.CertListItem;
import com.selvabex.middleware.certificate.storage.CertListDao;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.modulecertificate.R;
import com.selvabex.modulecertificate.activity.CertChangePinCodeActivity;
import com.selvabex.modulecertificate.activity.CertDetailActivity;
import com.selvabex.modulecertificate.adapter.ReadyRevokeCertAdapter;
import com.selvabex.modulecertificate.databinding.PageLoadViewBinding;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;
import com.selvabex.modulecertificate.navigation.CertNavigator;

import app.common.util.EmptyUtil;

import java.util.ArrayList;

/**
 * Presenter for the certificate list page and the action buttons of its items.
 */
public class CertListPresenter
        extends BaseViewModel<Object, PageLoadViewBinding>
        implements OnItemClickListener, PageLoadListener {

    /**
     * Set by Dagger from the constructor. requestData uses it for the list query, and
     * showReissueDialog uses it for the personal-cert query.
     */
    CertApi service;

    /**
     * Adapter backing list, created in validateVerCode. onItemClick indexes into it by adapter
     * position, so it is null until validateVerCode has run.
     */
    ArrayList<CertItemResponseBean> certList;
    private ReadyRevokeCertAdapter certAdapter;

    /**
     * Injection runs here, so service is set before any other method can use it.
     */
    public CertListPresenter() {
        DaggerCertificateComponent
                .builder().setAppComponent(AppComponentHolder.getInstance().getComponent())
                .build().inject(this);
    }

    void deleteCert(CertItemResponseBean item) {
        CertNavigator.startCertRevokeWithItem(activity, item);
    }

    private void renewCert(CertItemResponseBean certItemResponseBean, int position) {
        CertNavigator.startCertRenewWithItem(activity, certItemResponseBean);
    }

    private void openCertDetail(CertItemResponseBean itemResponseBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CERT_ITEM_BEAN_KEY", itemResponseBean);
        IntentNavigator.startActivity(activity, CertDetailActivity.class, bundle);
    }

    private void updateCert(CertItemResponseBean certItemResponseBean, int position) {
        CertNavigator.startCertUpdateWithItem(activity, certItemResponseBean);
    }

    private void reissueCert(CertItemResponseBean certItemResponseBean) {
        // Personal certificates reissue through the personal apply flow. Any other kind goes to
        // the reissue screen, which is also given the calling activity's simple class name.
        if(CertUtils.isPersonCert(certItemResponseBean)){
            CertNavigator.startApplyPersonCert(activity, certItemResponseBean);
        }else{
            CertNavigator.startCertReissueWithItem(activity, certItemResponseBean, activity.getClass().getSimpleName());
        }
    }

    private void changePinCode(CertItemResponseBean certItemResponseBean) {
        Bundle bundle = new Bundle();
        bundle.putString("OPERATION_PIN_CODE_TYPE_KEY", "OPERATION_CHANGE_PIN_CODE_VALUE");
        bundle.putParcelable("CERT_ITEM_BEAN_KEY", certItemResponseBean);
        IntentNavigator.startActivity(activity, CertChangePinCodeActivity.class, bundle);
    }

    /**
     * Enterprise certificates need the owner check first; any other kind goes straight to
     * reissueCert.
     */
    final void dispatchCertAction(CertItemResponseBean certItemResponseBean) {
        if (CertUtils.isEnterpriseCert(certItemResponseBean)) {
            checkCertOwner(certItemResponseBean);
            return;
        }
        reissueCert(certItemResponseBean);
    }

    private void checkCertOwner(CertItemResponseBean certItemResponseBean) {
        // Looks up the locally stored record for this enterprise by its unified social credit
        // code. If no record is stored, reissue proceeds. A record whose login ID card equals the
        // current user's also proceeds. Any other record shows a warning and starts nothing.
        CertListItem certListItem = CertListDao.getEnterpriseCert(certItemResponseBean.getUnifiedCode());
        if (EmptyUtil.isEmpty(certListItem)) {
            reissueCert(certItemResponseBean);
        } else if (UserSession.userBaseInfo.getIdCard().equals(certListItem.getLoginUserIdCardNo())) {
            reissueCert(certItemResponseBean);
        } else {
            showOtherUserWarning(certItemResponseBean);
        }
    }

    private void openLock(CertItemResponseBean certItemResponseBean) {
        CertNavigator.startCertOpenLockWithItem(activity, certItemResponseBean);
    }

    private void showOtherUserWarning(CertItemResponseBean certItemResponseBean) {
        String unifiedCode = certItemResponseBean.getUnifiedCode();
        // Acknowledge dialog titled as a friendly reminder. Its message names the credit code,
        // says another user on this device already applied for this enterprise's certificate, and
        // says reissue needs a different device.
        DialogUtils.showAcknowledgeDialog(activity,
                "温馨提示",
                "检查到已有其他用户登录此设备申请过该企业（社会信用代码：" + unifiedCode +
                        "）机构证书\n如需补办，请您更换设备进行操作",
                false, null);
    }

    @Override
    public void onRefresh() {
        pullRefreshPage(binding.pageLoadView);
    }

    public void showReissueDialog(View view, CertItemResponseBean certItemResponseBean, int position) {
        // Queries the user's personal certificate through service. The tapped view, item and
        // position go to ReissueCheckCallback, which decides what happens next.
        CertUtils.queryPersonCert(service,new ReissueCheckCallback(this,certItemResponseBean,view,position));
    }

    @Override
    public void onLoadMore() {
        loadNextPage(binding.pageLoadView);
    }

    /**
     * Routes by the clicked button's view id; an id matching none of the seven buttons does
     * nothing. A bt_cert_reissue tap reaching this method calls reissueCert directly, without the
     * enterprise owner check.
     */
    public void onItemButtonClick(View view, CertItemResponseBean certItemResponseBean, int position) {
        if (view.getId() == R.id.bt_change_pin) {
            changePinCode(certItemResponseBean);
        } else if (view.getId() == R.id.bt_electronic_seal) {
            openCertDetail(certItemResponseBean);
        } else if (view.getId() == R.id.bt_delete_cert) {
            deleteCert(certItemResponseBean);
        } else if (view.getId() == R.id.bt_cert_renewal) {
            renewCert(certItemResponseBean, position);
        } else if (view.getId() == R.id.bt_cer_open_lock) {
            openLock(certItemResponseBean);
        } else if (view.getId() == R.id.bt_update_cert) {
            updateCert(certItemResponseBean, position);
        } else if (view.getId() == R.id.bt_cert_reissue) {
            reissueCert(certItemResponseBean);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the adapter position and is used directly as an index into certList.
        CertItemResponseBean certItemResponseBean = certList.get(position);
        // Only a reissue tap on a non-personal certificate takes the remote check path. Every
        // other button, and reissue of a personal certificate, is routed directly.
        if(!CertUtils.isPersonCert(certItemResponseBean) && view.getId() == R.id.bt_cert_reissue){
            //企业证书换发
            showReissueDialog(view,certItemResponseBean, position);
        } else{
            //其它的都直接进入下一步
            onItemButtonClick(view, certItemResponseBean, position);
        }
    }

    /**
     * Must run before any list callback. It creates certList, the loader and the adapter,
     * registers this presenter as page-load and item-click listener, then starts the first
     * refresh. Calling it again replaces the list and adapter, and the new certType overwrites the
     * old one in the shared params.
     */
    public void validateVerCode(String certType) {
        params.put("certType",certType);
        certList = new ArrayList<>();
        loader = newLoader();
        certAdapter = new ReadyRevokeCertAdapter(certList,activity);
        binding.pageLoadView.setRecyclerBgColor(R.color.colorGry)
                .setLayoutManager(new LinearLayoutManager(activity))
                .setAdapter(certAdapter)
                .setPageLoadListener(this)
                .addOnItemClickListener(this);
        setupRecycler();
    }

    @Override
    protected PageLoadManager newLoader() {
        return createLoader();
    }

    @Override
    protected void requestData() {
        // Each request writes the device binding id from AppConstants.caName into the shared
        // params next to certType before the query is sent.
        params.put("certBindDeviceId", AppConstants.caName);
        service.findAllCertInfo(params)
                .compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new CertItemListObserver(this, loader));
    }

    public void setupRecycler() {
        refreshPage(binding.pageLoadView);
    }
}
