/*
 * Inflates a navigation bar layout into a parent view group at index 0 and fills it from a Params
 * object. Texts, icons, background, visibilities and click listeners are each looked up by view
 * id. The constructor inflates and attaches the view, then calls the subclass's setup, which
 * decides the order in which the helpers here are applied.
 */
package app.ui.navbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.res.MipmapIds;

/**
 * 导航条的基类类,抽象了说有的业务逻辑和所有的视图重都复使用的逻辑
 */
public abstract class BaseNavBar<P extends BaseNavBar.Options.Params> implements NavBarContract {
    public View rootView;
    public P params;

    /**
     * setup runs from inside this constructor, before any subclass constructor body or field
     * initialiser, so setup can rely only on params and rootView.
     */
    public BaseNavBar(P param) {

        this.params = param;
        inflateView();
    }

    private void inflateView() {
        LayoutInflater inflater = LayoutInflater.from(params.context);
        rootView = inflater.inflate(
                params.layoutRes,
                params.parent, false);
        // Index 0 makes the bar the first child of the parent, ahead of any views already there.
        params.parent.addView(rootView, 0);
        setup();
    }

    public <T extends View> T findView(int viewId) {
        return rootView.findViewById(viewId);
    }

    /**
     * The id must exist in the layout, because the found view is used without a null check.
     */
    public BaseNavBar setOnClickListener2(int viewId, View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
        return this;
    }

    public void setIconRes(int id, int resId) {
        ImageView iv = findView(id);
        // A GONE icon, such as one hidden by applyVisibilities, keeps whatever image the layout
        // gave it.
        if (iv.getVisibility() == View.GONE) {
            return;
        }
        if ((resId != MipmapIds.nav_return_normal || resId != MipmapIds.nav_more_blank_icon)) {

            iv.setImageResource(resId);

        }

    }

    public void setText(int id, String text, float textSize) {
        TextView textView = findView(id);
        if (textView == null) {
            return;
        }
        // Null or empty text hides the label with GONE. Otherwise the size is read in sp, so 16
        // gives 16sp.
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public void bindClickListeners() {
        for (int i = 0; i < params.clickListeners.size(); i++) {
            findView(params.clickListeners.keyAt(i)).setOnClickListener(
                    params.clickListeners.valueAt(i));
        }
    }

    public void setBackgroundRes(int bgRes) {
        // navigation_bg is set as a drawable. Any other non-zero id is read as a colour resource,
        // and 0 keeps the layout's own background.
        if (bgRes == MipmapIds.navigation_bg) {
            rootView.setBackgroundResource(bgRes);
        } else if (bgRes != 0) {
            rootView.setBackgroundColor(ContextCompat.getColor(params.context, bgRes));
        }
    }

    public void applyVisibilities() {
        for (int i = 0; i < params.visibilities.size(); i++) {
            View view = findView(params.visibilities.keyAt(i));
            // false maps to GONE, so the view also gives up its space.
            if (params.visibilities.valueAt(i)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }

    }

    public static abstract class Options {
        public static class Params {
            public Context context;
            public ViewGroup parent;
            public int layoutRes;

            public String leftText;
            public String rightText;
            public String title;

            public int leftIcon;
            public int rightIcon;

            public SparseArray<View.OnClickListener> clickListeners = new SparseArray<>();
            public SparseArray<Boolean> visibilities = new SparseArray<>();
            public int background;

            public Params(Context context, ViewGroup parent) {
                this.context = context;
                this.parent = parent;
            }
        }

        /**
         * The arguments are ignored here; TitleNavBarBuilder creates its own Params.
         */
        public Options(Context context, ViewGroup parent) {

        }
    }
}
