/*
 * Shows eight tappable card images and a back arrow, and puts an interstitial ad in front of the
 * move to SetCallTuneActivity. onCreate wires every view to onClick, then reads the first entry of
 * Splace_Activity.adSettings to build either an AdMob or a Facebook banner, plus a matching
 * interstitial whose first load it starts. onClick later checks whether that interstitial has
 * finished loading. If it has, onClick shows the ad and leaves navigation to the ad's close or
 * dismiss callback, which also starts the next load; if it has not, onClick opens the tune screen
 * itself. The interstitial fields are written in onCreate and read on every tap, so the checks in
 * onClick depend on what onCreate managed to build.
 */
package solrelio.vodafonecallertunes.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import solrelio.vodafonecallertunes.AdConfig;
import solrelio.vodafonecallertunes.R;
import solrelio.vodafonecallertunes.Splace_Activity;

/**
 * Acts as its own click listener, so one onClick dispatches by view id for all nine registered
 * views.
 */
public class SetVodafone_SetCardActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The eight card images; every one leads to the same tune screen, and none passes anything to
     * it, since the intents carry no extras.
     */
    ImageView img1;
    ImageView img2;
    ImageView img3;
    ImageView img4;
    ImageView img5;
    ImageView img6;
    ImageView img7;
    ImageView img8;
    /**
     * Back arrow; its tap only finishes this activity.
     */
    ImageView imgBack;
    /**
     * AdMob interstitial, built in onCreate only when ads are enabled and the first setting names
     * "admob"; when ads were off during onCreate it stays null, and the null check in onClick
     * sends taps straight to the tune screen.
     */
    private InterstitialAd admobInterstitial;
    /**
     * Facebook interstitial, built in onCreate only when ads are enabled and the first setting
     * names "fb"; the same null check in onClick covers the case where it was never built.
     */
    com.facebook.ads.InterstitialAd fbInterstitial;

    // Each card shows a loaded interstitial first; otherwise it opens the tune screen directly.
    @Override
    public void onClick(View v) {
        // Only the first entry of Splace_Activity.adSettings picks the network. A null or empty
        // list skips ads and opens the tune screen directly.
        switch (v.getId()){
            // Card one: with an "admob" first entry, the ad is shown only when AdMob is enabled in
            // AdConfig and the interstitial reports a finished load; every other combination in
            // that branch starts SetCallTuneActivity at once.
            case R.id.img1:
                if (Splace_Activity.adSettings != null && Splace_Activity.adSettings.size() > 0) {
                // A first entry whose network is neither "admob" nor "fb" matches no branch, so
                // the tap does nothing at all.
                if (Splace_Activity.adSettings.get(0).network.equals("admob")) {
                    if (AdConfig.admobEnabled) {
                        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                            // show() does not navigate by itself; SetCallTuneActivity is started
                            // from onAdClosed in the listener set in onCreate, once the user
                            // closes the ad.
                            admobInterstitial.show();
                        } else {
                            Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                            startActivity(go2card);
                        }
                    } else {
                        // Reached when AdMob is switched off in AdConfig even though the settings
                        // name it, so no ad is involved.
                        Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                        startActivity(go2card);
                    }
                } else if (Splace_Activity.adSettings.get(0).network.equals("fb")) {
                    // The Facebook branch ignores AdConfig.admobEnabled and checks only that the
                    // interstitial exists and isAdLoaded; adsEnabled is not rechecked here, but
                    // without it onCreate never builds the interstitial.
                    if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                        // Navigation then happens in onInterstitialDismissed, which also requests
                        // a new ad for the next tap.
                        fbInterstitial.show();
                    } else {
                        Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                        startActivity(go2card);
                    }
                }
            }else {
                    Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                    startActivity(go2card);
                }

                // Without this break, card one would fall into card two's case and run the
                // decision a second time, possibly opening the tune screen twice.
                break;
            // Cards two to eight repeat card one's decision exactly and differ only in the view id
            // they match; any change to the ad flow has to be made in all eight cases to keep the
            // cards alike.
            case R.id.img2:
                if (Splace_Activity.adSettings != null && Splace_Activity.adSettings.size() > 0) {
                    if (Splace_Activity.adSettings.get(0).network.equals("admob")) {
                        if (AdConfig.admobEnabled) {
                            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                                admobInterstitial.show();
                            } else {
                                Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                                startActivity(go2card);
                            }
                        } else {
                            Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                            startActivity(go2card);
                        }
                    } else if (Splace_Activity.adSettings.get(0).network.equals("fb")) {
                        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                            fbInterstitial.show();
                        } else {
                            Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                            startActivity(go2card);
                        }
                    }
                }else {
                    Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                    startActivity(go2card);
                }

                break;
            case R.id.img3:
                if (Splace_Activity.adSettings != null && Splace_Activity.adSettings.size() > 0) {
                    if (Splace_Activity.adSettings.get(0).network.equals("admob")) {
                        if (AdConfig.admobEnabled) {
                            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                                admobInterstitial.show();
                            } else {
                                Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                                startActivity(go2card);
                            }
                        } else {
                            Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                            startActivity(go2card);
                        }
                    } else if (Splace_Activity.adSettings.get(0).network.equals("fb")) {
                        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                            fbInterstitial.show();
                        } else {
                            Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                            startActivity(go2card);
                        }
                    }
                }else {
                    Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                    startActivity(go2card);
                }

                break;
            case R.id.img4:
                if (Splace_Activity.adSettings != null && Splace_Activity.adSettings.size() > 0) {
                    if (Splace_Activity.adSettings.get(0).network.equals("admob")) {
                        if (AdConfig.admobEnabled) {
                            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                                admobInterstitial.show();
                            } else {
                                Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                                startActivity(go2card);
                            }
                        } else {
                            Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                            startActivity(go2card);
                        }
                    } else if (Splace_Activity.adSettings.get(0).network.equals("fb")) {
                        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                            fbInterstitial.show();
                        } else {
                            Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                            startActivity(go2card);
                        }
                    }
                }else {
                    Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                    startActivity(go2card);
                }

                break;
            case R.id.img5:
                if (Splace_Activity.adSettings != null && Splace_Activity.adSettings.size() > 0) {
                    if (Splace_Activity.adSettings.get(0).network.equals("admob")) {
                        if (AdConfig.admobEnabled) {
                            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                                admobInterstitial.show();
                            } else {
                                Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                                startActivity(go2card);
                            }
                        } else {
                            Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                            startActivity(go2card);
                        }
                    } else if (Splace_Activity.adSettings.get(0).network.equals("fb")) {
                        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                            fbInterstitial.show();
                        } else {
                            Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                            startActivity(go2card);
                        }
                    }
                }else {
                    Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                    startActivity(go2card);
                }

                break;
            case R.id.img6:
                if (Splace_Activity.adSettings != null && Splace_Activity.adSettings.size() > 0) {
                    if (Splace_Activity.adSettings.get(0).network.equals("admob")) {
                        if (AdConfig.admobEnabled) {
                            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                                admobInterstitial.show();
                            } else {
                                Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                                startActivity(go2card);
                            }
                        } else {
                            Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                            startActivity(go2card);
                        }
                    } else if (Splace_Activity.adSettings.get(0).network.equals("fb")) {
                        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                            fbInterstitial.show();
                        } else {
                            Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                            startActivity(go2card);
                        }
                    }
                }else {
                    Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                    startActivity(go2card);
                }

                break;
            case R.id.img7:
                if (Splace_Activity.adSettings != null && Splace_Activity.adSettings.size() > 0) {
                    if (Splace_Activity.adSettings.get(0).network.equals("admob")) {
                        if (AdConfig.admobEnabled) {
                            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                                admobInterstitial.show();
                            } else {
                                Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                                startActivity(go2card);
                            }
                        } else {
                            Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                            startActivity(go2card);
                        }
                    } else if (Splace_Activity.adSettings.get(0).network.equals("fb")) {
                        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                            fbInterstitial.show();
                        } else {
                            Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                            startActivity(go2card);
                        }
                    }
                }else {
                    Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                    startActivity(go2card);
                }

                break;
            case R.id.img8:
                if (Splace_Activity.adSettings != null && Splace_Activity.adSettings.size() > 0) {
                    if (Splace_Activity.adSettings.get(0).network.equals("admob")) {
                        if (AdConfig.admobEnabled) {
                            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                                admobInterstitial.show();
                            } else {
                                Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                                startActivity(go2card);
                            }
                        } else {
                            Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                            startActivity(go2card);
                        }
                    } else if (Splace_Activity.adSettings.get(0).network.equals("fb")) {
                        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                            fbInterstitial.show();
                        } else {
                            Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                            startActivity(go2card);
                        }
                    }
                }else {
                    Intent go2card = new Intent(SetVodafone_SetCardActivity.this, SetCallTuneActivity.class);
                    startActivity(go2card);
                }

                break;
            case R.id.imgback:
                // finish() only closes this screen; no ad is shown on the way back.
                finish();
                break;
        }
    }

    /**
     * Inflates the layout, registers click handling, then sets up ads; ad setup needs
     * AdConfig.adsEnabled and a non-empty settings list, so with either missing no banner appears
     * and every tap navigates directly.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setvodafone_activity_set_card);
        // findViewById must find every id in setvodafone_activity_set_card, or the
        // setOnClickListener call throws before any ad setup runs.
        this.imgBack = findViewById(R.id.imgback);
        this.imgBack.setOnClickListener(this);
        this.img1 = findViewById(R.id.img1);
        this.img1.setOnClickListener(this);
        this.img2 = findViewById(R.id.img2);
        this.img2.setOnClickListener(this);
        this.img3 = findViewById(R.id.img3);
        this.img3.setOnClickListener(this);
        this.img4 = findViewById(R.id.img4);
        this.img4.setOnClickListener(this);
        this.img5 = findViewById(R.id.img5);
        this.img5.setOnClickListener(this);
        this.img6 = findViewById(R.id.img6);
        this.img6.setOnClickListener(this);
        this.img7 = findViewById(R.id.img7);
        this.img7.setOnClickListener(this);
        this.img8 = findViewById(R.id.img8);
        this.img8.setOnClickListener(this);

        // The same first-entry rule as in onClick picks the network here, so the interstitial
        // built below is the one onClick will check.
        if ( AdConfig.adsEnabled && Splace_Activity.adSettings != null && Splace_Activity.adSettings.size() > 0) {
            if (Splace_Activity.adSettings.get(0).network.equals("admob")) {
                // This try block swallows any exception, for example a missing l_adview container,
                // so a banner failure never blocks the interstitial setup that follows.
                try {
                    if (AdConfig.admobEnabled) {
                        com.google.android.gms.ads.AdView 
                        adsAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
                        AdRequest adsRequest = new AdRequest.Builder().build();
                        adsAdView.setAdUnitId(AdConfig.admobBannerId);
                        adsAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                        adsAdView.loadAd(adsRequest);
                        LinearLayout adsContainer = findViewById(R.id.l_adview);
                        adsContainer.addView(adsAdView);
                    }
                } catch (Exception ignored) {}
                try {
                    // Unlike the banner, the interstitial is built and loaded even when
                    // AdConfig.admobEnabled is false, though onClick then never shows it. The
                    // inner adsEnabled check repeats a condition the enclosing if already tested.
                    admobInterstitial = new InterstitialAd(getApplicationContext());
                    if (AdConfig.adsEnabled) {
                        admobInterstitial.setAdUnitId(AdConfig.admobInterstitialId);
                        admobInterstitial.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                            }

                            @Override
                            public void onAdClosed() {
                                // Closing the ad is where a card tap finally reaches the tune
                                // screen; loadAdRequest then fetches a fresh ad so the next tap
                                // from this screen can show one.
                                Intent go2exit = new Intent(getApplicationContext(), SetCallTuneActivity.class);
                                startActivity(go2exit);
                                loadAdRequest();
                            }
                        });
                        // Starts the first load; the ad is usable only once isLoaded turns true,
                        // so taps before that skip it.
                        loadAdRequest();
                    }
                } catch (Exception e) {
                }
            } else if (Splace_Activity.adSettings.get(0).network.equals("fb")) {
                try {
                    // The Facebook banner uses bannerPlacementId from the first setting and goes
                    // into adViewContainer rather than l_adview; the ignored catch hides failures
                    // such as a missing container or a view that is not a RelativeLayout.
                    RelativeLayout fblContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
                    com.facebook.ads.AdView adsAdView = new com.facebook.ads.AdView(this, Splace_Activity.adSettings.get(0).bannerPlacementId,
                            com.facebook.ads.AdSize.BANNER_320_50);
                    fblContainer.addView(adsAdView);
                    adsAdView.loadAd();
                } catch (Exception ignored) {
                }
                if (AdConfig.adsEnabled) {
                    // The id comes from the first setting's fbInterstitialId, a public field the
                    // AdPlacement constructor does not set. This constructor call sits outside the
                    // try, so only the listener setup and the load are guarded.
                    fbInterstitial = new com.facebook.ads.InterstitialAd(SetVodafone_SetCardActivity.this, Splace_Activity.adSettings.get(0).fbInterstitialId);
                    try {
                        fbInterstitial.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Dismissing the ad opens the tune screen and starts loading the
                                // next interstitial, in the same way onAdClosed does on the AdMob
                                // side.
                                Intent go2card = new Intent(getApplicationContext(), SetCallTuneActivity.class);
                                startActivity(go2card);
                                fbInterstitial.loadAd();

                            }
                            @Override
                            public void onError(Ad ad, AdError adError) {
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }
                        });
                        // First load; until it completes, isAdLoaded is false and onClick skips
                        // the ad.
                        fbInterstitial.loadAd();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }
    /**
     * Builds a fresh AdRequest that registers a test device id and starts an AdMob interstitial
     * load. Callers must have created admobInterstitial and set its unit id first; the calls in
     * onCreate and in onAdClosed both come after that setup.
     */
    final void loadAdRequest() {
        AdRequest adsRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        admobInterstitial.loadAd(adsRequest);
    }
}
