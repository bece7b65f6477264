/*
 * Binds the web layout with no variables. The progress bar, the WebView and the button are found
 * by id in slots 1 to 3, and the root is in slot 0. The constructor clears the root tag, sets the
 * root tag on the binding and calls invalidateAll. executeBindings only clears the dirty bits.
 */
package com.selvabex.lib_common.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;

public class WebLayoutBindingImpl extends WebLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot by id: progress bar 1, WebView 2, button 3.
        sViewsWithIds.put(ViewIdConstants.progressBar, 1);
        sViewsWithIds.put(ViewIdConstants.webView, 2);
        sViewsWithIds.put(ViewIdConstants.bvTest1, 3);
    }
    private long dirtyFlags = -1L;
    public WebLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root and the three views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 3 comes first, to match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ProgressBar) bindings[1]
            , (WebView) bindings[2]
            , (YFYConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit 0x1 marks the binding as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The zeroed flags make hasPendingBindings return false until invalidateAll runs
            // again.
            this.dirtyFlags = 0;
        }
    }
}
