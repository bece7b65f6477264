package com.selvabex.modulemember.binder;

import android.view.View;

import com.chad.library.adapter.base.binder.b_2;
import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.modulemember.MemberResourceIds;
import com.selvabex.modulemember.activity.MemberInfoDetailActivity;
import com.selvabex.modulemember.databinding.SealUserBinding;
import com.selvabex.modulemember.bean.member.MemberInfo;

import java.util.List;

/**
 * Binds the member header item and routes header clicks by face-auth state.
 */
public class MemberTopInfoBinder extends BaseDataBindingBinder<MemberInfo, SealUserBinding> {

    @Override
    public void c(b_2.a_2<SealUserBinding> holder, View view, MemberInfo item, int position) {
        // Reads the static user info directly; if it has not been populated this dereference
        // fails.
        if (UserSession.userBaseInfo.isFaceAuth()) {
            IntentNavigator.startActivity(c(), MemberInfoDetailActivity.class);
        } else {
            IntentNavigator.openRoute(c(), "module_login/LoginActivity");
        }
    }

    @Override
    public void a(b_2.a_2<SealUserBinding> holder, MemberInfo data) {
        holder.a().setUserInfo(data);
        // Forces pending bindings to run now, so recycled rows never show the previous item's
        // values.
        holder.a().d();
    }

    /**
     * The payload overload does a full rebind and ignores the payloads.
     */
    @Override
    public void a(b_2.a_2<SealUserBinding> holder, MemberInfo data, List<?> payloads) {
        holder.a().setUserInfo(data);
        holder.a().d();
    }

    @Override
    protected int getLayoutId() {
        return MemberResourceIds.member_top_info_item;
    }
}
