/*
 * Drives the seal picture grid. It holds the server response, the pictures loaded so far and which
 * picture is selected. setupPageLoad must run first to create the lists, loader and adapter.
 * loadResponse then shows the first page from the response it is given. Further pages are posted
 * to the address in the latest response and appended by SealPictureSuccessObserver. allItems and
 * items grow in step, so a grid position indexes both lists. Selection changes reach the adapter
 * as payloads, and the dialog's buttons end in handleButtonClick.
 */
package com.selvabex.middleware.sealpicture.select;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemChildClickListener;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.libcustomview.view.pageloadview.PageLoadListener;
import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;
import com.selvabex.middleware.ColorResourceIds;
import com.selvabex.middleware.MiddlewareViewIds;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.callback.TwoStepAdapter;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanPostSealPictureBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanRequestBody;
import com.selvabex.middleware.gzcascanner.responsemodel.ScanResponseBody;
import com.selvabex.middleware.gzcascanner.responsemodel.ScanSealPictureObj;

import java.util.ArrayList;
import java.util.List;

public class SealPictureSelectPresenter extends BaseViewModel implements OnItemChildClickListener, PageLoadListener {
    YFYPageLoadView pageLoadView;
    ScanResponseBody responseBody;
    private SealPictureAdapter adapter;
    /**
     * Pictures loaded so far, position for position with the configs in items.
     */
    private ArrayList<ScanSealPictureObj.SealPictureBean> allItems;
    ArrayList<SealPickerConfig> items;
    /**
     * Holds -1, set by setupPageLoad, until the first tap.
     */
    private int selectedIndex;
    private boolean firstLoad;
    private ScanSealPictureObj.SealPictureBean selectedPicture;
    ScanApi service;

    public SealPictureSelectPresenter() {
        // Dagger fills service here, so it is set before any request is made.
        AppComponentHolder.getInstance().getComponent().inject(this);
    }

    /**
     * Adds the pictures to allItems and builds one config per picture, with i running over their
     * new positions. For example, with 9 already loaded and 6 new, start is 9, end is 15, and
     * pictures.get(i - start) walks indexes 0 to 5. Only the first call after loadResponse that
     * holds exactly one picture selects it and sets selectedPicture; every other config ends up
     * unselected.
     */
    ArrayList<SealPickerConfig> appendPictures(List<ScanSealPictureObj.SealPictureBean> pictures) {
        int start = allItems.size();
        allItems.addAll(pictures);
        int end = start + pictures.size();

        ArrayList<SealPickerConfig> configItems = new ArrayList<>();
        for (int i = start; i < end; i++) {
            ScanSealPictureObj.SealPictureBean sealPictureBean = pictures.get(i - start);
            SealPickerConfig pickerConfig = new SealPickerConfig();
            pickerConfig.setTitle(sealPictureBean.getSealPictureId());
            pickerConfig.setSelected(pictures.size() == 1);
            pickerConfig.setPadding(i);
            pickerConfig.setTitle(sealPictureBean.getSealPictureId());
            pickerConfig.setSubtitle(sealPictureBean.getSealPictureContent());

            // On the first load a single picture is selected right away
            if (firstLoad && pictures.size() == 1) {
                selectedPicture = sealPictureBean;
                pickerConfig.setSelected(true);
            } else {
                pickerConfig.setSelected(false);
            }
            configItems.add(pickerConfig);
        }
        // Cleared after the first batch so later pages never auto-select.
        if (firstLoad) {
            firstLoad = false;
        }
        return configItems;
    }

    final void disableRefresh() {
        pageLoadView.setEnableRefresh(false);
    }

    @Override
    protected PageLoadManager newLoader() {
        return createLoader();
    }

    @Override
    protected void requestData() {
        requestSealPictures();
    }

