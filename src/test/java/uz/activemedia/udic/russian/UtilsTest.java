/*
 * Checks the app's utility classes against the Robolectric application context: the Const settings
 * store and its switches, Uzbek Latin-to-Cyrillic transliteration, edit-distance ranking, the
 * self-inverse Encryptor, digest-keyed AES decryption, the enum lookups and the pile-splitting
 * program. The Const tests call init first and again after changes, because several changes only
 * show in the public fields once init reloads them.
 */
package uz.activemedia.udic.russian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import uz.activemedia.udic.russian.data.models.DicEnum;
import uz.activemedia.udic.russian.data.models.DicEnumKt;
import uz.activemedia.udic.russian.data.models.LangEnum;
import uz.activemedia.udic.russian.data.models.LangEnumKt;
import uz.activemedia.udic.russian.data.models.SizeEnum;
import uz.activemedia.udic.russian.data.models.SizeEnumKt;
import uz.activemedia.udic.russian.utils.BaseModel;
import uz.activemedia.udic.russian.utils.Const;
import uz.activemedia.udic.russian.utils.Encrypt;
import uz.activemedia.udic.russian.utils.Encryptor;
import uz.activemedia.udic.russian.utils.LevenshteinDistance;
import uz.activemedia.udic.russian.utils.Problem1005;
import uz.activemedia.udic.russian.utils.Translator;

