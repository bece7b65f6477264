/*
 * Blocks user swiping while locked by answering both touch hooks with false and skipping
 * ViewPager's own handling. Programmatic page changes do not pass through these hooks and still
 * work. A new instance starts unlocked.
 */
package com.selvabex.libcustomview.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages the user cannot swipe while it is locked; the code still switches pages.
 */
public class ViewPagerLock extends ViewPager {

    private boolean locked;

    public ViewPagerLock(Context context) {
        super(context);
    }

    public ViewPagerLock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Because of short-circuiting, super is not called at all while locked, so the pager never
        // starts a drag or takes events from its children.
        return !locked && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !locked && super.onTouchEvent(event);
    }
}
