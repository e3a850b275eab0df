/*
 * Reads the theme's elevation-overlay settings and the surface color once, at construction,
 * together with the display density.
 */
package ui.overlay;

import android.content.Context;

import co.median.android.xlmrboy.R;

import common.MiscHelpers;

import core.CoreUtils;

public final class ElevationOverlayProvider {

  public static final int ELEVATION_DP = 5;

  public final boolean overlayEnabled;
  public final int overlayColor;
  public final int accentColor;
  public final int surfaceColor;
  public final float density;

  public ElevationOverlayProvider(Context context) {

    // The overlay stays disabled when the theme does not set the attribute.
    overlayEnabled =
        MiscHelpers.resolveBoolean(
            context.getTheme(), R.attr.elevationOverlayEnabled, false);
    Integer overlayColorRes =
        CoreUtils.resolveColorAttr(context, R.attr.elevationOverlayColor);
    // An unresolved color attribute is stored as 0, the fully transparent color int.
    this.overlayColor = overlayColorRes != null ? overlayColorRes : 0;
    Integer accentColorRes =
        CoreUtils.resolveColorAttr(context, R.attr.elevationOverlayAccentColor);
    this.accentColor = accentColorRes != null ? accentColorRes : 0;
    Integer surfaceColorRes = CoreUtils.resolveColorAttr(context, R.attr.colorSurface);
    this.surfaceColor = surfaceColorRes != null ? surfaceColorRes : 0;

    // Density is the scale factor from dp to pixels; for example, 5 dp at density 2.0 is 10 px.
    this.density = context.getResources().getDisplayMetrics().density;
  }

}
