/*
 * Shared helpers for the Robolectric tests: rerun the launcher to refill adSettings, open a screen
 * with a clean start record, read which screen was started next, and give the raw clips fixed
 * lengths for ShadowMediaPlayer.
 */
package solrelio.vodafonecallertunes.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import solrelio.vodafonecallertunes.Splace_Activity;

/**
 * What the tests need of the app and of the host that Robolectric lacks.
 */
final class TestHost {

    private TestHost() {
    }

    /**
     * Starts the launcher, which fills Splace_Activity.adSettings from the bundled file.
     */
    static void startApp() {
        Robolectric.setupActivity(Splace_Activity.class);
    }

    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Clears starts made during setup, so nextScreen reports only what the test's own clicks
        // start.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes what it returns, so each call sees the next start, and
        // null means nothing more was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    static DataSource clip(int rawId) {
        // The android.resource Uri for a raw id in this package, the key ShadowMediaPlayer matches
        // media info against.
        return DataSource.toDataSource("android.resource://solrelio.vodafonecallertunes/" + rawId);
    }

    /**
     * Gives the clip at position i of the list a length of i + 1 and a half seconds.
     */
    static void giveClips() {
        // A bare instance made only to read rawRingtoneIds; it is never started.
        int[] clips = new SetVodafone_ListActivity().rawRingtoneIds;
        for (int i = 0; i < clips.length; i++) {
            // For example, i = 0 gives 1500 ms and i = 2 gives 3500 ms.
            ShadowMediaPlayer.addMediaInfo(clip(clips[i]), new ShadowMediaPlayer.MediaInfo((i + 1) * 1000 + 500, 0));
        }
    }
}
