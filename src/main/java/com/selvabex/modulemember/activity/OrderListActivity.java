/*
 * Shows an order list and hands list setup to the OrderListFragment object that getMVVMMode
 * supplies; the activity itself only picks the layout.
 */
package com.selvabex.modulemember.activity;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulemember.R;
import com.selvabex.modulemember.databinding.PageLoadErrorBinding;
import com.selvabex.modulemember.member.OrderListFragment;

public class OrderListActivity extends BaseActivity<OrderListFragment, DataObserver,
        PageLoadErrorBinding> {

    @Override
    protected int getLayoutResID() {
        return R.layout.member_activity_order_list;
    }

    @Override
    protected void initView() {
        // Requires mMVVMMode to be set by the base class before initView runs.
        mMVVMMode.initList();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected OrderListFragment getMVVMMode() {
        return new OrderListFragment();
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }
}
