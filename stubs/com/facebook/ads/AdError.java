// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ad service is reached.
package com.facebook.ads;

/**
 * Why an ad did not load.
 */
public final class AdError {
    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
