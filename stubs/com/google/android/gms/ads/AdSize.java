// Stand-in for the AdMob SDK (com.google.android.gms.ads): no ad service is reached.
package com.google.android.gms.ads;

/**
 * Banner size. Only the standard banner, a, is used.
 */
public final class AdSize {
    public static final AdSize a = new AdSize();

    private AdSize() {
    }
}
