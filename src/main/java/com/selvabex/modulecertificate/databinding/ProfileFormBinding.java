package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.selvabex.libcustomview.view.button.YFYButton;

/**
 * Binding of the name and id card form of the face check. The id card input comes before the name input,
 * as in the layout: nameInput holds the id card number view and idCardInput the name view, which is how
 * IdentityVerifyPresenter reads them.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {
  public final TextView titleText;
  public final YFYButton submitButton;
  public final View divider1;
  public final View divider2;
  public final EditText nameInput;
  public final EditText idCardInput;
  public final TextView tipText;
  public final TextView idCardTipText;
  public final TextView nameTipText;

  /**
   * Arguments go in field order. A subclass that swaps the two EditText arguments still compiles
   * but reads the wrong input.
   */
  protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      YFYButton submitButton,
      View divider1,
      View divider2,
      EditText nameInput,
      EditText idCardInput,
      TextView tipText,
      TextView idCardTipText,
      TextView nameTipText) {
    // All fields are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.nameInput = nameInput;
    this.idCardInput = idCardInput;
    this.tipText = tipText;
    this.idCardTipText = idCardTipText;
    this.nameTipText = nameTipText;
  }
}
