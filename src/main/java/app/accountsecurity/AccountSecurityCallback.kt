/*
 * Turns each result of the account security requests into presenter, navigation or logout calls,
 * with caseIndex choosing the branch. Indices 0 to 4 serve the delete-account flow: the result
 * message coming back from the deletion screens, and the outcomes of loading the deletion data.
 * Indices 5 and above serve the force logout request. Each branch casts its argument to the one
 * type it expects, so an index paired with the wrong result type throws ClassCastException.
 */
package app.accountsecurity

import account.deletion2.AccountDeletionResponse
import app.nointernet2.NoInternetNavigator
import cab.tallano.snappnetwork.exceptions.NetworkErrorException

/**
 * Handles the results of the account security requests; [caseIndex] selects which result is handled.
 */
class AccountSecurityCallback(private val interactor: AccountSecurityInteractor, private val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                (p1 as String?).also {
                    // The message is removed from the saved state before it is shown, so the
                    // stored value does not stay in the back stack entry's state after being
                    // handled.
                    interactor.navigationController?.currentBackStackEntry?.savedStateHandle?.remove<String>("DELETE_ACCOUNT_RESULT_MESSAGE_KEY")
                    interactor.presenter?.showError(it)
                }
            }

            // Runs when the deletion data loads: the feature is enabled with the details' button
            // description, or with null when details are absent.
            1 -> {
                (p1 as AccountDeletionResponse).also { confirmationData ->
                    interactor.presenter?.deleteAccountFeatureAvailable(
                        confirmationData.details?.let { details ->
                            details.buttonDescription
                        }
                    )
                }
            }

            2 -> {
                (p1 as NetworkErrorException.ConnectionErrorException).also {
                    interactor.router?.let {
                        // The dialog gets a callback built with index 2; what that callback runs
                        // is set by DeleteAccountCallback.
                        NoInternetNavigator.navigateToNoInternetDialog(it, DeleteAccountCallback(interactor, caseIndex = 2))
                    }
                }
            }

            // Server and unknown errors on the deletion data fetch both lead to the same presenter
            // call, so the view cannot tell them apart.
            3 -> {
                (p1 as NetworkErrorException.ServerErrorException).also {
                    interactor.presenter?.onDeleteAccountDataServerError()
                }
            }

            4 -> {
                (p1 as NetworkErrorException.UnknownErrorException).also {
                    interactor.presenter?.onDeleteAccountDataServerError()
                }
            }

            // Force logout succeeded: the loading indicator is hidden first, then the local logout
            // runs with a callback of index 0.
            5 -> {
                interactor.presenter?.forceLogoutRequestStop()
                interactor.logoutHelper.userLogout(DeleteAccountCallback(interactor, caseIndex = 0))
            }

            6 -> {
                (p1 as NetworkErrorException.ServerErrorException).also {
                    interactor.presenter?.forceLogoutRequestStop()
                    // 429: too many requests
                    if (it.errorModel?.status == 429) {
                        interactor.presenter?.showServerError(
                            message = it.errorModel?.data?.message.orEmpty()
                        )
                        return
                    }
                    // For other statuses a present message is shown; otherwise showServerError
                    // runs with its default null message.
                    it.errorModel?.data?.message?.let { message ->
                        interactor.presenter?.showServerError(message)
                    } ?: interactor.presenter?.showServerError()
                }
            }

            // Connection failure on force logout: loading is hidden and the generic server error
            // shown, with no retry dialog as on the fetch path.
            7 -> {
                (p1 as NetworkErrorException.ConnectionErrorException).also {
                    interactor.presenter?.forceLogoutRequestStop()
                    interactor.presenter?.showServerError()
                }
            }

            else -> {
                (p1 as NetworkErrorException.UnknownErrorException).also {
                    // Every index above 7 lands here; the interactor uses 8 for unknown errors on
                    // force logout.
                    interactor.presenter?.forceLogoutRequestStop()
                    interactor.presenter?.showServerError()
                }
            }
        }
    }
}
