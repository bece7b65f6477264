/*
 * Holds a ViewPagerLock and a YFYConstraintLayout in final fields set once by the constructor,
 * after it passes the binding component, root and local field count to ViewDataBinding.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.libcustomview.view.viewpager.ViewPagerLock;

public abstract class CertificateActivityApplyPositionEntInfoCheckBinding extends ViewDataBinding {

    public final ViewPagerLock viewPager;

    public final YFYConstraintLayout pageLoadLayout;

    protected CertificateActivityApplyPositionEntInfoCheckBinding(Object bindingComponent, View root, int localFieldCount, ViewPagerLock viewPager, YFYConstraintLayout pageLoadLayout) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.pageLoadLayout = pageLoadLayout;
    }
}
