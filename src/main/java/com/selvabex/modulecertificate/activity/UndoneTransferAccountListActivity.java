/*
 * Tabbed history screen showing two ClassifyItemFragment pages, one per certificate category. It
 * closes itself when it receives event code 103.
 */
package com.selvabex.modulecertificate.activity;

import androidx.fragment.app.Fragment;

import com.selvabex.lib_common.base.BaseTableMainActivity;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.modulecertificate.fragment.ClassifyItemFragment;

import java.util.ArrayList;
import java.util.List;

public class UndoneTransferAccountListActivity extends BaseTableMainActivity {

    @Override
    protected List<Fragment> createFragments() {
        // Fragment order must match createTabTitles: index 0, the "2" list, sits under the
        // position-certificate tab, and index 1, the "3" list, sits under the
        // organization-certificate tab.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ClassifyItemFragment.newInstance("2"));
        fragments.add(ClassifyItemFragment.newInstance("3"));
        return fragments;
    }

    @Override
    protected String getNavigationTitle() {
        return "历史记录办证";
    }

    @Override
    protected String[] createTabTitles() {
        return new String[]{"职位证书", "机构证书"};
    }

    @Override
    public void onMessageEvent(ApiResult apiResult) {
        if (apiResult.getCode() == 103) {
            finish();
        }
    }

}
