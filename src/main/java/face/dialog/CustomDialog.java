/*
 * Dialog configured through a Builder. The Builder gathers settings into a
 * DialogController.Params, and create() builds the dialog with the chosen theme. It then applies
 * the params to the dialog's controller and finally copies the cancel, dismiss and key listeners
 * onto the dialog.
 */
package face.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class CustomDialog extends Dialog{
    public DialogController controller;//实现了Dialog内部的细节处理，使其与Dialog进行分离。
    public CustomDialog(Context context, int themeResId){
        super(context, themeResId);
        controller = new DialogController(this, getWindow());
    }
    /**
     * Must be called after create(), because the controller's view holder is set only when
     * Builder.create applies the params.
     */
    public void setOnClickListener(int id, View.OnClickListener listener){
        controller.setOnClickListener(id, listener);
    }
    public static class Builder{
        public DialogController.Params params;
        /**
         * params.layoutRes holds the theme id the Builder constructor received, and it is passed
         * to Dialog as the theme, not as a layout.
         */
        protected CustomDialog createDialog(){
            return new CustomDialog(params.context, params.layoutRes);
        }
        public Builder(Context context, int themeResId){
            params = new DialogController.Params();
            params.layoutRes =themeResId;
            params.context = context;
        }
        public Builder(Context context){
            this(context, face.Styles.dialog);
        }

        /**
         * Clears any view already placed in params, so the inflated layout is used unless a view
         * is set afterwards.
         */
        public Builder setViewRes(int id){
            params.view = null;
            params.viewRes = id;
            return this;
        }
        public Builder setText(int viewId, CharSequence text){
            params.texts.put(viewId, text);
            return this;
        }
        public Builder setCancelable(boolean cancelable){
            params.cancelable = cancelable;
            return this;
        }
        /**
         * apply runs first and throws IllegalArgumentException if no content view was set; tapping
         * outside cancels only when the dialog is cancelable, and a key listener is installed only
         * when one was given.
         */
        public CustomDialog create(){
            CustomDialog dialog = createDialog();
            params.apply(dialog.controller);
            dialog.setCancelable(params.cancelable);
            if (params.cancelable){
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener(params.cancelListener);
            dialog.setOnDismissListener(params.dismissListener);
            if (params.keyListener != null){
                dialog.setOnKeyListener(params.keyListener);
            }
            return dialog;
        }
    }
}
