/*
 * Passes view events on to the interactor, and passes the interactor's results on to the view.
 * Each call does nothing if the other side is null.
 */
package flexi.price

import app.resources11.StringResources
import cab.flexi.FlexPriceState
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.data.model.flexi.FlexiPriceDataModel
import cab.tallano.cab.units.flexi.FlexiPriceView

class FlexiPricePresenter : BasePresenter<FlexiPriceView?, FlexiPriceInteractor?>() {

    internal fun onCloseClicked() {
        interactor?.navigateUp()
    }

    internal fun onPlusClicked() {
        interactor?.onPlusClicked()
    }

    internal fun onMinusClicked() {
        interactor?.onMinusClicked()
    }

    internal fun onConfirmButtonClicked() {
        interactor?.onConfirmButtonClicked()
    }

    internal fun onSliderChanged(value: Int) {
        interactor?.onSliderChanged(value)
    }


    internal fun onPriceUiStateChanged(state: FlexPriceState) {
        view?.handlePriceState(state)
    }


    fun hideLoading() {
        view?.hideLoading()
    }

    fun onShowError(message: String) {
        // An empty message falls back to the default ride request error string, so the snackbar is
        // never blank.
        if (message.isNotEmpty()) {
            view?.showErrorSnackbar(message)
        } else {
            view?.showErrorSnackbar(StringResources.ride_request_default_error)
        }
    }

    internal fun onUiConfigReceived(flexiPriceData: FlexiPriceDataModel) {
        // Called once with the price model to build the parts of the UI that do not change with
        // the selection.
        view?.setupStaticUi(flexiPriceData)
    }

}
