/*
 * Abstract binding that exposes an item's head image and time text as public final fields, set
 * once by the constructor from the views its implementation finds; callers fill these views
 * directly.
 */
package com.selvabex.modulenews.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of news_item_news_test: a head image and a time text.
 */
public abstract class NewsItemBinding extends ViewDataBinding {
    public final ImageView headImage;
    public final TextView timeText;

    protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView headImage, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.timeText = timeText;
    }
}
