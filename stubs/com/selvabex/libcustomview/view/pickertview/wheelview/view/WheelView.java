// Stand-in for the picker library's WheelView (Android-PickerView, kept by the project under its
// own package; not on Maven Central): a wheel over an ItemProvider that scrolls by flings through
// the project's app.wheel tasks, snaps to the nearest item and reports the selected one.
package com.selvabex.libcustomview.view.pickertview.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.wheel.item.ItemProvider;
import app.wheel.listener.OnItemSelectedListener;
import app.wheel.listener.WheelFlingListener;
import app.wheel.scroll.SmoothScrollTask;
import app.wheel.scroll.WheelHandler;

import java.util.Timer;
import java.util.TimerTask;

public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    private final Handler handler = new WheelHandler(this);
    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Timer timer = new Timer(true);
    private TimerTask task;
    private ItemProvider<?> adapter;
    private OnItemSelectedListener listener;
    private boolean loop;
    private int initPosition;
    private int selectedItem;
    private float itemHeight;
    private float totalScrollY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        // Item height is fixed at 40dp here, whereas the library works it out from the text height
        // and line spacing.
        itemHeight = 40 * context.getResources().getDisplayMetrics().density;
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(ItemProvider<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public ItemProvider<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        loop = cyclic;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setCurrentItem(int currentItem) {
        initPosition = currentItem;
        selectedItem = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /** A fling: the scroll task slows it down step by step. */
    public final void scrollBy(float velocityY) {
        stopScrolling();
        task = new SmoothScrollTask(this, velocityY);
        timer.schedule(task, 0, 5);
    }

    public void stopScrolling() {
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    /** Snaps to the nearest item and reports it. */
    public void smoothScroll(ACTION action) {
        stopScrolling();
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // The wheel snaps in one step here, whereas the library moves to the nearest item through
        // timed scroll steps before the selection is reported.
        int offset = Math.round(totalScrollY / itemHeight);
        totalScrollY = offset * itemHeight;
        int index = initPosition + offset;
        if (loop) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        selectedItem = index;
        invalidate();
        handler.sendEmptyMessage(3000);
    }

    public final void notifyItemSelected() {
        if (listener != null) {
            listener.onItemSelected(selectedItem);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && task == null) {
            smoothScroll(ACTION.DAGGLE);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getItemsCount() == 0) {
            return;
        }
        // Only the selected item's text is drawn, at the centre, whereas the library also draws
        // the neighbouring items and divider lines.
        Object item = adapter.getItem(selectedItem);
        String text = String.valueOf(item);
        canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2f, getHeight() / 2f, paint);
    }
}
