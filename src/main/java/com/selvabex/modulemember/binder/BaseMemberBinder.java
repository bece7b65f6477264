/*
 * Subclass of InputItemBinder that only forwards the text-change callback to its parent
 * constructor.
 */
package com.selvabex.modulemember.binder;

import com.selvabex.lib_common.item.binder.InputItemBinder;
import com.selvabex.lib_common.callback.impl.BaseCallback;

public class BaseMemberBinder extends InputItemBinder {
    public BaseMemberBinder(BaseCallback mTextChangeCallback) {
        super(mTextChangeCallback);
    }
}
