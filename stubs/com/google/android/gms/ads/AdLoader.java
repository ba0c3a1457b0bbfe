// Stand-in for the AdMob SDK (com.google.android.gms.ads): no ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

/**
 * Loads native app install ads. A load with a unit id hands a blank ad to the listener at once.
 */
public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest adRequest) {
        if (builder.adUnitId == null || builder.adUnitId.isEmpty()) {
            // 1 is an invalid request.
            builder.adListener.onAdFailedToLoad(1);
            return;
        }
        // The request is never read, and the listener runs before loadAd returns, while the SDK
        // fetches the ad over the network and calls back later.
        builder.appInstallAdLoadedListener.onAppInstallAdLoaded(new NativeAppInstallAd());
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            this.appInstallAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
