/*
 * Keeps the app's settings as public static fields mirrored from the default SharedPreferences.
 * init, which DatabaseHelper's constructor calls, stores the context, loads every field, creates
 * the DB_VERSION string on first use and derives the table and list columns from the mode and
 * alphabet. The switch methods flip a field, persist it and re-derive the columns, while several
 * setters only write the preference and leave the field alone until the next init. Every writer
 * uses the context kept by init, so init has to run first.
 */
package uz.activemedia.udic.russian.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.zip.CRC32;

import uz.activemedia.udic.russian.database.TableDictionary;

public class Const {

    public static final String PRODUCT_EXTENDED = "product_10000_sum";
    public static final String PRODUCT_PREMIUM = "product_30000_sum";
    public static final String PRODUCT_TEST = "product_test";

    /**
     * Preference keys, all of them read by init.
     */
    protected static final String PREF_THANK_SHOWED = "pref_thank_showed";
    protected static final String PREF_USER_CONSENT_KEY = "pref_user_consent";
    protected static final String PREF_DIALOG_SHOWN_KEY = "pref_dialog_show";
    protected static final String PREF_PERMISSION_SHOWED = "pref_permission_showed";
    protected static final String PREF_MAIN_LIST_TEXT1 = "main_list_text1";
    protected static final String PREF_MAIN_LIST_TEXT2 = "main_list_text2";
    protected static final String PREF_AD_PROVIDER = "pref_ad_provider";
    protected static final String PREF_MAIN_LIST_ANIMATE = "main_list_animate";
    protected static final String PREF_MAIN_LIST_SUGGEST = "main_list_suggest";
    protected static final String PREF_DICTIONARY_MODE = "dictionary_mode";
    protected static final String PREF_UZBEK_ALPHABET = "uzbek_alphabet";
    protected static final String PREF_LIST_MODE = "list_mode";
    protected static final String PREF_RUN_COUNT = "run_count";
    protected static final String PREF_FIRST_RUN = "first_run";
    protected static final String PREF_DATA_VERSION = "data_version";
    protected static final String PREF_GLOBAL_LANG = "pref_global_lang";
    protected static final String PREF_FONT_SIZE = "pref_font_size";
    protected static final String PREF_DB_VERSION = "db_version";

    /**
     * The modes are 0 and 1, and so are the list modes, so switchLanguageMode and switchListModel
     * flip them by subtracting from 1.
     */
    public static final int MODE_UZBEK = 0;
    public static final int MODE_RUSSIAN = 1;
    public static final int LIST_FULL = 0;
    public static final int LIST_SHORT = 1;
    /**
     * The alphabet is stored as a boolean: true is Latin and false is Cyrillic.
     */
    public static final boolean ALPHABET_CYRLLIC = false;
    public static final boolean ALPHABET_LATIN = true;

    public static boolean IS_THANKED = false;
    public static boolean USER_CONSENT = false;
    public static boolean DIALOG_SHOWN = false;
    public static boolean IS_PERMISSION_SHOWED = false;
    public static boolean MAIN_LIST_ANIMATE = true;
    public static boolean MAIN_LIST_SUGGEST = true;
    public static boolean UZBEK_ALPHABET;
    public static boolean IS_FIRST_RUN;

    public static int DICTIONARY_MODE;
    public static int LIST_MODE;
    public static int RUN_COUNT = 0;

    /**
     * DatabaseHelper.checkDb compares this with 5; a fresh install reads 0 here, which triggers
     * the copy of the bundled database.
     */
    public static int DATA_VERSION = 0;
    public static String MAIN_LIST_TEXT1 = "ru";
    public static String MAIN_LIST_TEXT2 = "uz";
    public static String MAIN_TABLE = "ru_uz";

    public static String AD_PROVIDER = "google";
    public static String GLOBAL_LANG = "ru";
    /**
     * Set by init and used by every setter to open the preferences.
     */
    public static Context context;
    public static int FONT_SIZE;
    public static String DB_VERSION;

