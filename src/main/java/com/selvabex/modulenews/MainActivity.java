/*
 * Main screen of the news module: it gives the base activity the shared common_activity_main
 * layout and one NewsTabsFragment as its only fragment.
 */
package com.selvabex.modulenews;

import com.selvabex.lib_common.base.BaseMainActivity;
import com.selvabex.modulenews.ui.NewsTabsFragment;

public class MainActivity extends BaseMainActivity {

    @Override
    protected void initFragments() {
        fragments.add(new NewsTabsFragment());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common_activity_main;
    }
}
