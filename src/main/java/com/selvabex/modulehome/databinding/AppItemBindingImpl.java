/*
 * Binds a PromptConfig to an application cell by writing its description into tvAppName; the other
 * views are only located. setItem and invalidateAll record what changed in mDirtyFlags and request
 * a rebind, and executeBindings later takes and clears those flags under the object lock before
 * updating the text.
 */
package com.selvabex.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.middleware.prompt.PromptConfig;
import com.selvabex.modulehome.BR;
import com.selvabex.modulehome.ModuleHomeResourceIds;

/**
 * Application cell binding; bit 0x1 marks a new item and bit 0x2 a full rebind.
 */
public class AppItemBindingImpl extends AppItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here by resource id fill bindings slots 2 to 6; the root and tvAppName, slots 0
     * and 1, are found through their tags instead, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ModuleHomeResourceIds.clAppParent, 2);
        sViewsWithIds.put(ModuleHomeResourceIds.ivAppImage, 3);
        sViewsWithIds.put(ModuleHomeResourceIds.clMoreParent, 4);
        sViewsWithIds.put(ModuleHomeResourceIds.ivAppMore, 5);
        sViewsWithIds.put(ModuleHomeResourceIds.tvAppMore, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with exactly 2.
     */
    private long mDirtyFlags = -1L;

    public AppItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.tvAppName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
    public void setItem(PromptConfig Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in, so a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than BR.item is refused, and the method returns false.
        if (BR.item == variableId) {
            setItem((PromptConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are tracked (local field count 0), so field changes never trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setItem that arrives during
        // binding marks the cell dirty again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDescription = null;
        com.selvabex.middleware.prompt.PromptConfig item = mItem;

        // Either bit triggers the update: after setItem the flags are 0x1 and 0x1 & 0x3 = 0x1,
        // after invalidateAll 0x2 & 0x3 = 0x2; only 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the description null, and that null is still passed to
                // setText.
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }


                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, itemDescription);
        }
    }
}