    public static void init(Context context) {
        Const.context = context;
        SharedPreferences sharedPred = PreferenceManager.getDefaultSharedPreferences(context);

        MAIN_LIST_TEXT1 = sharedPred.getString(PREF_MAIN_LIST_TEXT1, "ru");
        MAIN_LIST_TEXT2 = sharedPred.getString(PREF_MAIN_LIST_TEXT2, "uz");
        AD_PROVIDER = sharedPred.getString(PREF_AD_PROVIDER, "google");
        MAIN_LIST_ANIMATE = sharedPred.getBoolean(PREF_MAIN_LIST_ANIMATE, true);
        MAIN_LIST_SUGGEST = sharedPred.getBoolean(PREF_MAIN_LIST_SUGGEST, true);
        // With nothing stored, the app starts in Russian mode with the Latin alphabet and the
        // short list.
        DICTIONARY_MODE = sharedPred.getInt(PREF_DICTIONARY_MODE, MODE_RUSSIAN);
        UZBEK_ALPHABET = sharedPred.getBoolean(PREF_UZBEK_ALPHABET, ALPHABET_LATIN);
        LIST_MODE = sharedPred.getInt(PREF_LIST_MODE, LIST_SHORT);       // short list by default
        RUN_COUNT = sharedPred.getInt(PREF_RUN_COUNT, 0);
        IS_FIRST_RUN = sharedPred.getBoolean(PREF_FIRST_RUN, true);
        IS_THANKED = sharedPred.getBoolean(PREF_THANK_SHOWED, false);
        USER_CONSENT = sharedPred.getBoolean(PREF_USER_CONSENT_KEY, false);
        DIALOG_SHOWN = sharedPred.getBoolean(PREF_DIALOG_SHOWN_KEY, false);
        IS_PERMISSION_SHOWED = sharedPred.getBoolean(PREF_PERMISSION_SHOWED, false);
        DATA_VERSION = sharedPred.getInt(PREF_DATA_VERSION, 0);
        GLOBAL_LANG = sharedPred.getString(PREF_GLOBAL_LANG, "ru");

        // The font size is stored as a string, so a non-numeric value makes Integer.valueOf throw
        // NumberFormatException here.
        FONT_SIZE = Integer.valueOf(sharedPred.getString(PREF_FONT_SIZE, "18"));
        FONT_SIZE = Integer.valueOf(sharedPred.getString(PREF_FONT_SIZE, "18"));
        DB_VERSION = sharedPred.getString(PREF_DB_VERSION, "");
        // DB_VERSION is made only once and read back afterwards. It is the unsigned CRC32 of the
        // package name in decimal with 5 appended, so a checksum of 123456 gives 1234565.
        if (TextUtils.isEmpty(DB_VERSION)) {
            CRC32 checksum = new CRC32();
            checksum.update(context.getPackageName().getBytes());
            DB_VERSION = checksum.getValue() + String.valueOf(5);
            saveValue(PREF_DB_VERSION, DB_VERSION);
        }

        // Runs last because it reads DICTIONARY_MODE and UZBEK_ALPHABET, which are loaded above.
        initTextCols();
    }

    /**
     * Derives the main table and the two list columns. Russian mode with Latin gives ru_uz, ru and
     * lt, while Uzbek mode with Cyrillic gives uz_ru, uz and ru.
     */
    private static void initTextCols() {
        if (isRussianMode()) {

            Const.MAIN_TABLE = TableDictionary.TABLE_NAME_RUSSIAN;

            Const.MAIN_LIST_TEXT1 = TableDictionary.COLUMN_RUSSIAN;
            Const.MAIN_LIST_TEXT2 = isLatinMode() ? TableDictionary.COLUMN_LATIN : TableDictionary.COLUMN_UZBEK;
        } else {

            Const.MAIN_TABLE = TableDictionary.TABLE_NAME_UZBEK;

            Const.MAIN_LIST_TEXT1 = isLatinMode() ? TableDictionary.COLUMN_LATIN : TableDictionary.COLUMN_UZBEK;
            Const.MAIN_LIST_TEXT2 = TableDictionary.COLUMN_RUSSIAN;
        }
    }

