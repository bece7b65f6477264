/*
 * A BaseBinderAdapter with load-more support that calls initView from its constructor. Binds that
 * carry payloads go to convertPayloads, which does nothing unless a subclass overrides it, and
 * binds with no payloads take the library's full path.
 */
package com.selvabex.libcustomview.view.recyclerview.binding;

import com.chad.library.adapter.base.d.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

abstract public class PayloadAdapter extends com.chad.library.adapter.base.BaseBinderAdapter implements LoadMoreModule {

    public PayloadAdapter(List<Object> data) {
        super(data);
        initView();
    }

    abstract protected void initView();

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        convertPayloads(holder, position, payloads);
    }

    public void convertPayloads(BaseViewHolder helper, int position, List<Object> payloads) {

    }
}
