/*
 * Loads the bookmarked words off the main thread and publishes them through LiveData, together
 * with loading, empty and error flags. load runs once from the constructor and can be called again
 * to refresh. toggle flips a word's bookmark on its own thread and posts the result to
 * bookmarkData.
 */
package viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import uz.activemedia.udic.russian.data.models.DictionaryData;
import uz.activemedia.udic.russian.database.TableDictionary;
import uz.activemedia.udic.russian.utils.Const;

/**
 * The bookmarked words (pk = 1) of the current direction, read off the main thread.
 */
public final class BookmarkViewModel {
    private final Context context;
    public final MutableLiveData<Boolean> bookmarkData = new MutableLiveData<>();
    public final MutableLiveData<List<DictionaryData>> listData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
    public final MutableLiveData<String> errorData = new MutableLiveData<>();

    public BookmarkViewModel(Context context) {
        this.context = context;
        load();
    }

    public void load() {
        // Posted before the thread starts, so observers see loading before any result.
        loadingData.postValue(true);
        new Thread(() -> {
            try {
                // A null cursor makes DictionaryQuery throw IllegalStateException, which the catch
                // below turns into an error message.
                List<DictionaryData> words = DictionaryQuery.query(context, TableDictionary.COLUMN_PICKED + " = ?", "1");
                listData.postValue(words);
                emptyData.postValue(words.isEmpty());
            } catch (RuntimeException e) {
                errorData.postValue(e.getMessage());
            }
            // Runs after either branch, so loading ends on success and on error alike.
            loadingData.postValue(false);
        }).start();
    }

    /** Removes the word's bookmark; bookmarkData then carries its new state. */
    public void toggle(DictionaryData word) {
        // bookmarkData receives whatever togglePicked returns for the word.
        new Thread(() -> bookmarkData.postValue(TableDictionary.togglePicked(context, word.getId(), Const.MAIN_TABLE))).start();
    }
}
