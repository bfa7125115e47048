/*
 * Holds the design tokens of filled buttons, namely paddings, elevations and shape, each read from
 * TallanoTheme for the current composition. Every getter opens a replaceable group on the given
 * Composer, optionally traces, reads one value and closes the group before returning it. Spacing
 * and elevation come from the theme's dimensions; the shape is delegated to
 * FilledButtonShape.Rounded. FilledButtonDefaults reads these getters for any argument its
 * $default mask marks as defaulted, so a change here alters every filled button that relies on
 * defaults.
 */
package filledbutton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Shape;

import tallano.core.theme.TallanoTheme;

/**
 * Stateless singleton; callers use INSTANCE.
 */
public final class FilledButtonTokens {
    public static final int $stable;

    public static final FilledButtonTokens INSTANCE;

    static {
        $stable = 0;
        INSTANCE = new FilledButtonTokens();
    }

    private FilledButtonTokens() {
    }

    /**
     * Horizontal padding is the theme's spaceSmall, used for both start and end by
     * FilledButtonDefaults.paddings.
     */
    public final float getButtonHorizontalPadding(Composer $composer, int $changed) {
        float spaceSmall;
        // The group must be closed by endReplaceableGroup before the method returns, or the
        // Composer's groups go out of balance.
        $composer.startReplaceableGroup(1619692918);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1619692918, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonTokens.<get-ButtonHorizontalPadding> (TallanoFilledButtonTokens.kt:16)");
        }
        spaceSmall = TallanoTheme.INSTANCE.getDimensions($composer, 6).getSpacing().getSpaceSmall_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return spaceSmall;
    }

    /**
     * Vertical padding is the smaller space2XSmall, used for both top and bottom.
     */
    public final float getButtonVerticalPadding(Composer $composer, int $changed) {
        float space2XSmall;
        $composer.startReplaceableGroup(1691680054);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1691680054, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonTokens.<get-ButtonVerticalPadding> (TallanoFilledButtonTokens.kt:17)");
        }
        space2XSmall = TallanoTheme.INSTANCE.getDimensions($composer, 6).getSpacing().getSpace2XSmall_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return space2XSmall;
    }

    /**
     * Resting elevation is the theme's noElevation, the same value the four other elevation
     * getters return.
     */
    public final float getDefaultElevation(Composer $composer, int $changed) {
        float noElevation;
        $composer.startReplaceableGroup(292925304);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(292925304, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonTokens.<get-DefaultElevation> (TallanoFilledButtonTokens.kt:15)");
        }
        noElevation = TallanoTheme.INSTANCE.getDimensions($composer, 6).getElevation().getNoElevation_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return noElevation;
    }

    /**
     * Disabled elevation is also noElevation, so a disabled button sits at the same height as an
     * enabled one.
     */
    public final float getDisabledElevation(Composer $composer, int $changed) {
        float noElevation;
        $composer.startReplaceableGroup(1249028406);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1249028406, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonTokens.<get-DisabledElevation> (TallanoFilledButtonTokens.kt:11)");
        }
        noElevation = TallanoTheme.INSTANCE.getDimensions($composer, 6).getElevation().getNoElevation_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return noElevation;
    }

    /**
     * The filled shape is taken from FilledButtonShape.Rounded rather than built here.
     */
    public final Shape getFilledShape(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1225137863);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1225137863, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonTokens.<get-FilledShape> (TallanoFilledButtonTokens.kt:9)");
        }
        // The shape is passed this Composer, so its own group nests inside the one opened above.
        Shape shape = FilledButtonShape.Rounded.INSTANCE.shape($composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return shape;
    }

    /**
     * Focus elevation reads noElevation, so focusing the button does not raise it.
     */
    public final float getFocusContainerElevation(Composer $composer, int $changed) {
        float noElevation;
        $composer.startReplaceableGroup(1931982294);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1931982294, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonTokens.<get-FocusContainerElevation> (TallanoFilledButtonTokens.kt:13)");
        }
        noElevation = TallanoTheme.INSTANCE.getDimensions($composer, 6).getElevation().getNoElevation_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return noElevation;
    }

    /**
     * Hover elevation reads noElevation as well.
     */
    public final float getHoverContainerElevation(Composer $composer, int $changed) {
        float noElevation;
        $composer.startReplaceableGroup(1089419094);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1089419094, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonTokens.<get-HoverContainerElevation> (TallanoFilledButtonTokens.kt:12)");
        }
        noElevation = TallanoTheme.INSTANCE.getDimensions($composer, 6).getElevation().getNoElevation_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return noElevation;
    }

    /**
     * Pressed elevation reads noElevation too, so a press does not change elevation unless the
     * caller overrides it in FilledButtonDefaults.elevations.
     */
    public final float getPressedContainerElevation(Composer $composer, int $changed) {
        float noElevation;
        $composer.startReplaceableGroup(-326231594);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-326231594, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonTokens.<get-PressedContainerElevation> (TallanoFilledButtonTokens.kt:14)");
        }
        noElevation = TallanoTheme.INSTANCE.getDimensions($composer, 6).getElevation().getNoElevation_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return noElevation;
    }
}
