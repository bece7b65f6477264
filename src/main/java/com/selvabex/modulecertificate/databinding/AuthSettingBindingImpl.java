/*
 * Wires AuthSettingBinding to an inflated layout. The static id map tells mapBindings which array
 * slot each of seventeen views goes into, and the constructor hands those slots to the base class.
 * Binding state is a single dirty flag; executeBindings only clears it, because no expressions are
 * bound and view content is left to the caller.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.modulecertificate.R;

public class AuthSettingBindingImpl extends AuthSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers are the array indices read in the private constructor. Slot 0 is the
        // root, which is why the ids start at 1. Changing a number here without changing the
        // matching cast puts a view in the wrong field, or throws ClassCastException when the
        // types differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swi_auth, 1);
        sViewsWithIds.put(R.id.tv_setting_title, 2);
        sViewsWithIds.put(R.id.tv_num_hint, 3);
        sViewsWithIds.put(R.id.tv_auth_num, 4);
        sViewsWithIds.put(R.id.tv_start_date_hint, 5);
        sViewsWithIds.put(R.id.tv_auth_start_date, 6);
        sViewsWithIds.put(R.id.tv_start_time_hint, 7);
        sViewsWithIds.put(R.id.tv_auth_start_time, 8);
        sViewsWithIds.put(R.id.tv_cycle_time, 9);
        sViewsWithIds.put(R.id.tv_auth_ver_time, 10);
        sViewsWithIds.put(R.id.tv_sign_type_title, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.rb_hand_sign, 13);
        sViewsWithIds.put(R.id.rb_name_auto_sign, 14);
        sViewsWithIds.put(R.id.iv_sign_pic, 15);
        sViewsWithIds.put(R.id.bt_sure_auth, 16);
        sViewsWithIds.put(R.id.bt_cancel_auth, 17);
    }

    private final YFYConstraintLayout rootLayout;
    // 设置为默认设置标志
    private long mDirtyFlags = -1L;

    public AuthSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 18 slots are the root plus the seventeen id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AuthSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[17],
                (Button) bindings[16], (View) bindings[12], (ImageView) bindings[15], (RadioButton) bindings[13], (RadioButton) bindings[14],
                (Switch) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[9],
                (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[7]);
        // This cast requires the layout's top element to be a YFYConstraintLayout.
        this.rootLayout = (YFYConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting the flag makes hasPendingBindings report true until the first binding pass
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass; with nothing bound, no view is written.
            mDirtyFlags = 0;
        }
    }
}
