/*
 * Walks the Settings, Bookmarks, privacy policy and server-failure screens through clicks and back
 * presses, checking what each shows and what it stores. A server is started from a folder only for
 * the span that needs it. So a test without one sees an unreachable server, and a server on an
 * empty folder leads to the server-error screen. click and waitForScreen idle the main looper so
 * navigation and posted values settle before each check.
 */
package uz.activemedia.udic.russian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.util.Arrays;
import java.util.Collections;

import uz.activemedia.udic.russian.presentation.ui.screens.BookmarkScreen;
import uz.activemedia.udic.russian.presentation.ui.screens.ErrorServerScreen;
import uz.activemedia.udic.russian.presentation.ui.screens.MainScreen;
import uz.activemedia.udic.russian.presentation.ui.screens.NotConnectionScreen;
import uz.activemedia.udic.russian.presentation.ui.screens.PrivacyPolicyScreen;
import uz.activemedia.udic.russian.presentation.ui.screens.SettingsScreen;

public class ScreensTest extends AppTest {
    @Rule
    public TemporaryFolder emptyFolder = new TemporaryFolder();
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        activity = launch();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        waitFor(() -> true);
    }

    private void waitForScreen(Class<?> type) {
        waitFor(() -> type.isInstance(screen(activity)) && screen(activity).isResumed());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsSaveTheTextSizeAndShowTheStoredDataAgainAfterThePolicy() throws Exception {
        click(R.id.settings);
        waitForScreen(SettingsScreen.class);
        // The example word is the first row, дом, with translation uy. O‘zbekcha is the language
        // for the default code uz, and medium is selected before any size is chosen.
        waitFor(() -> text(R.id.titleSettings).equals("дом"));
        assertEquals("uy", text(R.id.subTitleSettings));
        assertEquals("O‘zbekcha", text(R.id.textTwo));
        assertTrue(activity.findViewById(R.id.buttonMedium).isSelected());
        // The server runs only until the policy screen opens; after going back, Settings must show
        // the word and the language again.
        HttpServer server = startServer("stubs/server");
        try {
            click(R.id.privatePolicy);
            waitForScreen(PrivacyPolicyScreen.class);
        } finally {
            server.stop(0);
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitForScreen(SettingsScreen.class);
        waitFor(() -> text(R.id.titleSettings).equals("дом") && text(R.id.textTwo).equals("O‘zbekcha"));
        assertEquals("uy", text(R.id.subTitleSettings));
        click(R.id.buttonLarge);
        // The read's default is 1, so a 2 can only come from the click on Large.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(activity).getInt("TEXT_SIZE", 1));
        TextView title = activity.findViewById(R.id.titleSettings);
        // 22 sp follows from 14 + 4 × 2.
        assertEquals(22f, title.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01);
        click(R.id.buttonBack);
        waitForScreen(MainScreen.class);
        click(R.id.settings);
        waitForScreen(SettingsScreen.class);
        // Reopening Settings reads the stored size, so Large is still selected.
        assertTrue(activity.findViewById(R.id.buttonLarge).isSelected());
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitForScreen(MainScreen.class);
    }

    @Test
    public void bookmarksListRemoveAndShowNone() {
        click(R.id.bookmark);
        waitForScreen(BookmarkScreen.class);
        // The three bookmarked words of the test dictionary in Russian order, each shown as title
        // and translation.
        waitFor(() -> texts(activity.findViewById(R.id.bookmarkList)).equals(Arrays.asList("вода", "suv", "друг", "do‘st", "книга", "kitob")));
        assertFalse(activity.findViewById(R.id.emptyBookmark).isShown());
        // Each tap on the first row removes its bookmark. After the tap, left words remain, which
        // shows as 2 × left texts.
        for (int left = 2; left >= 0; left--) {
            ((RecyclerView) activity.findViewById(R.id.bookmarkList)).getChildAt(0).performClick();
            // A copy of left, because the lambda needs an effectively final variable.
            int words = left;
            waitFor(() -> texts(activity.findViewById(R.id.bookmarkList)).size() == 2 * words);
        }
        // With no bookmarks left, the empty notice shows and the list has no texts.
        waitFor(() -> activity.findViewById(R.id.emptyBookmark).isShown());
        assertEquals(Collections.emptyList(), texts(activity.findViewById(R.id.bookmarkList)));
        click(R.id.buttonBack);
        waitForScreen(MainScreen.class);
    }

    /**
     * No wait after the last click, because the screen that follows depends on the server, which
     * each caller sets up differently.
     */
    private void openPolicy() {
        click(R.id.settings);
        waitForScreen(SettingsScreen.class);
        click(R.id.privatePolicy);
    }

    @Test
    public void policyComesFromTheServerAndBackReturns() throws Exception {
        HttpServer server = startServer("stubs/server");
        try {
            openPolicy();
            waitForScreen(PrivacyPolicyScreen.class);
            waitFor(() -> text(R.id.policyText).contains("Lug‘at so‘zlarni qurilmaning o‘zida saqlaydi"));
        } finally {
            server.stop(0);
        }
        click(R.id.buttonBack);
        waitForScreen(SettingsScreen.class);
    }

    @Test
    public void unreachableServerOpensNotConnectionWhoseRepeatTriesAgain() throws Exception {
        // No server is running, so loading fails and NotConnectionScreen opens. Repeat, pressed
        // after starting the server, loads the policy.
        openPolicy();
        waitForScreen(NotConnectionScreen.class);
        HttpServer server = startServer("stubs/server");
        try {
            click(R.id.buttonRepeat);
            waitForScreen(PrivacyPolicyScreen.class);
            waitFor(() -> text(R.id.policyText).startsWith("Maxfiylik siyosati"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void serverErrorOpensErrorScreenWhoseLeaveAndBackFinish() throws Exception {
        // The server serves an empty folder, so the policy request fails and ErrorServerScreen
        // opens.
        HttpServer server = startServer(emptyFolder.getRoot().getPath());
        try {
            openPolicy();
            waitForScreen(ErrorServerScreen.class);
            click(R.id.buttonLeaveApp);
            // Leaving finishes the activity. A fresh launch then brings back the same screen,
            // where a back press must also finish.
            assertTrue(activity.isFinishing());
            activity = launch();
            openPolicy();
            waitForScreen(ErrorServerScreen.class);
        } finally {
            server.stop(0);
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
