package com.weldatro.camera.rewindvideo.coderstudio.ui.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import base.BaseActivity;
import compat.ActivityViews;
import app.databinding.ActivityMainBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.weldatro.camera.rewindvideo.coderstudio.R;

import handlers.DismissClickListener;

import listeners.ErrorListener;
import listeners.OnYesClickListener;
import listeners.ResponseListener;

import navigation.NavigationController;
import navigation.ViewNavigation;

import network.CacheWorker;
import network.HttpQueue;
import network.HttpRequest;
import network.NetworkWorker;
import network.TimeoutRetryPolicy;

import networktools.CacheDirSupplier;
import networktools.FileCache;
import networktools.HttpNetwork;
import networktools.JsonFetchRequest;
import networktools.UrlConnectionStack;

import sequences.ChainSequence;
import sequences.FilteredSequence;
import sequences.IsNullPredicate;
import sequences.MappedSequence;
import sequences.SequenceBuilders;

/**
 * Hosts the navigation graph. It asks for confirmation before leaving from the home destination
 * and starts one app-detail request on creation.
 */
public final class MainActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public NavigationController navController;

    public final String tag = "MainActivity";

    @Override
    public void onBackPressed() {
        Log.i(tag, "onBackPressed: " + getNavController().currentDestination().id + "-- name-->+"
                + getNavController().currentDestination().label + ' ');

        // Only the home destination shows the exit sheet. Every other destination hands back
        // handling to the back dispatcher.
        if (getNavController().currentDestination().id == R.id.homeFragment) {
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            View view = getLayoutInflater().inflate(R.layout.exit_layout, null);
            Button btnNo = (MaterialButton) view.findViewById(R.id.btn_cancel);
            Button btnYes = (MaterialButton) view.findViewById(R.id.btn_yes);
            NativeAdLayout nativeAdContainer = (NativeAdLayout) view.findViewById(R.id.native_ad_container);
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.adLayout);
            // Creates the shared AdManager on first use. Later back presses reuse the same
            // instance.
            if (AdManager.instance == null) {
                AdManager.instance = new AdManager(this);
            }
            AdManager adManager = AdManager.instance;
            adManager.loadNativeAd(this, frameLayout, nativeAdContainer);
            btnYes.setOnClickListener(new OnYesClickListener(this));
            btnNo.setOnClickListener(new DismissClickListener(dialog, 1));
            // With cancel disabled, back and outside touches do not close the sheet, so it closes
            // only through the yes or no buttons.
            dialog.setCancelable(false);
            dialog.setContentView(view);
            dialog.show();
        } else {
            backDispatcher.dispatchBackPress();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        View view;
        // On API 28 and above, requireViewById throws by itself when the id is missing. Below
        // that, the null check gives the same kind of failure.
        if (Build.VERSION.SDK_INT >= 28) {
            view = (View) ActivityViews.Api28.requireViewById(this, R.id.nav_host_fragment);
        } else {
            view = findViewById(R.id.nav_host_fragment);
            if (view == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        // walk up from the host view through its parents to the first attached controller
        ChainSequence parents = SequenceBuilders.generate(view, ViewNavigation.ParentStep.INSTANCE);
        MappedSequence controllers = new MappedSequence<>(parents, ViewNavigation.ControllerLookup.INSTANCE);
        FilteredSequence.FilteredIterator iterator =
                (FilteredSequence.FilteredIterator) new FilteredSequence<>(controllers, false, IsNullPredicate.INSTANCE).iterator();
        // Takes the first non-null controller found walking up from the host view. If none is
        // found, creation stops with an exception.
        NavigationController controller = (NavigationController) (iterator.hasNext() ? iterator.next() : null);
        if (controller == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131231108");
        }
        // onBackPressed reads this field through getNavController, so it must be set before the
        // activity can receive a back press.
        navController = controller;

        HttpNetwork network = new HttpNetwork(new UrlConnectionStack());
        Context applicationContext = getApplicationContext();
        CacheDirSupplier cacheDirSupplier = new CacheDirSupplier(applicationContext);
        HttpQueue requestQueue = new HttpQueue(new FileCache(cacheDirSupplier), network);

        // stop any running workers, then start a fresh cache worker and network workers
        CacheWorker oldCacheWorker = requestQueue.cacheWorker;
        if (oldCacheWorker != null) {
            oldCacheWorker.quit = true;
            oldCacheWorker.interrupt();
        }
        for (NetworkWorker worker : requestQueue.networkWorkers) {
            if (worker != null) {
                worker.quit = true;
                worker.interrupt();
            }
        }
        (requestQueue.cacheWorker = new CacheWorker(requestQueue.cacheQueue, requestQueue.networkQueue,
                requestQueue.cache, requestQueue.delivery)).start();
        // One network worker is started per slot in the queue's array. The array length fixed by
        // HttpQueue sets how many run.
        for (int i = 0; i < requestQueue.networkWorkers.length; i++) {
            NetworkWorker worker = new NetworkWorker(requestQueue.networkQueue, requestQueue.network,
                    requestQueue.cache, requestQueue.delivery);
            requestQueue.networkWorkers[i] = worker;
            worker.start();
        }

        HttpRequest request = new JsonFetchRequest(1,
                "https://apps.example/web/app_detail.php?app_name=reverseCamera&account_name=Sample Studio", null,
                new ResponseListener(this, 10), new ErrorListener(this));

        // enqueue the request
        request.queue = requestQueue;
        // The add is done while holding the collection's own monitor, since workers started above
        // may already be running.
        synchronized (requestQueue.currentRequests) {
            requestQueue.currentRequests.add(request);
        }
        // Sequence numbers come from incrementAndGet, so each request gets a larger number than
        // every earlier one on this queue.
        request.sequence = requestQueue.sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        requestQueue.sendRequestEvent(request, 0);
        // shouldCache decides whether the cache worker sees the request first or it goes straight
        // to the network workers.
        if (!request.shouldCache) {
            requestQueue.networkQueue.add(request);
        } else {
            requestQueue.cacheQueue.add(request);
        }
        request.retryPolicy = new TimeoutRetryPolicy(7000, 1, 1.0F);
    }

    public final NavigationController getNavController() {
        return navController;
    }

}
