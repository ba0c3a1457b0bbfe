// Stand-in for the AdMob SDK (com.google.android.gms.ads.formats): no ad service is reached.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * A native ad, whose assets the app lays out itself.
 */
public abstract class NativeAd {

    /**
     * One image asset.
     */
    public static final class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
