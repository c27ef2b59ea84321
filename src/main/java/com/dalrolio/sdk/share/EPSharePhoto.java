/*
 * Carries a caption and an image Uri for a photo share. Both are set through a public Builder
 * whose setters chain, and build() copies the two values into a new instance.
 */
package com.dalrolio.sdk.share;

import android.net.Uri;

/**
 * Picture sharing
 */
public class EPSharePhoto {
    /**
     * The fields are package-private, so classes in com.dalrolio.sdk.share can read or change them
     * after build().
     */
    String caption;
    Uri imageUri;

    public String getCaption() {
        return caption;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    @Override
    public String toString() {
        // imageUri is printed through Uri.toString(), or as null when unset.
        return "EPSharePhoto{" +
                "caption='" + caption + '\'' +
                ", imageUri=" + imageUri +
                '}';
    }

    private EPSharePhoto(Builder builder) {
        caption = builder.caption;
        imageUri = builder.imageUri;
    }

    /**
     * Both builder values start null, so build() with no setters gives a photo with a null caption
     * and a null Uri.
     */
    public static final class Builder {
        private String caption;
        private Uri imageUri;

        public Builder() {
        }

        private Builder(EPSharePhoto val) {
            caption = val.getCaption();
            imageUri = val.getImageUri();
        }

        public Builder setCaption(String val) {
            caption = val;
            return this;
        }

        public Builder setImageUri(Uri val) {
            imageUri = val;
            return this;
        }

        public EPSharePhoto build() {
            return new EPSharePhoto(this);
        }
    }
}
