/*
 * Implements that binding for the info check fragment layout. The id table puts recyclerView in
 * slot 1 and btnNext in slot 2, and a 3-slot array is mapped from the root. The button and list go
 * to the base class, while the root layout stays private here. No variables are bound, so
 * rebinding only clears a dirty flag.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.libcustomview.view.recyclerview.YFYRecyclerView;
import com.selvabex.modulecertificate.R;

/**
 * Binding of certificate_fragment_apply_position_ent_info_check.
 */
public class CertificateFragmentApplyPositionEntInfoCheckBindingImpl extends CertificateFragmentApplyPositionEntInfoCheckBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    // The view id is btnNext while the field is nextButton; only the slot number links them.
    sViewsWithIds.put(R.id.btnNext, 2);
  }

  private final YFYConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public CertificateFragmentApplyPositionEntInfoCheckBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root plus two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CertificateFragmentApplyPositionEntInfoCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, button first, so slot 2 comes before slot 1.
    super(bindingComponent, root, 0
        , (YFYButton) bindings[2]
        , (YFYRecyclerView) bindings[1]);
    this.rootLayout = (YFYConstraintLayout) bindings[0];
    // The tag is cleared through the private field because the base class keeps no root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // requestRebind schedules executeBindings, which here only resets the flag.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
