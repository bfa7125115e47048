/*
 * One callback class covers all four outcomes of a badges request, with an int code fixed at
 * construction telling which outcome an instance handles. Every branch first tells the presenter,
 * if one is attached, that badge loading finished. It then hands the outcome to a matching static
 * helper on ProfileInteractor. invoke always returns Unit.
 */
package profile;

import kotlin.Unit;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import passenger.api.BadgesResponseModel;

import kotlin.jvm.functions.Function1;

public final class BadgesResultHandler implements Function1 {
    /**
     * 0 means a BadgesResponseModel success, 1 a server error, 2 a connection error, and any other
     * value an unknown error. invoke casts its argument to that type, so passing the wrong kind
     * throws ClassCastException.
     */
    public final int type;
    public final ProfileInteractor interactor;

    public BadgesResultHandler(ProfileInteractor profileInteractor, int type) {
        this.type = type;
        this.interactor = profileInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                BadgesResponseModel response = (BadgesResponseModel) obj;
                ProfileInteractor profileInteractor = this.interactor;
                ProfilePresenter presenter = ProfileInteractor.access$getPresenter(profileInteractor);
                if (presenter != null) {
                    // The finish call comes before the result is handled, so it happens even if
                    // the helper then throws; a null presenter skips only this step, not the
                    // helper call.
                    presenter.getBadgesFinish();
                }
                ProfileInteractor._access$getBadgesSuccessResult(profileInteractor, response);
                return unit;
            }
            case 1: {
                NetworkErrorException.ServerErrorException serverError = (NetworkErrorException.ServerErrorException) obj;
                ProfileInteractor profileInteractor = this.interactor;
                ProfilePresenter presenter = ProfileInteractor.access$getPresenter(profileInteractor);
                if (presenter != null) {
                    presenter.getBadgesFinish();
                }
                ProfileInteractor._access$getBadgesServerError(profileInteractor, serverError);
                return unit;
            }
            case 2: {
                NetworkErrorException.ConnectionErrorException connectionError = (NetworkErrorException.ConnectionErrorException) obj;
                ProfileInteractor profileInteractor = this.interactor;
                ProfilePresenter presenter = ProfileInteractor.access$getPresenter(profileInteractor);
                if (presenter != null) {
                    presenter.getBadgesFinish();
                }
                // The connection-error exception is cast but not passed on; the helper receives
                // only the interactor.
                ProfileInteractor._access$getBadgesConnectionError(profileInteractor);
                return unit;
            }
            default: {
                NetworkErrorException.UnknownErrorException unknownError = (NetworkErrorException.UnknownErrorException) obj;
                ProfileInteractor profileInteractor = this.interactor;
                ProfilePresenter presenter = ProfileInteractor.access$getPresenter(profileInteractor);
                if (presenter != null) {
                    presenter.getBadgesFinish();
                }
                ProfileInteractor._access$getBadgesUnknownError(profileInteractor);
                return unit;
            }
        }
    }
}
