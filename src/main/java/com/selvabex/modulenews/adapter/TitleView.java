/*
 * Custom view that inflates news_item_news_test, the same layout NewsTestAdapter uses, and binds
 * it through NewsItemBinding with TitleViewModel as its data type. The three constructors mirror
 * the standard View constructors and pass their arguments to BaseCustomView. The click and data
 * hooks have empty bodies.
 */
package com.selvabex.modulenews.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.selvabex.lib_common.common.custom_view_model.BaseCustomView;
import com.selvabex.modulenews.R;
import com.selvabex.modulenews.databinding.NewsItemBinding;

public class TitleView extends BaseCustomView<NewsItemBinding, TitleViewModel> {
    public TitleView(Context context) {
        super(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_item_news_test;
    }

    @Override
    protected void onViewClicked(View v) {

    }

    @Override
    protected void setDataToView(TitleViewModel data) {

    }
}
