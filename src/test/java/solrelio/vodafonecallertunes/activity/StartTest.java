/*
 * Checks the launcher from a null start: it reads exactly one entry from the bundled settings,
 * finishes, and its start Intent opens a working home screen.
 */
package solrelio.vodafonecallertunes.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import solrelio.vodafonecallertunes.R;
import solrelio.vodafonecallertunes.Splace_Activity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReadsTheBundledSettingsAndOpensHome() {
        // Nulled first, so the size check proves the launcher replaced the list.
        Splace_Activity.adSettings = null;
        Splace_Activity launcher = Robolectric.setupActivity(Splace_Activity.class);

        assertEquals(1, Splace_Activity.adSettings.size());
        AdPlacement entry = Splace_Activity.adSettings.get(0);
        assertEquals("admob", entry.network);
        // The last Facebook id is checked to show that fields set after the constructor were
        // parsed too.
        assertEquals("FB_SET_TUNE_SECOND_BANNER_PLACEMENT_ID", entry.fbSetTuneSecondBannerId);
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SetVodafone_HomeActivity.class.getName(), next.getComponent().getClassName());
        // Home is built from the launcher's own Intent, so it starts with exactly what the
        // launcher sent and the entry it read.
        SetVodafone_HomeActivity home = Robolectric.buildActivity(SetVodafone_HomeActivity.class, next).setup().get();
        assertTrue(home.findViewById(R.id.btn1).isShown());
    }
}
