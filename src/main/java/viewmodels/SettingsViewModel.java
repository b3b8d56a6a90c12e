package viewmodels;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import settings.SettingsState;
import uz.activemedia.udic.russian.contentproviders.RussianContentProvider;
import uz.activemedia.udic.russian.data.models.DictionaryData;
import uz.activemedia.udic.russian.data.models.LangEnum;
import uz.activemedia.udic.russian.data.models.SizeEnum;

/**
 * The settings: the stored text size, the app's language (as MainActivity saves it) and an example
 * word of the dictionary, shown at the chosen size.
 */
public final class SettingsViewModel {
    private static final String LANGUAGE = "Locale.Helper.Selected.Language";

    public final SettingsState repository;
    public final LiveValue<Integer> storedData = new LiveValue<>();
    public final LiveValue<SizeEnum> sizeData = new LiveValue<>();
    public final LiveValue<LangEnum> langData = new LiveValue<>();
    public final LiveValue<DictionaryData> settingsData = new LiveValue<>();

    public SettingsViewModel(Context context, SettingsState repository) {
        this.repository = repository;
        String code = context.getSharedPreferences(LANGUAGE, 0).getString(LANGUAGE, "uz");
        LangEnum language = LangEnum.ENGLISH;
        for (LangEnum lang : LangEnum.values()) {
            if (lang.getLang().equals(code)) {
                language = lang;
            }
        }
        langData.i(language);
        new Thread(() -> {
            List<DictionaryData> words = DictionaryQuery.query(context, Uri.withAppendedPath(RussianContentProvider.CONTENT_URI, "1"), null);
            if (!words.isEmpty()) {
                settingsData.postValue(words.get(0));
            }
        }).start();
    }
}
