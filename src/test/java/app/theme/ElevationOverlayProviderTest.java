/*
 * Checks that ElevationOverlayProvider blends a lighter overlay into the surface colour as
 * elevation grows under a dark Material theme, and changes nothing under a light one.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.ContextThemeWrapper;

import com.weldatro.camera.rewindvideo.coderstudio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElevationOverlayProviderTest {
    private static ElevationOverlayProvider provider(int theme) {
        // Wrapping the application context in the theme lets the provider read that theme's
        // attributes.
        return new ElevationOverlayProvider(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme));
    }

    @Test
    public void darkThemeLightensTheSurfaceWithElevationAndKeepsItsAlpha() {
        ElevationOverlayProvider dark = provider(R.style.Theme_MaterialComponents);
        int surface = dark.surfaceColor;
        int raised = dark.compositeOverlay(surface, 8f);
        // At elevation 8 red rises yet stays below 255, and at 24 it rises further.
        assertTrue(Color.red(raised) > Color.red(surface) && Color.red(raised) < 0xFF);
        int higher = dark.compositeOverlay(surface, 24f);
        assertTrue(Color.red(higher) > Color.red(raised));
        int translucent = Color.argb(0x80, Color.red(surface), Color.green(surface), Color.blue(surface));
        // Alpha 0x80 survives the blend, and zero elevation or a colour other than the surface
        // colour comes back unchanged.
        assertEquals(0x80, Color.alpha(dark.compositeOverlay(translucent, 8f)));
        assertEquals(surface, dark.compositeOverlay(surface, 0f));
        assertEquals(Color.RED, dark.compositeOverlay(Color.RED, 8f));
    }

    @Test
    public void lightThemeHasTheOverlayOffAndLeavesColorsAlone() {
        ElevationOverlayProvider light = provider(R.style.Theme_MaterialComponents_Light);
        assertEquals(light.surfaceColor, light.compositeOverlay(light.surfaceColor, 8f));
    }
}
