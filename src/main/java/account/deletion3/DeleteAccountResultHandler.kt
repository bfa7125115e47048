/*
 * A single callback whose behaviour is chosen by index: 0 handles the change-cellphone result read
 * from saved state, 1 a successful force logout, 2 a server error, 3 a connection error, and any
 * other value an unknown error. DeleteAccountReasonInteractor creates one for each use and passes
 * it either to FunctionObserver or to the result chain in requestForceLogout.
 */
package account.deletion3

import cab.tallano.snappnetwork.exceptions.NetworkErrorException

class DeleteAccountResultHandler(private val interactor: DeleteAccountReasonInteractor, private val index: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) { if (index == 0) {
        if (p1 == true) {
            interactor.router?.navigateToSettingController()
            // Removing the key after acting on it stops the stored true from reaching a later
            // observer of the same entry.
            interactor.navigationController?.currentBackStackEntry?.savedStateHandle?.remove<Boolean?>(
                "CHANGE_CELLPHONE_RESULT_KEY",
            )
        }
        Unit
    } else if (index == 1) {
        interactor.currentPresenter()?.stopForceLogoutRequest()
        // The loading UI is cleared first, and the app restarts inside logoutHelper's callback.
        interactor.logoutHelper.userLogout { interactor.router?.restartApplication(interactor.activity, interactor.tallanoNavigator) }
        Unit
    } else if (index == 2) {
            // Index 2 is passed only to catchServerError, so the value is expected to be a
            // ServerErrorException; any other type makes this cast throw.
            val error = p1 as NetworkErrorException.ServerErrorException
            interactor.sendActionErrorEvent(interactor.getSelectedReasonUseCase.getSelectedReason()?.reasonKey?.name)
            interactor.currentPresenter()?.stopForceLogoutRequest()
            // Status 429 always passes a string, empty when there is no message. Other statuses
            // with no message use the no-argument call and its null default.
            if (error.errorModel?.status == 429) {
                interactor.currentPresenter()?.serverError(error.errorModel?.data?.message ?: "")
            } else {
                error.errorModel?.data?.message?.let { interactor.currentPresenter()?.serverError(it) }
                    ?: interactor.currentPresenter()?.serverError()
            }
        } else if (index == 3) {
            interactor.currentPresenter()?.stopForceLogoutRequest()
            interactor.currentPresenter()?.serverError()
        } else {
            interactor.currentPresenter()?.stopForceLogoutRequest()
            interactor.currentPresenter()?.serverError()
        }
    }
}
