/*
 * Abstract binding for the app-update dialog layout. It holds the image header, the title and
 * description texts, the cancel and submit buttons, and the download progress views. The static
 * inflate methods let callers build it without naming the concrete class.
 */
package com.selvabex.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.LayoutIds;
import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.roundedimage.RoundedImageView;

public abstract class DialogAppUpdateBinding extends ViewDataBinding {
  public final RoundedImageView ivTop;

  public final ImageView ivTopIcon;

  public final ProgressBar progressBar;

  public final YFYButton tvCancel;

  public final TextView tvDescribe;

  public final YFYButton tvDownloadBg;

  public final TextView tvDownloadProgress;

  public final YFYButton tvSubmit;

  public final TextView tvTitle;

  protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivTop, ImageView ivTopIcon, ProgressBar progressBar, YFYButton tvCancel,
      TextView tvDescribe, YFYButton tvDownloadBg, TextView tvDownloadProgress, YFYButton tvSubmit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.ivTopIcon = ivTopIcon;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvDescribe = tvDescribe;
    this.tvDownloadBg = tvDownloadBg;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses whatever default DataBindingComponent was set on DataBindingUtil, which may be null if
   * none was set.
   */
  public static DialogAppUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates LayoutIds.dialog_app_update through inflateInternal. The cast holds only if the
    // binding mapper pairs that layout with a DialogAppUpdateBinding subclass such as
    // DialogAppUpdateBindingImpl. With attachToParent true, the root is added to parent.
    return (DialogAppUpdateBinding)
        ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_app_update, parent, attachToParent, component);
  }
}
