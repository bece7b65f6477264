/*
 * Each call to run performs one step of a wheel's fling: it moves the wheel's total scroll offset
 * by a hundredth of the current velocity and slows that velocity by 20. A TimerTask runs on the
 * timer's thread, so redraws and settling go through the wheel's handler as codes 1000 and 2000,
 * which WheelHandler turns into invalidate and smoothScroll. Without looping, reaching either end
 * flips the velocity and the fling stops soon after.
 */
package app.wheel.scroll;

import com.selvabex.libcustomview.view.pickertview.wheelview.view.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {

    private final WheelView wheelView;
    private final float initialVelocity;
    private float currentVelocity;

    public SmoothScrollTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        // marks that the velocity has not been taken over yet
        this.currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (this.currentVelocity == Integer.MAX_VALUE) {
            // Example: an initial velocity of 3000 becomes 2000, -2600 becomes -2000, and 700
            // stays 700.
            if (Math.abs(this.initialVelocity) > 2000.0F) {
                this.currentVelocity = this.initialVelocity > 0.0F ? 2000.0F : -2000.0F;
            } else {
                this.currentVelocity = this.initialVelocity;
            }
        }
        // velocity nearly spent: stop and let the wheel settle on an item
        if (Math.abs(this.currentVelocity) >= 0.0F && Math.abs(this.currentVelocity) <= 20.0F) {
            this.wheelView.stopScrolling();
            this.wheelView.getHandler().sendEmptyMessage(2000);
        } else {
            // Example: at velocity 2000, dy is 20 and the offset drops by 20; a negative velocity
            // raises it instead.
            int dy = (int) (this.currentVelocity / 100.0F);

            this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - dy);

            if (!this.wheelView.isLoop()) {
                float itemHeight = this.wheelView.getItemHeight();
                //item height * initial position
                float top = (-this.wheelView.getInitPosition()) * itemHeight;
                //(items count - 1 - initial position) * item height
                float bottom = ((this.wheelView.getItemsCount() - 1) - this.wheelView.getInitPosition()) * itemHeight;
                //near an end, that bound follows the scroll
                if (this.wheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                    top = this.wheelView.getTotalScrollY() + dy;
                } else if (this.wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                    bottom = this.wheelView.getTotalScrollY() + dy;
                }

                if (this.wheelView.getTotalScrollY() <= top) {
                    //sliding to the top
                    this.currentVelocity = 40.0F;
                    this.wheelView.setTotalScrollY((int) top);
                } else if (this.wheelView.getTotalScrollY() >= bottom) {
                    this.wheelView.setTotalScrollY((int) bottom);
                    this.currentVelocity = -40.0F;
                }
            }
            //slow the velocity down toward zero
            if (this.currentVelocity < 0.0F) {
                this.currentVelocity += 20.0F;
            } else {
                this.currentVelocity -= 20.0F;
            }

            this.wheelView.getHandler().sendEmptyMessage(1000);
        }
    }
}
