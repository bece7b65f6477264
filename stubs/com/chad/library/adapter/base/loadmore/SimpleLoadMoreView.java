// Stand-in for com.chad.library.adapter.base.loadmore.SimpleLoadMoreView (BaseRecyclerViewAdapterHelper):
// a footer with a text per status.
package com.chad.library.adapter.base.loadmore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SimpleLoadMoreView extends BaseLoadMoreView {

    private static final String[] TEXTS = {"", "正在加载中...", "加载失败，请点我重试", "没有更多数据"};

    @Override
    public View getRootView(ViewGroup parent) {
        // Builds four plain TextViews in code, found again by their Integer tag, where the
        // library's SimpleLoadMoreView inflates its own layout resource and finds the views by id.
        FrameLayout root = new FrameLayout(parent.getContext());
        for (int i = 0; i < TEXTS.length; i++) {
            TextView text = new TextView(parent.getContext());
            text.setText(TEXTS[i]);
            text.setTag(i);
            root.addView(text);
        }
        return root;
    }

    private static View child(BaseViewHolder holder, int index) {
        return holder.itemView.findViewWithTag(index);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return child(holder, 0);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return child(holder, 1);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return child(holder, 2);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return child(holder, 3);
    }
}
