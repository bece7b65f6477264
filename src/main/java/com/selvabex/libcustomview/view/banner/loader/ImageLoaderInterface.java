/*
 * Contract for a pluggable image loader: createImageView builds the RoundedImageView, and
 * displayImage loads a path object of any type into it. Implementations must be Serializable.
 */
package com.selvabex.libcustomview.view.banner.loader;

import android.content.Context;
import android.view.View;

import com.selvabex.libcustomview.view.roundedimage.RoundedImageView;

import java.io.Serializable;

/**
 * 图片加载需实现的接口
 */

public interface ImageLoaderInterface<T extends View> extends Serializable {


    void displayImage(Context context, Object path, RoundedImageView imageView);

    RoundedImageView createImageView(Context context);
}
