/*
 * Reads words through the content resolver and turns each row into a DictionaryData. The four
 * columns are requested in a fixed order, and the row is read back by those positions. Rows come
 * sorted by the first text column. The short overload queries the provider's main URI; the long
 * one takes any URI, such as a single-row path.
 */
package viewmodels;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.Html;

import java.util.ArrayList;
import java.util.List;

import uz.activemedia.udic.russian.contentproviders.RussianContentProvider;
import uz.activemedia.udic.russian.data.models.DictionaryData;
import uz.activemedia.udic.russian.database.TableDictionary;
import uz.activemedia.udic.russian.utils.Const;

/**
 * Reads words of the current direction, with their translations, through RussianContentProvider.
 */
public final class DictionaryQuery {

    public static List<DictionaryData> query(Context context, Uri uri, String selection, String... selectionArgs) {
        String[] columns = {TableDictionary.COLUMN_ID, Const.MAIN_LIST_TEXT1, Const.MAIN_LIST_TEXT2, TableDictionary.COLUMN_PICKED};
        List<DictionaryData> words = new ArrayList<>();
        // A cursor that is null is allowed by try-with-resources, which then skips closing it; the
        // check below rejects it.
        try (Cursor cursor = context.getContentResolver().query(uri, columns, selection, selectionArgs, Const.MAIN_LIST_TEXT1)) {
            if (cursor == null) {
                throw new IllegalStateException("The dictionary could not be read");
            }
            while (cursor.moveToNext()) {
                // Column 2, the translation, is parsed as HTML into styled text, while column 1
                // stays a plain string.
                words.add(new DictionaryData(cursor.getInt(0), cursor.getString(1), Html.fromHtml(cursor.getString(2)), cursor.getInt(3)));
            }
        }
        return words;
    }

    /**
     * A call with only a null selection passes an empty argument array and reads the whole table.
     */
    public static List<DictionaryData> query(Context context, String selection, String... selectionArgs) {
        return query(context, RussianContentProvider.CONTENT_URI, selection, selectionArgs);
    }
}
