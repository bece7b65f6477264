/*
 * Concrete binding of one unfinished enterprise application row: setBean stores the bean and
 * raises bit 1, invalidateAll raises bit 2, and either bit later makes executeBindings copy five
 * strings from the bean into five text views. Buttons, dividers and the status text come from the
 * id table and are not bound. The dirty flags are guarded by synchronizing on the binding, and
 * executeBindings reads and clears them in one block before it touches any view.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.middleware.responsemodel.certificate.UndoneTransferAccountBean;
import com.selvabex.modulecertificate.BR;
import com.selvabex.modulecertificate.R;

/**
 * Binding of certificate_undone_transfer_account_item: one unfinished enterprise application with
 * its organisation, credit code, public account, legal person and a continue button.
 */
public class UndoneTransferAccountBindingImpl extends UndoneTransferAccountBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 6 to 11 are found by id, slots 1 to 5 are the bound text views found by their binding
    // tags, and slot 0 is the root, hence the 12 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btCancel, 6);
    sViewsWithIds.put(R.id.bt_continue_apply, 7);
    sViewsWithIds.put(R.id.divider1, 8);
    sViewsWithIds.put(R.id.divider2, 9);
    sViewsWithIds.put(R.id.divider3, 10);
    sViewsWithIds.put(R.id.tvStatus, 11);
  }

  private long mDirtyFlags = -1L;

  public UndoneTransferAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private UndoneTransferAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (YFYButton) bindings[6]
        , (YFYButton) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
        , (View) bindings[10]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[11]);
    root.setTag(null);
    // These tags served only as markers for mapBindings; clearing them leaves each view's tag
    // unused.
    this.tvTitle.setTag(null);
    this.tvAccount.setTag(null);
    this.tvAmount.setTag(null);
    this.tvDate.setTag(null);
    this.tvNote.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the full-refresh bit, value 2, replacing any earlier value, including the initial -1
      // at construction.
      mDirtyFlags = 2;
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
  public void setBean(UndoneTransferAccountBean bean) {
    this.mBean = bean;
    synchronized(this) {
      // Bit 1 marks the bean as changed; the OR keeps a pending full refresh.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UndoneTransferAccountBean bean = this.mBean;
    String orgRealName = null;
    String orgSocialCode = null;
    String orgPublicAccount = null;
    String faren = null;
    String userRealName = null;
    // Mask 3 covers both bits. After construction the flags are 2, so 2 & 3 is nonzero and the
    // views are set even while the bean is null; in that case all five strings stay null and each
    // text view receives null.
    if ((dirtyFlags & 3) != 0 && bean != null) {
      orgRealName = bean.getOrgRealName();
      orgSocialCode = bean.getOrgSocialCode();
      orgPublicAccount = bean.getOrgPublicAccount();
      faren = bean.getFaren();
      userRealName = bean.getUserRealName();
    }
    if ((dirtyFlags & 3) != 0) {
      // The field names do not match the data: tvAccount receives the social code, tvAmount the
      // public account, tvDate the faren value and tvNote the user's real name.
      TextViewBindingAdapter.setText(this.tvTitle, orgRealName);
      TextViewBindingAdapter.setText(this.tvAccount, orgSocialCode);
      TextViewBindingAdapter.setText(this.tvAmount, orgPublicAccount);
      TextViewBindingAdapter.setText(this.tvDate, faren);
      TextViewBindingAdapter.setText(this.tvNote, userRealName);
    }
  }
}
