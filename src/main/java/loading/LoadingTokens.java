/*
 * Holds the loading tint token as a singleton; getTintColor wraps a call to SurfaceColorStyle in a
 * replaceable group, adding trace events when tracing is active.
 */
package loading;

import Z.n_2;
import Z.p_2;

public final class LoadingTokens {
    public static final int $stable = 0;
    public static final LoadingTokens INSTANCE = new LoadingTokens();

    private LoadingTokens() {
    }

    public final long getTintColor(n_2 composer, int i) {
        composer.startReplaceableGroup(-2122475389);
        if (p_2.isTraceInProgress()) {
            p_2.traceEventStart(-2122475389, i, -1, "cab.tallano.composeuikit.core.components.snapploading.TallanoLoadingTokens.<get-TintColor> (TallanoLoadingTokens.kt:6)");
        }
        // So the tint follows the theme's surface color, not its primary color.
        long color = LoadingColorStyle.SurfaceColorStyle.INSTANCE.color_WaAFU9c(composer, 6);
        if (p_2.isTraceInProgress()) {
            p_2.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }
}
