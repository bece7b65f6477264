/*
 * Builds its own children in code: an image, a progress spinner and a text, stacked vertically and
 * centred. It shows one page state at a time through a private show method that each public state
 * method calls. Taps go to the given Callback's onDone; hideHint hides the view and drops that
 * callback.
 */
package com.selvabex.libcustomview.view.errorhintview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvabex.libcustomview.view.errorhintview.callback.Callback;

/**
 * Covers a page with its state: loading, an error to tap for a retry, an empty result or a hint;
 * hidden while the page shows its content.
 */
public class ErrorHintView extends LinearLayout {

    private final ImageView image;
    private final TextView text;
    private final ProgressBar progress;

    public ErrorHintView(Context context) {
        this(context, null);
    }

    public ErrorHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        image = new ImageView(context);
        progress = new ProgressBar(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(image);
        addView(progress);
        addView(text);
    }

    /**
     * imageRes 0 hides the image. A null callback removes the click handler, so a tap in a state
     * without a callback does not fire one from an earlier state.
     */
    private void show(boolean loading, int imageRes, String message, final Callback callback) {
        setVisibility(VISIBLE);
        progress.setVisibility(loading ? VISIBLE : GONE);
        if (imageRes != 0) {
            image.setImageResource(imageRes);
            image.setVisibility(VISIBLE);
        } else {
            image.setVisibility(GONE);
        }
        text.setText(message);
        setOnClickListener(callback == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDone();
            }
        });
    }

    /**
     * Only the loading state shows the spinner.
     */
    public void showLoading() {
        show(true, 0, "加载中...", null);
    }

    public void showError(Callback retry) {
        show(false, 0, "加载失败，点击重试", retry);
    }

    public void showEmpty(Callback callback, int imageRes, String message) {
        // A null or empty message falls back to the default no-data text.
        show(false, imageRes, message == null || message.isEmpty() ? "暂无数据" : message, callback);
    }

    public void showHint(Callback callback) {
        show(false, 0, "网络不可用，请检查网络设置", callback);
    }

    public void hideHint() {
        // Dropping the listener keeps the hidden view from holding on to the last callback.
        setOnClickListener(null);
        setVisibility(GONE);
    }
}
