// Stand-in for the AdMob SDK (com.google.android.gms.ads.formats): no ad service is reached.
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.Collections;
import java.util.List;

/**
 * A blank app install ad: empty texts, a plain icon, no images, and no price, store or rating.
 */
public final class NativeAppInstallAd extends NativeAd {

    public CharSequence getHeadline() {
        return "";
    }

    public CharSequence getBody() {
        return "";
    }

    public CharSequence getCallToAction() {
        return "";
    }

    /**
     * Each call builds a new gray drawable, whereas the SDK returns the icon it downloaded.
     */
    public Image getIcon() {
        return new Image(new ColorDrawable(Color.LTGRAY));
    }

    public List<Image> getImages() {
        return Collections.emptyList();
    }

    public CharSequence getPrice() {
        return null;
    }

    public CharSequence getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd);
    }
}
