/*
 * Binding for the real-name layout that resolves ten slots from the inflated view and passes the
 * nine child views to its parent's constructor. Slot 0 is the root, and slots 1 to 9 come from
 * sViewsWithIds. No view carries a bound expression, so executeBindings only consumes the dirty
 * flags. invalidateAll and hasPendingBindings share those flags under the instance lock.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.modulecertificate.R;

public class RealNameBinding extends ProfileFormBinding  {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every child is found by id, so slots run from 1 to 9 with none reserved for tagged
        // views.
        sViewsWithIds.put(R.id.tvRealNameTip, 1);
        sViewsWithIds.put(R.id.etInputName, 2);
        sViewsWithIds.put(R.id.btOpenOcr, 3);
        sViewsWithIds.put(R.id.divider1_1, 4);
        sViewsWithIds.put(R.id.tvIdCardNoTip, 5);
        sViewsWithIds.put(R.id.etInputIdCard, 6);
        sViewsWithIds.put(R.id.divider1_2, 7);
        sViewsWithIds.put(R.id.faceRecognitionTip, 8);
        sViewsWithIds.put(R.id.btnNext, 9);
    }

    private final YFYConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public RealNameBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the array length: root slot 0 plus slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RealNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, btOpenOcr is slot 3 but the first
        // view argument, and divider1_1 at slot 4 is the third view argument.
        super(bindingComponent, root, 0, (TextView) bindings[3], (YFYButton) bindings[9], (View) bindings[4], (View) bindings[7], (EditText) bindings[6], (EditText) bindings[2], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[1]);
        this.rootLayout = (YFYConstraintLayout) bindings[0];
        // Only the root tag is cleared, since no child was found by tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags under the lock is the entire pass, as there are no views to
            // write. Afterwards hasPendingBindings returns false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll only ever sets bit 0x1; any nonzero value makes hasPendingBindings
                // report pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
