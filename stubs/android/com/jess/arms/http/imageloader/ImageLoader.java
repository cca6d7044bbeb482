// Replacement for MVPArms' ImageLoader: loads an ImageConfigImpl's image with Glide.
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import android.graphics.drawable.Drawable;

public class ImageLoader {

    /**
     * This stub loads straight through Glide, whereas MVPArms' ImageLoader hands the config to its
     * configured loading strategy.
     */
    public void loadImage(Context context, ImageConfigImpl config) {
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl());
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        if (config.isCircle()) {
            request = request.transform(new CircleCrop());
        } else if (config.getImageRadius() > 0) {
            request = request.transform(new RoundedCorners(config.getImageRadius()));
        }
        if (config.isCrossFade()) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }
        request.into(config.getImageView());
    }
}
