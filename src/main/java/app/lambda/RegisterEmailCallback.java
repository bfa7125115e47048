/*
 * Turns each outcome of the register-email request into a call on EditEmailInteractor. One
 * instance is built per outcome with a fixed caseIndex. invoke casts its argument to that
 * outcome's type, then calls the matching static accessor with the stored interactor. Every branch
 * returns Unit.INSTANCE, as a Kotlin Function1 standing in for a Unit-returning lambda must.
 */
package app.lambda;

import app.error.model.BaseResponse;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards one outcome of the register-email request to the interactor; {@code caseIndex} selects which one.
 */
public final class RegisterEmailCallback implements Function1 {
    public final int caseIndex;
    public final EditEmailInteractor presenter;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        int i = this.caseIndex;
        if (i == 0) {
            // If a caller pairs a caseIndex with a result of another type, this cast throws
            // ClassCastException. Case 0 passes only the interactor on, not the response.
            BaseResponse response = (BaseResponse) result;
            EditEmailInteractor._access$onRegisterEmailSuccess(this.presenter);
            return Unit.INSTANCE;
        }
        if (i == 1) {
            NetworkErrorException.ConnectionErrorException error = (NetworkErrorException.ConnectionErrorException) result;
            EditEmailInteractor._access$onRegisterEmailConnectionError(this.presenter);
            return Unit.INSTANCE;
        }
        if (i == 2) {
            NetworkErrorException.UnknownErrorException error = (NetworkErrorException.UnknownErrorException) result;
            EditEmailInteractor._access$onRegisterEmailUnknownError(this.presenter);
            return Unit.INSTANCE;
        }
        // Any caseIndex other than 0, 1 or 2 ends up here. This is the only branch that passes the
        // error object on to the interactor.
        NetworkErrorException.ServerErrorException error = (NetworkErrorException.ServerErrorException) result;
        EditEmailInteractor._access$onRegisterEmailServerError(this.presenter, error);
        return Unit.INSTANCE;
    }

    public RegisterEmailCallback(EditEmailInteractor editEmailInteractor, int i) {
        this.caseIndex = i;
        this.presenter = editEmailInteractor;
    }
}
