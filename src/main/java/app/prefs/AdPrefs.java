package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad settings; key "0" holds how many taps pass between two interstitials. */
public final class AdPrefs {
    public static AdPrefs instance;

    public final SharedPreferences preferences;

    public AdPrefs(Context context) {
        preferences = context.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
    }
}
