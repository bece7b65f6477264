/*
 * Loads a URL into an ImageView through Glide, either forced to an animated GIF or as an ordinary
 * drawable. Both paths bind the request to the view's context and attach a shared static logging
 * listener. Both show the same gray drawable while loading and on error, center-crop the result,
 * and end with into(iv), which starts the request.
 */
package com.selvabex.lib_common.viewutil;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import app.res.DrawableIds;

public class GlideImageLoader {

    /**
     * The listeners hold no state, so one instance of each serves every request from every caller.
     */
    private static RequestListener<Drawable> drawableListener = new DrawableRequestListener();
    private static RequestListener<GifDrawable> gifListener = new GifRequestListener();
    /**
     * 加载gif动图
     */
    public static void loadGif(String url, ImageView iv) {
        // asGif makes the request decode only GIF data, so a URL that isn't a GIF ends in the
        // error drawable rather than a still image.
        RequestBuilder<GifDrawable> gifTypeRequestBuilder = Glide.with(iv.getContext())
                .asGif();
        gifTypeRequestBuilder.load(url);
        gifTypeRequestBuilder.listener(gifListener);
        gifTypeRequestBuilder
                .apply(new RequestOptions()
                        .placeholder(DrawableIds.rectangle_gray_full_4)
                        .error(DrawableIds.rectangle_gray_full_4)
                        .centerCrop())
                .into(iv);
    }

    /**
     * Uses the default Drawable request, where the decoder is chosen from the data, with the same
     * placeholder, error drawable and center crop as loadGif.
     */
    public static void loadImage(String url, ImageView iv) {
        RequestBuilder<Drawable> builder = Glide.with(iv.getContext())
                .load(url);
        builder.listener(drawableListener);
        builder.apply(new RequestOptions()
                .placeholder(DrawableIds.rectangle_gray_full_4)
                .error(DrawableIds.rectangle_gray_full_4)
                .centerCrop())
                .into(iv);
    }
}
