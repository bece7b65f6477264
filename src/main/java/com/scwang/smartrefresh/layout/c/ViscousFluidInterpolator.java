/*
 * Maps animation progress along a curve that starts gently, is steepest near input 1/8, then eases
 * out, scaled so that input 1 ends at 1.
 */
package com.scwang.smartrefresh.layout.c;

import android.view.animation.Interpolator;

/**
 * 弹簧插值器
 * A smooth spring interpolator.
 */
public class ViscousFluidInterpolator implements Interpolator {

    private static float viscousFluid(float x) {
        float scaled = x * 8f;
        if (scaled < 1) return scaled - (1 - (float) Math.exp(-scaled));
        return 0.63212055f * (1 - (float) Math.exp(1 - scaled)) + 0.36787945f;
    }

    private static final float VISCOUS_FLUID_NORMALIZE;
    private static final float VISCOUS_FLUID_OFFSET;

    static {
        // The scaling makes input 1 map to 1, which leaves VISCOUS_FLUID_OFFSET at or near zero.
        VISCOUS_FLUID_NORMALIZE = 1f / viscousFluid(1f);
        VISCOUS_FLUID_OFFSET = 1 - VISCOUS_FLUID_NORMALIZE * viscousFluid(1f);
    }

    @Override
    public float getInterpolation(float input) {
        // For input 1, viscousFluid gives about 0.9994 and the normalize factor is about 1.0006,
        // so the result is 1; the offset is added only to positive results, so input 0 stays
        // exactly 0.
        float result = VISCOUS_FLUID_NORMALIZE * viscousFluid(input);
        if (result > 0) return result + VISCOUS_FLUID_OFFSET;
        return result;
    }
}
