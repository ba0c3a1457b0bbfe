// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ad service is reached.
package com.facebook.ads;

import android.content.Context;

/**
 * Full-screen ad. A load with a placement id serves a blank ad at once; show() displays and
 * dismisses it at once.
 */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean adLoaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            adListener.onError(this, new AdError());
            return;
        }
        adLoaded = true;
        // Synchronous here; the SDK calls back after a network load.
        adListener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public boolean show() {
        if (!adLoaded) {
            return false;
        }
        adLoaded = false;
        adListener.onInterstitialDisplayed(this);
        // The SDK waits for the user to close it.
        adListener.onInterstitialDismissed(this);
        return true;
    }
}
