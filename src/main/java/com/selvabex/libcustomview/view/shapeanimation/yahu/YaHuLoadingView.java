/*
 * Draws five coloured dots spaced evenly on a circle around the view's centre and spins them once
 * every five seconds without end. onMeasure computes the centre, orbit and dot sizes. The first
 * onDraw creates a DotsDrawer, whose ValueAnimator updates a shared angle and invalidates the
 * view, and each later onDraw paints the dots at that angle. Detaching stops the animator and
 * drops the drawer, so a later draw starts a new one.
 */
package com.selvabex.libcustomview.view.shapeanimation.yahu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

/**
 *      多个圆点绕中心旋转的加载动画
 */
public class YaHuLoadingView extends View {

    /**旋转一周时间*/
    private final long duration = 1000 * 5;
    /**背景色*/
    private int backgroundColor = Color.WHITE;
    /**圆圈角度数组*/
    private double[] angles;
    /**圆圈半径*/
    private int dotRadius;
    /**圆圈轨道半径*/
    private int orbitRadius;
    /**中心点*/
    private int centerX, centerY;
    private float radius;
    private Paint paint;
    private Renderer drawer;
    private int[] colors;
    /**循环*/
    private boolean animating = true;
    /**旋转角度步进值*/
    private float angleStep;


    public YaHuLoadingView(Context context) {
        this(context, null);
    }

    public YaHuLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YaHuLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置圆圈颜色
     */
    private void setColors(){
        // These are resource ids, not colour values; DotsDrawer.draw resolves each one with
        // ContextCompat.getColor on every frame.
        colors = new int[]{android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light, android.R.color.holo_blue_light, android.R.color.holo_purple};
    }

    /**
     * 初始化
     */
    private void init(){
        // Runs on every measure pass using the measured size: a 600px-wide view gives centerX 300,
        // orbitRadius 100 and dotRadius 12 after integer division.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        setColors();
        angles = new double[colors.length];
        centerX = getMeasuredWidth()/2;
        centerY = getMeasuredHeight()/2;
        radius = (float) Math.sqrt(centerX * centerX + centerY * centerY);
        orbitRadius = centerX/3;
        dotRadius = orbitRadius/8;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != drawer){
            drawer.stop();
            drawer = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Created lazily here because its constructor needs colors, which are set only by init
        // during measuring.
        if (drawer == null)
            drawer = new DotsDrawer();
        drawer.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        init();
    }

    @Override
    public void setVisibility(int visibility) {
        // Whatever value is passed, the view becomes INVISIBLE and is removed from its parent,
        // which detaches it and so stops the drawer.
        super.setVisibility(INVISIBLE);
        clearAnimation();
        ViewGroup viewGroup = (ViewGroup) getParent();
        if (null != viewGroup) viewGroup.removeView(this);
    }

    /**
     * 动画渲染器抽象类
     */
    private abstract class Renderer{
        /**停止*/
        abstract void stop();
        /**绘制*/
        abstract void draw(Canvas canvas);
    }

    private class DotsDrawer extends Renderer {
        /**动画器*/
        private ValueAnimator animator;
        /**旋转角度*/
        private float angle;

        public DotsDrawer() {
            // One step per dot in radians; with five colours that is 2π/5, or 72 degrees.
            angleStep = (float)( 2 * Math.PI / colors.length);
            // Runs linearly from 0 to 2π over duration and repeats without end while animating is
            // true; each update saves the angle and requests a redraw.
            animator = ValueAnimator.ofFloat(0, (float)(2*Math.PI));
            animator.setDuration(duration);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> {
                angle = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.setRepeatCount(animating ? ValueAnimator.INFINITE : 0);
            animator.start();
        }

        @Override
        public void stop() {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }

        @Override
        void draw(Canvas canvas) {
            canvas.drawColor(backgroundColor);
            int color;
            for (int i = 0; i < colors.length; i++) {
                color = ContextCompat.getColor(getContext(), colors[i]);
                paint.setColor(color);
                // Dot i sits i steps ahead of the shared angle; because screen y grows downward, a
                // rising angle moves the dots clockwise. At angle 0, dot 0 is at (centerX +
                // orbitRadius, centerY).
                angles[i] = angle + i*angleStep;
                float x = (float) (centerX + orbitRadius * Math.cos(angles[i]));
                float y = (float) (centerY + orbitRadius * Math.sin(angles[i]));
                canvas.drawCircle(x, y, dotRadius, paint);
            }
        }
    }
}
