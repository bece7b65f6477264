/*
 * Abstract binding that exposes the PIN set page's views as public final fields, each assigned
 * once by the constructor from the array its implementation maps. Code using the page reads and
 * changes these views directly, since the binding holds no variables.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.modulecertificate.widget.PinInputView;

/**
 * Binding of the PIN set page: a first and a repeated six digit input, with tips.
 */
public abstract class PasswordInputBinding extends ViewDataBinding {
  public final TextView againErrorHintText;
  public final PinInputView againPasswordInput;
  /**
   * Typed as a plain View, so callers can change things like its visibility but need a cast for
   * anything specific to its layout class.
   */
  public final View againPasswordLayout;
  public final PinInputView firstPasswordInput;
  public final TextView inputPositionText;
  public final TextView pinUsedTipText;
  public final TextView resetPasswordText;
  /**
   * The root layout, taken from slot 0 of the mapped array.
   */
  public final YFYConstraintLayout rootLayout;

  protected PasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView againErrorHintText,
      PinInputView againPasswordInput,
      View againPasswordLayout,
      PinInputView firstPasswordInput,
      TextView inputPositionText,
      TextView pinUsedTipText,
      TextView resetPasswordText,
      YFYConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againErrorHintText = againErrorHintText;
    this.againPasswordInput = againPasswordInput;
    this.againPasswordLayout = againPasswordLayout;
    this.firstPasswordInput = firstPasswordInput;
    this.inputPositionText = inputPositionText;
    this.pinUsedTipText = pinUsedTipText;
    this.resetPasswordText = resetPasswordText;
    this.rootLayout = rootLayout;
  }
}
