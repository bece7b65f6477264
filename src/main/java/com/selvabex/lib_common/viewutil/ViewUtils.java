/*
 * View helpers used by ViewBindings and other callers: backgrounds, visibility, margins and
 * padding, Glide images, text colour and size, compound drawables, and password visibility in
 * EditTexts. The password methods keep their state in the toggle ImageView's tag, where true means
 * the password is shown. The icon and every field's input type change together with that tag. The
 * array helpers read four entries in left, top, right, bottom order.
 */
package com.selvabex.lib_common.viewutil;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.EmptyUtil;
import app.common.res.Drawables;

public class ViewUtils {

    public static void setBackgroundRes(View view, @DrawableRes int backgroundColor) {
        // Resolved against the view's own context, so theme attributes inside the drawable follow
        // that view's theme.
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), backgroundColor);
        view.setBackground(drawable);
    }

    public static void setVisible(View view, boolean visible) {
        // GONE removes the view from layout, so its neighbours close the gap.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibleOrInvisible(View view, boolean visible) {
        // INVISIBLE hides the view but keeps its space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 设置外边距
     */
    public static void setMargins2(View view, int[] dimens) {
        // 只处理这几种 LayoutParams，其他类型不做修改
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The params are changed in place without setLayoutParams or requestLayout. A view that is
        // already laid out shows the new margins only when something else triggers layout.
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            // Fewer than four entries throws ArrayIndexOutOfBoundsException, and a null array
            // throws NullPointerException.
            params.setMargins(dimens[0], dimens[1], dimens[2], dimens[3]);
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.setMargins(dimens[0], dimens[1], dimens[2], dimens[3]);
        } else if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.setMargins(dimens[0], dimens[1], dimens[2], dimens[3]);
        } else if (layoutParams instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
            params.setMargins(dimens[0], dimens[1], dimens[2], dimens[3]);
        }
    }

    public static void setImageRes(ImageView iv, @DrawableRes int drawable) {
        iv.setImageResource(drawable);
    }

    public static void setImageBitmap(ImageView iv, Bitmap bitmap) {
        iv.setImageBitmap(bitmap);
    }

    public static void loadImage(ImageView iv, String url) {
        GlideImageLoader.loadImage(url, iv);
    }

    /**
     *
     * @param imageView 展示是否隐藏密码的图标
     * @param edits 密码输入框
     */
    public static void hidePassword(ImageView imageView, EditText... edits) {
        // A tag that EmptyUtil.isEmpty reports empty counts as false, meaning hidden. Any other
        // tag must be a Boolean for the cast.
        boolean tag = !EmptyUtil.isEmpty(imageView.getTag()) && ((boolean) imageView.getTag());
        // Acts only while the password is shown, so a field that is already hidden is left as it
        // is and repeated calls change nothing.
        if (tag) {
            imageView.setTag(false);
            imageView.setImageResource(Drawables.hide_pswd_icon);
            for (EditText edit : edits) {
                edit.setInputType(0x00000081);
                // Puts the cursor after the last character once the input type has changed.
                edit.setSelection(edit.getText().length());
            }
        }
    }

    public static void setTextColorRes(TextView tv, @ColorRes int color) {
        tv.setTextColor(ContextCompat.getColor(tv.getContext(), color));
    }

    public static void setCompoundDrawable(TextView tv, @DrawableRes int rId, String location){
        // -1 is the no-drawable marker. Other ids, 0 included, go on to getDrawable.
        if(rId == -1) return;
        Drawable drawable = ContextCompat.getDrawable(tv.getContext(), rId);
        if (drawable != null) {
            // setCompoundDrawables draws with the bounds as given, so without this line the
            // drawable would have empty bounds and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Each case clears the other three sides. A location other than the four names sets
            // nothing, and a null one throws in the string switch.
            switch (location) {
                case "left":
                    tv.setCompoundDrawables(drawable, null, null, null);
                    break;
                case "top":
                    tv.setCompoundDrawables(null, drawable, null, null);
                    break;
                case "right":
                    tv.setCompoundDrawables(null, null, drawable, null);
                    break;
                case "bottom":
                    tv.setCompoundDrawables(null, null, null, drawable);
                    break;
            }
        }
    }

    public static void showText(TextView tv, String text) {
        // Visibility is set first, so a view hidden earlier reappears even when the text is empty.
        tv.setVisibility(View.VISIBLE);
        tv.setText(EmptyUtil.isNullOrEmptyString(text) ? "" : text);
    }

    public static void setSelectable(TextView tv, boolean selectable) {
        tv.setTextIsSelectable(selectable);
    }

    public static void setPadding(View view, int[] pads) {
        view.setPadding(pads[0], pads[1], pads[2], pads[3]);
    }

    /**
     *
     * @param imageView 展示是否隐藏密码的图标
     * @param edits 密码输入框
     */
    public static void togglePasswordVisibility(ImageView imageView, EditText... edits) {
        // Uses the same tag rule as hidePassword, so a missing tag starts the toggle from hidden
        // and the first call shows the password.
        boolean tag = !EmptyUtil.isEmpty(imageView.getTag()) && ((boolean) imageView.getTag());
        boolean showPwd = false;
        if (tag) {
            imageView.setTag(false);
            imageView.setImageResource(Drawables.hide_pswd_icon);
            showPwd = false;
        } else {
            imageView.setTag(true);
            imageView.setImageResource(Drawables.show_pswd_icon);
            showPwd = true;
        }

        for (EditText edit : edits) {
            // The first value is the shown-password mode and the second the hidden mode, applied
            // alike to every field passed in.
            edit.setInputType(showPwd ? 0x00000091 : 0x00000081);
            edit.setSelection(edit.getText().length());
        }
    }

    // spUnit
    public static void setTextSizeSp(TextView tv, int size) {
        // COMPLEX_UNIT_SP makes size follow the user's font scale, unlike setTextSize(float),
        // which takes sp too but hides the unit.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

}
