/*
 * Multi-type adapter for seal and certificate lists. The constructor maps title rows, plain rows,
 * certificate info beans, seal items and ToggleItem rows to their binders, while initView stays
 * empty. Partial updates fall to the base PayloadAdapter handling.
 */
package com.selvabex.modulemember.adapter;

import com.selvabex.lib_common.item.binder.DividerItemBinder;
import com.selvabex.lib_common.item.binder.PlainItemBinder;
import com.selvabex.lib_common.item.binder.TitleTextBinder;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.libcustomview.view.recyclerview.binding.PayloadAdapter;
import com.selvabex.middleware.responsemodel.seal.SealItemResBean;
import com.selvabex.middleware.responsemodel.seal.SealListResBean;
import com.selvabex.modulemember.binder.seal.SealCertInfoBinder;
import com.selvabex.modulemember.binder.seal.SealInfoBinder;

import java.util.List;

/**
 * 印章及证书列表
 */
public class SealListAdapter extends PayloadAdapter {
    public SealListAdapter(List<Object> mData) {
        super(mData);

        addItemBinder(StyledTextItem.class, new TitleTextBinder());
        addItemBinder(SwitchItem.class, new PlainItemBinder());
        // Both response bean classes are bound directly, so they go into the list without being
        // wrapped in an item model.
        addItemBinder(SealListResBean.CertInfoBean.class, new SealCertInfoBinder());
        addItemBinder(SealItemResBean.class, new SealInfoBinder());
        addItemBinder(ToggleItem.class, new DividerItemBinder());
    }

    @Override
    protected void initView() {
    }
}
