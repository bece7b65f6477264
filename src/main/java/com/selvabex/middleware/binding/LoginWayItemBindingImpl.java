/*
 * Implements LoginWayItemBinding for a layout whose root view is itself the bound TextView, so
 * mapBindings returns a single slot and there is no separate root layout field. setLoginWay stores
 * the item, sets dirty bit 0x1, notifies property id StatusCodes.VALUE_THREE and requests a
 * rebind; invalidateAll sets bit 0x2. Each executeBindings pass that sees either bit copies text,
 * padding and margins from the item onto the TextView.
 */
package com.selvabex.middleware.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.middleware.StatusCodes;
import com.selvabex.middleware.sealpicture.item.SizedTextItem;

public class LoginWayItemBindingImpl extends LoginWayItemBinding  {

    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;



    private long dirtyFlags = -1L;

    public LoginWayItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LoginWayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // The root and the bound view are the same object here, so this clears the tag on the root
        // before setRootTag attaches the binding.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoginWay(SizedTextItem sizedTextItem) {
        this.sizedTextItem = sizedTextItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(StatusCodes.VALUE_THREE);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int[] sizedTextItemMargins = null;
        int[] sizedTextItemPadding = null;
        java.lang.String sizedTextItemText = null;
        // Read once, so all three getters below use the same item.
        com.selvabex.middleware.sealpicture.item.SizedTextItem sizedTextItem = this.sizedTextItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, the text is null and both the padding and margins arrays reach
                // ViewBindings as null.
                if (sizedTextItem != null) {
                    // read sizedTextItem.margins
                    sizedTextItemMargins = sizedTextItem.getMargins();
                    // read sizedTextItem.padding
                    sizedTextItemPadding = sizedTextItem.getPadding();
                    // read sizedTextItem.text
                    sizedTextItemText = sizedTextItem.getText();
                }
        }
        // The text is set first, then padding, then margins; all three are rewritten together
        // whenever any dirty bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, sizedTextItemText);
            com.selvabex.lib_common.viewutil.ViewBindings.setPadding(this.textView, sizedTextItemPadding);
            com.selvabex.lib_common.viewutil.ViewBindings.setMargins(this.textView, sizedTextItemMargins);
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
            // Replaces any pending bits with 0x2, which still falls inside the 0x3 mask, so the
            // next pass applies all values.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
