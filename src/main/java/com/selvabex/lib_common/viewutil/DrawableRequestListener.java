/*
 * Logs the outcome of each Glide drawable load, failure or success, through LogUtil's error
 * channel. Both callbacks return false, so Glide still shows its error drawable or delivers the
 * resource to the target. GlideImageLoader.loadImage attaches one shared instance.
 */
package com.selvabex.lib_common.viewutil;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.common.util.LogUtil;

final class DrawableRequestListener implements RequestListener<Drawable> {
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        LogUtil.logError("requestListener","onException: " + e +"  model:" + model + " isFirstResource: " + isFirstResource );
        // Returning false leaves the failure unhandled here, so Glide goes on to show the
        // request's error placeholder.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        LogUtil.logError("requestListener","model:" + model + " isFirstResource: " + isFirstResource );
        // False lets Glide set the drawable on the target as usual.
        return false;
    }
}
