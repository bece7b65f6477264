/*
 * Injection contract for the member module's fragments: each method takes one fragment and fills
 * its injectable fields. ModuleMemberComponent implements every method by passing the fragment to
 * a matching dagger MembersInjector. Callers get it from ModuleMemberComponent.Builder and call
 * the method for their own type.
 */
package com.selvabex.modulemember.di;

import com.selvabex.modulemember.member.AccountSettingsFragment;
import com.selvabex.modulemember.member.ChangePasswordFragment;
import com.selvabex.modulemember.member.MemberHomeFragment;
import com.selvabex.modulemember.member.MemberPageFragment;
import com.selvabex.modulemember.member.OrderDetailFragment;
import com.selvabex.modulemember.member.OrderListFragment;
import com.selvabex.modulemember.member.ResetPasswordFragment;
import com.selvabex.modulemember.member.SealListFragment;

public interface  MemberComponent{

    void injectChangePasswordFragment(ChangePasswordFragment fragment);

    void injectResetPasswordFragment(ResetPasswordFragment fragment);

    void injectMemberPageFragment(MemberPageFragment memberPageFragment);

    void injectMemberHomeFragment(MemberHomeFragment memberHomeFragment);

    void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);

    void injectOrderDetailFragment(OrderDetailFragment fragment);

    void injectOrderListFragment(OrderListFragment fragment);

    void injectSealListFragment(SealListFragment sealListFragment);
}
