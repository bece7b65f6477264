/*
 * Concrete binding for the update dialog. It looks up the nine id-bearing views once, passes them
 * to the abstract base, and keeps the root ConstraintLayout in a private field. The layout
 * declares no variables or observed fields, so the dirty flags only track the single initial bind,
 * which executeBindings clears without touching any view.
 */
package com.selvabex.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogAppUpdateBindingImpl extends DialogAppUpdateBinding {

  /**
   * No included layouts, so mapBindings has no include slots to fill.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 reserved for the root. For
   * example, tvTitle goes to bindings[3] and becomes the last constructor argument.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.ivTop, 1);
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.ivTopIcon, 2);
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.tvTitle, 3);
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.tvDescribe, 4);
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.tvCancel, 5);
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.tvSubmit, 6);
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.progressBar, 7);
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.tvDownloadProgress, 8);
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.tvDownloadBg, 9);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so a bind counts as pending even before invalidateAll narrows the
   * flags to 0x1.
   */
  private long mDirtyFlags = -1L;
  public DialogAppUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root plus the nine mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogAppUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selvabex.libcustomview.view.roundedimage.RoundedImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[7]
        , (com.selvabex.libcustomview.view.button.YFYButton) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.selvabex.libcustomview.view.button.YFYButton) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (com.selvabex.libcustomview.view.button.YFYButton) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // The root's tag is cleared, and setRootTag then links the root view to this binding.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the initial bind as pending and schedules it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; it means the layout still needs its first pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the starting -1, means a bind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so none is ever used.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count is 0, so no observable field is tracked and no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are read and cleared under the lock so that a concurrent invalidate is not lost;
        // nothing follows because no view depends on data.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
