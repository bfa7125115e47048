/*
 * Wraps one of four interactor result handlers as a Kotlin one-argument function, so that a
 * network call's outcome callbacks can be passed in.
 */
package app.auth.recover;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecoverAccountInvoker implements Function1 {
    // Selects which interactor callback this instance forwards to.
    public final int index;
    public final RecoverAccountInteractor owner;

    public RecoverAccountInvoker(RecoverAccountInteractor recoverAccountInteractor, int i) {
        this.index = i;
        this.owner = recoverAccountInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 means success, 1 a connection error and 2 a server error, and any other value
        // falls to the unknown-error handler.
        switch (this.index) {
            case 0:

                RecoverAccountInteractor._access$onRecoverAccountSuccess(this.owner);
                return Unit.INSTANCE;
            case 1:

                RecoverAccountInteractor._access$onRecoverAccountConnectionError(this.owner);
                return Unit.INSTANCE;
            case 2:

                // Only this branch reads the argument, and a value of any other type makes the
                // cast throw ClassCastException.
                RecoverAccountInteractor._access$onRecoverAccountServerError(this.owner, (NetworkErrorException.ServerErrorException) obj);
                return Unit.INSTANCE;
            default:

                RecoverAccountInteractor._access$onRecoverAccountUnknownError(this.owner);
                return Unit.INSTANCE;
        }
    }
}
