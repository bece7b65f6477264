/*
 * RecyclerView adapter for RestaurantItemBean rows using the news_item_restaurant layout.
 * NewsDataBinderMapper binds that layout to SingleViewBindingImpl, which matches the
 * SingleViewBinding type given here. The base DataBindingAdapter receives the layout, data,
 * context and lifecycle owner.
 */
package com.selvabex.modulenews.adapter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvabex.lib_common.data.model.restaurant.bean.RestaurantItemBean;
import com.selvabex.libcustomview.view.recyclerview.binding.DataBindingAdapter;
import com.selvabex.modulenews.R;
import com.selvabex.lib_common.binding.SingleViewBinding;

import java.util.List;

public class RestaurantItemAdapter extends
        DataBindingAdapter<RestaurantItemBean, SingleViewBinding> {
    public RestaurantItemAdapter(List<RestaurantItemBean> data, Context context, LifecycleOwner lifecycleOwner) {
        super(R.layout.news_item_restaurant, data, context, lifecycleOwner);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, int position, List<Object> payloads) {

    }

    /**
     * The body is empty, so no field of the bean is written into the row here.
     */
    @Override
    public void convert(BaseViewHolder helper, RestaurantItemBean item) {

    }
}
