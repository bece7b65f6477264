/*
 * Binds a CertApplyMethodItem to an item layout. setBean records the item and marks it dirty, and
 * the later executeBindings pass copies the item's texts, image resources and margin array into
 * the views. A long of dirty bits, guarded by the instance lock, links the setter, invalidateAll
 * and the binding pass: bit 1 means the bean changed and bit 2 means a full refresh.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvabex.lib_common.viewutil.ViewBindings;
import com.selvabex.modulecertificate.BR;
import com.selvabex.modulecertificate.bean.CertApplyMethodItem;

public class AuthPicBindingImpl extends AuthPicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    // 设置为默认设置标志
    private long mDirtyFlags = -1L;

    public AuthPicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: index 0 is the root ConstraintLayout, then 1 is the icon, 2 the
        // value text, 3 the title text and 4 the status icon, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AuthPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.iconView.setTag(null);
        this.statusIconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Starting with a full refresh makes the first binding pass write every view, even before
        // setBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Losing a pending bit 1 does no harm, because
            // executeBindings tests both bits together.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is set, read under the same lock that the setter
            // and the binding pass take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBean(CertApplyMethodItem Bean) {
        // The field is written before the dirty bit, so the pass that sees bit 1 reads this item.
        this.bean = Bean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setBean arriving during binding sets
        // a fresh bit and requests another pass, instead of being wiped unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CertApplyMethodItem bean = this.bean;
        java.lang.String beanDesc = null;
        java.lang.String beanTitle = null;
        int[] beanMargins = null;
        int beanIcon = 0;
        int beanType = 0;

        // Mask 3 covers both bits. After the constructor the flags are 2, and 2 & 3 = 2, so the
        // views are written even with a null bean: null texts, null margins and resource 0 for
        // both images.
        if ((dirtyFlags & 3) != 0) {
            if (bean != null) {
                // read bean.desc
                beanDesc = bean.getDesc();
                // read bean.title
                beanTitle = bean.getTitle();
                // read bean.margins
                beanMargins = bean.getHeights();
                // read bean.icon
                beanIcon = bean.getIcon();
                // read bean.type
                beanType = bean.getType();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The item's type value goes to iconView as an image resource and its icon value goes
            // to statusIconView; the root's margins come from getHeights.
            ViewBindings.setImageRes(this.iconView, beanType);
            ViewBindings.setImageRes(this.statusIconView, beanIcon);
            ViewBindings.setMargins(this.rootLayout, beanMargins);
            TextViewBindingAdapter.setText(this.titleText, beanTitle);
            TextViewBindingAdapter.setText(this.valueText, beanDesc);
        }
    }
}
