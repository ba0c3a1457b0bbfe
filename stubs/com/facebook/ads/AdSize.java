// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ad service is reached.
package com.facebook.ads;

/**
 * Banner size. Only the 320 x 50 banner is used.
 */
public final class AdSize {
    /**
     * Stores no width, unlike the SDK's size.
     */
    public static final AdSize BANNER_320_50 = new AdSize(50);

    /** Height in dp. */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
