/*
 * Test provider for the contacts authority, so the app's contact queries and ringtone updates land
 * here instead of on a device. query ignores the Uri, selection and sort and always answers one
 * row; update keeps its values and selection so a test can read back what the app wrote.
 */
package solrelio.vodafonecallertunes.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * The host's contacts, which Robolectric lacks: one contact, 7 "Ann", and the last update made.
 */
public class ContactsProvider extends ContentProvider {
    ContentValues updated;
    String updateSelection;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // With no projection it answers _id and display_name.
        String[] columns = projection != null ? projection : new String[]{"_id", "display_name"};
        MatrixCursor cursor = new MatrixCursor(columns);
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            // Any column other than _id gets "Ann", so whatever projection the app asks for is
            // filled; _id is the string "7".
            row[i] = columns[i].equals("_id") ? "7" : "Ann";
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        updated = values;
        updateSelection = selection;
        // Reports one row changed whatever the selection, so the caller always sees success.
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
