/*
 * Binding for the index layout, holding no expressions. The constructor maps the ten id'd views
 * and the root into an 11-slot array and passes them to the base class in field order. The dirty
 * flag only records whether a rebind is pending, since executeBindings has nothing to apply.
 */
package com.obdenor.ywtbphoneshield.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdenor.ywtbphoneshield.R;

public class ActivityIndexBindingImpl extends BaseActivityIndexBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, from 1 to 10. Slot 0 is the root, which
     * is why mapBindings is asked for 11 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.tvEnterAppHome, 2);
        sViewsWithIds.put(R.id.llCallPhone, 3);
        sViewsWithIds.put(R.id.tvCallPhoneTip, 4);
        sViewsWithIds.put(R.id.tv_call_phone, 5);
        sViewsWithIds.put(R.id.tv_app_version, 6);
        sViewsWithIds.put(R.id.tvCompanyName, 7);
        sViewsWithIds.put(R.id.llPrivatePolice, 8);
        sViewsWithIds.put(R.id.cbPrivatePolice, 9);
        sViewsWithIds.put(R.id.tvPrivatePolice, 10);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. invalidateAll then sets it to 1, and executeBindings clears it to
     * 0. All access is guarded by synchronizing on this binding.
     */
    private long mDirtyFlags = -1L;

    public ActivityIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 0 means no observable fields are watched. The slot order here
        // must match the base constructor's parameter order, or views get cast to the wrong
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the "layout/activity_index_0" tag that was used to pick this binding. setRootTag
        // then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
