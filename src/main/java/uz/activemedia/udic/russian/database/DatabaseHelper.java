package uz.activemedia.udic.russian.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import uz.activemedia.udic.russian.utils.Const;

/**
 * The database file comes from the bundled asset that checkDb copies, not from onCreate.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "db.russian";
    public static final String DATABASE_LOCATION = "/data/data/uz.activemedia.udic.russian/databases/";
    private static final int DATABASE_VERSION = 1;

    private static DatabaseHelper instance;

    public static synchronized DatabaseHelper getInstance(Context context) {

        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        // Const.init must come first, because checkDb reads Const.DATA_VERSION and setDataVersion
        // saves through Const.context.
        Const.init(context);
        checkDb(context);
    }

    /**
     * Unlike the other constructor, this one skips Const.init, so Const must already be
     * initialized.
     */
    public DatabaseHelper(Context context, boolean isWritable) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        checkDb(context);
    }

    // copies the bundled database when the stored data version is not the current one (5)
    private void checkDb(Context context) {
        // On IOException the version is not saved and the helper is not built, so the copy is
        // tried again the next time a helper is built.
        if (5 != Const.DATA_VERSION) {
            try {
                Log.d("TEST", "doInBackground copy db");
                copyDataBase(context);

                Const.setDataVersion();
            } catch (IOException e) {
                throw new RuntimeException("Could not copy the database", e);
            }
        }
    }

    /**
     * Overwrites any file at the database path, which also replaces the picked flags stored in it.
     * mkdirs runs first so FileOutputStream can create the file.
     */
    private void copyDataBase(Context context) throws IOException {
        InputStream myInput = context.getApplicationContext().getAssets().open(DATABASE_NAME);
        try {
            File file = context.getDatabasePath(DATABASE_NAME).getParentFile();
            if (!file.exists()) {
                file.mkdirs();
            }
            try (OutputStream myOutput = new FileOutputStream(context.getDatabasePath(DATABASE_NAME))) {
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at the end of the stream, and each chunk is at most 1024 bytes.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
                myOutput.flush();
            }
        } finally {
            myInput.close();
        }
    }

    private boolean checkIfDataBaseExists(Context context) {
        File file = context.getDatabasePath(DATABASE_NAME);
        return file.exists();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        TableDictionary.onCreate(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
