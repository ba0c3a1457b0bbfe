// Stand-in for the AdMob SDK (com.google.android.gms.ads): no ad service is reached.
package com.google.android.gms.ads;

/**
 * Banner size. Only the standard 320 x 50 banner is used.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(50);

    /** Height in dp. */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
