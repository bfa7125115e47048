/*
 * Exposes the default tint color for loading indicators as a singleton, passing straight through
 * to LoadingTokens inside its own replaceable group with optional tracing.
 */
package loading;

import Z.n_2;
import Z.p_2;

public final class LoadingDefaults {
    public static final int $stable = 0;
    public static final LoadingDefaults INSTANCE = new LoadingDefaults();

    private LoadingDefaults() {
    }

    public final long getTintColor(n_2 composer, int i) {
        composer.startReplaceableGroup(-2068874029);
        if (p_2.isTraceInProgress()) {
            p_2.traceEventStart(-2068874029, i, -1, "cab.tallano.composeuikit.core.components.snapploading.TallanoLoadingDefaults.<get-TintColor> (TallanoLoadingDefaults.kt:8)");
        }
        // Resolves to SurfaceColorStyle's color, because LoadingTokens delegates there.
        long tintColor = LoadingTokens.INSTANCE.getTintColor(composer, 6);
        if (p_2.isTraceInProgress()) {
            p_2.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return tintColor;
    }
}
