/*
 * Packs five callbacks of a scheduled-ride cancel flow into one Function1, chosen by kind. Each
 * case casts the argument to its own type and reports to the MireVikInfoInteractor's presenter or
 * navigates to main. Kind 0 checks a numeric code, 1 handles a successful cancel response, 2 a
 * server error, 3 a connection error, and any other value an unknown error.
 */
package app.mirevik;

import app.format.NetworkErrorUtilsKt;
import app.resources11.StringResources;

import cab.tallano.core.data.model.responses.MireVikCancelResponse;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MireVikCancelHandler implements Function1 {
    public final int kind;
    public final MireVikInfoInteractor interactor;

    public MireVikCancelHandler(MireVikInfoInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument is unboxed from Integer, so a null argument throws
                // NullPointerException. Only 1024 or 1028 trigger goToMain. For example, code 1024
                // navigates, while code 500 returns Unit without doing anything.
                int code = (Integer) obj;
                if (code == 1024 || code == 1028) {
                    this.interactor.goToMain();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MireVikCancelResponse response = (MireVikCancelResponse) obj;
                MireVikInfoInteractor interactor = this.interactor;
                // The server's message is shown only if a presenter is attached. goToMain runs
                // either way, so a successful cancel always leaves this screen.
                MireVikInfoPresenter schedulePresenter = interactor.getPresenter();
                if (schedulePresenter != null) {
                    schedulePresenter.onCancelScheduledRideSuccess(response.getMessage());
                }
                interactor.goToMain();
                return Unit.INSTANCE;
            }
            case 2: {
                NetworkErrorException.ServerErrorException error = (NetworkErrorException.ServerErrorException) obj;
                MireVikInfoPresenter schedulePresenter = this.interactor.getPresenter();
                if (schedulePresenter != null) {
                    // The text shown comes from extractErrorMessage applied to the server error,
                    // not from a fixed resource.
                    schedulePresenter.onCancelScheduledRideError(NetworkErrorUtilsKt.extractErrorMessage(error));
                    return Unit.INSTANCE;
                }
                // With no presenter attached, this case and the two after it return null instead
                // of Unit.INSTANCE, so the caller gets a null result.
                return null;
            }
            case 3: {
                NetworkErrorException.ConnectionErrorException error = (NetworkErrorException.ConnectionErrorException) obj;
                MireVikInfoPresenter schedulePresenter = this.interactor.getPresenter();
                if (schedulePresenter != null) {
                    schedulePresenter.onNoInternetConnection();
                    return Unit.INSTANCE;
                }
                return null;
            }
            default: {
                NetworkErrorException.UnknownErrorException error = (NetworkErrorException.UnknownErrorException) obj;
                MireVikInfoPresenter schedulePresenter = this.interactor.getPresenter();
                if (schedulePresenter != null) {
                    // Unknown errors always show the same server-connection-failed string
                    // resource, whatever the exception holds.
                    schedulePresenter.onCancelScheduledRideError(StringResources.cab_server_connection_failed_label);
                    return Unit.INSTANCE;
                }
                return null;
            }
        }
    }
}
