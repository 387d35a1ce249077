package com.weldatro.camera.rewindvideo.coderstudio.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.ads.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import app.databinding.ActivityMainBinding;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldatro.camera.rewindvideo.coderstudio.R;

import handlers.DismissClickListener;

import listeners.ErrorListener;
import listeners.OnYesClickListener;
import listeners.ResponseListener;

import networktools.CacheDirSupplier;

import org.json.JSONObject;

/**
 * Hosts the navigation graph. It asks for confirmation before leaving from the home destination
 * and starts one app-detail request on creation.
 */
public final class MainActivity extends AppCompatActivity {

    public NavController navController;

    public final String tag = "MainActivity";

    /** The app-detail request's queue; its worker threads end with the activity. */
    private RequestQueue requestQueue;

    @Override
    public void onBackPressed() {
        Log.i(tag, "onBackPressed: " + getNavController().getCurrentDestination().getId() + "-- name-->+"
                + getNavController().getCurrentDestination().getLabel() + ' ');

        // Only the home destination shows the exit sheet. Every other destination hands back
        // handling to the back dispatcher.
        if (getNavController().getCurrentDestination().getId() == R.id.homeFragment) {
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            View view = getLayoutInflater().inflate(R.layout.exit_layout, null);
            Button btnNo = view.findViewById(R.id.btn_cancel);
            Button btnYes = view.findViewById(R.id.btn_yes);
            NativeAdLayout nativeAdContainer = view.findViewById(R.id.native_ad_container);
            FrameLayout frameLayout = view.findViewById(R.id.adLayout);
            // Creates the shared AdManager on first use. Later back presses reuse the same
            // instance.
            if (AdManager.instance == null) {
                AdManager.instance = new AdManager(this);
            }
            AdManager adManager = AdManager.instance;
            adManager.loadNativeAd(this, frameLayout, nativeAdContainer);
            btnYes.setOnClickListener(new OnYesClickListener(this));
            btnNo.setOnClickListener(new DismissClickListener(dialog));
            // With cancel disabled, back and outside touches do not close the sheet, so it closes
            // only through the yes or no buttons.
            dialog.setCancelable(false);
            dialog.setContentView(view);
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // On API 28 and above, requireViewById throws by itself when the id is missing. Below
        // that, the null check gives the same kind of failure.
        // walk up from the host view through its parents to the first attached controller
        // Takes the first non-null controller found walking up from the host view. If none is
        // found, creation stops with an exception.
        NavController controller = Navigation.findNavController(this, R.id.nav_host_fragment);
        // onBackPressed reads this field through getNavController, so it must be set before the
        // activity can receive a back press.
        navController = controller;

        BasicNetwork network = new BasicNetwork(new HurlStack());
        Context applicationContext = getApplicationContext();
        CacheDirSupplier cacheDirSupplier = new CacheDirSupplier(applicationContext);
        RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheDirSupplier), network);

        // stop any running workers, then start a fresh cache worker and network workers
        // One network worker is started per slot in the queue's array. The array length fixed by
        // RequestQueue sets how many run.
        requestQueue.start();
        this.requestQueue = requestQueue;

        // The server's scheme and host are the setting app_detail_host, which defaults to the real server.
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST,
                System.getProperty("app_detail_host", "https://apps.example") + "/web/app_detail.php?app_name=reverseCamera&account_name=Sample%20Studio", null,
                new ResponseListener(this), new ErrorListener(this));

        // enqueue the request
        // The add is done while holding the collection's own monitor, since workers started above
        // may already be running.
        // Sequence numbers come from incrementAndGet, so each request gets a larger number than
        // every earlier one on this queue.
        // shouldCache decides whether the cache worker sees the request first or it goes straight
        // to the network workers.
        requestQueue.add(request);
        request.setRetryPolicy(new DefaultRetryPolicy(7000, 1, 1.0F));
    }

    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }

    public final NavController getNavController() {
        return navController;
    }

}
