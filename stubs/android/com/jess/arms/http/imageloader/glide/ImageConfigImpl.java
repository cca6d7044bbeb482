// Replacement for MVPArms' ImageConfigImpl: what to load into which ImageView and how (for ImageLoader).
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

/**
 * Unlike MVPArms' class, this stub does not extend ImageConfig and carries only the fields below:
 * no cache strategy, blur, fallback or cache-clearing options.
 */
public class ImageConfigImpl {
    private final String url;
    private final ImageView imageView;
    private final int placeholder;
    private final int errorPic;
    private final int imageRadius;
    private final boolean isCircle;
    private final boolean isCrossFade;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.imageRadius = builder.imageRadius;
        this.isCircle = builder.isCircle;
        this.isCrossFade = builder.isCrossFade;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    /** Corner radius in pixels (0 = square corners). */
    public int getImageRadius() {
        return imageRadius;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int imageRadius;
        private boolean isCircle;
        private boolean isCrossFade;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public Builder isCrossFade(boolean isCrossFade) {
            this.isCrossFade = isCrossFade;
            return this;
        }

        public ImageConfigImpl build() {
            if (imageView == null) {
                throw new IllegalStateException("ImageView is required");
            }
            return new ImageConfigImpl(this);
        }
    }
}
