/*
 * Wires four view-model types to services obtained from an AppComponent. The Builder collects the
 * AppComponent, and build() refuses to continue without it. The private constructor then runs
 * initialize, which wraps the AppComponent in four factories and passes them to one members
 * injector per view-model type. The public inject methods only delegate to those injectors, so
 * injection always happens through a fully built component.
 */
package com.selvabex.modulenews.di;

import com.selvabex.middleware.api.MediaApi;
import com.selvabex.middleware.api.PlaceholderApi;
import com.selvabex.middleware.api.RestaurantApi;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.di.component.AppComponent;
import com.selvabex.modulenews.viewmodel.BaseNewsViewModel;
import com.selvabex.modulenews.viewmodel.BaseNewsViewModelMembersInjector;
import com.selvabex.modulenews.viewmodel.NewsDetailViewModel;
import com.selvabex.modulenews.viewmodel.NewsDetailViewModelMembersInjector;
import com.selvabex.modulenews.viewmodel.NewsListViewModel;
import com.selvabex.modulenews.viewmodel.NewsListViewModelMembersInjector;
import com.selvabex.modulenews.viewmodel.OrderListViewModel;
import com.selvabex.modulenews.viewmodel.OrderListViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsComponent implements NewsComponent {
    private Provider<MediaApi> cacheProvider;
    private Provider<PlaceholderApi> netProvider;
    private MembersInjector<NewsDetailViewModel> newsListInjector;
    private MembersInjector<OrderListViewModel> newsTabsInjector;
    private Provider<RestaurantApi> userProvider;
    private MembersInjector<NewsListViewModel> baseInjector;
    private Provider<UserApi> configProvider;
    private MembersInjector<BaseNewsViewModel> newsWebInjector;

    /*new 避免*/
    private DaggerNewsComponent(Builder curBuilder) {
        // initialize reads builder.appDependency, which build() has already checked is non-null,
        // so every factory it creates holds a real AppComponent.
        initialize(curBuilder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /*模块函数方法*/
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each provider is created before any injector that takes it, because create receives the
        // provider objects themselves. Moving an injector above its provider would hand it a null
        // provider.
        this.cacheProvider =
                new FirstDependencyFactory(this, builder);/*接口注入第一个模块*/


        this.netProvider =
                new SecondDependencyFactory(this, builder);/*接口注入第二个模块*/

        /*类绑定，并set*/
        this.newsListInjector =
                NewsDetailViewModelMembersInjector.create(cacheProvider, netProvider);

        // The OrderListViewModel injector gets only the MediaApi provider. The NewsDetailViewModel
        // injector above gets both the MediaApi and PlaceholderApi providers.
        this.newsTabsInjector =
                OrderListViewModelMembersInjector.create(cacheProvider);


        this.userProvider =
                new ThirdDependencyFactory(this, builder);

        this.baseInjector =
                NewsListViewModelMembersInjector.create(userProvider);


        this.configProvider =
                new FourthDependencyFactory(this, builder);
        this.newsWebInjector =
                BaseNewsViewModelMembersInjector.create(configProvider);


    }


    @Override
    public void injectNewsTabs(OrderListViewModel viewModel) {
        // The field names do not follow the types: newsTabsInjector fills an OrderListViewModel,
        // and newsListInjector fills a NewsDetailViewModel.
        newsTabsInjector.injectMembers(viewModel);
    }

    @Override
    public void injectNewsList(NewsDetailViewModel viewModel) {
        newsListInjector.injectMembers(viewModel);
    }

    @Override
    public void injectNewsWeb(BaseNewsViewModel viewModel) {
        newsWebInjector.injectMembers(viewModel);
    }

    /**
     * injectBase fills a NewsListViewModel through baseInjector, which draws only on the
     * RestaurantApi provider.
     */
    @Override
    public void injectBase(NewsListViewModel viewModel) {
        baseInjector.injectMembers(viewModel);
    }


    public static final class Builder {

        private Builder() {
        }

        public NewsComponent build() {
            // Fails fast with an IllegalStateException naming AppComponent when setAppDependency
            // was never called, before any factory can capture a null dependency.
            if (appDependency == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewsComponent(this);
        }

        public Builder setAppDependency(AppComponent dependency) {
            // A null AppComponent is rejected here, when it is set, rather than later at build
            // time.
            this.appDependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        /**
         * Package-private so the factory classes in this package can read it straight from the
         * builder.
         */
        AppComponent appDependency;
    }
}
