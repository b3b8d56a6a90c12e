// Stand-in for Yandex Mobile Ads (not served): a loaded interstitial; showing it only logs, no ad is fetched.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.util.Log;

public final class InterstitialAd {
    private final String adUnitId;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        Log.i("YandexAdsStandIn", "interstitial " + adUnitId + " shown over " + activity.getClass().getSimpleName());
    }
}
