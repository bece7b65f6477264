/*
 * Hand-built Dagger component that wires the member module's fragments to the app-level UserApi.
 * The Builder collects an AppComponent and build creates the component. initialize then makes one
 * ComponentProvider and hands it to all eight per-fragment injectors, so every injected UserApi
 * comes from AppComponent.getServiceC. Each inject method only delegates to its injector, which
 * writes the fragment's UserApi field. ChangePasswordFragment, MemberHomeFragment,
 * MemberPageFragment and ResetPasswordFragment each build their own component in their
 * constructors, so the AppComponent is the only object these instances share.
 */
package com.selvabex.modulemember.di;

import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.di.component.AppComponent;
import com.selvabex.modulemember.member.AccountSettingsFragment;
import com.selvabex.modulemember.member.AccountSettingsFragment_MembersInjector;
import com.selvabex.modulemember.member.ChangePasswordFragment;
import com.selvabex.modulemember.member.ChangePasswordMembersInjector;
import com.selvabex.modulemember.member.MemberHomeFragment;
import com.selvabex.modulemember.member.MemberHomeMembersInjector;
import com.selvabex.modulemember.member.MemberPageFragment;
import com.selvabex.modulemember.member.MemberPageMembersInjector;
import com.selvabex.modulemember.member.OrderDetailFragment;
import com.selvabex.modulemember.member.OrderDetailFragment_MembersInjector;
import com.selvabex.modulemember.member.OrderListFragment;
import com.selvabex.modulemember.member.OrderListFragment_MembersInjector;
import com.selvabex.modulemember.member.ResetPasswordFragment;
import com.selvabex.modulemember.member.ResetPasswordMembersInjector;
import com.selvabex.modulemember.member.SealListFragment;
import com.selvabex.modulemember.member.SealListFragment_MembersInjector;

public final class ModuleMemberComponent implements MemberComponent {
  /**
   * Single provider shared by every injector below; it is created first in initialize because each
   * injector's create call needs it.
   */
  private javax.inject.Provider<UserApi> appComponentProvider;

  private dagger.MembersInjector<AccountSettingsFragment> accountSettingsInjector;

  private dagger.MembersInjector<MemberHomeFragment> memberHomeInjector;

  private dagger.MembersInjector<MemberPageFragment> memberPageInjector;

  private dagger.MembersInjector<ChangePasswordFragment> changePasswordInjector;

  private dagger.MembersInjector<ResetPasswordFragment> resetPasswordInjector;

  private dagger.MembersInjector<OrderDetailFragment> orderDetailInjector;

  private dagger.MembersInjector<OrderListFragment> orderListInjector;

  private dagger.MembersInjector<SealListFragment> sealListInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the
   * AppComponent is set.
   */
  private ModuleMemberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters only for the provider: ComponentProvider reads builder.module in its
   * constructor, so the module must already be set, and build guarantees that.
   */
  private void initialize(final Builder builder) {
    this.appComponentProvider = new ComponentProvider(this, builder);
    this.resetPasswordInjector = ResetPasswordMembersInjector.create(appComponentProvider);
    this.memberHomeInjector = MemberHomeMembersInjector.create(appComponentProvider);
    this.accountSettingsInjector = AccountSettingsFragment_MembersInjector.create(appComponentProvider);
    this.orderListInjector = OrderListFragment_MembersInjector.create(appComponentProvider);
    this.orderDetailInjector = OrderDetailFragment_MembersInjector.create(appComponentProvider);
    this.sealListInjector = SealListFragment_MembersInjector.create(appComponentProvider);
    this.memberPageInjector = MemberPageMembersInjector.create(appComponentProvider);
    this.changePasswordInjector = ChangePasswordMembersInjector.create(appComponentProvider);
  }

  /**
   * The change-password injector throws NullPointerException for a null fragment and otherwise
   * sets its appComponent field from the provider.
   */
  @Override
  public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
    changePasswordInjector.injectMembers(changePasswordFragment);
  }

  @Override
  public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
    resetPasswordInjector.injectMembers(resetPasswordFragment);
  }

  @Override
  public void injectMemberPageFragment(MemberPageFragment memberPageFragment) {
    memberPageInjector.injectMembers(memberPageFragment);
  }

  @Override
  public void injectMemberHomeFragment(MemberHomeFragment memberHomeFragment) {
    memberHomeInjector.injectMembers(memberHomeFragment);
  }

  @Override
  public void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment) {
    accountSettingsInjector.injectMembers(accountSettingsFragment);
  }

  @Override
  public void injectOrderDetailFragment(OrderDetailFragment fragment) {
    orderDetailInjector.injectMembers(fragment);
  }

  @Override
  public void injectOrderListFragment(OrderListFragment fragment) {
    orderListInjector.injectMembers(fragment);
  }

  @Override
  public void injectSealListFragment(SealListFragment fragment) {
    sealListInjector.injectMembers(fragment);
  }

  /**
   * Collects the AppComponent needed to build the component; the private constructor means a
   * Builder is obtained only through newBuilder.
   */
  public static final class Builder {
    AppComponent module;

    private Builder() {}

    /**
     * Rejects null at once with NullPointerException, so this call can never leave a null module
     * behind; calling it twice keeps the last value.
     */
    public Builder module(AppComponent module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    /**
     * Throws IllegalStateException when module was never called, naming the AppComponent class in
     * the message.
     */
    public MemberComponent build() {
      if (module == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ModuleMemberComponent(this);
    }
  }
}
