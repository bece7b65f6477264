/*
 * Links a CustomDialog to its Window and to the ViewHolder that Params.apply creates. apply turns
 * the Builder's settings into content, texts, click listeners and window layout.
 * setOnClickListener depends on that holder.
 */
package face.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

class DialogController {
    /**
     * Null until Params.apply calls setHolder; setOnClickListener dereferences it, so calls made
     * before then throw NullPointerException.
     */
    private ViewHolder holder;
    private CustomDialog dialog;
    private Window window;

    public DialogController(CustomDialog di, Window w){
        dialog = di;
        window = w;
    }
    public CustomDialog getDialog(){
        return dialog;
    }
    public void setOnClickListener(int id, View.OnClickListener listener){
        holder.setOnClick(id, listener);
    }
    public void setHolder(ViewHolder holder){
        this.holder = holder;
    }

    public Window getWindow() {
        return window;
    }

    /**
     * The defaults give a cancelable, centered, wrap-content window whose animations are left
     * unchanged.
     */
    public static class Params{
        public Context context;
        public int layoutRes;
        public int viewRes;
        public View view;
        /**
         * Both arrays are keyed by view id; apply looks up each id in the content view and skips
         * ids it cannot find.
         */
        public SparseArray<CharSequence> texts = new SparseArray<>();
        public SparseArray<View.OnClickListener> clickListeners = new SparseArray<>();
        public boolean cancelable = true;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnKeyListener keyListener;
        public int animations = 0;
        public int gravity = Gravity.CENTER;
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Either viewRes or view must be set; otherwise this stores a null holder in the
         * controller and then throws IllegalArgumentException.
         */
        public void apply(DialogController dialogController){
            ViewHolder viewHolder = null;
            if (viewRes != 0){
                viewHolder = new ViewHolder(context, viewRes);
            }
            // Checked after viewRes, so when both are set the supplied view replaces the inflated
            // layout.
            if (view != null){
                viewHolder = new ViewHolder();
                viewHolder.setView(view);
            }
            dialogController.setHolder(viewHolder);
            if (viewHolder == null){
                throw new IllegalArgumentException("参数错误--->需要设置setContentView");
            }
            // Texts can be set before setContentView because the holder searches its own root
            // view, not the dialog.
            int size = texts.size();
            for (int i=0; i<size; ++i){
                int key = texts.keyAt(i);
                CharSequence val = texts.valueAt(i);
                viewHolder.setText(key, val);
            }
            dialogController.getDialog().setContentView(viewHolder.getView());
            size = clickListeners.size();
            for (int i=0; i<size; ++i){
                viewHolder.setOnClick(clickListeners.keyAt(i), clickListeners.valueAt(i));
            }
            Window window = dialogController.getWindow();
            // Removes the decor view's padding, so the width and height set below are not reduced
            // by it.
            window.getDecorView().setPadding(0,0,0,0);
            window.setGravity(gravity);
            if (animations != 0){
                window.setWindowAnimations(animations);
            }
            // The changed attributes take effect only once they are written back with
            // setAttributes.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = height;
            window.setAttributes(lp);
        }
    }
}
