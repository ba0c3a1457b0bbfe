// Stand-in for the AdMob SDK (com.google.android.gms.ads): no ad service is reached.
package com.google.android.gms.ads;

/**
 * Callbacks of an ad. Each does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
