/*
 * Connects the registration layout to RegisterBinding. A static table gives each view with an id a
 * slot number, and the public constructor collects the views into a 19-slot array via mapBindings.
 * The private constructor then casts each slot to its field type and passes it up. Rebinding is
 * tracked by one dirtyFlags word guarded by the object lock. executeBindings only clears that word
 * because there are no expressions to bind, so invalidateAll and hasPendingBindings just set and
 * test it.
 */
package com.selvabex.modulelogin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.modulelogin.LoginViewIds;

public class RegisterBindingImpl extends RegisterBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The slot numbers decide which array index each view lands in. Index 0 is left for the root,
     * which is why the table starts at 1 and the array has 19 slots for 18 entries.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(LoginViewIds.tvPhoneTip, 1);
        viewsWithIds.put(LoginViewIds.inputPhone, 2);
        viewsWithIds.put(LoginViewIds.divider1, 3);
        viewsWithIds.put(LoginViewIds.tvPhoneCodeTip, 4);
        viewsWithIds.put(LoginViewIds.inputCheckCode, 5);
        viewsWithIds.put(LoginViewIds.tvGetMsgCode, 6);
        viewsWithIds.put(LoginViewIds.divider2, 7);
        viewsWithIds.put(LoginViewIds.tvLoginPsdTip, 8);
        viewsWithIds.put(LoginViewIds.inputPassword, 9);
        viewsWithIds.put(LoginViewIds.divider3, 10);
        // tvAaginPsdTip lands in slot 11 and becomes tvAgainPasswordTip in the constructor below.
        viewsWithIds.put(LoginViewIds.tvAaginPsdTip, 11);
        viewsWithIds.put(LoginViewIds.inputAgainPassword, 12);
        viewsWithIds.put(LoginViewIds.divider4, 13);
        viewsWithIds.put(LoginViewIds.registerButton, 14);
        viewsWithIds.put(LoginViewIds.agreeProtocol, 15);
        viewsWithIds.put(LoginViewIds.tvPlantServerProtocol, 16);
        viewsWithIds.put(LoginViewIds.tvDigitalCertProtocol, 17);
        viewsWithIds.put(LoginViewIds.tvPrivateProtocol, 18);
    }
    // pending-rebind flags; all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public RegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 19 must stay one above the highest slot in viewsWithIds (18), or slot 18 has
        // no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    /**
     * Each cast must match the slot the table assigned: divider1 is slot 3, so bindings[3] becomes
     * firstDivider. A wrong index throws ClassCastException when the types differ and binds the
     * wrong view when they match.
     */
    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout) bindings[0]
            );
        // Clears whatever tag rootLayout carried before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, replacing the initial -1, and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, so both the initial -1 and the 1 set by
        // invalidateAll report true until executeBindings runs.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only zero versus non-zero is ever tested, so setting a single bit is enough.
            dirtyFlags = 1;
        }
        // Called after the lock is released; the flag is already set by the time the rebind is
        // scheduled.
        requestRebind();
    }

}
