package uz.activemedia.udic.russian.data.models;

import kotlin.jvm.internal.Intrinsics;

public final class LangEnumKt {
    /**
     * Maps a title back to its constant. Each hash constant must stay the hashCode of the title
     * checked under it, or that language silently falls back to ENGLISH.
     */
    public static final LangEnum getLangEnum(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Matches the title by its hash first, then confirms with equals; anything else is English
        int hashCode = str.hashCode();
        if (hashCode != -2037716411) {
            if (hashCode != -1185086888) {
                if (hashCode == -338967146 && str.equals("Ўзбекча")) {
                    return LangEnum.KRILL;
                }
            } else if (str.equals("Русский")) {
                return LangEnum.RUSSIA;
            }
        } else if (str.equals("O‘zbekcha")) {
            return LangEnum.UZBEK;
        }
        return LangEnum.ENGLISH;
    }
}
