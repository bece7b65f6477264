/*
 * Holds the views of a layout with a title text and two divider views, plus a protected item field
 * of type StubItem. The subclass supplies the views through the constructor and reads the item
 * field when it binds.
 */
package com.selvabex.lib_common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.model.StubItem;

abstract public class DividerBinding extends ViewDataBinding {

    // variables
    protected StubItem item;
    public final TextView titleText;
    public final View divider1;
    public final View divider2;

    /**
     * The localFieldCount argument goes unchanged to the base binding; the views are stored in the
     * order they are passed.
     */
    protected DividerBinding(Object bindingComponent, View root, int localFieldCount
                , TextView titletext, View divider1, View divider2) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titletext;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }
}
