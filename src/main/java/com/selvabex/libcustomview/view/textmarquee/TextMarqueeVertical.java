/*
 * Cycles rows of text vertically in a ViewFlipper. Each constructor inflates a container holding
 * the flipper, sets the flipper's in and out animations and starts flipping. setTextArrays records
 * the rows and listener and calls the matching showItems. showItems rebuilds the flipper's
 * children as one single-line TextView per row, each tagged and sharing the click listener, then
 * keeps flipping or stops according to the row count and isDetail.
 */
package com.selvabex.libcustomview.view.textmarquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.res.AnimationIds;
import app.res.LayoutIds;
import app.res.ViewIds;

import java.util.List;

public class TextMarqueeVertical extends LinearLayout {
    private Context context;
    private View container;
    private ViewFlipper flipper;
    private MarqueeClickListener listener;

    public TextMarqueeVertical(Context context) {
        super(context);
        this.context = context;
        this.initView();
    }

    public TextMarqueeVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.initView();
    }

    /**
     * Public and run by both constructors; calling it again adds a second container and flipper,
     * and the flipper field then points at the new one.
     */
    public void initView() {
        // Inflating with a null parent ignores the layout root's own layout params, so the params
        // built on the next line decide its size.
        container = LayoutInflater.from(context).inflate(LayoutIds.zbase_marquee_text, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(container, params);
        flipper = container.findViewById(ViewIds.marqueeFlipper);
        flipper.setInAnimation(AnimationUtils.loadAnimation(context, AnimationIds.z_marquee_slide_in_bottom));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(context, AnimationIds.z_marquee_slide_out_top));
        // Flipping starts while the flipper has no children yet; showItems later decides whether
        // it keeps running.
        flipper.startFlipping();
    }

    private List<MarqueeItem> items;

    public void showItems(List<MarqueeItem> items, boolean isDetail, MarqueeClickListener listener) {
        // A null list leaves the current rows and flipping state untouched, while an empty list
        // clears every row and, since 0 != 1, calls startFlipping.
        if (null != items) {
            flipper.removeAllViews();
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < items.size(); i++) {
                View v = LayoutInflater.from(context).inflate(LayoutIds.item_marquee_view, null);
                TextView tv = v.findViewById(ViewIds.item_marquee_txt);
                tv.setText(items.get(i).getText());
                // The tag travels with the TextView, so the listener can call getTag on the
                // clicked view to tell rows apart.
                tv.setTag(items.get(i).getTag());
                tv.setMaxLines(1);//设置最大行数为1行，当长度超出屏幕时不换行，在后面显示不完全
                tv.setOnClickListener(listener);
                flipper.addView(v, params);
            }

            // For example, one item with isDetail false stops flipping so that row stays put;
            // three items, or one item with isDetail true, keep it flipping.
            if (isDetail || items.size() != 1) {
                flipper.startFlipping();
            } else {
                flipper.stopFlipping();
            }
        }

    }

    private String[] textArray;

    public void showItems(String[] items, boolean isDetail, MarqueeClickListener listener) {
        // Unlike the list overload, an empty array returns at once and keeps the previous rows.
        if (items == null || items.length == 0) {
            return;
        }
        int length = items.length;
        flipper.removeAllViews();
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < length; i++) {
            View v = LayoutInflater.from(context).inflate(LayoutIds.item_marquee_view, null);
            TextView tv = v.findViewById(ViewIds.item_marquee_txt);
            tv.setText(items[i]);
            tv.setTag(items[i]);
            tv.setMaxLines(1);//设置最大行数为1行，当长度超出屏幕时不换行，在后面显示不完全
            tv.setOnClickListener(listener);
            flipper.addView(v, params);
        }

        if (isDetail || length != 1) {
            flipper.startFlipping();
        } else {
            flipper.stopFlipping();
        }
    }

    /**
     * Stores the list reference and listener before rendering; the String[] overload stores into
     * textArray instead and leaves items as it was.
     */
    public void setTextArrays(List<MarqueeItem> items, boolean isDetail, MarqueeClickListener listener) {
        this.items = items;
        this.listener = listener;
        showItems(items, isDetail, listener);
    }

    public void setTextArrays(String[] items, boolean isDetail, MarqueeClickListener listener) {
        this.textArray = items;
        this.listener = listener;
        showItems(items, isDetail, listener);
    }
}
