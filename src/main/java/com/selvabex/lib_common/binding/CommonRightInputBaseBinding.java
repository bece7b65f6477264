/*
 * Abstract data-binding base for a row made of a title, an editable input, a separator and an
 * extra view inside a ConstraintLayout, holding the GridItem those views show. The inflate methods
 * pass the common_right_input_item layout id to ViewDataBinding.inflateInternal, which builds the
 * concrete binding for that layout. A subclass must implement setItem to store the item and
 * schedule a rebind.
 */
package com.selvabex.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.LayoutIds;
import com.selvabex.lib_common.model.GridItem;

public abstract class CommonRightInputBaseBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final TextView title;

    public final EditText input;
    public final View separator;
    public final View extraView;

    protected GridItem item;

    protected CommonRightInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ConstraintLayout container,
                                          TextView title,
                                          EditText input,
                                          View separator,
                                          View extraView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        this.input = input;
        this.separator = separator;
        this.extraView = extraView;
    }

    public abstract void setItem(com.selvabex.lib_common.model.GridItem item);

    public static CommonRightInputBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever component DataBindingUtil currently holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonRightInputBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The concrete class returned is whichever binding the data-binding mapper registers for
        // this layout id.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.common_right_input_item, root, attachToRoot, bindingComponent);
    }
}
