/*
 * Shows customer service contacts. initView makes this activity the click listener for the phone
 * and QQ buttons, and onClick either dials a fixed number or opens a URI with ACTION_VIEW.
 */
package com.selvabex.modulemember.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.common.util.DialerUtil;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.modulemember.R;

/**
 * 说明：客户服务类（客服热线电话、客服QQ）
 */

public class CustomerServiceActivity extends BaseActivity implements View.OnClickListener {


    @Override
    protected int getLayoutResID() {
        return R.layout.member_activity_customer_service;
    }

    @Override
    protected void initView() {
        findViewById(R.id.bvCustomerServicePhone).setOnClickListener(this);
        findViewById(R.id.bvCustomerServiceQQ).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseViewModel getMVVMMode() {
        return null;
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the branches below still run afterwards.
        super.onClick(v);
        if (v.getId() == R.id.bvCustomerServicePhone) {
            DialerUtil.dialPhone(this, "4000000000");
        } else {
            // Reached for every view other than the phone button. startActivity throws
            // ActivityNotFoundException if no installed app can handle this URI.
            Uri uri = Uri.parse("https://wpa1.qq.com/YOUR_QIDIAN_ID?_type=wpa&qidian=true");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }
}
