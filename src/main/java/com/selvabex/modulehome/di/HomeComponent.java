/*
 * Injection contract for the home module: one method that fills a presenter's dependencies.
 */
package com.selvabex.modulehome.di;

import com.selvabex.modulehome.presenter.HomePresenter;

public interface HomeComponent {
    void inject(HomePresenter presenter);
}
