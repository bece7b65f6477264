/*
 * Base for a main screen that holds its fragments in a locked ViewPagerLock and uses no ViewModel.
 * initView finds the pager by id, creates an empty fragment list, lets initFragments fill it and
 * then attaches the adapter. Activity and permission results are passed on to every fragment in
 * the list.
 */
package com.selvabex.lib_common.base;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.libcustomview.view.viewpager.TitledFragmentAdapter;
import com.selvabex.libcustomview.view.viewpager.ViewPagerLock;

import java.util.ArrayList;
import java.util.List;

/**
 * FileName: BaseMainActivity
 */
public abstract class BaseMainActivity<M extends BaseViewModel, I extends DataObserver, V extends ViewDataBinding> extends BaseActivity<M, I, V> {
    protected ViewPagerLock viewPager;
    /**
     * Starts at 0, the first page, and changes only through switchPage.
     */
    protected int currentPosition;
    protected List<Fragment> fragments;

    /**
     * Example: from page 0, switchPage(2, false) stores 2 and jumps without animation; calling it
     * again with 2 does nothing.
     */
    public void switchPage(int position,boolean isSmooth) {
        if (currentPosition != position) {
            currentPosition = position;
            viewPager.setCurrentItem(currentPosition, isSmooth);
        }
    }

    /**
     * Must add to the fragments list, which already exists, before initViewPager reads its size.
     */
    protected abstract void initFragments();

    @Override
    protected M getMVVMMode() {
        return null;
    }

    @Override
    protected I createBaseModelListener() {
        return null;
    }

    @Override
    protected void initView() {
        // The cast requires the view with this id to be a ViewPagerLock.
        viewPager = (ViewPagerLock) findViewById(ViewIdConstants.viewPager);
        fragments = new ArrayList<>();
        initFragments();
        initViewPager();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragments list is created in initView during onCreate, so it is set before any
        // result arrives.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void initViewPager() {
        // Sets the offscreen limit to the fragment count so every page stays alive. The pager is
        // locked with true, whereas the tabbed variant passes false, and the adapter gets null
        // titles.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setLocked(true);
        TitledFragmentAdapter adapter = new TitledFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewPager.setAdapter(adapter);
    }
}
