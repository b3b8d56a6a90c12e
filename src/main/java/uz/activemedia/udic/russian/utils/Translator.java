/*
 * Converts Latin-script text into Cyrillic one character at a time, looking one or two characters
 * ahead for letter pairs. translateToCyrillic runs one character behind: each pass first emits the
 * letter chosen on the previous pass, then picks the next one, so a pair can replace its first
 * letter and skip its second. latcy supplies the single-letter mapping and also decides whether
 * the preceding character counts as a letter. On any failure the input is logged as a Crashlytics
 * Answers custom event and returned unchanged.
 */
package uz.activemedia.udic.russian.utils;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import java.util.HashMap;

public class Translator {

    /**
     * Cyrillic-to-Latin pairs, where some letters map to two Latin characters and ь maps to
     * nothing, so it cannot simply be inverted into latcy.
     */
    HashMap<String, String> cylat = new HashMap<String, String>() {{
        put("а", "a");
        put("б", "b");
        put("д", "d");
        put("е", "e");
        put("ф", "f");
        put("г", "g");
        put("ҳ", "h");
        put("и", "i");
        put("ж", "j");
        put("к", "k");
        put("л", "l");
        put("м", "m");
        put("н", "n");
        put("о", "o");
        put("п", "p");
        put("қ", "q");
        put("р", "r");
        put("с", "s");
        put("c", "s");
        put("т", "t");
        put("у", "u");
        put("в", "v");
        put("х", "x");
        put("й", "y");
        put("з", "z");
        put("ш", "sh");
        put("ч", "ch");
        put("я", "ya");
        put("ё", "yo");
        put("ю", "yu");
        put("ў", "o‘");
        put("ғ", "g‘");
        put("ъ", "’");
        put("ц", "ts");
        put("э", "e");
        put("ь", "");
    }};

    /**
     * Latin-to-Cyrillic single letters, with both w and v giving в; its key set is also the test
     * for whether the previous character is a Latin letter.
     */
    HashMap<String, String> latcy = new HashMap<String, String>() {{
        put("a", "а");
        put("b", "б");
        put("c", "с");
        put("d", "д");
        put("e", "е");
        put("f", "ф");
        put("g", "г");
        put("h", "ҳ");
        put("i", "и");
        put("j", "ж");
        put("k", "к");
        put("l", "л");
        put("m", "м");
        put("n", "н");
        put("o", "о");
        put("p", "п");
        put("q", "қ");
        put("r", "р");
        put("s", "с");
        put("t", "т");
        put("u", "у");
        put("v", "в");
        put("w", "в");
        put("x", "х");
        put("y", "й");
        put("z", "з");
    }};

    /**
     * Matches the straight, back-tick and both curly single quotes, which mark o‘ and g‘ or,
     * standing alone, the hard sign.
     */
    public static boolean isApostrophe(char ch) {
        return "'`‘’".indexOf(ch) != -1;
    }

    /**
     * Keeps each letter's case from the first Latin letter of its group and passes characters
     * missing from latcy through. Empty input gives an empty string, and null input fails at
     * length() and goes to the catch block.
     */
    public String translateToCyrillic(String text) {
        String res="";
        try {
            int len = text.length();
            int i = -1;
            // '#' means no character is pending, so nothing is emitted on the first pass.
            char ch = '#';
            boolean upCase = false;
            while (i < len - 1) {
                // Emits the character decided on the previous pass; for a pair, the merged letter
                // is emitted here and the extra i += 1 skips the pair's second letter.
                res += ch == '#' ? "" : (upCase ? Character.toUpperCase(ch) : ch);
                i += 1;
                ch = text.charAt(i);
                // Neighbours are lowercased, and '#' stands in past either end, so the checks
                // below ignore case and never index out of range.
                char prev = Character.toLowerCase(i > 0 ? text.charAt(i - 1) : '#');
                char ch2 = Character.toLowerCase((i + 1) < len ? text.charAt(i + 1) : '#');
                // Case comes from this character alone, so Sh and SH both become Ш.
                upCase = Character.isUpperCase(ch);
                ch = Character.toLowerCase(ch);
                // Example: for Shahar, S with h ahead becomes Ш and the h is skipped, then the
                // rest map one-to-one, giving Шаҳар.
                if (ch2 != '#') {
                    if (ch2 == 'h') {
                        if (ch == 'c') {
                            ch = 'ч';
                            i += 1;
                            continue;
                        }
                        if (ch == 's') {
                            ch = 'ш';
                            i += 1;
                            continue;
                        }
                    }
                    if (isApostrophe(ch2)) {
                        if (ch == 'o') {
                            ch = 'ў';
                            i += 1;
                            continue;
                        }
                        if (ch == 'g') {
                            ch = 'ғ';
                            i += 1;
                            continue;
                        }
                    }
                    // Example: yo'l gives й, because an apostrophe after yo rules out ё, then ў
                    // for o', then л, making йўл; the second letter may also already be Cyrillic
                    // е, а or о.
                    if (ch == 'y') {
                        if (ch2 == 'e' || ch2 == 'е') {
                            i += 1;
                            ch = 'е';
                            continue;
                        } else if (ch2 == 'a' || ch2 == 'а') {
                            ch = 'я';
                            i += 1;
                            continue;
                        } else if ((ch2 == 'o' || ch2 == 'о') && ((i + 2) >= len || !Translator.isApostrophe(text.charAt(i + 2)))) {
                            // "yo" followed by an apostrophe is "y" + "o‘", not "ё"
                            ch = 'ё';
                            i += 1;
                            continue;
                        } else if (ch2 == 'u') {
                            ch = 'ю';
                            i += 1;
                            continue;
                        }
                    }
                    if (ch == 't' && ch2 == 's') {
                        ch = 'ц';
                        i += 1;
                        continue;
                    }
                }
                // e becomes э when the previous character is not a Latin letter, as at the start
                // of a word: ekin gives экин, but after k it stays е.
                if (ch == 'e' && !latcy.containsKey(String.valueOf(prev))) {
                    ch = 'э';
                } else if (Translator.isApostrophe(ch)) {
                    ch = 'ъ';
                } else if (latcy.containsKey(String.valueOf(ch))) {
                    ch = latcy.get(String.valueOf(ch)).charAt(0);
                }
            }
            // Flushes the last pending character, which the loop never emits because it stops once
            // i reaches len - 1.
            res += ch != '#' ? (upCase ? Character.toUpperCase(ch) : ch) : "";
        }
        catch (Throwable e){
            Answers.getInstance().logCustom(new CustomEvent("TRANSLATOR")
                    .putCustomAttribute("error", e.getMessage())
                    .putCustomAttribute("content", text)
                    .putCustomAttribute("translation", res)
            );
            return text;
        }
        return res;
    }
}
