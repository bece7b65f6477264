/*
 * Implements PageLoadViewBinding for the certificate list fragment layout. Its root is itself the
 * page load view, so mapBindings needs one slot and no id table. There are no variables or
 * observed fields: setVariable rejects every id, onFieldChange reports no change, and the dirty
 * flag is set only by invalidateAll and cleared only by executeBindings.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;

/**
 * Binding of certificate_fragment_cert_list; slot 0 is the page load view itself.
 */
public class CertificateFragmentCertListBindingImpl extends PageLoadViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // No child view needs an id entry; the root always fills slot 0.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public CertificateFragmentCertListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 1 slot, holding only the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CertificateFragmentCertListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (YFYPageLoadView) bindings[0]);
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
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count passed up is 0, so there is never a change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
