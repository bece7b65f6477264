/*
 * Shows the user's certificates in a paged list and turns taps on each item's buttons into the
 * screens for renewing, revoking, updating, unlocking, changing the PIN, viewing detail or
 * reissuing. validateVerCode must run first, because it stores the certificate type, builds the
 * list, adapter and loader, and starts the first load. requestData, the base-class loading hook,
 * queries CertApi.findAllCertInfo and hands each page to CertListObserver. Reissue taps on
 * non-personal certificates first run a personal-certificate query, and its CertActionCallback
 * calls back into reissueCert, dispatchCert or dispatchButtonClick.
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
import com.selvabex.modulecertificate.ColorRes;
import com.selvabex.modulecertificate.StringResources;
import com.selvabex.modulecertificate.ViewIds;
import com.selvabex.modulecertificate.activity.CertChangePinCodeActivity;
import com.selvabex.modulecertificate.activity.CertDetailActivity;
import com.selvabex.modulecertificate.adapter.CertItemAdapter;
import com.selvabex.modulecertificate.databinding.PageLoadViewBinding;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;
import com.selvabex.modulecertificate.navigation.CertNavigator;

import app.common.util.EmptyUtil;
import app.common.util.StringUtil;

import java.util.ArrayList;

public class CertListFragment extends BaseViewModel<Object, PageLoadViewBinding> implements OnItemClickListener, PageLoadListener {
    /**
     * Backing list shared with the adapter and passed to the page view by CertListObserver.
     * onItemClick indexes it by adapter position, so validateVerCode must create it before any tap
     * arrives.
     */
    ArrayList<CertItemResponseBean> certList;
    private CertItemAdapter listAdapter;

    /**
     * Filled by the Dagger injection in the instance initializer below (see
     * CertListFragmentInjector).
     */
    CertApi repository;

    {
        // Runs at construction, so repository is set before confirmReissue or requestData can use
        // it.
        DaggerCertificateComponent.Builder builder = DaggerCertificateComponent.builder();
        builder.setAppComponent(AppComponentHolder.getInstance().getComponent());
        builder.build().inject(this);
    }
    private String formatMessage(int strId, String formatParam) {
        return StringUtil.getFormattedString(activity, strId, formatParam);
    }
    private void deleteCert(CertItemResponseBean bean) {
        CertNavigator.startCertRevokeWithItem(activity,bean);
    }
    private void renewCert(CertItemResponseBean bean, int position) {
        CertNavigator.startCertRenewWithItem(activity,bean);
    }
    private void openDetail(CertItemResponseBean bean) {
        Bundle bundle=new Bundle();
        bundle.putParcelable("CERT_ITEM_BEAN_KEY",bean);
        IntentNavigator.startActivity(activity, CertDetailActivity.class,bundle);
    }
    private void updateCert(CertItemResponseBean bean, int position) {
        CertNavigator.startCertUpdateWithItem(activity,bean);
    }

    /**
     * Personal certificates go to the personal application flow. All others go to the reissue
     * screen, which also receives the simple class name of the current activity.
     */
    void reissueCert(CertItemResponseBean bean) {
        if (CertUtils.isPersonCert(bean)){
            CertNavigator.startApplyPersonCert(activity,bean);
        } else {
            CertNavigator.startCertReissueWithItem(activity, bean,activity.getClass().getSimpleName());
        }
    }
    private void changePin(CertItemResponseBean bean){
        Bundle arguments=new Bundle();
        arguments.putString("OPERATION_PIN_CODE_TYPE_KEY","OPERATION_CHANGE_PIN_CODE_VALUE");
        arguments.putParcelable("CERT_ITEM_BEAN_KEY",bean);
        IntentNavigator.startActivity(activity,CertChangePinCodeActivity.class,arguments);
    }
    /**
     * Enterprise certificates must pass checkIdentity before reissue; every other kind reissues
     * directly.
     */
    final void dispatchCert(CertItemResponseBean bean) {
        if (CertUtils.isEnterpriseCert(bean)) {
            checkIdentity(bean);
        } else {
            reissueCert(bean);
        }
    }
    /**
     * Looks up a locally stored enterprise certificate by unified code, and proceeds to reissue
     * when none is stored. If one is stored, reissue goes ahead only when its installing user's ID
     * card number equals the logged-in user's. Otherwise a repeat-install tip naming the unified
     * code is shown.
     */
    private void checkIdentity(CertItemResponseBean bean) {
        String unifiedCode = bean.getUnifiedCode();
        CertListItem cert = CertListDao.getEnterpriseCert(unifiedCode);
        if (EmptyUtil.isEmpty(cert)) {
            reissueCert(bean);
        } else {
            String loginUserIdCardNo = UserSession.userBaseInfo.getIdCard();
            if (loginUserIdCardNo.equals(cert.getLoginUserIdCardNo())) {
                reissueCert(bean);
            } else {
                showRepeatInstallTip(bean);
            }
        }
    }
    private void openLock(CertItemResponseBean bean) {
        CertNavigator.startCertOpenLockWithItem(activity,bean);
    }
    private void showRepeatInstallTip(CertItemResponseBean bean) {
        String unifiedCode = bean.getUnifiedCode();
        String content = formatMessage(StringResources.repeat_install_enterprise_cert_tip, unifiedCode);
        DialogUtils.showAcknowledgeDialog(activity, "温馨提示", content, false, null);
    }
    @Override
    public void onRefresh() {
        // Pull-to-refresh and load-more from the page view are forwarded to the base class paging
        // helpers with the same page view.
        pullRefreshPage(binding.pageLoadView);
    }

    /**
     * The decision continues asynchronously in CertActionCallback, which keeps the view, bean and
     * position so it can fall back to dispatchButtonClick.
     */
    public void confirmReissue(final View view, final CertItemResponseBean bean, final int position) {
        CertUtils.queryPersonCert(repository, new CertActionCallback(this,bean,view,position));
    }

    @Override
    public void onLoadMore() {
        loadNextPage(binding.pageLoadView);
    }
    /**
     * Maps a button id to its action; ids not listed here do nothing. Both renewal ids share
     * renewCert.
     */
    public void dispatchButtonClick(View view, CertItemResponseBean bean, int position) {
        if (view.getId() == ViewIds.bt_change_pin) {
            changePin(bean);
        } else if (view.getId() == ViewIds.bt_electronic_seal) {
            openDetail(bean);
        } else if (view.getId() == ViewIds.bt_delete_cert) {
            deleteCert(bean);
        } else if (view.getId() == ViewIds.bt_cert_renewal || view.getId() == ViewIds.bt_cert_will_renewal) {
            renewCert(bean, position);
        } else if (view.getId() == ViewIds.bt_cer_open_lock) {
            openLock(bean);
        } else if (view.getId() == ViewIds.bt_update_cert) {
            updateCert(bean, position);
        } else if (view.getId() == ViewIds.bt_cert_reissue) {
            reissueCert(bean);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CertItemResponseBean bean = certList.get(position);
        // Only the reissue button on a non-personal certificate is routed through confirmReissue.
        // For example, tapping bt_cert_reissue on an enterprise certificate queries first, while
        // the same tap on a personal certificate reissues immediately.
        if (CertUtils.isPersonCert(bean) || view.getId() != ViewIds.bt_cert_reissue) {
            dispatchButtonClick(view,bean,position);
        } else {
         confirmReissue(view,bean,position);
        }
    }
    /**
     * certType stays in params for every later request. The order matters: certList must exist
     * before the adapter wraps it, and loader must exist before setupRecycler triggers the first
     * load.
     */
    public void validateVerCode(String certType) {
        params.put("certType", certType);
        certList = new ArrayList<>();
        loader=newLoader();
        listAdapter = new CertItemAdapter(certList, activity);
        binding.pageLoadView.setRecyclerBgColor(ColorRes.colorGry)
                .setLayoutManager(new LinearLayoutManager(activity))
                .setAdapter(listAdapter)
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
        // The device binding is added to the params again on every request, so the server tells
        // which certificates are on this device.
        params.put("certBindDeviceId", AppConstants.caName);
        // The request is bound to the activity lifecycle, and its pages go to CertListObserver,
        // which shares this loader.
        repository.findAllCertInfo(params)
                .compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new CertListObserver(this,loader));
    }
    public void setupRecycler() {
      // Starts the first page load; validateVerCode calls it as its last step.
      refreshPage(binding.pageLoadView);
    }
}
