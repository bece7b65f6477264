/*
 * Abstract data-binding holder for a content page layout. It exposes two title-bar icons, title,
 * subtitle and "more" texts, dividers, a progress bar, a content container and a WebView as public
 * final fields.
 */
package com.selvabex.lib_common.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentPageBinding extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final ConstraintLayout rootLayout;

  public final View divider;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView moreText;

  public final View bottomDivider;

  public final RelativeLayout container;

  public final WebView webView;

  protected ContentPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, ConstraintLayout rootLayout, View divider,
      ProgressBar progressBar, TextView titleText, TextView subtitleText, TextView moreText,
      View bottomDivider, RelativeLayout container, WebView webView) {
    // The superclass must run first; it records the binding component, the root view and the
    // number of observable fields the concrete binding tracks. After that, each view passed in by
    // the concrete class is stored in the field of the same role.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.moreText = moreText;
    this.bottomDivider = bottomDivider;
    this.container = container;
    this.webView = webView;
  }
}
