/*
 * On a successful load it shows the ad over the given activity and then updates two stored values.
 * INTERN_COUNT goes up by one, starting from 0 when absent, and INTERN_LAST_ADS_TIME gets the
 * current wall-clock time in milliseconds.
 */
package ads;

import android.content.SharedPreferences;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

import uz.activemedia.udic.russian.MainActivity;

/**
 * Shows a loaded interstitial and counts it against the limit; a failed load changes nothing.
 */
public final class InterstitialLoadListener implements InterstitialAdLoadListener {
    private final MainActivity activity;

    public InterstitialLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.show(activity);
        SharedPreferences preferences = activity.getPref().sharedPreferences;
        // Both values go through one editor, so they are written together; apply updates memory at
        // once and writes to disk in the background.
        preferences.edit()
                .putInt("INTERN_COUNT", preferences.getInt("INTERN_COUNT", 0) + 1)
                .putLong("INTERN_LAST_ADS_TIME", System.currentTimeMillis())
                .apply();
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
    }
}
