/*
 * Carries a wheel's work onto the handler's thread by message code: 1000 redraws it, 2000 settles
 * it with a fling-type smooth scroll, and 3000 reports the selected item; other codes do nothing.
 * These codes must match what senders post.
 */
package app.wheel.scroll;

import android.os.Handler;
import android.os.Message;

import com.selvabex.libcustomview.view.pickertview.wheelview.view.WheelView;

public final class WheelHandler extends Handler {

    private final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 2000:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 1000:
                wheelView.invalidate();
                break;
            case 3000:
                wheelView.notifyItemSelected();
                break;
        }
    }
}
