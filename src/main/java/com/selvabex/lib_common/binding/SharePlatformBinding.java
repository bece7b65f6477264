/*
 * Abstract binding for one share-platform row: a TextView label and an ImageView icon.
 */
package com.selvabex.lib_common.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SharePlatformBinding extends ViewDataBinding {
  public final TextView sharePlatform;

  public final ImageView sharePlatformIcon;

  protected SharePlatformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sharePlatform, ImageView sharePlatformIcon) {
    // Stores the two views after the superclass records the root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.sharePlatform = sharePlatform;
    this.sharePlatformIcon = sharePlatformIcon;
  }
}
