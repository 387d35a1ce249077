package listeners;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A failed app-detail request leaves the stored interval as it was. */
public final class ErrorListener implements Response.ErrorListener {
    public final Activity activity;

    public ErrorListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.i("MainActivity", "app detail failed: " + error);
    }
}
