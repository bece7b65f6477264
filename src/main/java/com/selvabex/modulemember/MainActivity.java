package com.selvabex.modulemember;

import com.selvabex.lib_common.base.BaseMainActivity;
import com.selvabex.modulemember.ui.MemberFragment;

/**
 * Host activity that shows the fragments listed by initFragments inside the shared main layout.
 */
public class MainActivity extends BaseMainActivity {

    /**
     * Only one fragment is registered, so the fragments list holds exactly one entry,
     * MemberFragment, at index 0.
     */
    @Override
    protected void initFragments() {
        fragments.add(new MemberFragment());
    }

    /**
     * The layout comes from the common library, so any view ids the base activity looks up must
     * exist in common_activity_main.
     */
    @Override
    protected int getLayoutResID() {
        return R.layout.common_activity_main;
    }
}
