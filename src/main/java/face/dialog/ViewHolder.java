/*
 * Holds a dialog's content root, either inflated or supplied, and sends every lookup through
 * findView; setOnClick and setText silently skip ids that are not found.
 */
package face.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/*
统一管理Dialog中控件的查找、赋值和点击监听，找到的控件以弱引用缓存。
 */
class ViewHolder {
    private View view = null;
    private SparseArray<WeakReference<View>> views = new SparseArray<>();
    public ViewHolder(){

    }
    public ViewHolder(Context context, int viewId){
        // Inflates with a null parent, so the root's layout_ attributes do not apply until it is
        // added to a parent.
        view = LayoutInflater.from(context).inflate(viewId, null);
    }
    public View getView(){
        return view;
    }
    public<T extends View> T findView(int viewId){
        // A lookup misses when the id was never cached or its referent has been collected, and
        // either case triggers a fresh search.
        View clude = views.get(viewId) == null ? null : views.get(viewId).get();
        if (clude == null){
            // Needs a root view; after the no-arg constructor without setView, this throws
            // NullPointerException.
            clude = view.findViewById(viewId);
            if (clude != null){
                views.put(viewId, new WeakReference<>(clude));
            }
        }
        return (T) clude;
    }
    public void setOnClick(int viewId, View.OnClickListener listener){
        View clude  = findView(viewId);
        if (clude != null){
            clude.setOnClickListener(listener);
        }
    }
    public void setText(int viewId, CharSequence text){
        // The id must name a TextView or a subclass of it; any other view type makes this
        // assignment throw ClassCastException.
        TextView clude = findView(viewId);
        if (clude != null){
            clude.setText(text);
        }
    }
    public void setView(View view){
        this.view = view;
    }
}
