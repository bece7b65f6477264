/*
 * Declares the abstract binding for a layout with a root ConstraintLayout and two
 * RoundedImageViews, one for a seal background and one for a seal picture. setImageItem is left to
 * a subclass, and mImageItem holds the SealPickerConfig for that subclass to read.
 */
package com.selvabex.middleware.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.roundedimage.RoundedImageView;
import com.selvabex.middleware.sealpicture.select.SealPickerConfig;

public abstract class TwoImageBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RoundedImageView sealBackgroundImage;
    public final RoundedImageView sealPictureImage;

    protected SealPickerConfig mImageItem;

    protected TwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout rootLayout, RoundedImageView sealBackgroundImage,
                              RoundedImageView sealPictureImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.sealBackgroundImage = sealBackgroundImage;
        this.sealPictureImage = sealPictureImage;
    }

    public abstract void setImageItem(SealPickerConfig sealPickerConfig);

}
