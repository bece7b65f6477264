/*
 * Home page view model that loads three lists together and turns them into the flat item list
 * shown in a four-column grid. The constructor injects the ScanApi service. initRecycler must run
 * next: it makes items the same list as the page view's data list, creates the adapter over it and
 * starts the first refresh. Each data request calls loadData, which zips the app, news and help
 * requests into one three-element list. HomeDataObserver then passes that list to bindData, which
 * rebuilds items in a fixed order and notifies the adapter.
 */
package com.selvabex.modulehome.presenter;

import androidx.recyclerview.widget.GridLayoutManager;

import app.common.util.EmptyUtil;

import com.selvabex.lib_common.item.data.entity.bean.CountBean;
import com.selvabex.lib_common.model.CardItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.lib_common.model.VisibleTextItem;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.libcustomview.view.pageloadview.PageLoadListener;
import com.selvabex.middleware.api.ScanApi;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.net.wangbannew.ResponseWBNew;
import com.selvabex.middleware.prompt.PromptConfig;
import com.selvabex.middleware.responsemodel.apply.ApplyResItemBean;
import com.selvabex.middleware.responsemodel.home.HomeNewsResBean;
import com.selvabex.middleware.utils.MessageDispatcher;
import com.selvabex.modulehome.HomeColor;
import com.selvabex.modulehome.HomeDrawable;
import com.selvabex.modulehome.HomeResources;
import com.selvabex.modulehome.adapter.HomeAdapter;
import com.selvabex.modulehome.di.DaggerHomeComponent;
import com.selvabex.modulehome.databinding.PageLoadViewBinding;
import com.selvabex.modulehome.bean.HomeMenuItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页presenter
 */

public class HomePresenter extends BaseViewModel<CountBean, PageLoadViewBinding> implements PageLoadListener {
    /**
     * Package-visible so HomePresenter_MembersInjector can assign it during construction.
     */
    ScanApi service;

    private HomeAdapter adapter;
    /**
     * Same list object as the page view's data list once initRecycler has run; it is null before
     * that, so bindData must not be called earlier.
     */
    private List<Object> items;


    public HomePresenter() {
        injectDependencies();
    }

    /**
     * 构建应用区域
     */
    private void buildAppGrid(ArrayList<ApplyResItemBean> mList) {
        // A null or empty app list adds no grid cells at all.
        if (EmptyUtil.isEmptyList(mList)) {
            return;
        }
        int size = mList.size();
        size = size >= 7 ? 7 : size;//限制应用显示最多7个
        // The grid is padded to full rows of four: mylSize is the count in the last row (a
        // remainder of 0 means a full row of 4), and orentSize is the number of cells needed to
        // fill that row. For 10 apps, size is capped to 7, mylSize is 3, orentSize is 1 and total
        // is 8. For 5 apps, total is also 8, with three padding cells. For 4 apps, total is 4 with
        // no padding.
        int mylSize = size % 4;
        mylSize = mylSize == 0 ? 4 : mylSize;
        int orentSize = 4 - mylSize;
        int total = orentSize + size;
        for (int i = 0; i < total; i++) {
            PromptConfig promptConfig = new PromptConfig();
            if (i < size) {
                ApplyResItemBean data = mList.get(i);
                promptConfig.setDescription(data.getAppgroupname());
                promptConfig.setTitle(data.getPictureid());
                promptConfig.setConfirmText(data.getAppgroupid());
                promptConfig.setDismissOnTouch(true);
                promptConfig.setForceShow(data.isApplicationRenewal());
            } else {
                // When seven apps are shown, the single padding cell becomes the more entry;
                // otherwise padding cells are placeholders.
                if (size == 7) {//查看全部
                    promptConfig.setDescription("更多");
                    promptConfig.setCancelable(true);
                } else {//占位用空子项
                    promptConfig.setShowIcon(true);
                }

            }
            //设置圆角
            int resId;
            // With at most four apps, total is 4, so mod 0 and mod 3 are the two ends of the
            // single row.
            if (size <= 4) {//只有一行
                int mod = i % 4;
                if (mod == 0) {
                    resId = HomeDrawable.white_round_10_0_10_0;
                } else if (mod == 3) {
                    resId = HomeDrawable.white_round_0_10_0_10;
                } else {
                    resId = HomeDrawable.white_round_0_0_0_0;
                }

            } else {//多行时只有外围四角为圆角
                // Multi-row grids here always have size 5 to 7 and total 8, so indices 0, 3,
                // total-4 and total-1 are the four outer corners.
                if (i == 0) {
                    resId = HomeDrawable.white_round_10_0_0_0;
                } else if (i == 3) {
                    resId = HomeDrawable.white_round_0_10_0_0;
                } else if (i == total - 4) {
                    resId = HomeDrawable.white_round_0_0_10_0;
                } else if (i == total - 1) {
                    resId = HomeDrawable.white_round_0_0_0_10;
                } else {
                    resId = HomeDrawable.white_round_0_0_0_0;
                }
            }
            // The chosen background id is stored through setRetryCount.
            promptConfig.setRetryCount(resId);


            // The first row gets a larger top margin than the row after it.
            if (i < 4) {
                promptConfig.setTopMargin(16);
            } else {
                promptConfig.setTopMargin(6);
            }
            // size - mylSize is the index where the last row starts. With size 7 and mylSize 3,
            // indices 4 to 7 are marked; with size 4 and mylSize 4, every cell is marked.
            if (i > size - mylSize - 1) {
                promptConfig.setLastRow(true);
                promptConfig.setBottomMargin(16);
            }
            items.add(promptConfig);
        }
    }