    public static boolean isIsPermissionShowed() {
        return IS_PERMISSION_SHOWED;
    }

    public static boolean isLatinMode() {
        return UZBEK_ALPHABET;
    }

    public static boolean isCyrillMode() {
        return !UZBEK_ALPHABET;
    }

    public static boolean isRussianMode() {
        return DICTIONARY_MODE == MODE_RUSSIAN;
    }

    public static boolean isListShortMode() {
        return LIST_MODE == LIST_SHORT;
    }

    public static boolean getGdprUserConsent() {
        return USER_CONSENT;
    }

    public static boolean getGdprDialogShown() {
        return DIALOG_SHOWN;
    }

    /**
     * This is an exact, case-sensitive match; any other string gives false.
     */
    public static boolean isAdProviderYandex() {
        return AD_PROVIDER.equals("yandex");
    }

    /**
     * Only the preference is written; AD_PROVIDER keeps its old value until init runs again.
     */
    public static void setAdProvider(String adProvider) {
        saveValue(PREF_AD_PROVIDER, adProvider);
    }

    /**
     * A DICTIONARY_MODE of 1 becomes 0 and 0 becomes 1. The table and columns are then re-derived
     * and the new mode is reported.
     */
    public static boolean switchLanguageMode() {
        // switch between Russian and Uzbek mode
        DICTIONARY_MODE = MODE_RUSSIAN - DICTIONARY_MODE;
        saveValue(PREF_DICTIONARY_MODE, DICTIONARY_MODE);

        initTextCols();
        return isRussianMode();
    }

    /**
     * Increments the count in memory, persists it and returns it, so the first call on a fresh
     * install returns 1.
     */
    public static int increaseRunCount() {
        RUN_COUNT++;
        saveValue(PREF_RUN_COUNT, RUN_COUNT);
        return RUN_COUNT;
    }

    public static boolean switchAlphabet() {
        // switch between Cyrillic and Latin
        UZBEK_ALPHABET = !UZBEK_ALPHABET;
        saveValue(PREF_UZBEK_ALPHABET, UZBEK_ALPHABET);

        initTextCols();
        return isLatinMode();
    }

    /**
     * Flips LIST_MODE the same way but leaves the columns alone, since the list mode does not feed
     * initTextCols.
     */
    public static boolean switchListModel() {
        // switch between full and short list
        LIST_MODE = LIST_SHORT - LIST_MODE;
        saveValue(PREF_LIST_MODE, LIST_MODE);

        return isListShortMode();
    }

    /**
     * Writes 5 to the preference only; DATA_VERSION in memory changes at the next init.
     */
    public static void setDataVersion() {
        saveValue(PREF_DATA_VERSION, 5);
    }

    /**
     * This setter and the next one write only the preference; IS_THANKED and IS_PERMISSION_SHOWED
     * change at the next init.
     */
    public static void setThanked() {
        SharedPreferences.Editor sharedPred = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sharedPred.putBoolean(PREF_THANK_SHOWED, true);
        sharedPred.apply();
    }

    public static void setPermissionShowed() {
        SharedPreferences.Editor sharedPred = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sharedPred.putBoolean(PREF_PERMISSION_SHOWED, true);
        sharedPred.apply();
    }

    /**
     * Unlike the two setters above, this one also updates the fields, and it marks the dialog as
     * shown whatever the answer.
     */
    public static void setGdprUserConsent(boolean consent) {
        SharedPreferences.Editor sharedPred = PreferenceManager.getDefaultSharedPreferences(context).edit();
        DIALOG_SHOWN = true;
        USER_CONSENT = consent;
        sharedPred.putBoolean(PREF_DIALOG_SHOWN_KEY, DIALOG_SHOWN);
        sharedPred.putBoolean(PREF_USER_CONSENT_KEY, USER_CONSENT);
        sharedPred.apply();
    }

