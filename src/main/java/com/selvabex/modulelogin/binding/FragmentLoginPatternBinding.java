/*
 * Abstract binding shared by lock pattern layouts. It holds final references to the pattern view,
 * its checkbox, four tip or step texts and the root layout.
 */
package com.selvabex.modulelogin.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;

public abstract class FragmentLoginPatternBinding extends ViewDataBinding {
    public final TextView againDrawTipText;

    public final TextView errorTipText;

    public final CheckBox lockPatternCheckBox;

    /**
     * Typed as a plain View, so code that needs pattern behavior has to cast it.
     */
    public final View lockPatternView;

    public final TextView jumpStepText;

    public final TextView patternLoginWayTipText;

    public final YFYConstraintLayout rootLayout;

    /**
     * Order: pattern view, checkbox, redraw tip, error tip, jump-step, login-way tip, root.
     */
    protected FragmentLoginPatternBinding(Object obj, View view, int localFieldCount, View lock_pattern, CheckBox lock_pattern_checkbox, TextView tv_again_draw_tip, TextView tv_error_tip, TextView tv_jump_step, TextView tv_pattern_login_way_tip, YFYConstraintLayout constraint_layout) {
        super(obj, view, localFieldCount);
        lockPatternView = lock_pattern;
        lockPatternCheckBox = lock_pattern_checkbox;
        againDrawTipText = tv_again_draw_tip;
        errorTipText = tv_error_tip;
        jumpStepText = tv_jump_step;
        patternLoginWayTipText = tv_pattern_login_way_tip;
        rootLayout = constraint_layout;
    }
}
