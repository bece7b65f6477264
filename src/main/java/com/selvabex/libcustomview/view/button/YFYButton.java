/*
 * A text view styled as a button. It reads colours, stroke, corner radius and a keyboard flag from
 * XML attributes and paints them into one GradientDrawable. It then swaps that drawable's fill
 * between the normal and pressed colour as ButtonTouchListener reports down, up and cancel events.
 * The listener's result comes from consumesTouch, which stays true until a click listener is set.
 * Setters for normal colour, stroke and corner update the live drawable at once, while the pressed
 * colour takes effect on the next press.
 */
package com.selvabex.libcustomview.view.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.res.StyleableIds;

public class YFYButton extends AppCompatTextView {

    private float cornerRadius;
    private int normalColor;
    private int pressedColor;
    private int strokeColor;
    private float strokeWidth;
    /**
     * When true, each ACTION_DOWN hides the soft keyboard before recolouring.
     */
    boolean hideKeyboardOnPress;
    /**
     * Returned by the touch listener; while true, the view's own click handling never sees the
     * touch.
     */
    boolean consumesTouch = true;
    /**
     * Shared with ButtonTouchListener, which re-sets it as background and recolours it during a
     * press.
     */
    GradientDrawable backgroundDrawable;

    public YFYButton(Context context) {
        this(context, null);
    }

    public YFYButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read first, because initBackground builds the drawable from these fields.
     */
    public YFYButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initBackground();
    }

    private void readAttributes(AttributeSet attrs) {
        // Without attributes, as with a button created in code, every colour and size stays 0: the
        // fill is fully transparent, there is no stroke and corners are square.
        if(attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.YFYButtonStyle);
            normalColor = a.getColor(StyleableIds.YFYButtonStyle_normal_color, Color.GRAY);
            // The default is 2 pixels. The width is cast to int when applied, so 2.7 becomes 2.
            strokeWidth = a.getDimension(StyleableIds.YFYButtonStyle_stroke_width, 2);
            // A stroke colour of 0 means no stroke is drawn at construction; see initBackground.
            strokeColor = a.getColor(StyleableIds.YFYButtonStyle_stroke_color, 0);
            pressedColor = a.getColor(StyleableIds.YFYButtonStyle_press_color, Color.WHITE);
            cornerRadius = a.getDimension(StyleableIds.YFYButtonStyle_corner, 0f);
            hideKeyboardOnPress = a.getBoolean(StyleableIds.YFYButtonStyle_is_closed_soft_keyboard, false);
            a.recycle();
        }
    }

    final void hideKeyboard() {
        IBinder windowToken = getWindowToken();
        // A null token means the view is not attached to a window, so there is no keyboard to hide
        // from it.
        if (windowToken != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void initBackground() {
        setGravity(Gravity.CENTER);
        backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(normalColor);
        if(strokeColor != 0) {
            backgroundDrawable.setStroke((int) strokeWidth, strokeColor);
        }
        backgroundDrawable.setCornerRadius(cornerRadius);
        setOnTouchListener(new ButtonTouchListener(this));
        setBackgroundDrawable(backgroundDrawable);
    }

    /**
     * DOWN sets the pressed colour, and UP or CANCEL restore the normal colour. Other actions,
     * such as MOVE, leave the fill unchanged. The returned value becomes the touch listener's
     * result.
     */
    public boolean updateColorForAction(int action) {
        switch(action) {
            case MotionEvent.ACTION_DOWN:
                backgroundDrawable.setColor(pressedColor);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                backgroundDrawable.setColor(normalColor);
                break;
        }
        return consumesTouch;
    }

    /**
     * getter
     */
    public float getCurrCorner() {
        return cornerRadius;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getPressedColor() {
        return pressedColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * setter
     */
    public void setCurrCorner(float currCorner) {
        this.cornerRadius = currCorner;
        if(backgroundDrawable != null) {
            backgroundDrawable.setCornerRadius(currCorner);
        }
    }

    /**
     * Takes a colour resource id, not a colour value; it is resolved through the context.
     */
    public void setNormalColor(int normalColorResource) {
        this.normalColor = ContextCompat.getColor(getContext(), normalColorResource);
        if(backgroundDrawable != null) {
            backgroundDrawable.setColor(normalColor);
        }
    }

    public void setNormalColor(String normalColor) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as
        // one without a leading '#'.
        this.normalColor = Color.parseColor(normalColor);
        if(backgroundDrawable != null) {
            backgroundDrawable.setColor(this.normalColor);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
        // From now on the touch listener returns false, so the normal touch handling can deliver
        // clicks to the listener.
        this.consumesTouch = false;
    }

    /**
     * Only stores the colour; the drawable picks it up on the next ACTION_DOWN.
     */
    public void setPressedColor(int pressedColorResource) {
        this.pressedColor = ContextCompat.getColor(getContext(), pressedColorResource);
    }

    public void setPressedColor(String pressedColor) {
        this.pressedColor = Color.parseColor(pressedColor);
    }

    public void setStrokeColor(int strokeColorResource) {
        this.strokeColor = ContextCompat.getColor(getContext(), strokeColorResource);
        if(backgroundDrawable != null) {
            backgroundDrawable.setStroke((int) strokeWidth, strokeColor);
        }
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = Color.parseColor(strokeColor);
        if(backgroundDrawable != null) {
            backgroundDrawable.setStroke((int) strokeWidth, this.strokeColor);
        }
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        if(backgroundDrawable != null) {
            backgroundDrawable.setStroke((int) strokeWidth, strokeColor);
        }
    }
}
