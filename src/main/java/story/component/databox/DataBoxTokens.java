/*
 * Derives DataBox styling from TallanoTheme: card elevation, four-sided padding, card colors and a
 * rounded shape, each built from the current theme's dimensions or color scheme. Every getter runs
 * inside its own replace group keyed by a distinct constant and emits trace events only while
 * tracing is on, so callers such as DataBoxDefaults need a live Composer to call them.
 */
package story.component.databox;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import tallano.core.theme.TallanoTheme;

public final class DataBoxTokens {
    public static final int $stable = 0;
    /**
     * Single shared instance; the private constructor below allows no other.
     */
    public static final DataBoxTokens INSTANCE = new DataBoxTokens();

    private DataBoxTokens() {
    }

    /**
     * i is forwarded only to the trace event; the theme lookups depend on the composer alone.
     */
    public final CardElevation getElevations(Composer composer, int i) {
        composer.startReplaceGroup(-1932268875);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1932268875, i, -1, "cab.tallano.superapp.story.impl.component.databox.DataBoxTokens.<get-elevations> (DataBoxTokens.kt:19)");
        }
        // All six elevation states of elevatedCardElevation (default, pressed, focused, hovered,
        // dragged, disabled) get the theme's no-elevation value, so the card stays flat in every
        // state; the trailing 0 leaves none of them to library defaults.
        CardElevation elevation = CardDefaults.INSTANCE.elevatedCardElevation_aqJV_2Y(TallanoTheme.INSTANCE.getDimensions(composer, TallanoTheme.$stable).getElevation().getNoElevation_D9Ej5fM(), TallanoTheme.INSTANCE.getDimensions(composer, TallanoTheme.$stable).getElevation().getNoElevation_D9Ej5fM(), TallanoTheme.INSTANCE.getDimensions(composer, TallanoTheme.$stable).getElevation().getNoElevation_D9Ej5fM(), TallanoTheme.INSTANCE.getDimensions(composer, TallanoTheme.$stable).getElevation().getNoElevation_D9Ej5fM(), TallanoTheme.INSTANCE.getDimensions(composer, TallanoTheme.$stable).getElevation().getNoElevation_D9Ej5fM(), TallanoTheme.INSTANCE.getDimensions(composer, TallanoTheme.$stable).getElevation().getNoElevation_D9Ej5fM(), composer, CardDefaults.$stable << 18, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return elevation;
    }

    /**
     * Reads the theme dimensions once per side, and every side uses the same Space2XLarge spacing.
     */
    public final DataBoxPadding getBoxPaddings(Composer composer, int i) {
        composer.startReplaceGroup(970171629);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(970171629, i, -1, "cab.tallano.superapp.story.impl.component.databox.DataBoxTokens.<get-BoxPaddings> (DataBoxTokens.kt:12)");
        }
        // With all four sides at Space2XLarge the box is padded evenly; a side overridden in
        // DataBoxDefaults.paddings replaces only that side.
        DataBoxPadding dataBoxPadding = new DataBoxPadding(TallanoTheme.INSTANCE.getDimensions(composer, TallanoTheme.$stable).getSpacing().getSpace2XLarge_D9Ej5fM(), TallanoTheme.INSTANCE.getDimensions(composer, TallanoTheme.$stable).getSpacing().getSpace2XLarge_D9Ej5fM(), TallanoTheme.INSTANCE.getDimensions(composer, TallanoTheme.$stable).getSpacing().getSpace2XLarge_D9Ej5fM(), TallanoTheme.INSTANCE.getDimensions(composer, TallanoTheme.$stable).getSpacing().getSpace2XLarge_D9Ej5fM(), null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return dataBoxPadding;
    }

    public final CardColors getColors(Composer composer, int i) {
        composer.startReplaceGroup(-466204974);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-466204974, i, -1, "cab.tallano.superapp.story.impl.component.databox.DataBoxTokens.<get-colors> (DataBoxTokens.kt:27)");
        }
        // Only the container color is set, to the theme surface color; the three 0L values sit in
        // slots that the trailing mask 14 (binary 1110) flags as defaulted, the same bit scheme
        // DataBoxDefaults.paddings uses, so the library picks the content and disabled colors.
        CardColors colors = CardDefaults.INSTANCE.cardColors_ro_MJ88(TallanoTheme.INSTANCE.getColorScheme(composer, TallanoTheme.$stable).getSurface_0d7_KjU(), 0L, 0L, 0L, composer, CardDefaults.$stable << 12, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return colors;
    }

    public final RoundedCornerShape getBoxShape(Composer composer, int i) {
        composer.startReplaceGroup(-1262889281);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1262889281, i, -1, "cab.tallano.superapp.story.impl.component.databox.DataBoxTokens.<get-boxShape> (DataBoxTokens.kt:28)");
        }
        // One radius for all four corners, taken from the theme's XLarge corner radius.
        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(TallanoTheme.INSTANCE.getDimensions(composer, TallanoTheme.$stable).getCornerRadius().getCornerRadiusXLarge_D9Ej5fM());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return shape;
    }
}
