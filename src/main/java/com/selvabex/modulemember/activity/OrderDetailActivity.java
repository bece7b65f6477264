/*
 * Shows order details by handing all view setup to the OrderDetailFragment object returned by
 * getMVVMMode; the activity itself only supplies the layout.
 */
package com.selvabex.modulemember.activity;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulemember.R;
import com.selvabex.modulemember.databinding.PageLoadEmptyBinding;
import com.selvabex.modulemember.member.OrderDetailFragment;

public class OrderDetailActivity extends BaseActivity<OrderDetailFragment, DataObserver,
        PageLoadEmptyBinding> {

    @Override
    protected int getLayoutResID() {
        return R.layout.member_activity_order_detail;
    }

    @Override
    protected void initView() {
        // Requires the base class to have set mMVVMMode before initView; the model's own initView
        // does the work.
        mMVVMMode.initView();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected OrderDetailFragment getMVVMMode() {
        return new OrderDetailFragment();
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }
}
