/*
 * Concrete binding of the PIN set page: the static table tells mapBindings which array slot each
 * view id fills, and the private constructor casts those slots into the superclass fields. No
 * variables or observed fields exist, so setVariable and onFieldChange decline everything, and
 * executeBindings only clears the dirty flag that invalidateAll raised at construction.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.modulecertificate.R;
import com.selvabex.modulecertificate.widget.PinInputView;

/**
 * Binding of certificate_activity_pin_set.
 */
public class PasswordInputBindingImpl extends PasswordInputBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 1 to 7; slot 0 is the root, so mapBindings is asked for 8 slots. For
    // example, tv_again_err_hint fills slot 6, which the constructor passes on as
    // againErrorHintText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvInputPasswordPosition, 1);
    sViewsWithIds.put(R.id.tvPinUsedTip, 2);
    sViewsWithIds.put(R.id.et_first_password_pin, 3);
    sViewsWithIds.put(R.id.cl_again_password_pin, 4);
    sViewsWithIds.put(R.id.et_again_password_pin, 5);
    sViewsWithIds.put(R.id.tv_again_err_hint, 6);
    sViewsWithIds.put(R.id.tvResetPassword, 7);
  }

  private long mDirtyFlags = -1L;

  public PasswordInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PasswordInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass parameters, not slot order, so changing either the id
    // table or the superclass requires updating the index used here.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (PinInputView) bindings[5]
        , (View) bindings[4]
        , (PinInputView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (YFYConstraintLayout) bindings[0]);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
