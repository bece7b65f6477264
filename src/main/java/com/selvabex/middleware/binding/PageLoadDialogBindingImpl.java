/*
 * Implements PageLoadDialogBinding for a layout without bound expressions. The public constructor
 * lets mapBindings walk the root and fill a six-slot array using sViewsWithIds: slot 0 is the root
 * ConstraintLayout and slots 1 to 5 hold the views by id. The private constructor casts the slots
 * into the base fields and schedules one rebind. executeBindings only resets the dirty flags, so
 * the class mainly serves view lookup.
 */
package com.selvabex.middleware.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;
import com.selvabex.middleware.MiddlewareViewIds;

public class PageLoadDialogBindingImpl extends PageLoadDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MiddlewareViewIds.tvTitle, 1);
                sViewsWithIds.put(MiddlewareViewIds.divider, 2);
                sViewsWithIds.put(MiddlewareViewIds.yfyPageLoadView, 3);
                sViewsWithIds.put(MiddlewareViewIds.btCancel, 4);
                sViewsWithIds.put(MiddlewareViewIds.btSubmit, 5);
            }

    private final ConstraintLayout rootLayout;

    /**
     * Holds -1L until invalidateAll in the constructor replaces it with 0x1; hasPendingBindings
     * stays true until the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public PageLoadDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PageLoadDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (YFYButton) bindings[4]
                , (YFYButton) bindings[5]
                , (View) bindings[2]
                , (TextView) bindings[1]
                , (YFYPageLoadView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after the fields and root tag are set, so the scheduled pass sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
}
