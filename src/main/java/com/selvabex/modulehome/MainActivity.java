/*
 * Gives BaseMainActivity a single HomeFragment, added to its fragments list, and
 * R.layout.common_activity_main as the screen layout.
 */
package com.selvabex.modulehome;

import com.selvabex.lib_common.base.BaseMainActivity;
import com.selvabex.modulehome.fragment.HomeFragment;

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
