/*
 * Main activity of the module: it gives BaseMainActivity one HomeFragment and the shared
 * common_activity_main layout.
 */
package com.selvabex.moduleapply;

import com.selvabex.lib_common.base.BaseMainActivity;
import com.selvabex.moduleapply.ui.HomeFragment;

public class MainActivity extends BaseMainActivity {

    @Override
    protected void initFragments() {
        fragments.add(new HomeFragment());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common_activity_main;
    }
}
