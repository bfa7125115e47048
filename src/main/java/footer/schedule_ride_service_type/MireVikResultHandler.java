/*
 * Turns the results and failures of the service-type interactor's network calls into presenter,
 * router and state updates. Each instance handles one outcome. A success branch casts the value to
 * its response type and feeds it onward, while an error branch either shows a message or opens the
 * no-internet dialog with an action bound to the interactor and an index. Branches reach the
 * presenter and router through the interactor's getters and skip a call when either is null. The
 * object given to invoke must have the type its branch casts to.
 */
package footer.schedule_ride_service_type;

import app.format.NetworkErrorUtilsKt;
import app.resources11.StringResources;
import kotlin.Unit;
import app.nointernet2.NoInternetNavigator;
import kotlin.jvm.functions.Function1;

import cab.tallano.core.data.model.responses.MireVikAvailableTimesResponse;
import cab.tallano.core.data.model.responses.MireVikRulesResponse;
import cab.tallano.core.data.model.responses.MireVikServicePriceResponse;
import cab.tallano.core.data.model.responses.UpdateMireVikResponse;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

/**
 * One callback class whose behaviour is chosen by id, with id and interactor fixed at
 * construction. Values 0 to 17 have their own branch, and any other value goes to the default
 * branch.
 */
public final class MireVikResultHandler implements Function1 {
    /**
     * Being final, the id means one instance always handles the same kind of outcome.
     */
    public final int id;
    public final MireVikServiceTypeInteractor interactor;

    public MireVikResultHandler(MireVikServiceTypeInteractor mireVikServiceTypeInteractor, int id) {
        this.id = id;
        this.interactor = mireVikServiceTypeInteractor;
    }

