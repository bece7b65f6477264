/*
 * RecyclerView adapter that shows TextBean rows with the news_item_news_test layout through its
 * generated NewsItemBinding. The base DataBindingAdapter receives the layout, data, context and
 * lifecycle owner. Only convert does work: it writes each bean into the current row's binding.
 */
package com.selvabex.modulenews.adapter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvabex.lib_common.viewutil.ViewUtils;
import com.selvabex.lib_common.item.data.entity.bean.TextBean;
import com.selvabex.libcustomview.view.recyclerview.binding.DataBindingAdapter;
import com.selvabex.modulenews.R;
import com.selvabex.modulenews.databinding.NewsItemBinding;

import java.util.List;

public class NewsTestAdapter extends DataBindingAdapter<TextBean, NewsItemBinding> {
    public NewsTestAdapter(List<TextBean> data, Context context, LifecycleOwner lifecycleOwner) {
        super(R.layout.news_item_news_test, data, context, lifecycleOwner);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, int position, List<Object> payloads) {

    }

    @Override
    public void convert(BaseViewHolder helper, TextBean item) {
        // The bean's label fills timeText, and its name is passed to loadImage as the image source
        // for headImage.
        ViewUtils.showText(binding.timeText, item.getLabel());
        ViewUtils.loadImage(binding.headImage, item.getName());
    }
}
