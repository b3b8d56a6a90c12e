/*
 * Checks how interstitial ad settings are kept in the default SharedPreferences. It covers the
 * slot read from the server, what stays when the server can't be reached, and how shows are
 * counted against a limit per period. Each test seeds or reads INTERN_ keys around launch, which
 * starts MainActivity and waits for MainScreen.
 */
package uz.activemedia.udic.russian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends AppTest {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startStoresTheServersInterstitialSlot() throws Exception {
        HttpServer server = startServer("stubs/server");
        try {
            launch();
            // INTERN_PERIOD is the key this test waits for; once it is stored, the server can
            // stop.
            waitFor(() -> prefs().contains("INTERN_PERIOD"));
        } finally {
            server.stop(0);
        }
        assertEquals("demo-interstitial", prefs().getString("INTERN_AD_ID", null));
        assertEquals(3, prefs().getInt("INTERN_LIMIT", 0));
        // 3600000 ms is one hour.
        assertEquals(3600000L, prefs().getLong("INTERN_PERIOD", 0));
    }

    @Test
    public void unreachableServerLeavesTheStoredSlot() throws Exception {
        // No server is started here, so the ad request fails and the stored slot must stay as
        // seeded.
        prefs().edit().putString("INTERN_AD_ID", "unit").putInt("INTERN_LIMIT", 1).commit();
        launch();
        // A log on the ADS tag starting with "ads not loaded" marks that the failed attempt has
        // finished.
        waitFor(() -> ShadowLog.getLogsForTag("ADS").stream().anyMatch(log -> log.msg.startsWith("ads not loaded")));
        assertEquals("unit", prefs().getString("INTERN_AD_ID", null));
        assertEquals(1, prefs().getInt("INTERN_LIMIT", 0));
    }

    @Test
    public void interstitialShowsWithinItsLimitAndPeriod() throws Exception {
        // A limit of two shows per one-hour period.
        prefs().edit().putString("INTERN_AD_ID", "unit").putInt("INTERN_LIMIT", 2).putLong("INTERN_PERIOD", 3600000).commit();
        launch();
        waitFor(() -> prefs().getInt("INTERN_COUNT", 0) == 1);
        launch();
        waitFor(() -> prefs().getInt("INTERN_COUNT", 0) == 2);
        // The third launch falls inside the period with the limit used up, so the count stays at
        // 2.
        launch();
        assertEquals("limit reached inside the period", 2, prefs().getInt("INTERN_COUNT", 0));
        // Backdating the last show by the period plus 1 ms ends the period, so the next launch
        // counts from 1 again.
        prefs().edit().putLong("INTERN_LAST_ADS_TIME", System.currentTimeMillis() - 3600001).commit();
        launch();
        waitFor(() -> prefs().getInt("INTERN_COUNT", 0) == 1);
    }

    @Test
    public void emptyAdIdLoadsNothing() throws Exception {
        // With an empty ad id nothing is loaded, so INTERN_COUNT is never written.
        prefs().edit().putString("INTERN_AD_ID", "").putInt("INTERN_LIMIT", 3).commit();
        launch();
        assertFalse(prefs().contains("INTERN_COUNT"));
    }
}
