// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ad service is reached.
package com.facebook.ads;

/**
 * Why an ad did not load: here always a missing placement id.
 */
public final class AdError {

    /**
     * Holds no error code or message, unlike the SDK's.
     */
    AdError() {
    }
}
