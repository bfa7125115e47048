/*
 * Passes view events to the interactor and turns the interactor's outcomes into view calls for
 * loading, field errors and messages.
 */
package app.lambda

import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.cab.side.units.profile.editProfile.edit_email.EditEmailView

class EditEmailPresenter : BasePresenter<EditEmailView, EditEmailInteractor>() {

    fun closeClick() {
        interactor?.closeClick()
    }

    fun confirmEmail() {
        interactor?.confirmEmail()
    }

    fun emailChanged(email: String) {
        interactor?.email = email
    }

    fun emailInvalid() {
        view?.emailInvalidError()
    }

    fun emailIsEmpty() {
        view?.emailIsEmptyError()
    }

    fun onEmailChanged() {
       view?.removeEmailError()
    }

    fun registerRequestFinished() {
        view?.finishLoading()
    }

    fun registerRequestStart() {
        view?.startLoading()
    }

    /**
     * A message from the server is shown as given; null falls back to the general error, which is
     * what connection and unknown failures use.
     */
    fun serverError(error: String? = null) {
        if (error != null) {
            view?.showError(error)
        } else {
            view?.showGeneralError()
        }
    }
}
