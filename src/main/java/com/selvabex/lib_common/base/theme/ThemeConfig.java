/*
 * Holds a corner radius and edge sizes, storing each value after passing it through
 * ScreenUtils.dp2px with the application context. widths holds left, top, right and bottom in
 * slots 0 to 3. heights holds left, top and right in slots 0 to 2, and slot 3 stays 0. Each setter
 * updates both its named field and the matching array slot.
 */
package com.selvabex.lib_common.base.theme;

import android.content.Context;

import app.common.util.ScreenUtils;

import com.selvabex.lib_common.BaseApplication;

public class ThemeConfig {
    private int radius;
    private int[] widths;//左、上、右、下
    private int widthTop;
    private int widthLeft;
    private int widthRight;
    private int widthBottom;
    private int[] heights;//左、上、右
    private int heightTop;
    private int heightLeft;
    private int heightRight;
    private boolean enabled;
    private Context context;

    public ThemeConfig() {
        // BaseApplication.getInstance must already return the application, because every setter
        // uses this context.
        this.context = BaseApplication.getInstance();
        widths = new int[4];
        heights = new int[4];
    }

    public int getRadius() {
        return radius;
    }

    /**
     * Returns the live array, so writes by the caller change this config.
     */
    public int[] getWidths() {
        return widths;
    }

    public int[] getHeights() {
        return heights;
    }

    public int getWidthTop() {
        return widthTop;
    }

    public int getWidthLeft() {
        return widthLeft;
    }

    public int getWidthRight() {
        return widthRight;
    }

    public int getWidthBottom() {
        return widthBottom;
    }

    /**
     * The only setter that returns this for chaining; the others return void.
     */
    public ThemeConfig setRadius(int radius) {
        this.radius = ScreenUtils.dp2px(context, radius);
        return this;
    }

    public void setWidthLeft(int widthLeft) {
        this.widthLeft = ScreenUtils.dp2px(context, widthLeft);
        // Keeps the array in step with the field, so getWidths()[0] and getWidthLeft give the same
        // value.
        this.widths[0] = this.widthLeft;
    }

    public void setWidthTop(int widthTop) {
        this.widthTop = ScreenUtils.dp2px(context, widthTop);
        this.widths[1] = this.widthTop;
    }


    public void setWidthRight(int widthRight) {
        this.widthRight = ScreenUtils.dp2px(context, widthRight);
        this.widths[2] = this.widthRight;
    }

    public void setWidthBottom(int widthBottom) {
        this.widthBottom = ScreenUtils.dp2px(context, widthBottom);
        this.widths[3] = this.widthBottom;
    }

    public void setHeightLeft(int heightLeft) {
        this.heightLeft = ScreenUtils.dp2px(context, heightLeft);
        this.heights[0] = this.heightLeft;
    }

    public void setHeightTop(int heightTop) {
        this.heightTop = ScreenUtils.dp2px(context, heightTop);
        this.heights[1] = this.heightTop;
    }

    public void setHeightRight(int heightRight) {
        this.heightRight = ScreenUtils.dp2px(context, heightRight);
        this.heights[2] = this.heightRight;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
