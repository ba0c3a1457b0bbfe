/*
 * Robolectric tests of the home screen: its two buttons and back arrow, its one permission
 * request, and the ad views it builds for an admob or fb first settings entry. Each test reruns
 * the launcher first, so adSettings holds a fresh entry read from the bundled file. As a result, a
 * change one test makes to entry 0 does not carry into the next.
 */
package solrelio.vodafonecallertunes.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.AdChoicesView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import solrelio.vodafonecallertunes.R;
import solrelio.vodafonecallertunes.Splace_Activity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void startApp() {
        TestHost.startApp();
    }

    @Test
    public void buttonsOpenInfoAndListWhenTheInterstitialCloses() {
        SetVodafone_HomeActivity home = TestHost.open(SetVodafone_HomeActivity.class);

        // TestHost.open cleared the start record, so nextScreen sees only what this click started.
        home.findViewById(R.id.btn1).performClick();
        assertEquals(SetVodafone_InfoActivity.class.getName(), TestHost.nextScreen(home));
        home.findViewById(R.id.btn2).performClick();
        assertEquals(SetVodafone_ListActivity.class.getName(), TestHost.nextScreen(home));
        // The back arrow finishes home rather than starting another screen.
        home.findViewById(R.id.iv_back).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void missingPermissionsAreRequestedAsOneBatch() {
        SetVodafone_HomeActivity home = TestHost.open(SetVodafone_HomeActivity.class);

        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Robolectric grants none of the permissions by default, so the whole home.permissions
        // array is expected, in order, in a single request with code 100.
        assertEquals(100, request.requestCode);
        assertArrayEquals(home.permissions, request.requestedPermissions);
    }

    @Test
    public void admobEntryShowsTheAppInstallAdAndABanner() {
        SetVodafone_HomeActivity home = TestHost.open(SetVodafone_HomeActivity.class);

        FrameLayout placeholder = home.findViewById(R.id.fl_adplaceholder);
        // The native ad view must be the placeholder's first child; the cast fails the test if
        // anything else was put there.
        NativeAppInstallAdView ad = (NativeAppInstallAdView) placeholder.getChildAt(0);
        assertEquals(ad.findViewById(R.id.appinstall_headline), ad.getHeadlineView());
        // The blank ad has no price, store or rating, so their views keep their space unseen.
        assertEquals(View.INVISIBLE, ad.getPriceView().getVisibility());
        assertEquals(View.INVISIBLE, ad.getStarRatingView().getVisibility());
        // The banner must be the first child of l_adview.
        assertTrue(((ViewGroup) home.findViewById(R.id.l_adview)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void fbEntryFillsTheNativeAdAndOpensScreensWhenTheInterstitialCloses() {
        // Entry 0 is switched before the screen is built, so it takes the fb path from its first
        // layout.
        Splace_Activity.adSettings.get(0).network = "fb";
        SetVodafone_HomeActivity home = TestHost.open(SetVodafone_HomeActivity.class);

        LinearLayout container = home.findViewById(R.id.native_ad_container);
        // The expected order is the AdChoicesView first, then the inflated native ad layout.
        assertTrue(container.getChildAt(0) instanceof AdChoicesView);
        assertEquals(home.nativeAdView, container.getChildAt(1));
        // The blank ad has no call to action.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.native_ad_call_to_action).getVisibility());
        home.findViewById(R.id.btn1).performClick();
        assertEquals(SetVodafone_InfoActivity.class.getName(), TestHost.nextScreen(home));
        // The stub's show() clears the loaded flag, so a loaded ad here means the screen loaded
        // the interstitial again after it was dismissed.
        assertTrue(home.interstitialAd.isAdLoaded());
    }

    @Test
    public void fbNativeAdThatFailsLeavesAnAdmobBannerInItsPlace() {
        Splace_Activity.adSettings.get(0).network = "fb";
        // An empty fbNativeId is expected to fail the native load, and the assertions show an
        // AdMob AdView then fills the container alone.
        Splace_Activity.adSettings.get(0).fbNativeId = "";
        SetVodafone_HomeActivity home = TestHost.open(SetVodafone_HomeActivity.class);

        LinearLayout container = home.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }
}
