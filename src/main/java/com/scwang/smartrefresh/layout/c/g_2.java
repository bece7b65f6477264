package com.scwang.smartrefresh.layout.c;

import android.view.animation.Interpolator;

/**
 * 弹簧插值器
 * A smooth spring interpolator.
 */
public class g_2 implements Interpolator {

    private static float a(float x) {
        float scaled = x * 8f;
        if (scaled < 1) return scaled - (1 - (float) Math.exp(-scaled));
        // The constants are 1-1/e and 1/e, so both branches give 1/e at scaled = 1 and the curve
        // stays continuous.
        return 0.63212055f * (1 - (float) Math.exp(1 - scaled)) + 0.36787945f;
    }

    private static final float a;
    private static final float b;

    static {
        // The scaling makes input 1 map to 1, which leaves b at or near zero.
        a = 1f / a(1f);
        b = 1 - a * a(1f);
    }

    @Override
    public float getInterpolation(float input) {
        float result = a * a(input);
        if (result > 0) return result + b;
        return result;
    }
}
