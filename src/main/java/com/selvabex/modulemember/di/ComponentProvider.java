/*
 * Dagger factory that supplies UserApi to the member-module injectors by asking the app-level
 * AppComponent for it on each get call.
 */
package com.selvabex.modulemember.di;

import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.di.component.AppComponent;

/**
 * 获取app依赖
 */
class ComponentProvider implements dagger.internal.Factory<UserApi> {
  private final AppComponent module;

  final ModuleMemberComponent component;
  final ModuleMemberComponent.Builder builder;

  ComponentProvider(
      ModuleMemberComponent component,
      ModuleMemberComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.module = builder.module;
  }


  @Override
  public UserApi get() {
    // Reads the service anew on every call; a null result throws NullPointerException instead of
    // being injected.
    UserApi provided = module.getServiceC();
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }
}
