/*
 * Binds a GridItem to the input row: setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings later copies the item's fields into the container, title, input and
 * separator. invalidateAll sets bit 0x2 instead. Both paths pass the same 0x3 test, so either one
 * refreshes every view at once. The dirty flags are guarded by synchronizing on the binding, while
 * view work runs only inside executeBindings.
 */
package com.selvabex.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvabex.lib_common.AppConstants;
import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.model.GridItem;
import com.selvabex.lib_common.viewutil.ViewBindings;

public class CommonRightInputBinding extends CommonRightInputBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the bindings array is found by this view id rather than by a binding tag, and
        // it becomes extraView.
        sViewsWithIds.put(ViewIdConstants.dividerEnd, 4);
    }

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation. The field starts with all bits set
     * until the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CommonRightInputBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a five-slot array, indexed the way the private
        // constructor reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommonRightInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
        );

        // Clears the tags that located the four tag-mapped views. extraView was found by id and is
        // left as found.
        this.container.setTag(null);

        this.title.setTag(null);
        this.input.setTag(null);
        this.separator.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views receive values before any setItem call. These are the
        // defaults when no item is set yet.
        invalidateAll();
    }

    @Override
    public void setItem(GridItem item) {
        this.item = item;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AppConstants.DEFAULT_FLAG);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setItem made during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean itemEditable = false;
        java.lang.String itemValue = null;
        int titleCode = 0;
        java.lang.String itemHint = null;
        int itemBackground = 0;
        int itemColSpan = 0;
        java.lang.String itemLabel = null;
        int itemRowSpan = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemClickable = false;
        com.selvabex.lib_common.model.GridItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the defaults above are still pushed: null texts, zero
                // background, code and input type, and false for both flags, so the input is
                // disabled.
                if (item != null) {
                    // read item.editable
                    itemEditable = item.isEditable();
                    // read item.hint
                    itemHint = item.getHint();
                    // read item.colSpan
                    itemColSpan = item.getColSpan();
                    // read item.background
                    itemBackground = item.getBackground();
                    // read item.rowSpan
                    itemRowSpan = item.getRowSpan();
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.clickable
                    androidxDatabindingViewDataBindingSafeUnboxItemClickable = item.isClickable();
                    // read item.code
                    titleCode = item.getCode();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setBackgroundRes(this.container, itemBackground);
            // Fields cross between views. The title shows the item's value, the input's text is
            // the hint, and the input's hint is the label. maxLines comes from rowSpan and the
            // input type from colSpan, so rowSpan 2 caps the input at two lines.
            TextViewBindingAdapter.setText(this.title, itemValue);
            ViewBindings.setDrawableLeft(this.title, titleCode);
            TextViewBindingAdapter.setText(this.input, itemHint);
            this.input.setHint(itemLabel);
            this.input.setMaxLines(itemRowSpan);
            this.input.setEnabled(androidxDatabindingViewDataBindingSafeUnboxItemClickable);
            ViewBindings.setVisible(this.separator, itemEditable);
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.input.setInputType((itemColSpan));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
