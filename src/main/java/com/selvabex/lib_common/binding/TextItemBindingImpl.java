/*
 * Concrete binding that copies text, size, color, padding and a selectable flag from a
 * StyledTextItem onto its root TextView. setItem sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reads the item and writes all five properties through ViewBindings and
 * TextViewBindingAdapter whenever either bit is set.
 */
package com.selvabex.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvabex.lib_common.AppConstants;
import com.selvabex.lib_common.viewutil.ViewBindings;
import com.selvabex.lib_common.model.StyledTextItem;

public class TextItemBindingImpl extends TextItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The only view is the root TextView, which needs no id lookup, so the bindings array has a
   * single slot.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;
  public TextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private TextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the rebind-everything bit, kept separate from the 0x1 item bit. After
        // construction the flags are 0x2, and a following setItem makes them 0x3.
        mDirtyFlags = 0x2L;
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
  public void setItem(StyledTextItem Item) {
    // Stored before the flag is set, so a rebind already in progress on another thread reads
    // either the old state or the new item together with its flag.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners using the id AppConstants.DEFAULT_FLAG before scheduling the
    // rebind.
    notifyPropertyChanged(AppConstants.DEFAULT_FLAG);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemText = null;
    int[] itemPadding = null;
    int itemSize = 0;
    boolean itemBoldSelectable = false;
    int itemColorColorRes = 0;
    // Copied into a local so that a later setItem cannot change the item partway through this
    // pass.
    StyledTextItem item = mItem;

    // Either bit triggers a read. With a null item, every value stays at its default: text null,
    // padding null, size 0, color 0 and selectable false.
    if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                    // read item.padding
                    itemPadding = item.getWidths();
                    // read item.color
                    itemColorColorRes = item.getColor();
                    // read item.size
                    itemSize = item.getSize();
                    // read item.bold
                    itemBoldSelectable = item.isBold();
                }
    }
    // All five properties are written together, even if only one of them changed, because a single
    // flag covers the whole item.
    if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setTextSizeSp(this.textView, itemSize);
            ViewBindings.setTextColorRes(this.textView, itemColorColorRes);
            ViewBindings.setPadding(this.textView, itemPadding);
            ViewBindings.setSelectable(this.textView, itemBoldSelectable);
        TextViewBindingAdapter.setText(this.textView, itemText);
    }
  }

  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
