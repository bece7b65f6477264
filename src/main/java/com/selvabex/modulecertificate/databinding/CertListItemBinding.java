/*
 * Binds one certificate list row. The constructor maps the inflated row into an 18-slot array,
 * casts the slots into the base class fields and schedules a first rebind; executeBindings later
 * copies serial number, type, user and valid date from certListItem into four text views. One
 * mDirtyFlags word, guarded by synchronizing on the binding, links three methods: invalidateAll
 * sets a bit and requests a rebind, executeBindings takes and clears the bits, and
 * hasPendingBindings reports whether any remain.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.middleware.cert.mode.CertListItem;
import com.selvabex.modulecertificate.ViewIds;

public class CertListItemBinding extends CertListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 5 to 17 for views found by id. Slots 0 to 4 are not listed: they
     * are filled from the tags of the root and the four bound text views, which is why those five
     * get their tags cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_using, 5);
        sViewsWithIds.put(ViewIds.bt_switch_use_state, 6);
        sViewsWithIds.put(ViewIds.divider1, 7);
        sViewsWithIds.put(ViewIds.tv_cert_type_tip, 8);
        sViewsWithIds.put(ViewIds.divider2, 9);
        sViewsWithIds.put(ViewIds.tv_cert_ser_tip, 10);
        sViewsWithIds.put(ViewIds.divider3, 11);
        sViewsWithIds.put(ViewIds.tv_cert_expired_tip, 12);
        sViewsWithIds.put(ViewIds.bt_cert_renewal, 13);
        sViewsWithIds.put(ViewIds.divider4, 14);
        sViewsWithIds.put(ViewIds.bt_change_pin, 15);
        sViewsWithIds.put(ViewIds.bt_forget_pin, 16);
        sViewsWithIds.put(ViewIds.bt_cert_info, 17);
    }

    // dirty flags: 0x1 = bound item changed, 0x2 = invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final CardView rootLayout;

    public CertListItemBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CertListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (YFYButton) bindings[17]
                , (YFYButton) bindings[13]
                , (YFYButton) bindings[15]
                , (YFYButton) bindings[16]
                , (YFYButton) bindings[6]
                , (View) bindings[7]
                , (View) bindings[9]
                , (View) bindings[11]
                , (View) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCertExpired.setTag(null);
        this.tvCertSerial.setTag(null);
        this.tvCertType.setTag(null);
        this.tvCertUser.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        // invalidateAll comes last so that the first rebind sees all fields set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String validDateGetValidDate = null;
        // dynamic values
        String typeCodeChinaGetTypeCodeChina = null;
        String certUserGetCertUser = null;
        String serialNumberGetSerialNumber = null;
        // item model
        CertListItem certListItem = this.certListItem;
        // Either bit triggers a read: 0x2 from invalidateAll gives 0x2 & 0x3 = 0x2, which is
        // non-zero. With a null item the four strings stay null.
        if ((dirtyFlags & 0x3L) != 0 && certListItem != null) {
            serialNumberGetSerialNumber = certListItem.getSerialNumber();
            typeCodeChinaGetTypeCodeChina = certListItem.getTypeCodeChina();
            certUserGetCertUser = certListItem.getCertUser();
            validDateGetValidDate = certListItem.getValidDate();
        }

        // Texts are written even when the item is null, so the views receive null rather than
        // keeping the previous item's strings.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCertExpired, validDateGetValidDate);
            TextViewBindingAdapter.setText(this.tvCertSerial, serialNumberGetSerialNumber);
            TextViewBindingAdapter.setText(this.tvCertType, typeCodeChinaGetTypeCodeChina);
            TextViewBindingAdapter.setText(this.tvCertUser, certUserGetCertUser);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

}
