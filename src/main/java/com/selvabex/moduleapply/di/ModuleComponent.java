/*
 * Component contract with one method that injects dependencies into a ModulePresenter.
 */
package com.selvabex.moduleapply.di;

import com.selvabex.moduleapply.presenter.ModulePresenter;

/**
 * module通用组件
 */
public interface ModuleComponent {
    void inject(ModulePresenter presenter);
}
