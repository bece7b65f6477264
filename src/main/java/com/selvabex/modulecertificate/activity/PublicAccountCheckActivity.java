/*
 * Single-page host for checking organisation information: it builds one EntInfoCheckFragment from
 * all of the intent's extras and closes when a code-114 bus message arrives.
 */
package com.selvabex.modulecertificate.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.base.BaseMainActivity;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.fragment.EntInfoCheckFragment;

public class PublicAccountCheckActivity extends BaseMainActivity<BaseViewModel, DataObserver, ViewDataBinding> {

    @Override
    protected int getLayoutResID() {
        return CertificateResourceIds.certificate_activity_apply_position_ent_info_check;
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
    protected void initFragments() {
        Intent data = getIntent();
        // getExtras returns null when the intent carries no extras, so newInstance may receive
        // null.
        Bundle mBundle = data.getExtras();
        EntInfoCheckFragment infoCheckFragment = EntInfoCheckFragment.newInstance(mBundle);
        // This is the only fragment added, so the host holds a single page.
        fragments.add(infoCheckFragment);
    }

    @Override
    public void onMessageEvent(ApiResult message) {
        // Any other code is ignored.
        if (message.getCode() == 114) {
            finish();
        }
    }
}
