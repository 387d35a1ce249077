/*
 * A single Robolectric run that boots the app through its launch intent and lets the main looper
 * settle. It then reports the navigation screen and the visible texts, and draws the window into a
 * PNG. The app-detail server starts first and is announced through a system property so the launch
 * can reach it. screen and collectTexts only read the fragment and view trees.
 */
package com.weldatro.camera.rewindvideo.coderstudio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.io.FileOutputStream;

import appdetail.AppDetailServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its launcher would: the manifest's launcher activity under Robolectric, with the stand-ins and
 * the app-detail stand-in serving stubs/appdetail/app_detail.json on this machine.
 * Prints the screen shown and its visible texts, and saves a screenshot to target/screenshot.png.
 * Run it with the README's start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The data file is resolved against the JVM's working directory.
        AppDetailServer server = AppDetailServer.start(new File(System.getProperty("user.dir"), "stubs/appdetail/app_detail.json"));
        System.setProperty("app_detail_host", server.host());
        // The launcher intent comes from the manifest, as a home screen would use it; it is null
        // when no launcher activity is declared.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start, resume and visible, so the first screen is attached.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the work already posted to the main looper, such as pending fragment transactions,
        // before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + launcher.getSimpleName() + "; screen shown: " + screen(activity));
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Visible texts:" + texts);
        try {
            // A fixed 1080 by 1920 measure and layout gives every view a size before it is drawn.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File(System.getProperty("user.dir"), "target/screenshot.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screenshot: " + out);
        } catch (RuntimeException | LinkageError e) {
            System.out.println("No screenshot: " + e);
        }
        server.stop();
    }

    /**
     * Gives the label of the current navigation destination plus the shown fragment's class, or
     * the destination id if none is shown. Without a navigation host it gives the activity title.
     */
    private static String screen(Activity activity) {
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof NavHostFragment) {
                    NavDestination destination = ((NavHostFragment) f).getNavController().getCurrentDestination();
                    Fragment shown = f.getChildFragmentManager().getPrimaryNavigationFragment();
                    return destination.getLabel() + " (" + (shown == null ? destination.getId() : shown.getClass().getSimpleName()) + ")";
                }
            }
        }
        return activity.getTitle().toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not VISIBLE hides its whole subtree, so none of its texts are collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Texts are gathered depth-first, each non-empty one on its own indented line.
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
