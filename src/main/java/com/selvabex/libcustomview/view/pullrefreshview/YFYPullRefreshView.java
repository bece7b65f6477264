/*
 * A SmartRefreshLayout subclass with no behaviour of its own; the one- and two-argument
 * constructors chain to the three-argument one, passing null attributes and a style of -1.
 */
package com.selvabex.libcustomview.view.pullrefreshview;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YFYPullRefreshView extends SmartRefreshLayout {

    public YFYPullRefreshView(Context context) {
        this(context, null);
    }

    public YFYPullRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public YFYPullRefreshView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
