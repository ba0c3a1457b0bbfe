/*
 * Holds one ad network's settings: the constructor fills network, order, bannerPlacementId and
 * label, while the public fb id fields start null and are left for callers to assign.
 */
package solrelio.vodafonecallertunes.activity;

/**
 * One ad entry.
 */
public final class AdPlacement {

    String label;
    String network;
    int order;
    String bannerPlacementId = null;
    public String fbInterstitialId;
    public String fbNativeId;
    public String fbHomeBannerId;
    public String fbInfoBannerId;
    public String fbSetTuneBannerId;
    public String fbSetTuneSecondBannerId;

    public AdPlacement(String network, int order, String bannerPlacementId, String label) {
        this.bannerPlacementId = bannerPlacementId;
        this.network = network;
        this.order = order;
        this.label = label;
    }

}
