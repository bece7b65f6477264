/*
 * Ties a BaseDialog to its window and its content view holder, and forwards view lookups, text,
 * visibility and click setup to that holder. The nested Params is the set of settings that
 * BaseDialog.Builder fills in. Its apply method builds the holder, hands it to the controller,
 * writes texts and listeners into the views, and then sets gravity, animation, padding and size on
 * the window.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DialogController {


    private Window window;
    private BaseDialog dialog;
    private DialogViewHolder contentHolder;

    /**
     * The holder stays null until Params.apply calls setContentHolder, so the forwarding methods
     * need apply to have run first.
     */
    public DialogController(BaseDialog dialogInterface, Window window) {
        this.dialog = dialogInterface;
        this.window = window;

    }


    public <T extends View> T findView(int viewId) {
        return contentHolder.findView(viewId);
    }

    public BaseDialog getDialog() {
        return dialog;
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        contentHolder.setOnClickListener(viewId, listener);
    }

    public void setText(int viewId, CharSequence text) {
        contentHolder.setText(viewId, text);
    }

    public void setVisible(int viewId, boolean visible) {
        contentHolder.setVisible(viewId, visible);
    }

    public void setContentHolder(DialogViewHolder dialogViewHolder) {
        this.contentHolder = dialogViewHolder;
    }

    public Window getWindow() {
        return window;
    }


    public static class Params {


        public Context context;


        public int gravity = Gravity.CENTER;
        public int theme;


        //这里使用viewId 可以保证点击等事件 Tag的为BaseDialog
        public SparseArray<CharSequence> textArray = new SparseArray<>();
        public SparseArray<View.OnClickListener> clickArray = new SparseArray<>();

        /**
         * The defaults give a centred dialog sized to its content, since -2 is
         * WindowManager.LayoutParams.WRAP_CONTENT for both width and height.
         */
        public int width = -2;
        public int height = -2;
        /**
         * 0 means keep the theme's window animations, because apply only sets a non-zero style.
         * Likewise, a layoutRes of 0 means no layout was chosen.
         */
        public int animations = 0;
        public int layoutRes;
        public View contentView;
        public boolean cancelable = true;
        public DialogInterface.OnCancelListener onCancelListener;
        public DialogInterface.OnDismissListener onDismissListener;
        public DialogInterface.OnKeyListener onKeyListener;
        public int paddingLeft = 0;
        public int paddingRight = 0;

        public void apply(DialogController controller, BaseDialog dialog) {

            DialogViewHolder contentHolder = null;
            if (layoutRes != 0) {
                contentHolder = new DialogViewHolder(dialog, context, layoutRes);
            }


            // When both a layout and a view are set, the view wins and the inflated layout is
            // dropped.
            if (contentView != null) {
                contentHolder = new DialogViewHolder(dialog);
                contentHolder.setRootView(contentView);
            }

            // The holder is stored before the null check, so a failed apply leaves the controller
            // with no holder.
            controller.setContentHolder(contentHolder);


            if (contentHolder == null) {
                throw new IllegalArgumentException("参数错误--->需要设置setContentView");
            }


            int textcount = textArray.size();
            for (int i = 0; i < textcount; i++) {
                contentHolder.setText(textArray.keyAt(i), textArray.valueAt(i));
            }
            // Texts are written before the root becomes the dialog's content, and listeners after.
            // Both go through the holder's findView, so ids missing from the layout are skipped
            // without error.
            controller.getDialog().setContentView(contentHolder.getRootView());
            int clickCount = clickArray.size();
            for (int i = 0; i < clickCount; i++) {
                contentHolder.setOnClickListener(clickArray.keyAt(i), clickArray.valueAt(i));
            }
            Window window = controller.getWindow();

            View decorView = window.getDecorView();
            // Only left and right padding come from Params; top and bottom are forced to 0.
            decorView.setPadding(paddingLeft, 0, paddingRight, 0);
            window.setGravity(gravity);
            if (animations != 0) {
                window.setWindowAnimations(animations);
            }
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = width;
            attributes.height = height;
            window.setAttributes(attributes);

        }
    }

}
