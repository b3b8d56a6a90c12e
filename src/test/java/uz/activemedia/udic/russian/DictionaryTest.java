/*
 * Drives the search and text tabs, the direction switch, speech results and the content provider
 * through a launched app on the test dictionary. Each test starts from launch, which waits for
 * MainScreen, and reaches the tabs through MainScreen's child fragments. waitFor(() -> true) idles
 * the main looper once, so posted work finishes before each check.
 */
package uz.activemedia.udic.russian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uz.activemedia.udic.russian.contentproviders.RussianContentProvider;
import uz.activemedia.udic.russian.presentation.ui.screens.MainScreen;
import uz.activemedia.udic.russian.presentation.ui.screens.SearchTab;
import uz.activemedia.udic.russian.presentation.ui.screens.SettingsScreen;
import uz.activemedia.udic.russian.presentation.ui.screens.TextTab;
import uz.activemedia.udic.russian.utils.Const;

public class DictionaryTest extends AppTest {
    private MainActivity activity;
    private MainScreen main;

    @Before
    public void start() throws Exception {
        activity = launch();
        main = (MainScreen) screen(activity);
    }

    /**
     * Returns the child fragment of the type whose view exists, or null when there is none.
     */
    private <T extends Fragment> T tab(Class<T> type) {
        for (Fragment fragment : main.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private List<String> search(String query) {
        SearchTab search = tab(SearchTab.class);
        // Submitting, with true, runs onQueryTextSubmit and so SearchTab.search. The returned
        // texts give each row's title and then its translation.
        search.binding.searchView.setQuery(query, true);
        waitFor(() -> true);
        return texts(search.binding.wordList);
    }

    @Test
    public void searchListsTheWordsThatStartWithTheQueryAtTheSavedSize() {
        // Stored before searching, because search reads the size each time: 2 gives 14 + 4 × 2 =
        // 22 sp.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("TEXT_SIZE", 2).commit();
        // Only words starting with д, ordered by the Russian column: дом comes before друг because
        // о sorts before р.
        assertEquals(Arrays.asList("дом", "uy", "друг", "do‘st"), search("д"));
        TextView word = tab(SearchTab.class).binding.wordList.findViewById(R.id.title);
        // getTextSize is in pixels; dividing by scaledDensity turns it back into sp.
        assertEquals(22f, word.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01);
    }

    @Test
    public void noMatchListsTheThreeNearestWords() {
        List<String> texts = search("дим");
        // дим starts no word, so the fallback applies: three words, two texts each.
        assertEquals(6, texts.size());
        // дом is one letter away from дим.
        assertEquals("дом", texts.get(0));
    }

    @Test
    public void tappingAWordTogglesItsBookmark() {
        // хлеб starts without a bookmark. The first tap sets pk to 1 and the re-run query shows
        // its star; the second tap clears it again.
        search("хлеб");
        SearchTab search = tab(SearchTab.class);
        search.binding.wordList.getChildAt(0).performClick();
        waitFor(() -> true);
        assertTrue(search.binding.wordList.findViewById(R.id.star).isShown());
        assertEquals(1, picked("хлеб"));
        search.binding.wordList.getChildAt(0).performClick();
        waitFor(() -> true);
        assertEquals(0, picked("хлеб"));
    }

    /**
     * Reads the pk column of the word's row straight from the provider, so the check doesn't
     * depend on the list.
     */
    private int picked(String word) {
        try (Cursor cursor = activity.getContentResolver().query(RussianContentProvider.CONTENT_URI,
                new String[]{"pk"}, "ru = ?", new String[]{word}, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void textTabShowsTheCyrillicForm() {
        // The tab button with id two opens the text tab.
        activity.findViewById(R.id.two).performClick();
        waitFor(() -> tab(TextTab.class) != null);
        TextTab text = tab(TextTab.class);
        text.binding.inputText.setText("Salom, do'stim");
        assertEquals("Салом, дўстим", text.binding.outputText.getText().toString());
    }

    @Test
    public void drawerSwitchesTheDirection() {
        // After switching to Uzbek-to-Russian, the bar label changes and search uses the Uzbek
        // column: kit finds kitob, with книга as its translation.
        activity.findViewById(R.id.lineUzRu).performClick();
        waitFor(() -> true);
        assertFalse(Const.isRussianMode());
        assertEquals(activity.getString(R.string.tab_one_text_label_uz), ((TextView) activity.findViewById(R.id.appBarText)).getText().toString());
        assertEquals(Arrays.asList("kitob", "книга"), search("kit"));
        // The click back checks the return switch and leaves the direction Russian at the end of
        // the test.
        activity.findViewById(R.id.lineRuUz).performClick();
        assertTrue(Const.isRussianMode());
    }

    @Test
    public void speechResultGoesToTheCurrentPageAfterTheMainScreenIsLeft() {
        // Leaving for Settings and coming back first means the result reaches a MainScreen that
        // was left and then resumed.
        activity.findViewById(R.id.settings).performClick();
        waitFor(() -> screen(activity) instanceof SettingsScreen && screen(activity).isResumed());
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> screen(activity) == main && main.isResumed() && tab(SearchTab.class) != null);
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("книга", "книги")));
        // With the search tab showing, only the first phrase, книга, is searched; a search for
        // книги would have gone to the fallback and listed more rows.
        main.onActivityResult(200, Activity.RESULT_OK, result);
        waitFor(() -> true);
        assertEquals(Arrays.asList("книга", "kitob"), texts(tab(SearchTab.class).binding.wordList));
        activity.findViewById(R.id.two).performClick();
        waitFor(() -> tab(TextTab.class) != null);
        // The same result with the text tab showing fills its input instead.
        main.onActivityResult(200, Activity.RESULT_OK, result);
        assertEquals("книга", tab(TextTab.class).binding.inputText.getText().toString());
    }

    @Test
    public void providerReadsTheCurrentTableAndRefusesUnknownColumnsAndUris() {
        ContentResolver resolver = activity.getContentResolver();
        // The path /4 selects a single row, here книга; the projection may name the ru and lt
        // columns.
        try (Cursor cursor = resolver.query(Uri.withAppendedPath(RussianContentProvider.CONTENT_URI, "4"), new String[]{"ru", "lt"}, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("книга", cursor.getString(0));
        }
        // An unknown column and an unknown path are each refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> resolver.query(RussianContentProvider.CONTENT_URI, new String[]{"word"}, null, null, null));
        Uri unknown = Uri.parse("content://uz.activemedia.udic.russian.contentproviders/other");
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
    }
}
