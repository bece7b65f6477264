package app.res.navbar.custom;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.navbar.BaseNavBar;

/**
 * Navigation bar inflated from a layout the screen names itself; it only wires the click
 * listeners given to it.
 */
public class CustomNavBar extends BaseNavBar<BaseNavBar.Options.Params> {

    public CustomNavBar(BaseNavBar.Options.Params param) {
        super(param);
    }

    @Override
    public void setup() {
        // Only the listeners are bound here. This bar sets no title, icon or text of its own, so
        // the named layout must carry everything shown.
        bindClickListeners();
    }

    public static class Options extends BaseNavBar.Options {

        private final BaseNavBar.Options.Params params;

        public Options(Context context, ViewGroup parent) {
            super(context, parent);
            // build passes this same Params object rather than a copy. A setter called after build
            // still changes the params of the bar already built.
            params = new BaseNavBar.Options.Params(context, parent);
        }

        public Options setLayoutId(int layoutId) {
            params.layoutRes = layoutId;
            return this;
        }

        public CustomNavBar build() {
            return new CustomNavBar(params);
        }
    }
}
