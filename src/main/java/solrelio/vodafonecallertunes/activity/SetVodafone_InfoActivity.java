/*
 * Shows the info screen, adding one banner when ads are on, plus a back button. The button and the
 * system back key both go through onBackPressed, which sets the public static backPressed flag and
 * then finishes. The flag outlives the activity, and nothing in this class sets it back to false.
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

public class SetVodafone_InfoActivity extends AppCompatActivity {
    /**
     * Becomes true on every exit through onBackPressed; nothing in this class resets it.
     */
    public static boolean backPressed;
    ImageView backButton;

    @Override
    public void onBackPressed() {
        // The flag is set before finish, so it already holds when the activity closes.
        backPressed = true;
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.setvodafone_activity_info);
        // Ads need the global switch and a non-null, non-empty settings list; otherwise the screen
        // has no banner.
        if (AdConfig.adsEnabled && Splace_Activity.adSettings != null) {
            if (Splace_Activity.adSettings.size() > 0) {
                if (Splace_Activity.adSettings.get(0).network.equals("admob")) {
                    try {
                        // With admobEnabled false no banner appears on the admob path.
                        if (AdConfig.admobEnabled) {
                            com.google.android.gms.ads.AdView bannerView = new com.google.android.gms.ads.AdView(getApplicationContext());
                            bannerView.setAdUnitId(AdConfig.admobBannerId);
                            bannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                            bannerView.loadAd(new AdRequest.Builder().build());
                            ((LinearLayout) findViewById(R.id.l_adview)).addView(bannerView);
                        }
                    } catch (Exception ignored) {
                    }
                } else if (Splace_Activity.adSettings.get(0).network.equals("fb")) {
                    try {
                        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adViewContainer);
                        // The fb banner uses fbInfoBannerId from the first settings entry.
                        AdView adView = new AdView(this, Splace_Activity.adSettings.get(0).fbInfoBannerId, AdSize.BANNER_320_50);
                        relativeLayout.addView(adView);
                        adView.loadAd();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.backButton.setOnClickListener(new BackClickListener());
    }

    final class BackClickListener implements View.OnClickListener {
        BackClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // The button calls onBackPressed rather than finish, so it also sets backPressed.
            SetVodafone_InfoActivity.this.onBackPressed();
        }
    }
}
