/*
 * Handles the user's applied-apps response for MemberHomeFragment. A success stores the list on
 * the session user and rebuilds the home list, and a reload request repeats the fetch.
 */
package com.selvabex.modulemember.member;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.apply.ApplyResItemBean;

import java.util.ArrayList;

class ApplyListObserver extends
        WangBanNewObserver<ArrayList<ApplyResItemBean>> {

    final MemberHomeFragment fragment;

    ApplyListObserver(MemberHomeFragment fragment, PageLoadManager pageLoadManager) {
        super(pageLoadManager);
        this.fragment = fragment;
    }

    @Override
    public void onReLoad() {
        fragment.loadApplyItems();
    }

    @Override
    public void onSuccess(ArrayList<ApplyResItemBean> data) {
        // Stored first because refreshItems reads the list back from UserSession.userBaseInfo
        // rather than from this argument.
        UserSession.userBaseInfo.setHasApplyItems(data);
        fragment.refreshItems();
    }
}
