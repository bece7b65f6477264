/*
 * Builds a tabbed pager in which each CountBean becomes one NewsListFragment tab, titled by its
 * name and given its count as the news label. initData feeds five locally made tabs into showTabs,
 * and onData routes presenter results through the same method. Each call therefore builds new
 * fragments and sets a new adapter on the pager.
 */
package com.selvabex.modulenews.ui;

import androidx.fragment.app.Fragment;

import com.selvabex.lib_common.base.BaseFragment;
import com.selvabex.lib_common.item.data.entity.bean.CountBean;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.libcustomview.view.viewpager.TitledFragmentAdapter;
import com.selvabex.modulenews.NewsLayouts;
import com.selvabex.lib_common.binding.TabPagerBinding;
import com.selvabex.modulenews.viewmodel.OrderListViewModel;

import java.util.ArrayList;
import java.util.List;

public class NewsTabsFragment extends BaseFragment<OrderListViewModel, DataObserver, TabPagerBinding>
        implements DataObserver<List<CountBean>> {

    private void showTabs(List<CountBean> curTabs) {

        List<String> curNewsTabs = new ArrayList<>();

        // Titles are kept as an array for the sliding tab layout and as a list for the adapter.
        // Both follow the order of curTabs.
        String[] mTitles = new String[curTabs.size()];
        List<Fragment> mFragments = new ArrayList<>();

        for (int i = 0; i < curTabs.size(); i++) {

            /*设置子fragment类型*/
            NewsListFragment newsListFragment = NewsListFragment.newInstance(curTabs.get(i).getCount());

            mFragments.add(newsListFragment);
            curNewsTabs.add(curTabs.get(i).getName());
            mTitles[i] = curTabs.get(i).getName();
        }
        /*必须缓存子fragment个数*/
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        /*设置适配器*/
        TitledFragmentAdapter curFragmentAdapter = new TitledFragmentAdapter(getChildFragmentManager(),
                mFragments, curNewsTabs);

        binding.viewPager.setAdapter(curFragmentAdapter);
        // The tab strip is bound after the adapter is set, and the pager is unlocked afterwards so
        // swiping works.
        binding.slidingTabLayout.setViewPager(binding.viewPager, mTitles);
        /*下面恢复滑动*/
        binding.viewPager.setLocked(false);
    }

    @Override
    protected DataObserver createModel() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return NewsLayouts.news_fragment_home;
    }

    @Override
    protected OrderListViewModel createPresenter() {

        return new OrderListViewModel();
    }


    @Override
    protected void initData() {

        List<CountBean> curList = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            CountBean countBean = new CountBean();
            countBean.setCount(i);
            // i and 1 are appended as text, so counts 0 to 4 are paired with the names "资讯table01"
            // to "资讯table41".
            countBean.setName("资讯table" + i + 1);
            curList.add(countBean);
        }
        showTabs(curList);
    }

    @Override
    public void onData(List<CountBean> curTabs) {
        showTabs(curTabs);
    }


    @Override
    protected void loadData() {
    }


    @Override
    protected void initListeners() {
    }

    @Override
    protected void onInvisible() {
    }
}
