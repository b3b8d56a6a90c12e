/*
 * Prepares the Settings screen's data: it keeps the SettingsState for the text size, resolves the
 * language code saved under the Locale.Helper key, and loads one example word on a background
 * thread. langData is set synchronously in the constructor; settingsData arrives later through
 * postValue.
 */
package viewmodels;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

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
    public final MutableLiveData<Integer> storedData = new MutableLiveData<>();
    public final MutableLiveData<SizeEnum> sizeData = new MutableLiveData<>();
    public final MutableLiveData<LangEnum> langData = new MutableLiveData<>();
    public final MutableLiveData<DictionaryData> settingsData = new MutableLiveData<>();

    public SettingsViewModel(Context context, SettingsState repository) {
        this.repository = repository;
        // With no saved code, "uz" is used.
        String code = context.getSharedPreferences(LANGUAGE, Context.MODE_PRIVATE).getString(LANGUAGE, "uz");
        LangEnum language = LangEnum.ENGLISH;
        // Each language whose code equals the saved one replaces the current choice, so the last
        // match wins. A code that matches none keeps ENGLISH.
        for (LangEnum lang : LangEnum.values()) {
            if (lang.getLang().equals(code)) {
                language = lang;
            }
        }
        langData.setValue(language);
        new Thread(() -> {
            // Asks the provider for the row under path segment 1. In the tests this is дом, with
            // uy as its translation.
            List<DictionaryData> words = DictionaryQuery.query(context, Uri.withAppendedPath(RussianContentProvider.CONTENT_URI, "1"), null);
            // An empty result posts nothing, so settingsData stays unset.
            if (!words.isEmpty()) {
                settingsData.postValue(words.get(0));
            }
        }).start();
    }
}
