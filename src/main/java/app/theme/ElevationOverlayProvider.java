/*
 * Tints surface colors to show elevation. The constructor reads the theme's overlay switch, the
 * overlay, accent and surface colors, and the display density once. compositeOverlay then blends
 * the overlay into a color in proportion to the logarithm of elevation divided by density, and
 * keeps the color's own alpha. Because the fields are final, theme changes made after construction
 * are not seen.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import com.weldatro.camera.rewindvideo.coderstudio.R;

public class ElevationOverlayProvider {
    /**
     * Math.round(5.1f) gives 5, the alpha out of 255 used for the accent tint.
     */
    public static final int OVERLAY_ALPHA_SCALE = Math.round(5.1f);

    public final int accentColor;
    public final int overlayColor;
    public final boolean themeOverlayEnabled;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        boolean overlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        // A missing colorSurface leaves 0, which never equals a value whose alpha was forced to
        // 255, so compositeOverlay then returns every color unchanged.
        int backgroundColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.themeOverlayEnabled = overlayEnabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = backgroundColor;
        this.displayDensity = displayDensity;
    }

    /**
     * Returns the color unchanged unless overlays are enabled and ColorUtils.setAlphaComponent(color, 255) equals
     * surfaceColor.
     */
    public int compositeOverlay(int color, float elevation) {
        if (!themeOverlayEnabled || ColorUtils.setAlphaComponent(color, 255) != surfaceColor) {
            return color;
        }
        float overlayFraction = 0f;
        if (!(displayDensity <= 0.0f) && !(elevation <= 0.0f)) {
            // Example: elevation 4 at density 2 gives log1p(2) ≈ 1.099, times 4.5 plus 2 ≈ 6.94,
            // so the fraction is about 0.069. The cap keeps the fraction at or below 1.0.
            overlayFraction = Math.min(((float) Math.log1p(elevation / displayDensity) * 4.5f + 2.0f) / 100.0f, 1.0f);
        }
        int alpha = Color.alpha(color);
        // The blend works on the opaque color, and the alpha saved just above is put back on the
        // result at the end.
        int blended = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), overlayColor, overlayFraction);
        if (overlayFraction > 0.0f && accentColor != 0) {
            blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(accentColor, OVERLAY_ALPHA_SCALE), blended);
        }
        return ColorUtils.setAlphaComponent(blended, alpha);
    }
}
