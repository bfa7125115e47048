/*
 * Supplies the enabled and disabled colors of filled buttons through an interface with two
 * singleton styles, Error and Primary. Each color getter opens a replaceable group on the given
 * Composer, records a trace event only while tracing is on, reads one entry of the TallanoTheme
 * color scheme, then closes the group and returns the color as a long. The enabled colors differ
 * by style: error with onError, and primary with onPrimary. Both styles take their disabled colors
 * from the static helpers in ColorStyleDefaults, so a change there reaches both.
 * FilledButtonDefaults.colors calls these getters, so they must run inside composition with a live
 * Composer.
 */
package filledbutton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import button.ButtonColorStyle;

import tallano.core.theme.TallanoTheme;

/**
 * Re-declares the four ButtonColorStyle getters so the two styles below can be used anywhere a
 * ButtonColorStyle is expected.
 */
public interface FilledButtonColorStyle extends ButtonColorStyle {
    @Override
    public long containerColor_WaAFU9c(Composer composer, int i);

    @Override
    public long contentColor_WaAFU9c(Composer composer, int i);

    /** Disabled colors shared by every filled button color style. */
    final class ColorStyleDefaults {
        /**
         * Returns the theme's disabledContainer color whatever style is passed, which is why Error
         * and Primary show the same disabled container.
         */
        public static long disabledContainerColor_WaAFU9c(FilledButtonColorStyle style, Composer $composer, int $changed) {
            long j;
            // Every group opened here must be closed by the endReplaceableGroup below before
            // returning, or the Composer's groups fall out of balance; keep any new early return
            // after that call.
            $composer.startReplaceableGroup(2036753698);
            // The start and end trace calls are guarded by the same check, so a trace event is
            // only begun when it will also be ended.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2036753698, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonColorStyle.disabledContainerColor (TallanoFilledButtonColorStyle.kt:10)");
            }
            // The color is read from the theme on each call, so a theme change reaches the button
            // on the next recomposition.
            j = TallanoTheme.INSTANCE.getColorScheme($composer, 6).getDisabledContainer_0d7_KjU();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Closes the group opened at the top before the value leaves the method.
            $composer.endReplaceableGroup();
            return j;
        }

        /**
         * Same shape as disabledContainerColor but reads the theme's disabledContent entry, again
         * ignoring the style argument.
         */
        public static long disabledContentColor_WaAFU9c(FilledButtonColorStyle style, Composer $composer, int $changed) {
            long j;
            $composer.startReplaceableGroup(574525098);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(574525098, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonColorStyle.disabledContentColor (TallanoFilledButtonColorStyle.kt:15)");
            }
            j = TallanoTheme.INSTANCE.getColorScheme($composer, 6).getDisabledContent_0d7_KjU();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return j;
        }
    }

    /**
     * Stateless singleton for destructive actions; use INSTANCE, since the constructor is private.
     */
    final class ErrorColorStyle implements FilledButtonColorStyle {
        public static final int $stable;

        public static final ErrorColorStyle INSTANCE;

        static {
            $stable = 0;
            INSTANCE = new ErrorColorStyle();
        }

        /**
         * Private so INSTANCE stays the only instance made by this class.
         */
        private ErrorColorStyle() {
        }

        @Override
        public long containerColor_WaAFU9c(Composer $composer, int $changed) {
            long j;
            $composer.startReplaceableGroup(-352382142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-352382142, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonColorStyle.Error.containerColor (TallanoFilledButtonColorStyle.kt:39)");
            }
            // The container uses the theme's error color, and contentColor pairs it with onError
            // so text stays on a matching color.
            j = TallanoTheme.INSTANCE.getColorScheme($composer, 6).getError_0d7_KjU();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return j;
        }

        @Override
        public long contentColor_WaAFU9c(Composer $composer, int $changed) {
            long j;
            $composer.startReplaceableGroup(1726675402);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1726675402, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonColorStyle.Error.contentColor (TallanoFilledButtonColorStyle.kt:34)");
            }
            j = TallanoTheme.INSTANCE.getColorScheme($composer, 6).getOnError_0d7_KjU();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return j;
        }

        @Override
        public long disabledContainerColor_WaAFU9c(Composer $composer, int i) {
            // Forwards to the shared helper, passing this style and the caller's Composer and
            // flags unchanged.
            return ColorStyleDefaults.disabledContainerColor_WaAFU9c(this, $composer, i);
        }

        @Override
        public long disabledContentColor_WaAFU9c(Composer $composer, int i) {
            return ColorStyleDefaults.disabledContentColor_WaAFU9c(this, $composer, i);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any ErrorColorStyle equals any other; with a single instance this acts like
            // identity, and it agrees with the constant hashCode.
            if (!(other instanceof ErrorColorStyle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant because the class has no state; any two equal instances must hash alike.
            return 2108530607;
        }

        @Override
        public String toString() {
            return "Error";
        }
    }

    /**
     * Stateless singleton and the fallback style used by FilledButtonDefaults.colors when no style
     * is given.
     */
    final class PrimaryColorStyle implements FilledButtonColorStyle {
        public static final int $stable;

        public static final PrimaryColorStyle INSTANCE;

        static {
            $stable = 0;
            INSTANCE = new PrimaryColorStyle();
        }

        private PrimaryColorStyle() {
        }

        @Override
        public long containerColor_WaAFU9c(Composer $composer, int $changed) {
            long j;
            $composer.startReplaceableGroup(-1885665528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1885665528, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonColorStyle.Primary.containerColor (TallanoFilledButtonColorStyle.kt:26)");
            }
            // Primary container color from the theme; contentColor pairs it with onPrimary.
            j = TallanoTheme.INSTANCE.getColorScheme($composer, 6).getPrimary_0d7_KjU();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return j;
        }

        @Override
        public long contentColor_WaAFU9c(Composer $composer, int $changed) {
            long j;
            $composer.startReplaceableGroup(-1071158384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1071158384, $changed, -1, "cab.tallano.composeuikit.core.components.button.filledbutton.TallanoFilledButtonColorStyle.Primary.contentColor (TallanoFilledButtonColorStyle.kt:21)");
            }
            j = TallanoTheme.INSTANCE.getColorScheme($composer, 6).getOnPrimary_0d7_KjU();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceableGroup();
            return j;
        }

        @Override
        public long disabledContainerColor_WaAFU9c(Composer $composer, int i) {
            return ColorStyleDefaults.disabledContainerColor_WaAFU9c(this, $composer, i);
        }

        @Override
        public long disabledContentColor_WaAFU9c(Composer $composer, int i) {
            // Both disabled getters delegate like Error's, so Primary and Error are only told
            // apart in their enabled colors.
            return ColorStyleDefaults.disabledContentColor_WaAFU9c(this, $composer, i);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality is by type alone, as in ErrorColorStyle, so a PrimaryColorStyle never
            // equals an ErrorColorStyle.
            if (!(other instanceof PrimaryColorStyle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 237571561;
        }

        @Override
        public String toString() {
            return "Primary";
        }
    }

    /**
     * Disabled getters are declared here as well, so each implementation must provide them; both
     * shown styles do so by delegating to ColorStyleDefaults.
     */
    @Override
    public long disabledContainerColor_WaAFU9c(Composer composer, int i);

    @Override
    public long disabledContentColor_WaAFU9c(Composer composer, int i);
}
