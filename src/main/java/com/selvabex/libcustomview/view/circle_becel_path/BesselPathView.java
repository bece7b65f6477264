/*
 * Draws a stretchy link between a fixed circle at the touch-down point and a second circle that
 * follows the finger. Touch events set startPoint and endPoint and then invalidate. After the
 * first touch, onDraw draws the moving circle at endRadius. getBesselPath shrinks the fixed circle
 * as the points move apart and returns null once it falls below minRadius; from then on, only the
 * moving circle is drawn. The link is a closed path of two quadratic curves, each bent through the
 * midpoint of the two centres.
 */
package com.selvabex.libcustomview.view.circle_becel_path;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 两个圆之间的贝塞尔曲线
 */
public class BesselPathView extends View {

    private PointF startPoint;
    private PointF endPoint;
    /**
     * Radii start in dp and are converted to pixels in the constructor.
     */
    private int maxRadius = 10;
    /**
     * Recomputed by getBesselPath on each draw and reused by onDraw for the fixed circle.
     */
    private int currentRadius;
    private int minRadius = 4;
    private int endRadius = 16;

    private Paint paint;

    public BesselPathView(Context context) {
        this(context, null);
    }

    public BesselPathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BesselPathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxRadius = dpToPx(maxRadius);
        minRadius = dpToPx(minRadius);
        endRadius = dpToPx(endRadius);

        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    /**
     * 两点之间的距离
     */
    private float pointDistance() {
        float distanceX = endPoint.x - startPoint.x;
        float distanceY = endPoint.y - startPoint.y;
        return (float) Math.sqrt(distanceX * distanceX + distanceY * distanceY);
    }

    /**
     * dp 转像素
     *
     * @param dp dp 的值
     * @return 像素值
     */
    private int dpToPx(float dp) {
        // The result is truncated: 10 dp at density 2.75 gives 27.5 and is stored as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 重置两圆的原点
     */
    private void resetPoints(float x, float y) {
        startPoint = new PointF(x, y);
        endPoint = new PointF(x, y);
    }

    /**
     * 移动移动点的坐标
     */
    private void moveEndPoint(float x, float y) {
        endPoint.x = x;
        endPoint.y = y;
    }

    /**
     * 获取贝塞尔曲线 Path
     */
    private Path getBesselPath() {
        // The radius loses 1 px for every 16 px of separation. At density 2 (max 20, min 8),
        // points 160 px apart give 20 - 10 = 10, which is drawn. At 200 px apart, 20 - 12.5 = 7.5
        // truncates to 7, which is below 8, so no path is returned.
        currentRadius = (int) (maxRadius - pointDistance() / 16);
		/* 当前圆不固定的圆的半径小于 minRadius ，就不绘制了 */

        if (currentRadius < minRadius) {
            return null;
        }
        Path path = new Path();

        float distanceX = endPoint.x - startPoint.x;
        float distanceY = endPoint.y - startPoint.y;

        // Avoids dividing by zero in atan when both points share an x, so a vertical drag yields
        // an angle close to plus or minus 90 degrees.
        if (distanceX == 0) {
            distanceX = 0.001f;
        }

		/* 根据公式计算贝塞尔曲线 4 个拐弯点的坐标 */
        double angle = Math.atan(distanceY / distanceX);
        // The angle is the direction of the centre line. Offsetting each centre by its radius
        // along (sin, -cos) and (-sin, cos) gives points perpendicular to that line on either
        // side, which form the ends of the band.
        float p1X = (float) (startPoint.x + currentRadius * Math.sin(angle));
        float p1Y = (float) (startPoint.y - currentRadius * Math.cos(angle));

        float p2X = (float) (endPoint.x + endRadius * Math.sin(angle));
        float p2Y = (float) (endPoint.y - endRadius * Math.cos(angle));

        float p3X = (float) (endPoint.x - endRadius * Math.sin(angle));
        float p3Y = (float) (endPoint.y + endRadius * Math.cos(angle));

        float p4X = (float) (startPoint.x - currentRadius * Math.sin(angle));
        float p4Y = (float) (startPoint.y + currentRadius * Math.cos(angle));

		/* 中心拐弯点坐标 */
        PointF pathPoint = getCenterPointF();

        // The outline runs from p1 along a curve to p2, straight across the moving circle to p3,
        // along a curve back to p4, then closes across the fixed circle.
        path.moveTo(p1X, p1Y);
        path.quadTo(pathPoint.x, pathPoint.y, p2X, p2Y);
        path.lineTo(p3X, p3Y);
        path.quadTo(pathPoint.x, pathPoint.y, p4X, p4Y);
        path.close();

        return path;
    }

    /**
     * 中心拐弯点坐标
     */
    private PointF getCenterPointF() {
        return new PointF((endPoint.x + startPoint.x) / 2, (endPoint.y + startPoint.y) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both points are created together on ACTION_DOWN, so nothing is drawn before the first
        // touch.
        if (endPoint == null && startPoint == null) {
            return;
        }

        canvas.drawCircle(endPoint.x, endPoint.y, endRadius, paint);

		/* 根据 两圆之间的距离 获取贝塞尔曲线 Path */
        Path besselPath = getBesselPath();
        if (besselPath != null) {
            // The fixed circle is drawn only while the link exists, so both disappear together.
            canvas.drawCircle(startPoint.x, startPoint.y, currentRadius, paint);
            canvas.drawPath(besselPath, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // DOWN restarts both circles at the finger and MOVE shifts only the end point. Other
        // actions, such as UP, keep the last positions, so the drawing stays on screen after
        // release.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                resetPoints(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                moveEndPoint(event.getX(), event.getY());
                break;
            default:
                break;
        }
        invalidate();
        // Claiming every event makes later MOVE events for the gesture arrive here.
        return true;
    }
}