public class UtilsTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void constLoadsAndSwitchesTheTableAndColumns() {
        Const.init(context);
        assertTrue(Const.isRussianMode());
        // A fresh start is in Russian mode: table ru_uz, first column ru, second lt, language code
        // ru.
        assertEquals(Arrays.asList("ru_uz", "ru", "lt", "ru"), Arrays.asList(Const.MAIN_TABLE, Const.MAIN_LIST_TEXT1, Const.MAIN_LIST_TEXT2, Const.getLangCode()));
        // Switching returns false and turns the table and columns around at once, with no new
        // init.
        assertFalse(Const.switchLanguageMode());
        assertEquals(Arrays.asList("uz_ru", "lt", "ru", "lt"), Arrays.asList(Const.MAIN_TABLE, Const.MAIN_LIST_TEXT1, Const.MAIN_LIST_TEXT2, Const.getLangCode()));
        assertFalse(Const.switchAlphabet());
        assertFalse(Const.switchListModel());
        // After init the alphabet switch shows: lt becomes uz in the first column and in the
        // language code.
        Const.init(context);
        assertEquals(Arrays.asList("uz_ru", "uz", "ru", "uz"), Arrays.asList(Const.MAIN_TABLE, Const.MAIN_LIST_TEXT1, Const.MAIN_LIST_TEXT2, Const.getLangCode()));
        assertFalse(Const.isListShortMode());
    }

    @Test
    public void constSetLanguageStoresModeAndAlphabet() {
        Const.init(context);
        // Each setLanguage is followed by init. kk gives code uz, en and uz give lt, and ru gives
        // ru, while GLOBAL_LANG keeps the first value set.
        Const.setLanguage("kk");
        Const.init(context);
        assertEquals("uz", Const.getLangCode());
        assertEquals("kk", Const.GLOBAL_LANG);
        Const.setLanguage("en");
        Const.init(context);
        assertEquals("lt", Const.getLangCode());
        Const.setLanguage("ru");
        Const.init(context);
        assertEquals("ru", Const.getLangCode());
        Const.setLanguage("uz");
        Const.init(context);
        assertEquals("lt", Const.getLangCode());
        assertEquals("only the first run's language is kept", "kk", Const.GLOBAL_LANG);
    }

    @Test
    public void constCountsConsentAdProviderAndDeviceId() {
        Const.init(context);
        // The first result is discarded. The second returning 2 shows that the count starts at
        // zero in a fresh store and that each call adds one.
        Const.increaseRunCount();
        assertEquals(2, Const.increaseRunCount());
        Const.setGdprUserConsent(true);
        Const.setAdProvider("yandex");
        // The provider is written, but the check stays false until init reloads it.
        assertFalse(Const.isAdProviderYandex());
        Const.init(context);
        assertEquals(2, Const.RUN_COUNT);
        // Setting consent also marks the consent dialog as shown.
        assertTrue(Const.getGdprUserConsent() && Const.getGdprDialogShown());
        assertTrue(Const.isAdProviderYandex());
        String id = Const.getUniquePsuedoID(context);
        // Round-tripping through UUID.fromString proves the id is a canonical lowercase UUID
        // string, and the second call proves it is stable.
        assertEquals(id, UUID.fromString(id).toString());
        assertEquals(id, Const.getUniquePsuedoID(context));
    }

    @Test
    public void translatorWritesLatinUzbekInCyrillic() {
        Translator translator = new Translator();
        assertEquals("Шаҳар чой", translator.translateToCyrillic("Shahar choy"));
        // Straight, curly and backtick apostrophes after o and g all give the same Cyrillic
        // letters.
        assertEquals("ўғил ғишт", translator.translateToCyrillic("o'g‘il g`isht"));
        assertEquals("экан мен", translator.translateToCyrillic("ekan men"));
        assertEquals("Янги ёз йўл юз", translator.translateToCyrillic("Yangi yoz yo'l yuz"));
        assertEquals("цирк маъно", translator.translateToCyrillic("tsirk ma'no"));
        assertEquals("", translator.translateToCyrillic(""));
    }

    @Test
    public void levenshteinDistanceAndNearestWords() {
        assertEquals(3, LevenshteinDistance.computeLevenshteinDistance("kitten", "sitting"));
        assertEquals(4, LevenshteinDistance.computeLevenshteinDistance("", "вода"));
        // дом and дым are each one substitution from дим, and дама needs a substitution plus an
        // insertion, so it comes third.
        ArrayList<String> nearest = LevenshteinDistance.getMostNearest("дим", new ArrayList<>(Arrays.asList("книга", "дом", "вода", "дама", "дым")));
        assertEquals(new HashSet<>(Arrays.asList("дом", "дым")), new HashSet<>(nearest.subList(0, 2)));
        assertEquals("дама", nearest.get(2));
        assertTrue(LevenshteinDistance.getMostNearest("дим", new ArrayList<>()).isEmpty());
    }

    @Test
    public void encryptorIsItsOwnInverseAndKeysOnThePackage() {
        String secret = Encryptor.encrypt("lug‘at 2024");
        assertNotEquals("lug‘at 2024", secret);
        // Encrypting the result again restores the input, so one method serves both ways.
        assertEquals("lug‘at 2024", Encryptor.encrypt(secret));
        CRC32 crc = new CRC32();
        crc.update(context.getPackageName().getBytes());
        // The key is the unsigned CRC32 of the package name's bytes, written in decimal.
        assertEquals(String.valueOf(crc.getValue()), Encryptor.getKey(context));
    }

    @Test
    public void baseModelDecryptsWithTheDigestKeyAndTheNativeLibraryLoads() throws Exception {
        assertTrue(BaseModel.hexDigest("abc").matches("[0-9a-f]{16,}"));
        assertEquals(BaseModel.hexDigest("abc"), BaseModel.hexDigest("abc"));
        assertNotEquals(BaseModel.hexDigest("abc"), BaseModel.hexDigest("abd"));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The test builds ciphertext in the form decryptAes reads: AES/ECB with PKCS5 padding,
        // keyed by the first 16 characters of the password's hex digest, then Base64.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(BaseModel.hexDigest("secret").substring(0, 16).getBytes(), "AES"));
        String data = Base64.encodeToString(cipher.doFinal("{\"a\":1}".getBytes("UTF-8")), Base64.DEFAULT);
        assertEquals("{\"a\":1}", BaseModel.decryptAes(data, "secret"));
        // A wrong password does not throw; decryptAes answers an empty JSON object.
        assertEquals("{}", BaseModel.decryptAes(data, "other"));
        assertNotNull(Encrypt.INSTANCE);
    }

    @Test
    public void modelsMapCodesAndTitlesBack() {
        for (LangEnum lang : LangEnum.values()) {
            assertEquals(lang, LangEnumKt.getLangEnum(lang.getTitle()));
        }
        // Besides the round trips, these inputs are pinned: title Deutsch gives ENGLISH, size -1
        // gives LARGE, dictionary 5 gives UZ.
        assertEquals(LangEnum.ENGLISH, LangEnumKt.getLangEnum("Deutsch"));
        for (SizeEnum size : SizeEnum.values()) {
            assertEquals(size, SizeEnumKt.getSizeEnum(size.getInt()));
        }
        assertEquals(SizeEnum.LARGE, SizeEnumKt.getSizeEnum(-1));
        for (DicEnum dictionary : DicEnum.values()) {
            assertEquals(dictionary, DicEnumKt.getDictionaryEnum(dictionary.getInt()));
        }
        assertEquals(DicEnum.UZ, DicEnumKt.getDictionaryEnum(5));
    }

    @Test
    public void problem1005PrintsTheSmallestDifferenceOfTwoPiles() {
        // System.in and System.out are restored in finally, so a failing main cannot leave later
        // tests reading the fake input or printing into the buffer.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            // The five piles sum to 67. The best split, 27 and 5 against 8, 13 and 14, gives 32
            // and 35, so 3 is expected.
            System.setIn(new ByteArrayInputStream("5\n5 8 13 27 14\n".getBytes()));
            System.setOut(new PrintStream(printed));
            Problem1005.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        assertEquals("3", printed.toString().trim());
    }
}
