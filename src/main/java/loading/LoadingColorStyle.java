/*
 * Picks a loading indicator color from the theme's color scheme through two singleton styles:
 * PrimaryColorStyle reads the primary color and SurfaceColorStyle reads the surface color. Each
 * lookup opens a replaceable group on composer, optionally emits trace start and end events, reads
 * the color, then closes the group, so the start and end calls must stay paired around the read.
 */
package loading;

import Z.n_2;
import Z.p_2;

import tallano.core.theme.TallanoTheme;

public interface LoadingColorStyle {
    /**
     * Returns the color as a long; i is passed only into the trace start event.
     */
    long color_WaAFU9c(n_2 composer, int i);

    public final class PrimaryColorStyle implements LoadingColorStyle {
        public static final int $stable = 0;
        public static final PrimaryColorStyle INSTANCE = new PrimaryColorStyle();

        private PrimaryColorStyle() {
        }

        /**
         * Any PrimaryColorStyle counts as equal, and hashCode returns a fixed constant, which
         * keeps the two consistent.
         */
        public boolean equals(Object other) {
            return this == other || (other instanceof PrimaryColorStyle);
        }

        public int hashCode() {
            return 679735003;
        }

        public String toString() {
            return "Primary";
        }

        @Override
        public long color_WaAFU9c(n_2 composer, int i) {
            composer.startReplaceableGroup(730046457);
            if (p_2.isTraceInProgress()) {
                p_2.traceEventStart(730046457, i, -1, "cab.tallano.composeuikit.core.components.snapploading.TallanoLoadingColorStyle.Primary.color (TallanoLoadingColorStyle.kt:13)");
            }
            long value = TallanoTheme.INSTANCE.getColorScheme(composer, 6).getPrimary_0d7_KjU();
            // The end event sits under the same trace check as the start event, so both sides stay
            // matched.
            if (p_2.isTraceInProgress()) {
                p_2.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return value;
        }
    }

    public final class SurfaceColorStyle implements LoadingColorStyle {
        public static final int $stable = 0;
        public static final SurfaceColorStyle INSTANCE = new SurfaceColorStyle();

        private SurfaceColorStyle() {
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof SurfaceColorStyle);
        }

        public int hashCode() {
            return -858731130;
        }

        public String toString() {
            return "Surface";
        }

        @Override
        public long color_WaAFU9c(n_2 composer, int i) {
            // Uses a group key of its own, different from the one the primary style uses.
            composer.startReplaceableGroup(1646475044);
            if (p_2.isTraceInProgress()) {
                p_2.traceEventStart(1646475044, i, -1, "cab.tallano.composeuikit.core.components.snapploading.TallanoLoadingColorStyle.Surface.color (TallanoLoadingColorStyle.kt:34)");
            }
            long value = TallanoTheme.INSTANCE.getColorScheme(composer, 6).getSurface_0d7_KjU();
            if (p_2.isTraceInProgress()) {
                p_2.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return value;
        }
    }
}
