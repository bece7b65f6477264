/*
 * Abstract binding that exposes the personal apply page's id card text, real name text, next
 * button and root layout as public final fields, each assigned once from the views an
 * implementation hands to the constructor.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;

/**
 * Binding of the personal certificate apply page: the user's name and id card number and a next button.
 */
public abstract class IdentityVerifyBinding extends ViewDataBinding {
  public final TextView idCardText;
  public final YFYButton nextButton;
  public final TextView realNameText;
  public final YFYConstraintLayout rootLayout;

  /**
   * The view parameters are in alphabetical order by field name, which differs from their slot
   * order in IdentityVerifyBindingImpl.
   */
  protected IdentityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idCardText,
      YFYButton nextButton,
      TextView realNameText,
      YFYConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardText = idCardText;
    this.nextButton = nextButton;
    this.realNameText = realNameText;
    this.rootLayout = rootLayout;
  }
}
