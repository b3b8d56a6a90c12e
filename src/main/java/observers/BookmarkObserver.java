/*
 * A single Observer class serves five LiveData streams, and index picks which one. Each change
 * reads screen.binding afresh, so values must arrive only while the screen's view exists. Values
 * are cast without checks, so each stream has to send the type its case expects: a List, a Boolean
 * or a String.
 */
package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import databinding.TabBinding;
import uz.activemedia.udic.russian.data.models.DictionaryData;
import uz.activemedia.udic.russian.presentation.ui.screens.BookmarkScreen;

/**
 * 0 a bookmark was removed (the list reloads), 1 the bookmarked words, 2 whether there are none,
 * 3 whether they are loading, 4 why they could not be read.
 */
public final class BookmarkObserver implements Observer<Object> {
    private final BookmarkScreen screen;
    private final int index;

    public BookmarkObserver(BookmarkScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        TabBinding binding = screen.binding;
        switch (index) {
            case 0:
                // Reloads instead of editing the list in place, so the adapter gets the fresh list
                // through case 1.
                screen.getViewModel().load();
                break;
            case 1:
                screen.getAdapter().setItems((List<DictionaryData>) value);
                break;
            case 2:
                binding.emptyBookmark.setVisibility((Boolean) value ? View.VISIBLE : View.GONE);
                break;
            case 3:
                // true hides the list and false shows it. INVISIBLE keeps the list's space while
                // loading.
                binding.bookmarkList.setVisibility((Boolean) value ? View.INVISIBLE : View.VISIBLE);
                break;
            case 4:
                binding.emptyBookmark.setText((String) value);
                // Shown even if case 2 had hidden it, and it stays until case 2 next reports
                // false.
                binding.emptyBookmark.setVisibility(View.VISIBLE);
                break;
        }
    }
}
