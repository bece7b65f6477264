/*
 * Binds BaseQuickAdapter rows through data binding. Before each bind, the row's generated binding
 * is attached to the shared binding field, so subclasses can read it inside convert or
 * convertPayloads for the row currently being bound. Binds with no payloads go through the
 * library's full path, while non-empty payloads are routed to convertPayloads instead.
 */
package com.selvabex.libcustomview.view.recyclerview.binding;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.d.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

abstract public class DataBindingAdapter<T, V extends ViewDataBinding> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {

    /**
     * Holds only the binding of the row bound most recently, so it is valid only during a convert
     * or convertPayloads call.
     */
    protected V binding;
    protected Context context;
    protected LifecycleOwner lifecycleOwner;

    public DataBindingAdapter(int layoutResId, List<T> data, Context context) {
        // initView runs after the fields are set, but only from this constructor; the
        // four-argument constructor never calls it.
        this(layoutResId, data, context, null);
        initView();
    }

    public DataBindingAdapter(int layoutResId, List<T> data, Context context, LifecycleOwner lifecycleOwner) {
        super(layoutResId, data);
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    abstract protected void initView();

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        binding = DataBindingUtil.bind(holder.itemView);

        convertPayloads(holder, position, payloads);
    }

    protected abstract void convertPayloads(BaseViewHolder helper, int position, List<Object> payloads);

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        // Rows whose position has no item are left unbound, except the load-more footer, which has
        // no data item.
        if (helper.getItemViewType() != LOAD_MORE_VIEW && getItemOrNull(position) == null)
            return;

        binding = DataBindingUtil.bind(helper.itemView);

        super.onBindViewHolder(helper, position);
    }

    public abstract void convert(BaseViewHolder helper, T item);
}
