/*
 * Builds the default colors, elevations, shape and paddings for filled buttons as Compose values.
 * Each builder takes explicit arguments plus a $default bitmask; a set bit discards the matching
 * argument and fills it in from a color style or from FilledButtonTokens. Token and style reads
 * happen inside a replaceable group on the caller's Composer. The resolved values are then wrapped
 * in Material3 ButtonColors, ButtonElevation or PaddingValues and returned. Every method here
 * needs a live Composer, so call them during composition.
 */
package filledbutton;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Shape;

public final class FilledButtonDefaults {
    public static final int $stable;

    public static final FilledButtonDefaults INSTANCE;

    static {
        $stable = 0;
        INSTANCE = new FilledButtonDefaults();
    }

    private FilledButtonDefaults() {
    }

    /**
     * Bit 1 of $default picks the style and bits 2, 4, 8 and 16 pick the four colors. For example,
     * $default = 6 keeps the given style, takes the container and content colors from that style,
     * and keeps the two disabled colors given as arguments.
     */
    public final ButtonColors colors_zf8z9n0(FilledButtonColorStyle style, long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer $composer, int $changed, int $default) {
        FilledButtonColorStyle colorStyle;
        $composer.startReplaceableGroup(-165846721);
        // With no style given, Primary is used, so colors(...) with every bit set gives primary,
        // onPrimary and the theme's disabled pair.
        if (($default & 1) != 0) {
            colorStyle = FilledButtonColorStyle.PrimaryColorStyle.INSTANCE;
        } else {
            colorStyle = style;
        }
        // Only bits 1 to 3 of $changed (mask 14) are passed to the style getter; for example,
        // $changed = 55 passes 6.
        long j = ($default & 2) != 0 ? colorStyle.containerColor_WaAFU9c($composer, $changed & 14) : containerColor;
        long j2 = ($default & 4) != 0 ? colorStyle.contentColor_WaAFU9c($composer, $changed & 14) : contentColor;
        long j3 = ($default & 8) != 0 ? colorStyle.disabledContainerColor_WaAFU9c($composer, $changed & 14) : disabledContainerColor;
        long j4 = ($default & 16) != 0 ? colorStyle.disabledContentColor_WaAFU9c($composer, $changed & 14) : disabledContentColor;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-165846721, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonDefaults.colors (TallanoFilledButtonDefaults.kt:33)");
        }
        // Material3 ButtonColors takes container, content, disabled container and disabled content
        // in that order, matching j to j4.
        ButtonColors buttonColors = new ButtonColors(j, j2, j3, j4, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return buttonColors;
    }

    /**
     * Each of the five elevations can be overridden; bits 1 to 16 of $default select token values
     * for them, in parameter order.
     */
    public final ButtonElevation elevations_R_JCAzs(float defaultElevation, float pressedContainerElevation, float focusContainerElevation, float hoverContainerElevation, float disabledElevation, Composer $composer, int $changed, int $default) {
        float defaultElevation5 = defaultElevation;
        float pressedContainerElevation3 = pressedContainerElevation;
        float focusContainerElevation3 = focusContainerElevation;
        float hoverContainerElevation2 = hoverContainerElevation;
        float disabledElevation2 = disabledElevation;
        $composer.startReplaceableGroup(-688670146);
        if (($default & 1) != 0) {
            // Every elevation token shown returns the theme's noElevation, so with all bits set
            // the button has the same elevation in all five states.
            defaultElevation5 = FilledButtonTokens.INSTANCE.getDefaultElevation($composer, 6);
        }
        if (($default & 2) != 0) {
            pressedContainerElevation3 = FilledButtonTokens.INSTANCE.getPressedContainerElevation($composer, 6);
        }
        if (($default & 4) != 0) {
            focusContainerElevation3 = FilledButtonTokens.INSTANCE.getFocusContainerElevation($composer, 6);
        }
        if (($default & 8) != 0) {
            hoverContainerElevation2 = FilledButtonTokens.INSTANCE.getHoverContainerElevation($composer, 6);
        }
        if (($default & 16) != 0) {
            disabledElevation2 = FilledButtonTokens.INSTANCE.getDisabledElevation($composer, 6);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-688670146, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonDefaults.elevations (TallanoFilledButtonDefaults.kt:64)");
        }
        // The flags handed to buttonElevation are ButtonDefaults.$stable shifted left by 15, OR'd
        // with $changed with its bit 0 cleared; for example, with $stable 0 and $changed 19 it
        // receives 18. The final 0 is its $default mask, passed as 0 because all five values are
        // already resolved here.
        ButtonElevation elevation = ButtonDefaults.INSTANCE.buttonElevation_R_JCAzs(defaultElevation5, pressedContainerElevation3, focusContainerElevation3, hoverContainerElevation2, disabledElevation2, $composer, ButtonDefaults.$stable << 15 | $changed & 0xFFFE, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return elevation;
    }

    /**
     * Shape comes from FilledButtonTokens rather than being built here, so the corner radius has
     * one source.
     */
    public final Shape getShape(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1802258861);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1802258861, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonDefaults.<get-Shape> (TallanoFilledButtonDefaults.kt:14)");
        }
        Shape filledShape = FilledButtonTokens.INSTANCE.getFilledShape($composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return filledShape;
    }

    /**
     * Bits 1 and 2 of $default pick top and bottom, and bits 4 and 8 pick start and end; top and
     * bottom share the vertical token and start and end share the horizontal one.
     */
    public final PaddingValues paddings_xZ9_QkE(float top, float bottom, float start, float end, Composer $composer, int $changed, int $default) {
        float buttonVerticalPadding = top;
        float buttonVerticalPadding2 = bottom;
        float buttonHorizontalPadding = start;
        float buttonHorizontalPadding2 = end;
        $composer.startReplaceableGroup(1688390578);
        if (($default & 1) != 0) {
            buttonVerticalPadding = FilledButtonTokens.INSTANCE.getButtonVerticalPadding($composer, 6);
        }
        if (($default & 2) != 0) {
            // Bottom reads the same vertical token as top, so default padding is symmetric
            // vertically; for example, $default = 15 gives space2XSmall above and below and
            // spaceSmall at each side.
            buttonVerticalPadding2 = FilledButtonTokens.INSTANCE.getButtonVerticalPadding($composer, 6);
        }
        if (($default & 4) != 0) {
            buttonHorizontalPadding = FilledButtonTokens.INSTANCE.getButtonHorizontalPadding($composer, 6);
        }
        if (($default & 8) != 0) {
            buttonHorizontalPadding2 = FilledButtonTokens.INSTANCE.getButtonHorizontalPadding($composer, 6);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1688390578, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonDefaults.paddings (TallanoFilledButtonDefaults.kt:48)");
        }
        // Argument order is start, top, end, bottom.
        PaddingValues paddingValues = PaddingKt.PaddingValues_a9UjIt4(buttonHorizontalPadding, buttonVerticalPadding, buttonHorizontalPadding2, buttonVerticalPadding2);
        // Trace end is paired with the guarded start above before the group closes.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return paddingValues;
    }
}
