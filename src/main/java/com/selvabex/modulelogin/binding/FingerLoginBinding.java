/*
 * Links the finger-login view tree to the typed fields of FingerLoginBindingBase and tracks
 * whether a rebind is pending. The public constructor turns view ids into slot indexes with
 * viewsWithIds, and the private one casts those slots into the base fields. dirtyFlags, guarded by
 * synchronized(this), is set by invalidateAll and cleared by executeBindings, which sets no view
 * values.
 */
package com.selvabex.modulelogin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.modulelogin.LoginViewIds;

public class FingerLoginBinding extends FingerLoginBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout rootLayout;
    /**
     * Starts as -1, but the constructor's invalidateAll overwrites it with 1, so either way
     * hasPendingBindings is true until executeBindings runs.
     */
    private long dirtyFlags = -1;

    public FingerLoginBinding(DataBindingComponent bindingComponent,
                              View root) {
        // The array length 8 is slot 0 for the root plus indexes 1 to 7 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private FingerLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches viewsWithIds: ivBack is put at 1, so bindings[1] fills the ivBack
        // parameter. The casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (YFYButton) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(LoginViewIds.ivBack, 1);
        viewsWithIds.put(LoginViewIds.ivAppLogo, 2);
        viewsWithIds.put(LoginViewIds.tvUserPhone, 3);
        viewsWithIds.put(LoginViewIds.tvWelcomeTip, 4);
        viewsWithIds.put(LoginViewIds.ivFingerWay, 5);
        viewsWithIds.put(LoginViewIds.tvFingerWayTip, 6);
        viewsWithIds.put(LoginViewIds.switchLoginWayButton, 7);
    }
}
