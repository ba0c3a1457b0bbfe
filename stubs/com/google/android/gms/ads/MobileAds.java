// Stand-in for the AdMob SDK (com.google.android.gms.ads): no ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    /**
     * Nothing to set up without an ad service.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
