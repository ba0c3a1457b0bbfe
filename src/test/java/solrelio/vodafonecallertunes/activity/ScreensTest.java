/*
 * Robolectric tests of the info, card and tune screens, and of how the screens behave when
 * adSettings is null. Each test reruns the launcher first, which refills adSettings, so a test may
 * change entry 0 or null the list without affecting the next.
 */
package solrelio.vodafonecallertunes.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solrelio.vodafonecallertunes.R;
import solrelio.vodafonecallertunes.Splace_Activity;

/**
 * The info, card and tune screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void startApp() {
        TestHost.startApp();
    }

    @Test
    public void infoBackArrowSetsBackPressedAndCloses() {
        // backPressed is static, so it is cleared before the screen opens.
        SetVodafone_InfoActivity.backPressed = false;
        SetVodafone_InfoActivity info = TestHost.open(SetVodafone_InfoActivity.class);

        info.findViewById(R.id.iv_back).performClick();
        assertTrue(SetVodafone_InfoActivity.backPressed);
        assertTrue(info.isFinishing());
    }

    @Test
    public void cardOpensTheTuneScreenWhenTheInterstitialCloses() {
        SetVodafone_SetCardActivity cards = TestHost.open(SetVodafone_SetCardActivity.class);

        cards.findViewById(R.id.img5).performClick();
        // With the default admob entry, the card tap reaches the tune screen straight away.
        assertEquals(SetCallTuneActivity.class.getName(), TestHost.nextScreen(cards));
        cards.findViewById(R.id.imgback).performClick();
        assertTrue(cards.isFinishing());
    }

    @Test
    public void cardOpensTheTuneScreenWhenTheFbInterstitialCloses() {
        Splace_Activity.adSettings.get(0).network = "fb";
        SetVodafone_SetCardActivity cards = TestHost.open(SetVodafone_SetCardActivity.class);

        cards.findViewById(R.id.img2).performClick();
        assertEquals(SetCallTuneActivity.class.getName(), TestHost.nextScreen(cards));
        // The stub interstitial's show() clears its loaded flag, so a loaded ad here means the
        // card screen loaded a new one after the dismissal.
        assertTrue(cards.fbInterstitial.isAdLoaded());
    }

    @Test
    public void tuneScreenHoldsTwoBannersAndClosesOnBack() {
        SetCallTuneActivity tune = TestHost.open(SetCallTuneActivity.class);

        // Both banner slots, l_adview and l_adview1, must hold an AdMob AdView as their first
        // child.
        assertTrue(((ViewGroup) tune.findViewById(R.id.l_adview)).getChildAt(0) instanceof AdView);
        assertTrue(((ViewGroup) tune.findViewById(R.id.l_adview1)).getChildAt(0) instanceof AdView);
        tune.findViewById(R.id.imgback).performClick();
        assertTrue(tune.isFinishing());
    }

    @Test
    public void withNoSettingsTheScreensOpenTheNextOneStraightAway() {
        // With no settings, taps open the next screen without any ad step.
        Splace_Activity.adSettings = null;
        SetVodafone_HomeActivity home = TestHost.open(SetVodafone_HomeActivity.class);
        home.findViewById(R.id.btn1).performClick();
        assertEquals(SetVodafone_InfoActivity.class.getName(), TestHost.nextScreen(home));

        SetVodafone_SetCardActivity cards = TestHost.open(SetVodafone_SetCardActivity.class);
        cards.findViewById(R.id.img8).performClick();
        assertEquals(SetCallTuneActivity.class.getName(), TestHost.nextScreen(cards));

        // Screens made with no ads set up still open the next one once an admob entry is read.
        TestHost.startApp();
        home.findViewById(R.id.btn2).performClick();
        assertEquals(SetVodafone_ListActivity.class.getName(), TestHost.nextScreen(home));
        // nextScreen already consumed this screen's earlier start, so only the new one is seen
        // here.
        cards.findViewById(R.id.img8).performClick();
        assertEquals(SetCallTuneActivity.class.getName(), TestHost.nextScreen(cards));
    }
}
