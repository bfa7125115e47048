/*
 * Drives an area gateway screen through its view and interactor. The pick type first sets the
 * confirm button text and search icon, then confirm clicks are subscribed to, and the subscription
 * is kept in the disposables that onDestroy releases. Search clicks and confirm clicks go to the
 * interactor. showGates fills the view's picker with gate names, and each later change of
 * selection is reported to the interactor as the chosen gate's id.
 */
package area.gateway.presenter

import app.area.DrawableRes
import app.area.StringRes
import area.gateway2.Gate
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.map.area_gateway.impl.unit.AreaGatewayInteractor
import cab.tallano.map.area_gateway.impl.unit.AreaGatewayView
import cab.snapp.map.area_gateway.impl.unit.Type
import io.reactivex.disposables.CompositeDisposable

@Suppress("SameParameterValue")
class AreaGatewayPresenter : BasePresenter<AreaGatewayView, AreaGatewayInteractor>() {

    private val disposables = CompositeDisposable()

    fun onDestroy() {
        disposables.dispose()
    }

    fun onInitialize(type: Type) {
        view?.apply {
            when (type) {
                Type.ORIGIN -> {
                    setButtonText(StringRes.area_gateway_submit_origin)
                    setSearchIcon(DrawableRes.uikit_ic_origin_tallano_24)
                }
                Type.DESTINATION -> {
                    setButtonText(StringRes.area_gateway_submit_destination)
                    setSearchIcon(DrawableRes.uikit_ic_destination_tallano_24)
                }
                Type.SECOND_DESTINATION -> {
                    setButtonText(StringRes.area_gateway_submit_second_destination)
                    setSearchIcon(DrawableRes.uikit_ic_second_destination_24)
                }
                Type.CHANGE_DESTINATION -> {
                    setButtonText(StringRes.area_gateway_submit_change_destination)
                    setSearchIcon(DrawableRes.uikit_ic_destination_tallano_24)
                }
            }
        }

        // The subscription is stored in disposables so that onDestroy ends it. If the view is
        // null, nothing is subscribed.
        view?.confirmButtonClicks?.subscribe(::onConfirmButtonClicked)?.let(disposables::add)
    }

    fun onSearchClicked() {
        interactor?.handleSearch()
    }

    private fun onConfirmButtonClicked(unit: Unit) {
        interactor?.handleSubmit()
    }

    fun showFormattedAddress(address: String) {
        view?.showFormattedAddress(address)
    }

    fun showGates(gates: List<Gate>, initialSelection: Int) {
        view?.apply {
            areaGatewayView?.apply {
                // The picker's range is the gates' indexes; a value past it would be cut to it.
                displayedValues = null
                // For example, with 3 gates the picker's indexes run from 0 to 2, so
                // initialSelection should fall in that range.
                maxValue = gates.size - 1
                value = initialSelection
                displayedValues = null
                val gateNames = Array(gates.size) { index -> gates[index].name }
                // The names are set only after maxValue, so the array covers the whole index
                // range; its index i names gates[i].
                displayedValues = gateNames
                // The listener holds this gates list and maps the picked index back to a gate, so
                // index 1 sends gates[1].id.
                setOnValueChangedListener { _, _, newVal ->
                    interactor?.handleNewSelection(gates[newVal].id)
                }
            }
        }
    }
}
