/*
 * TitleMoreBinder used for VisibleTextItem rows. Its child-click callback is empty, so taps on
 * child views of these rows do nothing here.
 */
package com.selvabex.moduleapply.binder;

import android.view.View;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.item.binder.TitleMoreBinder;
import com.selvabex.lib_common.binding.TitleBarBinding;
import com.selvabex.lib_common.model.VisibleTextItem;

public class ModuleItemBinder extends TitleMoreBinder {

    @Override
    public void onChildClick(QuickDataBindingItemBinder.BinderDataBindingHolder<TitleBarBinding> holder, View listItem, VisibleTextItem data, int position) {

    }
}
