/*
 * Holds the table and column names for the two dictionary directions, plus the code that changes
 * rows directly. getColumns feeds the content provider's projection check. togglePicked flips a
 * row's picked flag through the DatabaseHelper singleton and reads the new state back.
 */
package uz.activemedia.udic.russian.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.Observable;

public class TableDictionary extends Observable {
    // Database table
    public static final String TABLE_NAME_RUSSIAN = "ru_uz";
    public static final String TABLE_NAME_UZBEK = "uz_ru";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_RUSSIAN = "ru";
    public static final String COLUMN_UZBEK = "uz";
    public static final String COLUMN_LATIN = "lt";
    public static final String COLUMN_PICKED = "pk";
    public static final String COLUMN_RELATED = "rl";
    public static final String COLUMN_TYPE = "tp";
    public static final String COLUMN_RU_ORDER = "ru_o";
    public static final String COLUMN_UZ_ORDER = "uz_o";
    public static final String COLUMN_LT_ORDER = "lt_o";
    protected DatabaseHelper database;

    public static String[] getColumns() {
        return new String[]{COLUMN_ID, COLUMN_RUSSIAN, COLUMN_UZBEK, COLUMN_LATIN, COLUMN_PICKED, COLUMN_RELATED, COLUMN_TYPE, COLUMN_UZ_ORDER, COLUMN_RU_ORDER, COLUMN_LT_ORDER};
    }

    // Database code
    public static void onCreate(SQLiteDatabase database) {
    }

    // Runs the upgrade step for every version between the old and the new one
    public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

        // Applies each step once in ascending order: going from 1 to 3 runs upgradeToVersion(2)
        // and then upgradeToVersion(3), and nothing runs when both versions are equal.
        for (int i = oldVersion + 1; i <= newVersion; i++) {
            Log.w(TableDictionary.class.getName(), String.format("Upgrading database from version %d to %d", i - 1, i));
            upgradeToVersion(i, database);
        }
    }

    public static void upgradeToVersion(int version, SQLiteDatabase db) {
    }

    /**
     * The id is bound as a parameter, but the table name is placed into the SQL text, so it has to
     * be one of the two table names above.
     */
    public static boolean togglePicked(Context context, long id, String table) {
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();

        String[] id_ = {id + ""};
        // 1 - pk turns 0 into 1 and 1 into 0, so the toggle happens in one statement without
        // reading first.
        db.execSQL("UPDATE " + table + " SET " + COLUMN_PICKED + " = 1 - " + COLUMN_PICKED + " WHERE " + COLUMN_ID + " = ?", id_);
        String qu = "_id = ?";
        String[] columns = new String[]{COLUMN_PICKED};
        // Reads the flag back after the update. If no row has that id, the loop never runs and
        // false is returned.
        Cursor cursor = db.query(table, columns, qu, id_, null, null, null);
        // the picked state of the last row read decides the result
        boolean status = false;
        while (cursor.moveToNext()) {
            status = cursor.getInt(cursor.getColumnIndex(COLUMN_PICKED)) == 1;
        }
        cursor.close();
        return status;
    }
}
