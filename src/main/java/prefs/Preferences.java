package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's stored values: the ad limits that MainActivity reads and the text size of Settings.
 */
public final class Preferences {
    public static final String TEXT_SIZE = "TEXT_SIZE";

    public final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The stored text size code (SizeEnum.getInt()), MEDIUM when none is stored. */
    public int getStoredValue() {
        return sharedPreferences.getInt(TEXT_SIZE, 1);
    }
}
