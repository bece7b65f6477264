/*
 * Implements a horizontal drawer as a scroll view whose single child row holds a menu panel
 * followed by the page content. Scroll position 0 shows the menu and scroll position menuOffset
 * hides it. At inflation the content is wrapped in a frame with a dark overlay, and widths are
 * fixed so the scroll range equals menuOffset. Scroll changes drive the menu's parallax shift and
 * the overlay's fade. Touch handling chooses between opening and closing from a fling's direction
 * or, on release, from which half of the range the scroll sits in.
 */
package com.selvabex.libcustomview.view.slidmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import app.res.StyleableIds;

public class SlidingMenu extends HorizontalScrollView {
    private static final String TAG = "HorizontalScrollView";

    private View menuView;
    private ViewGroup contentContainer;
    private ImageView shadowView;
    /**
     * Records the target chosen by the last open or close call, not the live scroll position;
     * fling direction is judged against it.
     */
    private boolean menuOpen = false;

    private float rightPadding;
    /**
     * Scroll X at which the menu is fully hidden, and also the menu width and the total scroll
     * range; for example, a 1080px screen minus 150px padding gives 930.
     */
    private int menuOffset;

    private Context hostContext;
    private GestureDetector gestureDetector;
    /**
     * Reset on every intercepted event; while true, onTouchEvent consumes events without
     * scrolling.
     */
    private boolean touchLocked;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.SlidingMenu);
        // getDimension returns pixels, and without the attribute the default is 50dp, which is
        // 150px at density 3.
        rightPadding = typedArray.getDimension(StyleableIds.SlidingMenu_rightPadding, dpToPx(50));
        menuOffset = (int) (getScreenWidth() - rightPadding);
        typedArray.recycle();

        gestureDetector = new GestureDetector(context, new FlingGestureListener());
        this.hostContext = context;
    }

    private float dpToPx(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }


    private void closeMenu() {
        // Animates to the hidden position; the flag changes at once, before the scroll finishes.
        smoothScrollTo(menuOffset, 0);
        menuOpen = false;
    }

    private void openMenu() {
        smoothScrollTo(0, 0);
        menuOpen = true;
    }

    private void toggleMenu() {
        if (menuOpen) closeMenu();
        else openMenu();
    }

    private class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Log.e(TAG, "velocityX" +velocityX);
            // A positive velocityX (finger moving right) opens a closed menu, and a negative one
            // closes an open menu; a fling the other way returns false and is left to normal
            // handling.
            if (menuOpen && velocityX < 0 || !menuOpen && velocityX > 0) {
                toggleMenu();
                return true;
            }
            return false;
        }
    }

    public int getScreenWidth() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Expects exactly one child, a ViewGroup holding the menu at index 0 and the content at
        // index 1.
        ViewGroup children = (ViewGroup) getChildAt(0);
        if (children.getChildCount() > 2)
            throw new IllegalStateException("SlidingMenu 根布局LinearLayout下面只允许两个布局,菜单布局和主页内容布局");

        menuView = children.getChildAt(0);
        contentContainer = new FrameLayout(hostContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        View contentView = children.getChildAt(1);
        // The content is detached so it can be re-parented into the frame, and the frame is then
        // appended after the menu, which keeps the order menu then content.
        children.removeView(contentView);
        contentContainer.addView(contentView);

        shadowView = new ImageView(hostContext);
        shadowView.setBackgroundColor(Color.parseColor("#99000000"));
        // Added after the content, so the frame draws the overlay above it.
        contentContainer.addView(shadowView);
        children.addView(contentContainer);

        // With the menu as wide as menuOffset and the content as wide as the screen, scrolling
        // from 0 to menuOffset reveals exactly the whole menu.
        menuView.getLayoutParams().width = menuOffset;
        contentContainer.getLayoutParams().width = getScreenWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        touchLocked = false;
        Log.e(TAG, "onInterceptTouchEvent------>MotionEvent：" + ev.getAction());
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Jumps to the hidden position without animation whenever the layout bounds change, so the
        // view starts closed.
        if (changed) scrollTo(menuOffset, 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        Log.e(TAG, "" + l);
        // Parallax for the menu and fading of the shadow over the content
        menuView.setTranslationX(0.8f * l);
        float alpha = 1 - (l * 1.0f / menuOffset);
        shadowView.setAlpha(alpha);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchLocked) return true;
        if (gestureDetector.onTouchEvent(ev))
            return gestureDetector.onTouchEvent(ev);
        // Only a finger lift that was not taken as a fling reaches the snap logic; other actions
        // scroll normally.
        if (ev.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(ev);
        // Snaps to the nearer end: past half the range it closes, otherwise it opens; for example,
        // scrollX 500 is greater than 465, so it closes.
        if (getScrollX() > menuOffset / 2) closeMenu();
        else openMenu();

        // The super handler is not called for this lift, so the scroll view's own release handling
        // does not run.
        return false;
    }
}
