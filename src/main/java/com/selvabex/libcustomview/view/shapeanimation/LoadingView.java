/*
 * Runs an endless bounce loop: a ShapeView falls while its shadow shrinks, then rises while the
 * shadow grows back, changing shape and spinning at the start of each rise. One AnimatorSet and
 * its three ObjectAnimators are built once and reused, with their ranges swapped between phases. A
 * PhaseListener holds which phase is playing, and when that phase ends it calls startFall or
 * startRise to play the other. The loop starts from a callback posted after layout and stops once
 * detached is set or the set's listeners are removed.
 */
package com.selvabex.libcustomview.view.shapeanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 掉落、变换形状后回弹的多图形加载控件
 */
public class LoadingView extends LinearLayout {
    /**
     * Set only by setVisibility; startFall and startRise both check it first, so the loop stops at
     * the next phase boundary.
     */
    private boolean detached;
    private final ShapeView shapeView;
    private final View shadowView;
    private AnimatorSet animatorSet;
    private PhaseListener phaseListener;
    private ObjectAnimator rotateAnimator;
    /**
     * Fixed order that setAnimatorValues indexes rely on: 0 is the shape's translationY, 1 and 2
     * are the shadow's scaleX and scaleY.
     */
    private List<Animator> animators;
    private int fallDistance = 0;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, LayoutIds.layout_custom_load_view, this);
        shadowView = findViewById(ViewIds.shaDomView);
        shapeView = findViewById(ViewIds.shapeView);
        // Posted so the children are laid out and getBottom returns a real value; a shape whose
        // bottom is at 200px falls 50px.
        post(() -> {
            fallDistance = shapeView.getBottom() / 4;
            startFall();
        });
    }

    /**
     * 获取float动画器
     */
    private ObjectAnimator createFloatAnimator(Object target, String propertyName, float... values) {
        return ObjectAnimator.ofFloat(target, propertyName, values);
    }

    /**
     * 刷新属性动画
     */
    private void setAnimatorValues(int index, float... values) {
        // setFloatValues changes the existing animator in place, so the set keeps playing the same
        // objects with new ranges.
        if (animators.get(index) instanceof ObjectAnimator) {
            ((ObjectAnimator) animators.get(index)).setFloatValues(values);
        }
    }

    /**
     * 开始旋转动画
     */
    private void startRotation(float... values) {
        // Created on the first rise and reused afterwards with only its range replaced; it lasts
        // 800ms, the same as one phase.
        if (rotateAnimator == null) {
            rotateAnimator = createFloatAnimator(shapeView, "rotation", values);
            rotateAnimator.setDuration(800);
        } else {
            rotateAnimator.setFloatValues(values);
        }
        rotateAnimator.start();
    }

    /**
     * 开始降落动画
     */
    private void startFall() {
        if (detached) {
            Log.e("LoadingView", "startFallAnimator1");
            return;
        }
        Log.e("LoadingView", "startFallAnimator2");
        // The first call builds the set and animators; later calls only restore the fall ranges,
        // undoing the reversed ranges that startRise left.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.setDuration(800);
            phaseListener = new PhaseListener();
            animatorSet.addListener(phaseListener);
            animators = new ArrayList<>();
            final float[] fallValue = {0, fallDistance};
            animators.add(createFloatAnimator(shapeView, "translationY", fallValue));
            animators.add(createFloatAnimator(shadowView, "scaleX", 1, 0.4f));
            animators.add(createFloatAnimator(shadowView, "scaleY", 1, 0.4f));
        } else {
            setAnimatorValues(0, 0, fallDistance);
            setAnimatorValues(1, 1, 0.4f);
            setAnimatorValues(2, 1, 0.4f);
        }
        // Set again on every fall because startRise swaps in a decelerating interpolator.
        animatorSet.setInterpolator(new AccelerateInterpolator());
        // The phase must be set before start, since onAnimationStart reads it; phase 1 marks a
        // fall, whose end starts a rise.
        phaseListener.setPhase(1);
        animatorSet.playTogether(animators);
        animatorSet.start();
    }

    /**
     * 根据当前形状开启旋转动画
     */
    private void rotateByShape() {
        float[] values;
        // Called right after nextShape, so it picks the spin for the new shape: 120 degrees for
        // the triangle, which looks the same after that turn, and 180 for the rectangle and
        // circle.
        switch (shapeView.getCurrentShape()) {
            case SHAPE_TRIANGLE:
                values = new float[]{0, 120};
                break;
            case SHAPE_RECT:
            case SHAPE_CIRCLE:
                values = new float[]{0, 180};
                break;
            default:
                return;
        }
        startRotation(values);
    }

    /**
     * 开始上升动画
     */
    private void startRise() {
        if (detached) {
            Log.e("LoadingView", "startUpAnimator1");
            return;
        }
        Log.e("LoadingView", "startUpAnimator2");
        // Same three animators with reversed ranges: the shape returns from fallDistance to 0 and
        // the shadow grows from 0.4 back to full scale.
        setAnimatorValues(0, fallDistance, 0);
        setAnimatorValues(1, 0.4f, 1);
        setAnimatorValues(2, 0.4f, 1);
        // Phase 0 makes onAnimationStart advance and spin the shape, and makes the end of this
        // rise call startFall.
        phaseListener.setPhase(0);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the listener ends the loop, because only PhaseListener starts the next phase.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet = null;
            phaseListener = null;
        }
        if (rotateAnimator != null) {
            rotateAnimator = null;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Whatever value is passed, the view becomes INVISIBLE, leaves its parent, drops its
        // children and sets detached so that no further phase starts.
        super.setVisibility(INVISIBLE);
        shapeView.clearAnimation();
        shadowView.clearAnimation();
        ViewGroup viewGroup = (ViewGroup) getParent();
        if (null != viewGroup) viewGroup.removeView(this);
        removeAllViews();
        detached = true;
    }

    private class PhaseListener extends AnimatorListenerAdapter {

        private int phase;

        public void setPhase(int phase) {
            this.phase = phase;
        }

        @Override
        public void onAnimationEnd(Animator animation, boolean isReverse) {
            switch (phase) {
                case 0:
                    startFall();
                    break;
                case 1:
                    startRise();
                    break;
            }
        }

        @Override
        public void onAnimationStart(Animator animation, boolean isReverse) {
            switch (phase) {
                case 0:
                    shapeView.nextShape();
                    rotateByShape();
                    break;
                case 1:
                    break;
            }
        }
    }

}
