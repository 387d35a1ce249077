package com.weldatro.camera.rewindvideo.coderstudio;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.weldatro.camera.rewindvideo.coderstudio.ui.activities.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.ads.AdManager;
import app.prefs.AdPrefs;
import appdetail.AppDetailServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** Starts the app as a user would, against the app-detail stand-in on this machine. */
public abstract class AppTestBase {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    protected AppDetailServer server;
    protected ActivityController<MainActivity> controller;

    /** Serves these app-detail records, a JSON array, in place of the ones served before. */
    protected void serve(String records) throws Exception {
        File data = temp.newFile();
        Files.write(data.toPath(), records.getBytes(StandardCharsets.UTF_8));
        if (server != null) {
            server.stop();
        }
        server = AppDetailServer.start(data);
        System.setProperty("app_detail_host", server.host());
    }

    /** Serves this app's record with the given interstitial interval. */
    protected void serveInterval(int interval) throws Exception {
        serve("[{\"app_name\":\"reverseCamera\",\"account_name\":\"Sample Studio\",\"ad_interval\":" + interval + "}]");
    }

    @Before
    public void startServer() throws Exception {
        // As on a device, the public folders (DCIM) lie in the external storage the file provider shares.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        serveInterval(100);
        AdManager.instance = null;
        AdManager.counter = 1;
        AdPrefs.instance = null;
        AdRequest.loadError = null;
        com.facebook.ads.AdSettings.loadError = null;
    }

    @After
    public void stopServer() {
        System.clearProperty("app_detail_host");
        server.stop();
    }

    protected static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    protected MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until condition holds, for at most a minute. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long wallEnd = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < wallEnd) {
            Thread.sleep(20);
            idle();
        }
    }

    /** The screen's list (rv_video), laid out at phone size so that its rows are bound. */
    protected static RecyclerView list(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_video);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    protected int destination() {
        return controller.get().getNavController().getCurrentDestination().getId();
    }

    /** The fragment the navigation host shows now. */
    protected Fragment shown() {
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
