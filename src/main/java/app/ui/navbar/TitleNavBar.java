/*
 * Builds a title bar with left and right texts and icons from a builder, which also acts as the
 * default click handler for both icons. build wraps the builder's params in a TitleNavBar.
 * Constructing that bar inflates the title layout into the parent and runs setup to apply the
 * params.
 */
package app.ui.navbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.res.MipmapIds;
import app.res.LayoutIds;
import app.res.ViewIds;

public class TitleNavBar extends BaseNavBar {
    public TitleNavBar(BaseNavBar.Options.Params param) {
        super(param);
    }

    @Override
    public void setup() {
        // Visibilities are applied first so that setIconRes can skip icons already set to GONE.
        applyVisibilities();
        setBackgroundRes(params.background);
        setText(ViewIds.tvTitle, params.title, 16);
        setText(ViewIds.tvRight, params.rightText, 16);
        setText(ViewIds.tvLeft, params.leftText, 16);
        setIconRes(ViewIds.ivLeft, params.leftIcon);
        setIconRes(ViewIds.ivRight, params.rightIcon);
        bindClickListeners();
    }

    /**
     * A null or empty title hides the title view, as setText does.
     */
    public void updateTitle(String title) {
        setText(ViewIds.tvTitle, title, 16);
    }


    public static class TitleNavBarBuilder
            extends BaseNavBar.Options implements View.OnClickListener {

        private TitleNavBarParams params;

        public TitleNavBarBuilder(Context context, ViewGroup parent) {
            super(context, parent);
            params = new TitleNavBarParams(context, parent);
            params.layoutRes = LayoutIds.navigation_title;
            params.leftIcon = MipmapIds.left_back_icon;
            params.rightIcon = MipmapIds.nav_more_blank_icon;
            // By default the bar uses the title layout and a back icon on the left, and the
            // builder itself listens to both icons.
            params.clickListeners.put(ViewIds.ivLeft, this);
            params.clickListeners.put(ViewIds.ivRight, this);
        }

        /**
         * Each call inflates and adds another bar to the parent, since the TitleNavBar constructor
         * does the inflation.
         */
        public BaseNavBar build() {
            return new TitleNavBar(params);
        }


        public TitleNavBarBuilder setBackground(int bgRes) {
            params.background = bgRes;
            return this;
        }

        public TitleNavBarBuilder setVisibility(int viewId, boolean flag) {
            params.visibilities.put(viewId, flag);
            return this;
        }


        public TitleNavBarBuilder setLeftText(String left) {
            params.leftText = left;
            return this;
        }

        public TitleNavBarBuilder setRightText(String right) {
            params.rightText = right;
            return this;
        }

        public TitleNavBarBuilder setTitle(String title) {
            params.title = title;
            return this;
        }

        @Override
        public void onClick(View v) {
            // Only the left icon does anything, finishing the screen; the builder's context must
            // be an Activity or the cast fails. Clicks on the right icon do nothing here.
            if (v.getId() == ViewIds.ivLeft) {
                ((Activity) params.context).finish();
            }
        }

        public static class TitleNavBarParams extends BaseNavBar.Options.Params {

            public TitleNavBarParams(Context context, ViewGroup parent) {
                super(context, parent);
            }


        }

    }


}
