/*
 * Lists the bundled raw audio clips, plays one at a time as a looping preview, and opens a
 * full-screen dialog. From the dialog the chosen clip becomes the default ringtone, notification
 * or alarm sound, or a contact's ringtone, or a separate card activity opens. The settings click
 * stores the clip in selectedFileName and rawResId, and applyRingtone then copies the clip to
 * external storage and registers it in the media store. Permission requests use the ringtone type
 * or 100 as request code, so the result callback can resume the same action. When an interstitial
 * is loaded it is shown first, and its close callback runs the pending action.
 */
package solrelio.vodafonecallertunes.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import solrelio.vodafonecallertunes.AdConfig;
import solrelio.vodafonecallertunes.R;
import solrelio.vodafonecallertunes.Splace_Activity;

/**
 * Its fields are shared between the list adapter, the dialog handlers, the ad callbacks and the
 * result callbacks. Most of this state is set by one handler and read by another, so the order of
 * calls matters: a settings click must come before any dialog choice, and a contact pick before
 * applyRingtone with type 100.
 */
public class SetVodafone_ListActivity extends AppCompatActivity {

    /**
     * Static, so it outlives this activity. It is set to true every time the card activity is
     * opened from here, whether directly or from an ad close callback, and is never set back to
     * false in this class.
     */
    public static boolean cardRequested = false;
    /**
     * Static, so it is shared by every instance. It becomes 1 on the first play button click and
     * stays 1 after that.
     */
    public static int hasPlayed;
    /**
     * File name of the clip chosen through its settings button, including the ".mp3" suffix that
     * onCreate adds, e.g. "Tune.mp3". applyRingtone uses it as the name of the copied file in the
     * picx folder.
     */
    public String selectedFileName;
    /**
     * Action to run when the matching interstitial closes: 1 opens the contact picker and 2 opens
     * the card activity. Each is set just before the handler tries show(), so the close callback
     * reads the choice from the same click.
     */
    public int admobPendingAction, fbPendingAction;
    /**
     * Raw resource id of the chosen clip, kept as a decimal string. applyRingtone parses it back
     * with Integer.parseInt before it opens the resource.
     */
    public String rawResId;
    /**
     * When set, this always holds this same activity, and it is the one that starts the contact
     * picker for request code 100.
     */
    SetVodafone_ListActivity pickerHost;
    /**
     * messageBuilder, toastContext and toastMessageRes are filled by a case in applyRingtone's
     * switch. The code after the switch joins them into the toast text.
     */
    StringBuilder messageBuilder;
    /**
     * The pattern "ss" prints only the seconds field of a millisecond count. For example, 12400 ms
     * is printed as "12".
     */
    SimpleDateFormat timeFormat;
    /**
     * Display names from R.array.ring_names, read with the same index as rawRingtoneIds. The array
     * therefore needs at least as many entries as there are clip ids.
     */
    String[] ringNames;
    InterstitialAd interstitialAd;
    int toastMessageRes;
    RingtoneListHost listHost;
    /**
     * Dialog opened by the most recent settings click. The ad close callbacks and the permission
     * branches dismiss it, so it must already be set when any of them runs.
     */
    Dialog ringtoneDialog = null;
    /**
     * Background names read with the same index as rawRingtoneIds. Every entry is the same name,
     * and there are more entries than clip ids, so every index that onCreate uses is in range.
     */
    String[] backgroundNames = new String[]{"bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg"};
    /**
     * Holds one entry per raw clip that MediaPlayer could open, built once in onCreate. The
     * adapter, the click listeners and onPause all read and change this same list and the playing
     * flag of its entries.
     */
    ArrayList<RingtoneItem> items = new ArrayList<>();
    /**
     * The single preview player. Every path that creates a player first stops and releases the old
     * one, so at most one exists at any time.
     */
    MediaPlayer player;
    Context context, toastContext;
    Intent pickIntent;
    /**
     * The item that the last bound row or the last click pointed at. getView overwrites it for
     * every row it binds, so each click handler resets it from its own position before using it.
     */
    RingtoneItem currentItem;
    ListView ringtoneList;
    RingtoneAdapter ringtoneAdapter;
    ImageView backButton;
    /**
     * Clip ids in list order. Index i pairs with ringNames[i] and backgroundNames[i] in onCreate.
     */
    @SuppressLint("HandlerLeak")
    int[] rawRingtoneIds = {R.raw.ringtone_1, R.raw.ringtone_2, R.raw.ringtone_3,
            R.raw.ringtone_4, R.raw.ringtone_5,
            R.raw.ringtone_6,
            R.raw.ringtone_8, R.raw.ringtone_9,
            R.raw.ringtone_11,
            R.raw.ringtone_12,
            R.raw.ringtone_14,
            R.raw.ringtone_15,
            R.raw.ringtone_17,
            R.raw.ringtone_18,
            R.raw.ringtone_19,
            R.raw.ringtone_20,
            R.raw.ringtone_21,
            R.raw.ringtone_22,
            R.raw.ringtone_23,
            R.raw.ringtone_25,
            R.raw.ringtone_26,
            R.raw.ringtone_27,
            R.raw.ringtone_28,
            R.raw.ringtone_30,
            R.raw.ringtone_31,
            R.raw.ringtone_32,
            R.raw.ringtone_33,};
    /**
     * Uri of the contact chosen in the picker. It is set in onActivityResult and read by
     * applyRingtone for type 100.
     */
    private Uri contactUri;
    /**
     * The AdMob interstitial. It is created only when the first ad setting names admob and stays
     * null otherwise, and the contact and card handlers check for that null before showing it.
     */
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    /**
     * Requests the next AdMob interstitial. adMobInterstitial must already exist, which holds
     * because this is only called from the admob branch of onCreate and from that ad's close
     * callback. The request also names a test device entry.
     */
    final void loadAdRequest() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        adMobInterstitial.loadAd(adRequest);

    }

    /**
     * Copies the chosen raw clip to external storage and applies it by type. The RingtoneManager
     * ringtone, notification and alarm types set the system default for that type. Type 100 writes
     * the file path into the custom_ringtone column of the picked contact. The method needs
     * selectedFileName, rawResId and currentItem from the settings click, plus contactUri when the
     * type is 100.
     */
    public final void applyRingtone(int ringtoneType, String contactName) {
        InputStream ringtone;
        // Setting a default sound needs the write settings grant from API 23 on. Without it the
        // user is sent to the page that grants it, as the home screen does, and nothing is set.
        if (ringtoneType != 100 && Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)) {
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            return;
        }
        // The target folder is system/picx under the external storage root, and both folders are
        // created when they are missing. Appending "/picx" to a path that already ends in a slash
        // gives a doubled slash, which still resolves to the same folder.
        String path = Environment
                .getExternalStorageDirectory().getAbsolutePath() + "/system/";
        File myDir = new File(path);
        if (!myDir.exists())
            myDir.mkdirs();
        File picDir = new File(path + "/picx");
        if (!picDir.exists())
            picDir.mkdirs();

        File ringtoneFile;
        ringtoneFile = new File(path + "/picx", selectedFileName);
        // If a file with this name already exists, it is reused without copying, so the copy runs
        // only once for each name.
        if (!ringtoneFile.exists()) {
            // Integer.parseInt turns the stored string back into the int resource id. A value that
            // is not a number throws NumberFormatException here, before anything is written.
            ringtone = SetVodafone_ListActivity.this.getResources()
                    .openRawResource(Integer.parseInt(this.rawResId));

            // Try-with-resources closes both the resource stream and the file stream on every
            // exit. The loop copies in 1024-byte blocks until read returns -1 at the end of the
            // stream.
            try (ringtone; FileOutputStream stream = new FileOutputStream(ringtoneFile)) {
                byte[] buffer = new byte[1024];
                int count;
                while ((count = ringtone.read(buffer)) > 0) {
                    stream.write(buffer, 0, count);
                }
                stream.flush();
            } catch (IOException exception) {
                exception.printStackTrace();
                // A failed copy is neither kept, since an existing file is reused as is, nor
                // registered.
                ringtoneFile.delete();
                Toast.makeText(this, "Copy failed", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // Names the same file as ringtoneFile above, built without the doubled slash.
        String filePath = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/system/picx/" + selectedFileName;
        String resId = this.rawResId;
        ringtoneFile = new File(filePath);
        // This row is shared by the notification, alarm and default cases. Each case adds its own
        // flag, and the code after the switch writes the row to the media store.
        ContentValues ringtoneInfo = new ContentValues();
        ringtoneInfo.put("_data", ringtoneFile.getAbsolutePath());
        ringtoneInfo.put("mime_type", "audio/*");
        switch (ringtoneType) {
            // The ringtone case writes its own row. It deletes any media store row with this path,
            // inserts a new row with all four sound flags set, and sets the returned uri as the
            // default ringtone at once. The shared step after the switch then looks up the same
            // row again by its path.
            case RingtoneManager.TYPE_RINGTONE: {
                ringtoneFile = new File(filePath);
                ContentValues ringtoneValues = new ContentValues();
                ringtoneValues.put("_data", ringtoneFile.getAbsolutePath());
                ringtoneValues.put("_size", 215454);
                ringtoneValues.put("mime_type", "audio/*");
                ringtoneValues.put("duration", 230);
                ringtoneValues.put("is_ringtone", true);
                ringtoneValues.put("is_notification", true);
                ringtoneValues.put("is_alarm", true);
                ringtoneValues.put("is_music", true);
                Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile
                        .getAbsolutePath());
                // Deleting first leaves a single row for this path, so the insert below does not
                // add a second one.
                SetVodafone_ListActivity.this.getContentResolver().delete(contentUri, "_data=?",
                        new String[]{ringtoneFile.getAbsolutePath()});

                Uri newUri = SetVodafone_ListActivity.this.getContentResolver().insert(
                        contentUri, ringtoneValues);
                System.out.println("uri==" + contentUri);
                RingtoneManager.setActualDefaultRingtoneUri(SetVodafone_ListActivity.this,
                        RingtoneManager.TYPE_RINGTONE, newUri);
                toastContext = SetVodafone_ListActivity.this.getApplicationContext();
                SetVodafone_ListActivity.this.messageBuilder = new StringBuilder();
                // fileName is the name built in onCreate with ".mp3" appended. Dropping the
                // last 4 characters gives the display name, e.g. "Tune.mp3" becomes "Tune". A name
                // shorter than 4 characters makes substring throw StringIndexOutOfBoundsException.
                SetVodafone_ListActivity.this.messageBuilder
                        .append(SetVodafone_ListActivity.this.currentItem.fileName.substring(0,
                                SetVodafone_ListActivity.this.currentItem.fileName.length() - 4));
                toastMessageRes = R.string.ringi_info_setringtoast;
                break;
            }
            // Notification and alarm only add their flag and prepare the toast here. The shared
            // step after the switch writes the row and sets the default.
            case RingtoneManager.TYPE_NOTIFICATION:
                ringtoneInfo.put("is_notification", true);
                toastContext = SetVodafone_ListActivity.this.getApplicationContext();
                SetVodafone_ListActivity.this.messageBuilder = new StringBuilder();
                SetVodafone_ListActivity.this.messageBuilder
                        .append(SetVodafone_ListActivity.this.currentItem.fileName.substring(0,
                                SetVodafone_ListActivity.this.currentItem.fileName.length() - 4));
                toastMessageRes = R.string.ringi_info_setnotifitoast;
                break;
            case RingtoneManager.TYPE_ALARM:
                ringtoneInfo.put("is_alarm", true);
                toastContext = SetVodafone_ListActivity.this.getApplicationContext();
                SetVodafone_ListActivity.this.messageBuilder = new StringBuilder();
                SetVodafone_ListActivity.this.messageBuilder
                        .append(SetVodafone_ListActivity.this.currentItem.fileName.substring(0,
                                SetVodafone_ListActivity.this.currentItem.fileName.length() - 4));
                toastMessageRes = R.string.ringi_info_setalarmtoast;
                break;

            // Type 100 ends inside this case. It writes the file path into custom_ringtone of the
            // row that matches the picked contact, shows its own toast and returns, so nothing
            // after the switch runs for it.
            case 100:
                ContentValues contactValues = new ContentValues();
                contactValues.put(
                        "custom_ringtone",
                        ringtoneFile.getPath().toString());
                ContentResolver contentResolver = SetVodafone_ListActivity.this
                        .getContentResolver();

                // The picked contact's full row is read only to get its _id for the update
                // selection below.
                Cursor cursor = contentResolver.query(
                        this.contactUri, null, null,
                        null, null);
                String contactId = null;
                // With no cursor or no matching row, contactId stays null and the selection
                // becomes "_id = null". That matches no row, so no contact is changed.
                if (cursor != null && cursor.moveToFirst()) {
                    contactId = cursor.getString(cursor
                            .getColumnIndex("_id"));
                }
                if (cursor != null) cursor.close();
                contentResolver.update(contactUri, contactValues, "_id = " + contactId, null);

                toastContext = SetVodafone_ListActivity.this.getApplicationContext();
                // The toast shows the clip name without its four-character suffix, followed by the
                // contact message. For example, "Tune.mp3" gives "Tune" and then the resource
                // text.
                StringBuilder contactMessage = new StringBuilder()
                        .append(SetVodafone_ListActivity.this.selectedFileName.substring(0,
                                SetVodafone_ListActivity.this.selectedFileName.length() - 4))
                        .append(SetVodafone_ListActivity.this.getText(R.string.ringi_info_setcontact_1));
                Toast.makeText(toastContext, contactMessage.toString(), Toast.LENGTH_SHORT)
                        .show();
                return;
            // Any other type is flagged as a ringtone in the shared row.
            default:
                ringtoneInfo.put("is_ringtone", true);
                break;
        }

        // Appends the message for the type to the clip name, for example "Tune" followed by the
        // alarm text. The toast appears before the media store step, so it still shows if that
        // step fails later.
        this.messageBuilder.append(SetVodafone_ListActivity.this
                .getText(toastMessageRes));
        Toast.makeText(toastContext, messageBuilder.toString(),
                Toast.LENGTH_SHORT).show();

        // getContentUriForPath picks the media table from the file path, and the row is then found
        // by its _data column, which is the absolute path.
        Uri uri = MediaStore.Audio.Media
                .getContentUriForPath(ringtoneFile.getAbsolutePath());
        ContentResolver contentResolver = getContentResolver();
        if(contentResolver != null){
            Cursor cursor = contentResolver.query(uri, null, "_data=?", new String[]{ringtoneFile
                    .getAbsolutePath()}, null);

            // newUri stays null when the query returns no cursor, and in that case no default is
            // changed.
            Uri newUri = null;
            if (cursor != null) {
                if (cursor.getCount() > 0) { //if file already exist, update
                    cursor.moveToFirst();
                    // Column 0 of the full row is read as the row id, and it is used to build the
                    // content uri below.
                    String id = cursor.getString( 0 );
                    cursor.close();

                    // A failed update is swallowed, and the uri of the existing row is still built
                    // and used.
                    try {
                        contentResolver.update( uri, ringtoneInfo, "_data=?", new String[]{ringtoneFile
                                .getAbsolutePath()});
                    }catch(Exception ex) {
                        ex.getMessage();
                    }

                    // A non-numeric id makes Long.valueOf throw, which ends the method before any
                    // default change.
                    try{
                        newUri = ContentUris.withAppendedId(uri, Long.valueOf(id));
                    }catch(Exception ex) {
                        return;
                    }
                } else {
                    // The insert runs only when no row matched above.
                    cursor.close();
                    // The insert returns the uri of the new row, which then becomes the default
                    // for this type.
                    newUri = contentResolver.insert(uri, ringtoneInfo);
                }
            }

            if (newUri != null) {
                if (ringtoneType == 100) {
                    ringtoneInfo.put(
                            "custom_ringtone",
                            newUri.toString());

                    try{
                        SetVodafone_ListActivity.this
                                .getContentResolver().update(
                                        ContactsContract.Contacts.CONTENT_URI,
                                        ringtoneInfo, "_id = " + resId,
                                        null);
                    }catch (Exception ex){
                        toastContext = SetVodafone_ListActivity.this.getApplicationContext();
                        String songName = SetVodafone_ListActivity.this.currentItem.fileName.substring(0,
                                SetVodafone_ListActivity.this.currentItem.fileName.length() - 4);
                        Toast.makeText(toastContext, "successful assinged ringtone " + songName + " to " + contactName, Toast.LENGTH_LONG);
                    }

                } else {
                    // ringtoneType is passed straight through, so the RingtoneManager type chosen
                    // in the dialog decides which default changes. For example, TYPE_ALARM, whose
                    // value is 4, makes newUri the default alarm sound.
                    RingtoneManager.setActualDefaultRingtoneUri(
                            SetVodafone_ListActivity.this,
                            ringtoneType,
                            newUri);
                }

            }
        }
    }

    /**
     * Asks for one runtime permission. requestType becomes the request code that
     * onRequestPermissionsResult receives, for example 2 for the notification choice or 100 for
     * contacts.
     */
    public final void requestPermission(String permission, int requestType) {
        ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestType);
    }

    /**
     * Handles the results of activities started for a result. Code 100 is the contact picker.
     * Codes 1 and 2, and any other code, check the storage permission again: if it is missing they
     * ask with the matching code, otherwise they apply the ringtone, notification or alarm.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent extras) {
        super.onActivityResult(requestCode, resultCode, extras);
        if (requestCode == 100) {
            if (extras != null) {
                // The picked contact's uri is stored in contactUri for applyRingtone. Only the
                // presence of a data intent decides whether anything is applied.
                contactUri = extras.getData();
                // The projection order fixes column 0 as DISPLAY_NAME, which getString(0) below reads.
                String[] projection = {ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts._ID};
                if (this.contactUri != null) {
                    ContentResolver contentResolver = SetVodafone_ListActivity.this
                            .getContentResolver();
                    if (contentResolver != null) {
                        Cursor cursor = null;

                        try {
                            // A failing query is swallowed and leaves cursor null, which skips the
                            // apply step.
                            cursor = contentResolver.query(contactUri, projection, null, null, null);
                        } catch (Exception e) {
                        }
                        if (cursor != null) {
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                // Only the first matching row is used.
                                applyRingtone(100, cursor.getString(0));
                            }
                            cursor.close();
                        }
                    }
                }
            }
        } else if (requestCode == 1) {
            // Code 1 stands for the default ringtone. Without the storage permission the request
            // is repeated with the same code, and otherwise the ringtone is applied at once.
            if (ContextCompat.checkSelfPermission(this,
                    "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                requestPermission(
                        "android.permission.WRITE_EXTERNAL_STORAGE", 1);
            } else {
                applyRingtone(RingtoneManager.TYPE_RINGTONE, null);
            }
        } else if (requestCode == 2) {
            // Code 2 stands for the notification sound and follows the same pattern as code 1.
            if (ContextCompat.checkSelfPermission(this,
                    "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                requestPermission(
                        "android.permission.WRITE_EXTERNAL_STORAGE", 2);
            } else {
                applyRingtone(RingtoneManager.TYPE_NOTIFICATION, null);
            }
        } else if (ContextCompat.checkSelfPermission(this,
                "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // Every code other than 100, 1 and 2 ends here and is treated as the alarm choice. If
            // the permission is missing, it asks again with code 4, which
            // onRequestPermissionsResult maps back to the alarm.
            requestPermission(
                    "android.permission.WRITE_EXTERNAL_STORAGE", 4);
        } else {
            applyRingtone(RingtoneManager.TYPE_ALARM, null);
        }

    }

    /**
     * Runs the default back handling and then closes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Sets up the back button, then the ads from the first ad setting. It then builds items by
     * opening each raw clip once to read its duration. Finally it attaches the adapter and the row
     * click listener, which both read items.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = 0;
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.setvodafone_activity_ringtone_list);

        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new BackClickListener(this));

        // Ads load only when ads are enabled and at least one ad setting exists. The network field
        // of the first entry chooses between the AdMob path and the Facebook ads path, and any
        // other value loads no ads.
        if (AdConfig.adsEnabled && Splace_Activity.adSettings != null && Splace_Activity.adSettings.size() > 0) {
            if (Splace_Activity.adSettings.get(0).network.equals("admob")) {
                // Failures while building the banner are swallowed, so the rest of onCreate still
                // runs.
                try {

                    if (AdConfig.admobEnabled) {
                        com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
                        AdRequest adRequest2 = new AdRequest.Builder().build();
                        mAdView.setAdUnitId(AdConfig.admobBannerId);
                        mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                        mAdView.loadAd(adRequest2);
                        LinearLayout layout = (LinearLayout) findViewById(R.id.l_adview);
                        layout.addView(mAdView);
                    }
                } catch (Exception ex) {
                }
                try {

                    // The interstitial is created in every admob case, so the contact and card
                    // handlers find it non-null on this path.
                    adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this.getApplicationContext());
                    if (AdConfig.adsEnabled) {
                        adMobInterstitial.setAdUnitId(AdConfig.admobInterstitialId);
                        // The close callback is the only place where a deferred contact or card
                        // action runs after an AdMob interstitial.
                        adMobInterstitial.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                super.onAdFailedToLoad(errorCode);
                            }

                            @Override
                            public void onAdClosed() {
                                // Runs the action the user picked before the interstitial was shown
                                if (admobPendingAction == 1) {
                                    // Below API 23 there are no runtime permissions, so the picker
                                    // opens directly. From API 23 on, READ_CONTACTS must be
                                    // granted first; otherwise it is requested with code 100, and
                                    // the picker opens from onRequestPermissionsResult.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                        pickerHost = SetVodafone_ListActivity.this;
                                        SetVodafone_ListActivity.this.pickIntent = new Intent("android.intent.action.PICK",
                                                ContactsContract.Contacts.CONTENT_URI);
                                    } else if (ContextCompat.checkSelfPermission(
                                            SetVodafone_ListActivity.this, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                                        requestPermission(
                                                "android.permission.READ_CONTACTS", 100);
                                        ringtoneDialog.dismiss();
                                        // A new ad is requested after each close, including on
                                        // this early return, so the next click can show one.
                                        loadAdRequest();
                                        return;
                                    } else{
                                        pickerHost = SetVodafone_ListActivity.this;
                                        SetVodafone_ListActivity.this.pickIntent = new Intent("android.intent.action.PICK",
                                                ContactsContract.Contacts.CONTENT_URI);
                                    }
                                    pickerHost.startActivityForResult(pickIntent, 100);
                                    ringtoneDialog.dismiss();
                                    loadAdRequest();
                                }
                                if (admobPendingAction == 2) {
                                    // Action 2 sets the static cardRequested flag before it opens
                                    // the card activity.
                                    cardRequested = true;
                                    Intent intent = new Intent(SetVodafone_ListActivity.this.getApplicationContext(), SetVodafone_SetCardActivity.class);
                                    SetVodafone_ListActivity.this.startActivity(intent);
                                    ringtoneDialog.dismiss();
                                    loadAdRequest();
                                }
                            }
                        });
                        loadAdRequest();
                    }
                } catch (Exception ex) {
                }
            } else if (Splace_Activity.adSettings.get(0).network.equals("fb")) {
                try {
                    // The Facebook banner goes into its own container, and failures are swallowed.
                    RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
                    AdView adView = new AdView(this, Splace_Activity.adSettings.get(0).bannerPlacementId, AdSize.BANNER_320_50);
                    adContainer.addView(adView);
                    adView.loadAd();
                } catch (Exception ex) {
                }
                if (AdConfig.adsEnabled) {
                    // The interstitial uses the placement id from the first ad setting and is
                    // loaded once here. Its dismiss callback loads it again after every close.
                    interstitialAd = new InterstitialAd(this, Splace_Activity.adSettings.get(0).fbInterstitialId);
                    try {
                        interstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Runs the action the user picked before the interstitial was shown
                                if (fbPendingAction == 1) {
                                    // Same path as the AdMob close callback, with fbPendingAction
                                    // choosing the action and interstitialAd.loadAd() preparing
                                    // the next ad.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                        pickerHost = SetVodafone_ListActivity.this;
                                        SetVodafone_ListActivity.this.pickIntent = new Intent("android.intent.action.PICK",
                                                ContactsContract.Contacts.CONTENT_URI);
                                    } else if (ContextCompat.checkSelfPermission(
                                            SetVodafone_ListActivity.this, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                                        requestPermission(
                                                "android.permission.READ_CONTACTS", 100);
                                        ringtoneDialog.dismiss();
                                        interstitialAd.loadAd();
                                        return;
                                    } else{
                                        pickerHost = SetVodafone_ListActivity.this;
                                        SetVodafone_ListActivity.this.pickIntent = new Intent("android.intent.action.PICK",
                                                ContactsContract.Contacts.CONTENT_URI);
                                    }
                                    pickerHost.startActivityForResult(pickIntent, 100);
                                    ringtoneDialog.dismiss();
                                    interstitialAd.loadAd();
                                }
                                if (fbPendingAction == 2) {
                                    cardRequested = true;
                                    Intent intent = new Intent(
                                            SetVodafone_ListActivity.this.getApplicationContext(), SetVodafone_SetCardActivity.class);

                                    SetVodafone_ListActivity.this.startActivity(intent);
                                    ringtoneDialog.dismiss();
                                    interstitialAd.loadAd();
                                }


                            }


                            @Override
                            public void onAdLoaded(Ad ad) {
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }
                        });

                        interstitialAd.loadAd();

                    } catch (Exception ex) {
                    }
                }
            }
        }
        listHost = (RingtoneListHost) this.context;
        // Read with the same index as rawRingtoneIds in the loop below.
        this.ringNames = this.getResources().getStringArray(
                R.array.ring_names);
        this.timeFormat = new SimpleDateFormat("ss");

        // Each clip is opened once, only to read its duration. A clip that MediaPlayer cannot open
        // is left out of items, but i still advances, so names and backgrounds stay matched to ids
        // by array index.
        while (i < this.rawRingtoneIds.length) {

            // The player from the previous step is released before the next one is created, so
            // only one is held at a time. The last one stays in player after the loop until a row
            // click, a play click or onDestroy releases it.
            if (this.player != null) {
                this.player.release();
                this.player = null;
            }

            this.player = MediaPlayer.create(this.getApplicationContext(),
                    rawRingtoneIds[i]);

            if (this.player != null) {
                String ringName = this.ringNames[i];
                // Each item gets the display name plus ".mp3", the clip id, the two-digit seconds
                // text and a background name. For example, the name "Tune" and a 12400 ms clip
                // give "Tune.mp3" and "12".
                this.currentItem = new RingtoneItem(ringName + ".mp3",
                        this.rawRingtoneIds[i],
                        this.timeFormat.format(player.getDuration()),
                        this.backgroundNames[i]);
                this.items.add(this.currentItem);
            }
            i++;

        }
        this.ringtoneList = (ListView) this.findViewById(R.id.myring_list);
        this.ringtoneAdapter = new RingtoneAdapter(this);
        // The adapter reads items directly, so the list must be complete before it is attached
        // here.
        this.ringtoneList.setAdapter(this.ringtoneAdapter);
        this.ringtoneList
                .setOnItemClickListener(new ItemClickListener(this));
    }

    /**
     * Stops and frees the preview player whether or not it is playing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.player != null) {
            this.player.stop();
            this.player.release();
            this.player = null;
        }
    }

    /**
     * Marks every row as not playing, then stops the player only if it is playing, and redraws so
     * no row keeps the pause icon or the animation. A player that exists but is not playing is
     * kept.
     */
    @Override
    public void onPause() {
        super.onPause();
        int i = 0;

        while (i < this.items.size()) {
            this.items.get(i).playing = false;
            i++;
        }

        if (this.player != null && this.player.isPlaying()) {
            this.player.stop();
            this.player.release();
            this.player = null;
        }

        this.ringtoneAdapter.notifyDataSetChanged();
    }

    /**
     * Resumes the action that asked for a permission. Request codes equal the RingtoneManager
     * types, so 1 applies the ringtone, 2 the notification and 4 the alarm, while 100 opens the
     * contact picker. Any other granted code keeps the TYPE_ALARM start value.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was cancelled, and it counts as refused.
        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            int ringtone = RingtoneManager.TYPE_ALARM;

            if (requestCode == 1) {
                ringtone = RingtoneManager.TYPE_RINGTONE;
            } else if (requestCode == 2) {
                ringtone = RingtoneManager.TYPE_NOTIFICATION;
            } else if (requestCode == 4) {
                ringtone = RingtoneManager.TYPE_ALARM;
            } else if (requestCode == 100) {
                this.startActivityForResult(new Intent("android.intent.action.PICK",
                        ContactsContract.Contacts.CONTENT_URI), 100);
                return;
            }
            applyRingtone(ringtone, null);
            return;
        }
        // Any refusal, and a cancelled request, shows the same toast and applies nothing.
        Toast.makeText(this, "Authorization failed", Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public interface RingtoneListHost {

    }

    /**
     * Handles the back arrow by calling onBackPressed, so it goes through the same finish path as
     * the system back key.
     */
    final class BackClickListener implements View.OnClickListener {
        final SetVodafone_ListActivity activity;

        BackClickListener(SetVodafone_ListActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            this.activity.onBackPressed();
        }
    }

    /**
     * Holds the views of one inflated row in its tag, so a reused row is bound without looking its
     * views up again.
     */
    final class ViewHolder {
        final SetVodafone_ListActivity activity;
        TextView title;
        TextView timeText;
        ImageView playButton, settingButton;
        public ImageView icon;

        ViewHolder(SetVodafone_ListActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Tapping a row stops any preview, clears every playing flag, makes the tapped item current
     * and redraws the list.
     */
    final class ItemClickListener implements AdapterView.OnItemClickListener {
        final SetVodafone_ListActivity activity;

        ItemClickListener(SetVodafone_ListActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onItemClick(AdapterView parent, View view, int position,
                                      long id) {
            if (this.activity.player != null) {
                this.activity.player.stop();
                this.activity.player.release();
                this.activity.player = null;
            }
            int i = 0;
            while (i < this.activity.items.size()) {
                this.activity.items.get(i).playing = false;
                ++i;
            }
            this.activity.currentItem = this.activity.items.get(position);
            this.activity.ringtoneAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adapter over the activity's items. Rows are bound in getView and carry play and settings
     * click handlers that capture the row position.
     */
    final class RingtoneAdapter extends BaseAdapter {
        Context context;

        RingtoneAdapter(SetVodafone_ListActivity activity) {
            super();
            this.context = activity;
        }

        @Override
        public final int getCount() {
            return SetVodafone_ListActivity.this.items.size();
        }

        /**
         * Returns the position itself, boxed as an Integer, not the RingtoneItem.
         */
        @Override
        public final Object getItem(int position) {
            return position;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        /**
         * Binds one row. A new row is inflated and its views are cached, while a reused row takes
         * the holder from its tag. It then shows the name and time, picks the icon and animation
         * from playing, and attaches fresh click handlers for this position.
         */
        @Override
        public final View getView(final int position, View rowView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (rowView == null) {
                viewHolder = new ViewHolder(SetVodafone_ListActivity.this);
                rowView = LayoutInflater.from(SetVodafone_ListActivity.this.getApplicationContext()).inflate(R.layout.setvodafone_tab1_list_item, (ViewGroup) null);
                viewHolder.icon = (ImageView) rowView.findViewById(R.id.iv_l);
                viewHolder.title = (TextView) rowView.findViewById(R.id.myring_list_name);
                viewHolder.timeText = (TextView) rowView.findViewById(R.id.myring_list_time);
                viewHolder.playButton = (ImageView) rowView.findViewById(R.id.myring_list_play);
                viewHolder.settingButton = (ImageView) rowView.findViewById(R.id.myring_list_setting);
                rowView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) rowView.getTag();
            }
            SetVodafone_ListActivity host = SetVodafone_ListActivity.this;
            // Assigning currentItem here changes shared state on every bind, which is why the
            // click handlers set it again from their own position.
            host.currentItem = host.items.get(position);
            // The title drops the last four characters, so "Tune.mp3" is shown as "Tune".
            viewHolder.title.setText(SetVodafone_ListActivity.this.currentItem.fileName.substring(0, SetVodafone_ListActivity.this.currentItem.fileName.length() - 4));
            viewHolder.title.setLinkTextColor(Color.WHITE);
            TextView timeView = viewHolder.timeText;
            StringBuilder timeBuilder = new StringBuilder();
            RingtoneItem item = host.currentItem;
            String duration;
            // A zero-second clip is shown as one second
            if (host.currentItem.duration.equals("00")) {
                duration = "01";
            } else {
                duration = item.duration;
            }

            // The corrected value is written back to the item, so later binds read "01" as well.
            item.duration = duration;
            // The time text is always "00:" followed by the two-digit seconds, for example
            // "00:12".
            timeView.setText(timeBuilder.append("00:").append(duration).toString());
            // playing marks the row whose clip is playing. It selects the pause icon and the
            // spinning animation.
            if (SetVodafone_ListActivity.this.currentItem.playing) {
                viewHolder.playButton.setBackgroundResource(R.drawable.gopause);
                Animation clockRotation = AnimationUtils.loadAnimation(SetVodafone_ListActivity.this.getApplicationContext(), R.anim.clock);
                clockRotation.setRepeatMode(-1);
                viewHolder.icon.startAnimation(clockRotation);
            } else {
                viewHolder.playButton.setBackgroundResource(R.drawable.goplay);
                viewHolder.icon.clearAnimation();
                viewHolder.icon.setImageResource(R.drawable.c);
            }
            // Play toggles the preview of this row. If this row is playing it is stopped;
            // otherwise any other preview is released and this clip starts looping.
            viewHolder.playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    SetVodafone_ListActivity.this.currentItem = SetVodafone_ListActivity.this.items.get(position);
                    if (SetVodafone_ListActivity.this.currentItem != null) {
                        // A row is marked playing only when player exists and is playing, as set
                        // further down, so player is not null in this branch.
                        if (SetVodafone_ListActivity.this.currentItem.playing) {
                            SetVodafone_ListActivity.this.player.stop();
                            SetVodafone_ListActivity.this.player.release();
                            SetVodafone_ListActivity.this.player = null;
                            SetVodafone_ListActivity.this.items.get(position).playing = false;
                            System.out.println("1" + SetVodafone_ListActivity.this.currentItem.playing);
                        } else {
                            if (SetVodafone_ListActivity.this.player != null) {
                                SetVodafone_ListActivity.this.player.stop();
                                SetVodafone_ListActivity.this.player.release();
                                SetVodafone_ListActivity.this.player = null;
                            }
                            // The clip loops until it is stopped.
                            SetVodafone_ListActivity.this.player = MediaPlayer.create(SetVodafone_ListActivity.this.getApplicationContext(), SetVodafone_ListActivity.this.currentItem.resId);
                            SetVodafone_ListActivity.this.player.setLooping(true);
                            SetVodafone_ListActivity.this.player.start();
                            SetVodafone_ListActivity.this.items.get(position).playing = true;
                        }
                    }
                    // The flags are rebuilt from scratch. All are cleared, and then only this row
                    // is set if the player is running, so at most one row shows as playing.
                    for (int i = 0; i < SetVodafone_ListActivity.this.items.size(); ++i) {
                        SetVodafone_ListActivity.this.items.get(i).playing = false;
                    }
                    if (SetVodafone_ListActivity.this.player != null && SetVodafone_ListActivity.this.player.isPlaying()) {
                        SetVodafone_ListActivity.this.items.get(position).playing = true;
                    }
                    SetVodafone_ListActivity.this.ringtoneAdapter.notifyDataSetChanged();
                    if (SetVodafone_ListActivity.hasPlayed == 0) {
                        SetVodafone_ListActivity.hasPlayed = 1;
                    }
                }
            });
            // Settings stores the clip for applyRingtone, clears every playing flag without
            // redrawing, and opens the choice dialog.
            viewHolder.settingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    SetVodafone_ListActivity.this.currentItem = SetVodafone_ListActivity.this.items.get(position);
                    // applyRingtone reads selectedFileName and rawResId, so both are set here,
                    // before the dialog and its handlers exist.
                    SetVodafone_ListActivity.this.selectedFileName = SetVodafone_ListActivity.this.currentItem.fileName;
                    SetVodafone_ListActivity.this.rawResId = String.valueOf(SetVodafone_ListActivity.this.currentItem.resId);
                    int i = 0;

                    // The loop clears every flag first, then builds and shows the dialog once and
                    // leaves with break.
                    while (true) {
                        if (i < SetVodafone_ListActivity.this.items.size()) {
                            SetVodafone_ListActivity.this.items.get(i).playing = false;
                            ++i;
                            continue;
                        }

                        Dialog dialog = new Dialog(SetVodafone_ListActivity.this, android.R.style.Theme_Translucent);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        DisplayMetrics dm = new DisplayMetrics();
                        SetVodafone_ListActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                        dialog.getWindow().setBackgroundDrawableResource(R.color.black_trans);
                        // The dialog fills the display.
                        dialog.getWindow().setLayout(dm.widthPixels, dm.heightPixels);
                        // Touching outside the dialog cancels it without applying anything.
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation1;
                        dialog.setContentView(R.layout.setvodafone_set_ringtone_layout);
                        // Stored so the ad callbacks and the permission branches can dismiss it
                        // later.
                        SetVodafone_ListActivity.this.ringtoneDialog = dialog;


                        ((LinearLayout) dialog.findViewById(R.id.ring_info_phone)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // The ringtone choice calls applyRingtone directly, with no
                                // storage permission check here. applyRingtone's write-settings
                                // check is the only gate on this path, and the activity finishes
                                // either way.
                                SetVodafone_ListActivity.this.applyRingtone(RingtoneManager.TYPE_RINGTONE, null);
                                SetVodafone_ListActivity.this.ringtoneDialog.dismiss();
                                SetVodafone_ListActivity.this.finish();
                            }
                        });

                        ((LinearLayout) dialog.findViewById(R.id.ring_info_notifill)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // TYPE_NOTIFICATION has the value 2, which is also the request
                                // code used below.
                                int ringtoneType = RingtoneManager.TYPE_NOTIFICATION;

                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                    applyRingtone(ringtoneType, null);
                                }
                                // When WRITE_EXTERNAL_STORAGE is missing, the request code is the
                                // ringtone type, so onRequestPermissionsResult applies the same
                                // type once it is granted, and this activity stays open for it.
                                else if (ContextCompat.checkSelfPermission(SetVodafone_ListActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                                    requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", ringtoneType);
                                    SetVodafone_ListActivity.this.ringtoneDialog.dismiss();
                                    return;
                                } else applyRingtone(ringtoneType, null);

                                SetVodafone_ListActivity.this.ringtoneDialog.dismiss();
                                SetVodafone_ListActivity.this.finish();
                            }
                        });


                        ((LinearLayout) dialog.findViewById(R.id.ring_info_alerm)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // TYPE_ALARM has the value 4, which matches request code 4 in
                                // onRequestPermissionsResult.
                                int ringtoneType = RingtoneManager.TYPE_ALARM;

                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                    applyRingtone(ringtoneType, null);
                                }
                                else if (ContextCompat.checkSelfPermission(SetVodafone_ListActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                                    // Follows the same resume path as the notification choice,
                                    // using code 4.
                                    requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", ringtoneType);
                                    SetVodafone_ListActivity.this.ringtoneDialog.dismiss();
                                    return;
                                } else applyRingtone(ringtoneType, null);

                                SetVodafone_ListActivity.this.ringtoneDialog.dismiss();
                                SetVodafone_ListActivity.this.finish();
                            }
                        });

                        ((LinearLayout) dialog.findViewById(R.id.ring_info_contactr)).setOnClickListener(new View.OnClickListener() {


                            // Contact choice. When the first ad setting names AdMob or Facebook,
                            // the pending action becomes 1 and a loaded interstitial is shown,
                            // which defers the picker to the ad's close callback. Without a loaded
                            // ad the picker path runs here, and with no ad settings it runs here
                            // without any ad.
                            @Override
                            public final void onClick(View view) {
                                if (Splace_Activity.adSettings != null && Splace_Activity.adSettings.size() > 0) {
                                        if (Splace_Activity.adSettings.get(0).network.equals("admob")) {
                                            {

                                                admobPendingAction = 1;
                                                // With AdMob disabled, the interstitial is never
                                                // shown and the picker path runs directly.
                                                if (AdConfig.admobEnabled) {
                                                    if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                                                        adMobInterstitial.show();
                                                    } else {
                                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                                            pickerHost = SetVodafone_ListActivity.this;
                                                            pickIntent = new Intent("android.intent.action.PICK",
                                                                    ContactsContract.Contacts.CONTENT_URI);
                                                        } else if (ContextCompat.checkSelfPermission(
                                                                SetVodafone_ListActivity.this, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                                                            // Code 100 lets onRequestPermissionsResult open the
                                                            // picker once READ_CONTACTS is granted.
                                                            requestPermission(
                                                                    "android.permission.READ_CONTACTS", 100);
                                                            ringtoneDialog.dismiss();
                                                            return;
                                                        } else{
                                                            pickerHost = SetVodafone_ListActivity.this;
                                                            SetVodafone_ListActivity.this.pickIntent = new Intent("android.intent.action.PICK",
                                                                    ContactsContract.Contacts.CONTENT_URI);
                                                        }
                                                        pickerHost.startActivityForResult(pickIntent, 100);
                                                        ringtoneDialog.dismiss();
                                                    }

                                                } else {
                                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                                        pickerHost = SetVodafone_ListActivity.this;
                                                        SetVodafone_ListActivity.this.pickIntent = new Intent("android.intent.action.PICK",
                                                                ContactsContract.Contacts.CONTENT_URI);
                                                    } else if (ContextCompat.checkSelfPermission(
                                                            SetVodafone_ListActivity.this, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                                                        requestPermission(
                                                                "android.permission.READ_CONTACTS", 100);
                                                        ringtoneDialog.dismiss();
                                                        return;
                                                    } else {pickerHost = SetVodafone_ListActivity.this;
                                                        SetVodafone_ListActivity.this.pickIntent = new Intent("android.intent.action.PICK",
                                                                ContactsContract.Contacts.CONTENT_URI);}
                                                    pickerHost.startActivityForResult(pickIntent, 100);
                                                    ringtoneDialog.dismiss();
                                                }
                                            }
                                        } else if (Splace_Activity.adSettings.get(0).network.equals("fb")) {
                                            {

                                                // Set before the check, so the dismiss callback runs
                                                // the contact action if the ad is shown.
                                                fbPendingAction = 1;
                                                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                                    interstitialAd.show();
                                                } else {
                                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                                        pickerHost = SetVodafone_ListActivity.this;
                                                        pickIntent = new Intent("android.intent.action.PICK",
                                                                ContactsContract.Contacts.CONTENT_URI);
                                                    } else if (ContextCompat.checkSelfPermission(
                                                            SetVodafone_ListActivity.this, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                                                        requestPermission(
                                                                "android.permission.READ_CONTACTS", 100);
                                                        ringtoneDialog.dismiss();
                                                        return;
                                                    } else{
                                                        pickerHost = SetVodafone_ListActivity.this;
                                                        pickIntent = new Intent("android.intent.action.PICK",
                                                                ContactsContract.Contacts.CONTENT_URI);
                                                    }
                                                    pickerHost.startActivityForResult(pickIntent, 100);
                                                    ringtoneDialog.dismiss();
                                                }
                                            }

                                        }
                                } else {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                        pickerHost = SetVodafone_ListActivity.this;
                                        pickIntent = new Intent("android.intent.action.PICK",
                                                ContactsContract.Contacts.CONTENT_URI);
                                    } else if (ContextCompat.checkSelfPermission(
                                            SetVodafone_ListActivity.this, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                                        requestPermission(
                                                "android.permission.READ_CONTACTS", 100);
                                        ringtoneDialog.dismiss();
                                        return;
                                    } else{
                                        pickerHost = SetVodafone_ListActivity.this;
                                        pickIntent = new Intent("android.intent.action.PICK",
                                                ContactsContract.Contacts.CONTENT_URI);
                                    }
                                    pickerHost.startActivityForResult(pickIntent, 100);
                                    ringtoneDialog.dismiss();
                                }
                            }
                        });

                        ((LinearLayout) dialog.findViewById(R.id.ring_info_contactr1)).setOnClickListener(new View.OnClickListener() {
                            // Card choice. The pending action becomes 2, and a loaded interstitial
                            // is shown first. Otherwise the card activity opens at once, and
                            // cardRequested is set every time.
                            @Override
                            public final void onClick(View view) {
                                if (Splace_Activity.adSettings != null && Splace_Activity.adSettings.size() > 0) {
                                        if (Splace_Activity.adSettings.get(0).network.equals("admob")) {
                                            {

                                                admobPendingAction = 2;
                                                if (AdConfig.admobEnabled) {
                                                    if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                                                        adMobInterstitial.show();
                                                    } else {
                                                        cardRequested = true;
                                                        Intent intent = new Intent(
                                                                SetVodafone_ListActivity.this.getApplicationContext(), SetVodafone_SetCardActivity.class);
                                                        SetVodafone_ListActivity.this.startActivity(intent);
                                                        ringtoneDialog.dismiss();
                                                    }

                                                } else {
                                                    cardRequested = true;
                                                    Intent intent = new Intent(
                                                            SetVodafone_ListActivity.this.getApplicationContext(), SetVodafone_SetCardActivity.class);

                                                    SetVodafone_ListActivity.this.startActivity(intent);
                                                    ringtoneDialog.dismiss();
                                                }
                                            }
                                        } else if (Splace_Activity.adSettings.get(0).network.equals("fb")) {
                                            {
                                                fbPendingAction = 2;
                                                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                                    interstitialAd.show();
                                                } else {
                                                    cardRequested = true;
                                                    Intent intent = new Intent(
                                                            SetVodafone_ListActivity.this.getApplicationContext(), SetVodafone_SetCardActivity.class);

                                                    SetVodafone_ListActivity.this.startActivity(intent);
                                                    ringtoneDialog.dismiss();
                                                }

                                            }
                                        }
                                } else {
                                    cardRequested = true;
                                    Intent intent = new Intent(
                                            SetVodafone_ListActivity.this.getApplicationContext(), SetVodafone_SetCardActivity.class);

                                    SetVodafone_ListActivity.this.startActivity(intent);
                                    ringtoneDialog.dismiss();
                                }
                            }
                        });
                        // The dialog is shown only after all four choice handlers are attached.
                        dialog.show();
                        break;
                    }
                }
            });
            return rowView;
        }
    }


}
