/*
 * Relays between the account security view and its interactor. View events go to interactor
 * methods, and interactor results come back as view calls. Each call goes through a nullable
 * reference, so it does nothing once the view or interactor is gone.
 */
package app.accountsecurity

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.side.units.setting.account_security.AccountSecurityView

class AccountSecurityPresenter : BasePresenter<AccountSecurityView, AccountSecurityInteractor>() {

    fun onBackPressed() {
        interactor?.navigateUp()
    }

    /**
     * A null message shows nothing; the view is only called with a non-null text.
     */
    fun showError(errorMessage: String?) {
        errorMessage?.let { view?.showError(it) }
    }

    /**
     * Null is the default so callers without a server message can still show the error. The view
     * decides what to display for null.
     */
    fun showServerError(message: String? = null) {
        view?.showServerError(message)
    }

    fun onDeleteAccountDataServerError() {
        view?.onDeleteAccountDataServerError()
    }

    fun deleteAccountFeatureAvailable(buttonDesc: String?) {
        view?.enableDeleteAccountFeature(buttonDesc)
    }

    fun deleteAccountLoading(show: Boolean) {
        view?.onDeleteAccountLoading(show)
    }

    fun onDeleteAccountClick() {
        interactor?.onDeleteAccountClick()
    }

    fun onRetryClick() {
        interactor?.onRetryClick()
    }

    fun onRetryCancel() {
        interactor?.onRetryCancelClick()
    }

    /**
     * Runs the request; logoutActiveSessions below only opens the confirmation dialog.
     */
    fun onConfirmLogoutActiveSessions() {
        interactor?.requestForceLogout()
    }

    fun logoutActiveSessions() {
        view?.showLogoutActiveSessionsDialog()
    }

    fun forceLogoutRequestStop() {
        view?.hideLogoutSessionLoading()
    }

    fun forceLogoutRequestStart() {
        view?.showLogoutSessionLoading()
    }

    fun onLogoutActiveSessionsClick() {
        interactor?.onLogoutActiveSessionsClick()
    }
}
