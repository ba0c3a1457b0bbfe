// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ad service is reached.
package com.facebook.ads;

/**
 * Any ad, as handed to the listeners.
 */
public interface Ad {
}
