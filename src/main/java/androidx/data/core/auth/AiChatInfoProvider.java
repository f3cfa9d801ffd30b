/*
 * Declares a content provider that holds no data. onCreate returns false, query, getType and
 * insert return null, and delete and update report zero rows affected whatever the Uri or
 * selection. Nothing is kept between calls.
 */
package androidx.data.core.auth;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class AiChatInfoProvider extends ContentProvider {

    @Override
    public final boolean onCreate() {
       return false;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
