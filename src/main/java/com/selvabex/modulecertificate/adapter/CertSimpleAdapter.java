/*
 * Multi-type adapter for choosing how to apply for a certificate. Its rows are titles,
 * CertApplyMethodItem rows and dividers, each drawn by its registered binder.
 */
package com.selvabex.modulecertificate.adapter;

import com.selvabex.lib_common.item.binder.DividerItemBinder;
import com.selvabex.lib_common.item.binder.TitleTextBinder;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.libcustomview.view.recyclerview.binding.PayloadAdapter;
import com.selvabex.modulecertificate.ViewIds;
import com.selvabex.modulecertificate.adapter2.CertApplyMethodAdapter;
import com.selvabex.modulecertificate.bean.CertApplyMethodItem;

import java.util.List;

public class CertSimpleAdapter extends PayloadAdapter {

    /**
     * Unlike the sibling adapters, this class does not override convertPayloads, so payload
     * refreshes are left entirely to PayloadAdapter.
     */
    public CertSimpleAdapter(List<Object> objects) {
        super(objects);
        addItemBinder(StyledTextItem.class, new TitleTextBinder());
        addItemBinder(CertApplyMethodItem.class, new CertApplyMethodAdapter());
        addItemBinder(ToggleItem.class, new DividerItemBinder());
    }

    @Override
    protected void initView() {
        // The apply-method row is the one child that fires item-child clicks.
        addChildClickViewIds(ViewIds.clCertContent);
    }

}
