/*
 * Creates the concrete binding for a seventeen-view layout. mapBindings fills a 17-slot array, and
 * the private constructor casts each slot into the superclass constructor. A monitor-guarded
 * dirtyFlags word tracks whether a rebind is pending.
 */
package com.selvabex.modulemember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.modulemember.ViewIds;

public class FindPsdLayoutBindingImpl extends FindPsdLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    // view id -> index in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Ids map to slots 1 through 16, with slot 0 left for the root, so the array size passed
        // to mapBindings is 17. Adding a view needs a new index here, a larger size and a new
        // constructor argument.
        viewIdMap.put(ViewIds.tvPhoneTip, 1);
        viewIdMap.put(ViewIds.inputPhone, 2);
        viewIdMap.put(ViewIds.divider1, 3);
        viewIdMap.put(ViewIds.tvPhoneCodeTip, 4);
        viewIdMap.put(ViewIds.inputCheckCode, 5);
        viewIdMap.put(ViewIds.tvGetMsgCode, 6);
        viewIdMap.put(ViewIds.divider2, 7);
        viewIdMap.put(ViewIds.tvLoginPsdTip, 8);
        viewIdMap.put(ViewIds.inputNewPsd, 9);
        viewIdMap.put(ViewIds.ivShowPwd, 10);
        viewIdMap.put(ViewIds.divider3, 11);
        viewIdMap.put(ViewIds.tvAgainPsdTip, 12);
        viewIdMap.put(ViewIds.inputAgainNewPsd, 13);
        viewIdMap.put(ViewIds.divider4, 14);
        viewIdMap.put(ViewIds.passwordTip, 15);
        viewIdMap.put(ViewIds.findPsdButton, 16);
    }

    private long dirtyFlags = -1L;

    public FindPsdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    private FindPsdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type and, inside each group, ordered by id name. For example,
        // the EditTexts come as inputAgainNewPsd (13), inputCheckCode (5), inputNewPsd (9) and
        // inputPhone (2). This order must match the superclass constructor's parameters, since
        // swapping same-typed slots would still compile.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout) bindings[0]
            );
        // The plain tag is cleared before setRootTag attaches this binding to the root, and
        // invalidateAll then queues the first rebind.
        this.formLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending, and no code here tests individual bits.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
