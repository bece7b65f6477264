/*
 * Turns a fling on a wheel into a scroll by handing the vertical fling velocity to the wheel; the
 * horizontal velocity and both events are ignored.
 */
package app.wheel.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.selvabex.libcustomview.view.pickertview.wheelview.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    private final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.scrollBy(velocityY);
        return true;
    }
}
