/*
 * Implements CertItemBinding: it maps the row's views once, then on each rebind copies six values
 * from the current CertSelectItem into the five value text views and the status text colour.
 * setCertItem and invalidateAll each mark a bit in dirtyFlags and call requestRebind.
 * executeBindings later takes and clears those bits under the object lock, and applies every value
 * whenever either bit is set. When certItem is null, the texts are set to null and a colour of 0
 * is passed on.
 */
package com.selvabex.middleware.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.middleware.MiddlewareViewIds;
import com.selvabex.middleware.StatusCodes;
import com.selvabex.middleware.certselect.CertSelectItem;

public class CertItemBindingImpl extends CertItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the tip labels, icon and divider are found by id, in slots 6 to 12. The value views
        // in slots 1 to 5 are found by their binding tags, which is why their tags are cleared in
        // the constructor.
        sViewsWithIds.put(MiddlewareViewIds.tvSelectCertTypeTip, 6);
                sViewsWithIds.put(MiddlewareViewIds.tvSelectCertUserNameTip, 7);
                sViewsWithIds.put(MiddlewareViewIds.tvSelectCertSerTip, 8);
                sViewsWithIds.put(MiddlewareViewIds.tvSelectCertValidityDateTip, 9);
                sViewsWithIds.put(MiddlewareViewIds.ivSelectCertItemIcon, 10);
                sViewsWithIds.put(MiddlewareViewIds.tvSelectCertStateTip, 11);
                sViewsWithIds.put(MiddlewareViewIds.div_line, 12);
            }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means certItem changed and bit 0x2 means invalidateAll was called; the constructor
     * replaces the initial -1L with 0x2.
     */
    private long dirtyFlags = -1L;

    public CertItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: slot 0 is the root ConstraintLayout, followed by the twelve child views.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CertItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[12]
                , (ImageView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serialNumber.setTag(null);
        this.statusText.setTag(null);
        this.certTypeText.setTag(null);
        this.certNameText.setTag(null);
        this.validDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Example: after a pass dirtyFlags is 0; setCertItem ORs in 0x1, so 0x1 & 0x3 is non-zero and
     * the next pass rewrites every view from the new item.
     */
    @Override
    public void setCertItem(CertSelectItem certItem) {
        this.certItem = certItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners registered for property id StatusCodes.VALUE_THREE are notified before the
        // rebind is scheduled.
        notifyPropertyChanged(StatusCodes.VALUE_THREE);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Copies and zeroes the shared flags inside the lock, so a setter that runs afterwards
        // sets a fresh bit and is picked up by the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String certNameModelCertName = null;
        java.lang.String statusModelStatusText = null;
        // Read once into a local, so every getter below reads the same item even if setCertItem
        // replaces the field during the pass.
        com.selvabex.middleware.certselect.CertSelectItem certItem = this.certItem;
        java.lang.String serialModelSerialNumber = null;
        java.lang.String certTypeModelCertType = null;
        java.lang.String dateModelValidDate = null;
        int ColorModelStatusColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the defaults: null for all five strings and 0 for the status
                // colour.
                if (certItem != null) {
                    // read certItem.validDate
                    dateModelValidDate = certItem.getValidDate();
                    // read certItem.certName
                    certNameModelCertName = certItem.getCertName();
                    // read certItem.statusText
                    statusModelStatusText = certItem.getStatusText();
                    // read certItem.serialNumber
                    serialModelSerialNumber = certItem.getSerialNumber();
                    // read certItem.certType
                    certTypeModelCertType = certItem.getCertType();
                    // read certItem.statusColor
                    ColorModelStatusColor = certItem.getStatusColor();
                }
        }
        // Both checks use the same mask 0x3, so any dirty bit rewrites all five texts and the
        // status colour together; no field is skipped on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumber, serialModelSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusModelStatusText);
            com.selvabex.lib_common.viewutil.ViewBindings.setTextColorRes(this.statusText, ColorModelStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certTypeText, certTypeModelCertType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certNameText, certNameModelCertName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validDateText, dateModelValidDate);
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
            // Overwrites the flags with 0x2 instead of ORing, so a pending 0x1 is absorbed; either
            // way the next pass applies everything.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
