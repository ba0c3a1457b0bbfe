/*
 * Compile-time switches that turn ads on and name the AdMob app, banner, interstitial and native
 * units; being static final, a change takes a rebuild, and nothing ever creates an instance.
 */
package solrelio.vodafonecallertunes;

/**
 * Ad switches and AdMob ids that the screens read. The ids are AdMob's public sample ids.
 */
public final class AdConfig {
    public static final boolean adsEnabled = true;
    public static final boolean admobEnabled = true;
    public static final String admobAppId = "ca-app-pub-3940256099942544~3347511713";
    public static final String admobBannerId = "ca-app-pub-3940256099942544/6300978111";
    public static final String admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static final String admobNativeId = "ca-app-pub-3940256099942544/2247696110";

    /**
     * Private so the values are reached only through the class name.
     */
    private AdConfig() {
    }
}
