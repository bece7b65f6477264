/*
 * Collects a handwritten signature on a SignatureCanvas and passes it as a Bitmap to a
 * TwoStepAdapter callback. setup must run before any click: it stores the callback, finds the
 * canvas and wires the cancel, clear and confirm buttons. onClick tells the three buttons apart by
 * view id.
 */
package com.selvabex.middleware.dialog.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import app.ui.dialog.BaseDialog;

import com.selvabex.libcustomview.view.handsignview.SignatureCanvas;
import com.selvabex.middleware.AnimIds;
import com.selvabex.middleware.ItemIds;
import com.selvabex.middleware.MiddlewareViewIds;
import com.selvabex.middleware.callback.TwoStepAdapter;

/**
 * description: 手写签名对话框
 */

public class SignatureDialog extends BaseDialog implements View.OnClickListener {

    private SignatureCanvas canvas;
    private TwoStepAdapter<Bitmap> callback;
    /**
     * Last confirmed bitmap; the callback receives this same object.
     */
    private Bitmap bitmap;

    public SignatureDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setup(TwoStepAdapter<Bitmap> callback) {
        this.callback = callback;
        canvas = (SignatureCanvas) findView(MiddlewareViewIds.sc_sign);
        setOnClickListener3(MiddlewareViewIds.bt_cancel, this);
        setOnClickListener3(MiddlewareViewIds.bt_clear, this);
        setOnClickListener3(MiddlewareViewIds.bt_sure, this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == MiddlewareViewIds.bt_cancel) {
            cancel();
        } else if (view.getId() == MiddlewareViewIds.bt_clear) {
            canvas.clear();
        } else if (view.getId() == MiddlewareViewIds.bt_sure) {
            // The bitmap is read before the canvas is cleared, and the callback runs before the
            // dialog closes. An untouched canvas is still delivered, since no blank check is made.
            bitmap = canvas.getBitMap();
            canvas.clear();
            if (callback != null) {
                callback.onStep(bitmap);
            }
            cancel();
        }
    }

    /**
     * Builder that sets the signature layout, the dialog_from_bottom_anim animation and full
     * width, and creates a SignatureDialog; setup must still be called on the result.
     */
    public static class SignatureDialogBuilder extends BaseDialog.Builder {

        public SignatureDialogBuilder(Context context) {
            super(context);
            initLayout();
            setAnimation(AnimIds.dialog_from_bottom_anim);
            setFullWidth();
        }

        private void initLayout()
        {
            setContentView(ItemIds.dialog_signature_canvas);
        }

        @Override
        protected SignatureDialog createDialog() {
            return new SignatureDialog(params.context, params.theme);
        }
    }
}
