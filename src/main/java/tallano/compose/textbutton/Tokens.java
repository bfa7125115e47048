/*
 * Holds the design tokens for text buttons: five elevations, the corner shape and two padding
 * sizes. Each token is read from the current theme during composition. Defaults reads these
 * getters to fill any elevation or padding argument the caller omits, and its shape getter reaches
 * ButtonShape.Rounded through getTextButtonShape. All five elevation getters return the theme's
 * no-elevation value, so a text button stays flat whether idle, pressed, focused, hovered or
 * disabled. Every getter opens and closes its own replaceable group and emits trace events only
 * while tracing is active.
 */
package tallano.compose.textbutton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.Shape;

import tallano.core.theme.TallanoTheme;

public final class Tokens {

    public static final int $stable = 0;

    /**
     * Shared singleton through which Defaults reaches every token.
     */
    public static final Tokens INSTANCE = new Tokens();

    // Private constructor to prevent instantiation of the object
    private Tokens() {}

    /**
     * Property representing the default elevation for the text button.
     */
    public final float getDefaultElevation(Composer $composer, int $changed) {
        // Each getter brackets its work in its own replaceable group. The matching
        // endReplaceableGroup must run before the value is returned.
        $composer.startReplaceableGroup(-457981587);
        // Trace events are emitted only while a trace is in progress. The end call below uses the
        // same check, so start and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -457981587,
                    $changed,
                    -1, "cab.tallano.composeuikit.core.components.button.textbutton.TallanoTextButtonTokens.<get-DefaultElevation> (TallanoTextButtonTokens.kt:14)");
        }
        // The idle elevation is the theme's no-elevation dimension, the flat look a text button
        // keeps.
        float tmp0_return = TallanoTheme.INSTANCE.getDimensions($composer, 6).getElevation().getNoElevation_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return tmp0_return;
    }

    /**
     * Property representing the disabled elevation for the text button.
     */
    public final float getDisabledElevation(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-161062485);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -161062485,
                    $changed,
                    -1, "cab.tallano.composeuikit.core.components.button.textbutton.TallanoTextButtonTokens.<get-DisabledElevation> (TallanoTextButtonTokens.kt:10)");
        }
        // Uses the same no-elevation value as the idle state, so disabling the button does not
        // change its height.
        float tmp0_return = TallanoTheme.INSTANCE.getDimensions($composer, 6).getElevation().getNoElevation_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return tmp0_return;
    }

    /**
     * Property representing the elevation for the text button when focused.
     */
    public final float getFocusContainerElevation(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-594975157);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -594975157,
                    $changed,
                    -1, "cab.tallano.composeuikit.core.components.button.textbutton.TallanoTextButtonTokens.<get-FocusContainerElevation> (TallanoTextButtonTokens.kt:12)");
        }
        // Focus also uses no elevation. Each elevation state reads the theme separately, so
        // changing one state means editing only its getter.
        float tmp0_return = TallanoTheme.INSTANCE.getDimensions($composer, 6).getElevation().getNoElevation_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return tmp0_return;
    }

    /**
     * Property representing the elevation for the text button when hovered.
     */
    public final float getHoverContainerElevation(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1886390219);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1886390219,
                    $changed,
                    -1, "cab.tallano.composeuikit.core.components.button.textbutton.TallanoTextButtonTokens.<get-HoverContainerElevation> (TallanoTextButtonTokens.kt:11)");
        }
        // Hovering leaves the button flat too, with the same no-elevation value as the other
        // states.
        float tmp0_return = TallanoTheme.INSTANCE.getDimensions($composer, 6).getElevation().getNoElevation_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return tmp0_return;
    }

    /**
     * Property representing the elevation for the text button when pressed.
     */
    public final float getPressedContainerElevation(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1804257867);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1804257867,
                    $changed,
                    -1, "cab.tallano.composeuikit.core.components.button.textbutton.TallanoTextButtonTokens.<get-PressedContainerElevation> (TallanoTextButtonTokens.kt:13)");
        }
        // Pressing does not raise the button either. Defaults passes this value, along with the
        // other four, to ButtonDefaults.buttonElevation when the caller leaves pressedElevation
        // out (bit 2 of its mask).
        float tmp0_return = TallanoTheme.INSTANCE.getDimensions($composer, 6).getElevation().getNoElevation_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return tmp0_return;
    }

    /**
     * Property representing the shape of the text button.
     * @return The rounded shape for the text button.
     */
    public final Shape getTextButtonShape(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1072802358);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1072802358,
                    $changed,
                    -1, "cab.tallano.composeuikit.core.components.button.textbutton.TallanoTextButtonTokens.<get-TextButtonShape> (TallanoTextButtonTokens.kt:9)");
        }
        // Delegates to the Rounded singleton, so the text button's shape follows the theme's
        // extra-small corner radius.
        Shape tmp0_return = ButtonShape.Rounded.INSTANCE.shape($composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return tmp0_return;
    }

    // Additional properties to configure the appearance of the text button.
    /**
     * Property representing the horizontal padding for the text button.
     */
    public float getButtonHorizontalPadding(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-464620053);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -464620053,
                    $changed,
                    -1, "cab.tallano.composeuikit.core.components.button.textbutton.TallanoTextButtonTokens.<get-ButtonHorizontalPadding> (TallanoTextButtonTokens.kt:15)");
        }
        // Horizontal padding is the theme's small spacing. Defaults.paddings uses it for both
        // start and end when they are not given (mask bits 4 and 8).
        float tmp0_return = TallanoTheme.INSTANCE.getDimensions($composer, 6).getSpacing().getSpaceSmall_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return tmp0_return;
    }

    /**
     * Property representing the vertical padding for the text button.
     */
    public float getButtonVerticalPadding(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-837306965);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -837306965,
                    $changed,
                    -1, "cab.tallano.composeuikit.core.components.button.textbutton.TallanoTextButtonTokens.<get-ButtonVerticalPadding> (TallanoTextButtonTokens.kt:16)");
        }
        // Vertical padding is the theme's 2XSmall spacing. Defaults.paddings applies it to both
        // top and bottom when they are omitted (mask bits 1 and 2).
        float tmp0_return = TallanoTheme.INSTANCE.getDimensions($composer, 6).getSpacing().getSpace2XSmall_D9Ej5fM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return tmp0_return;
    }
}
