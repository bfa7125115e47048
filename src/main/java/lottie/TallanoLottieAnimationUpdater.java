/*
 * Stores the arguments of one TallanoLottieAnimation call and, when invoked with a Composer, calls
 * the composable again with them.
 */
package lottie;

import runtime.ChangedFlags;
import runtime.Composer;

import androidx.compose.ui.Modifier;

import common.Unit;

import functions.Function1;
import functions.Function2;

/**
 * Recompose callback that re-runs TallanoLottieAnimation with the arguments captured after defaults
 * were resolved.
 */
public final class TallanoLottieAnimationUpdater implements Function2 {
    /**
     * changed and defaults are the caller's original bitmasks, so defaults are resolved again on
     * each replay.
     */
    public final int changed;
    public final int defaults;
    public final int iterations;
    public final Modifier modifier;
    public final Function1 onProgressChange;
    public final int rawRes;

    public TallanoLottieAnimationUpdater(Modifier modifier, int iterations, int rawRes, Function1 onProgressChange, int changed, int defaults) {
        this.modifier = modifier;
        this.iterations = iterations;
        this.rawRes = rawRes;
        this.onProgressChange = onProgressChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set before ChangedFlags.updateChangedFlags; in TallanoLottieAnimation a set bit
        // 1 keeps the 1170 skip test from matching.
        int updatedChanged = ChangedFlags.updateChangedFlags(this.changed | 1);
        TallanoLottieAnimationKt.TallanoLottieAnimation(this.modifier, this.iterations, this.rawRes, this.onProgressChange, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
