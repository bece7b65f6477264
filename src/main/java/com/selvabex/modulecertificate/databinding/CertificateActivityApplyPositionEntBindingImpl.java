/*
 * Fills CertListBinding from a three-slot layout: slot 0 is the root page layout, and slots 1 and
 * 2, looked up by id, are the recycler view and the next button. No variables are held, so
 * setVariable rejects every id and executeBindings only clears the dirty flag.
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

public class CertificateActivityApplyPositionEntBindingImpl extends CertListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.yfyRecyclerView, 1);
    sViewsWithIds.put(R.id.btnNext, 2);
  }

  // 设置为默认设置标志
  private long mDirtyFlags = -1L;
  public CertificateActivityApplyPositionEntBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CertificateActivityApplyPositionEntBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (YFYButton) bindings[2]
        , (YFYConstraintLayout) bindings[0]
        , (YFYRecyclerView) bindings[1]
        );
    // The root doubles as the public pageLayout field, so no private root field is kept.
    this.pageLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Returning false tells the caller the variable id was not applied; every id gets this answer.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough, because the only reason to rebind is a full refresh.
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
      mDirtyFlags = 0;
    }
  }
}
