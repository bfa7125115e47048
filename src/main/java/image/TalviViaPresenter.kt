/*
 * Relays between the safety-center view and its interactor. Click handlers forward to the
 * interactor, some pairing an action with a report call, while the other methods push state from
 * the interactor and collectors onto the view. Every call goes through a safe call, so a method
 * does nothing while no view or interactor is attached. The IxsaDex banner moves through loading,
 * loaded and disabled states, and each state sets shimmer and banner visibility together.
 */
package image

import app.safety.model.SendStatus
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.safety.impl.units.safety_center.TalviViaInteractor
import cab.tallano.safety.impl.units.safety_center.TalviViaView
import cab.tallano.safety.impl.units.safety_center.ShareRideState
import illustration.IllustrationResource

class TalviViaPresenter :
    BasePresenter<TalviViaView, TalviViaInteractor>() {

    fun onInitialize(illustrationResource: IllustrationResource) {
        view?.onInitializeView(illustrationResource)
    }

    fun onIxsaDexBannerIllustrationLoaded(illustrationResource: IllustrationResource) {
        view?.loadIxsaDexBanner(illustrationResource)
    }

    fun onIxsaDexClick() {
        interactor?.navigateToIxsaDex()
    }

    /**
     * Shimmer and banner are never shown together; disableIxsaDex hides both.
     */
    fun onIxsaDexLoading() {
        view?.showIxsaDexShimmer()
        view?.hideIxsaDexBanner()
    }

    /**
     * Reverse of the loading state: the shimmer goes off and the banner comes on.
     */
    fun ixsaDexBannerLoaded() {
        view?.hideIxsaDexShimmer()
        view?.showIxsaDexBanner()
    }

    fun disableIxsaDex() {
        view?.hideIxsaDexShimmer()
        view?.hideIxsaDexBanner()
    }

    fun onCallEmsClick() {
        // Both steps run on the same interactor, the call before the report, and neither runs if
        // the interactor is missing.
        interactor?.let {
            it.callEms()
            it.reportCallEmsClicked()
        }
    }

    fun onCallSupportClick() {
        interactor?.let {
            it.navigateToCallSupport()
            it.reportCallSupportClicked()
        }
    }

    fun onSafetyExitClick() {
        interactor?.exitSafety()
    }

    fun onCallEmsServiceAvailable(isAvailable: Boolean) {
        // Example: isAvailable false calls hideCallEms, and a missing view skips both branches.
        view?.let {
            if (isAvailable) {
                it.showCallEms()
            } else {
                it.hideCallEms()
            }
        }
    }

    fun onCallSupportServiceAvailability(isAvailable: Boolean) {
        view?.let {
            if (isAvailable) {
                it.showCallSupport()
            } else {
                it.hideCallSupport()
            }
        }
    }

    /**
     * ShareRideAccessCollector calls this for true emissions and hideShareRide below for false
     * ones.
     */
    fun showShareRide() {
        view?.showShareRide()
    }

    fun hideShareRide() {
        view?.hideShareRide()
    }

    fun onShareTripClick() {
        interactor?.let {
            it.onShareRideClicked()
            it.reportShareTripClicked()
        }
    }

    fun onTrustedContactClicked() {
        interactor?.onTrustedContactClicked()
    }

    /**
     * The destination is passed through unchanged, null included.
     */
    fun shareRideWithTrustedContactClicked(destination: String?) {
        interactor?.shareRideWithTrustedContactClicked(destination)
    }

    fun shareRideLoading(isLoading: Boolean) {
        view?.shareRideLoadingState(isLoading)
    }

    fun shareRideError() {
        view?.shareRideErrorState()
    }

    fun setShareRideStatus(shareRideStatus: SendStatus) {
        view?.setShareRideStatus(shareRideStatus)
    }

    /**
     * Expression body, so it returns whatever the view call returns, or null when no view is
     * attached.
     */
    fun setShareRideViewState(shareRideViewState: ShareRideState) = view?.setShareRideViewState(shareRideViewState)

    fun shareRideEvent() {
        view?.shareRideEvent()
    }

    fun enableTrustedContactItem() {
        view?.enableTrustedContactItem()
    }

    fun trustedContactVisited(visited: Boolean) {
        view?.trustedContactVisited(visited)
    }
}
