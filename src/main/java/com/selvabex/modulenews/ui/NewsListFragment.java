/*
 * Shows a paged list of TextBean items for one news label inside a YFYPageLoadView. loadData binds
 * the view, keeps the view's data list, and attaches the adapter and listeners. initData then
 * configures the view and feeds five locally built items through onData, the same path a loaded
 * ActionResult takes. Refresh and load-more gestures are forwarded to the NewsDetailViewModel
 * presenter along with the page view to fill.
 */
package com.selvabex.modulenews.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemChildClickListener;
import com.selvabex.lib_common.base.BaseFragment;
import com.selvabex.lib_common.item.data.entity.bean.TextBean;
import com.selvabex.lib_common.net.model.ActionResult;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.libcustomview.view.pageloadview.PageLoadListener;
import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;
import com.selvabex.modulenews.NewsLayouts;
import com.selvabex.modulenews.adapter.NewsTestAdapter;
import com.selvabex.modulehome.databinding.PageLoadViewBinding;
import com.selvabex.modulenews.viewmodel.NewsDetailViewModel;

import java.util.ArrayList;

public class NewsListFragment extends BaseFragment<NewsDetailViewModel, DataObserver, PageLoadViewBinding>
        implements PageLoadListener,
        DataObserver<ActionResult<TextBean>>, OnItemChildClickListener {


    /*pageView对象*/
    private YFYPageLoadView curRecyclerView;
    //资讯标签id

    private int newsLabel;

    /*fragment的静态方法参数*/

    public static NewsListFragment newInstance(int newsLabel) {

        // The label travels in the arguments bundle under "news_label", so it survives fragment
        // recreation. onAttach reads it back.
        NewsListFragment newsDetailFragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("news_label", newsLabel);
        newsDetailFragment.setArguments(bundle);
        return newsDetailFragment;
    }

    private ArrayList<TextBean> curList;


    /*创建model*/
    @Override
    protected DataObserver createModel() {
        // The fragment itself is the observer, so presenter results arrive in its own onData.
        return this;
    }


    /*下拉刷新*/
    @Override
    public void onRefresh() {

        // Pull-to-refresh delegates to the presenter's pullRefreshPage, passing the page view to
        // fill.
        presenter.pullRefreshPage(curRecyclerView);

    }

    /*item监听*/
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onData(ActionResult<TextBean> curData) {


        LogUtil.logInfo(logTag, "自定义加载布局请求结果" + GsonUtil.toJson(curData));


        // The page view receives the same list the adapter was built over, together with the
        // result's data.
        curRecyclerView.setData(curList, curData.getData());

    }

    /*加载分页*/
    @Override
    public void onLoadMore() {

        // Next-page loading goes through loadNextPage, without a visible refresh state.
        presenter.loadNextPage(curRecyclerView);

    }


    @Override
    protected int getLayoutId() {
        return NewsLayouts.news_fragment_item_test;
    }

    @Override
    protected NewsDetailViewModel createPresenter() {

        return new NewsDetailViewModel();
    }


    /**
     * Dereferences curRecyclerView, which is assigned only in loadData, so loadData must have run
     * first. It switches loading on, turns refresh and the empty view off, then pushes sample
     * data.
     */
    @Override
    protected void initData() {

        /*设置自定义属性*/
        curRecyclerView.setLoading(true)
                .setRefreshFlag(false)
                .setEmptyEnabled(false);

        ActionResult<TextBean> curEveryModel = new ActionResult<>();

        ArrayList<TextBean> text = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            TextBean textBean = new TextBean();
            textBean.setAlias("1559269085098");
            // String concatenation runs left to right, so i and 1 are appended as text: i = 2
            // gives "资讯test21", not "资讯test3".
            textBean.setLabel("资讯test" + i + 1);
            text.add(textBean);
        }
        curEveryModel.setList(text);
        // The sample result goes through onData like a real response, so it is logged and handed
        // to the page view.
        onData(curEveryModel);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {

        curRecyclerView = binding.pageLoadView;
        // curList keeps the list returned by the page view. That same reference goes to the
        // adapter here and to setData in onData.
        curList = curRecyclerView.getDataList();
        curRecyclerView.setLayoutManager(new LinearLayoutManager(activity))
                .setAdapter(new NewsTestAdapter(curList, activity, this))
                .setPageLoadListener(this)
                .addOnItemChildClickListener(this);
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {

            // If arguments exist but lack the key, newsLabel becomes -1. With no arguments at all,
            // it keeps the int default of 0.
            newsLabel = getArguments().getInt("news_label", -1);

        }
        LogUtil.logInfo(logTag + "打印资讯标签id", newsLabel + "");
    }

}
