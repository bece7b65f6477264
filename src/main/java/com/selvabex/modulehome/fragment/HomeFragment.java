/*
 * Home screen fragment that plugs a HomePresenter and the page-load binding into BaseFragment,
 * supplies no model and leaves its other hooks empty, so all loading goes through the presenter.
 */
package com.selvabex.modulehome.fragment;

import com.selvabex.lib_common.base.BaseFragment;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulehome.HomeLayout;
import com.selvabex.modulehome.databinding.PageLoadViewBinding;
import com.selvabex.modulehome.presenter.HomePresenter;

/**
 * 首页Fragment
 */
public class HomeFragment extends BaseFragment<HomePresenter, DataObserver, PageLoadViewBinding> {

    @Override
    protected int getLayoutId() {
        return HomeLayout.home_fragment_home;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected DataObserver createModel() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        // initRecycler binds the list to the page view and starts the first refresh.
        presenter.initRecycler();
    }

    @Override
    protected void onInvisible() {

    }

}