    /**
     * Writes preferences and clears IS_FIRST_RUN; the mode fields change at the next init. "ru"
     * selects Russian mode, "en" sets the Latin alphabet and keeps the mode, "uz" selects Uzbek
     * Latin, and any other code selects Uzbek Cyrillic.
     */
    public static void setLanguage(String language) {
        SharedPreferences.Editor sharedPred = PreferenceManager.getDefaultSharedPreferences(context).edit();

        if (language.equals("ru")) {
            sharedPred.putInt(PREF_DICTIONARY_MODE, MODE_RUSSIAN);
        } else {
            if (language.equals("en")) {
                // LATIN ALPHABET
                sharedPred.putBoolean(PREF_UZBEK_ALPHABET, ALPHABET_LATIN);
            } else {
                sharedPred.putInt(PREF_DICTIONARY_MODE, MODE_UZBEK);
                // set alphabet
                if (language.equals("uz")) {
                    // LATIN ALPHABET
                    sharedPred.putBoolean(PREF_UZBEK_ALPHABET, ALPHABET_LATIN);
                } else {
                    // CYRILLIC ALPHABET
                    sharedPred.putBoolean(PREF_UZBEK_ALPHABET, ALPHABET_CYRLLIC);
                }
            }
        }
        // remember the chosen language on the first run
        if (IS_FIRST_RUN) {
            // Cleared in memory at once, so a later call in the same run no longer overwrites the
            // stored global language.
            IS_FIRST_RUN = false;
            sharedPred.putString(PREF_GLOBAL_LANG, language);
            sharedPred.putBoolean(PREF_FIRST_RUN, false);
        }

        sharedPred.apply();
    }

    /**
     * Russian mode gives ru; otherwise Latin gives lt and Cyrillic gives uz.
     */
    public static String getLangCode() {
        return isRussianMode() ? "ru" : isLatinMode() ? "lt" : "uz";
    }

    /**
     * Each saveValue overload opens an editor and calls apply, which updates the in-memory
     * preferences at once and writes the file in the background.
     */
    private static void saveValue(String key, String value) {
        SharedPreferences.Editor sharedPred = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sharedPred.putString(key, value);
        sharedPred.apply();
    }

    private static void saveValue(String key, int value) {
        SharedPreferences.Editor sharedPred = PreferenceManager.getDefaultSharedPreferences(context).edit();

        sharedPred.putInt(key, value);
        sharedPred.apply();
    }

    private static void saveValue(String key, boolean value) {
        SharedPreferences.Editor sharedPred = PreferenceManager.getDefaultSharedPreferences(context).edit();

        sharedPred.putBoolean(key, value);
        sharedPred.apply();
    }

    /**
     * Appends a fixed suffix to the input, hashes it with MD5 and returns 32 lowercase hex digits,
     * or an empty string if MD5 is unavailable.
     */
    private static String md5(String s) {
        try {
            s += "37b7fdc4af2d8aee9023139f96f97c9e";
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, so byte
            // 0x0A becomes 10a and then 0a, keeping every byte two digits wide.
            for (byte aMessageDigest : messageDigest)
                hexString.append(Integer.toString((aMessageDigest & 0xFF) + 0x100, 16).substring(1));
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * Builds a UUID from device build properties: the high half is the hash of a digit string and
     * the low half is the hash of the serial number.
     */
    public static String getUniquePsuedoID(Context context) {
        // Each term is the length of a build property mod 10, which is a single digit, so a
        // 12-character board name adds 2 and the string is always 9 characters long.
        String m_szDevIDShort = "35" +
                Build.BOARD.length() % 10 +
                Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 +
                Build.DEVICE.length() % 10 +
                Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10;
        String serial;
        try {
            // Build.SERIAL is read by reflection. When that throws for any reason, the catch falls
            // back to a fixed serial and the last line builds the UUID from it.
            serial = Build.class.getField("SERIAL").get(null).toString();
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            // fallback value when the serial is unavailable
            serial = "9023139f96f97c9e";
        }
        return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
    }
}
