/*
 * Wraps the dialog's root view, either inflated from a layout id or supplied directly, and caches
 * lookups by view id. Texts, visibility and click listeners are then set by id, and ids not found
 * in the root are ignored.
 */
package app.ui.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

class DialogViewHolder {


    private View rootView=null;
    /**
     * Cached views are held weakly, so a collected entry simply falls back to a fresh
     * findViewById.
     */
    private SparseArray<WeakReference<View>> viewCache=new SparseArray<>();
    private BaseDialog dialog;

    public DialogViewHolder(BaseDialog dialog){
        this.dialog=dialog;

    }


    public DialogViewHolder(BaseDialog dialog, Context mContext, int layoutRes) {

         rootView = LayoutInflater.from(mContext).inflate(layoutRes, null);
        this.dialog=dialog;

    }

    public View getRootView() {
        return rootView;
    }

    public <T extends View> T findView(int viewId) {

        View view = viewCache.get(viewId)==null?null:viewCache.get(viewId).get();

        if (view == null) {

            view = rootView.findViewById(viewId);
            if (view!=null){
                viewCache.put(viewId,new WeakReference<>(view));

            }

        }
        return (T) view;
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        if (view!=null){
            // The dialog is stored in the view's tag so DialogClickListener can cast it back in
            // onClick.
            view.setTag(dialog);
            view.setOnClickListener(listener);
        }



    }

    public void setText(int viewId, CharSequence text) {

        TextView textView = findView(viewId);

        if (textView!=null){
            textView.setText(text);

        }

    }

    public void setVisible(int viewId, boolean visible) {

        View view = findView(viewId);

        if (view!=null){
            // Hidden views use INVISIBLE, which keeps their space in the layout, unlike GONE.
            view.setVisibility(visible?View.VISIBLE:View.INVISIBLE);
        }

    }

    public void setRootView(View rootView) {
        this.rootView=rootView;
    }
}
