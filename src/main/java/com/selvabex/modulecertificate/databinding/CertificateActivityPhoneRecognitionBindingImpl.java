/*
 * Data-binding implementation for the phone recognition layout. A static table maps nine view ids
 * to slots 1–9, and mapBindings fills a 10-slot array with those views plus the root in slot 0.
 * The private constructor passes the views up the PhoneVerifyBinding chain in that chain's
 * parameter order. The layout has no variables, so the dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.modulecertificate.R;

/**
 * Binding of certificate_activity_phone_recognition.
 */
public class CertificateActivityPhoneRecognitionBindingImpl extends CertificateActivityPhoneRecognitionBinding {

  /**
   * No included layouts, so mapBindings gets null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPhoneTip, 1);
    sViewsWithIds.put(R.id.tvPhone, 2);
    sViewsWithIds.put(R.id.divider1, 3);
    sViewsWithIds.put(R.id.tvPhoneCodeTip, 4);
    sViewsWithIds.put(R.id.inputCheckCode, 5);
    sViewsWithIds.put(R.id.tvGetMsgCode, 6);
    sViewsWithIds.put(R.id.divider2, 7);
    sViewsWithIds.put(R.id.phoneRecognitionTip, 8);
    sViewsWithIds.put(R.id.submitButton, 9);
  }

  /**
   * -1 sets every bit, so the binding starts dirty; invalidateAll in the constructor then sets it
   * to 1.
   */
  private long mDirtyFlags = -1L;

  public CertificateActivityPhoneRecognitionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count 10 is the nine id-mapped views plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CertificateActivityPhoneRecognitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the constructor's parameters: divider1 comes from slot 3, and
    // phoneTip, mapped from R.id.tvPhoneTip, comes from slot 1.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (View) bindings[7]
        , (EditText) bindings[5]
        , (TextView) bindings[8]
        , (YFYButton) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (YFYConstraintLayout) bindings[0]);
    // Clears the tag the inflater left on the root, then setRootTag links the root to this
    // binding.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only flag used; any nonzero value counts as pending.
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
      // Nothing to bind, so clearing the flag makes hasPendingBindings return false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
