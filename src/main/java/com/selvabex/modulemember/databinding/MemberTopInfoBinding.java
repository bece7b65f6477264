/*
 * Declares the view holder for the member top-info layout. It holds sixteen view references: the
 * avatar; the name, id, phone, real-name, account, face-auth, status, level and tip texts; the
 * verify, login and logout buttons; and three dividers. It declares no binding variables or
 * setters.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.roundedimage.RoundedImageView;

public abstract class MemberTopInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView realNameText;

  @NonNull
  public final YFYButton verifyButton;

  @NonNull
  public final YFYButton loginButton;

  @NonNull
  public final YFYButton logoutButton;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView faceAuthText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView tipText;

  /**
   * Fields are final and assigned only here, so each reference stays fixed for the binding's
   * lifetime. Arguments must follow the declared order: several share the TextView, YFYButton and
   * View types, so a swapped argument still compiles but wires the wrong view.
   */
  protected MemberTopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, TextView userNameText, TextView userIdText, TextView phoneText,
      TextView realNameText, YFYButton verifyButton, YFYButton loginButton, YFYButton logoutButton,
      View dividerTop, View dividerMiddle, View dividerBottom, TextView accountText,
      TextView faceAuthText, TextView statusText, TextView levelText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.userNameText = userNameText;
    this.userIdText = userIdText;
    this.phoneText = phoneText;
    this.realNameText = realNameText;
    this.verifyButton = verifyButton;
    this.loginButton = loginButton;
    this.logoutButton = logoutButton;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.accountText = accountText;
    this.faceAuthText = faceAuthText;
    this.statusText = statusText;
    this.levelText = levelText;
    this.tipText = tipText;
  }
}
