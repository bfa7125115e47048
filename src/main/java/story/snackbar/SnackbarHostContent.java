/*
 * Stores the arguments for a TallanoSnackbarHost call so the call can be replayed later when
 * invoked with a composer.
 */
package story.snackbar;

import W.e0_2;

import Z.Composer;
import Z.N0_2;

import androidx.compose.ui.e_2;

import app.common.kotlin.Unit;

import tA.Function2;

public final class SnackbarHostContent implements Function2 {
    public final e_2 modifier;
    public final String message;
    public final e0_2 state;
    public final int flags;

    public SnackbarHostContent(e_2 modifier, String message, e0_2 state, int flags) {
        this.modifier = modifier;
        this.message = message;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // Sets the lowest bit on the stored flags and passes the result through
        // N0_2.updateChangedFlags before the replayed call.
        int flags = N0_2.updateChangedFlags(this.flags | 1);
        e_2 modifier = this.modifier;
        String message = this.message;
        e0_2 state = this.state;
        SnackbarHostKt.TallanoSnackbarHost(modifier, message, state, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
