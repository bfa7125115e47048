/*
 * Reacts to the outcomes of the interactor's change-destination and options requests, with one
 * class covering several callbacks: the int given to the constructor picks which branch of invoke
 * runs on every call. Each branch looks up the interactor's presenter when it runs and does
 * nothing more when it is null, returning null instead of Unit. Error branches cast the argument
 * to a specific NetworkErrorException subtype and show a message. The status branch drives
 * navigation and stores the status on the ride state manager. The connection-error branch also
 * opens a no-internet dialog whose retry repeats the options click.
 */
package app.footer.driverassigned;

import app.format.NetworkErrorUtilsKt;
import app.nointernet2.NoInternetNavigator;
import app.resources11.StringResources;
import cab.tallano.core.data.model.responses.ChangeDestinationStatusResponse;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangeDestinationCallback implements Function1 {
    /**
     * Fixed at construction and chosen per use site; 0 to 5 have their own branches and any other
     * value falls to the default branch.
     */
    public final int action;
    public final DriverAssignedFooterInteractor interactor;

    public ChangeDestinationCallback(DriverAssignedFooterInteractor driverAssignedFooterInteractor, int i) {
        this.action = i;
        this.interactor = driverAssignedFooterInteractor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                NetworkErrorException.UnknownErrorException unknownErrorException = (NetworkErrorException.UnknownErrorException) obj;
                // The exception itself is not read; the message is always the fixed
                // connection-failed string.
                DriverAssignedFooterPresenter presenter = DriverAssignedFooterInteractor.access$getPresenter(this.interactor);
                if (presenter != null) {
                    presenter.onShowError(StringResources.cab_server_connection_failed_label);
                    return Unit.INSTANCE;
                }
                return null;
            }
            case 1: {
                DriverAssignedFooterPresenter presenter = DriverAssignedFooterInteractor.access$getPresenter(this.interactor);
                if (presenter != null) {
                    presenter.onChangeDestinationHandled();
                    return Unit.INSTANCE;
                }
                return null;
            }
            case 2: {
                ChangeDestinationStatusResponse changeDestinationStatusResponse = (ChangeDestinationStatusResponse) obj;
                DriverAssignedFooterInteractor interactor = this.interactor;
                // If the presenter is null here, the status is neither acted on nor stored.
                DriverAssignedFooterPresenter presenter = DriverAssignedFooterInteractor.access$getPresenter(interactor);
                if (presenter != null) {
                    presenter.onOptionsAvailabilityHandled();
                    // a status of 0 means a change of destination is still in progress
                    if (changeDestinationStatusResponse.getStatus() != 0) {
                        // For a non-zero status such as 1, navigation to options happens only when
                        // options are enabled, but the click is reported either way.
                        if (DriverAssignedFooterInteractor._access$isOptionsEnabled(interactor)) {
                            DriverAssignedFooterInteractor._access$navigateToOptions(interactor);
                        }
                        interactor.reportOnOptionClickedToAppMetrica();
                    } else {
                        presenter.onChangeDestinationIsInProgress();
                    }
                    // Runs for zero and non-zero status alike, so the ride state manager receives
                    // the status after the presenter has been updated.
                    interactor.getRideInfoManager().updateChangeDestinationStatus(changeDestinationStatusResponse.getStatus());
                    return Unit.INSTANCE;
                }
                return null;
            }
            case 3: {
                NetworkErrorException.ServerErrorException serverErrorException = (NetworkErrorException.ServerErrorException) obj;
                DriverAssignedFooterPresenter presenter = DriverAssignedFooterInteractor.access$getPresenter(this.interactor);
                if (presenter != null) {
                    // Unlike the other error branches, the text shown comes from the server error
                    // through extractErrorMessage.
                    presenter.onShowError(NetworkErrorUtilsKt.extractErrorMessage(serverErrorException));
                    return Unit.INSTANCE;
                }
                return null;
            }
            case 4: {
                NetworkErrorException.ConnectionErrorException connectionErrorException = (NetworkErrorException.ConnectionErrorException) obj;
                DriverAssignedFooterInteractor interactor = this.interactor;
                DriverAssignedFooterPresenter presenter = DriverAssignedFooterInteractor.access$getPresenter(interactor);
                if (presenter != null) {
                    // The error message and no-internet state are applied whether or not a router
                    // exists; the result is Unit only when the router is found and the dialog is
                    // opened.
                    presenter.onShowError(StringResources.cab_server_connection_failed_label);
                }
                // Looks the presenter up again rather than reusing the earlier reference.
                DriverAssignedFooterPresenter presenter2 = DriverAssignedFooterInteractor.access$getPresenter(interactor);
                if (presenter2 != null) {
                    presenter2.onNoInternetConnection();
                }
                DriverAssignedFooterRouter router = DriverAssignedFooterInteractor.access$getRouter(interactor);
                if (router != null) {
                    // retries the options click from the no-internet dialog
                    NoInternetNavigator.navigateToNoInternetDialog(router, () -> {
                        interactor.onOptionsClicked();
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
                return null;
            }
            case 5: {
                NetworkErrorException.UnknownErrorException unknownErrorException2 = (NetworkErrorException.UnknownErrorException) obj;
                // Same handling as branch 0.
                DriverAssignedFooterPresenter presenter = DriverAssignedFooterInteractor.access$getPresenter(this.interactor);
                if (presenter != null) {
                    presenter.onShowError(StringResources.cab_server_connection_failed_label);
                    return Unit.INSTANCE;
                }
                return null;
            }
            default: {
                // Covers every action value not matched above.
                DriverAssignedFooterPresenter presenter = DriverAssignedFooterInteractor.access$getPresenter(this.interactor);
                if (presenter != null) {
                    presenter.onOptionsAvailabilityHandled();
                    return Unit.INSTANCE;
                }
                return null;
            }
        }
    }
}
