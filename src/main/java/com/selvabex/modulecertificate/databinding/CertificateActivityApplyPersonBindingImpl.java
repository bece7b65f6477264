/*
 * Supplies the ViewPagerBinding for a layout whose root is a YFYConstraintLayout holding one
 * ViewPagerLock found by id. The dirty flag only records whether the first binding pass has run;
 * no values are bound.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.libcustomview.view.viewpager.ViewPagerLock;
import com.selvabex.modulecertificate.R;

public class CertificateActivityApplyPersonBindingImpl extends com.selvabex.modulecertificate.databinding.ViewPagerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the pager, and slot 0 is kept for the root, which gives the two-slot array
    // requested from mapBindings.
    sViewsWithIds.put(R.id.viewPager, 1);
  }
  private final YFYConstraintLayout rootLayout;

  // 设置为默认设置标志
  private long mDirtyFlags = -1L;
  public CertificateActivityApplyPersonBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CertificateActivityApplyPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewPagerLock) bindings[1]
        );
    // The root is held only here, because ViewPagerBinding exposes just the pager.
    this.rootLayout = (YFYConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Only the flag is cleared, so hasPendingBindings returns false afterwards until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
