/*
 * Reads and writes the text-size setting through the shared Preferences, and turns a size into a
 * text size in sp. setSize stores the size's integer under TEXT_SIZE; getSize maps the stored
 * value back to a SizeEnum.
 */
package settings;

import prefs.Preferences;
import uz.activemedia.udic.russian.data.models.SizeEnum;
import uz.activemedia.udic.russian.data.models.SizeEnumKt;

/** The text size chosen in Settings. */
public final class SettingsState {
    public final Preferences preferences;

    public SettingsState(Preferences preferences) {
        this.preferences = preferences;
    }

    public SizeEnum getSize() {
        return SizeEnumKt.getSizeEnum(preferences.getStoredValue());
    }

    public void setSize(SizeEnum size) {
        // apply puts the new size in memory at once and writes it to disk in the background, so a
        // getSize right after already sees it.
        preferences.sharedPreferences.edit().putInt(Preferences.TEXT_SIZE, size.getInt()).apply();
    }

    /** The size in sp: 14, 18 or 22. */
    public static float textSize(SizeEnum size) {
        // The size's integer is scaled by 4 sp on a 14 sp base, so an integer of 2 gives 14 + 8 =
        // 22.
        return 14 + 4 * size.getInt();
    }
}