    /**
     * 构建新闻或帮助板块
     */
    private void buildNewsSection(ArrayList<HomeNewsResBean> mList, String type) {
        // Adds nothing for a null or empty list, so the section keeps only the items bindData
        // places around it.
        if (EmptyUtil.isEmptyList(mList)) {
            return;
        }

        // A single entry gets one card with the all-corner background. Otherwise only the first
        // two entries are shown, a top card then a bottom card, and any further entries are
        // ignored.
        if (mList.size() == 1) {//列表有一条数据
            HomeNewsResBean data = mList.get(0);
            //布局左上，右上，左下，右下圆角
            int resId = HomeDrawable.white_round_10_10_10_10;
            items.add(new CardItem(resId, data.getId(), type,
                    data.getTitle(), data.getCreateTime()));
        } else {
            for (int i = 0; i < 2; i++) {
                HomeNewsResBean data = mList.get(i);
                int resId;
                if (i == 0) {
                    //布局左上，右上，左下，右下圆角
                    resId = HomeDrawable.white_round_10_10_0_0;
                    items.add(new CardItem(resId, data.getId(), type,
                            data.getTitle(), data.getCreateTime()));
                } else {
                    //布局左上，右上，左下，右下圆角
                    resId = HomeDrawable.white_round_0_0_10_10;
                    items.add(new CardItem(resId, data.getId(), type,
                            data.getTitle(), data.getCreateTime()));
                }


            }
        }
    }

    /**
     * 首页数据填充
     */
    void bindData(ArrayList<Object> response) {
        // Rebuilds from scratch each time, so a refresh replaces the list rather than appending to
        // it.
        items.clear();
        items.add(new ToggleItem(true));
        items.add(new ToggleItem(true));
        items.add(new HomeMenuItem(HomeResources.ic_home_scan, "扫一扫"));
        items.add(new HomeMenuItem(HomeResources.ic_home_apply, "证书申请"));
        items.add(new HomeMenuItem(HomeResources.ic_home_open_apply, "开通应用"));
        items.add(new HomeMenuItem(HomeResources.ic_home_artificial_channel, "授权码办证"));
        items.add(new HomeMenuItem(HomeResources.ic_home_cert, "我的证书"));
        items.add(new ToggleItem(true));

        // The casts rely on the element order built in loadData: index 0 holds apps, 1 news and 2
        // help.
        buildAppGrid((ArrayList<ApplyResItemBean>) response.get(0));
        items.add(new ToggleItem(true));
        items.add(new ToggleItem(true));
        items.add(new VisibleTextItem("最新资讯", true));
        items.add(new ToggleItem(true));
        // Type "0" marks news cards and "1" marks help cards.
        buildNewsSection((ArrayList<HomeNewsResBean>) response.get(1), "0");
        items.add(new ToggleItem(true));
        items.add(new ToggleItem(true));
        items.add(new VisibleTextItem("帮助中心", true));
        items.add(new ToggleItem(true));
        buildNewsSection((ArrayList<HomeNewsResBean>) response.get(2), "1");
        items.add(new ToggleItem(true));
        items.add(new ToggleItem(true));
        // Items are changed in place, so a full data-set notification is needed for the adapter to
        // redraw.
        adapter.notifyDataSetChanged();
    }


