/*
 * Implements IdentityVerifyBinding for the personal apply layout. The ids tvIdCard, tvRealName and
 * btnNext map to slots 1–3, and mapBindings fills a 4-slot array with the root in slot 0. The
 * constructor passes the views in the base class's order. With no variables, the binding work is
 * limited to setting and clearing one dirty flag.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.modulecertificate.R;

/**
 * Binding of certificate_activity_apply_person1.
 */
public class IdentityVerifyBindingImpl extends IdentityVerifyBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvIdCard, 1);
    sViewsWithIds.put(R.id.tvRealName, 2);
    sViewsWithIds.put(R.id.btnNext, 3);
  }

  private long mDirtyFlags = -1L;

  public IdentityVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root plus three id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IdentityVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // nextButton comes from slot 3 and realNameText from slot 2, so any change to the id table
    // must be matched in these indices.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (YFYButton) bindings[3]
        , (TextView) bindings[2]
        , (YFYConstraintLayout) bindings[0]);
    // The root goes to the base class as rootLayout, so this class keeps no private root field.
    root.setTag(null);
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
    synchronized(this) {
      // Clearing the flag ends the pending state until invalidateAll sets it again.
      mDirtyFlags = 0;
    }
  }
}
