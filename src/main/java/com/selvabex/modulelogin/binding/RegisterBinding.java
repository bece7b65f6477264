/*
 * Holds typed references to every view of the registration form so code can reach them without
 * lookups. The views are the phone, check-code, password and repeat-password inputs with their tip
 * labels, four dividers, the message-code label, three protocol labels, the agreement check box,
 * the register button and the root layout. A subclass finds these views and passes them all up
 * through the single constructor. That constructor stores each one in a final field once, and
 * nothing here changes them afterwards.
 */
package com.selvabex.modulelogin.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;

/**
 * Extends ViewDataBinding, so rebind scheduling and root tagging come from that class and this one
 * adds only the view fields.
 */
public abstract class RegisterBinding extends ViewDataBinding {
  
  
  public final CheckBox agreeProtocol;
  
  /**
   * The four dividers are plain View references; the subclass fills them from the divider1 to
   * divider4 ids in that order.
   */
  public final View firstDivider;
  
  public final View secondDivider;
  
  public final View thirdDivider;
  
  public final View fourthDivider;
  
  public final EditText inputAgainPassword;
  
  
  public final EditText inputCheckCode;
  
  
  public final EditText inputPassword;
  
  
  public final EditText inputPhone;
  
  
  public final YFYButton registerButton;
  
  
  public final TextView tvAgainPasswordTip;
  
  
  public final TextView tvDigitalCertProtocol;
  
  
  public final TextView tvGetMsgCode;
  
  
  public final TextView tvLoginPasswordTip;
  
  
  public final TextView tvPhoneCodeTip;
  
  
  public final TextView tvPhoneTip;
  
  
  public final TextView tvPlantServerProtocol;
  
  
  public final TextView tvPrivateProtocol;
  
  
  public final YFYConstraintLayout rootLayout;
  
  
    /**
     * The argument order must match the order the subclass passes its casts in. Several parameters
     * share a type (four Views, four EditTexts, eight TextViews), so a swap still compiles and
     * silently binds the wrong view. _localFieldCount goes to ViewDataBinding unchanged; the
     * subclass passes 0.
     */
    protected RegisterBinding(Object _bindingComponent, View _root,
    int _localFieldCount,
    CheckBox agreeProtocol,
    View firstDivider,
    View secondDivider,
    View thirdDivider,
    View fourthDivider,
    EditText inputAgainPassword,
    EditText inputCheckCode,
    EditText inputPassword,
    EditText inputPhone,
    YFYButton registerButton,
    TextView tvAgainPasswordTip,
    TextView tvDigitalCertProtocol,
    TextView tvGetMsgCode,
    TextView tvLoginPasswordTip,
    TextView tvPhoneCodeTip,
    TextView tvPhoneTip,
    TextView tvPlantServerProtocol,
    TextView tvPrivateProtocol,
    YFYConstraintLayout rootLayout) {
        // The superclass is initialised first; the assignments below only copy the given
        // references.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeProtocol = agreeProtocol;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.inputAgainPassword = inputAgainPassword;
        this.inputCheckCode = inputCheckCode;
        this.inputPassword = inputPassword;
        this.inputPhone = inputPhone;
        this.registerButton = registerButton;
        this.tvAgainPasswordTip = tvAgainPasswordTip;
        this.tvDigitalCertProtocol = tvDigitalCertProtocol;
        this.tvGetMsgCode = tvGetMsgCode;
        this.tvLoginPasswordTip = tvLoginPasswordTip;
        this.tvPhoneCodeTip = tvPhoneCodeTip;
        this.tvPhoneTip = tvPhoneTip;
        this.tvPlantServerProtocol = tvPlantServerProtocol;
        this.tvPrivateProtocol = tvPrivateProtocol;
        this.rootLayout = rootLayout;
    }

}
