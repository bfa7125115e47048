/*
 * Relays call-picker actions from the view to the interactor (phone call, in-app call, close) and
 * updates back to the view (CTA texts, in-app button enabled and loading states, error display,
 * retry snackbar). Each call is null-safe, so it is silently dropped while the view or interactor
 * is null.
 */
package melvora.presenter

import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.call.impl.units.picker.MelvoRaView

class MelvoRaPresenter : BasePresenter<MelvoRaView, MelvoRaInteractor>() {

    fun onPhoneCallClicked() {
        interactor?.phoneCall()
    }

    fun onInAppCallClicked() {
        interactor?.inAppCall()
    }

    fun setPhoneCallCtaText(text: String) {
        view?.setPhoneCallCtaText(text)
    }

    fun setInAppCallCtaText(text: String) {
        view?.setInAppCallCtaText(text)
    }

    fun setInAppCallButtonEnabled(enabled: Boolean) {
        view?.setInAppCallButtonEnabled(enabled)
    }

    fun setInAppCallButtonLoading(loading: Boolean) {
        view?.setInAppCallButtonLoading(loading)
    }

    /**
     * Forwards the flag unchanged, so showError(false) is passed to the view rather than turned
     * into hideError.
     */
    fun showError(shown: Boolean) {
        view?.showError(shown)
    }

    fun hideError() {
        view?.hideError()
    }

    fun showRetrySnackBar() {
        view?.showRetrySnackBar()
    }

    fun onClose() {
        interactor?.close()
    }
}