    private ScanRequestBody<ScanPostSealPictureBean> buildRequestBody() {
        ScanRequestBody<ScanPostSealPictureBean> requestBody = new ScanRequestBody<>();
        requestBody.setCode(200);
        requestBody.setMsg("成功");

        ScanPostSealPictureBean sealPictureBean = new ScanPostSealPictureBean();
        sealPictureBean.setExpandContent(responseBody.getExpandContent());
        // params must hold Integer values under pageNo and size; a missing key fails when it is
        // unboxed.
        sealPictureBean.setPage(String.valueOf(((Integer) params.get("pageNo")).intValue()));
        sealPictureBean.setSize(String.valueOf(((Integer) params.get("size")).intValue()));
        requestBody.setData(sealPictureBean);

        return requestBody;
    }

    final void requestSealPictures() {
        // Each request posts to the URL from the latest response. The subscription is tied to the
        // activity's lifecycle, and results go through the loader.
        service.postSealPictureData(responseBody.getSealPictureObj().getSealPicturePostUrl(), buildRequestBody()).compose(SchedulerTransformer.bindToLifecycle(activity))
                .subscribe(new SealPictureSuccessObserver(this, loader));
    }

    @Override
    public void onRefresh() {
        pullRefreshPage(pageLoadView);
    }

    /**
     * Submit without a selection shows a toast and returns, leaving the dialog open. Every other
     * click tells the adapter, if there is one, and then dismisses the dialog.
     */
    public void handleButtonClick(View v, TwoStepAdapter<String> adapter, SealPictureSelectDialog dialog) {
        if (v.getId() == MiddlewareViewIds.btSubmit) {
            if (selectedPicture == null) {
                ToastUtils.getInstance().show("请选择需要操作的印章");
                return;
            }

            if (adapter != null) {
                adapter.onStep(selectedPicture.getSealPictureId());
            }
        } else if (v.getId() == MiddlewareViewIds.btCancel) {
            if (adapter != null) {
                adapter.onSecondStep();
            }
        }
        dialog.dismiss();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes both items and allItems, because appendPictures keeps them aligned.
        SealPickerConfig selectConfig = items.get(position);
        if (selectedIndex == -1) {
            selectConfig.setSelected(true);
            selectedPicture = allItems.get(position);
            this.adapter.notifyItemChanged(position, items.get(position));
        } else {
            // Tapping the already selected cell again changes nothing.
            if (selectedIndex == position) {
                return;
            }
            selectConfig.setSelected(true);
            selectedPicture = allItems.get(position);
            // Each notifyItemChanged passes the config as its payload, so SealPictureAdapter
            // repaints only the background.
            this.adapter.notifyItemChanged(position, items.get(position));

            SealPickerConfig config = items.get(selectedIndex);
            config.setSelected(false);
            this.adapter.notifyItemChanged(selectedIndex, config);
        }
        selectedIndex = position;
    }

    public void loadResponse(boolean message, ScanResponseBody responseBody) {
        this.responseBody = responseBody;
        firstLoad = true;
        // Clearing items lets the first page replace any list shown before.
        items.clear();
        pageLoadView.setLoading(true).setRefreshFlag(false).setEmptyEnabled(false);
        // The next-page flag comes from this response and is set before its pictures are added.
        pageLoadView.setIsNextPage(this.responseBody.getSealPictureObj().isNextPage());
        pageLoadView.setData(items, appendPictures(this.responseBody.getSealPictureObj().getSealPictureList()));
    }

    @Override
    public void onLoadMore() {
        loadNextPage(pageLoadView);
    }

    public void setupPageLoad(YFYPageLoadView pageLoadView) {
        selectedIndex = -1;
        this.pageLoadView = pageLoadView;
        allItems = new ArrayList<>();
        items = new ArrayList<>();
        // The loader is created before the adapter and listeners are attached, and requests are
        // handed this loader.
        loader = newLoader();
        adapter = new SealPictureAdapter(items, activity);
        // Three columns match the adapter's sizing of each cell to about a third of the screen.
        // Item clicks are routed to onItemChildClick.
        this.pageLoadView.setRecyclerBgColor(ColorResourceIds.colorGry)
                .setLayoutManager(new GridLayoutManager(activity, 3))
                .setAdapter(adapter).setPageLoadListener((PageLoadListener) this).addOnItemClickListener(this::onItemChildClick);
    }

}
