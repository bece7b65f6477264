/*
 * Binds a titled web page layout with no variables. Eleven views are found by id in slots 1 to 11:
 * the title bar parts, a progress bar and a WebView. They are passed to the superclass constructor
 * in its parameter order. The root ConstraintLayout in slot 0 is kept in a private field and its
 * tag is cleared. executeBindings only resets the dirty bits.
 */
package com.selvabex.lib_common.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.ViewIdConstants;

public class TitleWebBindingImpl extends ContentPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 11; slot 0 is left for the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.llTitleLayout, 1);
        sViewsWithIds.put(ViewIdConstants.viewStatusBar, 2);
        sViewsWithIds.put(ViewIdConstants.viewStatusBody, 3);
        sViewsWithIds.put(ViewIdConstants.ivLeft, 4);
        sViewsWithIds.put(ViewIdConstants.tvTitle, 5);
        sViewsWithIds.put(ViewIdConstants.ivRight, 6);
        sViewsWithIds.put(ViewIdConstants.tvRight, 7);
        sViewsWithIds.put(ViewIdConstants.tvLeft, 8);
        sViewsWithIds.put(ViewIdConstants.navBottomLine, 9);
        sViewsWithIds.put(ViewIdConstants.progressBar, 10);
        sViewsWithIds.put(ViewIdConstants.webView, 11);
    }
    private final ConstraintLayout rootLayout2;
    private long dirtyFlags = -1L;
    public TitleWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus eleven views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TitleWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: for example, slot 4 is passed
        // first, then slot 6, then slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[9]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (View) bindings[2]
            , (RelativeLayout) bindings[3]
            , (WebView) bindings[11]
            );
        // The root is kept only in this private field, the one view here whose tag is cleared.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x1, replacing the initial -1.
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
            // With no variables, the pass consists only of zeroing the flags.
            this.dirtyFlags = 0;
        }
    }
}
