/*
 * Does the same as the drawable listener, but for GIF requests. Both callbacks only log the model
 * and the first-resource flag under their own tag, and return false so Glide keeps its default
 * handling. GlideImageLoader.loadGif uses one shared instance.
 */
package com.selvabex.lib_common.viewutil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.common.util.LogUtil;

final class GifRequestListener implements RequestListener<GifDrawable> {
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        LogUtil.logError("requestGifListener","onException: " + e +"  model:" + model + " isFirstResource: " + isFirstResource );
        // False lets Glide fall through to the error placeholder set in loadGif.
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        LogUtil.logError("requestGifListener","model:" + model + " isFirstResource: " + isFirstResource );
        // False lets Glide hand the GifDrawable to the ImageView target, while true would leave
        // the view without the image.
        return false;
    }
}
