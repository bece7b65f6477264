/*
 * Tabbed list of the user's certificates, split into personal, position and organisation pages.
 * The intent decides whether each page is a CertListFragment or, in revoke mode, a
 * CertClassifyFragment, and which tab opens first. Bus messages carrying a String type then ask
 * one page, or the first two pages, to reload through handleIntent(null). A code-117 message is
 * held in temp and replayed from onResume instead of being handled at once.
 */
package com.selvabex.modulecertificate.activity;

import androidx.fragment.app.Fragment;

import app.common.util.EmptyUtil;
import app.ui.navbar.TitleNavBar;

import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.common.eum.CertType;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.libcustomview.view.viewpager.TitledFragmentAdapter;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.lib_common.binding.TabPagerBinding;
import com.selvabex.modulecertificate.fragment.CertClassifyFragment;
import com.selvabex.modulecertificate.fragment.CertListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 证书列表页面
 */
public class CertificateListActivity extends BaseActivity<BaseViewModel, DataObserver, TabPagerBinding> {
    /**
     * Holds the three page fragments in tab order: index 0 personal, 1 position, 2 organisation.
     * refreshCertList and both dispatch methods rely on this order.
     */
    private List<Fragment> fragments;
    //证书列表标志
    private String certListFlag;
    /**
     * Last code-117 message, kept until the next onResume so its refresh runs when the page is in
     * front.
     */
    private ApiResult temp;

    @Override
    protected int getLayoutResID() {
        return CertificateResourceIds.certificate_activity_cert_list1;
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
    protected void initNavigationBar() {
        mNavigationBar = (TitleNavBar) mViewDataBinding.rootLayout.getNavigationBar();
    }

    @Override
    protected void initView() {
        //证书的类型
        String certType = getIntent().getStringExtra("CERT_CODE_TYPE_KEY");
        //当前页面的类型
        certListFlag = getIntent().getStringExtra("SHOW_CERT_LIST_FLAG_KEY");

        mNavigationBar.updateTitle(isRevokeMode() ? "待注销证书" : "我的证书");
        // Defaults to the organisation tab. For example, type "1" or a missing type opens tab 0,
        // "2" opens tab 1, and "3" or any other string opens tab 2.
        int pagePosition = 2;
        //界面的内容分为个人、职位和机构
        if (EmptyUtil.isNullOrEmptyString(certType) || "1".equals(certType)) {
            pagePosition = 0;
        } else if ("2".equals(certType)) {
            pagePosition = 1;
        }
        setupViewPager(pagePosition);
    }

    /**
     * 初始化viewpager
     *
     * @param selectionPage 默认选中的页面
     */
    private void setupViewPager(int selectionPage) {
        // The same three titles go to the tab layout as an array and to the adapter as a list, and
        // both must keep the same order as the fragments.
        String[] titles0 = {"个人证书", "职位证书", "机构证书"};
        List<String> titles = new ArrayList<>();
        titles.add("个人证书");
        titles.add("职位证书");
        titles.add("机构证书");

        fragments = new ArrayList<>();
        if (isRevokeMode()) {
            //注销
            addRevokeFragments();
        } else {
            //列表
            addCertFragments();
        }
        // The off-screen limit equals the page count, so the pager keeps all three pages alive
        // rather than destroying the page farthest from the current one.
        mViewDataBinding.viewPager.setOffscreenPageLimit(fragments.size());
        TitledFragmentAdapter adapter = new TitledFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mViewDataBinding.viewPager.setAdapter(adapter);
        mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, titles0);

        mViewDataBinding.viewPager.setLocked(false);
        mViewDataBinding.viewPager.setCurrentItem(selectionPage);
    }

    /**
     * 接受消息更新当前的提醒信息
     *
     * @param message ApiResult
     */
    @Override
    public void onMessageEvent(ApiResult message) {
        // Only these six codes are handled, and the data must be a String naming the list to
        // refresh; any other message is dropped.
        if (message.getCode() == 116 || message.getCode() == 115
                || message.getCode() == 118
                || message.getCode() == 119
                || message.getCode() == 113
                || message.getCode() == 117) {
            if (message.getData() != null && message.getData() instanceof String) {
                String type = (String) message.getData();
                //需要临时缓存的事件.
                if (message.getCode() == 117) {
                    // A new code-117 message replaces any earlier held one, so only the latest is
                    // replayed.
                    temp = message;
                } else {
                    refreshCertList(type);
                }
            }
        }
    }

    /**
     * The special value refreshes only the personal and position pages. Any other value is matched
     * against the certificate type codes and refreshes at most one page.
     */
    private void refreshCertList(String type) {
        //刷新整个证书列表
        if ("refresh_person_and_position_cert_list".equals(type)) {
            //注销列表或者证书列表
            if (isRevokeMode()) {
                ((CertClassifyFragment) fragments.get(0)).handleIntent(null);
                ((CertClassifyFragment) fragments.get(1)).handleIntent(null);
            } else {
                ((CertListFragment) fragments.get(0)).handleIntent(null);
                ((CertListFragment) fragments.get(1)).handleIntent(null);
            }
            return;
        }
        //刷新部分证书列表
        if (isRevokeMode()) {
            // Revoke mode holds CertClassifyFragment pages and list mode holds CertListFragment
            // pages, so each cast must match the mode chosen in setupViewPager.
            dispatchToRevokeFragment(type);
        } else {
            dispatchToCertFragment(type);
        }

    }

    /**
     * 分配事件
     *
     * @param type 证书类型
     */
    private void dispatchToCertFragment(String type) {
        // A type that matches none of the three codes refreshes nothing.
        if (String.valueOf(CertType.PERSON.getCode()).equals(type)) {
            ((CertListFragment) fragments.get(0)).handleIntent(null);
        } else if (String.valueOf(CertType.POSITION.getCode()).equals(type)) {
            ((CertListFragment) fragments.get(1)).handleIntent(null);
        } else if (String.valueOf(CertType.ENTERPRISE.getCode()).equals(type)) {
            ((CertListFragment) fragments.get(2)).handleIntent(null);
        }
    }

    private void dispatchToRevokeFragment(String type) {
        if (String.valueOf(CertType.PERSON.getCode()).equals(type)) {
            ((CertClassifyFragment) fragments.get(0)).handleIntent(null);
        } else if (String.valueOf(CertType.POSITION.getCode()).equals(type)) {
            ((CertClassifyFragment) fragments.get(1)).handleIntent(null);
        } else if (String.valueOf(CertType.ENTERPRISE.getCode()).equals(type)) {
            ((CertClassifyFragment) fragments.get(2)).handleIntent(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // temp is cleared after the replay so the same refresh does not run again on the next
        // resume.
        if (!EmptyUtil.isEmpty(temp)) {
            String type = (String) temp.getData();
            refreshCertList(type);
            temp = null;
        }
    }

    private void addCertFragments() {
        fragments.add(CertListFragment.newInstance("1"));
        fragments.add(CertListFragment.newInstance("2"));
        fragments.add(CertListFragment.newInstance("3"));
    }

    private void addRevokeFragments() {
        fragments.add(CertClassifyFragment.newInstance("1"));
        fragments.add(CertClassifyFragment.newInstance("2"));
        fragments.add(CertClassifyFragment.newInstance("3"));
    }

    /**
     * True only when the intent flag equals the revoke constant; a missing flag gives list mode.
     */
    private boolean isRevokeMode() {
        return !EmptyUtil.isEmpty(certListFlag) && "SHOW_READY_REVOKE_OPERATION_BUTTON_VALUE".equals(certListFlag);
    }


    @Override
    protected void initData() {
    }

}
