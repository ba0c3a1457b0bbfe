/*
 * Shows the set-call-tune screen with a back button that closes it. When ads are on, it adds up to
 * two banners for the network named by the first entry of Splace_Activity.adSettings: two admob
 * banners into l_adview and l_adview1, or two fb banners into adViewContainer and
 * adViewContainer1. Each banner is built in its own try block, so an exception in one still lets
 * the other load.
 */
package solrelio.vodafonecallertunes.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import solrelio.vodafonecallertunes.AdConfig;
import solrelio.vodafonecallertunes.R;
import solrelio.vodafonecallertunes.Splace_Activity;

public class SetCallTuneActivity extends AppCompatActivity {
    ImageView backButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.setvodafone_activity_set_call_tune);
        this.backButton = (ImageView) findViewById(R.id.imgback);
        this.backButton.setOnClickListener(new CloseClickListener());
        // Ads need both the global switch and a non-null settings list; with either missing the
        // screen shows no banners and only the back button works.
        if (AdConfig.adsEnabled && Splace_Activity.adSettings != null) {
            if (Splace_Activity.adSettings.size() > 0) {
                // Only the first settings entry picks the network; a value other than "admob" or
                // "fb" adds no banner at all.
                if (Splace_Activity.adSettings.get(0).network.equals("admob")) {
                    try {
                        // admobEnabled is checked inside each block, so with "admob" picked but
                        // admobEnabled false neither banner appears.
                        if (AdConfig.admobEnabled) {
                            // The view gets the application context rather than the activity.
                            com.google.android.gms.ads.AdView bannerView = new com.google.android.gms.ads.AdView(getApplicationContext());
                            bannerView.setAdUnitId(AdConfig.admobBannerId);
                            bannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                            bannerView.loadAd(new AdRequest.Builder().build());
                            ((LinearLayout) findViewById(R.id.l_adview)).addView(bannerView);
                        }
                    } catch (Exception ignored) {
                    }
                    // The second banner reuses the same unit id and size as the first, differing
                    // only in the container it goes into.
                    try {
                        if (AdConfig.admobEnabled) {
                            com.google.android.gms.ads.AdView secondBannerView = new com.google.android.gms.ads.AdView(getApplicationContext());
                            secondBannerView.setAdUnitId(AdConfig.admobBannerId);
                            secondBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                            secondBannerView.loadAd(new AdRequest.Builder().build());
                            ((LinearLayout) findViewById(R.id.l_adview1)).addView(secondBannerView);
                        }
                    } catch (Exception ignored) {
                    }
                } else if (Splace_Activity.adSettings.get(0).network.equals("fb")) {
                    try {
                        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adViewContainer);
                        // The fb banner takes its placement id from the settings entry, not from
                        // AdConfig, and uses the fixed 320x50 size.
                        AdView adView = new AdView(this, Splace_Activity.adSettings.get(0).fbSetTuneBannerId, AdSize.BANNER_320_50);
                        relativeLayout.addView(adView);
                        adView.loadAd();
                    } catch (Exception ignored) {
                    }
                    try {
                        RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(R.id.adViewContainer1);
                        // A separate placement id from the settings entry is used for the second
                        // fb banner.
                        AdView adView2 = new AdView(this, Splace_Activity.adSettings.get(0).fbSetTuneSecondBannerId, AdSize.BANNER_320_50);
                        relativeLayout2.addView(adView2);
                        adView2.loadAd();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * Finishing pops this screen, so control returns to whichever activity started it.
     */
    final class CloseClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            SetCallTuneActivity.this.finish();
        }
    }
}
