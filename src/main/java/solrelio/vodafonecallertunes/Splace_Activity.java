/*
 * On launch, parses a bundled JSON array into the static adSettings list, then starts the home
 * screen and finishes. Other screens read adSettings after this, so it must be filled first. Each
 * onCreate replaces the whole list with new objects, so a change made to an earlier entry does not
 * survive another launch.
 */
package solrelio.vodafonecallertunes;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import solrelio.vodafonecallertunes.activity.AdPlacement;
import solrelio.vodafonecallertunes.activity.SetVodafone_HomeActivity;

/**
 * Launcher. Reads the bundled ad settings, opens the home screen and closes.
 */
public class Splace_Activity extends AppCompatActivity {
    /**
     * The ad settings, in file order. The first entry picks the network on every screen.
     */
    public static ArrayList<AdPlacement> adSettings;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read synchronously before home is started, so home already sees the list; a read error
        // leaves it partly filled or empty but never null, since readAdSettings always returns its
        // list.
        adSettings = readAdSettings();
        startActivity(new Intent(this, SetVodafone_HomeActivity.class));
        // finish() takes the launcher off the back stack, so going back from home does not return
        // here.
        finish();
    }

    /**
     * One entry for each object of res/raw/ad_settings.json. Entries read before an error are
     * kept.
     */
    private ArrayList<AdPlacement> readAdSettings() {
        ArrayList<AdPlacement> settings = new ArrayList<>();
        try (InputStream in = getResources().openRawResource(R.raw.ad_settings)) {
            // Scanner with the \A (start of input) delimiter returns the whole UTF-8 stream as one
            // token, which is parsed as a single JSON array.
            JSONArray entries = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < entries.length(); i++) {
                // Every key below is required: getString and getInt throw JSONException on a
                // missing key or wrong type, which ends the loop at that entry.
                JSONObject entry = entries.getJSONObject(i);
                // The constructor takes network, order, banner id and label in that order; the six
                // Facebook ids are then set as fields.
                AdPlacement placement = new AdPlacement(entry.getString("network"), entry.getInt("order"),
                        entry.getString("bannerPlacementId"), entry.getString("label"));
                placement.fbInterstitialId = entry.getString("fbInterstitialId");
                placement.fbNativeId = entry.getString("fbNativeId");
                placement.fbHomeBannerId = entry.getString("fbHomeBannerId");
                placement.fbInfoBannerId = entry.getString("fbInfoBannerId");
                placement.fbSetTuneBannerId = entry.getString("fbSetTuneBannerId");
                placement.fbSetTuneSecondBannerId = entry.getString("fbSetTuneSecondBannerId");
                settings.add(placement);
            }
        } catch (IOException | JSONException e) {
            // Only logged; the launcher still opens home with whatever entries were added.
            e.printStackTrace();
        }
        return settings;
    }
}
