package com.selvabex.modulemember;

import static com.selvabex.modulelogin.LoginTestSupport.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.selvabex.libcustomview.view.lockpattern.GestureLockView;
import com.selvabex.modulemember.activity.SetLockPatternActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gesture (lock pattern) set page: its drawing rules, before anything is sent or saved. */
@RunWith(RobolectricTestRunner.class)
public class GesturePatternSetTest {

    @Test
    public void tooShortPatternIsRefusedAndMismatchedConfirmationIsRefused() {
        SetLockPatternActivity activity = start(SetLockPatternActivity.class, new Intent());
        GestureLockView lock = activity.findViewById(ViewIds.lockPattern);
        TextView info = activity.findViewById(ViewIds.tvAgainDrawTip);
        TextView tip = activity.findViewById(ViewIds.tvErrorTip);
        assertEquals("请绘制解锁图案", info.getText().toString());

        lock.finishPattern("123");
        assertEquals("至少连接4个点，请重新绘制", tip.getText().toString());
        assertEquals("请绘制解锁图案", info.getText().toString());

        lock.finishPattern("1236");
        assertEquals("请再次绘制解锁图案", info.getText().toString());

        lock.finishPattern("1239");
        assertEquals("两次绘制图案不一致，请重新绘制", tip.getText().toString());
    }
}
