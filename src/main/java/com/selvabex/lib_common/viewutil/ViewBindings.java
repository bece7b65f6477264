/*
 * Static adapters for data-binding custom attributes, each passing its view and value on to
 * ViewUtils or YFYButton. The two visibility adapters cross over. setVisible delegates to
 * ViewUtils.setVisibleOrInvisible, where hidden means INVISIBLE, and setVisibleOrInvisible
 * delegates to ViewUtils.setVisible, where hidden means GONE.
 */
package com.selvabex.lib_common.viewutil;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import app.common.util.EmptyUtil;

import com.selvabex.libcustomview.view.button.YFYButton;

/**
 * dataBinding 自定义属性
 */
public class ViewBindings {

    public static void setBackgroundRes(View view, @DrawableRes int background) {
        ViewUtils.setBackgroundRes(view, background);
    }

    /**
     * 设置view是否显示
     */
    public static void setVisible(View view, boolean visible) {
        // False gives INVISIBLE, so the view keeps its layout space.
        ViewUtils.setVisibleOrInvisible(view, visible);
    }

    /**
     * dimens is read as left, top, right, bottom in pixels and needs at least four entries.
     */
    public static void setMargins(View view, int[] dimens) {
        ViewUtils.setMargins2(view, dimens);
    }

    public static void setImageRes(ImageView img, @DrawableRes int srcId) {
        ViewUtils.setImageRes(img, srcId);
    }

    public static void loadImage(ImageView iv, String url) {
        ViewUtils.loadImage(iv, url);
    }

    public static void setTextColorRes(TextView tv, @ColorRes int color) {
        ViewUtils.setTextColorRes(tv, color);
    }

    /**
     * Null or empty text hides the TextView through setVisibleOrInvisible, which ends in GONE.
     * Otherwise showText makes it VISIBLE again and sets the text, undoing an earlier hide.
     */
    public static void setTextOrHide(TextView tv, String text) {
        if (EmptyUtil.isNullOrEmptyString(text)) {
            setVisibleOrInvisible(tv, false);
        } else {
            ViewUtils.showText(tv, text);
        }
    }

    public static void setSelectable(TextView tv, boolean selectable) {
        ViewUtils.setSelectable(tv, selectable);
    }

    /** The button shows the icon as its background; 0 leaves it as it is. */
    public static void setButtonIconRes(YFYButton button, @DrawableRes int iconRes) {
        if (iconRes != 0) {
            button.setBackgroundResource(iconRes);
        }
    }

    public static void setButtonNormalColor(YFYButton button, @ColorRes int color) {
        button.setNormalColor(color);
    }

    /**
     * Hidden here means GONE, via ViewUtils.setVisible, so the view takes no space.
     */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        ViewUtils.setVisible(view, visible);
    }

    /**
     * pads is read as left, top, right, bottom in pixels and needs at least four entries.
     */
    public static void setPadding(View view, int[] pads) {
        ViewUtils.setPadding(view, pads);
    }

    /**
     * A url starting with "http" (which covers https) loads through Glide. Anything else goes to
     * DrawableResolver.resolve, and the id it returns is set directly. A null url throws
     * NullPointerException at startsWith.
     */
    public static void loadImageOrResource(ImageView iv, String url) {
        if (url.startsWith("http")) {
            ViewUtils.loadImage(iv, url);
        } else {
            int resourceId = DrawableResolver.resolve(url);
            ViewUtils.setImageRes(iv, resourceId);
        }
    }

    public static void setDrawableLeft(TextView tv, int resId) {
        // setCompoundDrawables replaces all four sides, so this clears any top, right or bottom
        // drawable. A resId of -1 leaves the view unchanged.
        ViewUtils.setCompoundDrawable(tv, resId, "left");
    }

    public static void setTextSizeSp(TextView tv, int size) {
        // size is in sp, so it scales with the user's font-size setting.
        ViewUtils.setTextSizeSp(tv, size);
    }
}
