/*
 * Holds the views of an application cell, already looked up, together with the PromptConfig last
 * bound to it. Subclasses supply the views and implement setItem to store the item and schedule a
 * rebind.
 */
package com.selvabex.modulehome.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvabex.middleware.prompt.PromptConfig;

public abstract class AppItemBinding extends ViewDataBinding {
  public final ConstraintLayout appParent;

  public final ImageView appImage;

  public final ImageView appMore;

  public final ConstraintLayout moreParent;

  public final ConstraintLayout rootLayout;

  public final TextView tvAppMore;

  public final TextView tvAppName;

  /**
   * Set by setItem and read when bindings run; it stays null until an item is bound.
   */
  protected PromptConfig mItem;

  /**
   * Views arrive in this parameter order, not the field order, so a subclass must pass them in
   * exactly these positions.
   */
  protected AppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appParent, ConstraintLayout moreParent, ConstraintLayout rootLayout,
      ImageView appImage, ImageView appMore, TextView tvAppMore, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appParent = appParent;
    this.moreParent = moreParent;
    this.rootLayout = rootLayout;
    this.appImage = appImage;
    this.appMore = appMore;
    this.tvAppMore = tvAppMore;
    this.tvAppName = tvAppName;
  }

  public abstract void setItem(PromptConfig item);
}
