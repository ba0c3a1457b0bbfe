/*
 * Robolectric tests of the tune list: rows and their times, looped preview playback, and the
 * settings dialog's ringtone, notification, alarm, contact and card choices. Before each test the
 * launcher is rerun for fresh ad settings, every clip gets a fixed length through
 * TestHost.giveClips, and MediaProvider is registered under the media store authority so inserts
 * can be read back. The setting paths are expected to copy the raw clip to system/picx/<name>.mp3
 * on external storage, insert it into the media store and write the returned Uri into
 * Settings.System, each gated on the permission its test shows.
 */
package solrelio.vodafonecallertunes.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import solrelio.vodafonecallertunes.R;
import solrelio.vodafonecallertunes.Splace_Activity;

@RunWith(RobolectricTestRunner.class)
public class ListTest {
    /**
     * The one permission the notification and alarm paths request.
     */
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private MediaProvider media;

    @Before
    public void startApp() {
        TestHost.startApp();
        TestHost.giveClips();
        media = Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * Builds the row with no view to recycle, so it reflects the item's current state without
     * waiting for a layout pass.
     */
    private static View row(SetVodafone_ListActivity list, int position) {
        return list.ringtoneAdapter.getView(position, null, list.ringtoneList);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads which drawable resource the play button's background was made from; this is how a
     * playing row is told from a paused one.
     */
    private static int playIcon(SetVodafone_ListActivity list, int position) {
        return shadowOf(row(list, position).findViewById(R.id.myring_list_play).getBackground()).getCreatedFromResId();
    }

    /**
     * Tapping a row's settings button opens the dialog, and the latest dialog shown is taken to be
     * it.
     */
    private static Dialog openDialog(SetVodafone_ListActivity list, int position) {
        row(list, position).findViewById(R.id.myring_list_setting).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Where the setting paths are expected to copy a clip; for example, Tune 1 becomes
     * system/picx/Tune 1.mp3 under external storage.
     */
    private static File copyOf(String name) {
        return new File(Environment.getExternalStorageDirectory(), "system/picx/" + name + ".mp3");
    }

    @Test
    public void eachClipHasARowWithItsNameAndTime() {
        SetVodafone_ListActivity list = TestHost.open(SetVodafone_ListActivity.class);

        String[] names = list.getResources().getStringArray(R.array.ring_names);
        assertEquals(list.rawRingtoneIds.length, list.ringtoneList.getAdapter().getCount());
        for (int i = 0; i < list.rawRingtoneIds.length; i++) {
            assertEquals(names[i], text(row(list, i), R.id.myring_list_name));
            // giveClips gave clip i a length of (i + 1) * 1000 + 500 ms, and only whole seconds
            // are shown, so row 0 (1500 ms) reads 00:01 and row 2 (3500 ms) reads 00:03.
            assertEquals(String.format("00:%02d", i + 1), text(row(list, i), R.id.myring_list_time));
        }
        // Running the main looper lets layout happen, so the list gains a height and child views.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.ringtoneList.getHeight() > 0);
        assertTrue(list.ringtoneList.getChildCount() > 0);
    }

    @Test
    public void aClipShorterThanASecondShowsOneSecond() {
        // A bare instance that is never started, used only to read rawRingtoneIds.
        SetVodafone_ListActivity probe = new SetVodafone_ListActivity();
        // Replaces the 1500 ms that giveClips set for clip 0 with 400 ms before the list is built;
        // 400 ms would truncate to 0 seconds, yet 00:01 is expected.
        ShadowMediaPlayer.addMediaInfo(TestHost.clip(probe.rawRingtoneIds[0]), new ShadowMediaPlayer.MediaInfo(400, 0));
        SetVodafone_ListActivity list = TestHost.open(SetVodafone_ListActivity.class);

        assertEquals("00:01", text(row(list, 0), R.id.myring_list_time));
    }

    @Test
    public void playLoopsTheRowsClipUntilPlayAgainARowTapOrLeaving() {
        // Built through a controller rather than TestHost.open, so the test can pause the screen
        // later.
        ActivityController<SetVodafone_ListActivity> controller = Robolectric.buildActivity(SetVodafone_ListActivity.class).setup();
        SetVodafone_ListActivity list = controller.get();

        row(list, 2).findViewById(R.id.myring_list_play).performClick();
        // Kept here because the list drops its own reference once playback stops.
        MediaPlayer player = list.player;
        assertTrue(player.isPlaying());
        // The preview loops, so it never ends by itself; only the stops below end it.
        assertTrue(player.isLooping());
        assertEquals(TestHost.clip(list.rawRingtoneIds[2]), shadowOf(player).getDataSource());
        assertEquals(R.drawable.gopause, playIcon(list, 2));
        // Only the playing row shows the pause icon, and the other rows keep play.
        assertEquals(R.drawable.goplay, playIcon(list, 1));

        // A second tap on the same row stops playback and clears list.player.
        row(list, 2).findViewById(R.id.myring_list_play).performClick();
        assertNull(list.player);
        assertEquals(R.drawable.goplay, playIcon(list, 2));

        row(list, 2).findViewById(R.id.myring_list_play).performClick();
        // A tap on any list item, here position 5 with id 5 and no view, also stops playback.
        list.ringtoneList.performItemClick(null, 5, 5);
        assertNull(list.player);

        row(list, 2).findViewById(R.id.myring_list_play).performClick();
        // Pausing the screen stops playback and resets the icon, so no preview keeps sounding off
        // screen.
        controller.pause();
        assertNull(list.player);
        assertEquals(R.drawable.goplay, playIcon(list, 2));
    }

    @Test
    public void ringtoneChoiceCopiesTheClipAndMakesItTheDefault() throws IOException {
        SetVodafone_ListActivity list = TestHost.open(SetVodafone_ListActivity.class);

        openDialog(list, 0).findViewById(R.id.ring_info_phone).performClick();
        try (InputStream clip = list.getResources().openRawResource(list.rawRingtoneIds[0])) {
            // The copy must match the raw clip byte for byte.
            assertArrayEquals(clip.readAllBytes(), Files.readAllBytes(copyOf("Tune 1").toPath()));
        }
        // RINGTONE must hold the Uri MediaProvider returned, which ends in /1 for the first insert
        // of the test.
        assertEquals(media.insertedUri.toString(),
                Settings.System.getString(list.getContentResolver(), Settings.System.RINGTONE));
        assertEquals("Tune 1 is set as the ringtone", ShadowToast.getTextOfLatestToast());
        // The screen closes once the ringtone is set.
        assertTrue(list.isFinishing());
    }

    @Test
    public void ringtoneWithoutTheWriteSettingsGrantOrWithAFailedCopySetsNothing() throws IOException {
        AppOpsManager appOps = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        // Denies the write-settings app op for this package and uid.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), "solrelio.vodafonecallertunes", AppOpsManager.MODE_ERRORED);
        SetVodafone_ListActivity list = TestHost.open(SetVodafone_ListActivity.class);
        openDialog(list, 0).findViewById(R.id.ring_info_phone).performClick();
        // Without the grant, the ringtone choice opens the system's write-settings screen instead
        // of writing anything.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(list).getNextStartedActivity().getAction());
        assertNull(Settings.System.getString(list.getContentResolver(), Settings.System.RINGTONE));

        // The grant is restored so that the second half fails only on the copy.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), "solrelio.vodafonecallertunes", AppOpsManager.MODE_ALLOWED);
        // A file where the folder should be makes the copy fail.
        assertTrue(copyOf("Tune 1").getParentFile().getParentFile().mkdirs());
        // system now exists as a folder and picx as an empty file, so system/picx/ cannot be made.
        assertTrue(copyOf("Tune 1").getParentFile().createNewFile());
        list = TestHost.open(SetVodafone_ListActivity.class);
        openDialog(list, 0).findViewById(R.id.ring_info_phone).performClick();
        // The provider was registered once in @Before, so a null here shows that neither attempt
        // reached the media store.
        assertNull(media.inserted);
        assertNull(Settings.System.getString(list.getContentResolver(), Settings.System.RINGTONE));
        assertEquals("Copy failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationAndAlarmAskForStorageAndApplyOnTheGrant() {
        SetVodafone_ListActivity list = TestHost.open(SetVodafone_ListActivity.class);

        openDialog(list, 1).findViewById(R.id.ring_info_notifill).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(list).getLastRequestedPermission();
        // The notification choice asks for storage with request code 2; the alarm choice below
        // uses 4.
        assertEquals(2, request.requestCode);
        assertArrayEquals(new String[]{WRITE}, request.requestedPermissions);
        // The screen stays open while the request is pending.
        assertFalse(list.isFinishing());
        // The grant is given to Robolectric and the result is then delivered by hand, since no
        // real dialog answers the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        // 0 is PackageManager.PERMISSION_GRANTED.
        list.onRequestPermissionsResult(2, new String[]{WRITE}, new int[]{0});
        assertTrue(copyOf("Tune 2").exists());
        // is_notification marks the inserted row as a notification sound.
        assertTrue(media.inserted.getAsBoolean("is_notification"));
        assertEquals(media.insertedUri.toString(),
                Settings.System.getString(list.getContentResolver(), Settings.System.NOTIFICATION_SOUND));
        assertEquals("Tune 2 is set as the notification sound", ShadowToast.getTextOfLatestToast());

        // Denied again so that the alarm choice has to ask.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(WRITE);
        list = TestHost.open(SetVodafone_ListActivity.class);
        openDialog(list, 2).findViewById(R.id.ring_info_alerm).performClick();
        assertEquals(4, shadowOf(list).getLastRequestedPermission().requestCode);
        // -1 is PERMISSION_DENIED; the screen answers with a toast and sets nothing.
        list.onRequestPermissionsResult(4, new String[]{WRITE}, new int[]{-1});
        assertEquals("Authorization failed", ShadowToast.getTextOfLatestToast());
        // A later grant result for code 4 still applies the alarm, so a denial does not drop the
        // pending choice.
        list.onRequestPermissionsResult(4, new String[]{WRITE}, new int[]{0});
        assertEquals(media.insertedUri.toString(),
                Settings.System.getString(list.getContentResolver(), Settings.System.ALARM_ALERT));
    }

    @Test
    public void contactChoiceAsksForContactsAndSetsThePickedContactsRingtone() {
        // Registered for this test only, so the contact lookup and the update both go to
        // ContactsProvider.
        ContactsProvider contacts = Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        SetVodafone_ListActivity list = TestHost.open(SetVodafone_ListActivity.class);

        openDialog(list, 0).findViewById(R.id.ring_info_contactr).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(list).getLastRequestedPermission();
        // Code 100 asks for READ_CONTACTS alone, and the picker below reuses the same code.
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS}, request.requestedPermissions);
        list.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{0});
        ShadowActivity.IntentForResult picker = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(100, picker.requestCode);

        // The picked Uri ends in 7, the _id that ContactsProvider reports.
        Intent picked = new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7));
        shadowOf(list).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        // custom_ringtone holds the copied file's path, not a media store Uri.
        assertEquals(copyOf("Tune 1").getPath(), contacts.updated.getAsString("custom_ringtone"));
        // The update targets the contact with the id taken from the picked Uri.
        assertEquals("_id = 7", contacts.updateSelection);
        assertEquals("Tune 1 is set as the contact's ringtone", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardChoiceOpensTheCardScreen() {
        // cardRequested is static and outlives each screen, so it is reset before the check.
        SetVodafone_ListActivity.cardRequested = false;
        SetVodafone_ListActivity list = TestHost.open(SetVodafone_ListActivity.class);

        openDialog(list, 0).findViewById(R.id.ring_info_contactr1).performClick();
        assertTrue(SetVodafone_ListActivity.cardRequested);
        assertEquals(SetVodafone_SetCardActivity.class.getName(), TestHost.nextScreen(list));
    }

    @Test
    public void cardChoiceWithFbOrNoSettingsOpensTheCardScreen() {
        Splace_Activity.adSettings.get(0).network = "fb";
        SetVodafone_ListActivity list = TestHost.open(SetVodafone_ListActivity.class);
        openDialog(list, 0).findViewById(R.id.ring_info_contactr1).performClick();
        assertEquals(SetVodafone_SetCardActivity.class.getName(), TestHost.nextScreen(list));
        // The stub interstitial's show() clears its loaded flag, so a loaded ad here means the
        // list loaded a new one after the dismissal.
        assertTrue(list.interstitialAd.isAdLoaded());

        // The next test's @Before refills the list through the launcher.
        Splace_Activity.adSettings = null;
        list = TestHost.open(SetVodafone_ListActivity.class);
        openDialog(list, 0).findViewById(R.id.ring_info_contactr1).performClick();
        assertEquals(SetVodafone_SetCardActivity.class.getName(), TestHost.nextScreen(list));
    }
}