    /**
     * 关闭加载
     */
    final void dismissLoading() {
        // Called by HomeDataObserver as the last step of a successful load.
        MessageDispatcher.postAccountStateEvent(false);
    }

    /**
     * 获取应用列表
     */
    private Observable<ResponseWBNew<ArrayList<ApplyResItemBean>>> createApplyObservable() {
        return service.findAllApps();
    }

    /**
     * 加载主页数据
     */
    final void loadData() {
        // zip pairs the emission of each of the three requests into one list, and an error from
        // any of them ends the combined stream. The result goes to HomeDataObserver together with
        // the presenter's loader.
        Observable.zip(createApplyObservable(), createNewsPageObservable(), createNewsObservable(),
                (o, o1, o2) -> {
                    // The element order here is what bindData's casts expect; the news response is
                    // a page, so only its inner list is kept.
                    ArrayList<Object> mList = new ArrayList<>();
                    //应用列表
                    mList.add(o.getData());
                    //最新资讯列表
                    mList.add(o1.getData().getList());
                    //帮助列表
                    mList.add(o2.getData());
                    return mList;
                })
                .compose(SchedulerTransformer.bindToLifecycle(activity)).subscribe(new HomeDataObserver(this, loader));
    }

    /**
     * 获取帮助列表
     */
    private Observable<ResponseWBNew<ArrayList<HomeNewsResBean>>> createNewsObservable() {
        return service.findHelpList("");
    }

    /**
     * 获取最新资讯列表
     */
    private Observable<ResponseWBNew<BaseWangBanNewMorePage<HomeNewsResBean>>> createNewsPageObservable() {
        // Requests the first page of three news entries with an empty title, of which
        // buildNewsSection shows at most two.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("size", 3);
        map.put("title", "");
        return service.findInformationPage(map);
    }

    //地区列表为空时加载
    final void checkNotice() {
        // Loads the area list only when the session's list is missing or empty, passing null for
        // both the loader and the callback.
        if (EmptyUtil.isEmpty(UserSession.areaList)) {
            CertRequests.loadAreaList(service, "", (PageLoadManager) null, (ResultCallback) null);
        }
    }

    //注入依赖
    private void injectDependencies() {
        // Runs in the constructor, so service is set before any request method can run; the
        // AppComponent comes from the global holder.
        DaggerHomeComponent.Builder builder = DaggerHomeComponent.newBuilder();
        builder.setModule(AppComponentHolder.getInstance().getComponent());
        builder.build().inject(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh on the page view goes through the base class's pullRefreshPage.
        pullRefreshPage(binding.pageLoadView);
    }

    /**
     * No paging: the home list is loaded as a whole.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    protected PageLoadManager newLoader() {
        return createLoader();
    }

    @Override
    protected void requestData() {
        // Every data request from the base view model reloads all three lists.
        loadData();
    }

    public void initRecycler() {
        items = binding.pageLoadView.getDataList();
        adapter = new HomeAdapter(items);
        // Four columns match the four-cell rows that buildAppGrid pads to.
        binding.pageLoadView.setLayoutManager(new GridLayoutManager(activity, 4))
                .setRefreshHeaderColor(HomeColor.transparent_bg)
                .setRefreshBgColor(HomeColor.transparent_bg)
                .setRecyclerBgColor(HomeColor.white)
                .setPageLoadListener(this)
                .setAdapter(adapter);
        // Starts the first refresh once the adapter and listener are in place.
        refreshPage(binding.pageLoadView);
    }
}
