/*
 * Runs the home screen: it loads banner, native and interstitial ads for the network named by the
 * first entry of Splace_Activity.adSettings. On API 23 and later it also asks for write-settings
 * access and a list of runtime permissions, and it wires three buttons. The info and list buttons
 * store which screen to open in pendingScreen (admob) or pendingFbScreen (fb), then show a loaded
 * interstitial if one is ready. That interstitial's close or dismiss callback reads the stored
 * value, starts the chosen activity and loads the next interstitial. With no interstitial ready, a
 * button opens its screen directly.
 */
package solrelio.vodafonecallertunes.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;
import java.util.List;

import solrelio.vodafonecallertunes.AdConfig;
import solrelio.vodafonecallertunes.R;
import solrelio.vodafonecallertunes.Splace_Activity;

public class SetVodafone_HomeActivity extends AppCompatActivity {

    ImageView backButton;
    Button infoButton;
    Button listButton;
    /**
     * Created only on the admob path; the click listeners check it for null and isLoaded before
     * showing it.
     */
    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Created only on the fb path when ads are enabled; the click listeners check it for null and
     * isAdLoaded before showing it.
     */
    InterstitialAd interstitialAd;
    /**
     * Held so onAdLoaded can compare the callback's ad against it and fill the layout only for
     * this instance.
     */
    NativeAd nativeAd;
    LinearLayout nativeAdContainer;
    /**
     * The inflated fb_ad_unit row, passed to registerViewForInteraction as the ad's root view.
     */
    LinearLayout nativeAdView;
    /**
     * Passed whole to requestPermissions; the check in onCreate tests the same eleven names one by
     * one, so adding a name here needs a matching check there or it will not trigger a request.
     */
    String[] permissions = {"android.permission.INTERNET", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECEIVE_BOOT_COMPLETED", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE", "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.READ_CONTACTS", "android.permission.PROCESS_OUTGOING_CALLS", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WRITE_CONTACTS"};
    /**
     * Destination for the fb path: 1 opens the info screen, 2 the list screen. It is set by the
     * click listeners and read in onInterstitialDismissed; the starting 0 opens nothing.
     */
    int pendingFbScreen;
    /**
     * Destination for the admob path with the same meaning (1 info, 2 list), read in onAdClosed; 0
     * opens nothing.
     */
    int pendingScreen;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.setvodafone_activity_home);
        // Ad setup runs only with the global switch on and a non-empty settings list; otherwise
        // onCreate goes straight to the permission checks and button wiring below.
        if (AdConfig.adsEnabled && Splace_Activity.adSettings != null && Splace_Activity.adSettings.size() > 0) {
            // Only the first settings entry decides the network; other values skip all ad setup.
            if (Splace_Activity.adSettings.get(0).network.equals("admob")) {
                try {
                    // The banner is added only when admobEnabled is true, into l_adview, with its
                    // own try so a failure does not stop the native or interstitial setup.
                    if (AdConfig.admobEnabled) {
                        com.google.android.gms.ads.AdView bannerView = new com.google.android.gms.ads.AdView(getApplicationContext());
                        bannerView.setAdUnitId(AdConfig.admobBannerId);
                        bannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                        bannerView.loadAd(new AdRequest.Builder().build());
                        ((LinearLayout) findViewById(R.id.l_adview)).addView(bannerView);
                    }
                } catch (Exception ignored) {
                }
                try {
                    // MobileAds is initialized with the app id before the native loader is built;
                    // both share one try, so an exception here skips the native ad but not the
                    // interstitial below.
                    MobileAds.initialize(this, AdConfig.admobAppId);
                    // The loader asks only for app-install native ads. Each loaded ad is inflated
                    // from ad_app_install, has its asset views bound by id and filled, and is then
                    // swapped into fl_adplaceholder.
                    new AdLoader.Builder(this, AdConfig.admobNativeId).forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                        @Override
                        public final void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                            // Inflated with a null parent; it gets its layout params when added to
                            // the frame at the end.
                            NativeAppInstallAdView nativeAppInstallAdView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
                            // The asset views are registered with the ad view first, because the
                            // getters below read them back to set text and images.
                            nativeAppInstallAdView.setHeadlineView(nativeAppInstallAdView.findViewById(R.id.appinstall_headline));
                            nativeAppInstallAdView.setImageView(nativeAppInstallAdView.findViewById(R.id.appinstall_image));
                            nativeAppInstallAdView.setBodyView(nativeAppInstallAdView.findViewById(R.id.appinstall_body));
                            nativeAppInstallAdView.setCallToActionView(nativeAppInstallAdView.findViewById(R.id.appinstall_call_to_action));
                            nativeAppInstallAdView.setIconView(nativeAppInstallAdView.findViewById(R.id.appinstall_app_icon));
                            nativeAppInstallAdView.setPriceView(nativeAppInstallAdView.findViewById(R.id.appinstall_price));
                            nativeAppInstallAdView.setStarRatingView(nativeAppInstallAdView.findViewById(R.id.appinstall_stars));
                            nativeAppInstallAdView.setStoreView(nativeAppInstallAdView.findViewById(R.id.appinstall_store));
                            ((TextView) nativeAppInstallAdView.getHeadlineView()).setText(appInstallAd.getHeadline());
                            ((TextView) nativeAppInstallAdView.getBodyView()).setText(appInstallAd.getBody());
                            ((Button) nativeAppInstallAdView.getCallToActionView()).setText(appInstallAd.getCallToAction());
                            ((ImageView) nativeAppInstallAdView.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());
                            // Only the first image is shown; with an empty list the image view
                            // keeps what the layout gave it.
                            List<com.google.android.gms.ads.formats.NativeAd.Image> images = appInstallAd.getImages();
                            if (images.size() > 0) {
                                ((ImageView) nativeAppInstallAdView.getImageView()).setImageDrawable(images.get(0).getDrawable());
                            }
                            // A missing optional asset is hidden with INVISIBLE, which keeps its
                            // space.
                            if (appInstallAd.getPrice() == null) {
                                // Price, store and rating each use the same null test, so an ad
                                // reused in this view never shows a stale value from an earlier
                                // ad.
                                nativeAppInstallAdView.getPriceView().setVisibility(View.INVISIBLE);
                            } else {
                                nativeAppInstallAdView.getPriceView().setVisibility(View.VISIBLE);
                                ((TextView) nativeAppInstallAdView.getPriceView()).setText(appInstallAd.getPrice());
                            }
                            if (appInstallAd.getStore() == null) {
                                nativeAppInstallAdView.getStoreView().setVisibility(View.INVISIBLE);
                            } else {
                                nativeAppInstallAdView.getStoreView().setVisibility(View.VISIBLE);
                                ((TextView) nativeAppInstallAdView.getStoreView()).setText(appInstallAd.getStore());
                            }
                            // The rating is set from the Double's float value before the view is
                            // made visible.
                            if (appInstallAd.getStarRating() == null) {
                                nativeAppInstallAdView.getStarRatingView().setVisibility(View.INVISIBLE);
                            } else {
                                ((RatingBar) nativeAppInstallAdView.getStarRatingView()).setRating(appInstallAd.getStarRating().floatValue());
                                nativeAppInstallAdView.getStarRatingView().setVisibility(View.VISIBLE);
                            }
                            // setNativeAd comes after every asset is filled so the ad view binds
                            // clicks and impressions to this ad.
                            nativeAppInstallAdView.setNativeAd(appInstallAd);
                            // Clearing first means a later load replaces the previous ad instead
                            // of stacking a second one.
                            frameLayout.removeAllViews();
                            frameLayout.addView(nativeAppInstallAdView);
                        }
                    }).withAdListener(new AdListener() {
                        // A failed native load is ignored, leaving fl_adplaceholder with its
                        // layout content.
                        @Override
                        public final void onAdFailedToLoad(int i) {
                        }
                    }).build().loadAd(new AdRequest.Builder().build());
                } catch (Exception ignored) {
                }
                try {
                    // adsEnabled was already required to reach this block, so the listener and
                    // first load run whenever construction succeeds.
                    this.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    if (AdConfig.adsEnabled) {
                        this.admobInterstitial.setAdUnitId(AdConfig.admobInterstitialId);
                        // onAdClosed carries the navigation; loaded and failed events do nothing
                        // beyond the superclass.
                        this.admobInterstitial.setAdListener(new AdListener() {
                            @Override
                            public final void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                            }

                            @Override
                            public final void onAdLoaded() {
                            }

                            @Override
                            public final void onAdClosed() {
                                // Example: a tap on the list button sets pendingScreen to 2 and
                                // shows the ad; closing it skips this branch, starts the list
                                // screen below and requests a new ad, since a shown interstitial
                                // is not shown again.
                                if (SetVodafone_HomeActivity.this.pendingScreen == 1) {
                                    SetVodafone_HomeActivity.this.startActivity(new Intent(SetVodafone_HomeActivity.this, SetVodafone_InfoActivity.class));
                                    SetVodafone_HomeActivity.this.loadInterstitial();
                                }
                                if (SetVodafone_HomeActivity.this.pendingScreen == 2) {
                                    SetVodafone_HomeActivity.this.startActivity(new Intent(SetVodafone_HomeActivity.this, SetVodafone_ListActivity.class));
                                    SetVodafone_HomeActivity.this.loadInterstitial();
                                }
                            }
                        });
                        // The first request goes out at creation so an ad may be ready by the
                        // first button tap.
                        loadInterstitial();
                    }
                } catch (Exception ignored) {
                }
            } else if (Splace_Activity.adSettings.get(0).network.equals("fb")) {
                try {
                    // The fb banner uses fbHomeBannerId from the settings entry in the fixed
                    // 320x50 size.
                    AdView adView = new AdView(this, Splace_Activity.adSettings.get(0).fbHomeBannerId, AdSize.BANNER_320_50);
                    ((RelativeLayout) findViewById(R.id.adViewContainer)).addView(adView);
                    adView.loadAd();
                } catch (Exception ignored) {
                }
                // Created outside any try, and its listener is attached before loadAd so no
                // callback is missed.
                this.nativeAd = new NativeAd(this, Splace_Activity.adSettings.get(0).fbNativeId);
                this.nativeAd.setAdListener(new NativeAdListener() {
                    @Override
                    public final void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public final void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public final void onAdClicked(Ad ad) {
                    }

                    @Override
                    public final void onError(Ad ad, AdError adError) {
                        // Fall back to an AdMob banner when the native ad fails
                        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.native_ad_container);
                        // The fallback banner uses AdConfig.admobBannerId even though the settings
                        // entry chose fb.
                        com.google.android.gms.ads.AdView bannerView = new com.google.android.gms.ads.AdView(getApplicationContext());
                        bannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                        bannerView.setAdUnitId(AdConfig.admobBannerId);
                        bannerView.loadAd(new AdRequest.Builder().build());
                        // Full width and wrap height, in the same container the native ad
                        // would use.
                        linearLayout.addView(bannerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }

                    @Override
                    public final void onAdLoaded(Ad ad) {
                        // The reference check ignores callbacks for any other ad object.
                        if (SetVodafone_HomeActivity.this.nativeAd != null && ad == SetVodafone_HomeActivity.this.nativeAd) {
                            NativeAd loadedAd = SetVodafone_HomeActivity.this.nativeAd;
                            // Unregistering first clears an earlier view binding before the new
                            // row is bound.
                            loadedAd.unregisterView();
                            SetVodafone_HomeActivity.this.nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                            LayoutInflater inflater = LayoutInflater.from(SetVodafone_HomeActivity.this);
                            // The container is given as parent only for layout params;
                            // attachToRoot is false and the row is added explicitly on the next
                            // line.
                            SetVodafone_HomeActivity.this.nativeAdView = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, SetVodafone_HomeActivity.this.nativeAdContainer, false);
                            SetVodafone_HomeActivity.this.nativeAdContainer.addView(SetVodafone_HomeActivity.this.nativeAdView);
                            ((LinearLayout) findViewById(R.id.native_ad_container)).addView(new AdChoicesView(SetVodafone_HomeActivity.this, loadedAd, true), 0);
                            // The lookups go through the activity, so they find the views inside
                            // the fb_ad_unit row just added.
                            AdIconView adIconView = (AdIconView) findViewById(R.id.native_ad_icon);
                            TextView titleView = (TextView) findViewById(R.id.native_ad_title);
                            MediaView mediaView = (MediaView) findViewById(R.id.native_ad_media);
                            TextView socialContextView = (TextView) findViewById(R.id.native_ad_social_context);
                            TextView bodyView = (TextView) findViewById(R.id.native_ad_body);
                            TextView sponsoredLabelView = (TextView) findViewById(R.id.native_ad_sponsored_label);
                            Button callToActionButton = (Button) findViewById(R.id.native_ad_call_to_action);
                            // The title field shows the advertiser name.
                            titleView.setText(loadedAd.getAdvertiserName());
                            bodyView.setText(loadedAd.getAdBodyText());
                            socialContextView.setText(loadedAd.getAdSocialContext());
                            // The call to action button is INVISIBLE when the ad has none,
                            // keeping its space.
                            callToActionButton.setVisibility(loadedAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                            // The text is set even when the button is hidden.
                            callToActionButton.setText(loadedAd.getAdCallToAction());
                            sponsoredLabelView.setText(loadedAd.getSponsoredTranslation());
                            // Only the title and call-to-action button are clickable; media and
                            // icon views are passed to the registration separately.
                            List<View> clickableViews = new ArrayList<>();
                            clickableViews.add(titleView);
                            clickableViews.add(callToActionButton);
                            // nativeAdView is the root the fb SDK tracks for impressions and
                            // clicks.
                            loadedAd.registerViewForInteraction(SetVodafone_HomeActivity.this.nativeAdView, mediaView, adIconView, clickableViews);
                        }
                    }
                });
                this.nativeAd.loadAd();
                // The interstitial exists only while ads are enabled; otherwise interstitialAd
                // stays null and the click listeners open screens directly.
                if (AdConfig.adsEnabled) {
                    this.interstitialAd = new InterstitialAd(this, Splace_Activity.adSettings.get(0).fbInterstitialId);
                    try {
                        this.interstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public final void onInterstitialDisplayed(Ad ad) {
                            }

                            @Override
                            public final void onAdLoaded(Ad ad) {
                            }

                            @Override
                            public final void onLoggingImpression(Ad ad) {
                            }

                            @Override
                            public final void onAdClicked(Ad ad) {
                            }

                            @Override
                            public final void onError(Ad ad, AdError adError) {
                            }

                            @Override
                            public final void onInterstitialDismissed(Ad ad) {
                                // Example: after a tap on info (pendingFbScreen 1), dismissing
                                // starts the info screen and loads a fresh ad for the next tap.
                                if (SetVodafone_HomeActivity.this.pendingFbScreen == 1) {
                                    SetVodafone_HomeActivity.this.startActivity(new Intent(SetVodafone_HomeActivity.this, SetVodafone_InfoActivity.class));
                                    SetVodafone_HomeActivity.this.interstitialAd.loadAd();
                                }
                                if (SetVodafone_HomeActivity.this.pendingFbScreen == 2) {
                                    SetVodafone_HomeActivity.this.startActivity(new Intent(SetVodafone_HomeActivity.this, SetVodafone_ListActivity.class));
                                    SetVodafone_HomeActivity.this.interstitialAd.loadAd();
                                }
                            }
                        });
                        // The first fb interstitial is requested at creation so one may be ready
                        // by the first tap.
                        this.interstitialAd.loadAd();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        // Runtime permission and write-settings checks exist only from API 23, so older devices
        // skip this block.
        if (Build.VERSION.SDK_INT >= 23) {
            // If system settings can't be written, the system screen for this package opens on top
            // via a "package:" URI; startActivity returns at once and onCreate keeps going.
            if (!Settings.System.canWrite(this)) {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
            // A single missing permission triggers a request for the whole list.
            if (ContextCompat.checkSelfPermission(this, "android.permission.INTERNET") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.RECEIVE_BOOT_COMPLETED") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.MODIFY_AUDIO_SETTINGS") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.PROCESS_OUTGOING_CALLS") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_NETWORK_STATE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                // The whole array is requested with request code 100, even when only one
                // permission is missing.
                requestPermissions(this.permissions, 100);
            }
        }
        // Fullscreen is set after setContentView and before the buttons are wired.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.backButton.setOnClickListener(new BackClickListener());
        this.infoButton = (Button) findViewById(R.id.btn1);
        this.infoButton.setOnClickListener(new InfoClickListener());
        this.listButton = (Button) findViewById(R.id.btn2);
        this.listButton.setOnClickListener(new ListClickListener());
    }

    /**
     * Requests a new admob interstitial. It is called only from onCreate and onAdClosed on the
     * admob path, after admobInterstitial has been created.
     */
    final void loadInterstitial() {
        this.admobInterstitial.loadAd(new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build());
    }

    /**
     * The info button opens SetVodafone_InfoActivity, showing an interstitial first when one is
     * ready on the chosen network.
     */
    final class InfoClickListener implements View.OnClickListener {
        InfoClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // With no settings the screen opens straight away, with no ad.
            if (Splace_Activity.adSettings == null || Splace_Activity.adSettings.size() <= 0) {
                SetVodafone_HomeActivity.this.startActivity(new Intent(SetVodafone_HomeActivity.this, SetVodafone_InfoActivity.class));
            } else if (Splace_Activity.adSettings.get(0).network.equals("admob")) {
                // pendingScreen is set before show so onAdClosed knows the destination after the
                // ad closes.
                SetVodafone_HomeActivity.this.pendingScreen = 1;
                if (AdConfig.admobEnabled) {
                    // When the ad is shown the method returns and navigation waits for onAdClosed;
                    // otherwise the screen opens now.
                    if (SetVodafone_HomeActivity.this.admobInterstitial != null && SetVodafone_HomeActivity.this.admobInterstitial.isLoaded()) {
                        SetVodafone_HomeActivity.this.admobInterstitial.show();
                        return;
                    } else {
                        SetVodafone_HomeActivity.this.startActivity(new Intent(SetVodafone_HomeActivity.this, SetVodafone_InfoActivity.class));
                        return;
                    }
                }
                // Reached only when admobEnabled is false, so the screen opens without an ad.
                SetVodafone_HomeActivity.this.startActivity(new Intent(SetVodafone_HomeActivity.this, SetVodafone_InfoActivity.class));
            } else if (Splace_Activity.adSettings.get(0).network.equals("fb")) {
                // A network value other than "admob" or "fb" skips every branch, so the tap has no
                // effect.
                SetVodafone_HomeActivity.this.pendingFbScreen = 1;
                // With no fb interstitial created or loaded, the screen opens directly; otherwise
                // onInterstitialDismissed opens it.
                if (SetVodafone_HomeActivity.this.interstitialAd == null || !SetVodafone_HomeActivity.this.interstitialAd.isAdLoaded()) {
                    SetVodafone_HomeActivity.this.startActivity(new Intent(SetVodafone_HomeActivity.this, SetVodafone_InfoActivity.class));
                } else {
                    SetVodafone_HomeActivity.this.interstitialAd.show();
                }
            }
        }
    }

    /**
     * Mirrors InfoClickListener with destination value 2 and SetVodafone_ListActivity.
     */
    final class ListClickListener implements View.OnClickListener {
        ListClickListener() {
        }

        @Override
        public final void onClick(View view) {
            if (Splace_Activity.adSettings == null || Splace_Activity.adSettings.size() <= 0) {
                SetVodafone_HomeActivity.this.startActivity(new Intent(SetVodafone_HomeActivity.this, SetVodafone_ListActivity.class));
            } else if (Splace_Activity.adSettings.get(0).network.equals("admob")) {
                // Value 2 makes onAdClosed open the list screen.
                SetVodafone_HomeActivity.this.pendingScreen = 2;
                if (AdConfig.admobEnabled) {
                    if (SetVodafone_HomeActivity.this.admobInterstitial != null && SetVodafone_HomeActivity.this.admobInterstitial.isLoaded()) {
                        SetVodafone_HomeActivity.this.admobInterstitial.show();
                        return;
                    } else {
                        SetVodafone_HomeActivity.this.startActivity(new Intent(SetVodafone_HomeActivity.this, SetVodafone_ListActivity.class));
                        return;
                    }
                }
                SetVodafone_HomeActivity.this.startActivity(new Intent(SetVodafone_HomeActivity.this, SetVodafone_ListActivity.class));
            } else if (Splace_Activity.adSettings.get(0).network.equals("fb")) {
                // Value 2 makes onInterstitialDismissed open the list screen.
                SetVodafone_HomeActivity.this.pendingFbScreen = 2;
                if (SetVodafone_HomeActivity.this.interstitialAd == null || !SetVodafone_HomeActivity.this.interstitialAd.isAdLoaded()) {
                    SetVodafone_HomeActivity.this.startActivity(new Intent(SetVodafone_HomeActivity.this, SetVodafone_ListActivity.class));
                } else {
                    SetVodafone_HomeActivity.this.interstitialAd.show();
                }
            }
        }
    }

    /**
     * Finishes the home screen, returning to the activity below it.
     */
    final class BackClickListener implements View.OnClickListener {
        BackClickListener() {
        }

        @Override
        public final void onClick(View view) {
            SetVodafone_HomeActivity.this.finish();
        }
    }
}
