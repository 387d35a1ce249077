/*
 * Volley success handler for the app-detail request that copies the response's ad interval into
 * the shared ad preferences.
 */
package listeners;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

import app.prefs.AdPrefs;

/** Takes the app-detail answer: its "ad_interval" becomes the interstitial interval every screen reads. */
public final class ResponseListener implements Response.Listener<JSONObject> {
    public final Activity activity;

    public ResponseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.i("MainActivity", "app detail: " + response);
        // The preferences holder is created on first use if no screen has made it yet.
        if (AdPrefs.instance == null) {
            AdPrefs.instance = new AdPrefs(activity);
        }
        if (response.has("ad_interval")) {
            // The interval is stored under the key "0", which GalleryTest waits for; optInt gives
            // 0 when the value cannot be read as a number.
            AdPrefs.instance.preferences.edit().putInt(String.valueOf(0), response.optInt("ad_interval")).apply();
        }
    }
}
