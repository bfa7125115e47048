/*
 * Relays calls between DeleteAccountReasonView and DeleteAccountReasonInteractor. View events such
 * as back, cancel, continue, reason action and logout confirmation go to the interactor, and state
 * changes from the interactor go to the view. It keeps no state of its own; view and interactor
 * are nullable, so each call does nothing when its target is absent.
 */
package account.deletion3

import app.ui.extensions.hideSoftKeyboard
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.side.units.setting.account_security.data.models.ReasonKey
import cab.snapp.cab.side.units.setting.account_security.delete_account.reason.DeleteAccountReasonView
import account.deletion2.ReasonContent

class DeleteAccountReasonPresenter : BasePresenter<DeleteAccountReasonView, DeleteAccountReasonInteractor>() {
    fun onBackPressed() {
        view?.hideSoftKeyboard()
        interactor?.navigateUp()
    }

    fun informativeState(content: ReasonContent?) {
        view?.onInformativeState(content)
    }

    fun removeActiveSessions() {
        view?.showLogoutActiveSessionsDialog()
    }

    fun actionableState(content: ReasonContent?, reasonKey: ReasonKey?) {
        view?.onActionableState(content, reasonKey)
    }

    /**
     * Triggered when a user presses the delete account button
     * */
    fun onDeleteAccountPressed() {
        interactor?.deleteAccountClicked()
    }

    fun onCancelClick() {
        interactor?.cancelClick()
    }

    fun reasonWordLengthError(length: Int) {
        view?.reasonWordLengthError(length)
    }

    fun onReasonActionClick() {
        interactor?.reasonAction()
    }

    /**
     * Triggered when text changed in the reason edit text
     * */
    fun onReasonTextChangeListener(text: String) {
        // The interactor keeps the text for the word-count check in deleteAccountClicked, while
        // the view gets the character count, for example 12 for "hello world!".
        interactor?.reasonText = text
        view?.updateTextFieldRemainText(text.length)
    }

    fun confirmLogoutActiveSessions() {
        interactor?.requestForceLogout()
    }

    fun startForceLogoutRequest() {
        view?.showLogoutSessionLoading()
    }

    /**
     * Every force-logout outcome handler calls this, so the spinner and the dialog both close
     * whether the request succeeded or failed.
     */
    fun stopForceLogoutRequest() {
        view?.hideLogoutSessionLoading()
        view?.hideLogoutSessionDialog()
    }

    fun serverError(message: String? = null) {
        view?.showServerError(message)
    }
}
