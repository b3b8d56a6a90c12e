/*
 * Four constants, each fixed with a title, lang and country string that the getters only read
 * back.
 */
package uz.activemedia.udic.russian.data.models;

public enum LangEnum {
    UZBEK("O‘zbekcha", "uz", "UZ"),
    KRILL("Ўзбекча", "cy", "UZ"),
    RUSSIA("Русский", "ru", "RU"),
    ENGLISH("English", "en", "US");

    private final String country;
    private final String lang;
    private final String title;

    /**
     * Arguments come as title, lang, country, not in field order. UZBEK and KRILL share the
     * country "UZ", so country alone cannot tell those two apart.
     */
    LangEnum(String title, String lang, String country) {
        this.title = title;
        this.lang = lang;
        this.country = country;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getLang() {
        return this.lang;
    }

    /**
     * Returns the title field, the same value as getTitle.
     */
    public final String getLangEnum() {
        return this.title;
    }

    public final String getTitle() {
        return this.title;
    }
}
