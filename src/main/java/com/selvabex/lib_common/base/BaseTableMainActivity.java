/*
 * Tabbed base screen built on the fixed layout common_classify_parent, whose binding type must be
 * TabPagerBinding. The navigation bar comes from the binding's root layout in initNavigationBar,
 * which runs before initView. initView takes the pager and tab layout from the binding and asks
 * the subclass for titles, fragments and the page title. It then links the adapter and the tabs.
 * Results are passed on to each fragment, and no ViewModel is used.
 */
package com.selvabex.lib_common.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ui.navbar.TitleNavBar;

import com.selvabex.lib_common.LayoutIds;
import com.selvabex.lib_common.binding.TabPagerBinding;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.libcustomview.view.flycotablayout.SlidingTabLayout;
import com.selvabex.libcustomview.view.viewpager.TitledFragmentAdapter;
import com.selvabex.libcustomview.view.viewpager.ViewPagerLock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * FileName: BaseTableMainActivity
 */
public abstract class BaseTableMainActivity<M extends BaseViewModel, I extends DataObserver, V extends TabPagerBinding> extends BaseActivity<M, I, V> {

    protected ViewPagerLock viewPager; // 滑动布局对象  部分源码继承改写 Viewpager
    protected SlidingTabLayout tabLayout;   // data 父元素 可以获取 TabPager 布局里面的
    /**
     * Holds the list returned by createFragments; results are passed on to it.
     */
    private List<Fragment> fragments;  // Fragment 集合数据
    /**
     * Each title pairs with the fragment at the same index.
     */
    private String[] tabTitles;   // 标签标题

    /**
     * Must be non-null and in the same order as createTabTitles; its size sets the offscreen
     * limit.
     */
    protected abstract List<Fragment> createFragments();  // 获取Fragment 集合数据

    /**
     * Must be non-null, because Arrays.asList is called on it.
     */
    protected abstract String[] createTabTitles();  //获取标题

    protected abstract String getNavigationTitle();

    @Override
    protected M getMVVMMode() {
        return null;
    }

    @Override
    protected I createBaseModelListener() {
        return null;
    }

    @Override
    protected void initNavigationBar() {
        // Runs in onCreate before initView, so mNavigationBar is set by the time initView updates
        // the title.
        mNavigationBar = (TitleNavBar) ((TabPagerBinding) mViewDataBinding).rootLayout.getNavigationBar();
    }

    @Override      // init 功能
    protected void initView() {

        viewPager = ((TabPagerBinding) mViewDataBinding).viewPager;
        tabLayout = ((TabPagerBinding) mViewDataBinding).slidingTabLayout;

        fragments = new ArrayList<>();
        // The titles are read before the fragments.
        tabTitles = createTabTitles(); // 派发字符 集
        fragments = createFragments();  //获取数据源
        // Relies on initNavigationBar having set mNavigationBar.
        mNavigationBar.updateTitle(getNavigationTitle());
        initViewPagerAndTabs();  //初始化ViewPager与对应的TabLayout
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);  //父类
        for (Fragment fragment : fragments) {  // 遍历数据
            fragment.onActivityResult(requestCode, resultCode, data); // 返回数据
        }
    }

    @Override  // 权限返回
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 初始化ViewPagerItem与Tab的内容
     */
    private void initViewPagerAndTabs() {  // 页面初始化
        // Keeps all pages alive. The pager is unlocked here, and the same titles feed both the
        // adapter and the tab layout.
        viewPager.setOffscreenPageLimit(fragments.size());
        ((TabPagerBinding) mViewDataBinding).viewPager.setLocked(false);
        TitledFragmentAdapter adapter = new TitledFragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles));
        ((TabPagerBinding) mViewDataBinding).viewPager.setAdapter(adapter); //滑动页面适配器
        ((TabPagerBinding) mViewDataBinding).slidingTabLayout.setViewPager(((TabPagerBinding) mViewDataBinding).viewPager, tabTitles);
    }

    @Override
    protected int getLayoutResID() {
        // Fixed layout, so V has to be the binding generated for it.
        return LayoutIds.common_classify_parent;
    }
}