    /**
     * Returns Unit.INSTANCE when the branch's last presenter or router call ran, and null when
     * that last target was missing. Case 0 and cases 1 to 3 always return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        MireVikServiceTypePresenter presenter;
        MireVikServiceTypeRouter router;
        NetworkErrorException.ServerErrorException serverError;
        NetworkErrorException.ConnectionErrorException connectionError;
        NetworkErrorException.UnknownErrorException unknownError;
        Unit unit = Unit.INSTANCE;
        MireVikServiceTypeInteractor mireVikServiceTypeInteractor = this.interactor;
        switch (this.id) {
            case 0:
                // Unboxing requires obj to be a non-null Integer, or this line throws before any
                // code check runs.
                int intValue = (Integer) obj;
                // The two checks are separate ifs, but 1031 can never equal 1024 or 1028, so at
                // most one of them runs. Any other code does nothing and still returns
                // Unit.INSTANCE.
                if (intValue == 1031) {
                    router = mireVikServiceTypeInteractor.getRouter();
                    if (router != null) {
                        router.navigateUp();
                    }
                }
                // For 1024 or 1028 the order is fixed: the available-times view is hidden, the
                // ride info and scheduled-ride state are both reset, and only then is
                // navigateToMain called.
                if (intValue == 1024 || intValue == 1028) {
                    presenter = mireVikServiceTypeInteractor.getPresenter();
                    if (presenter != null) {
                        presenter.onHideMireVikAvailableTimes();
                    }
                    // Unlike the presenter and router, the two reset targets are used through
                    // their getters with no null check.
                    mireVikServiceTypeInteractor.getRideInfoManager().reset();
                    mireVikServiceTypeInteractor.getMireVikDataManager().reset();
                    router = mireVikServiceTypeInteractor.getRouter();
                    if (router != null) {
                        router.navigateToMain();
                    }
                }
                return unit;
            case 1:
                // Cases 1 to 3 delegate to the interactor's own handlers instead of reaching the
                // presenter or router here.
                mireVikServiceTypeInteractor.onFetchMireVikServiceTypePriceSucceed((MireVikServicePriceResponse) obj);
                return unit;
            case 2:
                mireVikServiceTypeInteractor.onFetchMireVikServiceTypeServerError((NetworkErrorException.ServerErrorException) obj);
                return unit;
            case 3:
                unknownError = (NetworkErrorException.UnknownErrorException) obj;
                mireVikServiceTypeInteractor.onFetchMireVikServiceTypeUnknownError();
                return unit;
            case 4:
                // Passes the general and cancellation rules, plus the version's display text, to
                // the terms dialog. If getVersion returns null, the chained call throws
                // NullPointerException.
                MireVikRulesResponse mireVikRulesResponse = (MireVikRulesResponse) obj;
                presenter = mireVikServiceTypeInteractor.getPresenter();
                if (presenter != null) {
                    presenter.showTermsAndConditionsDialog(mireVikRulesResponse.getGeneralRules(), mireVikRulesResponse.getCancellationRules(), mireVikRulesResponse.getVersion().getDisplayText());
                    return unit;
                }
                return null;
            case 5:
                serverError = (NetworkErrorException.ServerErrorException) obj;
                presenter = mireVikServiceTypeInteractor.getPresenter();
                if (presenter != null) {
                    // The shown message is the one extractErrorMessage takes from the exception;
                    // cases 9, 12 and 16 follow the same path.
                    presenter.onError(NetworkErrorUtilsKt.extractErrorMessage(serverError));
                    return unit;
                }
                return null;
            case 6:
                // Connection errors report no connection and then open the no-internet dialog.
                // Each request passes its own MireVikInteractorAction index, 0 to 3, so keep
                // each index paired with its case. The return value depends only on the router.
                connectionError = (NetworkErrorException.ConnectionErrorException) obj;
                presenter = mireVikServiceTypeInteractor.getPresenter();
                if (presenter != null) {
                    presenter.onNoInternetConnection();
                }
                router = mireVikServiceTypeInteractor.getRouter();
                if (router != null) {
                    // A new action is built for each failure, and it captures this handler's
                    // interactor.
                    NoInternetNavigator.navigateToNoInternetDialog(router, new MireVikInteractorAction(mireVikServiceTypeInteractor, 0));
                    return unit;
                }
                return null;
            case 7:
                unknownError = (NetworkErrorException.UnknownErrorException) obj;
                presenter = mireVikServiceTypeInteractor.getPresenter();
                if (presenter != null) {
                    // Shows a fixed connection-failed string resource instead of a server message.
                    // Cases 14 and the default branch do the same, and case 11 adds a hide step.
                    presenter.onError(StringResources.cab_server_connection_failed_label);
                    return unit;
                }
                return null;
            case 8:
                // The available days are stored in the scheduled-ride state before the presenter
                // is told, so the state is set even when no presenter is attached.
                MireVikAvailableTimesResponse response = (MireVikAvailableTimesResponse) obj;
                mireVikServiceTypeInteractor.getMireVikDataManager().setAvailableTime(response.getAvailableDays());
                presenter = mireVikServiceTypeInteractor.getPresenter();
                if (presenter != null) {
                    presenter.onAvailableTimeReady(response.getAvailableDays());
                    return unit;
                }
                return null;
            case 9:
                serverError = (NetworkErrorException.ServerErrorException) obj;
                presenter = mireVikServiceTypeInteractor.getPresenter();
                if (presenter != null) {
                    presenter.onError(NetworkErrorUtilsKt.extractErrorMessage(serverError));
                    return unit;
                }
                return null;
            case 10:
                connectionError = (NetworkErrorException.ConnectionErrorException) obj;
                presenter = mireVikServiceTypeInteractor.getPresenter();
                if (presenter != null) {
                    presenter.onNoInternetConnection();
                }
                router = mireVikServiceTypeInteractor.getRouter();
                if (router != null) {
                    NoInternetNavigator.navigateToNoInternetDialog(router, new MireVikInteractorAction(mireVikServiceTypeInteractor, 1));
                    return unit;
                }
                return null;
            case 11:
                unknownError = (NetworkErrorException.UnknownErrorException) obj;
                presenter = mireVikServiceTypeInteractor.getPresenter();
                if (presenter != null) {
                    presenter.onError(StringResources.cab_server_connection_failed_label);
                }
                // Case 11 is the only unknown-error branch that also hides the available-times
                // view. It looks up the presenter a second time rather than reusing the first
                // lookup.
                presenter = mireVikServiceTypeInteractor.getPresenter();
                if (presenter != null) {
                    presenter.onHideMireVikAvailableTimes();
                    return unit;
                }
                return null;
            case 12:
                serverError = (NetworkErrorException.ServerErrorException) obj;
                presenter = mireVikServiceTypeInteractor.getPresenter();
                if (presenter != null) {
                    presenter.onError(NetworkErrorUtilsKt.extractErrorMessage(serverError));
                    return unit;
                }
                return null;
            case 13:
                connectionError = (NetworkErrorException.ConnectionErrorException) obj;
                presenter = mireVikServiceTypeInteractor.getPresenter();
                if (presenter != null) {
                    presenter.onNoInternetConnection();
                }
                router = mireVikServiceTypeInteractor.getRouter();
                if (router != null) {
                    NoInternetNavigator.navigateToNoInternetDialog(router, new MireVikInteractorAction(mireVikServiceTypeInteractor, 2));
                    return unit;
                }
                return null;
            case 14:
                unknownError = (NetworkErrorException.UnknownErrorException) obj;
                presenter = mireVikServiceTypeInteractor.getPresenter();
                if (presenter != null) {
                    presenter.onError(StringResources.cab_server_connection_failed_label);
                    return unit;
                }
                return null;
            case 15:
                // The response message goes to the presenter first, then the router opens the info
                // screen. Navigation still runs when no presenter is attached.
                UpdateMireVikResponse updateResponse = (UpdateMireVikResponse) obj;
                presenter = mireVikServiceTypeInteractor.getPresenter();
                if (presenter != null) {
                    presenter.onUpdateMireVikSucceed(updateResponse.getMessage());
                }
                router = mireVikServiceTypeInteractor.getRouter();
                if (router != null) {
                    router.navigateToMireVikInfo();
                    return unit;
                }
                return null;
            case 16:
                serverError = (NetworkErrorException.ServerErrorException) obj;
                presenter = mireVikServiceTypeInteractor.getPresenter();
                if (presenter != null) {
                    presenter.onError(NetworkErrorUtilsKt.extractErrorMessage(serverError));
                    return unit;
                }
                return null;
            case 17:
                connectionError = (NetworkErrorException.ConnectionErrorException) obj;
                presenter = mireVikServiceTypeInteractor.getPresenter();
                if (presenter != null) {
                    presenter.onNoInternetConnection();
                }
                router = mireVikServiceTypeInteractor.getRouter();
                if (router != null) {
                    NoInternetNavigator.navigateToNoInternetDialog(router, new MireVikInteractorAction(mireVikServiceTypeInteractor, 3));
                    return unit;
                }
                return null;
            // Also reached by any id above 17.
            default:
                // The cast covers every id that falls through to this branch, so each such handler
                // must receive an UnknownErrorException.
                unknownError = (NetworkErrorException.UnknownErrorException) obj;
                presenter = mireVikServiceTypeInteractor.getPresenter();
                if (presenter != null) {
                    presenter.onError(StringResources.cab_server_connection_failed_label);
                    return unit;
                }
                return null;
        }
    }
}
