/*
 * Runs dictionary lookups for the search tab and shows the results in a BookmarkAdapter list. A
 * submitted query goes to search, which asks DictionaryQuery for a prefix match. If that finds
 * nothing, it falls back to the titles nearest by Levenshtein distance over the whole table. The
 * last query is kept so a bookmark toggle can re-run it and refresh the list. The text size is
 * read from the injected SettingsState on every search, so a size changed in Settings applies at
 * the next search.
 */
package uz.activemedia.udic.russian.presentation.ui.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import adapters.BookmarkAdapter;
import base.BaseFragment;
import databinding.SearchTabBinding;
import kotlin.Unit;
import settings.SettingsState;
import uz.activemedia.udic.russian.data.models.DictionaryData;
import uz.activemedia.udic.russian.database.TableDictionary;
import uz.activemedia.udic.russian.utils.Const;
import uz.activemedia.udic.russian.utils.LevenshteinDistance;
import viewmodels.DictionaryQuery;

/**
 * The dictionary tab: a submitted query lists the words that start with it; with none, the three
 * nearest words. Tapping a word toggles its bookmark.
 */
public final class SearchTab extends BaseFragment {
    public SearchTabBinding binding;
    public SettingsState settings;
    private final BookmarkAdapter adapter = new BookmarkAdapter();
    /**
     * The last submitted query. It starts empty and is re-run after each bookmark toggle.
     */
    private String query = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = new SearchTabBinding(inflater, container);
        binding.wordList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.wordList.setAdapter(adapter);
        // After toggling the word in the main table, the last query is re-run so the row shows its
        // new bookmark state. The lambda returns Unit because the listener is a Kotlin function
        // type.
        adapter.itemClickListener = word -> {
            TableDictionary.togglePicked(requireContext(), word.getId(), Const.MAIN_TABLE);
            search(query);
            return Unit.INSTANCE;
        };
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                search(text);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Returning false leaves typing to the SearchView itself; searches run only on
                // submit.
                return false;
            }
        });
        return binding.root;
    }

    private void search(String text) {
        query = text;
        // The trailing % makes LIKE a prefix match: "д" selects дом and друг.
        List<DictionaryData> words = DictionaryQuery.query(requireContext(), Const.MAIN_LIST_TEXT1 + " LIKE ?", text + "%");
        // With no prefix match, every word is read and the nearest titles are kept; in the tests
        // that gives three words.
        if (words.isEmpty()) {
            List<DictionaryData> all = DictionaryQuery.query(requireContext(), null);
            ArrayList<String> titles = new ArrayList<>();
            for (DictionaryData word : all) {
                titles.add(word.getTitle());
            }
            for (String title : LevenshteinDistance.getMostNearest(text, titles)) {
                // indexOf maps each title back to its word; a title shared by several words maps
                // to the first of them.
                words.add(all.get(titles.indexOf(title)));
            }
        }
        // The size is read at search time, so a size saved since the last search takes effect
        // here.
        adapter.textSize = SettingsState.textSize(settings.getSize());
        adapter.setItems(words);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
