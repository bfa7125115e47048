/*
 * Defines the color contract for text buttons and its Primary style, with each color resolved
 * during composition. Primary supplies the content color itself, from the theme's primary color.
 * It hands the other three colors to static helpers in ColorStyleKt. Those helpers give a
 * transparent container in both the enabled and disabled states, and the theme's disabled-content
 * color for disabled text. Defaults.colors calls these four methods, falling back to Primary when
 * no style is passed, to fill any color the caller leaves out.
 */
package tallano.compose.textbutton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.Color;

import button.ButtonColorStyle;

import tallano.core.theme.TallanoTheme;

/**
 * Re-declares the four ButtonColorStyle methods. Each returns a color packed into a long and needs
 * the caller's composer, so it can only be called from composition.
 */
public interface ColorStyle extends ButtonColorStyle {
    @Override
    long containerColor_WaAFU9c(Composer $composer, int $changed);

    @Override
    long contentColor_WaAFU9c(Composer $composer, int $changed);

    @Override
    long disabledContainerColor_WaAFU9c(final Composer $composer, final int $changed);

    @Override
    long disabledContentColor_WaAFU9c(final Composer $composer, final int $changed);

    // Public class to represent the Primary color style
    public static final class Primary implements ColorStyle {

        public static final int $stable = 0;

        /**
         * Shared singleton and the style Defaults.colors uses when bit 1 of its default mask is
         * set.
         */
        public static final Primary INSTANCE = new Primary();

        // Private constructor to prevent instantiation outside this class
        private Primary() {}

        @Override
        public long containerColor_WaAFU9c(Composer $composer, int $changed) {
            // Primary overrides only the content color. This and the two disabled colors come from
            // the shared ColorStyleKt helpers.
            return ColorStyleKt.containerColor_WaAFU9c(this, $composer, $changed);
        }

        @Override
        public long contentColor_WaAFU9c( Composer $composer, int $changed) {
            // Opens a replaceable group that is closed just before the return. Both calls must
            // stay paired on every path.
            $composer.startReplaceableGroup(282152581);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        282152581,
                        $changed,
                        -1, "cab.tallano.composeuikit.core.components.button.textbutton.TallanoTextButtonColorStyle.Primary.contentColor (TallanoTextButtonColorStyle.kt:26)");
            }
            // Resolved from the current theme's color scheme on each call, so a theme change
            // alters the label color without any change to this class.
            long tmp0_return = TallanoTheme.INSTANCE.getColorScheme($composer, 6).getPrimary_0d7_KjU();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return tmp0_return;
        }

        @Override
        public long disabledContainerColor_WaAFU9c(Composer $composer, int $changed) {
            return ColorStyleKt.disabledContainerColor_WaAFU9c(this, $composer, $changed);
        }

        @Override
        public long disabledContentColor_WaAFU9c(Composer $composer, int $changed) {
            return ColorStyleKt.disabledContentColor_WaAFU9c(this, $composer, $changed);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Primary)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash agrees with equals, which treats every Primary as the same value.
            return 1884189695;
        }

        @Override
        public String toString() {
            return "Primary";
        }

    }

    /**
     * Static bodies for the default colors. The values come from fixed colors and the theme, not
     * from the style passed in as $this.
     */
    final class ColorStyleKt {
        public static long containerColor_WaAFU9c(final ColorStyle $this, Composer $composer, int $changed) {
            $composer.startReplaceableGroup(1163211515);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1163211515,
                        $changed,
                        -1, "cab.tallano.composeuikit.core.components.button.textbutton.TallanoTextButtonColorStyle.containerColor (TallanoTextButtonColorStyle.kt:10)");
            }
            // A transparent container means an enabled text button draws no background behind its
            // label.
            long tmp0_return = Color.Companion.getTransparent_0d7_KjU();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return tmp0_return;
        }

        public static long disabledContainerColor_WaAFU9c(final ColorStyle $this, Composer
                $composer, int $changed) {
            $composer.startReplaceableGroup(2095537559);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        2095537559,
                        $changed,
                        -1, "cab.tallano.composeuikit.core.components.button.textbutton.TallanoTextButtonColorStyle.disabledContainerColor (TallanoTextButtonColorStyle.kt:15)");
            }
            // Also transparent, so disabling the button changes only the content color, not the
            // background.
            long tmp0_return = Color.Companion.getTransparent_0d7_KjU();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return tmp0_return;
        }

        public static long disabledContentColor_WaAFU9c(final ColorStyle $this, Composer
                $composer, int $changed) {
            $composer.startReplaceableGroup(257903903);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        257903903,
                        $changed,
                        -1, "cab.tallano.composeuikit.core.components.button.textbutton.TallanoTextButtonColorStyle.disabledContentColor (TallanoTextButtonColorStyle.kt:20)");
            }
            // Disabled text takes the theme's disabled-content color, read from the color scheme
            // at call time.
            long tmp0_return = TallanoTheme.INSTANCE.getColorScheme($composer, 6).getDisabledContent_0d7_KjU();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return tmp0_return;
        }
    }
}
