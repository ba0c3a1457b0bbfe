// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ad service is reached.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Native ad, laid out by the app. A load with a placement id serves a blank ad at once: empty
 * texts and no call to action.
 */
public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener adListener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            adListener.onError(this, new AdError());
            return;
        }
        adListener.onAdLoaded(this);
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    /**
     * Nothing was registered with no ad service to report to.
     */
    public void unregisterView() {
    }

    /**
     * Empty here, so no click or impression is ever reported, whereas the SDK tracks the clickable
     * views passed in.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
    }
}
