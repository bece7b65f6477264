/*
 * Binds a MemberInfo into the member top-info list row and routes taps on that row. A tap opens
 * the member detail screen when the session's base info reports face authentication, and opens the
 * login route otherwise. Both convert overloads set the same data on the binding and flush it at
 * once.
 */
package com.selvabex.modulemember.binder;

import android.view.View;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.modulemember.MemberResourceIds;
import com.selvabex.modulemember.activity.MemberInfoDetailActivity;
import com.selvabex.modulemember.databinding.SealUserBinding;
import com.selvabex.modulemember.bean.member.MemberInfo;

import java.util.List;

public class MemberTopInfoBinder extends BaseDataBindingBinder<MemberInfo, SealUserBinding> {

    /**
     * Reads the static UserSession.userBaseInfo when the row is tapped, so the branch follows the
     * session state at that moment, not the state when the row was bound.
     */
    @Override
    public void onClick(QuickDataBindingItemBinder.BinderDataBindingHolder<SealUserBinding> holder, View view, MemberInfo item, int position) {
        if (UserSession.userBaseInfo.isFaceAuth()) {
            IntentNavigator.startActivity(getContext(), MemberInfoDetailActivity.class);
        } else {
            IntentNavigator.openRoute(getContext(), "module_login/LoginActivity");
        }
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<SealUserBinding> holder, MemberInfo data) {
        // executePendingBindings applies the new user info right away, so a recycled row does not
        // keep showing the previous member until the next frame.
        holder.getDataBinding().setUserInfo(data);
        holder.getDataBinding().executePendingBindings();
    }

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<SealUserBinding> holder, MemberInfo data, List<?> payloads) {
        holder.getDataBinding().setUserInfo(data);
        holder.getDataBinding().executePendingBindings();
    }

    @Override
    protected int getLayoutId() {
        return MemberResourceIds.member_top_info_item;
    }
}
