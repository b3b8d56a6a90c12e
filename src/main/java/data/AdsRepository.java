/*
 * getAds fetches /ads through ServerClient and parses its banner, inter and reward objects into
 * AdItems. It writes the inter slot's id, limit and period to shared preferences before returning
 * the response. Network and HTTP failures come out as IOException, and missing or mistyped JSON
 * fields as JSONException. In either case nothing is stored, because the write comes after all
 * parsing.
 */
package data;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import prefs.Preferences;
import uz.activemedia.udic.russian.data.models.AdItem;
import uz.activemedia.udic.russian.data.models.AdsResponse;

/**
 * Loads the ad configuration from the server and stores the interstitial slot for MainActivity.
 */
public final class AdsRepository {
    private final Context context;
    private final Preferences preferences;

    public AdsRepository(Context context, Preferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public AdsResponse getAds() throws IOException, JSONException {
        JSONObject json = new JSONObject(ServerClient.get(context, "/ads"));
        AdsResponse ads = new AdsResponse(item(json, "banner"), item(json, "inter"), item(json, "reward"));
        AdItem inter = ads.getInter();
        // Only the interstitial slot is stored; banner and reward live only in the returned
        // object.
        preferences.sharedPreferences.edit()
                .putString("INTERN_AD_ID", inter.getId())
                .putInt("INTERN_LIMIT", inter.getLimit())
                .putLong("INTERN_PERIOD", inter.getPeriod())
                .apply();
        return ads;
    }

    private static AdItem item(JSONObject json, String name) throws JSONException {
        JSONObject item = json.getJSONObject(name);
        // Each slot needs all four keys. A missing key throws, while getInt also accepts a numeric
        // string.
        return new AdItem(item.getString("id"), item.getInt("limit"), item.getInt("period"), item.getInt("action"));
    }
}
