/*
 * Inflates tab_search without attaching it, using parent only for layout parameters, so the caller
 * must add root to the hierarchy itself. It then finds the search field and word list inside root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import uz.activemedia.udic.russian.R;

/** The views of tab_search. */
public final class SearchTabBinding {
    public final View root;
    public final SearchView searchView;
    public final RecyclerView wordList;

    public SearchTabBinding(LayoutInflater inflater, ViewGroup parent) {
        root = inflater.inflate(R.layout.tab_search, parent, false);
        searchView = root.findViewById(R.id.searchView);
        wordList = root.findViewById(R.id.wordList);
    }
}
