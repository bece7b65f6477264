/*
 * A ViewPager whose swiping can be switched off with setScrollable. While it is off, both touch
 * methods return false, so gestures pass to other views instead of paging. It also declines
 * touches while it holds no child pages.
 */
package com.selvabex.libcustomview.view.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以控制触摸滑动的ViewPager
 */
public class BannerViewPager extends ViewPager {

    /**
     * True by default, so paging works until setScrollable(false) is called.
     */
    private boolean scrollable = true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Item 0 with no child views means no page is shown yet, so returning false leaves the
        // event to parent views.
        if (scrollable) {
            //当viewpage中没有数据的时候不拦截触摸事件
            if (this.getCurrentItem() == 0 && this.getChildCount() == 0) {
                return false;
            } else {
                //如果数据数据大于0 正常处理
                return super.onInterceptTouchEvent(event);
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollable) {
            //当viewpage中没有数据的时候不拦截触摸事件
            if (this.getCurrentItem() == 0 && this.getChildCount() == 0) {
                return false;
            } else {
                //如果数据数据大于0 正常处理
                return super.onTouchEvent(event);
            }
        } else {
            return false;
        }
    }


    /**
     * 设置viewpager能否滚动
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
