/*
 * Draws a red-packet icon with a progress bar beneath it and a burst of bomb images at the bar's
 * tip. The constructor decodes each bitmap once and derives bombRadius from the bar background's
 * height, and onMeasure and onDraw size and place everything relative to those bitmaps. onDraw
 * fills a gradient bar in proportion to currentProgress / totalProgress and spreads bombCount
 * bombs outward while bombProgress lies strictly between 0 and 1. Detaching from the window strips
 * listeners from the animator fields and clears them.
 */
package com.selvabex.libcustomview.view.redpackage;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.res.MipmapIds;

public class RedPackageView extends View {
    /**
     * Number of steps that fill the bar; zero stops onDraw after the background, so the width
     * division never runs.
     */
    private float totalProgress = 3;
    private float currentProgress;
    private boolean enabled = true;
    private int startColor = Color.parseColor("#FDA501");
    private int endColor = Color.parseColor("#FFEF04");
    private int bombCount = 8;
    /**
     * Burst phase; values at or outside 0 and 1 draw no bombs, and within that range the spread
     * grows as the value rises.
     */
    private float bombProgress;

    private float scaleFactor = 3;
    private final Bitmap[] bombBitmaps;
    private final Bitmap progressBackground;
    private final Bitmap normalBitmap;

    private final float bombRadius;

    private ValueAnimator progressAnimator;
    private ValueAnimator extendBombAnimator;
    private AnimatorSet scaleAnimatorSet;
    private Paint progressPaint;

    private Paint bombPaint;
    private int loopCount = 3;

    public RedPackageView(Context context) {
        this(context, null);
    }

    public RedPackageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPackageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        normalBitmap = BitmapFactory.decodeResource(getResources(), MipmapIds.icon_red_package_normal);
        progressBackground = BitmapFactory.decodeResource(getResources(), MipmapIds.icon_red_package_pb_bg);
        bombBitmaps = new Bitmap[]{BitmapFactory.decodeResource(getResources(), MipmapIds.icon_red_package_bomb_1), BitmapFactory.decodeResource(getResources(), MipmapIds.icon_red_package_bomb_2)};

        // Scales the burst to the bar: at a bombProgress of 0.5, the bombs sit bombRadius × 2.9
        // from the bar's tip.
        bombRadius = progressBackground.getHeight() * 0.1f;

        progressPaint = new Paint();
        progressPaint.setDither(true);
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.BLUE);

        bombPaint = new Paint();
        bombPaint.setDither(true);
        bombPaint.setAntiAlias(true);
    }

    private synchronized void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        Log.e("RedPackageView", "onDetachedFromWindow");

        if (progressAnimator != null) {
            Log.e("RedPackageView", "Remove_ProgressAnimator");
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.removeAllListeners();
            progressAnimator = null;
        }

        if (scaleAnimatorSet != null) {
            Log.e("RedPackageView", "Remove_ScaleAnimatorSet");
            scaleAnimatorSet.removeAllListeners();
            scaleAnimatorSet = null;
        }

        if (extendBombAnimator != null) {
            Log.e("RedPackageView", "Remove_ExtendBombAnimator");
            extendBombAnimator.removeAllUpdateListeners();
            extendBombAnimator.removeAllListeners();
            extendBombAnimator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(normalBitmap, 0, 0, null);
        // Inset of the bar background: with a background 100 px tall, hori is 12 px and the
        // background's bottom sits 12 px above the view's bottom.
        final float hori = progressBackground.getHeight() * 0.12f;
        float ver = getHeight() - progressBackground.getHeight() - hori;

        canvas.drawBitmap(progressBackground, hori, ver, null);

        if (totalProgress == 0) return;

        final float contentWidth = progressBackground.getWidth() * 0.8f;
        final float contentHeight = progressBackground.getHeight() * 0.35f;
        float currentWidth = 0;
        if (currentProgress != 0) {
            //有进度时，进度条及炸弹的纵向位置下移
            ver = ver * 1.165f;
            // The fill starts at hori × 3.4 and grows by contentWidth / totalProgress per step: a
            // total of 3, a progress of 2 and a background 300 px wide (contentWidth 240) give 160
            // px of fill past the start.
            currentWidth = hori * 3.4f + (contentWidth / totalProgress) * currentProgress;
            RectF progressRect = new RectF(hori * 3.4f,
                    ver,
                    currentWidth,
                    ver + contentHeight);
            LinearGradient lg = new LinearGradient(0, 0, contentWidth, 0, new int[]{startColor, endColor},
                    new float[]{0, 1}, Shader.TileMode.CLAMP);

            progressPaint.setShader(lg);

            canvas.drawRoundRect(progressRect, contentHeight / 2, contentHeight / 2, progressPaint);
        }


        if (0 < bombProgress && bombProgress < 1) {
            float extendDistance = bombRadius * bombProgress * 5.8f;

            // At a bombProgress of 0.5, the alpha is (1.1 − 0.5) × 255 = 153, and it falls as the
            // burst widens.
            bombPaint.setAlpha((int) ((1.1 - bombProgress) * 255));

            // Bombs are spaced evenly round a circle, so with 8 bombs each sits π/4 radians from
            // the last, alternating between the two bomb images.
            float dimen = (float) (Math.PI * 2 / bombCount);
            for (int i = 0; i < bombCount; i++) {

                Bitmap bitmap = bombBitmaps[i % 2];

                final double cos = Math.cos(dimen * i);
                final double sin = Math.sin(dimen * i);
                double distance = extendDistance;

                // Each bomb is centred on the fill's tip at the bar's vertical middle and pushed
                // out along its angle; with no progress, currentWidth stays 0, so the burst
                // centres at the left edge.
                canvas.drawBitmap(bitmap, (float) (currentWidth - bitmap.getWidth() / 2 + distance * cos), (float) (ver + contentHeight / 2 - bitmap.getHeight() / 2 + distance * sin), bombPaint);
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is square, its side the larger of the icon's width and 1.171 times its height;
        // the measure specs are ignored.
        final int size = (int) Math.max(normalBitmap.getWidth(), normalBitmap.getHeight() * 1.171);
        setMeasuredDimension(size, size);
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }

    //无论传入何值，均设为不可见并从父布局移除
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(INVISIBLE);
        // Removing the view from its parent detaches it, which runs onDetachedFromWindow and drops
        // the animator listeners.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        clearAnimation();
    }
}
