/*
 * Fills the row views from an InfoItem. setModel stores the item, sets dirty bit 0x1, notifies the
 * property id AppConstants.DEFAULT_FLAG and requests a rebind. setVariable also calls setModel
 * when it gets that same id. executeBindings reads all eight model values at once and pushes them
 * to the views through TextViewBindingAdapter and the ViewBindings helpers. Bit 0x2 from
 * invalidateAll causes the same full pass.
 */
package com.selvabex.lib_common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.AppConstants;
import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.model.InfoItem;
import com.selvabex.lib_common.viewutil.ViewBindings;
import com.selvabex.libcustomview.view.button.YFYButton;

public class LeftCenterRightItemBindingImpl extends LeftCenterRightItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is found by id, in slot 5; slots 0 to 4 hold tagged views.
        sViewsWithIds.put(ViewIdConstants.guideline, 5);
    }
    private long dirtyFlags = -1L;
    public LeftCenterRightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, indexes 0 to 5, to fit the guideline at slot 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LeftCenterRightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 3 goes to valueText, 0 to rootLayout, 2 to categoryText, 1 to the button and
        // 4 to clickView.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (YFYButton) bindings[1]
            , (View) bindings[4]
            , (Guideline) bindings[5]
            );
        // Clears the tag on each tagged view once it is mapped; the guideline, found by id, is not
        // touched.
        this.valueText.setTag(null);
        this.rootLayout.setTag(null);
        this.categoryText.setTag(null);
        this.button.setTag(null);
        this.clickView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it falls inside the 0x3 mask checked in
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only AppConstants.DEFAULT_FLAG is accepted; its value is cast to InfoItem, so a value of
        // another type fails with ClassCastException. Any other id returns false and leaves the
        // model alone.
        if (AppConstants.DEFAULT_FLAG == variableId) {
            setModel((InfoItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle here.
        return false;
    }

    @Override
    public void setModel(InfoItem Model) {
        this.item = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model; ORing keeps a pending 0x2 from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear about the change to the same id that setVariable accepts.
        notifyPropertyChanged(AppConstants.DEFAULT_FLAG);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The local copy is taken and the field cleared in one locked step, so a setModel that
            // runs during binding sets a bit for another pass.
            this.dirtyFlags = 0;
        }
        InfoItem model = this.item;
        java.lang.String modelIsValue = null;
        int modelIsClickableViewGONEViewVISIBLEModelIsIconRes = 0;
        boolean modelIsClickable = false;
        int ModelIsBackground = 0;
        java.lang.String ModelIsCategory = null;
        int modelIsTypeModelIsCode = 0;
        int modelIsTypeViewTextColorRes = 0;
        boolean modelIsEditable = false;
        // When the model is null, the defaults stay in place: null texts, resource 0 and false,
        // and they are still passed to the setters below, so every view is reset.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.isClickable()
                modelIsClickable = model.isClickable();
                // read model.iconRes
                modelIsClickableViewGONEViewVISIBLEModelIsIconRes = model.getIconRes();
                // read model.value
                modelIsValue = model.getValue();
                // read model.background
                ModelIsBackground = model.getBackground();
                // read model.category
                ModelIsCategory = model.getCategory();
                // read model.type
                modelIsTypeViewTextColorRes = model.getType();
                // read model.code
                modelIsTypeModelIsCode = model.getCode();
                // read model.editable
                modelIsEditable = model.isEditable();
            }
        }
        // Each view is set once per pass. Example: with bit 0x1 set and a model whose isClickable
        // is false, setVisible gets false for clickView in that pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // read model.value
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, modelIsValue);
            // READ model.type
            ViewBindings.setTextColorRes(this.valueText, modelIsTypeViewTextColorRes);
            // READ model.background
            ViewBindings.setBackgroundRes(this.rootLayout, ModelIsBackground);
            // read model.category
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, ModelIsCategory);
            // read model.code
            ViewBindings.setDrawableLeft(this.categoryText, modelIsTypeModelIsCode);
            // READ model.iconRes
            ViewBindings.setButtonIconRes(this.button, modelIsClickableViewGONEViewVISIBLEModelIsIconRes);
            // READ model.editable
            ViewBindings.setVisibleOrInvisible(this.button, modelIsEditable);
            // READ model.isClickable()
            ViewBindings.setVisible(this.clickView, modelIsClickable);
        }
    }
}
