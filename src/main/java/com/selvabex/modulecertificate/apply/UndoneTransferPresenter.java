/*
 * Lists unfinished certificate-transfer records of one certificate type in a paged view, and opens
 * the application screen for a tapped record. validateVerCode is the entry point: it stores the
 * type in params, builds the list, loader and adapter, wires the page view, and starts the first
 * load. requestData posts params to findAddCertRecordList and lets UndoneTransferObserver pass the
 * results to the page view together with transferList. Refresh and load-more go through the base
 * class's paging helpers.
 */
package com.selvabex.modulecertificate.apply;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemClickListener;
import com.selvabex.lib_common.binding.PageLoadBinding;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.libcustomview.view.pageloadview.PageLoadListener;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.responsemodel.certificate.UndoneTransferAccountBean;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.modulecertificate.ColorRes;
import com.selvabex.modulecertificate.adapter.UndoneTransferAccountAdapter;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;
import com.selvabex.modulecertificate.navigation.CertNavigator;

import java.util.ArrayList;

public class UndoneTransferPresenter extends BaseViewModel<Object, PageLoadBinding> implements OnItemClickListener, PageLoadListener {
    CertApi certApi;
    private UndoneTransferAccountAdapter adapter;
    /**
     * Shared with the adapter and the observer. validateVerCode replaces it with a new list on
     * each run, together with a new adapter built over it.
     */
    ArrayList<UndoneTransferAccountBean> transferList;
    /**
     * True only for type code "3".
     */
    private boolean isSpecialType;

    public UndoneTransferPresenter() {
        DaggerCertificateComponent.Builder builder = DaggerCertificateComponent.builder();
        builder.setAppComponent(AppComponentHolder.getInstance().getComponent());
        builder.build().inject(this);
    }

    private void openTransferDetail(UndoneTransferAccountBean accountInfo) {
        String certType = accountInfo.getCertType();
        // The record's type arrives as a string and is converted by CertUtils.parseInteger before
        // navigation, together with the record's account id.
        Integer certType2 = CertUtils.parseInteger(certType);
        CertNavigator.startApplyPositionOrEntCert(activity, certType2, accountInfo.getAccountsId());
    }

    @Override
    public void onRefresh() {
        // Refresh calls pullRefreshPage and load-more calls loadNextPage; these two must stay
        // paired this way with the base class.
        pullRefreshPage(binding.pageLoadView);
    }

    @Override
    public void onLoadMore() {
        loadNextPage(binding.pageLoadView);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes transferList directly, which holds because the adapter was built
        // over this same list.
        UndoneTransferAccountBean accountInfo = transferList.get(position);
        openTransferDetail(accountInfo);
    }

    public void validateVerCode(String verCode) {
        // For example, "3" sets the flag and "1" clears it; certType stays in params for every
        // later request.
        isSpecialType="3".equals(verCode);
        params.put("certType", verCode);
        transferList = new ArrayList<>();
        // The loader is created before the first load because requestData hands this field to each
        // new observer.
        loader = newLoader();
        adapter = new UndoneTransferAccountAdapter(transferList, activity);
        binding.pageLoadView.setRecyclerBgColor(ColorRes.colorGry)
                .setLayoutManager(new LinearLayoutManager(activity))
                .setAdapter(adapter)
                .setPageLoadListener(this)
                .addOnItemClickListener(this);
        // The first load starts only after the adapter and listeners are wired, so its results
        // have somewhere to go.
        setupRecyclerView();
    }

    @Override
    protected PageLoadManager newLoader() {
        return createLoader();
    }

    @Override
    protected void requestData() {
        certApi.findAddCertRecordList(params)
                .compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new UndoneTransferObserver(this, loader));
    }

    public void setupRecyclerView() {
        refreshPage(binding.pageLoadView);
    }


}
