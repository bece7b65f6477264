/*
 * Fills a row's views from a SwitchItem. setModel stores the item, sets dirty bit 0x1, notifies
 * AppConstants.DEFAULT_FLAG and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock and, if either bit is set, reads eight values from the
 * model and pushes them to the five mapped views.
 */
package com.selvabex.lib_common.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.AppConstants;
import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.viewutil.ViewBindings;

public class LeftRightItemBindingImpl extends LeftRightItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The end divider is found by id in slot 5; slots 0 to 4 are tagged views.
        sViewsWithIds.put(ViewIdConstants.dividerEnd, 5);
    }
    private long dirtyFlags = -1L;
    public LeftRightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LeftRightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 goes to the root, 2 to the title, 1 to the icon, 3 to the edit text, 4 to
        // the checkable view and 5 to the end divider.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            );
        // Clears the tags of the tagged views after mapping; the end divider keeps its tag.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.editText.setTag(null);
        this.checkableView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(SwitchItem Model) {
        this.item = Model;
        synchronized(this) {
            // The OR keeps 0x2 set if a full rebind is already pending.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners under the AppConstants.DEFAULT_FLAG property id.
        notifyPropertyChanged(AppConstants.DEFAULT_FLAG);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and zeroed together under the lock, so nothing set concurrently
            // is lost.
            this.dirtyFlags = 0;
        }
        SwitchItem model = this.item;
        java.lang.String modelIsValue = null;
        java.lang.String modelIsTitle = null;
        int modelIsTypeViewTextColorRes = 0;
        int modelIsTypeModelIsCode = 0;
        boolean modelIsEditableViewGONEViewVISIBLEModelIsCheckable = false;
        boolean modelIsEditable = false;
        int ModelIsBackground = 0;
        java.lang.String modelHint = null;
        // The values are read from the model only if bit 0x1 or 0x2 was set. With a null model
        // they stay null, 0 and false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.checkable
                modelIsEditableViewGONEViewVISIBLEModelIsCheckable = model.isCheckable();
                // read model.type
                modelIsTypeViewTextColorRes = model.getIconRes();
                // read model.value
                modelIsValue = model.getValue();
                // read model.background
                ModelIsBackground = model.getBackground();
                // read model.hint
                modelHint = model.getSubtitle();
                // read model.title
                modelIsTitle = model.getTitle();
                // read model.code
                modelIsTypeModelIsCode = model.getCode();
                // read model.editable
                modelIsEditable = model.isEnabled();
            }
        }
        // The icon image comes from getIconRes and its visibility from isEnabled. The edit text
        // gets getValue as its text and getSubtitle as its hint, and the checkable view follows
        // isCheckable.
        if ((dirtyFlags & 0x3L) != 0) {
            // READ model.background
            ViewBindings.setBackgroundRes(this.rootLayout, ModelIsBackground);
            // read model.title
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelIsTitle);
            // read model.code
            ViewBindings.setDrawableLeft(this.titleText, modelIsTypeModelIsCode);
            // READ model.type
            ViewBindings.setImageRes(this.iconView, modelIsTypeViewTextColorRes);
            // READ model.editable
            ViewBindings.setVisibleOrInvisible(this.iconView, modelIsEditable);
            // read model.value
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelIsValue);
            // read model.hint
            this.editText.setHint(modelHint);
            // READ model.checkable
            ViewBindings.setVisible(this.checkableView, modelIsEditableViewGONEViewVISIBLEModelIsCheckable);
        }
    }
}
