/*
 * Serves queries over the dictionary tables. The URI matcher maps the base path to the whole table
 * and a numeric child path to one row. query checks the projection against
 * TableDictionary.getColumns, picks the Russian or Uzbek table from Const's current mode, runs the
 * query and ties the cursor to the request URI for change notifications. The helper built in
 * onCreate is shared by every query.
 */
package uz.activemedia.udic.russian.contentproviders;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import java.util.Arrays;
import java.util.HashSet;

import uz.activemedia.udic.russian.database.DatabaseHelper;
import uz.activemedia.udic.russian.database.TableDictionary;
import uz.activemedia.udic.russian.utils.Const;

public class RussianContentProvider extends ContentProvider {

    // used for the UriMatcher
    private static final int WORDS = 10;
    private static final int WORD_ID = 20;

    private static final String AUTHORITY = "uz.activemedia.udic.russian.contentproviders";

    private static final String BASE_PATH = "russian";

    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY
            + "/" + BASE_PATH);

    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE
            + "/words";
    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE
            + "/word";

    /**
     * A URI that matches neither pattern gets NO_MATCH, which query turns into an
     * IllegalArgumentException.
     */
    private static final UriMatcher sURIMatcher = new UriMatcher(
            UriMatcher.NO_MATCH);

    static {

        sURIMatcher.addURI(AUTHORITY, BASE_PATH, WORDS);
        // The # wildcard matches only digits, so russian/42 gives WORD_ID while russian/abc
        // matches nothing.
        sURIMatcher.addURI(AUTHORITY, BASE_PATH + "/#", WORD_ID);
    }

    /**
     * Its constructor also runs Const.init and may copy the bundled database, so the mode fields
     * that query reads are loaded once onCreate has run.
     */
    private DatabaseHelper database;

    @Override
    public boolean onCreate() {
        database = new DatabaseHelper(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {

        // The table is read from Const on every call, so a mode switch takes effect on the very
        // next query.
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        // check if the caller has requested a column which does not exists
        checkColumns(projection);

        // Set the table
        queryBuilder.setTables(Const.isRussianMode() ? TableDictionary.TABLE_NAME_RUSSIAN : TableDictionary.TABLE_NAME_UZBEK);

        int uriType = sURIMatcher.match(uri);
        switch (uriType) {
            case WORDS:
                // no filter
                break;
            // SQLiteQueryBuilder joins the id condition to the caller's selection with AND, so for
            // russian/42 with the selection ru LIKE ? a row must satisfy both.
            case WORD_ID:
                // adding the ID to the original query
                queryBuilder.appendWhere(TableDictionary.COLUMN_ID + "="
                        + uri.getLastPathSegment());
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        SQLiteDatabase db = database.getWritableDatabase();

        try {
            Cursor cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
            // make sure that potential listeners are getting notified
            cursor.setNotificationUri(getContext().getContentResolver(), uri);

            return cursor;
        } catch (SQLException ex) {
            // On an SQL failure the message goes to Crashlytics and the caller gets null instead
            // of a cursor.
            Crashlytics.log(Log.ERROR, "SQL", ex.getMessage());
            return null;
        }
    }

    /**
     * A null projection means all columns and skips the check. Duplicate names collapse in the
     * set, and one unknown name such as foo next to _id is enough to throw.
     */
    private void checkColumns(String[] projection) {
        String[] available = TableDictionary.getColumns();
        if (projection != null) {
            HashSet<String> requestedColumns = new HashSet<String>(Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<String>(Arrays.asList(available));
            // check if all columns which are requested are available
            if (!availableColumns.containsAll(requestedColumns)) {
                throw new IllegalArgumentException("Unknown columns in projection");
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }
}
