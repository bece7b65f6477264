/*
 * Shows a paged seal list, either all of the user's seals or those tied to one certificate.
 * initTitle reads the certificate serial number from the intent and, when present, its user name
 * and valid date. It then picks the title, creates sealList and its adapter, wires the page-load
 * view and calls initPageLoader. initPageLoader puts the serial number into params and starts
 * refreshPage. requestData sends findAllSealInfo to SealListObserver, which reads the three
 * certificate fields back when building rows.
 */
package com.selvabex.modulemember.member;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemClickListener;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.libcustomview.view.pageloadview.PageLoadListener;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.modulemember.ColorRes;
import com.selvabex.modulemember.adapter.SealListAdapter;
import com.selvabex.modulemember.databinding.PageLoadListBinding;
import com.selvabex.modulemember.di.ModuleMemberComponent;

import java.util.ArrayList;

import app.common.util.EmptyUtil;
import app.ui.navbar.TitleNavBar;

public class SealListFragment extends BaseViewModel<Object, PageLoadListBinding> implements OnItemClickListener, PageLoadListener {
    UserApi dataManager;
    private SealListAdapter adapter;
    /**
     * Holds mixed row types: section titles, a certificate info bean and seal items.
     */
    ArrayList<Object> sealList;
    /**
     * Null or empty when the screen lists all seals; also sent as the serialnumber request
     * parameter.
     */
    String serialNumber;
    String certUserName;
    String certValidDate;

    public SealListFragment() {
        ModuleMemberComponent.Builder builder = ModuleMemberComponent.newBuilder();
        builder.module(AppComponentHolder.getInstance().getComponent());
        builder.build().injectSealListFragment(this);
    }

    final StyledTextItem createSectionTitle(String str) {
        // Uses the title text colour and 0 as the third argument; SealListObserver uses these
        // items as section headings.
        StyledTextItem dataItem = new StyledTextItem(str, ColorRes.text_title1_color, 0);
        return dataItem;
    }

    @Override
    public void onRefresh() {
        pullRefreshPage(((PageLoadListBinding) this.binding).pageLoadView);
    }

    public void initTitle(TitleNavBar navBar) {
        String title;
        Intent intent = this.activity.getIntent();
        this.serialNumber = intent.getStringExtra("CERT_SERIAL_NUM_TAG");
        // An empty or missing serial number means no certificate context, so the user name and
        // valid date stay unread.
        if (EmptyUtil.isNullOrEmptyString(this.serialNumber)) {
            title = "我的印章";
        } else {
            this.certUserName = intent.getStringExtra("CERT_USER_NAME_TAG");
            this.certValidDate = intent.getStringExtra("CERT_VALID_DATE_TAG");
            title = "证书关联印章";
        }
        navBar.updateTitle(title);
        this.sealList = new ArrayList<>();
        this.adapter = new SealListAdapter(this.sealList);
        ((PageLoadListBinding) this.binding).pageLoadView.setRefreshBgColor(ColorRes.main_bg_gray1).setLayoutManager(new LinearLayoutManager(this.activity)).setAdapter(this.adapter).setPageLoadListener(this).addOnItemClickListener(this);
        // Called last, after the serial number is known, because initPageLoader copies it into
        // params.
        initPageLoader();
    }

    @Override
    public void onLoadMore() {
        loadNextPage(((PageLoadListBinding) this.binding).pageLoadView);
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
    }

    @Override
    protected PageLoadManager newLoader() {
        // A plain loader: not bound to the view and without the loading-dialog setting the other
        // fragments apply.
        return createLoader();
    }

    @Override
    protected void requestData() {
        io.reactivex.Observable allSealInfoObservable = this.dataManager.findAllSealInfo(this.params).compose(SchedulerTransformer.bindToLifecycle(this.activity));
        PageLoadManager manager = this.loader;
        manager.setLoadingMessage("加载数据中。。。");
        allSealInfoObservable.subscribe(new SealListObserver(this, manager));
    }

    public void initPageLoader() {
        this.loader = newLoader();
        // The value is copied here once; later changes to serialNumber do not reach params.
        this.params.put("serialnumber", this.serialNumber);
        refreshPage(((PageLoadListBinding) this.binding).pageLoadView);
    }
}
