// Stand-in for the AdMob SDK (com.google.android.gms.ads): no ad service is reached.
package com.google.android.gms.ads;

/**
 * A request for an ad. It carries nothing, since no server is asked.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /**
         * The id is dropped; the SDK records it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
