/*
 * Test provider for the media store authority: queries find nothing, each insert is kept and
 * answered with its Uri plus a running number, and deletes and updates change nothing.
 */
package solrelio.vodafonecallertunes.activity;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * The host's media store, which Robolectric lacks: it holds no rows and numbers each insert.
 */
public class MediaProvider extends ContentProvider {
    ContentValues inserted;
    Uri insertedUri;
    private int inserts;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No rows, only the _id and _data columns, whatever the query.
        return new MatrixCursor(new String[]{"_id", "_data"});
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        inserted = values;
        // Pre-increment, so for a Uri u the first insert returns u/1 and the second u/2.
        insertedUri = ContentUris.withAppendedId(uri, ++inserts);
        return insertedUri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // Every Uri is reported as audio.
        return "audio/*";
    }
}
