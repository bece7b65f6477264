/*
 * Drives the certificate picker. bindView creates the shared lists and the adapter, loadData shows
 * the first page handed in by the caller, and the two observers append later pages through
 * buildItems. onItemChildClick keeps selectedIndex and selectedCert in step, applyResultFlag
 * updates the selected row after an outside event, and handleButtonClick stores the choice in
 * CertManager and notifies the TwoStepListener. bindView must run before loadData or any page
 * request, since it creates every list those methods use.
 */
package com.selvabex.middleware.certselect;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemChildClickListener;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.libcustomview.view.pageloadview.PageLoadListener;
import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;
import com.selvabex.middleware.ColorIds;
import com.selvabex.middleware.MiddlewareViewIds;
import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.callback.TwoStepListener;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.certificate.push.CertManager;
import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.CertUtils;

import java.util.ArrayList;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class CertSelectPresenter extends BaseViewModel implements OnItemChildClickListener, PageLoadListener {
    CertApi certRepository;
    // Adapter rows; CertSelectAdapter is built over this same list, so each change needs a
    // notifyItemChanged to show on screen.
    ArrayList<CertSelectItem> items;
    YFYPageLoadView pageLoadView;
    private boolean initialLoad;
    private int anchorIndex;
    private boolean dismissAfterSubmit;
    // Adapter position of the checked row, or -1 while nothing is selected.
    private int selectedIndex;
    private boolean hasAppGroupId;
    // Response beans appended in the same order as the rows; onItemChildClick takes selectedCert
    // from it by adapter position.
    private ArrayList<CertItemResponseBean> allCerts;
    private CertSelectAdapter adapter;
    // Rows whose certificate CertUtils.isEnterpriseCert rejects; for the bulk refresh type,
    // lockCert and unlockCert change all of them together.
    private ArrayList<CertSelectItem> validItems;
    private CertItemResponseBean selectedCert;

    public CertSelectPresenter() {
        AppComponentHolder.getInstance().getComponent().inject(this);
    }

    // Converts one page of beans into rows and records the beans in allCerts. It reads
    // items.size() before the caller's setData runs, so positions continue after the existing
    // rows. For example, with 10 rows held and a page of 3, the new rows get positions 10, 11 and
    // 12.
    ArrayList<CertSelectItem> buildItems(ArrayList<CertItemResponseBean> list) {
        allCerts.addAll(list);
        ArrayList<CertSelectItem> newItems = new ArrayList<>();
        for (int ii = 0; ii < list.size(); ++ii) {
            final CertItemResponseBean certItemResponseBean = list.get(ii);
            final CertSelectItem item = new CertSelectItem();
            item.setSerialNumber(certItemResponseBean.getSerialNumber());
            item.setChecked(list.size() == 1);
            item.setListIndex(ii);
            item.setCertName(certItemResponseBean.getCertName());
            item.setCertType(certItemResponseBean.getTypeCode());
            item.setValidDate(certItemResponseBean.getValidDate());
            item.setPosition(items.size() + ii);
            item.setStatus(certItemResponseBean.getStatus());
            item.setShowLockedButton(certItemResponseBean.isShowLockedButton());
            item.setOnlyShowRenew(certItemResponseBean.isOnlyShowRenew());
            item.setShowRenewButton(certItemResponseBean.isShowRenewButton());
            // A row is preselected only on the first page after loadData, and only when that page
            // holds exactly one certificate. Every other row starts unchecked, and clearing
            // initialLoad below keeps later pages from preselecting.
            if (initialLoad && list.size() == 1) {
                selectedCert = certItemResponseBean;
                selectedIndex = items.size() + ii;
                item.setChecked(true);
            } else {
                item.setChecked(false);
            }
            if (!CertUtils.isEnterpriseCert(certItemResponseBean)) {
                validItems.add(item);
            }
            newItems.add(item);
        }
        if (initialLoad) {
            initialLoad = false;
        }
        return newItems;
    }

    // Returns the selected row to status "1", hides both renew buttons and redraws the row.
    private void resetItem(CertSelectItem certSelectItem) {
        certSelectItem.setStatus("1");
        certSelectItem.setOnlyShowRenew(false);
        certSelectItem.setShowRenewButton(false);
        updateItemAt(certSelectItem, selectedIndex);
    }

    // Passing the item as the payload sends the update through the adapter's convertPayloads path
    // for that single row.
    private void updateItemAt(CertSelectItem item, int position) {
        adapter.notifyItemChanged(position, item);
    }

    // For the bulk type, every non-enterprise row gets status "2" and the lock button, and only
    // the row whose position matches the given item stays checked. Any other type changes only the
    // row at selectedIndex.
    private void lockCert(CertSelectItem item, String type) {
        if ("refresh_person_and_position_cert_list".equals(type)) {
            for (CertSelectItem item2 : validItems) {
                item2.setStatus("2");
                item2.setShowLockedButton(true);
                item2.setChecked(item.getPosition() == item2.getPosition());
                updateItemAt(item2, item2.getPosition());
            }
        } else {
            item.setStatus("2");
            item.setShowLockedButton(true);
            updateItemAt(item, selectedIndex);
        }
    }

    // Mirrors lockCert, setting status "1" and hiding the lock button, either on every
    // non-enterprise row or only on the selected one.
    private void unlockCert(CertSelectItem item, String type) {
        if ("refresh_person_and_position_cert_list".equals(type)) {
            for (CertSelectItem item2 : validItems) {
                item2.setStatus("1");
                item2.setShowLockedButton(false);
                item2.setChecked(item.getPosition() == item2.getPosition());
                updateItemAt(item2, item2.getPosition());
            }
        } else {
            item.setStatus("1");
            item.setShowLockedButton(false);
            updateItemAt(item, selectedIndex);
        }
    }

    final void disableRefresh() {
        pageLoadView.setEnableRefresh(false);
    }

    // params, activity and loader come from BaseViewModel. The request is bound to the activity
    // lifecycle, and its result goes to LoadFirstPageObserver.
    final void loadFirstPage() {
        certRepository.findAllCertInfo(params)
                      .compose(SchedulerTransformer.bindToLifecycle(activity))
                      .subscribe(new LoadFirstPageObserver(this, loader));
    }

    final void loadNextPage() {
        certRepository.findAppCertInfo(params)
                      .compose(SchedulerTransformer.bindToLifecycle(activity))
                      .subscribe(new LoadNextPageObserver(this, loader));
    }

    @Override
    public void onRefresh() {
        pullRefreshPage(pageLoadView);
    }

    // A submit with no selection only shows a toast. A submit stores selectedCert, calls
    // onFirstStep and closes the dialog only when dismissAfterSubmit is set. Cancel calls
    // onSecondStep and always closes the dialog, and clicks on any other view are ignored.
    public void handleButtonClick(View v, TwoStepListener listener, CertSelectDialog dialog) {
        if (v.getId() == MiddlewareViewIds.btSubmit) {
            if (selectedCert == null) {
                ToastUtils.getInstance().show("请选择需要操作的证书");
                return;
            }
            CertManager.getInstance().setCurrentCert(selectedCert);
            if (listener != null) {
                listener.onFirstStep();
            }
            if (!dismissAfterSubmit) {
                return;
            }
        } else {
            if (v.getId()!= MiddlewareViewIds.btCancel) {
                return;
            }
            if (listener != null) {
                listener.onSecondStep();
            }
        }
        dialog.dismiss();
    }

    // Example: with row 2 checked, tapping row 5 checks 5, unchecks 2 and sets selectedIndex to 5.
    // Tapping row 5 again returns early and changes nothing.
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CertSelectItem item = items.get(position);
        if (selectedIndex == -1) {
            item.setChecked(true);
            selectedCert = allCerts.get(position);
            this.adapter.notifyItemChanged(position, items.get(position));
        } else if (selectedIndex != position) {
            item.setChecked(true);
            selectedCert = allCerts.get(position);
            this.adapter.notifyItemChanged(position, items.get(position));
            CertSelectItem cancelItem = items.get(selectedIndex);
            cancelItem.setChecked(false);
            this.adapter.notifyItemChanged(selectedIndex, cancelItem);
        } else {
            return;
        }
        selectedIndex = position;
    }

    // Acts on the row at selectedIndex. Code 117 locks it and 113 unlocks it, using the event data
    // as the type string that picks one row or all valid rows. Code 116 resets the row, and any
    // other code is ignored.
    public void applyResultFlag(ApiResult event) {
        CertSelectItem item = items.get(selectedIndex);
        if (event.getCode() == 117) {
            lockCert(item, (String) event.getData());
        } else if (event.getCode() == 113) {
            unlockCert(item, (String) event.getData());
        } else if (event.getCode() == 116) {
            resetItem(item);
        }
    }

    public void loadData(
            boolean dismissAfterSubmit, BaseWangBanNewMorePage<CertItemResponseBean> certListBaseWangBanNewMorePage,
            Map<String, Object> params) {
        // The flag says whether a submit also closes the dialog (the caller of
        // showWangBanPageAndReturn closes it itself); every call sets initialLoad, so a single
        // result on the first page is always preselected.
        this.dismissAfterSubmit = dismissAfterSubmit;
        this.initialLoad = true;
        this.params = params;
        hasAppGroupId = !EmptyUtil.isEmpty(params.get("appGroupid"));
        items.clear();
        pageLoadView.setLoading(true).setRefreshFlag(false).setEmptyEnabled(false);
        pageLoadView.setIsNextPage(certListBaseWangBanNewMorePage.isNextPage());
        // The caller supplies the first page, so no request is made here; whether more pages exist
        // comes from the page's own isNextPage.
        pageLoadView.setData(items, buildItems(certListBaseWangBanNewMorePage.getList()));
        LogUtil.logError(tag, GsonUtil.toJson(certListBaseWangBanNewMorePage));
    }

    @Override
    public void onLoadMore() {
        loadNextPage(pageLoadView);
    }

    // Sets the selection to -1 and creates fresh lists and a new adapter. The adapter is built
    // over items and registered together with this presenter as the page-load listener.
    public void bindView(YFYPageLoadView pageLoadView) {
        selectedIndex = -1;
        anchorIndex = -1;
        this.pageLoadView = pageLoadView;
        allCerts = new ArrayList<>();
        items = new ArrayList<>();
        validItems = new ArrayList<>();
        loader = newLoader();
        adapter = new CertSelectAdapter(items, activity);
        this.pageLoadView.setRecyclerBgColor(ColorIds.colorGry).setLayoutManager(new LinearLayoutManager(activity))
                .setAdapter(adapter).setPageLoadListener(this).addOnItemLongClickListener(this);
    }

    @Override
    protected PageLoadManager newLoader() {
        return createLoader();
    }

    // Uses findAppCertInfo (loadNextPage) when an "appGroupid" was given to loadData, and
    // findAllCertInfo (loadFirstPage) otherwise.
    @Override
    protected void requestData() {
        if (hasAppGroupId) {
            loadNextPage();
        } else {
            loadFirstPage();
        }
    }

    @Override
    public void onResume() {
    }
}
