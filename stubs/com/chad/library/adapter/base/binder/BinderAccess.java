// Part of the BaseBinderAdapter stand-in: hands a binder its adapter and context.
package com.chad.library.adapter.base.binder;

import android.content.Context;

import com.chad.library.adapter.base.BaseBinderAdapter;

public final class BinderAccess {

    private BinderAccess() {
    }

    public static void attach(BaseItemBinder<?, ?> binder, BaseBinderAdapter adapter, Context context) {
        binder.adapter = adapter;
        if (context != null) {
            binder.context = context;
        }
    }
}
