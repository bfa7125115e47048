package tallano.compose.textbutton;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;

/**
 * Entry point for text button defaults. Each value is resolved from Tokens or a ColorStyle at
 * composition time and is not stored in this object.
 */
public final class Defaults {

    public static final int $stable = 0;

    public static final Defaults INSTANCE = new Defaults();

    // Private constructor to prevent instantiation of the object
    private Defaults() {}

    /**
     * Composable function to get the shape of the button with appropriate dimensions.
     */
    public Shape getShape(Composer $composer, int $changed) {
        // The shape comes from Tokens, which reads ButtonShape.Rounded, so a corner radius change
        // belongs there.
        $composer.startReplaceableGroup(-280799736);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -280799736,
                    $changed,
                    -1, "cab.tallano.composeuikit.core.components.button.textbutton.TallanoTextButtonDefaults.<get-Shape> (TallanoTextButtonDefaults.kt:14)");
        }
        Shape tmp0_return = Tokens.INSTANCE.getTextButtonShape($composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return tmp0_return;
    }

    /**
     * Composable function to define the button colors. This function provides default button colors
     * when not explicitly provided. The function can also be used to customize specific color states.
     * @param container The default container color for the button.
     * @param content The default content color for the button.
     * @param disabledContainer The disabled container color for the button.
     * @param disabledContent The disabled content color for the button.
     */
    public ButtonColors colors_zf8z9n0(ColorStyle colorStyle, long container, long content, long disabledContainer, long disabledContent,
                                       Composer $composer, int $changed, int $default) {
        // Bits of $default mark the arguments the caller omitted: 1 colorStyle, 2 container, 4
        // content, 8 disabledContainer, 16 disabledContent. For example, $default = 30 keeps the
        // given style and derives all four colours from it.
        $composer.startReplaceableGroup(1067099839);
        // colorStyle must be resolved first because the four colour defaults below are read from
        // it. When bit 1 is set, whatever style was passed is replaced by Primary.
        if ((($default & 1) != 0)) {
            colorStyle = ColorStyle.Primary.INSTANCE;
        }
        if ((($default & 2) != 0)) {
            // Only the bits in mask 14 (binary 1110) of $changed are forwarded to the style
            // getters.
            container = colorStyle.containerColor_WaAFU9c($composer, $changed & 14);
        }
        if ((($default & 4) != 0)) {
            content = colorStyle.contentColor_WaAFU9c($composer, $changed & 14);
        }
        if ((($default & 8) != 0)) {
            disabledContainer = colorStyle.disabledContainerColor_WaAFU9c($composer, $changed & 14);
        }
        if ((($default & 16) != 0)) {
            disabledContent = colorStyle.disabledContentColor_WaAFU9c($composer, $changed & 14);
        }
        // The trace event opens after the defaults are filled, so default resolution runs inside
        // the group but outside the traced span.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1067099839,
                    $changed,
                    -1, "cab.tallano.composeuikit.core.components.button.textbutton.TallanoTextButtonDefaults.colors (TallanoTextButtonDefaults.kt:33)");
        }
        // Return defined button colors based on the provided or default values
        ButtonColors tmp0_return = new ButtonColors(
                container,
                content,
                disabledContainer,
                disabledContent,
                null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return tmp0_return;
    }

    /**
     * Composable function to define the button elevations. This function provides default button
     * elevations when not explicitly provided. The function can also be used to customize specific
     * elevation states.
     * @param defaultElevation The default elevation of the button.
     * @param pressedElevation The elevation of the button when pressed.
     * @param focusElevation The elevation of the button when focused.
     * @param hoveredElevation The elevation of the button when hovered.
     * @param disabledElevation The disabled elevation of the button.
     */
    public ButtonElevation elevations_R_JCAzs(float defaultElevation, float pressedElevation, float
            focusElevation, float hoveredElevation, float disabledElevation, Composer $composer, int $changed, int $default) {
        $composer.startReplaceableGroup(-347904461);
        // Every omitted elevation comes from Tokens. With $default = 31 all five resolve to the
        // theme's no-elevation value.
        if ((($default & 1) != 0)) {
            defaultElevation = Tokens.INSTANCE.getDefaultElevation($composer, 6);
        }
        if ((($default & 2) != 0)) {
            pressedElevation = Tokens.INSTANCE.getPressedContainerElevation($composer, 6);
        }
        if ((($default & 4) != 0)) {
            focusElevation = Tokens.INSTANCE.getFocusContainerElevation($composer, 6);
        }
        if ((($default & 8) != 0)) {
            hoveredElevation = Tokens.INSTANCE.getHoverContainerElevation($composer, 6);
        }
        if ((($default & 16) != 0)) {
            disabledElevation = Tokens.INSTANCE.getDisabledElevation($composer, 6);
        }
        // The elevation call after this block passes $changed & 65534. 65534 is binary
        // 1111111111111110, so bit 0 is dropped and bits 1 to 15 pass through.
        // ButtonDefaults.$stable is ORed in, shifted left by 15.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -347904461,
                    $changed,
                    -1, "cab.tallano.composeuikit.core.components.button.textbutton.TallanoTextButtonDefaults.elevations (TallanoTextButtonDefaults.kt:64)");
        }
        // Return defined button elevations based on the provided or default values
        ButtonElevation tmp0_return = ButtonDefaults.INSTANCE.buttonElevation_R_JCAzs(defaultElevation, pressedElevation,
                focusElevation, hoveredElevation, disabledElevation,
                $composer, $changed & 65534 | ButtonDefaults.$stable << 15, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return tmp0_return;
    }

    /**
     * Composable function to define the button padding. This function provides default button padding
     * when not explicitly provided. The function can also be used to customize specific padding values.
     * @param top The top padding of the button.
     * @param bottom The bottom padding of the button.
     * @param start The start padding of the button.
     * @param end The end padding of the button.
     */
    public PaddingValues paddings_xZ9_QkE(float top, float bottom, float start, float end, Composer $composer,
        int $changed, int $default) {
        $composer.startReplaceableGroup(-399925593);
        // Top and bottom share the vertical token, and start and end share the horizontal one. An
        // omitted side therefore matches its opposite's default.
        if ((($default & 1) != 0)) {
            top = Tokens.INSTANCE.getButtonVerticalPadding($composer, 6);
        }
        if ((($default & 2) != 0)) {
            bottom = Tokens.INSTANCE.getButtonVerticalPadding($composer, 6);
        }
        if ((($default & 4) != 0)) {
            start = Tokens.INSTANCE.getButtonHorizontalPadding($composer, 6);
        }
        if ((($default & 8) != 0)) {
            end = Tokens.INSTANCE.getButtonHorizontalPadding($composer, 6);
        }
        // PaddingValues below takes start, top, end, bottom, which differs from this method's top,
        // bottom, start, end order. Swapping the arguments would put padding on the wrong sides.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -399925593,
                    $changed,
                    -1, "cab.tallano.composeuikit.core.components.button.textbutton.TallanoTextButtonDefaults.paddings (TallanoTextButtonDefaults.kt:48)");
        }
        // Build and return the padding values based on the provided or default values
        PaddingValues tmp0_return = PaddingKt.PaddingValues_a9UjIt4(
                start,
                top,
                end,
                bottom);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return tmp0_return;
    }
}
