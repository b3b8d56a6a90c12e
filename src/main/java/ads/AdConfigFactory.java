package ads;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

import kotlin.jvm.functions.Function0;
import uz.activemedia.udic.russian.MainActivity;

/**
 * Builds the interstitial request for the ad id that the ads flow stored.
 */
public final class AdConfigFactory implements Function0<AdRequestConfiguration> {
    private final MainActivity activity;

    public AdConfigFactory(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public AdRequestConfiguration invoke() {
        String adId = activity.getPref().sharedPreferences.getString("INTERN_AD_ID", "");
        return new AdRequestConfiguration.Builder(adId).build();
    }
}
