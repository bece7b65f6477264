/*
 * Builds and shows dialogs by collecting layout, text, click and window settings in a Builder,
 * then applying them to a new BaseDialog through its DialogController. build creates the dialog
 * and lets Params.apply attach the content and set up the window. It then sets cancel behaviour
 * and listeners, and calls initContent last. The dialog's own findView, setText, setVisible and
 * click methods delegate to the controller, and only work after apply has given it a view holder.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import app.ui.common.StyleIds;

public class BaseDialog extends Dialog {

    public DialogController controller;

    /**
     * The controller is created here with the dialog's window, but it has no content holder until
     * Builder.build runs Params.apply.
     */
    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        controller = new DialogController(this, getWindow());
    }

    /**
     * 初始化view之后
     */
    public void initContent() {

    }

    /**
     * 找View
     */
    public <T extends View> T findView(int viewId) {
        return controller.findView(viewId);
    }

    /**
     * 设置点击事件
     */
    public void setOnClickListener3(int viewId, View.OnClickListener listener) {
        controller.setOnClickListener(viewId, listener);
    }

    /**
     * 设置文字
     */
    public void setText(int viewId, CharSequence text) {
        controller.setText(viewId, text);
    }

    public void setVisible(int viewId, boolean visible) {
        controller.setVisible(viewId, visible);
    }

    public static class Builder {
        public DialogController.Params params;

        public Builder(Context context) {
            this(context, StyleIds.dialog);
        }

        public Builder(Context context, @StyleRes int theme) {
            params = new DialogController.Params();
            params.theme = theme;
            params.context = context;
        }

        public Builder setAnimation(@StyleRes int anim) {
            params.animations = anim;
            return this;
        }

        public Builder setPadding(int left, int right) {
            params.paddingLeft = left;
            params.paddingRight = right;
            return this;
        }

        public Builder setOnClickListener4(int viewId, View.OnClickListener listener) {
            params.clickArray.put(viewId, listener);
            return this;
        }

        public Builder setText(int viewId, CharSequence text) {
            params.textArray.put(viewId, text);
            return this;
        }


        /**
         * Gravity becomes bottom whatever the flag is; the flag only decides whether the bottom
         * slide animation replaces any earlier setAnimation value.
         */
        public Builder setFromBottom(boolean forBottom) {
            if (forBottom) {
                params.animations = StyleIds.dialog_from_bottom_anim;
            }

            params.gravity = Gravity.BOTTOM;
            return this;
        }

        public BaseDialog build() {
            BaseDialog dialog = createDialog();

            // apply must run before everything below, since it sets the content view and throws
            // IllegalArgumentException when neither a layout nor a view was given.
            params.apply(dialog.controller, dialog);

            dialog.setCancelable(params.cancelable);
            if (params.cancelable)
                dialog.setCanceledOnTouchOutside(true);
            dialog.setOnCancelListener(params.onCancelListener);
            dialog.setOnDismissListener(params.onDismissListener);
            if (params.onKeyListener != null) {
                dialog.setOnKeyListener(params.onKeyListener);
            }

            // initContent runs last, so an override can already find and change the views that
            // apply attached.
            dialog.initContent();

            return dialog;
        }

        public Builder setFullWidth() {
            // -1 is WindowManager.LayoutParams.MATCH_PARENT; the Params default is -2, wrap
            // content.
            params.width = -1;
            return this;

        }

        public Builder setContentView(@LayoutRes int layoutRes) {
            // Clearing contentView matters because apply lets a set contentView replace the
            // inflated layout.
            params.contentView = null;
            params.layoutRes = layoutRes;
            return this;
        }

        public Builder setCancelable(boolean flag) {
            params.cancelable = flag;
            return this;

        }

        /**
         * Subclasses can override this to return their own BaseDialog subtype while reusing build.
         */
        protected BaseDialog createDialog() {
            return new BaseDialog(params.context, params.theme);
        }

        public BaseDialog show() {
            BaseDialog dialog = build();

            dialog.show();
            return dialog;
        }


    }


}
