/*
 * Declares four injection entry points, one per view-model type, each filling the injected members
 * of the given view model. DaggerNewsComponent implements each one by delegating to a members
 * injector.
 */
package com.selvabex.modulenews.di;

import com.selvabex.modulenews.viewmodel.BaseNewsViewModel;
import com.selvabex.modulenews.viewmodel.NewsDetailViewModel;
import com.selvabex.modulenews.viewmodel.NewsListViewModel;
import com.selvabex.modulenews.viewmodel.OrderListViewModel;

public interface NewsComponent {

    /*界面注入*/
    void injectNewsTabs(OrderListViewModel viewModel);

    /*界面注入*/
    void injectNewsList(NewsDetailViewModel viewModel);

    /*界面注入*/
    void injectNewsWeb(BaseNewsViewModel viewModel);

    /*界面注入*/
    void injectBase(NewsListViewModel viewModel);


}
